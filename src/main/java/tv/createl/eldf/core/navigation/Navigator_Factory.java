/*
 * Dagger factory that builds a new Navigator on each get() call, passing it the Activity that the
 * injected provider returns at that moment.
 */
package tv.createl.eldf.core.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {
  /**
   * The provider is kept instead of an Activity, so every get() resolves the Activity again.
   */
  private final Provider<Activity> activityProvider;

  public Navigator_Factory(Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override public Navigator get() {
    return new Navigator(activityProvider.get());
  }

  public static Factory<Navigator> create(Provider<Activity> activityProvider) {
    return new Navigator_Factory(activityProvider);
  }
}
