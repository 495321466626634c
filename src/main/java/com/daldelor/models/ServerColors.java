/*
 * A Gson-mapped pair of display settings: a night mode string and a theme accent color held as an
 * int. The no-arg constructor passes mask 3, which sets both bits, so it gives "day" and a fixed
 * default color. Equality and hashing cover both fields.
 */
package com.daldelor.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ServerColors {
    public static final int $stable = 0;

    @SerializedName("nightMode")
    private final String nightMode;

    @SerializedName("themeAccentColor")
    private final int themeAccentColor;

    /**
     * Gson uses a no-arg constructor when a class has one, so JSON keys that are missing keep
     * these defaults instead of null and 0.
     */
    public ServerColors() {
        this(null, 0, 3, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ServerColors(String nightMode, int themeAccentColor, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults nightMode and bit 2 the accent color; mask 1 keeps the passed color.
        this((mask & 1) != 0 ? "day" : nightMode, (mask & 2) != 0 ? -10851462 : themeAccentColor);
    }

    public ServerColors(String nightMode, int themeAccentColor) {
        this.nightMode = nightMode;
        this.themeAccentColor = themeAccentColor;
    }

    public final String getNightMode() {
        return this.nightMode;
    }

    public final int getThemeAccentColor() {
        return this.themeAccentColor;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerColors)) {
            return false;
        }
        ServerColors serverColors = (ServerColors) other;
        if (!Intrinsics.areEqual(this.nightMode, serverColors.nightMode)) {
            return false;
        }
        if (this.themeAccentColor != serverColors.themeAccentColor) {
            return false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        String nightMode = this.nightMode;
        int nightModeHash;
        if (nightMode == null) {
            nightModeHash = 0;
        } else {
            nightModeHash = nightMode.hashCode();
        }
        // A null nightMode with color 5 hashes to 5, since Integer.hashCode returns the value
        // itself.
        return (nightModeHash * 31) + Integer.hashCode(this.themeAccentColor);
    }

    @Override
    public String toString() {
        return "ServerColors(nightMode=" + this.nightMode + ", themeAccentColor=" + this.themeAccentColor + ")";
    }
}
