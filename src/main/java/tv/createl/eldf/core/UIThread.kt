/*
 * Provides the Android main-thread RxJava scheduler as the injectable singleton
 * PostExecutionThread.
 */
package tv.createl.eldf.core

import javax.inject.Inject
import javax.inject.Singleton
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import tv.createl.eldf.core.executor.PostExecutionThread

@Singleton
class UIThread @Inject
constructor() : PostExecutionThread {

    override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
