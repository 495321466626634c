/*
 * Holds one nullable reason string that Gson maps from the JSON key reason.
 */
package com.daldelor.feature.forecast.compose;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class NativeErrorBody {
    @SerializedName("reason")
    private final
    String reason;

    public NativeErrorBody() {
        // Mask 1 nulls reason, so this matches new NativeErrorBody(null).
        this(null, 1, null);
    }

    public NativeErrorBody(String reason) {
        this.reason = reason;
    }

    // A set bit 1 in mask replaces reason with null.
    public NativeErrorBody(String reason, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : reason);
    }

    public final String getReason() {
        return this.reason;
    }
}
