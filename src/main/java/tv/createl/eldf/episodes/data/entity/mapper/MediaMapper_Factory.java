/*
 * Dagger factory for MediaMapper. Each get() constructs a new mapper around the
 * TranslatableTextMapper its provider currently returns, then runs the members injector on that
 * object and returns it.
 */
package tv.createl.eldf.episodes.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MediaMapper_Factory implements Factory<MediaMapper> {
  private final MembersInjector<MediaMapper> mediaMapperMembersInjector;
  private final Provider<TranslatableTextMapper> translatableTextMapperProvider;

  public MediaMapper_Factory(
      MembersInjector<MediaMapper> mediaMapperMembersInjector,
      Provider<TranslatableTextMapper> translatableTextMapperProvider) {
    // Null checks that only run with assertions enabled. Without them, a null injector or provider
    // fails later in get().
    assert mediaMapperMembersInjector != null;
    this.mediaMapperMembersInjector = mediaMapperMembersInjector;
    assert translatableTextMapperProvider != null;
    this.translatableTextMapperProvider = translatableTextMapperProvider;
  }

  @Override public MediaMapper get() {
    // Members injection needs the constructed object, so it follows the constructor call.
    return MembersInjectors.injectMembers(mediaMapperMembersInjector, new MediaMapper(translatableTextMapperProvider.get()));
  }

  public static Factory<MediaMapper> create(
      MembersInjector<MediaMapper> mediaMapperMembersInjector,
      Provider<TranslatableTextMapper> translatableTextMapperProvider) {
    return new MediaMapper_Factory(mediaMapperMembersInjector, translatableTextMapperProvider);
  }
}
