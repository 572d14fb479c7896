/*
 * Checks that appManager.init, after Timber's trees are cleared, initializes Fabric and plants a
 * single CrashReportingTree, the branch that BuildConfig.DEBUG = false leads to. It then builds
 * MainActivity and expects its presenter's view and its toolbar to be present.
 */
package tv.createl.eldf

import io.fabric.sdk.android.Fabric
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import tv.createl.eldf.core.AndroidApplication
import tv.createl.eldf.core.utils.crashlibrary.CrashReportingTree
import tv.createl.eldf.episodes.presentation.activities.MainActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationRunsReleaseBranchAndMainActivityComesUp() {
        val application = RuntimeEnvironment.getApplication() as AndroidApplication
        // The trees are uprooted first so single() sees only what init plants. Any extra tree
        // would make single() throw.
        Timber.uprootAll()
        application.appManager.init()
        assertTrue(Fabric.isInitialized())
        assertTrue(Timber.forest().single() is CrashReportingTree)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A non-null view shows that MainActivity attached itself to its presenter during setup.
        assertNotNull(activity.mainPresenter.view)
        assertNotNull(activity.findViewById(R.id.toolbar))
    }
}
