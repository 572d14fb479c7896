/*
 * Wraps the ExtraPoisApi returned by its provider in a new ExtraPoiApiDataSource on each get call,
 * and create is a static shortcut to the constructor.
 */
package tv.createl.eldf.episodes.data.repository.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.createl.eldf.episodes.data.repository.api.ExtraPoisApi;

public final class ExtraPoiApiDataSource_Factory implements Factory<ExtraPoiApiDataSource> {
  private final Provider<ExtraPoisApi> extraPoisApiProvider;

  public ExtraPoiApiDataSource_Factory(Provider<ExtraPoisApi> extraPoisApiProvider) {
    // This check runs only with assertions enabled; otherwise a null provider fails at the first
    // get.
    assert extraPoisApiProvider != null;
    this.extraPoisApiProvider = extraPoisApiProvider;
  }

  @Override
  public ExtraPoiApiDataSource get() {
    return new ExtraPoiApiDataSource(extraPoisApiProvider.get());
  }

  public static Factory<ExtraPoiApiDataSource> create(Provider<ExtraPoisApi> extraPoisApiProvider) {
    return new ExtraPoiApiDataSource_Factory(extraPoisApiProvider);
  }
}
