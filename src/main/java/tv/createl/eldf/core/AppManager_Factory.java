/*
 * Builds an AppManager from an AndroidApplication, SharedPreferences and Moshi, each pulled from
 * its own Provider whenever get is called. The constructor only stores the providers, and the
 * static create method wraps the constructor.
 */
package tv.createl.eldf.core;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppManager_Factory implements Factory<AppManager> {
  private final Provider<AndroidApplication> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public AppManager_Factory(
      Provider<AndroidApplication> applicationProvider, 
      Provider<SharedPreferences> sharedPreferencesProvider, 
      Provider<Moshi> moshiProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider is stored and fails later, in get.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert moshiProvider != null;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppManager get() {  
    // Every call builds a new AppManager from new lookups on all three providers.
    return new AppManager(applicationProvider.get(), sharedPreferencesProvider.get(), moshiProvider.get());  
  }

  public static Factory<AppManager> create(
      Provider<AndroidApplication> applicationProvider, 
      Provider<SharedPreferences> sharedPreferencesProvider, 
      Provider<Moshi> moshiProvider) {  
    return new AppManager_Factory(applicationProvider, sharedPreferencesProvider, moshiProvider);
  }
}
