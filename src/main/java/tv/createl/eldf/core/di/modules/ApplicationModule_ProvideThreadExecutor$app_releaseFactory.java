/*
 * Binds ThreadExecutor to the result of ApplicationModule.provideThreadExecutor applied to a
 * JobExecutor from the injected provider. get() fetches the JobExecutor, hands it to the module
 * and null-checks the return value. It repeats both steps on each call because the factory caches
 * nothing.
 */
package tv.createl.eldf.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.createl.eldf.core.executor.JobExecutor;
import tv.createl.eldf.core.executor.ThreadExecutor;

public final class ApplicationModule_ProvideThreadExecutor$app_releaseFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  /**
   * Held as a Provider so the JobExecutor is requested at get() time; constructing the factory
   * obtains no executor.
   */
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutor$app_releaseFactory(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {  
    assert module != null;
    this.module = module;
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {  
    return provideThreadExecutor();
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {  
    return new ApplicationModule_ProvideThreadExecutor$app_releaseFactory(module, jobExecutorProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideThreadExecutor(JobExecutor)}.
   */
  public ThreadExecutor provideThreadExecutor() {
    return Preconditions.checkNotNull(
        module.provideThreadExecutor(jobExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
