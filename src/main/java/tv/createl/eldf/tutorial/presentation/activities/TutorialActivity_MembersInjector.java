/*
 * Fills the injectable fields of an existing TutorialActivity. injectMembers writes a presenter
 * and a navigator, each read from its provider at call time, straight into the activity's fields.
 * The activity must already exist, so this runs after construction, and both fields stay unset
 * until it does.
 */
package tv.createl.eldf.tutorial.presentation.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.createl.eldf.core.navigation.Navigator;
import tv.createl.eldf.tutorial.presentation.presenters.TutorialPresenter;

public final class TutorialActivity_MembersInjector
    implements MembersInjector<TutorialActivity> {
  private final Provider<TutorialPresenter> tutorialPresenterProvider;
  private final Provider<Navigator> navigatorProvider;

  @SuppressWarnings("unchecked")
  public TutorialActivity_MembersInjector(
      Provider<TutorialPresenter> tutorialPresenterProvider, Provider<Navigator> navigatorProvider) {
    assert tutorialPresenterProvider != null;
    this.tutorialPresenterProvider = tutorialPresenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // A null target is rejected with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tutorialPresenter = tutorialPresenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<TutorialPresenter> tutorialPresenterProvider, Provider<Navigator> navigatorProvider) {
    return new TutorialActivity_MembersInjector(tutorialPresenterProvider, navigatorProvider);
  }
}
