/*
 * Dagger factory for EpisodeMapper. get() takes a TranslatableTextMapper and a PoiMapper from
 * their providers and passes them to the constructor. It then runs the members injector on the new
 * object before returning it. Because providers are stored rather than instances, each get() asks
 * them again, and their scoping decides whether the mappers are shared.
 */
package tv.createl.eldf.episodes.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EpisodeMapper_Factory implements Factory<EpisodeMapper> {
  private final MembersInjector<EpisodeMapper> episodeMapperMembersInjector;
  private final Provider<TranslatableTextMapper> translatableTextMapperProvider;
  private final Provider<PoiMapper> poiMapperProvider;

  public EpisodeMapper_Factory(
      MembersInjector<EpisodeMapper> episodeMapperMembersInjector,
      Provider<TranslatableTextMapper> translatableTextMapperProvider,
      Provider<PoiMapper> poiMapperProvider) {
    // These null checks only run when JVM assertions are enabled. Otherwise a null is stored and
    // fails with a NullPointerException at the first get().
    assert episodeMapperMembersInjector != null;
    this.episodeMapperMembersInjector = episodeMapperMembersInjector;
    assert translatableTextMapperProvider != null;
    this.translatableTextMapperProvider = translatableTextMapperProvider;
    assert poiMapperProvider != null;
    this.poiMapperProvider = poiMapperProvider;
  }

  @Override public EpisodeMapper get() {
    // The constructor has to run first. The members injector then fills fields or methods on the
    // finished object, and the same object is returned.
    return MembersInjectors.injectMembers(episodeMapperMembersInjector, new EpisodeMapper(translatableTextMapperProvider.get(), poiMapperProvider.get()));
  }

  public static Factory<EpisodeMapper> create(
      MembersInjector<EpisodeMapper> episodeMapperMembersInjector,
      Provider<TranslatableTextMapper> translatableTextMapperProvider,
      Provider<PoiMapper> poiMapperProvider) {
    return new EpisodeMapper_Factory(episodeMapperMembersInjector, translatableTextMapperProvider, poiMapperProvider);
  }
}
