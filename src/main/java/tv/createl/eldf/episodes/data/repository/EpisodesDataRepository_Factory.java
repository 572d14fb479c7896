/*
 * Builds an EpisodesDataRepository on demand for dependency injection. The constructor stores four
 * providers, one for each constructor argument of the repository. Each call to get asks every
 * provider for a value and passes the values, in the same order, to a new repository. The static
 * create method is an equivalent way to call the constructor and returns the result typed as a
 * Factory.
 */
package tv.createl.eldf.episodes.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.createl.eldf.episodes.data.entity.mapper.EpisodeMapper;
import tv.createl.eldf.episodes.data.entity.mapper.MHMPoiMapper;
import tv.createl.eldf.episodes.data.entity.mapper.TurismePoiMapper;

public final class EpisodesDataRepository_Factory implements Factory<EpisodesDataRepository> {
  private final Provider<EpisodesDataSourceFactory> dataSourceFactoryProvider;
  private final Provider<EpisodeMapper> episodeMapperProvider;

  private final Provider<MHMPoiMapper> mhmPoiMapperProvider;

  private final Provider<TurismePoiMapper> turismePoiMapperProvider;

  public EpisodesDataRepository_Factory(
      Provider<EpisodesDataSourceFactory> dataSourceFactoryProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<MHMPoiMapper> mhmPoiMapperProvider,
      Provider<TurismePoiMapper> turismePoiMapperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and fails later with a NullPointerException inside get.
    assert dataSourceFactoryProvider != null;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    assert episodeMapperProvider != null;
    this.episodeMapperProvider = episodeMapperProvider;
    assert mhmPoiMapperProvider != null;
    this.mhmPoiMapperProvider = mhmPoiMapperProvider;
    assert turismePoiMapperProvider != null;
    this.turismePoiMapperProvider = turismePoiMapperProvider;
  }

  @Override
  public EpisodesDataRepository get() {
    // A fresh repository is built on every call; whether the data source factory and the mappers
    // are shared between repositories depends on what the providers return.
    return new EpisodesDataRepository(
        dataSourceFactoryProvider.get(),
        episodeMapperProvider.get(),
        mhmPoiMapperProvider.get(),
        turismePoiMapperProvider.get());
  }

  public static Factory<EpisodesDataRepository> create(
      Provider<EpisodesDataSourceFactory> dataSourceFactoryProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<MHMPoiMapper> mhmPoiMapperProvider,
      Provider<TurismePoiMapper> turismePoiMapperProvider) {
    return new EpisodesDataRepository_Factory(
        dataSourceFactoryProvider, episodeMapperProvider, mhmPoiMapperProvider, turismePoiMapperProvider);
  }
}
