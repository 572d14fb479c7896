/*
 * Turns a distance in meters into text: plain meters below 1000, kilometers with one truncated
 * decimal below 10000, and whole kilometers above that.
 */
package tv.createl.eldf.core.utils;

@SuppressWarnings("WeakerAccess")
public final class DistanceFormatter {

  public static final DistanceFormatter instance = new DistanceFormatter();

  private DistanceFormatter() {
  }

  public final String format(int meters) {
    // For example, 1500 gives 1.5 and then "1,5km", while 12345 gives "12km".
    return meters < 1000 ? String.valueOf(meters) + "m" :
        meters < 10000 ? formatWithDecimals(meters / 1000f, 1) + "km" :
          String.valueOf((int)(meters / 1000f)) + "km";
  }

  public final String formatWithDecimals(float distance, int decimals) {
    int base = (int)Math.pow(10, decimals);

    int number = (int)Math.abs(base * distance) % base;
    return String.valueOf((int)distance) + "," + number;
  }
}
