/*
 * Creates a new EpisodesFirebaseDataSource from the FirebaseDatabase that its provider returns
 * each time get is called, and create is a static shortcut to the constructor.
 */
package tv.createl.eldf.episodes.data.repository.datasource;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodesFirebaseDataSource_Factory implements Factory<EpisodesFirebaseDataSource> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  public EpisodesFirebaseDataSource_Factory(Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    // This check runs only with assertions enabled, so otherwise a null provider is caught only
    // when get dereferences it.
    assert firebaseDatabaseProvider != null;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public EpisodesFirebaseDataSource get() {
    // The provider is consulted on every call, so this class never caches the database handle.
    return new EpisodesFirebaseDataSource(firebaseDatabaseProvider.get());
  }

  public static Factory<EpisodesFirebaseDataSource> create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    return new EpisodesFirebaseDataSource_Factory(firebaseDatabaseProvider);
  }
}
