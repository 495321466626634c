/*
 * Places content by bias: the offset is half of the leftover space multiplied by (1 + bias), so a
 * bias of -1 gives 0, a bias of 0 centers the content, and a bias of 1 puts it flush against the
 * far edge. Horizontal biases are negated for any direction other than Ltr, which swaps start and
 * end in right-to-left layouts; the vertical bias is never flipped. The two nested classes apply
 * the same formula to a single axis. All three classes compare and hash by their bias values.
 */
package app.compose.layout;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignmentImpl implements Alignment {
  /**
   * Biases are not clamped, so a value outside -1..1 pushes the content past the edges of the
   * space.
   */
  private final float horizontalBias;
  private final float verticalBias;

  public BiasAlignmentImpl(float horizontalBias, float verticalBias) {
    this.horizontalBias = horizontalBias;
    this.verticalBias = verticalBias;
  }

  @Override
  public long align(long size, long space, LayoutDirection layoutDirection) {
    // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
    float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0F;
    float resolvedHorizontalBias;
    // Only Ltr keeps the bias as it is; every other value, null included, takes the mirrored
    // branch.
    if (layoutDirection == LayoutDirection.Ltr) {
      resolvedHorizontalBias = this.horizontalBias;
    } else {
      resolvedHorizontalBias = -1.0F * this.horizontalBias;
    }

    // Example: a space width of 100 and a size width of 40 give centerX 30. A bias of 1 gives 30 *
    // 2 = 60 in Ltr, flush right, but 30 * 0 = 0 in Rtl, flush left.
    float absoluteOffsetX = centerX * (1.0F + resolvedHorizontalBias);
    // The low 32 bits are masked out and then cast to int, so the heights keep their sign before
    // they are subtracted.
    float centerY = ((int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL)) / 2.0F;
    float offsetY = centerY * (1.0F + this.verticalBias);
    // Math.round rounds halves upward: with a space of 101 and a size of 40, centering gives 30.5,
    // which becomes 31.
    int x = Math.round(absoluteOffsetX);
    int y = Math.round(offsetY);
    // IntOffset packs x in the high 32 bits and y in the low 32 bits, as the sizes are.
    return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BiasAlignmentImpl)) return false;
    BiasAlignmentImpl that = (BiasAlignmentImpl)other;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
    // Float.hashCode.
    if (Float.compare(this.horizontalBias, that.horizontalBias) != 0) return false;
    return Float.compare(this.verticalBias, that.verticalBias) == 0;
  }

  public int hashCode() {
    // The two biases are weighted differently, so swapping them normally changes the hash.
    return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
  }

  public String toString() {
    return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
  }

  public static final class HorizontalBiasAlignment implements Alignment.HorizontalAligner {
    private final float horizontalBias;

    public HorizontalBiasAlignment(float horizontalBias) {
      this.horizontalBias = horizontalBias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
      // The subtraction happens in int before the cast; content larger than the space gives a
      // negative offset, so a space of 50 and a size of 80 centered gives -15.
      float offset = (float)(space - size) / 2.0F;
      float resolvedBias;
      if (layoutDirection == LayoutDirection.Ltr) {
        resolvedBias = this.horizontalBias;
      } else {
        resolvedBias = -1.0F * this.horizontalBias;
      }

      // Example: a bias of -1 in Rtl becomes 1, so a space of 200 and a size of 100 give 50 * 2 =
      // 100.
      offset *= 1.0F + resolvedBias;
      return Math.round(offset);
    }

    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof HorizontalBiasAlignment)) return false;
      HorizontalBiasAlignment that = (HorizontalBiasAlignment)other;
      return Float.compare(this.horizontalBias, that.horizontalBias) == 0;
    }

    public int hashCode() {
      return Float.hashCode(this.horizontalBias);
    }

    public String toString() {
      return "Horizontal(bias=" + this.horizontalBias + ')';
    }
  }

  public static final class VerticalBiasAlignment implements Alignment.VerticalAligner {
    private final float verticalBias;

    public VerticalBiasAlignment(float verticalBias) {
      this.verticalBias = verticalBias;
    }

    @Override
    public int align(int size, int space) {
      // Example: a bias of 1 with a space of 90 and a size of 30 gives 30 * 2 = 60, flush with the
      // bottom.
      float offset = (float)(space - size) / 2.0F * (1.0F + this.verticalBias);
      return Math.round(offset);
    }

    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof VerticalBiasAlignment)) return false;
      VerticalBiasAlignment that = (VerticalBiasAlignment)other;
      return Float.compare(this.verticalBias, that.verticalBias) == 0;
    }

    public int hashCode() {
      return Float.hashCode(this.verticalBias);
    }

    public String toString() {
      return "Vertical(bias=" + this.verticalBias + ')';
    }
  }
}
