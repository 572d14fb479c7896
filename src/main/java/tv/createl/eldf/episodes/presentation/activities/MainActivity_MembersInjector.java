/*
 * Sets MainActivity's presenter and navigator fields from two providers kept since construction;
 * injectMembers must run on an existing activity and calls each provider's get on every run, so
 * whether activities share one presenter depends on how those providers are scoped.
 */
package tv.createl.eldf.episodes.presentation.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.createl.eldf.core.navigation.Navigator;
import tv.createl.eldf.episodes.presentation.presenters.MainPresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mainPresenterProvider;
  private final Provider<Navigator> navigatorProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mainPresenterProvider, Provider<Navigator> navigatorProvider) {  
    // These checks only run with assertions enabled; with them off, a null provider is stored and
    // fails later with a NullPointerException inside injectMembers.
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mainPresenterProvider, Provider<Navigator> navigatorProvider) {  
    return new MainActivity_MembersInjector(mainPresenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainPresenter = mainPresenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
