/*
 * Singleton ThreadExecutor that hands each submitted Runnable to one shared ThreadPoolExecutor.
 * The pool is set to 3 core threads, a maximum of 5 and a 10-second keep-alive for idle threads
 * above the core. Its threads come from a private factory that names them with a fixed prefix and
 * a running number.
 */
package tv.createl.eldf.core.executor

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JobExecutor @Inject constructor() : ThreadExecutor {
    companion object {
        private var corePoolSize = 3
        private var maxPoolSize = 5
        private var keepAliveTime = 10
        private val keepAliveTimeUnit = TimeUnit.SECONDS

        private fun getCorePoolSize(): Int {
            return JobExecutor.corePoolSize
        }

        private fun getMaxPoolSize(): Int {
            return JobExecutor.maxPoolSize
        }

        private fun getKeepAliveTime(): Int {
            return JobExecutor.keepAliveTime
        }

        private fun getKeepAliveTimeUnit(): TimeUnit {
            return JobExecutor.keepAliveTimeUnit
        }
    }

    private var workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue()
    private var threadFactory: ThreadFactory = JobThreadFactory()
    /**
     * With the unbounded LinkedBlockingQueue, ThreadPoolExecutor only starts threads beyond the
     * core count when the queue refuses a task, which this queue does not do, so at most 3 threads
     * run and extra tasks wait in the queue.
     */
    private var threadPoolExecutor: ThreadPoolExecutor = ThreadPoolExecutor(getCorePoolSize(), getMaxPoolSize(), getKeepAliveTime().toLong(), getKeepAliveTimeUnit(), workQueue, threadFactory)

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    private class JobThreadFactory : ThreadFactory {
        private var counter = 0

        companion object {
            private var threadName = "tv.createl.eldf_"
            private fun getThreadNamePrefix(): String {
                return threadName
            }
        }

        override fun newThread(runnable: Runnable): Thread {
            // counter++ yields the value before incrementing, so the first thread gets suffix 0,
            // the next 1, and so on.
            return Thread(runnable, getThreadNamePrefix() + counter++)
        }
    }
}
