// Stand-in for Google Maps' GoogleMap: keeps its markers, style, settings and camera, and shows each
// marker as a clickable row in the SupportMapFragment's view.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  public interface OnMapLoadedCallback {
    void onMapLoaded();
  }

  public interface CancelableCallback {
    void onFinish();

    void onCancel();
  }

  private final List<Marker> markers = new ArrayList<>();
  private final UiSettings uiSettings = new UiSettings();
  private ViewGroup view;
  private OnMarkerClickListener markerClickListener;
  private MapStyleOptions style;
  private boolean myLocationEnabled;
  private CameraUpdate camera;

  void attach(ViewGroup view) {
    this.view = view;
    render();
  }

  public boolean setMapStyle(MapStyleOptions style) {
    this.style = style;
    return style != null && style.isValid();
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(this, options);
    markers.add(marker);
    render();
    return marker;
  }

  public void setMyLocationEnabled(boolean enabled) {
    // Maps throws SecurityException without location permission; this stub only stores the flag.
    myLocationEnabled = enabled;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  /** The stand-in has nothing to load: the callback runs once the main thread is free. */
  public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
    new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
  }

  /**
   * Maps animates and calls onFinish later; this stub applies the update and calls it at once.
   */
  public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
    camera = update;
    if (callback != null) {
      callback.onFinish();
    }
  }

  public CameraUpdate getCamera() {
    return camera;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  /** Called by Marker when it changes or is removed. */
  public void onMarkerChanged(Marker marker, boolean removed) {
    if (removed) {
      markers.remove(marker);
    }
    render();
  }

  private void render() {
    if (view == null) {
      return;
    }
    view.removeAllViews();
    for (Marker marker : markers) {
      TextView row = new TextView(view.getContext());
      row.setText(marker.getTitle());
      row.setCompoundDrawablesWithIntrinsicBounds(marker.getIcon().toDrawable(view.getContext()), null, null, null);
      row.setOnClickListener(v -> {
        // As on a real map, a listener that returns false leaves the default: the info window opens.
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
          marker.showInfoWindow();
        }
      });
      view.addView(row);
    }
  }
}
