/*
 * Value class for one legend bar: an icon, an optional icon label, color stops, visible tick
 * labels, the labels to read aloud, a width flag and a flex weight. It compares, hashes and prints
 * by all seven fields. getSpokenLabel joins the icon label and the spoken labels into one
 * accessibility string.
 */
package app.radar;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RadarLegendScale {
    private final int icon;
    private final String iconLabel;
    private final List stops;
    private final List labels;
    private final List spokenLabels;
    private final boolean naturalWidths;
    private final float flex;

    // Bits in mask mark arguments to replace with defaults: 16 spokenLabels, 32 naturalWidths, 64 flex.
    public RadarLegendScale(int icon, String iconLabel, List stops, List labels, List spokenLabels, boolean naturalWidths, float flex, int mask, DefaultConstructorMarker marker) {
        // Worked values: mask 48 (16 + 32) reuses labels as spokenLabels and forces naturalWidths
        // false but keeps the given flex; 112 also replaces flex with 1.0; 64 replaces only flex.
        // An argument at a masked position is ignored whatever was passed.
        this(icon, iconLabel, stops, labels, (mask & 16) != 0 ? labels : spokenLabels, (mask & 32) != 0 ? false : naturalWidths, (mask & 64) != 0 ? 1.0f : flex);
    }

    public RadarLegendScale(int icon, String iconLabel, List stops, List labels, List spokenLabels, boolean naturalWidths, float flex) {
        Intrinsics.checkNotNullParameter(stops, "stops");
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(spokenLabels, "spokenLabels");
        this.icon = icon;
        this.iconLabel = iconLabel;
        this.stops = stops;
        this.labels = labels;
        this.spokenLabels = spokenLabels;
        this.naturalWidths = naturalWidths;
        this.flex = flex;
    }

    public final String getSpokenLabel() {
        // A null icon label is dropped by listOfNotNull, and the limit of -1 joins every entry
        // with ", ". The Rain scale yields "Rain, Light, Heavy"; a scale without an icon label
        // starts with its first spoken label.
        return CollectionsKt.joinToString(CollectionsKt.plus(CollectionsKt.listOfNotNull(this.iconLabel), this.spokenLabels), ", ", "", "", -1, "...", null);
    }

    public final float getFlex() {
        return this.flex;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final List getLabels() {
        return this.labels;
    }

    public final boolean getNaturalWidths() {
        return this.naturalWidths;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadarLegendScale)) {
            return false;
        }
        RadarLegendScale radarLegendScale = (RadarLegendScale) other;
        // Float.compare treats two NaN flex values as equal and 0.0f as different from -0.0f,
        // unlike ==.
        return this.icon == radarLegendScale.icon && Intrinsics.areEqual(this.iconLabel, radarLegendScale.iconLabel) && Intrinsics.areEqual(this.stops, radarLegendScale.stops) && Intrinsics.areEqual(this.labels, radarLegendScale.labels) && Intrinsics.areEqual(this.spokenLabels, radarLegendScale.spokenLabels) && this.naturalWidths == radarLegendScale.naturalWidths && Float.compare(this.flex, radarLegendScale.flex) == 0;
    }

    public final List getStops() {
        return this.stops;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination over the same seven fields that equals checks, with
        // a null iconLabel contributing 0, so equal scales hash alike.
        int result = Integer.hashCode(this.icon) * 31;
        String label = this.iconLabel;
        return ((((((((((result + (label == null ? 0 : label.hashCode())) * 31) + this.stops.hashCode()) * 31) + this.labels.hashCode()) * 31) + this.spokenLabels.hashCode()) * 31) + Boolean.hashCode(this.naturalWidths)) * 31) + Float.hashCode(this.flex);
    }

    @Override
    public String toString() {
        int icon = this.icon;
        String iconLabel = this.iconLabel;
        List stops = this.stops;
        List labels = this.labels;
        List spokenLabels = this.spokenLabels;
        boolean naturalWidths = this.naturalWidths;
        float flex = this.flex;
        return "RadarLegendScale(icon=" + icon + ", iconLabel=" + iconLabel + ", stops=" + stops + ", labels=" + labels + ", spokenLabels=" + spokenLabels + ", naturalWidths=" + naturalWidths + ", flex=" + flex + ")";
    }
}
