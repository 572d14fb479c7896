/*
 * Binds PostExecutionThread by passing a UIThread from its provider into
 * ApplicationModule.providePostExecutionThread and null-checking what comes back. The UIThread is
 * requested on each get() and never in the constructor, so building this factory does not obtain a
 * UIThread.
 */
package tv.createl.eldf.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.createl.eldf.core.UIThread;
import tv.createl.eldf.core.executor.PostExecutionThread;

public final class ApplicationModule_ProvidePostExecutionThread$app_releaseFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  /**
   * Source of the UIThread handed to the module; the factory never stores the UIThread itself.
   */
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThread$app_releaseFactory(ApplicationModule module, Provider<UIThread> uiThreadProvider) {  
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {  
    return providePostExecutionThread();
  }

  public static Factory<PostExecutionThread> create(ApplicationModule module, Provider<UIThread> uiThreadProvider) {  
    return new ApplicationModule_ProvidePostExecutionThread$app_releaseFactory(module, uiThreadProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providePostExecutionThread(UIThread)}.
   */
  public PostExecutionThread providePostExecutionThread() {
    // uiThreadProvider.get() runs first, because its result is the module method's argument.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(uiThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
