/*
 * Holds one daily-forecast block that Gson maps from JSON: two nullable summary strings and a
 * nullable list of NativeDay entries, fixed once constructed. The no-argument and mask
 * constructors both funnel into the three-argument one. equals, hashCode and toString walk the
 * same three fields in the same order, so a new field must be added to each of them.
 */
package com.daldelor.feature.forecast.compose;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NativeDaily {
    public static final int $stable = 8;

    @com.google.gson.annotations.SerializedName("summary")
    private final String summary;

    @com.google.gson.annotations.SerializedName("summaryExt")
    private final String summaryExt;

    @com.google.gson.annotations.SerializedName("data")
    private final List<NativeDay> data;

    public NativeDaily() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields start null.
        this(null, null, null, 7, null);
    }

    public NativeDaily(String summary, String summaryExt, List<NativeDay> data) {
        this.summary = summary;
        this.summaryExt = summaryExt;
        this.data = data;
    }

    // Each set bit in mask replaces the matching argument with null.
    public NativeDaily(String summary, String summaryExt, List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : summary, (mask & 2) != 0 ? null : summaryExt, (mask & 4) != 0 ? null : list);
    }

    public final List<NativeDay> getData() {
        return this.data;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getSummaryExt() {
        return this.summaryExt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NativeDaily)) return false;
        NativeDaily nativeDaily = (NativeDaily) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the left
        // value, so a null list never matches an empty one; list equality then compares NativeDay
        // entries pairwise in order.
        if (!Intrinsics.areEqual(summary, nativeDaily.summary))
            return false;
        if (!Intrinsics.areEqual(summaryExt, nativeDaily.summaryExt))
            return false;
        if (!Intrinsics.areEqual(data, nativeDaily.data))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        String summary = this.summary;
        // Nulls add 0 and int overflow wraps silently; for summary "a" alone, 97 * 31 = 3007, then
        // 3007 * 31 = 93217 is returned, while an empty data list alone gives 1.
        int result = (summary == null ? 0 : summary.hashCode()) * 31;
        String summaryExt = this.summaryExt;
        result = (result + (summaryExt == null ? 0 : summaryExt.hashCode())) * 31;
        List<NativeDay> data = this.data;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NativeDaily(summary=" + summary + ", summaryExt=" + summaryExt + ", data=" + data + ")";
    }
}
