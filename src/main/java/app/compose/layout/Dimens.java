/*
 * Holds fixed dimension constants. dp returns its input unchanged, so the values are plain floats.
 * Only the -4 value is exposed, both statically and through the Defaults singleton.
 */
package app.compose.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Dimens {
  public static final Defaults DEFAULT = new Defaults((DefaultConstructorMarker)null);
  private static final float NAN_VALUE = dp(Float.NaN);
  private static final float MINUS_THREE = dp(-3.0F);
  private static final float MINUS_FOUR = dp(-4.0F);

  public static final float getMinusFour() {
    return MINUS_FOUR;
  }

  private static float dp(float value) {
    return value;
  }

  public static final class Defaults {
    public final float getMinusFour() {
      return Dimens.getMinusFour();
    }

    private Defaults() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the private no-argument
     * one.
     */
    public Defaults(final DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
