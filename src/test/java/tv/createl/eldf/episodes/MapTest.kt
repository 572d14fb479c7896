/*
 * Tests the episode map against the stub map, whose SupportMapFragment view holds one clickable
 * row per marker, titled by the marker. JUnit makes a new instance of the class per test, so each
 * test gets its own activity. sendFix delivers a location as LocationService broadcasts it, and
 * snackbar reads the POI panel after its slide, so tests compare plain texts.
 */
package tv.createl.eldf.episodes

import android.content.Intent
import android.location.Location
import android.support.v4.content.LocalBroadcastManager
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import tv.createl.eldf.R
import tv.createl.eldf.core.toBundle
import tv.createl.eldf.core.services.LocationService
import tv.createl.eldf.core.utils.DistanceFormatter
import tv.createl.eldf.episodes.presentation.activities.MainActivity
import tv.createl.eldf.episodes.presentation.fragments.MapsFragment
import tv.createl.eldf.episodes.presentation.fragments.PoiFragment
import tv.createl.eldf.openEpisodeMap
import tv.createl.eldf.tap
import tv.createl.eldf.textsOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MapTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun location(lat: Double, lon: Double) = Location("gps").apply { latitude = lat; longitude = lon }

    private fun sendFix(lat: Double, lon: Double) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(Intent(LocationService.LOC_CHANGE).putExtra(LocationService.LOC_EXTRA, location(lat, lon)))
        // LocalBroadcastManager delivers through a main-thread handler, so the fix reaches
        // receivers only once the looper idles.
        ShadowLooper.idleMainLooper()
    }

    private fun markers(map: MapsFragment): View = map.childFragmentManager.findFragmentByTag(MapsFragment.mapTag)!!.view!!

    /** The snackbar's title and distance, or nothing once it has slid away. */
    private fun snackbar(map: MapsFragment): List<String> {
        // One second of main looper time lets the panel slide in or out before its visibility is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val snack = map.view!!.findViewById<View>(R.id.llPoiSnack)
        return if (snack.visibility != View.VISIBLE) emptyList()
        else listOf(R.id.tvPoiTitle, R.id.tvPoiDistance).map { snack.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun episodePoisAreNumberedMarkersAndTheCameraFitsThem() {
        val map = openEpisodeMap(activity, "Primer")
        assertEquals("Primer", activity.findViewById<TextView>(R.id.tvToolbar).text.toString())
        assertEquals(listOf("Plaça", "Mercat"), textsOf(markers(map)))

        // The stub hands over the map at once because the fragment's view exists, and its camera
        // is the last update given to animateCamera.
        var googleMap: GoogleMap? = null
        (map.childFragmentManager.findFragmentByTag(MapsFragment.mapTag) as SupportMapFragment).getMapAsync { googleMap = it }
        ShadowLooper.idleMainLooper()
        val bounds = googleMap!!.camera.bounds
        // The expected box holds both POIs, with Plaça at 41.4000, 2.1700 as its southwest corner.
        assertEquals(listOf(41.4000, 2.1700, 41.4050, 2.1750),
                listOf(bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude))
    }

    @Test
    fun tappingAMarkerTogglesItsSnackbarWhichOpensThePoi() {
        val map = openEpisodeMap(activity, "Primer")
        // The fix lies 0.0036° of longitude east of Plaça on the same latitude, about 300 m; that
        // truncated meter count goes through the app's own DistanceFormatter.
        sendFix(41.4000, 2.1736)
        val distance = DistanceFormatter.instance.format(location(41.4000, 2.1700).distanceTo(location(41.4000, 2.1736)).toInt())

        tap(markers(map), "Plaça")
        assertEquals(listOf("Plaça", distance), snackbar(map))
        // A second tap on the selected marker hides the panel.
        tap(markers(map), "Plaça")
        assertEquals(emptyList<String>(), snackbar(map))

        // Tapping another marker while one is selected swaps the panel's title without hiding it.
        tap(markers(map), "Mercat")
        assertEquals("Mercat", snackbar(map)[0])
        tap(markers(map), "Plaça")
        assertEquals("Plaça", snackbar(map)[0])

        // A tap on the panel replaces the map with a PoiFragment carrying the tapped POI, whose
        // Catalan title is checked.
        map.view!!.findViewById<View>(R.id.llPoiSnack).performClick()
        ShadowLooper.idleMainLooper()
        val poi = activity.supportFragmentManager.findFragmentById(R.id.container) as PoiFragment
        assertEquals("Plaça", poi.arguments.getParcelable<tv.createl.eldf.episodes.presentation.model.Poi>("poi").title.ca)

        // After back, the markers are shown again in order and still react to taps.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Plaça", "Mercat"), textsOf(markers(map)))
        tap(markers(map), "Plaça")
        assertEquals("Plaça", snackbar(map)[0])
    }

    @Test
    fun anEpisodeWithoutPoisOpensAnEmptyMap() {
        // The stub LatLngBounds builder throws when given no points, so this passes only if the
        // fragment copes with an episode without POIs.
        val episode = openEpisodeMap(activity, "Primer").episode.copy(pois = emptyList())
        activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, MapsFragment().apply { arguments = toBundle("episode" to episode) })
                .commit()
        ShadowLooper.idleMainLooper()
        val map = activity.supportFragmentManager.findFragmentById(R.id.container) as MapsFragment
        assertEquals(emptyList<String>(), textsOf(markers(map)))
    }

    @Test
    fun aFixNearAPoiSelectsItAndAFarOneClearsTheSelection() {
        val map = openEpisodeMap(activity, "Primer")
        // A fix just beside Mercat selects it without a tap.
        sendFix(41.4051, 2.1750)
        assertEquals("Mercat", snackbar(map)[0])

        // A fix far from both POIs clears the selection, so the panel slides away.
        sendFix(41.4500, 2.2500)
        assertEquals(emptyList<String>(), snackbar(map))
    }
}
