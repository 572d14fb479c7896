/*
 * Dagger module that binds EpisodesRepository to EpisodesDataRepository and provides one shared
 * Moshi with default adapters, which ApiModule feeds into Retrofit's converter; it also includes
 * DatabaseModule and ApiModule.
 */
package tv.createl.eldf.core.di.modules

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tv.createl.eldf.episodes.data.repository.EpisodesDataRepository
import tv.createl.eldf.episodes.domain.repository.EpisodesRepository

@Module(includes = arrayOf(DatabaseModule::class, ApiModule::class))
class DataModule {

    @Provides
    @Singleton
    fun provideEpisodesRepository(episodesDataRepository: EpisodesDataRepository): EpisodesRepository {
        return episodesDataRepository
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder().build()
    }
}
