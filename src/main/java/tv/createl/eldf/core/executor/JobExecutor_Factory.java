/*
 * Dagger factory kept as a single enum constant, returning a new JobExecutor on each get().
 */
package tv.createl.eldf.core.executor;

import dagger.internal.Factory;

public enum JobExecutor_Factory implements Factory<JobExecutor> {
  INSTANCE;

  @Override public JobExecutor get() {
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }
}
