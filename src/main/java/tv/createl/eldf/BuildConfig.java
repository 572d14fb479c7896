package tv.createl.eldf;

/**
 * Build constants of the release build, the variant that the committed Dagger code belongs to.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tv.createl.eldf";
  public static final String BUILD_TYPE = "release";
}
