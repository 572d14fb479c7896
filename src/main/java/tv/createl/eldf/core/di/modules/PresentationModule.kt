/*
 * Dagger module binding the ImageLoader interface to GlideImageLoader as a singleton, so callers
 * depend only on the interface.
 */
package tv.createl.eldf.core.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tv.createl.eldf.core.utils.imageloader.GlideImageLoader
import tv.createl.eldf.core.utils.imageloader.ImageLoader

@Module()
class PresentationModule {

    @Provides
    @Singleton
    fun provideImageLoader(glideImageLoader: GlideImageLoader): ImageLoader {
        return glideImageLoader
    }
}
