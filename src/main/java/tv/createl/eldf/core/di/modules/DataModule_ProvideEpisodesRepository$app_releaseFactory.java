/*
 * Exposes an EpisodesDataRepository as the EpisodesRepository binding. get() obtains a data
 * repository from its provider, passes it to DataModule.provideEpisodesRepository and null-checks
 * the returned EpisodesRepository. Consumers that ask for the EpisodesRepository type therefore
 * receive whatever the module maps the data repository to.
 */
package tv.createl.eldf.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.createl.eldf.episodes.data.repository.EpisodesDataRepository;
import tv.createl.eldf.episodes.domain.repository.EpisodesRepository;

public final class DataModule_ProvideEpisodesRepository$app_releaseFactory implements Factory<EpisodesRepository> {
  private final DataModule module;

  /**
   * Queried on each get(). Whether successive calls return the same EpisodesDataRepository depends
   * on this provider, not on this class.
   */
  private final Provider<EpisodesDataRepository> episodesDataRepositoryProvider;

  public DataModule_ProvideEpisodesRepository$app_releaseFactory(DataModule module, Provider<EpisodesDataRepository> episodesDataRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert episodesDataRepositoryProvider != null;
    this.episodesDataRepositoryProvider = episodesDataRepositoryProvider;
  }

  @Override
  public EpisodesRepository get() {  
    return provideEpisodesRepository();
  }

  public static Factory<EpisodesRepository> create(DataModule module, Provider<EpisodesDataRepository> episodesDataRepositoryProvider) {  
    return new DataModule_ProvideEpisodesRepository$app_releaseFactory(module, episodesDataRepositoryProvider);
  }

  /**
   * Proxies {@link DataModule#provideEpisodesRepository(EpisodesDataRepository)}.
   */
  public EpisodesRepository provideEpisodesRepository() {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        module.provideEpisodesRepository(episodesDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
