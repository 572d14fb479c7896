/*
 * Dagger factory for PoiMapper, which depends on three other mappers. get() fetches a
 * TranslatableTextMapper, a MediaMapper and a RelatedMapper from their providers, in that argument
 * order. It passes them to the constructor, then applies the members injector to the new object
 * before returning it. Providers are resolved on every call, so whether these mappers are shared
 * depends on how the providers are scoped.
 */
package tv.createl.eldf.episodes.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PoiMapper_Factory implements Factory<PoiMapper> {
  private final MembersInjector<PoiMapper> poiMapperMembersInjector;
  private final Provider<TranslatableTextMapper> translatableTextMapperProvider;
  private final Provider<MediaMapper> mediaMapperProvider;
  private final Provider<RelatedMapper> relatedMapperProvider;

  public PoiMapper_Factory(
      MembersInjector<PoiMapper> poiMapperMembersInjector,
      Provider<TranslatableTextMapper> translatableTextMapperProvider,
      Provider<MediaMapper> mediaMapperProvider,
      Provider<RelatedMapper> relatedMapperProvider) {
    // Assertions guard against null only when enabled. Otherwise a null is kept and fails with a
    // NullPointerException at the first get().
    assert poiMapperMembersInjector != null;
    this.poiMapperMembersInjector = poiMapperMembersInjector;
    assert translatableTextMapperProvider != null;
    this.translatableTextMapperProvider = translatableTextMapperProvider;
    assert mediaMapperProvider != null;
    this.mediaMapperProvider = mediaMapperProvider;
    assert relatedMapperProvider != null;
    this.relatedMapperProvider = relatedMapperProvider;
  }

  @Override public PoiMapper get() {
    // The order of the provider calls matches the constructor's parameter order. Swapping them
    // would not compile, since the types differ.
    return MembersInjectors.injectMembers(poiMapperMembersInjector, new PoiMapper(translatableTextMapperProvider.get(), mediaMapperProvider.get(), relatedMapperProvider.get()));
  }

  public static Factory<PoiMapper> create(
      MembersInjector<PoiMapper> poiMapperMembersInjector,
      Provider<TranslatableTextMapper> translatableTextMapperProvider,
      Provider<MediaMapper> mediaMapperProvider,
      Provider<RelatedMapper> relatedMapperProvider) {
    return new PoiMapper_Factory(poiMapperMembersInjector, translatableTextMapperProvider, mediaMapperProvider, relatedMapperProvider);
  }
}
