/*
 * Defines how a child is placed inside the space it is given. There are three contracts: a
 * two-dimensional one that works on packed long sizes and a layout direction, a horizontal one
 * that works on ints and a layout direction, and a vertical one that works on ints alone.
 * Alignments is a singleton holding nine two-dimensional presets and six single-axis presets. Each
 * preset is built from BiasAlignmentImpl or one of its nested classes with biases of -1, 0 or 1,
 * and each getter returns the same shared instance every time.
 */
package app.compose.layout;

import androidx.compose.ui.unit.LayoutDirection;

public abstract interface Alignment {
  /**
   * This is the same object as Alignments.INSTANCE, so the presets can be reached through the
   * interface itself.
   */
  public static final Alignments INSTANCE = Alignments.INSTANCE;

  /**
   * In BiasAlignmentImpl both longs pack the width in the high 32 bits and the height in the low
   * 32 bits, and the returned offset packs x high and y low.
   */
  public abstract long align(long size, long space, LayoutDirection layoutDirection);

  public static abstract interface HorizontalAligner {
    /**
     * The layout direction lets start and end swap sides in right-to-left layouts.
     */
    public abstract int align(int size, int space, LayoutDirection layoutDirection);
  }

  public static abstract interface VerticalAligner {
    /**
     * Takes no layout direction because top and bottom do not mirror.
     */
    public abstract int align(int size, int space);
  }

  public static final class Alignments {
    static final Alignments INSTANCE = new Alignments();
    /**
     * The first argument is the horizontal bias and the second the vertical one: -1 is the start
     * or top edge, 0 is the center, and 1 is the end or bottom edge.
     */
    private static final Alignment TOP_START = new BiasAlignmentImpl(-1.0F, -1.0F);
    private static final Alignment TOP_CENTER = new BiasAlignmentImpl(0.0F, -1.0F);
    private static final Alignment TOP_END = new BiasAlignmentImpl(1.0F, -1.0F);
    private static final Alignment CENTER_START = new BiasAlignmentImpl(-1.0F, 0.0F);
    private static final Alignment CENTER = new BiasAlignmentImpl(0.0F, 0.0F);
    private static final Alignment CENTER_END = new BiasAlignmentImpl(1.0F, 0.0F);
    private static final Alignment BOTTOM_START = new BiasAlignmentImpl(-1.0F, 1.0F);
    private static final Alignment BOTTOM_CENTER = new BiasAlignmentImpl(0.0F, 1.0F);
    private static final Alignment BOTTOM_END = new BiasAlignmentImpl(1.0F, 1.0F);
    /**
     * The single-axis presets use the same three bias values as the two-dimensional ones.
     */
    private static final VerticalAligner TOP_VERTICAL = new BiasAlignmentImpl.VerticalBiasAlignment(-1.0F);
    private static final VerticalAligner CENTER_VERTICAL = new BiasAlignmentImpl.VerticalBiasAlignment(0.0F);
    private static final VerticalAligner BOTTOM_VERTICAL = new BiasAlignmentImpl.VerticalBiasAlignment(1.0F);
    private static final HorizontalAligner START_HORIZONTAL = new BiasAlignmentImpl.HorizontalBiasAlignment(-1.0F);
    private static final HorizontalAligner CENTER_HORIZONTAL = new BiasAlignmentImpl.HorizontalBiasAlignment(0.0F);
    private static final HorizontalAligner END_HORIZONTAL = new BiasAlignmentImpl.HorizontalBiasAlignment(1.0F);

    /**
     * The constructor is private, so INSTANCE is the only Alignments object.
     */
    private Alignments() {
    }

    public final Alignment getTopEnd() {
      return TOP_END;
    }

    public final Alignment getBottomCenter() {
      return BOTTOM_CENTER;
    }

    public final Alignment getBottomEnd() {
      return BOTTOM_END;
    }

    public final Alignment getBottomStart() {
      return BOTTOM_START;
    }

    public final Alignment getCenterEnd() {
      return CENTER_END;
    }

    public final Alignment getCenterStart() {
      return CENTER_START;
    }

    public final Alignment getCenter() {
      return CENTER;
    }

    public final Alignment getTopCenter() {
      return TOP_CENTER;
    }

    public final Alignment getTopStart() {
      return TOP_START;
    }

    public final VerticalAligner getBottom() {
      return BOTTOM_VERTICAL;
    }

    public final VerticalAligner getCenterVertically() {
      return CENTER_VERTICAL;
    }

    public final VerticalAligner getTop() {
      return TOP_VERTICAL;
    }

    public final HorizontalAligner getEnd() {
      return END_HORIZONTAL;
    }

    public final HorizontalAligner getCenterHorizontally() {
      return CENTER_HORIZONTAL;
    }

    public final HorizontalAligner getStart() {
      return START_HORIZONTAL;
    }
  }
}
