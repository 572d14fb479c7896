/*
 * Supplies RetrieveEpisodesUseCase instances for dependency injection in two steps. First, get
 * builds the use case from a thread executor, a post-execution thread, a validator and the
 * episodes repository. Then it passes the object through the members injector, so field or method
 * injection also runs before the object is returned. The constructor stores all five
 * collaborators, and create is an equivalent static entry point.
 */
package tv.createl.eldf.episodes.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tv.createl.eldf.core.executor.PostExecutionThread;
import tv.createl.eldf.core.executor.ThreadExecutor;
import tv.createl.eldf.core.utils.validator.Validator;
import tv.createl.eldf.episodes.domain.repository.EpisodesRepository;

public final class RetrieveEpisodesUseCase_Factory implements Factory<RetrieveEpisodesUseCase> {
  /**
   * This injector is applied after construction, so anything it injects is not yet set while the
   * use case constructor runs.
   */
  private final MembersInjector<RetrieveEpisodesUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<EpisodesRepository> episodesRepositoryProvider;

  public RetrieveEpisodesUseCase_Factory(
      MembersInjector<RetrieveEpisodesUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Validator> validatorProvider,
      Provider<EpisodesRepository> episodesRepositoryProvider) {
    // These checks run only with assertions enabled; otherwise a null dependency fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
    assert episodesRepositoryProvider != null;
    this.episodesRepositoryProvider = episodesRepositoryProvider;
  }

  @Override
  public RetrieveEpisodesUseCase get() {
    // Provider values are taken in parameter order and a new use case is made on each call;
    // injectMembers returns the same instance it filled in.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RetrieveEpisodesUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            validatorProvider.get(),
            episodesRepositoryProvider.get()));
  }

  public static Factory<RetrieveEpisodesUseCase> create(
      MembersInjector<RetrieveEpisodesUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Validator> validatorProvider,
      Provider<EpisodesRepository> episodesRepositoryProvider) {
    return new RetrieveEpisodesUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        validatorProvider,
        episodesRepositoryProvider);
  }
}
