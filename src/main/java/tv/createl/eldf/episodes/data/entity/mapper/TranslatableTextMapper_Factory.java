/*
 * Dagger factory for TranslatableTextMapper. get() calls the no-argument constructor, then lets
 * the members injector fill the new object before returning it, so a new mapper results on each
 * call.
 */
package tv.createl.eldf.episodes.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TranslatableTextMapper_Factory implements Factory<TranslatableTextMapper> {
  private final MembersInjector<TranslatableTextMapper> translatableTextMapperMembersInjector;

  public TranslatableTextMapper_Factory(
      MembersInjector<TranslatableTextMapper> translatableTextMapperMembersInjector) {
    // This assertion only runs when assertions are enabled; a null would otherwise fail in get().
    assert translatableTextMapperMembersInjector != null;
    this.translatableTextMapperMembersInjector = translatableTextMapperMembersInjector;
  }

  @Override public TranslatableTextMapper get() {
    // The returned object is the constructed one, after members injection.
    return MembersInjectors.injectMembers(translatableTextMapperMembersInjector, new TranslatableTextMapper());
  }

  public static Factory<TranslatableTextMapper> create(
      MembersInjector<TranslatableTextMapper> translatableTextMapperMembersInjector) {
    return new TranslatableTextMapper_Factory(translatableTextMapperMembersInjector);
  }
}
