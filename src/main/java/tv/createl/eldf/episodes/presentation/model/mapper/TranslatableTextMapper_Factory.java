/*
 * Creates a TranslatableTextMapper with its no-argument constructor on each get and then runs the
 * members injector over it; having no providers, it needs nothing but that injector.
 */
package tv.createl.eldf.episodes.presentation.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TranslatableTextMapper_Factory implements Factory<TranslatableTextMapper> {
  private final MembersInjector<TranslatableTextMapper> translatableTextMapperMembersInjector;

  public TranslatableTextMapper_Factory(MembersInjector<TranslatableTextMapper> translatableTextMapperMembersInjector) {  
    // Checked only with assertions on; a null injector otherwise fails at the first get.
    assert translatableTextMapperMembersInjector != null;
    this.translatableTextMapperMembersInjector = translatableTextMapperMembersInjector;
  }

  @Override
  public TranslatableTextMapper get() {  
    return MembersInjectors.injectMembers(translatableTextMapperMembersInjector, new TranslatableTextMapper());
  }

  public static Factory<TranslatableTextMapper> create(MembersInjector<TranslatableTextMapper> translatableTextMapperMembersInjector) {  
    return new TranslatableTextMapper_Factory(translatableTextMapperMembersInjector);
  }
}
