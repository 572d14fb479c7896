/*
 * Assembles a new PoiMapper on every get from three collaborators, a TranslatableTextMapper, a
 * MediaMapper and a RelatedMapper, each requested from its own provider in constructor-argument
 * order; the members injector then runs over the finished object. Since a RelatedMapper is itself
 * built from a MediaMapper, one get may lead to more than one MediaMapper being obtained unless
 * the providers share an instance.
 */
package tv.createl.eldf.episodes.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PoiMapper_Factory implements Factory<PoiMapper> {
  private final MembersInjector<PoiMapper> poiMapperMembersInjector;
  private final Provider<TranslatableTextMapper> translatableTextMapperProvider;
  private final Provider<MediaMapper> mediaMapperProvider;
  private final Provider<RelatedMapper> relatedMapperProvider;

  public PoiMapper_Factory(MembersInjector<PoiMapper> poiMapperMembersInjector, Provider<TranslatableTextMapper> translatableTextMapperProvider, Provider<MediaMapper> mediaMapperProvider, Provider<RelatedMapper> relatedMapperProvider) {  
    // All four arguments are checked only when assertions are enabled; otherwise a null fails in
    // get.
    assert poiMapperMembersInjector != null;
    this.poiMapperMembersInjector = poiMapperMembersInjector;
    assert translatableTextMapperProvider != null;
    this.translatableTextMapperProvider = translatableTextMapperProvider;
    assert mediaMapperProvider != null;
    this.mediaMapperProvider = mediaMapperProvider;
    assert relatedMapperProvider != null;
    this.relatedMapperProvider = relatedMapperProvider;
  }

  @Override
  public PoiMapper get() {  
    // Arguments are evaluated left to right, so the three providers are asked in the order shown
    // before the constructor runs.
    return MembersInjectors.injectMembers(poiMapperMembersInjector, new PoiMapper(translatableTextMapperProvider.get(), mediaMapperProvider.get(), relatedMapperProvider.get()));
  }

  public static Factory<PoiMapper> create(MembersInjector<PoiMapper> poiMapperMembersInjector, Provider<TranslatableTextMapper> translatableTextMapperProvider, Provider<MediaMapper> mediaMapperProvider, Provider<RelatedMapper> relatedMapperProvider) {  
    return new PoiMapper_Factory(poiMapperMembersInjector, translatableTextMapperProvider, mediaMapperProvider, relatedMapperProvider);
  }
}
