/*
 * Dagger factory that creates a new GlideImageLoader on each get() call, passing it the Context
 * the injected provider returns at that moment.
 */
package tv.createl.eldf.core.utils.imageloader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideImageLoader_Factory implements Factory<GlideImageLoader> {
  /**
   * The provider is stored instead of the Context itself, so each call resolves the Context again.
   */
  private final Provider<Context> contextProvider;

  public GlideImageLoader_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public GlideImageLoader get() {
    return new GlideImageLoader(contextProvider.get());
  }

  public static Factory<GlideImageLoader> create(Provider<Context> contextProvider) {
    return new GlideImageLoader_Factory(contextProvider);
  }
}
