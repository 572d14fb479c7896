/*
 * Binds Context in the Dagger graph to whatever ApplicationModule.provideContext() returns. get()
 * delegates to provideApplicationContext(), which calls the module on every request and
 * null-checks the result.
 */
package tv.createl.eldf.core.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationContext$app_releaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContext$app_releaseFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    return provideApplicationContext();
  }

  public static Factory<Context> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideApplicationContext$app_releaseFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideContext()}.
   */
  public Context provideApplicationContext() {
    // The module method invoked is provideContext. A null return throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
