/*
 * Supplies PoiPresenter instances to Dagger. Each get call constructs a new presenter and passes
 * it through the stored members injector before returning it.
 */
package tv.createl.eldf.episodes.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PoiPresenter_Factory implements Factory<PoiPresenter> {
  private final MembersInjector<PoiPresenter> membersInjector;

  @SuppressWarnings("unchecked")
  public PoiPresenter_Factory(MembersInjector<PoiPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PoiPresenter get() {
    // Injection runs after construction, so injected fields are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(membersInjector, new PoiPresenter());
  }

  public static Factory<PoiPresenter> create(MembersInjector<PoiPresenter> membersInjector) {
    return new PoiPresenter_Factory(membersInjector);
  }
}
