/*
 * Checks the first-run tutorial: MainActivity starts TutorialActivity while the tutorial
 * preference is false, and the tutorial sets it true once it is left, by back from its first page
 * or by Go on its last. The tutorial has four pages and shows Go only on the last one. Back on a
 * later page steps one page back instead of leaving.
 */
package tv.createl.eldf.tutorial

import android.view.View
import android.widget.TextView
import kotlinx.android.synthetic.main.activity_tutorial.tvGoBtn
import kotlinx.android.synthetic.main.activity_tutorial.vpTutorial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tv.createl.eldf.R
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.episodes.presentation.activities.MainActivity
import tv.createl.eldf.tutorial.presentation.activities.TutorialActivity

@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    /**
     * Drains every started intent and keeps the class names of the explicit ones.
     */
    private fun startedActivities(activity: MainActivity) =
            generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    /**
     * Reads false until the tutorial has been left.
     */
    private fun tutorialSeen() = SharedPref.prefs.getBoolean("tutorial", false)

    /** The title and description that the page at the position shows. */
    private fun pageTexts(tutorial: TutorialActivity, position: Int): List<String> {
        ShadowLooper.idleMainLooper()
        // Idles so the pager has built its page fragments, then picks the one whose step argument
        // equals the position; first throws if that page was not built.
        val page = tutorial.supportFragmentManager.fragments.first { it.arguments?.getInt("step") == position }.view!!
        return listOf(R.id.tvStepTitle, R.id.tvStepDescription).map { page.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun firstLaunchOpensTutorialUntilItIsLeft() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf(TutorialActivity::class.java.name), startedActivities(main))

        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        assertEquals(4, tutorial.vpTutorial.adapter!!.count)
        assertEquals(listOf(tutorial.getString(R.string.tutorial_1_title), tutorial.getString(R.string.tutorial_1_description)),
                pageTexts(tutorial, 0))
        assertEquals(View.GONE, tutorial.tvGoBtn.visibility)

        // Index 3 of 0 to 3 is the last page, so Go appears.
        tutorial.vpTutorial.currentItem = 3
        assertEquals(listOf(tutorial.getString(R.string.tutorial_4_title), tutorial.getString(R.string.tutorial_4_description)),
                pageTexts(tutorial, 3))
        assertEquals(View.VISIBLE, tutorial.tvGoBtn.visibility)

        tutorial.vpTutorial.currentItem = 1
        // Back from page 1 moves to page 0 and must not yet mark the tutorial seen.
        tutorial.onBackPressed()
        assertEquals(0, tutorial.vpTutorial.currentItem)
        assertFalse(tutorial.isFinishing)
        assertFalse(tutorialSeen())

        // Back on the first page finishes and stores the flag, so a later MainActivity launch
        // starts nothing.
        tutorial.onBackPressed()
        assertTrue(tutorial.isFinishing)
        assertTrue(tutorialSeen())

        val secondLaunch = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(emptyList<String>(), startedActivities(secondLaunch))
    }

    @Test
    fun goButtonOnLastPageClosesTutorial() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        tutorial.vpTutorial.currentItem = 3
        ShadowLooper.idleMainLooper()
        tutorial.tvGoBtn.performClick()
        assertTrue(tutorial.isFinishing)
        assertTrue(tutorialSeen())
    }
}
