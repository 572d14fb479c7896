// Stand-in for Google Maps' MapStyleOptions: a JSON style, valid when it parses as a JSON array.
package com.google.android.gms.maps.model;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.InputStream;
import java.util.Scanner;

public final class MapStyleOptions {

  private final String json;

  public MapStyleOptions(String json) {
    this.json = json;
  }

  public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
    InputStream in = context.getResources().openRawResource(resourceId);
    return new MapStyleOptions(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
  }

  public boolean isValid() {
    try {
      new JSONArray(json);
      return true;
    } catch (JSONException e) {
      return false;
    }
  }
}
