/*
 * Supplies SharedPreferences from ApplicationModule.provideSharedPreferences() as a Dagger
 * Factory. get() goes through provideSharedPreferences(), which calls the module on every request
 * and passes the result through a null check.
 */
package tv.createl.eldf.core.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedPreferences$app_releaseFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferences$app_releaseFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {  
    return provideSharedPreferences();
  }

  public static Factory<SharedPreferences> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideSharedPreferences$app_releaseFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideSharedPreferences()}.
   */
  public SharedPreferences provideSharedPreferences() {
    // checkNotNull returns its argument unchanged when it is non-null; otherwise it throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
