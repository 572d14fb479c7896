/*
 * Builds a new EpisodeMapper on every get: it takes one TranslatableTextMapper and one PoiMapper
 * from the stored providers, in that order, passes them to the constructor, and then runs the
 * members injector over the new object so any field injection happens after construction. The
 * constructor-supplied mappers are therefore available before any injected fields are set.
 */
package tv.createl.eldf.episodes.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EpisodeMapper_Factory implements Factory<EpisodeMapper> {
  private final MembersInjector<EpisodeMapper> episodeMapperMembersInjector;
  private final Provider<TranslatableTextMapper> translatableTextMapperProvider;
  private final Provider<PoiMapper> poiMapperProvider;

  public EpisodeMapper_Factory(MembersInjector<EpisodeMapper> episodeMapperMembersInjector, Provider<TranslatableTextMapper> translatableTextMapperProvider, Provider<PoiMapper> poiMapperProvider) {  
    // Like the other checks here, these fire only with assertions enabled; a null otherwise fails
    // when get first dereferences it.
    assert episodeMapperMembersInjector != null;
    this.episodeMapperMembersInjector = episodeMapperMembersInjector;
    assert translatableTextMapperProvider != null;
    this.translatableTextMapperProvider = translatableTextMapperProvider;
    assert poiMapperProvider != null;
    this.poiMapperProvider = poiMapperProvider;
  }

  @Override
  public EpisodeMapper get() {  
    return MembersInjectors.injectMembers(episodeMapperMembersInjector, new EpisodeMapper(translatableTextMapperProvider.get(), poiMapperProvider.get()));
  }

  public static Factory<EpisodeMapper> create(MembersInjector<EpisodeMapper> episodeMapperMembersInjector, Provider<TranslatableTextMapper> translatableTextMapperProvider, Provider<PoiMapper> poiMapperProvider) {  
    return new EpisodeMapper_Factory(episodeMapperMembersInjector, translatableTextMapperProvider, poiMapperProvider);
  }
}
