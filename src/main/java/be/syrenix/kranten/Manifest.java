package be.syrenix.kranten;

public final class Manifest {
  /**
   * The permission name is the application id plus a fixed suffix, so it changes with the flavor.
   */
  public static final class permission {
    /**
     * Permission required to use the c2d messaging component.
     */
    public static final String C2D_MESSAGE="be.syrenix.kranten.be.chinafree.permission.C2D_MESSAGE";
  }
}
