/*
 * Turns a Retrofit instance into an ExtraPoisService binding. get() asks the Retrofit provider for
 * an instance, passes it to ApiModule.provideExtraPoisService and null-checks the outcome. The
 * factory holds only the module and the provider, so each call goes back to both.
 */
package tv.createl.eldf.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.createl.eldf.episodes.data.repository.api.ExtraPoisService;

public final class ApiModule_ProvideExtraPoisService$app_releaseFactory implements Factory<ExtraPoisService> {
  private final ApiModule module;

  /**
   * Stored as a Provider so that Retrofit is obtained on each get() instead of once in the
   * constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideExtraPoisService$app_releaseFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExtraPoisService get() {  
    return provideExtraPoisService();
  }

  public static Factory<ExtraPoisService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideExtraPoisService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ApiModule#provideExtraPoisService(Retrofit)}.
   */
  public ExtraPoisService provideExtraPoisService() {
    return Preconditions.checkNotNull(
        module.provideExtraPoisService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
