/*
 * Episode list tests on MainActivity. Three episodes are listed, tapping one that is not activated
 * does nothing, and tapping an activated one opens its map. Stored Spanish changes the titles, the
 * divider is drawn above a row, and an unreadable database file leads to the generic toast with
 * the retry view shown.
 */
package tv.createl.eldf.episodes

import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import tv.createl.eldf.R
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.episodes.presentation.activities.MainActivity
import tv.createl.eldf.episodes.presentation.fragments.EpisodeSelectionFragment
import tv.createl.eldf.episodes.presentation.fragments.MapsFragment
import tv.createl.eldf.idleUntil
import tv.createl.eldf.tap
import tv.createl.eldf.textsOf

@RunWith(RobolectricTestRunner::class)
class EpisodeListTest {

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun listed(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvEpisodes)
        // Waits until exactly three rows are laid out, the number of episodes the database file
        // holds.
        idleUntil { list.childCount == 3 }
        return textsOf(list)
    }

    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun episodesAreListedAndOnlyActivatedOnesOpen() {
        val activity = launch()
        assertEquals(listOf("Primer", "Segon", "Tercer"), listed(activity))

        // "Tercer" is not activated, so the list stays in the container.
        tap(activity.window.decorView, "Tercer")
        assertTrue(shown(activity) is EpisodeSelectionFragment)

        tap(activity.window.decorView, "Segon")
        // The opened map carries the same episode, whose Spanish title is "Segundo".
        assertEquals("Segundo", (shown(activity) as MapsFragment).episode.title.es)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDividerFillsTheGapAboveAnEpisode() {
        val activity = launch()
        listed(activity)
        val list = activity.findViewById<RecyclerView>(R.id.rvEpisodes)
        val screen = Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)
        list.draw(Canvas(screen))
        // Samples the pixel one above the second row's top, where the divider sits.
        assertEquals(ContextCompat.getColor(activity, R.color.grey), screen.getPixel(list.width / 2, list.getChildAt(1).top - 1))
    }

    @Test
    fun episodesAreListedInSpanish() {
        // Committed before launch so the list binds in Spanish.
        SharedPref.prefs.edit().putString("lang", "es").commit()
        assertEquals(listOf("Primero", "Segundo", "Tercero"), listed(launch()))
    }

    @Test
    fun unreadableDatabaseEndsInTheGenericMessage() {
        val file = System.getProperty("firebase.database.file")
        // Points the database at a missing file. The finally block restores the old value so later
        // tests read the usual file.
        System.setProperty("firebase.database.file", "/nonexistent/database.json")
        try {
            val activity = launch()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(activity.getString(R.string.exception_message_generic), ShadowToast.getTextOfLatestToast())
            // After the failure, progress is hidden and retry is shown.
            assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.rlProgress, R.id.rlRetry).map { activity.findViewById<View>(it).visibility })
        } finally {
            System.setProperty("firebase.database.file", file)
        }
    }
}
