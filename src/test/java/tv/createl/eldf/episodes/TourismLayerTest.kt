/*
 * Checks the tourism layer of an episode map: turning on the switch in the layers dialog adds the
 * area's tourism POIs after the episode's own markers, and tapping one and then its panel opens
 * its page. Turning the switch off leaves only the episode's markers.
 */
package tv.createl.eldf.episodes

import android.content.Intent
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Switch
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tv.createl.eldf.R
import tv.createl.eldf.episodes.presentation.activities.MainActivity
import tv.createl.eldf.episodes.presentation.fragments.MapsFragment
import tv.createl.eldf.idleUntil
import tv.createl.eldf.openEpisodeMap
import tv.createl.eldf.tap
import tv.createl.eldf.textsOf

@RunWith(RobolectricTestRunner::class)
class TourismLayerTest {

    /**
     * Each call reopens the layers dialog from the fragment's options item, so a second call shows
     * whether the switch kept its state.
     */
    private fun layersSwitch(map: MapsFragment): Switch {
        map.onOptionsItemSelected(RoboMenuItem(R.id.layers))
        ShadowLooper.idleMainLooper()
        return (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<Switch>(R.id.swCat)!!
    }

    @Test
    fun layerSwitchLoadsTheTourismPoisOfTheAreaAndClearsThem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val map = openEpisodeMap(activity, "Primer")
        val markers = map.childFragmentManager.findFragmentByTag(MapsFragment.mapTag)!!.view!!

        // Setting isChecked fires the switch's change listener as a user toggle would; the test
        // then waits for markers beyond the episode's two.
        layersSwitch(map).isChecked = true
        idleUntil { textsOf(markers).size > 2 }
        assertEquals(listOf("Plaça", "Mercat", "Teatre", "Museu"), textsOf(markers))
        assertTrue(layersSwitch(map).isChecked)

        tap(markers, "Museu")
        val snack = map.view!!.findViewById<View>(R.id.llPoiSnack)
        assertEquals("Museu", snack.findViewById<TextView>(R.id.tvPoiTitle).text.toString())
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        snack.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://tourism.test/museu", page.dataString)

        // Turning the layer off removes only the tourism markers.
        layersSwitch(map).isChecked = false
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Plaça", "Mercat"), textsOf(markers))
    }
}
