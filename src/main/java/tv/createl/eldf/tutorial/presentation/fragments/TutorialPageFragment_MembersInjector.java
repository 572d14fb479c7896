/*
 * Sets the ImageLoader field of an existing TutorialPageFragment from its provider each time
 * injectMembers is called; until then the field stays unset.
 */
package tv.createl.eldf.tutorial.presentation.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.createl.eldf.core.utils.imageloader.ImageLoader;

public final class TutorialPageFragment_MembersInjector
    implements MembersInjector<TutorialPageFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  @SuppressWarnings("unchecked")
  public TutorialPageFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(TutorialPageFragment instance) {
    // Checking for null first means the provider is never read when there is no target to write
    // to.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<TutorialPageFragment> create(Provider<ImageLoader> imageLoaderProvider) {
    return new TutorialPageFragment_MembersInjector(imageLoaderProvider);
  }
}
