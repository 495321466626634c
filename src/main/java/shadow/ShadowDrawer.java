/*
 * Paints soft drop shadows from one base color at three alpha levels: umbra, penumbra and fully
 * transparent. Rectangle edges get a vertical linear gradient, and pie-shaped corners get a radial
 * gradient. Each draw saves the canvas, applies the caller's matrix and restores afterwards. Both
 * draw methods modify the RectF passed in.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {
    /**
     * The gradient stops and colors are static, shared by every instance, and overwritten at each
     * draw call just before the gradient is built.
     */
    private static final float[] linearStops;
    private static final float[] radialStops;
    private static final int[] linearColors;
    private static final int[] radialColors;

    static {
        linearStops = new float[]{0.0F, 0.5F, 1.0F};
        // Entries 1 and 2 are replaced on every arc draw; entries 0 and 3 stay at 0 and 1.
        radialStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
        linearColors = new int[3];
        radialColors = new int[4];
    }

    private final Paint clipPaint;
    private final Paint colorPaint;
    private final Paint linearPaint;
    private final Path arcPath;
    private final Paint radialPaint;
    private int transparentColor;
    private int umbraColor;
    private int penumbraColor;

    public ShadowDrawer() {
        // Uses a fixed default base color.
        this(-16777216);
    }

    public ShadowDrawer(int color) {

        this.arcPath = new Path();
        this.clipPaint = new Paint();
        this.colorPaint = new Paint();
        // Must run after colorPaint is created, because it sets that paint's color.
        this.updateColors(color);
        this.clipPaint.setColor(0);
        this.radialPaint = new Paint(4);
        this.radialPaint.setStyle(Paint.Style.FILL);
        // Copies the radial paint, so both share its flags and fill style.
        this.linearPaint = new Paint(this.radialPaint);
    }


    /**
     * A negative sweep draws the gradient from transparent at the center out to umbra, without
     * building a path, clipping or growing bounds. Otherwise the wedge path is built, bounds grow
     * by the shadow radius on every side, and the gradient fades from umbra outward to
     * transparent.
     */
    public void drawArcShadow(Canvas canvas, Matrix matrix, RectF bounds, int shadowRadiusPx, float startAngle, float sweepAngle) {

        float newLeftTop,
               newInset;

        RadialGradient radialGradient;

        boolean isNegativeOrientation = sweepAngle < 0.0F;

        Path localPath =  arcPath;

        if (isNegativeOrientation) {
            radialColors[0] = 0;
            radialColors[1] = this.transparentColor;
            radialColors[2] = this.penumbraColor;
            radialColors[3] = this.umbraColor;
        } else {
            localPath.rewind();
            localPath.moveTo(bounds.centerX(), bounds.centerY());
            localPath.arcTo(bounds, startAngle, sweepAngle);
            localPath.close();
            newLeftTop = (float) shadowRadiusPx;
            newLeftTop = -newLeftTop;
            // A negative inset enlarges bounds, and this change is visible to the caller's RectF.
            bounds.inset(newLeftTop, newLeftTop);
            radialColors[0] = 0;
            radialColors[1] = this.umbraColor;
            radialColors[2] = this.penumbraColor;
            radialColors[3] = this.transparentColor;
        }

        // The gradient radius is half the bounds width. An empty or inverted rectangle draws
        // nothing.
        newLeftTop = bounds.width() / 2.0F;

        if (newLeftTop <= 0.0F) {
            return;
        }

        newInset = (float) shadowRadiusPx;
        // Example: width 100 gives radius 50, and a shadow radius of 10 gives 1 - 10/50 = 0.8. The
        // stops become 0, 0.8, 0.9, 1.0, so the shadow occupies the outer 20% of the radius.
        newInset = 1.0F - newInset / newLeftTop;
        radialStops[1] = newInset;
        radialStops[2] = newInset + (1.0F - newInset) / 2.0F;
        radialGradient = new RadialGradient(bounds.centerX(), bounds.centerY(), newLeftTop, radialColors, radialStops, Shader.TileMode.CLAMP);
        this.radialPaint.setShader(radialGradient);
        canvas.save();
        canvas.concat(matrix);
        // The gradient is circular with the width as its diameter, so scaling y by height/width
        // stretches it to match the bounds' shape.
        canvas.scale(1.0F, bounds.height() / bounds.width());
        if (!isNegativeOrientation) {
            canvas.clipPath(localPath, Region.Op.DIFFERENCE);
            canvas.drawPath(localPath, this.clipPaint);
        }

        canvas.drawArc(bounds, startAngle, sweepAngle, true, this.radialPaint);
        canvas.restore();
    }

    /**
     * Grows layout by the shadow radius at the bottom and then shifts it up by that radius.
     * Example: top 0, bottom 10, radius 4 becomes top -4, bottom 10. The gradient then runs from
     * transparent at the top through penumbra at the middle to umbra at the bottom.
     */
    public void drawRectShadow(Canvas canvas, Matrix matrix, RectF layout, int shadowRadiusPx) {

        float yScaleFactor,
                xScaleFactor;

        Paint linearPaint;

        LinearGradient linearGradientInstance;

        layout.bottom += (float) shadowRadiusPx;
        layout.offset(0.0F, (float) (-shadowRadiusPx));
        linearColors[0] = this.transparentColor;
        linearColors[1] = this.penumbraColor;
        linearColors[2] = this.umbraColor;

        linearPaint = this.linearPaint;

        xScaleFactor = layout.left;
        yScaleFactor = layout.top;

        float yEnd = layout.bottom;

        // The gradient is vertical, with both ends at the left edge's x, so color varies only with
        // y.
        linearGradientInstance = new LinearGradient(xScaleFactor, yScaleFactor, xScaleFactor, yEnd, linearColors, linearStops, Shader.TileMode.CLAMP);

        linearPaint.setShader(linearGradientInstance);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(layout, this.linearPaint);
        canvas.restore();
    }

    public Paint getColorPaint() {
        return this.colorPaint;
    }

    /**
     * Sets umbra alpha to 68 and penumbra alpha to 20 out of 255, plus a fully transparent
     * variant, all with the base color's RGB. The color paint takes the umbra shade, and later
     * draws use the new colors.
     */
    public void updateColors(int baseColor) {

        this.umbraColor = ColorUtils.setAlphaComponent(baseColor, 68);
        this.penumbraColor = ColorUtils.setAlphaComponent(baseColor, 20);
        this.transparentColor = ColorUtils.setAlphaComponent(baseColor, 0);
        this.colorPaint.setColor(this.umbraColor);
    }
}
