package online.talsavia.pakistan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
