/*
 * Puts an AppManager from a Provider into the appManager field of an existing AndroidApplication,
 * so Dagger can fill in an object it did not construct.
 */
package tv.createl.eldf.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  private final Provider<AppManager> appManagerProvider;

  public AndroidApplication_MembersInjector(Provider<AppManager> appManagerProvider) {
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    // A null target is rejected with an explicit message instead of failing on the field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appManager = appManagerProvider.get();
  }

  public static MembersInjector<AndroidApplication> create(Provider<AppManager> appManagerProvider) {
    return new AndroidApplication_MembersInjector(appManagerProvider);
  }
}
