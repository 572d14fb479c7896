/*
 * Gives a RelatedFragment its presenter and image loader: the constructor or create stores two
 * providers, and each injectMembers call asks each provider once and overwrites both fields with
 * the values returned.
 */
package tv.createl.eldf.episodes.presentation.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.createl.eldf.core.utils.imageloader.ImageLoader;
import tv.createl.eldf.episodes.presentation.presenters.RelatedPresenter;

public final class RelatedFragment_MembersInjector implements MembersInjector<RelatedFragment> {
  private final Provider<RelatedPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public RelatedFragment_MembersInjector(Provider<RelatedPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    // Enforced only with assertions enabled; without them a null provider is accepted here and
    // fails at its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RelatedFragment> create(Provider<RelatedPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    return new RelatedFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(RelatedFragment instance) {  
    // The null check comes before either get, so a bad target triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
