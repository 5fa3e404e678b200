/*
 * Holds the C2D_MESSAGE permission name as a single string constant.
 */
package supermario.jungadventure.sboynaru.royworld;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "com.classic.sboy.adventure.game.permission.C2D_MESSAGE";
  }
}
