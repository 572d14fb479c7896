/*
 * Supplies the Activity held by an ActivityModule to the Dagger graph. get() delegates to
 * provideActivity(), which reads module.getActivity() and rejects a null result.
 */
package tv.createl.eldf.core.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivity$app_releaseFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivity$app_releaseFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {  
    return provideActivity();
  }

  public static Factory<Activity> create(ActivityModule module) {  
    return new ActivityModule_ProvideActivity$app_releaseFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#getActivity()}.
   */
  public Activity provideActivity() {
    // checkNotNull throws NullPointerException with this message when getActivity() returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
