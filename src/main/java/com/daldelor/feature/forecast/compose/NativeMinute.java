/*
 * Carries one precipitation reading: a nullable Float intensity, a type string and a time string,
 * mapped from the JSON keys precipIntensity, precipType and time. Any of the three fields may be
 * null, and equals, hashCode and toString cover every field in that order.
 */
package com.daldelor.feature.forecast.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeMinute {
    @com.google.gson.annotations.SerializedName("precipIntensity")
    private final Float precipIntensity;
    @com.google.gson.annotations.SerializedName("precipType")
    private final String precipType;
    @com.google.gson.annotations.SerializedName("time")
    private final String time;
    public static final int $stable = 0;

    public final Float getPrecipIntensity() {
        return this.precipIntensity;
    }

    public final String getPrecipType() {
        return this.precipType;
    }

    public final String getTime() {
        return this.time;
    }

    /**
     * Compares intensity, then type, then time. Intrinsics.areEqual falls back to Float.equals, so
     * two NaN intensities count as equal here.
     */
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof NativeMinute)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.precipIntensity, ((NativeMinute) obj).precipIntensity)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.precipType, ((NativeMinute) obj).precipType)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.time, ((NativeMinute) obj).time)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        Float precipIntensity = this.precipIntensity;
        int intensityHash = (precipIntensity == null ? 0 : precipIntensity.hashCode()) * 31;
        String text = this.precipType;
        // Each step adds a field's hash to the running total and multiplies by 31, giving
        // ((h(intensity) * 31 + h(type)) * 31) + h(time), with nulls counted as 0.
        int typeHash = (intensityHash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.time;
        int result = typeHash + (text == null ? 0 : text.hashCode());
        return result;
    }

    public String toString() {
        return "NativeMinute(precipIntensity=" + this.precipIntensity + ", precipType=" + this.precipType + ", time=" + this.time + ")";
    }

    /**
     * No checks are made, so any intensity, including a negative one or null, is stored as given.
     */
    public NativeMinute(Float precipIntensity, String precipType, String time) {
        super();
        this.precipIntensity = precipIntensity;
        this.precipType = precipType;
        this.time = time;
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with null.
    public NativeMinute(Float precipIntensity, String precipType, String time, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : precipIntensity, (mask & 2) != 0 ? null : precipType, (mask & 4) != 0 ? null : time);
    }

    public NativeMinute() {
        // Mask 7 combines bits 1, 2 and 4, so all three fields start null.
        this((Float)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }
}
