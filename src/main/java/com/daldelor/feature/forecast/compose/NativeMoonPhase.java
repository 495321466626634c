/*
 * Pairs a moon-phase name string with a time string, both read from the JSON keys name and time.
 * Both final fields may be null, and instances compare by value over both of them.
 */
package com.daldelor.feature.forecast.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeMoonPhase {
    @com.google.gson.annotations.SerializedName("name")
    private final String name;
    @com.google.gson.annotations.SerializedName("time")
    private final String time;
    public static final int $stable = 0;

    public final String getName() {
        return this.name;
    }

    public final String getTime() {
        return this.time;
    }

    /**
     * Two instances with both fields null are equal, because Intrinsics.areEqual treats null
     * against null as a match.
     */
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof NativeMoonPhase)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((NativeMoonPhase) obj).name)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.time, ((NativeMoonPhase) obj).time)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        String name = this.name;
        // The name's hash is scaled by 31 before the time's hash is added, so swapping the two
        // strings between the fields generally changes the result.
        int nameHash = ((name == null ? 0 : name.hashCode()) * 31);
        String time = this.time;
        return nameHash + (time == null ? 0 : time.hashCode());
    }

    public String toString() {
        return "NativeMoonPhase(name=" + this.name + ", time=" + this.time + ")";
    }

    /**
     * Neither argument is validated, so any strings, including null, are stored exactly as given.
     */
    public NativeMoonPhase(String name, String time) {
        super();
        this.name = name;
        this.time = time;
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with null.
    public NativeMoonPhase(String name, String time, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : time);
    }

    public NativeMoonPhase() {
        // Mask 3 covers both bits, so name and time both start null.
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }
}
