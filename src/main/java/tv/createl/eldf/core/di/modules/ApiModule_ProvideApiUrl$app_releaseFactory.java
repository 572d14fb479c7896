/*
 * Supplies the String returned by ApiModule.provideApiUrl() as a Dagger binding. Each get() calls
 * that module method again and passes its value through a null check.
 */
package tv.createl.eldf.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiUrl$app_releaseFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideApiUrl$app_releaseFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    return provideApiUrl();
  }

  public static Factory<String> create(ApiModule module) {  
    return new ApiModule_ProvideApiUrl$app_releaseFactory(module);
  }

  /**
   * Proxies {@link ApiModule#provideApiUrl()}.
   */
  public String provideApiUrl() {
    // A null URL throws NullPointerException here rather than reaching a consumer.
    return Preconditions.checkNotNull(
        module.provideApiUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
