/*
 * Builds a new EpisodeSelectionPresenter for Dagger on each get call. It reads a use case and a
 * mapper from their providers and passes them to the constructor. It then runs the members
 * injector on the new object before returning it. The providers are stored at construction and
 * read only inside get, so whether calls share one use case or mapper depends on how those
 * providers are scoped.
 */
package tv.createl.eldf.episodes.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tv.createl.eldf.episodes.domain.interactor.RetrieveEpisodesUseCase;
import tv.createl.eldf.episodes.presentation.model.mapper.EpisodeMapper;

public final class EpisodeSelectionPresenter_Factory
    implements Factory<EpisodeSelectionPresenter> {
  private final MembersInjector<EpisodeSelectionPresenter> membersInjector;
  private final Provider<RetrieveEpisodesUseCase> retrieveEpisodesUseCaseProvider;
  private final Provider<EpisodeMapper> episodeMapperProvider;

  @SuppressWarnings("unchecked")
  public EpisodeSelectionPresenter_Factory(
      MembersInjector<EpisodeSelectionPresenter> membersInjector,
      Provider<RetrieveEpisodesUseCase> retrieveEpisodesUseCaseProvider,
      Provider<EpisodeMapper> episodeMapperProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled. Otherwise
    // a null argument is stored and fails later with a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrieveEpisodesUseCaseProvider != null;
    this.retrieveEpisodesUseCaseProvider = retrieveEpisodesUseCaseProvider;
    assert episodeMapperProvider != null;
    this.episodeMapperProvider = episodeMapperProvider;
  }

  @Override
  public EpisodeSelectionPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new EpisodeSelectionPresenter(
            retrieveEpisodesUseCaseProvider.get(), episodeMapperProvider.get()));
  }

  public static Factory<EpisodeSelectionPresenter> create(
      MembersInjector<EpisodeSelectionPresenter> membersInjector,
      Provider<RetrieveEpisodesUseCase> retrieveEpisodesUseCaseProvider,
      Provider<EpisodeMapper> episodeMapperProvider) {
    return new EpisodeSelectionPresenter_Factory(
        membersInjector, retrieveEpisodesUseCaseProvider, episodeMapperProvider);
  }
}
