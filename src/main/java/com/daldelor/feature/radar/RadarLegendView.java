/*
 * Draws a horizontal legend of radar color scales, each as a tinted icon, a rounded bar filled
 * with a gradient from its color stops, and a row of labels under the bar. setScales stores the
 * list, builds a spoken content description from it and requests a redraw. onDraw splits the view
 * width among the scales and gives each slice to drawScale, which draws the icon and bar and then
 * calls drawLabels for the strip under the bar. One text paint is shared by all of these calls, so
 * each pass sets its text size before measuring.
 */
package com.daldelor.feature.radar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import kotlin.collections.CollectionsKt;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.radar.RadarLegendScale;
import app.radar.RadarLegendStop;

import app.resources2.AttrIds;
import app.resources2.FontIds;

import kotlin.ranges.RangesKt;

public final class RadarLegendView extends View {
    /**
     * Starts empty, so nothing is drawn until setScales runs; setScales stores the caller's list
     * by reference.
     */
    private List scales = CollectionsKt.emptyList();
    /**
     * Default color of the legend color list, used both to tint every icon and to paint all label
     * text.
     */
    private final int foregroundColor;
    private final float iconSize;
    private final float iconSpacing;
    private final float scaleSpacing;
    private final float barHeight;
    private final float barCornerRadius;
    private final float labelSpacing;
    private final float textSize;
    /**
     * Shared by onMeasure and every drawLabels call; drawLabels shrinks its text size per scale,
     * so each user resets it to textSize first.
     */
    private final TextPaint textPaint;
    private final Paint barPaint;
    /**
     * Reused for every bar so drawing allocates no rectangle per scale.
     */
    private final RectF barRect;

    public RadarLegendView(Context context, AttributeSet set) {
        super(context, set);
        ColorStateList colors = AppCompatResources.getColorStateList(context, AttrIds.legendColor);
        // A missing legend color resource stops construction with an exception instead of leaving
        // the color unset.
        if (colors == null) {
            throw new IllegalStateException("Required value was null.");
        }
        foregroundColor = colors.getDefaultColor();
        iconSize = dp(18.0f);
        iconSpacing = dp(5.0f);
        scaleSpacing = dp(15.0f);
        barHeight = dp(15.0f);
        barCornerRadius = dp(5.0f);
        labelSpacing = dp(2.0f);
        // Uses the scaled-pixel unit, so label size follows the user's font scale as well as
        // screen density.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11.0f, getResources().getDisplayMetrics());
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(ResourcesCompat.getFont(context, FontIds.legendFont));
        paint.setTextSize(textSize);
        paint.setColor(foregroundColor);
        textPaint = paint;
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barRect = new RectF();
    }

    /**
     * Used by setScales to turn each scale into one part of the joined content description.
     */
    public static CharSequence spokenLabel(RadarLegendScale scale) {
        return scale.getSpokenLabel();
    }

    /**
     * Converts density-independent units to pixels, e.g. 15 at density 2.0 gives 30px.
     */
    private final float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Draws one scale's labels across width starting at left, just below the bar, choosing text
     * size and positions from either the labels' own widths or equal slots.
     */
    private final void drawLabels(Canvas canvas, RadarLegendScale radarLegendScale, float left, float width) {
        List<String> labels = radarLegendScale.getLabels();
        int index = 0;
        // Two labels are always spread by their natural widths
        boolean naturalWidths;
        if (!radarLegendScale.getNaturalWidths() && labels.size() != 2) {
            naturalWidths = false;
        } else {
            naturalWidths = true;
        }
        // A previous scale may have left the paint shrunk, so measuring starts from full size.
        this.textPaint.setTextSize(this.textSize);
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(labels, 10));
        for (String label : labels) {
            arrayList.add(Float.valueOf(this.textPaint.measureText(label)));
        }
        float gap = 0.0f;
        float defaultGap = 4.0f;
        float fit;
        if (naturalWidths) {
            // Natural layout fits the summed widths plus fixed gaps into the bar: two labels of
            // 60px and 40px with a 10dp gap of 20px in a 200px bar give fit 200/120, clamped to 1.
            fit = width / (CollectionsKt.sumOfFloat(arrayList) + (labels.size() - 1) * dp(labels.size() == 2 ? 10.0f : defaultGap));
        } else {
            // Slot layout fits the widest label into one equal slot less 4dp of padding.
            float slot = width / labels.size() - dp(4.0f);
            Float widest = CollectionsKt.maxOrNull((Iterable<Float>) arrayList);
            fit = slot / (widest != null ? widest.floatValue() : 0.0f);
        }
        // Shrink the text to fit, but not below 60% of its size
        float textScale = RangesKt.coerceIn(fit, 0.6f, 1.0f);
        this.textPaint.setTextSize(this.textSize * textScale);
        List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(Float.valueOf(((Number) it.next()).floatValue() * textScale));
        }
        // FontMetrics ascent is negative, so subtracting it puts the top of the text labelSpacing
        // below the bar.
        float baseline = this.barHeight + this.labelSpacing - this.textPaint.getFontMetrics().ascent;
        if (naturalWidths) {
            if (labels.size() > 1) {
                // Spreads leftover width evenly so the first label starts at left and the last
                // ends at the bar's right edge; in the example above the gap is (200 - 100) / 1 =
                // 100, placing the second label at 160.
                gap = (width - CollectionsKt.sumOfFloat(arrayList2)) / (labels.size() - 1);
            }
            Iterator<String> labelIterator = labels.iterator();
            float x = left;
            while (labelIterator.hasNext()) {
                int next = index + 1;
                // The index turns negative only after int overflow, which CollectionsKt reports by
                // throwing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                canvas.drawText(labelIterator.next(), x, baseline, this.textPaint);
                x += ((Number) arrayList2.get(index)).floatValue() + gap;
                index = next;
            }
            return;
        }
        // First label is left-aligned, last right-aligned, the rest centered in equal slots
        float slotWidth = width / labels.size();
        Iterator<String> labelIterator = labels.iterator();
        while (labelIterator.hasNext()) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            canvas.drawText(labelIterator.next(),
                    index == 0 ? left
                    : index == CollectionsKt.getLastIndex(labels) ? left + width - ((Number) arrayList2.get(index)).floatValue()
                    : index * slotWidth + left + (slotWidth - ((Number) arrayList2.get(index)).floatValue()) / 2.0f, baseline, this.textPaint);
            index = next;
        }
    }

    /**
     * Draws one scale inside [left, left + width]: the icon at the top-left corner, the gradient
     * bar filling the rest of the width, then the labels under the bar.
     */
    private final void drawScale(Canvas canvas, RadarLegendScale radarLegendScale, float left, float width) {
        Drawable icon = AppCompatResources.getDrawable(getContext(), radarLegendScale.getIcon());
        if (icon == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // mutate gives this drawable its own state, so tinting it does not alter other users of
        // the same resource.
        Drawable mutatedIcon = icon.mutate();
        mutatedIcon.setTint(this.foregroundColor);
        mutatedIcon.setBounds((int) left, 0, (int) (left + this.iconSize), (int) this.iconSize);
        mutatedIcon.draw(canvas);
        // The bar, and so the label strip, begins after the icon and its spacing.
        float barLeft = this.iconSize + left + this.iconSpacing;
        float barRight = left + width;
        Paint paint = this.barPaint;
        Iterable stops = radarLegendScale.getStops();
        Collection colors = new ArrayList(CollectionsKt.collectionSizeOrDefault(stops, 10));
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            colors.add(Integer.valueOf(((RadarLegendStop) it.next()).getColor()));
        }
        int[] colorArray = CollectionsKt.toIntArray(colors);
        Iterable stops2 = radarLegendScale.getStops();
        Collection locations = new ArrayList(CollectionsKt.collectionSizeOrDefault(stops2, 10));
        Iterator it2 = stops2.iterator();
        while (it2.hasNext()) {
            locations.add(Float.valueOf(((RadarLegendStop) it2.next()).getLocation()));
        }
        // Stop colors and locations are read in the same order, so the arrays pair up index by
        // index; CLAMP repeats the end colors outside the stop range.
        paint.setShader(new LinearGradient(barLeft, 0.0f, barRight, 0.0f, colorArray, CollectionsKt.toFloatArray(locations), Shader.TileMode.CLAMP));
        this.barRect.set(barLeft, 0.0f, barRight, this.barHeight);
        canvas.drawRoundRect(this.barRect, this.barCornerRadius, this.barCornerRadius, this.barPaint);
        drawLabels(canvas, radarLegendScale, barLeft, barRight - barLeft);
    }

    public final List<RadarLegendScale> getScales() {
        return this.scales;
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        // The loop does not run on an empty list, so the negative spacing that zero scales would
        // give is never used.
        float totalSpacing = this.scaleSpacing * (this.scales.size() - 1);
        Iterator it = this.scales.iterator();
        float x = 0.0f;
        while (it.hasNext()) {
            RadarLegendScale radarLegendScale = (RadarLegendScale) it.next();
            // Scales share the width left after spacing in proportion to their flex
            float width = this.scales.size() > 1 ? (getWidth() - totalSpacing) * radarLegendScale.getFlex() : getWidth();
            drawScale(canvas, radarLegendScale, x, width);
            x += width + this.scaleSpacing;
        }
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the full text size, the largest drawLabels can use.
        this.textPaint.setTextSize(this.textSize);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        float height = this.barHeight + this.labelSpacing + (fontMetrics.descent - fontMetrics.ascent);
        // Truncating the float height drops its fraction, so one pixel is added to keep the
        // label's descent from being clipped.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), (int) height + 1);
    }

    /**
     * Replaces the list; it is joined with no item limit, so the content description names every
     * scale.
     */
    public final void setScales(List<RadarLegendScale> value) {
        this.scales = value;
        setContentDescription(CollectionsKt.joinToString(value, ". ", "", "", -1, "...", scale -> spokenLabel((RadarLegendScale) scale)));
        invalidate();
    }
}
