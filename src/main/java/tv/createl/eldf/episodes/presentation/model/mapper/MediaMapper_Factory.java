/*
 * Produces a new MediaMapper per get, constructed with a TranslatableTextMapper from its provider
 * and then passed through the members injector, which returns the same instance once its fields
 * are filled.
 */
package tv.createl.eldf.episodes.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MediaMapper_Factory implements Factory<MediaMapper> {
  private final MembersInjector<MediaMapper> mediaMapperMembersInjector;
  private final Provider<TranslatableTextMapper> translatableTextMapperProvider;

  public MediaMapper_Factory(MembersInjector<MediaMapper> mediaMapperMembersInjector, Provider<TranslatableTextMapper> translatableTextMapperProvider) {  
    // Without assertions enabled a null argument is stored silently and only fails at the first
    // get.
    assert mediaMapperMembersInjector != null;
    this.mediaMapperMembersInjector = mediaMapperMembersInjector;
    assert translatableTextMapperProvider != null;
    this.translatableTextMapperProvider = translatableTextMapperProvider;
  }

  @Override
  public MediaMapper get() {  
    // Whether each MediaMapper gets its own TranslatableTextMapper depends on that provider's
    // scoping, since get is called once per mapper built.
    return MembersInjectors.injectMembers(mediaMapperMembersInjector, new MediaMapper(translatableTextMapperProvider.get()));
  }

  public static Factory<MediaMapper> create(MembersInjector<MediaMapper> mediaMapperMembersInjector, Provider<TranslatableTextMapper> translatableTextMapperProvider) {  
    return new MediaMapper_Factory(mediaMapperMembersInjector, translatableTextMapperProvider);
  }
}
