/*
 * Fragment base that tracks position for subclasses. While resumed, it receives LocationService
 * broadcasts, stores each fix's coordinates, accuracy and receipt time, and passes the fix to
 * onLocationChanged. On resume, a stored fix younger than maxLocationAge is replayed first, so a
 * subclass can act before a new broadcast arrives.
 */
package tv.createl.eldf.core.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.support.v4.content.LocalBroadcastManager
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.core.services.LocationService

abstract class LocationFragment : BaseFragment(), LocationView {
    
    companion object {
        /**
         * These thresholds live on the companion, so every instance shares them; 15 * 60 * 1000 is
         * 900,000 ms.
         */
        var maxLocationAge: Long = 15 * 60 * 1000
        var accuracyLimit: Float = 20F
        var newAccuracyLimit: Float = 20F
    }
   
    private var broadcastManager: LocalBroadcastManager? = null

    var lastLocationLat: Double by SharedPref(0.0)
    var lastLocationLon: Double by SharedPref(0.0)
    var lastLocationTime: Long by SharedPref(Long.MIN_VALUE)
    /**
     * Float.MIN_VALUE is the smallest positive float, so isAccurate is true before any fix.
     * isLocationUsable still fails then, because the default time counts as stale.
     */
    var lastAccuracy: Float by SharedPref(Float.MIN_VALUE)

    var lastLocation = Location("")
    
    override fun onResume() {
        super.onResume()
        broadcastManager = LocalBroadcastManager.getInstance(activity)
        // Paired with the unregister in onPause, so broadcasts reach the fragment only while it is
        // resumed.
        broadcastManager!!.registerReceiver(locationReceiver, IntentFilter(LocationService.LOC_CHANGE))
        updateLastLocation()
    }

    override fun onPause() {
        broadcastManager?.unregisterReceiver(locationReceiver)
        super.onPause()
    }

    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val freshLoc = intent.getParcelableExtra<Location>(LocationService.LOC_EXTRA)
            lastAccuracy = freshLoc.accuracy
            lastLocationLat = freshLoc.latitude
            lastLocationLon = freshLoc.longitude
            lastLocation.latitude = freshLoc.latitude
            lastLocation.longitude = freshLoc.longitude
            // Stores the receipt time, not the fix's own time, so freshness counts from when the
            // broadcast arrived.
            lastLocationTime = System.currentTimeMillis()
            onLocationChanged(freshLoc)
        }
    }

    fun updateLastLocation() {
        if (isLocationFresh()) {
            val location = Location("")
            location.latitude = lastLocationLat
            location.longitude = lastLocationLon
            // The new object carries only latitude and longitude, and no accuracy or time.
            lastLocation = location
            onLocationChanged(location)
        }
    }

    fun currentLocation(): Location = lastLocation

    /**
     * Replays a fresh stored fix now that the subclass can use it; later fixes arrive by broadcast.
     */
    fun startLocationUpdates() {
        updateLastLocation()
    }

    fun isLocationFresh(): Boolean {
        // A stored time far in the past overflows to a negative age and counts as stale
        val age = System.currentTimeMillis() - lastLocationTime
        // Example: a fix stored ten minutes ago gives an age of 600,000, which is under 900,000,
        // so it counts as fresh.
        return age >= 0 && age < maxLocationAge
    }

    fun isAccurate() = (lastAccuracy <= accuracyLimit)

    /**
     * Example: with a stored accuracy of 12 and a fresh fix, a newAccuracy of 25 still gives
     * false, because it exceeds 20.
     */
    fun isLocationUsable(newAccuracy: Float) = (isAccurate() && isLocationFresh() && (newAccuracy <= newAccuracyLimit))

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
