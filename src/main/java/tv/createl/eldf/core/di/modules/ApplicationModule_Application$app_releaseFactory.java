/*
 * Makes the AndroidApplication held by an ApplicationModule injectable. get() forwards to
 * provideApplication(), which reads module.getApplication() and null-checks it. Callers can use
 * either get() or provideApplication() directly and receive the same checked value.
 */
package tv.createl.eldf.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.createl.eldf.core.AndroidApplication;

public final class ApplicationModule_Application$app_releaseFactory implements Factory<AndroidApplication> {
  private final ApplicationModule module;

  public ApplicationModule_Application$app_releaseFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AndroidApplication get() {  
    return provideApplication();
  }

  public static Factory<AndroidApplication> create(ApplicationModule module) {  
    return new ApplicationModule_Application$app_releaseFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#getApplication()}.
   */
  public AndroidApplication provideApplication() {
    // A null from getApplication() becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
