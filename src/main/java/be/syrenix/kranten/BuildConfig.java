package be.syrenix.kranten;

/**
 * Auto-generated file. Do not modify.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "be.syrenix.kranten.be.chinafree";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "chinafree";
  public static final int VERSION_CODE = 17000;
  public static final String VERSION_NAME = "1.7.0";
}
