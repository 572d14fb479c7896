// Stand-in for Google Maps' SupportMapFragment (a renderer and a Google service, not served for the
// support library): its view holds one plain clickable view per marker, showing the marker's icon
// and title, and a tap on it calls the map's marker-click listener.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

  private final GoogleMap map = new GoogleMap();
  private final List<OnMapReadyCallback> pending = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout markers = new LinearLayout(getContext());
    markers.setOrientation(LinearLayout.VERTICAL);
    map.attach(markers);
    return markers;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    for (OnMapReadyCallback callback : pending) {
      callback.onMapReady(map);
    }
    pending.clear();
  }

  /** The map is handed over at once when the view exists, else as soon as it does. */
  public void getMapAsync(OnMapReadyCallback callback) {
    // Unlike Maps, there is no main-thread check here.
    if (getView() != null) {
      callback.onMapReady(map);
    } else {
      pending.add(callback);
    }
  }
}
