// Stand-in for Fabric (a crash-reporting service that can't be had here): it only keeps the kits
// it was started with.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class Fabric {

  private static List<Kit> kits;

  private Fabric() {
  }

  /**
   * Returns nothing, unlike Fabric, which returns its instance.
   */
  public static void with(Context context, Kit... started) {
    kits = Arrays.asList(started);
  }

  public static boolean isInitialized() {
    return kits != null;
  }
}
