/*
 * Creates a new ExtraPoiFirebaseDataSource from the FirebaseDatabase that its provider returns
 * each time get is called, and create is a static shortcut to the constructor.
 */
package tv.createl.eldf.episodes.data.repository.datasource;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraPoiFirebaseDataSource_Factory implements Factory<ExtraPoiFirebaseDataSource> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  public ExtraPoiFirebaseDataSource_Factory(Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    // This check runs only with assertions enabled, so otherwise a null provider is caught only
    // when get dereferences it.
    assert firebaseDatabaseProvider != null;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public ExtraPoiFirebaseDataSource get() {
    // The provider is consulted on every call, so this class never caches the database handle.
    return new ExtraPoiFirebaseDataSource(firebaseDatabaseProvider.get());
  }

  public static Factory<ExtraPoiFirebaseDataSource> create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    return new ExtraPoiFirebaseDataSource_Factory(firebaseDatabaseProvider);
  }
}
