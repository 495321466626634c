/*
 * Holds one report entry read by Gson, exposing its seven fields through read-only getters.
 */
package com.daldelor.models;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are filled from the serialized names in the SerializedName annotations, for example "precip_prob"
 * into precipProb. The class has no setters.
 */
public final class ReportData {
    public static final int $stable = 8;
    @SerializedName(
            value = "summary"
    )
    private String summary;
    @SerializedName(
            value = "day"
    )
    private String day;
    @SerializedName(
            value = "high"
    )
    private String high;
    /**
     * High and low are kept as strings, so callers get the values as given, with no numeric
     * parsing in this class.
     */
    @SerializedName(
            value = "low"
    )
    private String low;
    /**
     * This is the only numeric field. When its key is absent Gson leaves it at 0, while absent
     * string fields stay null.
     */
    @SerializedName(
            value = "precip_prob"
    )
    private int precipProb;
    @SerializedName(
            value = "precip_type"
    )
    private String precipType;
    @SerializedName(
            value = "icon_name"
    )
    private String iconName;

    public final String getIconName() {
        return this.iconName;
    }

    public final String getHigh() {
        return this.high;
    }

    public final String getLow() {
        return this.low;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getDay() {
        return this.day;
    }

    public final int getPrecipProb() {
        return this.precipProb;
    }

    public final String getPrecipType() {
        return this.precipType;
    }
}
