/*
 * Dagger factory for RelatedMapper. get() pulls a TranslatableTextMapper and a MediaMapper from
 * their providers and hands them to the constructor. It then runs the members injector on the
 * resulting object and returns that same object. Each call builds a new RelatedMapper and queries
 * both providers again.
 */
package tv.createl.eldf.episodes.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RelatedMapper_Factory implements Factory<RelatedMapper> {
  private final MembersInjector<RelatedMapper> relatedMapperMembersInjector;
  private final Provider<TranslatableTextMapper> translatableTextMapperProvider;
  private final Provider<MediaMapper> mediaMapperProvider;

  public RelatedMapper_Factory(
      MembersInjector<RelatedMapper> relatedMapperMembersInjector,
      Provider<TranslatableTextMapper> translatableTextMapperProvider,
      Provider<MediaMapper> mediaMapperProvider) {
    // These checks run only under enabled assertions. A null slipping through breaks the next
    // get() instead.
    assert relatedMapperMembersInjector != null;
    this.relatedMapperMembersInjector = relatedMapperMembersInjector;
    assert translatableTextMapperProvider != null;
    this.translatableTextMapperProvider = translatableTextMapperProvider;
    assert mediaMapperProvider != null;
    this.mediaMapperProvider = mediaMapperProvider;
  }

  @Override public RelatedMapper get() {
    // Construction comes first, because members injection acts on an existing instance.
    return MembersInjectors.injectMembers(relatedMapperMembersInjector, new RelatedMapper(translatableTextMapperProvider.get(), mediaMapperProvider.get()));
  }

  public static Factory<RelatedMapper> create(
      MembersInjector<RelatedMapper> relatedMapperMembersInjector,
      Provider<TranslatableTextMapper> translatableTextMapperProvider,
      Provider<MediaMapper> mediaMapperProvider) {
    return new RelatedMapper_Factory(relatedMapperMembersInjector, translatableTextMapperProvider, mediaMapperProvider);
  }
}
