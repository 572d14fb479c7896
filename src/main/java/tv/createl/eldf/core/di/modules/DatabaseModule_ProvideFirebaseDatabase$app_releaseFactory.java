/*
 * Supplies FirebaseDatabase from DatabaseModule.provideFirebaseDatabase() as a Dagger Factory.
 * get() forwards to provideFirebaseDatabase(), which calls the module and checks the result for
 * null.
 */
package tv.createl.eldf.core.di.modules;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideFirebaseDatabase$app_releaseFactory implements Factory<FirebaseDatabase> {
  /**
   * The factory's only state, since the module method takes no arguments and so there are no other
   * dependencies.
   */
  private final DatabaseModule module;

  public DatabaseModule_ProvideFirebaseDatabase$app_releaseFactory(DatabaseModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {  
    return provideFirebaseDatabase();
  }

  public static Factory<FirebaseDatabase> create(DatabaseModule module) {  
    return new DatabaseModule_ProvideFirebaseDatabase$app_releaseFactory(module);
  }

  /**
   * Proxies {@link DatabaseModule#provideFirebaseDatabase()}.
   */
  public FirebaseDatabase provideFirebaseDatabase() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFirebaseDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
