/*
 * Creates an MHMPoiMapper on each get by pulling a TranslatableTextMapper from its provider,
 * passing it to the constructor and then applying the members injector to the fresh object before
 * returning it.
 */
package tv.createl.eldf.episodes.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MHMPoiMapper_Factory implements Factory<MHMPoiMapper> {
  private final MembersInjector<MHMPoiMapper> mHMPoiMapperMembersInjector;
  private final Provider<TranslatableTextMapper> translatableTextMapperProvider;

  public MHMPoiMapper_Factory(MembersInjector<MHMPoiMapper> mHMPoiMapperMembersInjector, Provider<TranslatableTextMapper> translatableTextMapperProvider) {  
    // Without assertions enabled a null argument is stored silently and only fails at the first
    // get.
    assert mHMPoiMapperMembersInjector != null;
    this.mHMPoiMapperMembersInjector = mHMPoiMapperMembersInjector;
    assert translatableTextMapperProvider != null;
    this.translatableTextMapperProvider = translatableTextMapperProvider;
  }

  @Override
  public MHMPoiMapper get() {  
    // The injector runs after the constructor, so injected fields are set last and are never seen
    // by the constructor.
    return MembersInjectors.injectMembers(mHMPoiMapperMembersInjector, new MHMPoiMapper(translatableTextMapperProvider.get()));
  }

  public static Factory<MHMPoiMapper> create(MembersInjector<MHMPoiMapper> mHMPoiMapperMembersInjector, Provider<TranslatableTextMapper> translatableTextMapperProvider) {  
    return new MHMPoiMapper_Factory(mHMPoiMapperMembersInjector, translatableTextMapperProvider);
  }
}
