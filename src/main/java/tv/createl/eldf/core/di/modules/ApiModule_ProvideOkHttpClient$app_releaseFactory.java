/*
 * Exposes ApiModule.provideOkHttpClient() as a Dagger Factory. Each get() invokes the module
 * method again and wraps the result in a null check, so this class keeps no client between calls.
 */
package tv.createl.eldf.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideOkHttpClient$app_releaseFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    return provideOkHttpClient();
  }

  public static Factory<OkHttpClient> create(ApiModule module) {  
    return new ApiModule_ProvideOkHttpClient$app_releaseFactory(module);
  }

  /**
   * Proxies {@link ApiModule#provideOkHttpClient()}.
   */
  public OkHttpClient provideOkHttpClient() {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
