/*
 * Immutable top-level record grouping location and status text, single Integer readings, and lists
 * of WidgetStat, WidgetHour and WidgetData entries. It also holds a list of Integers with its own
 * type string. Its SerializedName keys are camelCase and equal the field names, unlike the
 * snake_case keys of WidgetData and WidgetHour. Every field may be null, and the no-argument
 * constructor produces an all-null instance through mask 16383. equals, hashCode and toString
 * reach into the lists, so they depend on the element types' own methods.
 */
package com.daldelor.models;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class WidgetSnapshot {
    public static final int $stable = 0;

    /**
     * The single readings current, feelsLike, high and low are boxed, so null means the value is
     * absent rather than 0.
     */
    @SerializedName("current")
    private final Integer current;

    @SerializedName("daily")
    private final List<WidgetData> daily;

    /**
     * The key is feelsLike, not feels_like, so renaming either the key or the JSON side breaks the
     * mapping.
     */
    @SerializedName("feelsLike")
    private final Integer feelsLike;

    @SerializedName("high")
    private final Integer high;

    @SerializedName("hourly")
    private final List<WidgetHour> hourly;

    @SerializedName("iconName")
    private final String iconName;

    @SerializedName("location")
    private final String location;

    @SerializedName("low")
    private final Integer low;

    /**
     * No length or ordering rule is enforced, and elements may themselves be null. minutelyType is
     * stored independently and is not checked against this list.
     */
    @SerializedName("minutely")
    private final List<Integer> minutely;

    @SerializedName("minutelyType")
    private final String minutelyType;

    /**
     * A nullable Boolean, so null, true and false are all possible values.
     */
    @SerializedName("nightMode")
    private final Boolean nightMode;

    /**
     * showHourlyPrecip is a separate nullable flag, and nothing here links it to the
     * showPrecipProb values inside the hourly entries.
     */
    @SerializedName("showHourlyPrecip")
    private final Boolean showHourlyPrecip;

    @SerializedName("stats")
    private final List<WidgetStat> stats;

    @SerializedName("status")
    private final String status;

    /**
     * The list arguments are stored as the same references the caller passed, and the getters
     * return them unchanged. Changing such a list afterwards therefore also changes what equals,
     * hashCode and toString see.
     */
    public WidgetSnapshot(String location, String status, String iconName, Integer current, Integer feelsLike, Integer high, Integer low, List<WidgetStat> stats, Boolean nightMode, List<WidgetHour> hourly, Boolean showHourlyPrecip, List<Integer> minutely, String minutelyType, List<WidgetData> daily) {
        this.location = location;
        this.status = status;
        this.iconName = iconName;
        this.current = current;
        this.feelsLike = feelsLike;
        this.high = high;
        this.low = low;
        this.stats = stats;
        this.nightMode = nightMode;
        this.hourly = hourly;
        this.showHourlyPrecip = showHourlyPrecip;
        this.minutely = minutely;
        this.minutelyType = minutelyType;
        this.daily = daily;
    }

    // Each set bit in the mask replaces the matching argument with null
    public WidgetSnapshot(String location, String status, String iconName, Integer current, Integer feelsLike, Integer high, Integer low, List stats, Boolean nightMode, List hourly, Boolean showHourlyPrecip, List minutely, String minutelyType, List daily, int mask, DefaultConstructorMarker marker) {
        // Bit 1 clears location, and each following power of two clears the next parameter, up to
        // 8192 for daily. For example, mask 24 (8|16) nulls current and feelsLike, and mask 16383
        // nulls all fourteen.
        this((mask & 1) != 0 ? null : location, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : iconName, (mask & 8) != 0 ? null : current, (mask & 16) != 0 ? null : feelsLike, (mask & 32) != 0 ? null : high, (mask & 64) != 0 ? null : low, (mask & 128) != 0 ? null : stats, (mask & 256) != 0 ? null : nightMode, (mask & 512) != 0 ? null : hourly, (mask & 1024) != 0 ? null : showHourlyPrecip, (mask & 2048) != 0 ? null : minutely, (mask & 4096) != 0 ? null : minutelyType, (mask & 8192) != 0 ? null : daily);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSnapshot)) {
            return false;
        }
        WidgetSnapshot widgetSnapshot = (WidgetSnapshot) obj;
        if (!Intrinsics.areEqual(this.location, widgetSnapshot.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, widgetSnapshot.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconName, widgetSnapshot.iconName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.current, widgetSnapshot.current)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feelsLike, widgetSnapshot.feelsLike)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.high, widgetSnapshot.high)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.low, widgetSnapshot.low)) {
            return false;
        }
        // List equality is element by element and order-sensitive, using the elements' equals, so
        // two snapshots with the same stats in a different order are unequal.
        if (!Intrinsics.areEqual(this.stats, widgetSnapshot.stats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nightMode, widgetSnapshot.nightMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hourly, widgetSnapshot.hourly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showHourlyPrecip, widgetSnapshot.showHourlyPrecip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutely, widgetSnapshot.minutely)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutelyType, widgetSnapshot.minutelyType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.daily, widgetSnapshot.daily)) {
            return false;
        }
        return true;
    }

    public final Integer getCurrent() {
        return this.current;
    }

    public final List<WidgetData> getDaily() {
        return this.daily;
    }

    public final Integer getFeelsLike() {
        return this.feelsLike;
    }

    public final Integer getHigh() {
        return this.high;
    }

    public final List<WidgetHour> getHourly() {
        return this.hourly;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final String getLocation() {
        return this.location;
    }

    public final Integer getLow() {
        return this.low;
    }

    public final List<Integer> getMinutely() {
        return this.minutely;
    }

    public final String getMinutelyType() {
        return this.minutelyType;
    }

    public final Boolean getNightMode() {
        return this.nightMode;
    }

    public final Boolean getShowHourlyPrecip() {
        return this.showHourlyPrecip;
    }

    public final List<WidgetStat> getStats() {
        return this.stats;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Folds the fourteen fields in equals order, with null adding 0. Each list contributes its
        // List.hashCode, which is built from the element hashCodes of WidgetStat, WidgetHour,
        // Integer or WidgetData.
        return ((((((((((((((((((((((((((this.location == null ? 0 : this.location.hashCode()) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31) + (this.iconName == null ? 0 : this.iconName.hashCode())) * 31) + (this.current == null ? 0 : this.current.hashCode())) * 31) + (this.feelsLike == null ? 0 : this.feelsLike.hashCode())) * 31) + (this.high == null ? 0 : this.high.hashCode())) * 31) + (this.low == null ? 0 : this.low.hashCode())) * 31) + (this.stats == null ? 0 : this.stats.hashCode())) * 31) + (this.nightMode == null ? 0 : this.nightMode.hashCode())) * 31) + (this.hourly == null ? 0 : this.hourly.hashCode())) * 31) + (this.showHourlyPrecip == null ? 0 : this.showHourlyPrecip.hashCode())) * 31) + (this.minutely == null ? 0 : this.minutely.hashCode())) * 31) + (this.minutelyType == null ? 0 : this.minutelyType.hashCode())) * 31) + (this.daily != null ? this.daily.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists print through their own toString, which prints each element, so the output
        // contains every nested entry in full.
        return "WidgetSnapshot(location=" + ((Object) this.location) + ", status=" + ((Object) this.status) + ", iconName=" + ((Object) this.iconName) + ", current=" + this.current + ", feelsLike=" + this.feelsLike + ", high=" + this.high + ", low=" + this.low + ", stats=" + this.stats + ", nightMode=" + this.nightMode + ", hourly=" + this.hourly + ", showHourlyPrecip=" + this.showHourlyPrecip + ", minutely=" + this.minutely + ", minutelyType=" + ((Object) this.minutelyType) + ", daily=" + this.daily + ")";
    }

    public WidgetSnapshot() {
        // 16383 is 2 to the fourteenth minus 1, one bit for each of the fourteen parameters.
        this((String) null, (String) null, (String) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (List) null, (Boolean) null, (List) null, (Boolean) null, (List) null, (String) null, (List) null, 16383, (DefaultConstructorMarker) null);
    }
}
