/*
 * A singleton holding global switches as mutable static booleans: five default to false, five
 * default to true, and the constant MAX_LEVEL is 8. The fields are neither volatile nor guarded.
 */
package app.compose.layout;

public final class ExperimentFlags {
  public static final ExperimentFlags INSTANCE = new ExperimentFlags();
  public static boolean enableDraw;
  public static boolean enableHitTest;
  public static boolean enableMeasure;
  public static boolean enableLayers;
  public static boolean enableCache;
  public static boolean enableFocus = true;
  public static boolean enableAnimation = true;
  public static boolean enableSemantics2 = true;
  public static boolean enableInput = true;
  public static boolean enableAccessibility = true;
  public static final int MAX_LEVEL = 8;

  private ExperimentFlags() {
  }
}
