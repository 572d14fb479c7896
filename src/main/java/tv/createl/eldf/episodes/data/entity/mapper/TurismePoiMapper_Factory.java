/*
 * Dagger factory for TurismePoiMapper. Each get() creates a new instance with the no-argument
 * constructor and runs the members injector on it before returning it.
 */
package tv.createl.eldf.episodes.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TurismePoiMapper_Factory implements Factory<TurismePoiMapper> {
  private final MembersInjector<TurismePoiMapper> turismePoiMapperMembersInjector;

  public TurismePoiMapper_Factory(
      MembersInjector<TurismePoiMapper> turismePoiMapperMembersInjector) {
    // The null check is skipped unless assertions are enabled, in which case a null fails only at
    // get().
    assert turismePoiMapperMembersInjector != null;
    this.turismePoiMapperMembersInjector = turismePoiMapperMembersInjector;
  }

  @Override public TurismePoiMapper get() {
    // Members injection is applied to the new object, which is then returned.
    return MembersInjectors.injectMembers(turismePoiMapperMembersInjector, new TurismePoiMapper());
  }

  public static Factory<TurismePoiMapper> create(
      MembersInjector<TurismePoiMapper> turismePoiMapperMembersInjector) {
    return new TurismePoiMapper_Factory(turismePoiMapperMembersInjector);
  }
}
