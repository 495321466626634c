/*
 * Immutable pair of required color strings: an accent color, which ForecastWebViewClient passes to
 * Color.parseColor, and a night-mode value.
 */
package com.daldelor.feature.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastColorTokens {
    private final String accentColor;
    private final String nightMode;

    /**
     * Null for either argument is rejected here, so the getters never return null.
     */
    public ForecastColorTokens(String accentColor, String nightMode) {
        Intrinsics.checkNotNullParameter(accentColor, "accentColor");
        Intrinsics.checkNotNullParameter(nightMode, "nightMode");
        this.accentColor = accentColor;
        this.nightMode = nightMode;
    }

    public final String getAccentColor() {
        return this.accentColor;
    }

    public final String getNightMode() {
        return this.nightMode;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another ForecastColorTokens whose two strings match; hashCode mixes the
        // same fields as 31 × accent hash + night-mode hash, keeping the two consistent.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastColorTokens)) {
            return false;
        }
        ForecastColorTokens forecastColorTokens = (ForecastColorTokens) obj;
        return Intrinsics.areEqual(this.accentColor, forecastColorTokens.accentColor) && Intrinsics.areEqual(this.nightMode, forecastColorTokens.nightMode);
    }

    @Override
    public int hashCode() {
        return (this.accentColor.hashCode() * 31) + this.nightMode.hashCode();
    }

    @Override
    public String toString() {
        return "ForecastColorTokens(accentColor=" + this.accentColor + ", nightMode=" + this.nightMode + ")";
    }
}
