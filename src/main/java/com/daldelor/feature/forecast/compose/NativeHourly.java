/*
 * Holds a summary string and a list of NativeHour entries, read from the JSON keys "summary" and
 * "data" through Gson's SerializedName mapping. Both fields are final and may be null, and equals
 * and hashCode compare instances by the values of both fields.
 */
package com.daldelor.feature.forecast.compose;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeHourly {
    @com.google.gson.annotations.SerializedName("data")
    private final List<NativeHour> data;
    @com.google.gson.annotations.SerializedName("summary")
    private final String summary;
    public static final int $stable = 8;

    public final List<NativeHour> getData() {
        return this.data;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * Checks summary before data and returns false at the first field that differs;
     * Intrinsics.areEqual treats two nulls as a match.
     */
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof NativeHourly)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summary, ((NativeHourly) obj).summary)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((NativeHourly) obj).data)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        String summary = this.summary;
        // The hash is 31 * hash(summary) + hash(data), with null counted as 0, so an instance with
        // both fields null hashes to 0.
        int summaryHash = (summary == null ? 0 : summary.hashCode()) * 31;
        List data = this.data;
        int result = summaryHash + (data == null ? 0 : data.hashCode());
        return result;
    }

    public String toString() {
        return "NativeHourly(summary=" + this.summary + ", data=" + this.data + ")";
    }

    public NativeHourly(String summary, List<NativeHour> data) {
        super();
        this.summary = summary;
        this.data = data;
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with null.
    public NativeHourly(String summary, List data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : summary, (mask & 2) != 0 ? null : data);
    }

    public NativeHourly() {
        // Mask 3 sets bits 1 and 2, so both fields start null.
        this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
    }
}
