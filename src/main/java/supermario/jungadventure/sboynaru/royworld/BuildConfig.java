package supermario.jungadventure.sboynaru.royworld;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
