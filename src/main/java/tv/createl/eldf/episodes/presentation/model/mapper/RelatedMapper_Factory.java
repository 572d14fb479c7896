/*
 * Constructs a new RelatedMapper on each get from a TranslatableTextMapper and a MediaMapper taken
 * from stored providers, then applies the members injector to the new object before handing it
 * back. Each call asks both providers again, so the mapper's collaborators are shared only as far
 * as the providers' scoping allows.
 */
package tv.createl.eldf.episodes.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RelatedMapper_Factory implements Factory<RelatedMapper> {
  private final MembersInjector<RelatedMapper> relatedMapperMembersInjector;
  private final Provider<TranslatableTextMapper> translatableTextMapperProvider;
  private final Provider<MediaMapper> mediaMapperProvider;

  public RelatedMapper_Factory(MembersInjector<RelatedMapper> relatedMapperMembersInjector, Provider<TranslatableTextMapper> translatableTextMapperProvider, Provider<MediaMapper> mediaMapperProvider) {  
    // With assertions disabled these checks vanish and a null provider is only detected in get.
    assert relatedMapperMembersInjector != null;
    this.relatedMapperMembersInjector = relatedMapperMembersInjector;
    assert translatableTextMapperProvider != null;
    this.translatableTextMapperProvider = translatableTextMapperProvider;
    assert mediaMapperProvider != null;
    this.mediaMapperProvider = mediaMapperProvider;
  }

  @Override
  public RelatedMapper get() {  
    return MembersInjectors.injectMembers(relatedMapperMembersInjector, new RelatedMapper(translatableTextMapperProvider.get(), mediaMapperProvider.get()));
  }

  public static Factory<RelatedMapper> create(MembersInjector<RelatedMapper> relatedMapperMembersInjector, Provider<TranslatableTextMapper> translatableTextMapperProvider, Provider<MediaMapper> mediaMapperProvider) {  
    return new RelatedMapper_Factory(relatedMapperMembersInjector, translatableTextMapperProvider, mediaMapperProvider);
  }
}
