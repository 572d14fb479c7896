/*
 * Runs one-time process setup in a fixed order: LeakCanary first, then SharedPref, then logging,
 * crash reporting and strict mode chosen by build type. The build type string is matched against
 * three companion constants. A build type matching none of them plants no Timber tree, so Timber
 * calls produce no output.
 */
package tv.createl.eldf.core

import android.os.Build
import android.os.StrictMode
import android.content.SharedPreferences
import com.crashlytics.android.Crashlytics
import com.squareup.leakcanary.LeakCanary
import com.squareup.moshi.Moshi
import io.fabric.sdk.android.Fabric
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import tv.createl.eldf.BuildConfig
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.core.utils.crashlibrary.CrashReportingTree

@Singleton
class AppManager @Inject
constructor(private val application: AndroidApplication, private val sharedPreferences: SharedPreferences, private val moshi: Moshi) {

    fun init() {
        installLeakCanary()
        initPreferences()

        if (BuildConfig.BUILD_TYPE == debugBuildType) {
            plant(Timber.DebugTree())
            enableStrictMode()
        } else if (BuildConfig.BUILD_TYPE == stageBuildType) {
            initCrashlytics()
            plant(CrashReportingTree())
            enableStrictMode()
        } else if (BuildConfig.BUILD_TYPE == releaseBuildType) {
            initCrashlytics()
            plant(CrashReportingTree())
        }
    }

    private fun initCrashlytics() {
        Fabric.with(application, Crashlytics())
    }

    private fun installLeakCanary() {
        //This process is dedicated to LeakCanary for heap analysis.You should not init your app in this process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            application.onTerminate()
        }

        LeakCanary.install(application)
    }

    private fun plant(tree: Timber.Tree) {
        Timber.plant(tree)
    }

    private fun enableStrictMode() {
        // StrictMode exists from API 9, so on lower levels this step does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build())
            // Thread violations are only logged, except network access on the main thread, which
            // crashes the app.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .penaltyDeathOnNetwork()
                    .build())
        }
    }

    private fun initPreferences() {
        // Passes the injected preferences and the Moshi JSON instance to SharedPref through a
        // static init call, before the logging branch runs.
        SharedPref.init(sharedPreferences, moshi)
    }

    // Compared against BuildConfig.BUILD_TYPE, which Gradle fills from the build type name.
    companion object {

        private val debugBuildType: String = "debug"
        private val stageBuildType: String = "stage"
        private val releaseBuildType: String = "release"
    }

}
