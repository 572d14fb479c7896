/*
 * Dagger factory for MHMPoiMapper. get() builds the mapper from a TranslatableTextMapper fetched
 * from its provider, then applies the members injector to it before returning it. Each get()
 * yields a new MHMPoiMapper and asks the provider again.
 */
package tv.createl.eldf.episodes.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MHMPoiMapper_Factory implements Factory<MHMPoiMapper> {
  private final MembersInjector<MHMPoiMapper> mHMPoiMapperMembersInjector;
  private final Provider<TranslatableTextMapper> translatableTextMapperProvider;

  public MHMPoiMapper_Factory(
      MembersInjector<MHMPoiMapper> mHMPoiMapperMembersInjector,
      Provider<TranslatableTextMapper> translatableTextMapperProvider) {
    // Checked only when assertions are enabled. A null stored here surfaces in get().
    assert mHMPoiMapperMembersInjector != null;
    this.mHMPoiMapperMembersInjector = mHMPoiMapperMembersInjector;
    assert translatableTextMapperProvider != null;
    this.translatableTextMapperProvider = translatableTextMapperProvider;
  }

  @Override public MHMPoiMapper get() {
    // Members injection runs after construction, on the instance that get() returns.
    return MembersInjectors.injectMembers(mHMPoiMapperMembersInjector, new MHMPoiMapper(translatableTextMapperProvider.get()));
  }

  public static Factory<MHMPoiMapper> create(
      MembersInjector<MHMPoiMapper> mHMPoiMapperMembersInjector,
      Provider<TranslatableTextMapper> translatableTextMapperProvider) {
    return new MHMPoiMapper_Factory(mHMPoiMapperMembersInjector, translatableTextMapperProvider);
  }
}
