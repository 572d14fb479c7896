/*
 * Supplies MainPresenter instances to Dagger. Each get call builds a new presenter with the
 * no-argument constructor and runs it through the members injector stored at construction.
 */
package tv.createl.eldf.episodes.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  @SuppressWarnings("unchecked")
  public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MainPresenter get() {
    // Because the object is constructed first and injected afterwards, any injected fields are
    // still unset while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new MainPresenter());
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector) {
    return new MainPresenter_Factory(membersInjector);
  }
}
