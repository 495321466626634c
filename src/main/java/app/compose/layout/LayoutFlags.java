/*
 * A singleton holding mutable static layout switches, four on and two off by default, with a fixed
 * MAX_DEPTH of 8.
 */
package app.compose.layout;

public final class LayoutFlags {
  public static final LayoutFlags INSTANCE = new LayoutFlags();
  public static boolean enableDebug = true;
  public static boolean enableTracing = true;
  public static boolean useLegacyLayout;
  public static boolean useNewMeasure;
  public static boolean enableSemantics = true;
  public static boolean enablePooling = true;
  public static final int MAX_DEPTH = 8;

  private LayoutFlags() {
  }
}
