/*
 * Location tests. With ACCESS_FINE_LOCATION granted, resuming MainActivity starts LocationService
 * and pausing stops it. Without the grant, the activity requests the permission and a granted
 * answer starts the service. Fixes fed to LocationManager reach an open map. A stored fix is
 * replayed only when it is younger than fifteen minutes.
 */
package tv.createl.eldf.episodes

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.core.services.LocationService
import tv.createl.eldf.episodes.presentation.activities.MainActivity
import tv.createl.eldf.openEpisodeMap

@RunWith(RobolectricTestRunner::class)
class LocationTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Grants the permission on the application's shadow, so later permission checks in the
     * activity pass.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    @Test
    fun serviceRunsWhileResumedWithThePermission() {
        grant()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // setup takes the activity to resumed, and the service start is recorded by then.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        controller.pause()
        // Pausing records a stop of the same service.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun permissionIsAskedAndAGrantStartsTheService() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without the grant no service starts, and the one requested permission is fine location.
        assertNull(shadowOf(app).nextStartedService)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())

        grant()
        // Answers with the request's own code, so the activity treats it as the reply to its
        // request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun fixesFromTheServiceReachTheResumedMap() {
        grant()
        val map = openEpisodeMap(Robolectric.buildActivity(MainActivity::class.java).setup().get(), "Primer")
        // Created directly because Robolectric only records startService calls and does not run
        // the service.
        Robolectric.buildService(LocationService::class.java).create()

        // The fix is stamped with the current time.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.38; longitude = 2.17; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        ShadowLooper.idleMainLooper()

        // The fix reaches both the map's current location and its lastLocationLat.
        assertEquals(41.38, map.currentLocation().latitude, 1e-9)
        assertEquals(41.38, map.lastLocationLat, 1e-9)
    }

    @Test
    fun onlyAStoredFixYoungerThanFifteenMinutesIsReplayed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A stored fix 16 minutes old is past the fifteen-minute limit, so the opened map's
        // latitude stays 0.0.
        SharedPref.prefs.edit().putString("lastLocationLat", "41.5").putString("lastLocationLon", "2.1")
                .putLong("lastLocationTime", System.currentTimeMillis() - 16 * 60 * 1000).commit()
        val map = openEpisodeMap(activity, "Primer")
        assertEquals(0.0, map.currentLocation().latitude, 1e-9)

        // Only the time changes, to 5 minutes ago. The pause and resume make the map read the
        // stored fix again, giving 41.5.
        SharedPref.prefs.edit().putLong("lastLocationTime", System.currentTimeMillis() - 5 * 60 * 1000).commit()
        map.onPause()
        map.onResume()
        assertEquals(41.5, map.currentLocation().latitude, 1e-9)
    }
}
