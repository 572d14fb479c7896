/*
 * Forwards Timber log calls to a crash-reporting sink, dropping verbose and debug entries. Every
 * other message is passed on, and an attached throwable is also reported by severity. The sink's
 * methods have empty bodies.
 */
package tv.createl.eldf.core.utils.crashlibrary

import android.util.Log
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG)
            return

        FakeCrashLibrary.log(priority, tag, message)
        // Only ERROR and WARN report the throwable itself; at INFO or ASSERT just the message goes
        // through.
        if (t != null) {
            if (priority == Log.ERROR) {
                FakeCrashLibrary.logError(t)
            } else if (priority == Log.WARN) {
                FakeCrashLibrary.logWarning(t)
            }
        }
    }

    /** No-op stand-in for a crash reporting library. */
    companion object FakeCrashLibrary {
        fun log(priority: Int, tag: String, message: String) {

        }

        fun logWarning(t: Throwable) {

        }

        fun logError(t: Throwable) {

        }
    }
}
