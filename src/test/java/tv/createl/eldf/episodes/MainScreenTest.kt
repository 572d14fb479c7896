/*
 * Drives MainActivity under Robolectric through its navigation drawer: opening and closing it, the
 * items that open outside links, the tutorial and episode items, and the language dialog. Every
 * test builds a fresh activity, and select runs a drawer item by its menu id, then drains the main
 * looper so that the resulting fragments, dialogs and intents exist before any assertion.
 * Robolectric queues started intents and started empties that queue, so calling it before an
 * action and again after it yields only what that action started.
 */
package tv.createl.eldf.episodes

import android.app.Dialog
import android.content.Intent
import android.support.v4.view.GravityCompat
import android.support.v7.app.AlertDialog
import android.widget.ImageView
import kotlinx.android.synthetic.main.activity_main.drawerLayout
import kotlinx.android.synthetic.main.activity_main.nvView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tv.createl.eldf.R
import tv.createl.eldf.idleUntil
import tv.createl.eldf.tap
import tv.createl.eldf.textsOf
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.episodes.presentation.activities.MainActivity
import tv.createl.eldf.episodes.presentation.fragments.EpisodeSelectionFragment
import tv.createl.eldf.episodes.presentation.fragments.MapsFragment
import tv.createl.eldf.tutorial.presentation.activities.TutorialActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Plays the drawer's slide: the frames that a real screen would draw. */
    private fun settle(activity: MainActivity) {
        // Each step moves the main looper clock 16 ms and lets DrawerLayout advance its slide in
        // computeScroll, so 60 steps cover 960 ms; without them isDrawerOpen would read the drawer
        // before its slide has settled.
        repeat(60) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            activity.drawerLayout.computeScroll()
        }
    }

    private fun select(activity: MainActivity, item: Int) {
        activity.nvView.menu.performIdentifierAction(item, 0)
        ShadowLooper.idleMainLooper()
    }

    /**
     * nextStartedActivity removes and returns one queued intent, and null once the queue is empty,
     * which ends the sequence.
     */
    private fun started(activity: MainActivity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    private fun browsed(activity: MainActivity, item: Int): List<String> {
        // Drains intents left from earlier steps, such as any started during launch, so the result
        // holds only those the item caused.
        started(activity)
        select(activity, item)
        return started(activity).filter { it.action == Intent.ACTION_VIEW }.map { it.dataString!! }
    }

    @Test
    fun drawerOpensFromHomeAndClosesFromItsButtonAndBack() {
        val activity = launch().get()
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        settle(activity)
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START))

        activity.nvView.getHeaderView(0).findViewById<ImageView>(R.id.ivCloseDrawer).performClick()
        settle(activity)
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START))

        // Opened without animation, so the drawer is already fully open when back is pressed and
        // back must only close it.
        activity.drawerLayout.openDrawer(GravityCompat.START, false)
        activity.onBackPressed()
        settle(activity)
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)

        // With the drawer closed, back falls through and finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun outsideLinksFollowTheLanguage() {
        val activity = launch().get()
        // The activity starts in Catalan, so each item opens its Catalan address; the program link
        // is checked only in Catalan.
        assertEquals(listOf(MainActivity.mhmLandingCa), browsed(activity, R.id.nav_mhm))
        assertEquals(listOf(MainActivity.catalunyaMapaUrl), browsed(activity, R.id.nav_tourism))
        assertEquals(listOf(MainActivity.eventsPlaceUrl), browsed(activity, R.id.nav_program))

        activity.changeLanguage("es")
        assertEquals(listOf(MainActivity.mhmLandingEs), browsed(activity, R.id.nav_mhm))
        assertEquals(listOf(MainActivity.catalunyaMapasUrl), browsed(activity, R.id.nav_tourism))
    }

    @Test
    fun tutorialAndEpisodesItems() {
        val activity = launch().get()
        started(activity)
        select(activity, R.id.nav_tutorial)
        assertEquals(listOf(TutorialActivity::class.java.name), started(activity).mapNotNull { it.component?.className })

        // The episode list shown at launch; selecting Episodes again must keep this very instance,
        // not replace it.
        val list = activity.supportFragmentManager.findFragmentById(R.id.container)
        select(activity, R.id.nav_episodes)
        assertSame(list, activity.supportFragmentManager.findFragmentById(R.id.container))

        // The list fills in after launch, so the test waits for the Primer row before tapping it
        // to open that episode's map.
        idleUntil { "Primer" in textsOf(activity.window.decorView) }
        tap(activity.window.decorView, "Primer")
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MapsFragment)
        select(activity, R.id.nav_episodes)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is EpisodeSelectionFragment)
    }

    /**
     * Opens the language dialog from the drawer and picks the row at which, with no clicked view;
     * row 0 keeps Catalan and row 1 stores es, as the language test asserts.
     */
    private fun chooseLanguage(activity: MainActivity, which: Int) {
        select(activity, R.id.nav_language)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, which, which.toLong())
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun languageDialogRecreatesTheScreenInTheChosenLanguage() {
        val controller = launch()
        val catalan = controller.get()
        assertEquals("Capítols", catalan.getString(R.string.nav_episodes))

        // Picking the language already in use must not recreate the activity, so the controller
        // still holds the same instance.
        chooseLanguage(catalan, 0)
        assertSame(catalan, controller.get())

        // Picking Spanish saves es under lang and recreates the screen, so the controller then
        // holds a new activity whose resources give the Spanish label.
        chooseLanguage(catalan, 1)
        assertEquals("es", SharedPref.prefs.getString("lang", null))
        val spanish = controller.get()
        assertNotSame(catalan, spanish)
        assertEquals("Capítulos", spanish.getString(R.string.nav_episodes))
    }
}
