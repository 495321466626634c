/*
 * Groups a summary string with a list of NativeMinute readings, filled from the JSON keys summary
 * and data via Gson's SerializedName. Both fields are final and may be null, and value equality
 * covers both of them.
 */
package com.daldelor.feature.forecast.compose;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeMinutely {
    @com.google.gson.annotations.SerializedName("data")
    private final List<NativeMinute> data;
    @com.google.gson.annotations.SerializedName("summary")
    private final String summary;
    public static final int $stable = 8;

    public final List<NativeMinute> getData() {
        return this.data;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * Summary is compared first, then the whole list; List equality compares elements in order
     * through NativeMinute.equals.
     */
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof NativeMinutely)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summary, ((NativeMinutely) obj).summary)) {
            result = false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((NativeMinutely) obj).data)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        String summary = this.summary;
        // The result is 31 * hash(summary) + hash(data), with null as 0. A null summary with an
        // empty list gives 31 * 0 + 1 = 1, because an empty list hashes to 1.
        int summaryHash = (summary == null ? 0 : summary.hashCode()) * 31;
        List data = this.data;
        int result = summaryHash + (data == null ? 0 : data.hashCode());
        return result;
    }

    public String toString() {
        return "NativeMinutely(summary=" + this.summary + ", data=" + this.data + ")";
    }

    public NativeMinutely(String summary, List<NativeMinute> data) {
        super();
        this.summary = summary;
        this.data = data;
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with null.
    public NativeMinutely(String summary, List data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : summary, (mask & 2) != 0 ? null : data);
    }

    public NativeMinutely() {
        // Passing mask 3 nulls both arguments, which leaves an empty instance.
        this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
    }
}
