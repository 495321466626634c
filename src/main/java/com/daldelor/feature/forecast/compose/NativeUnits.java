/*
 * Holds unit strings for four measures (precipitation accumulation, precipitation intensity,
 * temperature and wind speed), read from JSON keys of the same names via SerializedName. Each
 * field is final and may be null. equals, hashCode and toString all walk the fields in this same
 * order.
 */
package com.daldelor.feature.forecast.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeUnits {
    @com.google.gson.annotations.SerializedName("precipAccumulation")
    private final String precipAccumulation;
    @com.google.gson.annotations.SerializedName("precipIntensity")
    private final String precipIntensity;
    @com.google.gson.annotations.SerializedName("temperature")
    private final String temperature;
    @com.google.gson.annotations.SerializedName("windSpeed")
    private final String windSpeed;
    public static final int $stable = 0;

    public final String getPrecipAccumulation() {
        return this.precipAccumulation;
    }

    public final String getPrecipIntensity() {
        return this.precipIntensity;
    }

    public final String getTemperature() {
        return this.temperature;
    }

    public final String getWindSpeed() {
        return this.windSpeed;
    }

    /**
     * Fields are compared in declaration order, and the method stops at the first mismatch;
     * through Intrinsics.areEqual, a null matches only another null.
     */
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof NativeUnits)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.precipAccumulation, ((NativeUnits) obj).precipAccumulation)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.precipIntensity, ((NativeUnits) obj).precipIntensity)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.temperature, ((NativeUnits) obj).temperature)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.windSpeed, ((NativeUnits) obj).windSpeed)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * The hash expands to ((h(accumulation) * 31 + h(intensity)) * 31 + h(temperature)) * 31 +
     * h(windSpeed), with nulls counted as 0. With only windSpeed set to "a" (hash 97), the result
     * is 97.
     */
    public int hashCode() {
        String value = this.precipAccumulation;
        int hash = ((value == null ? 0 : value.hashCode()) * 31);
        value = this.precipIntensity;
        // The variables hash and next take turns as the running total; each step adds the new
        // field's hash and then multiplies by 31.
        int next = ((value == null ? 0 : value.hashCode()) + hash) * 31;
        value = this.temperature;
        hash = ((value == null ? 0 : value.hashCode()) + next) * 31;
        value = this.windSpeed;
        int result = hash + (value == null ? 0 : value.hashCode());
        return result;
    }

    public String toString() {
        return "NativeUnits(precipAccumulation=" + this.precipAccumulation + ", precipIntensity=" + this.precipIntensity + ", temperature=" + this.temperature + ", windSpeed=" + this.windSpeed + ")";
    }

    public NativeUnits(String precipAccumulation, String precipIntensity, String temperature, String windSpeed) {
        super();
        this.precipAccumulation = precipAccumulation;
        this.precipIntensity = precipIntensity;
        this.temperature = temperature;
        this.windSpeed = windSpeed;
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with null.
    public NativeUnits(String precipAccumulation, String precipIntensity, String temperature, String windSpeed, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls precipAccumulation, bit 2 precipIntensity, bit 4 temperature and bit 8
        // windSpeed. A mask of 6 keeps only the first and last arguments.
        this((mask & 1) != 0 ? null : precipAccumulation, (mask & 2) != 0 ? null : precipIntensity, (mask & 4) != 0 ? null : temperature, (mask & 8) != 0 ? null : windSpeed);
    }

    public NativeUnits() {
        // Mask 15 sets all four bits, so every unit starts null.
        this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }
}
