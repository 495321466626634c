/*
 * Builds ripple backgrounds for rows in a grouped list. The first and last rows of a group get
 * larger outer corners.
 */
package app.settings2;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import app.util.DimensUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.color.MaterialColors;

public abstract class RippleBackgrounds {
    public static final RippleDrawable createRowRipple(View row, boolean isFirst, boolean isLast) {
        Intrinsics.checkNotNullParameter(row, "row");
        // Corners are 24dp on a group's outer edge and 4dp between rows. A single-row group, both
        // first and last, gets 24dp top and bottom.
        float topCornerPx = DimensUtils.dpToPx(isFirst ? 24 : 4);
        float bottomCornerPx = DimensUtils.dpToPx(isLast ? 24 : 4);
        GradientDrawable mask = new GradientDrawable();
        mask.setColor(MaterialColors.getColor(row, com.google.android.material.R.attr.colorSurfaceContainer));
        // Radii come as x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so
        // the first four values round the top.
        mask.setCornerRadii(new float[]{topCornerPx, topCornerPx, topCornerPx, topCornerPx, bottomCornerPx, bottomCornerPx, bottomCornerPx, bottomCornerPx});
        ColorStateList rippleColor = ColorStateList.valueOf(MaterialColors.getColor(row, androidx.appcompat.R.attr.colorControlHighlight));
        Intrinsics.checkNotNullExpressionValue(rippleColor, "valueOf(...)");
        // The mask only bounds the ripple's shape. With no content layer, nothing is drawn while
        // the row is at rest.
        return new RippleDrawable(rippleColor, mask, null);
    }
}
