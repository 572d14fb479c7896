/*
 * Supplies TutorialPresenter instances to Dagger. Each get call constructs a new presenter and
 * runs it through the members injector stored at construction before returning it.
 */
package tv.createl.eldf.tutorial.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TutorialPresenter_Factory implements Factory<TutorialPresenter> {
  private final MembersInjector<TutorialPresenter> membersInjector;

  @SuppressWarnings("unchecked")
  public TutorialPresenter_Factory(MembersInjector<TutorialPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TutorialPresenter get() {
    // Injection runs after construction, so injected fields are not yet available inside the
    // constructor.
    return MembersInjectors.injectMembers(membersInjector, new TutorialPresenter());
  }

  public static Factory<TutorialPresenter> create(MembersInjector<TutorialPresenter> membersInjector) {
    return new TutorialPresenter_Factory(membersInjector);
  }
}
