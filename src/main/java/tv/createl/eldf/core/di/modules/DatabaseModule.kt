/*
 * Supplies one FirebaseDatabase for the app, turning on disk persistence before handing it out,
 * since Firebase requires that setting before any other use.
 */
package tv.createl.eldf.core.di.modules

import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module()
class DatabaseModule {

    @Provides
    @Singleton
    fun provideFirebaseDatabase(): FirebaseDatabase {
        val firebaseDatabase = FirebaseDatabase.getInstance()
        firebaseDatabase.setPersistenceEnabled(true)
        return firebaseDatabase
    }
}
