package tv.createl.eldf.core.interactor

import rx.Observable
import rx.schedulers.Schedulers
import tv.createl.eldf.core.executor.PostExecutionThread
import tv.createl.eldf.core.executor.ThreadExecutor

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).<br>
 * The Observable built by each implementation does its work on the thread executor
 * and delivers its result on the post-execution thread.
 */
public abstract class UseCase<T> protected constructor(
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread
) {

    /**
     * Builds an Observable which will be used when executing the current UseCase.
     */
    protected abstract fun buildUseCaseObservable(): Observable<T>

    /**
     * Executes the current use case.
     */
    public fun execute(): Observable<T> {
        // Nothing runs here: the work starts only when the caller subscribes, runs on a scheduler
        // backed by threadExecutor, and each emission is then delivered on postExecutionThread's
        // scheduler.
        return this.buildUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
    }
}
