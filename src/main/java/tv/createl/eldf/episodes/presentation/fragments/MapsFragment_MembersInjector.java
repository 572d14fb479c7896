/*
 * Supplies a MapsFragment with its presenter and image loader: injectMembers asks each stored
 * provider once per call and writes the presenter into the field named mapsPresenter, not
 * presenter as in the other fragment injectors.
 */
package tv.createl.eldf.episodes.presentation.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.createl.eldf.core.utils.imageloader.ImageLoader;
import tv.createl.eldf.episodes.presentation.presenters.MapsPresenter;

public final class MapsFragment_MembersInjector implements MembersInjector<MapsFragment> {
  private final Provider<MapsPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public MapsFragment_MembersInjector(Provider<MapsPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    // Checks run only with assertions on; otherwise a null provider is kept and fails at injection
    // time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MapsFragment> create(Provider<MapsPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    return new MapsFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MapsFragment instance) {  
    // The target is checked before any provider call, so a null fragment causes no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapsPresenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
