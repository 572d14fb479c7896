/*
 * Returns a new TurismePoiMapper from the no-argument constructor on every get, after the stored
 * members injector has filled any injected fields; no other dependencies are involved.
 */
package tv.createl.eldf.episodes.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TurismePoiMapper_Factory implements Factory<TurismePoiMapper> {
  private final MembersInjector<TurismePoiMapper> turismePoiMapperMembersInjector;

  public TurismePoiMapper_Factory(MembersInjector<TurismePoiMapper> turismePoiMapperMembersInjector) {  
    // A null injector passes when assertions are off and fails at get.
    assert turismePoiMapperMembersInjector != null;
    this.turismePoiMapperMembersInjector = turismePoiMapperMembersInjector;
  }

  @Override
  public TurismePoiMapper get() {  
    return MembersInjectors.injectMembers(turismePoiMapperMembersInjector, new TurismePoiMapper());
  }

  public static Factory<TurismePoiMapper> create(MembersInjector<TurismePoiMapper> turismePoiMapperMembersInjector) {  
    return new TurismePoiMapper_Factory(turismePoiMapperMembersInjector);
  }
}
