/*
 * Supplies a PoiFragment with its presenter and image loader by asking each of two providers,
 * stored at construction, once per injectMembers call and assigning the results directly to the
 * fragment's fields.
 */
package tv.createl.eldf.episodes.presentation.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.createl.eldf.core.utils.imageloader.ImageLoader;
import tv.createl.eldf.episodes.presentation.presenters.PoiPresenter;

public final class PoiFragment_MembersInjector implements MembersInjector<PoiFragment> {
  private final Provider<PoiPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Providers, not instances, are kept, so each injection can obtain new objects if the providers
   * are unscoped.
   */
  public PoiFragment_MembersInjector(Provider<PoiPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PoiFragment> create(Provider<PoiPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    return new PoiFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PoiFragment instance) {  
    // Null targets are refused before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
