/*
 * Fills an EpisodeSelectionFragment's presenter and image loader after the fragment exists,
 * pulling one value from each of two stored providers per injectMembers call; calling it again
 * replaces both fields with whatever the providers return then.
 */
package tv.createl.eldf.episodes.presentation.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.createl.eldf.core.utils.imageloader.ImageLoader;
import tv.createl.eldf.episodes.presentation.presenters.EpisodeSelectionPresenter;

public final class EpisodeSelectionFragment_MembersInjector implements MembersInjector<EpisodeSelectionFragment> {
  private final Provider<EpisodeSelectionPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * create is a thin alias for this constructor; both keep the providers rather than their values,
   * so nothing is built until injection.
   */
  public EpisodeSelectionFragment_MembersInjector(Provider<EpisodeSelectionPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EpisodeSelectionFragment> create(Provider<EpisodeSelectionPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    return new EpisodeSelectionFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(EpisodeSelectionFragment instance) {  
    // A null fragment raises NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
