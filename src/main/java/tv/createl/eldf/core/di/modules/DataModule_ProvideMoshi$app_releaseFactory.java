/*
 * Provides Moshi for the Dagger graph by calling DataModule.provideMoshi() on each get() and
 * rejecting a null result with NullPointerException. No instance is kept between calls.
 */
package tv.createl.eldf.core.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideMoshi$app_releaseFactory implements Factory<Moshi> {
  private final DataModule module;

  public DataModule_ProvideMoshi$app_releaseFactory(DataModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Moshi get() {  
    return provideMoshi();
  }

  public static Factory<Moshi> create(DataModule module) {  
    return new DataModule_ProvideMoshi$app_releaseFactory(module);
  }

  /**
   * Proxies {@link DataModule#provideMoshi()}.
   */
  public Moshi provideMoshi() {
    // The module method takes no arguments, so this factory needs no providers.
    return Preconditions.checkNotNull(
        module.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
