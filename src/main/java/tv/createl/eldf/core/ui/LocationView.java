package tv.createl.eldf.core.ui;

import android.location.Location;

/**
 * Interface that will be implemented by the view which needs the user location
 */
public interface LocationView {

  /**
   * Receives new location data.
   *
   * @param location new location data
   */
  void onLocationChanged(Location location);
}
