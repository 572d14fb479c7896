/*
 * Sets a MediaActivity's presenter and image loader from two providers held since construction;
 * each injectMembers call rejects a null activity, then asks each provider once, presenter first,
 * and writes the results straight into the activity's fields.
 */
package tv.createl.eldf.episodes.presentation.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.createl.eldf.core.utils.imageloader.ImageLoader;
import tv.createl.eldf.episodes.presentation.presenters.MainPresenter;

public final class MediaActivity_MembersInjector implements MembersInjector<MediaActivity> {
  private final Provider<MainPresenter> mainPresenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public MediaActivity_MembersInjector(Provider<MainPresenter> mainPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    // Assertions guard construction only when enabled; a null provider otherwise survives until
    // injectMembers dereferences it.
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MediaActivity> create(Provider<MainPresenter> mainPresenterProvider, Provider<ImageLoader> imageLoaderProvider) {  
    return new MediaActivity_MembersInjector(mainPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MediaActivity instance) {  
    // Failing here keeps the providers from being consulted, and so from creating objects, for a
    // target that cannot receive them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainPresenter = mainPresenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
