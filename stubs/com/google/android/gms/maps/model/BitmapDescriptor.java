// Stand-in for Google Maps' BitmapDescriptor: a drawable resource or a bitmap.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public final class BitmapDescriptor {

  final int resourceId;
  final Bitmap bitmap;

  BitmapDescriptor(int resourceId, Bitmap bitmap) {
    this.resourceId = resourceId;
    this.bitmap = bitmap;
  }

  /**
   * toDrawable exists only in this stub; the real descriptor is opaque.
   */
  public Drawable toDrawable(Context context) {
    return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : ContextCompat.getDrawable(context, resourceId);
  }
}
