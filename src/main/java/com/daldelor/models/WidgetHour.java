/*
 * Immutable entry of the hourly list held by WidgetSnapshot. Its Gson SerializedName keys are
 * snake_case, except time and temp, whose keys match the field names. All six fields are boxed or
 * references, so any may be null, and the no-argument constructor builds an all-null instance
 * through mask 63. equals, hashCode and toString accept null in every field.
 */
package com.daldelor.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class WidgetHour {
    public static final int $stable = 0;

    @SerializedName("icon_name")
    private final String iconName;

    @SerializedName("precip_prob")
    private final Integer precipProb;

    @SerializedName("precip_type")
    private final String precipType;

    /**
     * Boolean rather than boolean, so this flag has three states: true, false, or null when not
     * provided. Callers must handle null before unboxing.
     */
    @SerializedName("show_precip_prob")
    private final Boolean showPrecipProb;

    @SerializedName("temp")
    private final Integer temp;

    @SerializedName("time")
    private final String time;

    public WidgetHour(String time, Integer temp, String iconName, Integer precipProb, String precipType, Boolean showPrecipProb) {
        this.time = time;
        this.temp = temp;
        this.iconName = iconName;
        this.precipProb = precipProb;
        this.precipType = precipType;
        this.showPrecipProb = showPrecipProb;
    }

    // Each set bit in the mask replaces the matching argument with null
    public WidgetHour(String time, Integer temp, String iconName, Integer precipProb, String precipType, Boolean showPrecipProb, int mask, DefaultConstructorMarker marker) {
        // Every bit, from 1 for time through 32 for showPrecipProb, replaces its argument with
        // null. For example, mask 10 (2|8) clears temp and precipProb and keeps the other four.
        this((mask & 1) != 0 ? null : time, (mask & 2) != 0 ? null : temp, (mask & 4) != 0 ? null : iconName, (mask & 8) != 0 ? null : precipProb, (mask & 16) != 0 ? null : precipType, (mask & 32) != 0 ? null : showPrecipProb);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetHour)) {
            return false;
        }
        WidgetHour widgetHour = (WidgetHour) obj;
        if (!Intrinsics.areEqual(this.time, widgetHour.time)) {
            return false;
        }
        // temp and precipProb are Integers, so areEqual compares their values rather than their
        // references.
        if (!Intrinsics.areEqual(this.temp, widgetHour.temp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconName, widgetHour.iconName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.precipProb, widgetHour.precipProb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.precipType, widgetHour.precipType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showPrecipProb, widgetHour.showPrecipProb)) {
            return false;
        }
        return true;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final Integer getPrecipProb() {
        return this.precipProb;
    }

    public final String getPrecipType() {
        return this.precipType;
    }

    public final Boolean getShowPrecipProb() {
        return this.showPrecipProb;
    }

    public final Integer getTemp() {
        return this.temp;
    }

    public final String getTime() {
        return this.time;
    }

    @Override
    public int hashCode() {
        // The order matches equals and a null field adds 0, so an instance from the no-argument
        // constructor has hash 0.
        return ((((((((((this.time == null ? 0 : this.time.hashCode()) * 31) + (this.temp == null ? 0 : this.temp.hashCode())) * 31) + (this.iconName == null ? 0 : this.iconName.hashCode())) * 31) + (this.precipProb == null ? 0 : this.precipProb.hashCode())) * 31) + (this.precipType == null ? 0 : this.precipType.hashCode())) * 31) + (this.showPrecipProb != null ? this.showPrecipProb.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as null, so a default instance renders with null for all six values.
        return "WidgetHour(time=" + ((Object) this.time) + ", temp=" + this.temp + ", iconName=" + ((Object) this.iconName) + ", precipProb=" + this.precipProb + ", precipType=" + ((Object) this.precipType) + ", showPrecipProb=" + this.showPrecipProb + ")";
    }

    public WidgetHour() {
        // 63 is 2 to the sixth minus 1, covering all six parameters.
        this((String) null, (Integer) null, (String) null, (Integer) null, (String) null, (Boolean) null, 63, (DefaultConstructorMarker) null);
    }
}
