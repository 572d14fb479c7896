// Stand-in for Google Maps' CameraUpdate: the bounds the camera is fitted to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdate {

  public final LatLngBounds bounds;
  public final int padding;

  CameraUpdate(LatLngBounds bounds, int padding) {
    this.bounds = bounds;
    this.padding = padding;
  }
}
