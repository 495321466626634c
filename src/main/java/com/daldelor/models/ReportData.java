package com.daldelor.models;

import s3.c_2;

/**
 * Fields are filled from the serialized names in the c_2 annotations, for example "precip_prob"
 * into precipProb. The class has no setters.
 */
public final class ReportData {
    public static final int $stable = 8;
    @c_2(
            value = "summary"
    )
    private String summary;
    @c_2(
            value = "day"
    )
    private String day;
    @c_2(
            value = "high"
    )
    private String high;
    @c_2(
            value = "low"
    )
    private String low;
    /**
     * This is a primitive int, so if it is never filled it reads 0, while the String fields stay
     * null.
     */
    @c_2(
            value = "precip_prob"
    )
    private int precipProb;
    @c_2(
            value = "precip_type"
    )
    private String precipType;
    @c_2(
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
