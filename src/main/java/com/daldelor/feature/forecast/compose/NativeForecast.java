/*
 * Holds one weather forecast response as an immutable value, with each JSON key mapped to a field
 * by Gson's SerializedName annotations. Every field may be null: the no-argument constructor
 * leaves all twelve unset, and nothing in the class checks for absent keys. The bit-mask
 * constructor turns a mask into nulls and then defers to the full constructor, which stores each
 * argument as given. equals, hashCode and toString all read the same twelve fields in declaration
 * order, so a new field must be added to each of them to keep equal objects hashing alike.
 */
package com.daldelor.feature.forecast.compose;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NativeForecast {
    public static final int $stable = 0;
    /**
     * The string in each SerializedName is the JSON key that Gson reads and writes, so the Java
     * field name can change freely but changing the string changes which key is matched.
     */
    @com.google.gson.annotations.SerializedName("timezone")
    private final String timezone;
    @com.google.gson.annotations.SerializedName("source")
    private final String source;
    @com.google.gson.annotations.SerializedName("sourceKey")
    private final String sourceKey;
    @com.google.gson.annotations.SerializedName("retiredSources")
    private final List<String> retiredSources;
    @com.google.gson.annotations.SerializedName("currently")
    private final NativeCurrently currently;
    @com.google.gson.annotations.SerializedName("minutely")
    private final NativeMinutely minutely;
    @com.google.gson.annotations.SerializedName("hourly")
    private final NativeHourly hourly;
    @com.google.gson.annotations.SerializedName("daily")
    private final NativeDaily daily;
    @com.google.gson.annotations.SerializedName("alerts")
    private final List<NativeAlert> alerts;
    @com.google.gson.annotations.SerializedName("units")
    private final NativeUnits units;
    @com.google.gson.annotations.SerializedName("scores")
    private final Map<String, Float> scores;
    @com.google.gson.annotations.SerializedName("moonPhases")
    private final List<NativeMoonPhase> moonPhases;

    /**
     * 4095 is 2^12 - 1, so all twelve mask bits are set and the delegating constructor replaces
     * every argument with null, giving an object whose fields are all null.
     */
    public NativeForecast() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    /**
     * Stores each reference exactly as passed, with no null checks and no copying, so the lists
     * and map stay shared with whoever built them.
     */
    public NativeForecast(String timezone, String source, String sourceKey, List<String> retiredSources, NativeCurrently currently, NativeMinutely minutely, NativeHourly hourly, NativeDaily daily, List<NativeAlert> alerts, NativeUnits units, Map<String, Float> scores, List<NativeMoonPhase> moonPhases) {
        this.timezone = timezone;
        this.source = source;
        this.sourceKey = sourceKey;
        this.retiredSources = retiredSources;
        this.currently = currently;
        this.minutely = minutely;
        this.hourly = hourly;
        this.daily = daily;
        this.alerts = alerts;
        this.units = units;
        this.scores = scores;
        this.moonPhases = moonPhases;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public NativeForecast(String timezone, String source, String sourceKey, List retiredSources, NativeCurrently currently, NativeMinutely minutely, NativeHourly hourly, NativeDaily daily, List alerts, NativeUnits units, Map scores, List moonPhases, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order starting from 1: timezone is 1, source 2, sourceKey 4,
        // and so on up to moonPhases at 2048. For example, mask 6 (2 | 4) nulls source and
        // sourceKey and keeps the rest. The marker argument is never read.
        this((mask & 1) != 0 ? null : timezone, (mask & 2) != 0 ? null : source, (mask & 4) != 0 ? null : sourceKey, (mask & 8) != 0 ? null : retiredSources, (mask & 16) != 0 ? null : currently, (mask & 32) != 0 ? null : minutely, (mask & 64) != 0 ? null : hourly, (mask & 128) != 0 ? null : daily, (mask & 256) != 0 ? null : alerts, (mask & 512) != 0 ? null : units, (mask & 1024) != 0 ? null : scores, (mask & 2048) != 0 ? null : moonPhases);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeForecast)) {
            return false;
        }
        NativeForecast nativeForecast = (NativeForecast) obj;
        return Intrinsics.areEqual(this.timezone, nativeForecast.timezone) && Intrinsics.areEqual(this.source, nativeForecast.source) && Intrinsics.areEqual(this.sourceKey, nativeForecast.sourceKey) && Intrinsics.areEqual(this.retiredSources, nativeForecast.retiredSources) && Intrinsics.areEqual(this.currently, nativeForecast.currently) && Intrinsics.areEqual(this.minutely, nativeForecast.minutely) && Intrinsics.areEqual(this.hourly, nativeForecast.hourly) && Intrinsics.areEqual(this.daily, nativeForecast.daily) && Intrinsics.areEqual(this.alerts, nativeForecast.alerts) && Intrinsics.areEqual(this.units, nativeForecast.units) && Intrinsics.areEqual(this.scores, nativeForecast.scores) && Intrinsics.areEqual(this.moonPhases, nativeForecast.moonPhases);
    }

    /**
     * Like every getter here, this returns the stored reference itself, which may be null.
     */
    public final List<NativeAlert> getAlerts() {
        return this.alerts;
    }

    public final NativeCurrently getCurrently() {
        return this.currently;
    }

    public final NativeDaily getDaily() {
        return this.daily;
    }

    public final NativeHourly getHourly() {
        return this.hourly;
    }

    public final NativeMinutely getMinutely() {
        return this.minutely;
    }

    public final List<NativeMoonPhase> getMoonPhases() {
        return this.moonPhases;
    }

    public final List<String> getRetiredSources() {
        return this.retiredSources;
    }

    public final Map<String, Float> getScores() {
        return this.scores;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSourceKey() {
        return this.sourceKey;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final NativeUnits getUnits() {
        return this.units;
    }

    @Override
    public int hashCode() {
        String timezone = this.timezone;
        int hash1 = (timezone == null ? 0 : timezone.hashCode()) * 31;
        String source = this.source;
        int hash2 = (hash1 + (source == null ? 0 : source.hashCode())) * 31;
        String sourceKey = this.sourceKey;
        int hash3 = (hash2 + (sourceKey == null ? 0 : sourceKey.hashCode())) * 31;
        List<String> retiredSources = this.retiredSources;
        int hash4 = (hash3 + (retiredSources == null ? 0 : retiredSources.hashCode())) * 31;
        NativeCurrently currently = this.currently;
        int hash5 = (hash4 + (currently == null ? 0 : currently.hashCode())) * 31;
        NativeMinutely minutely = this.minutely;
        int hash6 = (hash5 + (minutely == null ? 0 : minutely.hashCode())) * 31;
        NativeHourly hourly = this.hourly;
        int hash7 = (hash6 + (hourly == null ? 0 : hourly.hashCode())) * 31;
        NativeDaily daily = this.daily;
        int hash8 = (hash7 + (daily == null ? 0 : daily.hashCode())) * 31;
        List<NativeAlert> alerts = this.alerts;
        int hash9 = (hash8 + (alerts == null ? 0 : alerts.hashCode())) * 31;
        NativeUnits units = this.units;
        int hash10 = (hash9 + (units == null ? 0 : units.hashCode())) * 31;
        Map<String, Float> scores = this.scores;
        int hash11 = (hash10 + (scores == null ? 0 : scores.hashCode())) * 31;
        List<NativeMoonPhase> moonPhases = this.moonPhases;
        return hash11 + (moonPhases != null ? moonPhases.hashCode() : 0);
    }

    @Override
    public String toString() {
        String timezone = this.timezone;
        String source = this.source;
        String sourceKey = this.sourceKey;
        List<String> retiredSources = this.retiredSources;
        NativeCurrently currently = this.currently;
        NativeMinutely minutely = this.minutely;
        NativeHourly hourly = this.hourly;
        NativeDaily daily = this.daily;
        List<NativeAlert> alerts = this.alerts;
        NativeUnits units = this.units;
        Map<String, Float> scores = this.scores;
        List<NativeMoonPhase> moonPhases = this.moonPhases;
        return "NativeForecast(timezone=" + timezone + ", source=" + source + ", sourceKey=" + sourceKey + ", retiredSources=" + retiredSources + ", currently=" + currently + ", minutely=" + minutely + ", hourly=" + hourly + ", daily=" + daily + ", alerts=" + alerts + ", units=" + units + ", scores=" + scores + ", moonPhases=" + moonPhases + ")";
    }
}
