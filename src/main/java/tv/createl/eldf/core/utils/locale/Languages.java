/*
 * Returns the language codes "ca" and "es" through getters on one shared instance. The fields are
 * static, so every instance reads the same values.
 */
package tv.createl.eldf.core.utils.locale;

@SuppressWarnings("WeakerAccess")
public final class Languages {

  public static Languages instance = new Languages();

  private static String catalanCode = "ca";
  private static String spanishCode = "es";

  private Languages() {
  }

  public final String getCatalanCode() {
    return catalanCode;
  }

  public final String getSpanishCode() {
    return spanishCode;
  }
}
