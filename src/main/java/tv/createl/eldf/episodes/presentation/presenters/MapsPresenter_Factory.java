/*
 * Creates a MapsPresenter for Dagger on each get call. It reads four providers, the MHM and
 * Turisme use cases and the MHM and Turisme mappers, and hands their values to the constructor.
 * The members injector then fills in any injected fields before the presenter is returned. The
 * static create method takes the same five arguments as the constructor and simply forwards them.
 */
package tv.createl.eldf.episodes.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tv.createl.eldf.episodes.domain.interactor.RetrieveMhmPoisUseCase;
import tv.createl.eldf.episodes.domain.interactor.RetrieveTurismePoisUseCase;
import tv.createl.eldf.episodes.presentation.model.mapper.MHMPoiMapper;
import tv.createl.eldf.episodes.presentation.model.mapper.TurismePoiMapper;

public final class MapsPresenter_Factory implements Factory<MapsPresenter> {
  private final MembersInjector<MapsPresenter> membersInjector;
  private final Provider<RetrieveMhmPoisUseCase> retrieveMhmPoisUseCaseProvider;
  private final Provider<RetrieveTurismePoisUseCase> retrieveTurismePoisUseCaseProvider;
  private final Provider<MHMPoiMapper> mhmPoiMapperProvider;
  private final Provider<TurismePoiMapper> turismePoiMapperProvider;

  @SuppressWarnings("unchecked")
  public MapsPresenter_Factory(
      MembersInjector<MapsPresenter> membersInjector,
      Provider<RetrieveMhmPoisUseCase> retrieveMhmPoisUseCaseProvider,
      Provider<RetrieveTurismePoisUseCase> retrieveTurismePoisUseCaseProvider,
      Provider<MHMPoiMapper> mhmPoiMapperProvider,
      Provider<TurismePoiMapper> turismePoiMapperProvider) {
    // Each assert guards one constructor argument, but asserts run only with assertions enabled.
    // In a normal run a null argument is stored and fails at the first get call instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrieveMhmPoisUseCaseProvider != null;
    this.retrieveMhmPoisUseCaseProvider = retrieveMhmPoisUseCaseProvider;
    assert retrieveTurismePoisUseCaseProvider != null;
    this.retrieveTurismePoisUseCaseProvider = retrieveTurismePoisUseCaseProvider;
    assert mhmPoiMapperProvider != null;
    this.mhmPoiMapperProvider = mhmPoiMapperProvider;
    assert turismePoiMapperProvider != null;
    this.turismePoiMapperProvider = turismePoiMapperProvider;
  }

  @Override
  public MapsPresenter get() {
    // The argument order must match the MapsPresenter constructor: MHM use case, Turisme use case,
    // MHM mapper, Turisme mapper. Each provider is read once per call, so the presenter receives
    // whatever instance each provider yields at that moment.
    return MembersInjectors.injectMembers(
            membersInjector,
            new MapsPresenter(
                retrieveMhmPoisUseCaseProvider.get(),
                retrieveTurismePoisUseCaseProvider.get(),
                mhmPoiMapperProvider.get(),
                turismePoiMapperProvider.get()));
  }

  public static Factory<MapsPresenter> create(
      MembersInjector<MapsPresenter> membersInjector,
      Provider<RetrieveMhmPoisUseCase> retrieveMhmPoisUseCaseProvider,
      Provider<RetrieveTurismePoisUseCase> retrieveTurismePoisUseCaseProvider,
      Provider<MHMPoiMapper> mhmPoiMapperProvider,
      Provider<TurismePoiMapper> turismePoiMapperProvider) {
    return new MapsPresenter_Factory(
        membersInjector,
        retrieveMhmPoisUseCaseProvider,
        retrieveTurismePoisUseCaseProvider,
        mhmPoiMapperProvider,
        turismePoiMapperProvider);
  }
}
