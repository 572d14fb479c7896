/*
 * Starts the location service only when fine location is held: requestLocationPermissionWithCheck
 * starts it at once or asks the system, and onRequestPermissionsResult, given the system's reply,
 * starts it if the grant came back.
 */
package tv.createl.eldf.episodes.presentation.activities;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {

  private MainActivityPermissionsDispatcher() {
  }

  /**
   * Code that matches the system's reply to this request; replies carrying any other code fall to
   * the empty default branch and are ignored.
   */
  private static final int REQUEST_LOCATION = 0;

  private static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

  static void requestLocationPermissionWithCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
      target.startLocationService();
    } else {
      ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_LOCATION);
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOCATION:
        // When the app targets an SDK below M the grant array is not relied on: if the permission
        // is still not held, the reply is dropped without starting anything.
        if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M
            && !PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
          break;
        }
        // Check if the only permission has been granted
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startLocationService();
        }
        break;
      default:
    }
  }
}
