/*
 * Immutable entry of the daily list held by WidgetSnapshot, with Gson SerializedName keys for JSON
 * mapping. Every reference field may be null, while high, precipProb and showPrecipProb are
 * primitives that fall back to 0, 0 and false. The no-argument constructor sends mask 511 through
 * the masked constructor, which resets all nine arguments. equals, hashCode and toString handle
 * null fields without throwing.
 */
package com.daldelor.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * One day's entry for a widget. Each field carries a SerializedName annotation with a snake_case key, while
 * the Java names differ. For example, "day" maps to name and "day_name" maps to dayName, so a
 * rename must keep the annotation value.
 */
public final class WidgetData {
    public static final int $stable = 0;

    @SerializedName("date")
    private final String date;

    @SerializedName("day_name")
    private final String dayName;

    /**
     * As a primitive int, a missing high reads as 0 and cannot be told apart from a real 0. This
     * differs from low below, which is a boxed Integer and can be null.
     */
    @SerializedName("high")
    private final int high;

    @SerializedName("icon_name")
    private final String iconName;

    @SerializedName("low")
    private final Integer low;

    @SerializedName("day")
    private final String name;

    @SerializedName("precip_prob")
    private final int precipProb;

    @SerializedName("precip_type")
    private final String precipType;

    /**
     * Stored separately from precipProb, and nothing here ties the two together, so a probability
     * may be present while this flag is false.
     */
    @SerializedName("show_precip_prob")
    private final boolean showPrecipProb;

    public WidgetData(String name, int high, String iconName, int precipProb, String precipType, boolean showPrecipProb, Integer low, String dayName, String date) {
        this.name = name;
        this.high = high;
        this.iconName = iconName;
        this.precipProb = precipProb;
        this.precipType = precipType;
        this.showPrecipProb = showPrecipProb;
        this.low = low;
        this.dayName = dayName;
        this.date = date;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public WidgetData(String name, int high, String iconName, int precipProb, String precipType, boolean showPrecipProb, Integer low, String dayName, String date, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order, from bit 1 for name up to bit 256 for date. For
        // example, mask 6 (2|4) turns high into 0 and iconName into null and keeps the rest. Mask
        // 511 sets all nine bits and yields null strings, null low, zero high and precipProb, and
        // false showPrecipProb.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? 0 : high, (mask & 4) != 0 ? null : iconName, (mask & 8) != 0 ? 0 : precipProb, (mask & 16) != 0 ? null : precipType, (mask & 32) != 0 ? false : showPrecipProb, (mask & 64) != 0 ? null : low, (mask & 128) != 0 ? null : dayName, (mask & 256) != 0 ? null : date);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetData)) {
            return false;
        }
        WidgetData widgetData = (WidgetData) obj;
        if (!Intrinsics.areEqual(this.name, widgetData.name)) {
            return false;
        }
        if (this.high != widgetData.high) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconName, widgetData.iconName)) {
            return false;
        }
        if (this.precipProb != widgetData.precipProb) {
            return false;
        }
        if (!Intrinsics.areEqual(this.precipType, widgetData.precipType)) {
            return false;
        }
        if (this.showPrecipProb != widgetData.showPrecipProb) {
            return false;
        }
        // low is compared with areEqual, so two null values count as equal and a null never equals
        // a number.
        if (!Intrinsics.areEqual(this.low, widgetData.low)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayName, widgetData.dayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, widgetData.date)) {
            return false;
        }
        return true;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDayName() {
        return this.dayName;
    }

    public final int getHigh() {
        return this.high;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final Integer getLow() {
        return this.low;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPrecipProb() {
        return this.precipProb;
    }

    public final String getPrecipType() {
        return this.precipType;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, with each null reference contributing 0, so an
        // all-default instance hashes without throwing. Primitives use Integer.hashCode and
        // Boolean.hashCode.
        return ((((((((((((((((this.name == null ? 0 : this.name.hashCode()) * 31) + Integer.hashCode(this.high)) * 31) + (this.iconName == null ? 0 : this.iconName.hashCode())) * 31) + Integer.hashCode(this.precipProb)) * 31) + (this.precipType == null ? 0 : this.precipType.hashCode())) * 31) + Boolean.hashCode(this.showPrecipProb)) * 31) + (this.low == null ? 0 : this.low.hashCode())) * 31) + (this.dayName == null ? 0 : this.dayName.hashCode())) * 31) + (this.date != null ? this.date.hashCode() : 0);
    }

    public final boolean isShowPrecipProb() {
        return this.showPrecipProb;
    }

    @Override
    public String toString() {
        return "WidgetData(name=" + ((Object) this.name) + ", high=" + this.high + ", iconName=" + ((Object) this.iconName) + ", precipProb=" + this.precipProb + ", precipType=" + ((Object) this.precipType) + ", showPrecipProb=" + this.showPrecipProb + ", low=" + this.low + ", dayName=" + ((Object) this.dayName) + ", date=" + ((Object) this.date) + ")";
    }

    public WidgetData() {
        // 511 is 2 to the ninth minus 1, one bit per parameter, so every field takes its default.
        this((String) null, 0, (String) null, 0, (String) null, false, (Integer) null, (String) null, (String) null, 511, (DefaultConstructorMarker) null);
    }
}
