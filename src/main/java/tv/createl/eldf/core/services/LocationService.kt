/*
 * A started service that listens for location fixes from both the network and the GPS providers
 * and resends each non-null fix inside the app through LocalBroadcastManager. onCreate gets the
 * broadcaster and the LocationManager, then registers one listener per provider, with at least 10
 * seconds and 10 metres between updates. Each listener passes its fixes to broadcastLocation.
 * Receivers filter on the LOC_CHANGE action and read the Location from the LOC_EXTRA extra.
 * onDestroy unregisters the same listener instances that onCreate registered.
 */
package tv.createl.eldf.core.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.support.v4.content.LocalBroadcastManager
import timber.log.Timber

class LocationService : Service() {

    companion object {
        val TAG = "LocationService"
        internal val LOC_EXTRA = "tv.createl.eldf.core.services.LocationService.LOC_EXTRA"
        internal val LOC_CHANGE = "tv.createl.eldf.core.services.LocationService.LOC_CHANGE"
        internal val MIN_TIME_MS = 10000L;
        internal val MIN_DISTANCE_M = 10F;



        /**
         * Passes every fix, as it is delivered, to the locationChanged callback. Events for a
         * provider being enabled, disabled or changing status are ignored.
         */
        public class LTRLocationListener(provider: String, private val locationChanged: (l: Location?) -> Unit) : LocationListener{
            private val lastLocation = Location(provider)

            override fun onLocationChanged(location: Location?) {
                lastLocation.set(location)
                locationChanged(location)
            }

            override fun onProviderDisabled(provider: String?) {

            }

            override fun onProviderEnabled(provider: String?) {

            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }
        }
    }

    private var locationManager: LocationManager? = null
    private var broadcastManager: LocalBroadcastManager? = null

    /**
     * Index 0 holds the GPS listener and index 1 the network listener, and onCreate relies on
     * these positions when it registers them.
     */
    private val locationListeners = arrayOf(
            LTRLocationListener(LocationManager.GPS_PROVIDER){
                broadcastLocation(it)
            },
            LTRLocationListener(LocationManager.NETWORK_PROVIDER){
                broadcastLocation(it)
            })

    /**
     * Returning null means clients can only start this service and cannot bind to it.
     */
    override fun onBind(intent: Intent?): Nothing? = null


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it is killed. That runs
        // onCreate again, which registers the listeners again.
        return Service.START_STICKY
    }


    override fun onCreate() {
        //Setup of a broadcaster
        if(broadcastManager == null){
            broadcastManager = LocalBroadcastManager.getInstance(this)
        }

        //Setup of location manager
        if (locationManager == null) {
            locationManager = applicationContext
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        // Each provider is registered in its own try block, so a denied permission or a missing
        // provider for one does not stop the other from being registered. No Looper is passed, so
        // callbacks arrive on this thread's looper, which is the main thread in onCreate.
        try {
            locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, MIN_TIME_MS, MIN_DISTANCE_M,
                    locationListeners[1]);

            Timber.tag(TAG).d("Listening to location changes from Network provider")
        } catch (ex: SecurityException) {
            Timber.tag(TAG).e("Fail to request location update", ex)
        } catch (ex: IllegalArgumentException) {
            Timber.tag(TAG)
                    .e("Network provider does not exist", ex)
        }

        try {
            locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, MIN_TIME_MS, MIN_DISTANCE_M,
                    locationListeners[0]);
            Timber.tag(TAG).d("Listening to location changes from GPS provider")
        } catch (ex: SecurityException) {
            Timber.tag(TAG).e("Fail to request location update", ex)
        } catch (ex: IllegalArgumentException) {
            Timber.tag(TAG)
                    .e("GPS provider does not exist", ex)
        }

    }

    override fun onDestroy() {
        if (locationManager != null) {
            for (listener in locationListeners) {
                // The try sits inside the loop, so if removing one listener fails, the other
                // listener is still removed.
                try {
                    locationManager?.removeUpdates(listener)
                    Timber.tag(TAG).d("Removed location listener: " + listener)
                } catch (ex: Exception) {
                    Timber.tag(TAG).w( "Failed to remove location listeners");
                }
            }
        }
        super.onDestroy()
    }

    fun broadcastLocation(location: Location?){
        // Null fixes are dropped, so every LOC_CHANGE broadcast carries a Location in LOC_EXTRA.
        if(location != null){
            Timber.tag(TAG).d("Location sent: " + location)
            broadcastManager?.sendBroadcast( Intent()
                    .setAction(LOC_CHANGE)
                    .putExtra(LOC_EXTRA, location));
        }
    }
}
