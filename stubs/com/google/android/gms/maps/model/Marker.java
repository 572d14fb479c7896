// Stand-in for Google Maps' Marker: position, title, icon and tag, and it can be removed.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {

  private final GoogleMap map;
  private final LatLng position;
  private final String title;
  private BitmapDescriptor icon;
  private Object tag;
  private boolean infoWindowShown;

  /**
   * Public and built from options here; apps get real markers from GoogleMap.addMarker.
   */
  public Marker(GoogleMap map, MarkerOptions options) {
    this.map = map;
    this.position = options.position;
    this.title = options.title;
    this.icon = options.icon;
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }

  public void setIcon(BitmapDescriptor icon) {
    this.icon = icon;
    map.onMarkerChanged(this, false);
  }

  public Object getTag() {
    return tag;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }

  public void showInfoWindow() {
    infoWindowShown = true;
  }

  public void hideInfoWindow() {
    infoWindowShown = false;
  }

  public boolean isInfoWindowShown() {
    return infoWindowShown;
  }

  public void remove() {
    map.onMarkerChanged(this, true);
  }
}
