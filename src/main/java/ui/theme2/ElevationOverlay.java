/*
 * Tints surface colors by elevation. When the theme enables the overlay and a color equals
 * colorSurface ignoring alpha, the color is blended toward one theme color. The blend fraction
 * grows with the logarithm of the elevation in dp. A second, accent color can then be layered on
 * top at a small fixed alpha, and the caller's original alpha is restored at the end.
 */
package ui.theme2;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlay {
    /**
     * Alpha (out of 255) with which the overlay color is layered on top.
     */
    private static final int MAX_OVERLAY_STEPS = (int) Math.round(5.0 + 0.1);

    /**
     * Layered over the color in proportion to the elevation.
     */
    private final int backgroundColor;
    /**
     * Layered with a fixed low alpha when non-zero and the elevation is above 0.
     */
    private final int overlayColor;

    /**
     * The theme's colorSurface; only colors equal to it at full alpha receive an overlay.
     */
    private final int surfaceColor;

    /**
     * The elevation (in pixels) per density independent unit.
     */
    private final float density;

    /**
     * True if color overlays are enabled.
     */
    private final boolean enabled;

    /**
     * Reads every input from theme attributes, falling back to false or 0 when an attribute is
     * missing. Density converts pixel elevation to dp.
     */
    public ElevationOverlay(Context context) {
        this(
                MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
                MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
                MaterialColors.getColor(
                        context, R.attr.elevationOverlayAccentColor, 0),
                MaterialColors.getColor(context, R.attr.colorSurface, 0),
                context.getResources().getDisplayMetrics().density
        );
    }

    private boolean matchesSurfaceColor(int color) {
        // Alpha is forced to 255 before comparing, so a translucent copy of the surface color
        // still matches.
        return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
    }

    public float calculateOverlayAlpha(float elevation) {
        // Zero or negative density or elevation means no overlay; this also keeps the division
        // below from dividing by zero.
        if (density <= 0 || elevation <= 0) {
            return 0f;
        }

        // The relationship between the elevation and overlay alpha is non-linear.
        final float dp = elevation / density;
        // Example: 3dp gives ln(4) ≈ 1.386; times 4.5 plus 2 is about 8.24, divided by 100 is
        // about 0.082. Reaching the cap of 1 would take billions of dp.
        return Math.min(((float) Math.log1p(dp) * 4.5f + 2) / 100f, 1f);
    }

    public int applyOverlay(int color, float elevation) {
        float overlayAlphaFraction = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(color);
        // Blends the opaque color toward backgroundColor by the computed fraction.
        int multipliedAlpha =
                MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255),
                        backgroundColor,
                        overlayAlphaFraction);
        // The accent layer is skipped at zero elevation or when the accent color is 0. Its alpha
        // of 5 out of 255 is about 2 percent.
        if (overlayAlphaFraction > 0.0f && overlayColor != 0) {
            multipliedAlpha =
                    MaterialColors.layer(multipliedAlpha, ColorUtils.setAlphaComponent(overlayColor, MAX_OVERLAY_STEPS));
        }
        // Restores the caller's alpha, so a color at alpha 128 is still at 128 after tinting.
        return ColorUtils.setAlphaComponent(multipliedAlpha, alpha);
    }

    public int overlayIfEnabled(int color, float elevation) {
        // A disabled overlay, or any color other than the surface color, is returned unchanged.
        if (enabled && matchesSurfaceColor(color)) {
            return applyOverlay(color, elevation);
        }

        return color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ElevationOverlay(
            boolean enabled,
            int backgroundColor,
            int overlayColor,
            int surfaceColor,
            float density) {
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.overlayColor = overlayColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
}
