/*
 * Assembles a Retrofit instance for the Dagger graph from four dependencies: an OkHttpClient, a
 * String bound as the url, a Moshi instance and a ThreadExecutor. get() resolves each one through
 * its own Provider, passes them to ApiModule.provideRetrofit and rejects a null result. Nothing is
 * cached here, so every get() queries all four providers again.
 */
package tv.createl.eldf.core.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import tv.createl.eldf.core.executor.ThreadExecutor;

public final class ApiModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Any Provider<String> can be passed here. Whatever it yields is what provideRetrofit receives
   * as its url argument, so the caller of create() must pass the intended string binding.
   */
  private final Provider<String> urlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ApiModule_ProvideRetrofit$app_releaseFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider, Provider<Moshi> moshiProvider, Provider<ThreadExecutor> threadExecutorProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert urlProvider != null;
    this.urlProvider = urlProvider;
    assert moshiProvider != null;
    this.moshiProvider = moshiProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public Retrofit get() {  
    return provideRetrofit();
  }

  public static Factory<Retrofit> create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider, Provider<Moshi> moshiProvider, Provider<ThreadExecutor> threadExecutorProvider) {  
    return new ApiModule_ProvideRetrofit$app_releaseFactory(module, okHttpClientProvider, urlProvider, moshiProvider, threadExecutorProvider);
  }

  /**
   * Proxies {@link ApiModule#provideRetrofit(OkHttpClient, String, Moshi, ThreadExecutor)}.
   */
  public Retrofit provideRetrofit() {
    // Java evaluates arguments left to right, so the providers are queried in the order client,
    // url, Moshi, executor. An exception from one of them stops the later ones.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), urlProvider.get(), moshiProvider.get(), threadExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
