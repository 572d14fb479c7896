/*
 * Supplies RelatedPresenter instances to Dagger. Each get call constructs a new presenter and runs
 * it through the members injector stored at construction before returning it.
 */
package tv.createl.eldf.episodes.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RelatedPresenter_Factory implements Factory<RelatedPresenter> {
  private final MembersInjector<RelatedPresenter> membersInjector;

  @SuppressWarnings("unchecked")
  public RelatedPresenter_Factory(MembersInjector<RelatedPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RelatedPresenter get() {
    // Injection runs after construction, so any injected fields are still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new RelatedPresenter());
  }

  public static Factory<RelatedPresenter> create(MembersInjector<RelatedPresenter> membersInjector) {
    return new RelatedPresenter_Factory(membersInjector);
  }
}
