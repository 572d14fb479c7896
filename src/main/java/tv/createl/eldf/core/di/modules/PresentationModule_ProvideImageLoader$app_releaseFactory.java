/*
 * Binds the ImageLoader type to the ImageLoader that PresentationModule.provideImageLoader builds
 * from a GlideImageLoader. get() pulls a GlideImageLoader from its provider, passes it to the
 * module and null-checks the result. Code injected with ImageLoader therefore gets the module's
 * choice without naming GlideImageLoader.
 */
package tv.createl.eldf.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.createl.eldf.core.utils.imageloader.GlideImageLoader;
import tv.createl.eldf.core.utils.imageloader.ImageLoader;

public final class PresentationModule_ProvideImageLoader$app_releaseFactory implements Factory<ImageLoader> {
  private final PresentationModule module;

  /**
   * Requested only at get() time, once per call, so building the factory obtains no loader.
   */
  private final Provider<GlideImageLoader> glideImageLoaderProvider;

  public PresentationModule_ProvideImageLoader$app_releaseFactory(PresentationModule module, Provider<GlideImageLoader> glideImageLoaderProvider) {  
    assert module != null;
    this.module = module;
    assert glideImageLoaderProvider != null;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
  }

  @Override
  public ImageLoader get() {  
    return provideImageLoader();
  }

  public static Factory<ImageLoader> create(PresentationModule module, Provider<GlideImageLoader> glideImageLoaderProvider) {  
    return new PresentationModule_ProvideImageLoader$app_releaseFactory(module, glideImageLoaderProvider);
  }

  /**
   * Proxies {@link PresentationModule#provideImageLoader(GlideImageLoader)}.
   */
  public ImageLoader provideImageLoader() {
    // The module may return the GlideImageLoader itself or another ImageLoader; only the non-null
    // rule is enforced here.
    return Preconditions.checkNotNull(
        module.provideImageLoader(glideImageLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
