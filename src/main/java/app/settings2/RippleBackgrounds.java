package app.settings2;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import app.util.DimensUtils;

import pc.o_2;

import app.resources2.b_2;

public abstract class RippleBackgrounds {
    /**
     * Rounds the top corners by 24 dp for the first row and the bottom corners for the last row, 4
     * dp otherwise, so a group of rows reads as one card.
     */
    public static final RippleDrawable createRowRipple(View row, boolean isFirst, boolean isLast) {
        o_2.e(row, "row");
        float topCornerPx = DimensUtils.dpToPx(isFirst ? 24 : 4);
        float bottomCornerPx = DimensUtils.dpToPx(isLast ? 24 : 4);
        GradientDrawable mask = new GradientDrawable();
        mask.setColor(x9.a_2.d(row, b_2.f));
        // The eight radii are x/y pairs for top-left, top-right, bottom-right, bottom-left.
        mask.setCornerRadii(new float[]{topCornerPx, topCornerPx, topCornerPx, topCornerPx, bottomCornerPx, bottomCornerPx, bottomCornerPx, bottomCornerPx});
        ColorStateList rippleColor = ColorStateList.valueOf(x9.a_2.d(row, b_2.b));
        o_2.d(rippleColor, "valueOf(...)");
        return new RippleDrawable(rippleColor, mask, null);
    }
}
