/*
 * Supplies EpisodesDataSourceFactory instances to the injection graph. It holds providers for the
 * Firebase episodes source, the POI API source and the POI Firebase source. Each call to get takes
 * one value from each provider, in that order, and hands them to a new factory. The static create
 * method wraps the constructor so callers receive it as a Factory.
 */
package tv.createl.eldf.episodes.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.createl.eldf.episodes.data.repository.datasource.EpisodesFirebaseDataSource;
import tv.createl.eldf.episodes.data.repository.datasource.ExtraPoiApiDataSource;
import tv.createl.eldf.episodes.data.repository.datasource.ExtraPoiFirebaseDataSource;

public final class EpisodesDataSourceFactory_Factory implements Factory<EpisodesDataSourceFactory> {
  private final Provider<EpisodesFirebaseDataSource> episodesFirebaseDataSourceProvider;

  private final Provider<ExtraPoiApiDataSource> extraPoiApiDataSourceProvider;

  private final Provider<ExtraPoiFirebaseDataSource> extraPoiFirebaseDataSourceProvider;

  public EpisodesDataSourceFactory_Factory(
      Provider<EpisodesFirebaseDataSource> episodesFirebaseDataSourceProvider,
      Provider<ExtraPoiApiDataSource> extraPoiApiDataSourceProvider,
      Provider<ExtraPoiFirebaseDataSource> extraPoiFirebaseDataSourceProvider) {
    // Null checks happen only with assertions enabled; without them, a null provider surfaces as a
    // NullPointerException on the first call to get.
    assert episodesFirebaseDataSourceProvider != null;
    this.episodesFirebaseDataSourceProvider = episodesFirebaseDataSourceProvider;
    assert extraPoiApiDataSourceProvider != null;
    this.extraPoiApiDataSourceProvider = extraPoiApiDataSourceProvider;
    assert extraPoiFirebaseDataSourceProvider != null;
    this.extraPoiFirebaseDataSourceProvider = extraPoiFirebaseDataSourceProvider;
  }

  @Override
  public EpisodesDataSourceFactory get() {
    // Each call makes a new EpisodesDataSourceFactory, and the three providers are queried in the
    // same order as the constructor's parameters.
    return new EpisodesDataSourceFactory(
        episodesFirebaseDataSourceProvider.get(),
        extraPoiApiDataSourceProvider.get(),
        extraPoiFirebaseDataSourceProvider.get());
  }

  public static Factory<EpisodesDataSourceFactory> create(
      Provider<EpisodesFirebaseDataSource> episodesFirebaseDataSourceProvider,
      Provider<ExtraPoiApiDataSource> extraPoiApiDataSourceProvider,
      Provider<ExtraPoiFirebaseDataSource> extraPoiFirebaseDataSourceProvider) {
    return new EpisodesDataSourceFactory_Factory(
        episodesFirebaseDataSourceProvider,
        extraPoiApiDataSourceProvider,
        extraPoiFirebaseDataSourceProvider);
  }
}
