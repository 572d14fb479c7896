/*
 * Exposes one RxJava Scheduler through a getter for implementers to supply.
 */
package tv.createl.eldf.core.executor;

import rx.Scheduler;

public interface PostExecutionThread {

  public Scheduler getScheduler();
}
