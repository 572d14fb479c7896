/*
 * Serves a JSON file from a local PartnerPoiServer, points the app at it through the eldf.api.url
 * system property before MainActivity is built, then opens the Primer map. One test checks that
 * partner POIs join the episode markers and open their notice; the other gives the server
 * missing.json and expects the generic error toast and the retry view.
 */
package tv.createl.eldf.episodes

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import partnerapi.PartnerPoiServer
import tv.createl.eldf.R
import tv.createl.eldf.episodes.presentation.activities.MainActivity
import tv.createl.eldf.episodes.presentation.fragments.MapsFragment
import tv.createl.eldf.idleUntil
import tv.createl.eldf.openEpisodeMap
import tv.createl.eldf.tap
import tv.createl.eldf.textsOf
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PartnerPoisTest {

    private var server: PartnerPoiServer? = null

    private fun openMap(data: String): Pair<MainActivity, MapsFragment> {
        server = PartnerPoiServer(File(data))
        // Set before the activity is built, so anything reading it at launch sees this server.
        System.setProperty("eldf.api.url", server!!.url())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to openEpisodeMap(activity, "Primer")
    }

    @After
    fun stopServer() {
        server?.stop()
        // A system property outlives the test, so it is reset to a fixed local address instead of
        // keeping this stopped server's URL.
        System.setProperty("eldf.api.url", "http://127.0.0.1:1")
    }

    @Test
    fun partnerPoisWithinTheRadiusBecomeMarkersThatOpenTheirNotice() {
        val (activity, map) = openMap("src/test/resources/partner-pois.json")
        val markers = map.childFragmentManager.findFragmentByTag(MapsFragment.mapTag)!!.view!!
        // More than the episode's two markers means the partner POIs have arrived.
        idleUntil { textsOf(markers).size > 2 }
        assertEquals(listOf("Plaça", "Mercat", "Festa", "Concert"), textsOf(markers))

        tap(markers, "Plaça")
        tap(markers, "Festa")
        val snack = map.view!!.findViewById<View>(R.id.llPoiSnack)
        // For a partner POI the distance field holds a text from the partner data, not a distance.
        assertEquals(listOf("Festa", "Anna"), listOf(R.id.tvPoiTitle, R.id.tvPoiDistance).map { snack.findViewById<TextView>(it).text.toString() })

        // Drains earlier intents so the next one read is the panel's.
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        snack.performClick()
        val notice = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, notice.action)
        assertEquals("http://partner.test/ca/festa", notice.dataString)

        // Switching back to an episode POI keeps the panel shown, now with that POI's title.
        tap(markers, "Plaça")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, snack.visibility)
        assertEquals("Plaça", snack.findViewById<TextView>(R.id.tvPoiTitle).text.toString())
    }

    @Test
    fun aServerErrorShowsTheErrorMessage() {
        val (activity, map) = openMap("src/test/resources/missing.json")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.exception_message_generic), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.rlProgress, R.id.rlRetry).map { map.view!!.findViewById<View>(it).visibility })
    }
}
