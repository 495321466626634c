/*
 * Holds one snapshot of current weather conditions in 35 nullable fields, each filled from the
 * JSON key named in its SerializedName annotation. Instances are immutable once built: every field
 * is final and has only a getter. There are three ways to build one: the full constructor, the
 * mask constructor that nulls chosen arguments, and the no-arg constructor that leaves every field
 * null. Gson can use the no-arg constructor and then write only the keys present in the JSON.
 * equals, hashCode and toString walk all fields in constructor-parameter order, so two snapshots
 * with the same values compare equal and hash alike.
 */
package com.daldelor.feature.forecast.compose;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NativeCurrently {
    /**
     * Read by Jetpack Compose's stability inference, where 0 marks the type as stable; this agrees
     * with every field being final and of an immutable boxed or String type.
     */
    public static final int $stable = 0;

    /**
     * The air-quality data comes as four independent keys: a numeric value, a numeric level, and a
     * name and phrase for that level. Any subset may be absent, so a reader must null-check each
     * one on its own rather than assume they arrive together.
     */
    @SerializedName("aqi")
    private final Integer aqi;

    @SerializedName("aqiLevel")
    private final Integer aqiLevel;

    @SerializedName("aqiLevelName")
    private final String aqiLevelName;

    @SerializedName("aqiLevelPhrase")
    private final String aqiLevelPhrase;

    /**
     * Every numeric reading is a boxed Float or Integer rather than a primitive, so a missing JSON
     * key stays null instead of turning into 0. Unboxing one without a check throws
     * NullPointerException.
     */
    @SerializedName("apparentTemperature")
    private final Float apparentTemperature;

    @SerializedName("cloudCover")
    private final Float cloudCover;

    /**
     * The cloud-cover group uses the same value, level and phrase shape as dew point, UV and
     * visibility, but it has no level-name key.
     */
    @SerializedName("cloudCoverLevel")
    private final Integer cloudCoverLevel;

    @SerializedName("cloudCoverLevelPhrase")
    private final String cloudCoverLevelPhrase;

    @SerializedName("dewPoint")
    private final Float dewPoint;

    @SerializedName("dewPointLevel")
    private final Integer dewPointLevel;

    @SerializedName("dewPointLevelPhrase")
    private final String dewPointLevelPhrase;

    @SerializedName("humidity")
    private final Float humidity;

    @SerializedName("icon")
    private final String icon;

    @SerializedName("iconSummary")
    private final String iconSummary;

    /**
     * Unlike the other level fields, which are Integer, this pressure level is a String, so
     * comparing it with a number or parsing it needs an explicit conversion.
     */
    @SerializedName("pressureLevel")
    private final String pressureLevel;

    @SerializedName("pressureTrendExt")
    private final String pressureTrendExt;

    @SerializedName("pressureTrendExtName")
    private final String pressureTrendExtName;

    @SerializedName("pressureTrendExtPhrase")
    private final String pressureTrendExtPhrase;

    /**
     * Pressure, visibility and wind speed are kept only as preformatted text with units; no
     * numeric form of them is stored here, so arithmetic on them would need parsing.
     */
    @SerializedName("pressureWithUnits")
    private final String pressureWithUnits;

    @SerializedName("summary")
    private final String summary;

    @SerializedName("temperature")
    private final Float temperature;

    @SerializedName("temperatureTrendPhrase")
    private final String temperatureTrendPhrase;

    /**
     * The time is kept as the raw string from the JSON and is never parsed here; ordering or
     * formatting it is up to the caller.
     */
    @SerializedName("time")
    private final String time;

    @SerializedName("uvIndex")
    private final Integer uvIndex;

    @SerializedName("uvIndexLevel")
    private final Integer uvIndexLevel;

    @SerializedName("uvIndexLevelName")
    private final String uvIndexLevelName;

    @SerializedName("uvIndexLevelPhrase")
    private final String uvIndexLevelPhrase;

    @SerializedName("visibilityLevel")
    private final Integer visibilityLevel;

    @SerializedName("visibilityLevelName")
    private final String visibilityLevelName;

    @SerializedName("visibilityLevelPhrase")
    private final String visibilityLevelPhrase;

    @SerializedName("visibilityWithUnitsLong")
    private final String visibilityWithUnitsLong;

    @SerializedName("windBearingCode")
    private final String windBearingCode;

    @SerializedName("windBearingName")
    private final String windBearingName;

    /**
     * Wind gust is numeric, while wind speed is stored only as text with units, so the two cannot
     * be compared without parsing the speed.
     */
    @SerializedName("windGust")
    private final Float windGust;

    @SerializedName("windSpeedWithUnits")
    private final String windSpeedWithUnits;

    /**
     * Parameters are grouped by topic, starting with time, and do not follow the alphabetical
     * order of the field declarations. The mask constructor, equals, hashCode and toString all use
     * this parameter order. Many neighbouring parameters share a type, so swapping two String or
     * two Float arguments still compiles and silently stores values in the wrong fields. Every
     * argument may be null.
     */
    public NativeCurrently(String time, Float temperature, Float apparentTemperature, String icon, String summary, String iconSummary, String temperatureTrendPhrase, String windSpeedWithUnits, String windBearingCode, String windBearingName, Float windGust, Float humidity, Float dewPoint, Integer dewPointLevel, String dewPointLevelPhrase, String visibilityWithUnitsLong, Integer visibilityLevel, String visibilityLevelName, String visibilityLevelPhrase, String pressureWithUnits, String pressureLevel, String pressureTrendExt, String pressureTrendExtName, String pressureTrendExtPhrase, Integer uvIndex, Integer uvIndexLevel, String uvIndexLevelName, String uvIndexLevelPhrase, Float cloudCover, Integer cloudCoverLevel, String cloudCoverLevelPhrase, Integer aqi, Integer aqiLevel, String aqiLevelName, String aqiLevelPhrase) {
        this.time = time;
        this.temperature = temperature;
        this.apparentTemperature = apparentTemperature;
        this.icon = icon;
        this.summary = summary;
        this.iconSummary = iconSummary;
        this.temperatureTrendPhrase = temperatureTrendPhrase;
        this.windSpeedWithUnits = windSpeedWithUnits;
        this.windBearingCode = windBearingCode;
        this.windBearingName = windBearingName;
        this.windGust = windGust;
        this.humidity = humidity;
        this.dewPoint = dewPoint;
        this.dewPointLevel = dewPointLevel;
        this.dewPointLevelPhrase = dewPointLevelPhrase;
        this.visibilityWithUnitsLong = visibilityWithUnitsLong;
        this.visibilityLevel = visibilityLevel;
        this.visibilityLevelName = visibilityLevelName;
        this.visibilityLevelPhrase = visibilityLevelPhrase;
        this.pressureWithUnits = pressureWithUnits;
        this.pressureLevel = pressureLevel;
        this.pressureTrendExt = pressureTrendExt;
        this.pressureTrendExtName = pressureTrendExtName;
        this.pressureTrendExtPhrase = pressureTrendExtPhrase;
        this.uvIndex = uvIndex;
        this.uvIndexLevel = uvIndexLevel;
        this.uvIndexLevelName = uvIndexLevelName;
        this.uvIndexLevelPhrase = uvIndexLevelPhrase;
        this.cloudCover = cloudCover;
        this.cloudCoverLevel = cloudCoverLevel;
        this.cloudCoverLevelPhrase = cloudCoverLevelPhrase;
        this.aqi = aqi;
        this.aqiLevel = aqiLevel;
        this.aqiLevelName = aqiLevelName;
        this.aqiLevelPhrase = aqiLevelPhrase;
    }

    // Each set bit in the masks replaces the matching argument with null.
    public /* synthetic */ NativeCurrently(String time, Float temperature, Float apparentTemperature, String icon, String summary, String iconSummary, String temperatureTrendPhrase, String windSpeedWithUnits, String windBearingCode, String windBearingName, Float windGust, Float humidity, Float dewPoint, Integer dewPointLevel, String dewPointLevelPhrase, String visibilityWithUnitsLong, Integer visibilityLevel, String visibilityLevelName, String visibilityLevelPhrase, String pressureWithUnits, String pressureLevel, String pressureTrendExt, String pressureTrendExtName, String pressureTrendExtPhrase, Integer uvIndex, Integer uvIndexLevel, String uvIndexLevelName, String uvIndexLevelPhrase, Float cloudCover, Integer cloudCoverLevel, String cloudCoverLevelPhrase, Integer aqi, Integer aqiLevel, String aqiLevelName, String aqiLevelPhrase, int mask, int mask2, DefaultConstructorMarker marker) {
        // Bit i of mask (counting from 0) matches parameter i for the first 32 parameters, so aqi
        // uses the sign bit, Integer.MIN_VALUE. Bits 0, 1 and 2 of mask2 cover aqiLevel,
        // aqiLevelName and aqiLevelPhrase. For example, mask = 18 (2 + 16) with mask2 = 0 nulls
        // only temperature and summary and keeps every other argument. The marker argument is
        // never read; it only keeps this signature apart from the full constructor, and callers
        // pass null.
        this((mask & 1) != 0 ? null : time, (mask & 2) != 0 ? null : temperature, (mask & 4) != 0 ? null : apparentTemperature, (mask & 8) != 0 ? null : icon, (mask & 16) != 0 ? null : summary, (mask & 32) != 0 ? null : iconSummary, (mask & 64) != 0 ? null : temperatureTrendPhrase, (mask & 128) != 0 ? null : windSpeedWithUnits, (mask & 256) != 0 ? null : windBearingCode, (mask & 512) != 0 ? null : windBearingName, (mask & 1024) != 0 ? null : windGust, (mask & 2048) != 0 ? null : humidity, (mask & 4096) != 0 ? null : dewPoint, (mask & 8192) != 0 ? null : dewPointLevel, (mask & 16384) != 0 ? null : dewPointLevelPhrase, (mask & 32768) != 0 ? null : visibilityWithUnitsLong, (mask & 65536) != 0 ? null : visibilityLevel, (mask & 131072) != 0 ? null : visibilityLevelName, (mask & 262144) != 0 ? null : visibilityLevelPhrase, (mask & 524288) != 0 ? null : pressureWithUnits, (mask & 1048576) != 0 ? null : pressureLevel, (mask & 2097152) != 0 ? null : pressureTrendExt, (mask & 4194304) != 0 ? null : pressureTrendExtName, (mask & 8388608) != 0 ? null : pressureTrendExtPhrase, (mask & 16777216) != 0 ? null : uvIndex, (mask & 33554432) != 0 ? null : uvIndexLevel, (mask & 67108864) != 0 ? null : uvIndexLevelName, (mask & 134217728) != 0 ? null : uvIndexLevelPhrase, (mask & 268435456) != 0 ? null : cloudCover, (mask & 536870912) != 0 ? null : cloudCoverLevel, (mask & 1073741824) != 0 ? null : cloudCoverLevelPhrase, (mask & Integer.MIN_VALUE) != 0 ? null : aqi, (mask2 & 1) != 0 ? null : aqiLevel, (mask2 & 2) != 0 ? null : aqiLevelName, (mask2 & 4) != 0 ? null : aqiLevelPhrase);
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut: an object always equals itself, so the field walk is skipped.
        if (this == o) {
            return true;
        }
        // This also rejects null, because instanceof is false for a null reference.
        if (!(o instanceof NativeCurrently)) {
            return false;
        }
        NativeCurrently nativeCurrently = (NativeCurrently) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. Float fields therefore follow Float.equals: NaN equals NaN, but 0.0f and -0.0f
        // differ. The chain stops at the first field that differs.
        return Intrinsics.areEqual(this.time, nativeCurrently.time) && Intrinsics.areEqual(this.temperature, nativeCurrently.temperature) && Intrinsics.areEqual(this.apparentTemperature, nativeCurrently.apparentTemperature) && Intrinsics.areEqual(this.icon, nativeCurrently.icon) && Intrinsics.areEqual(this.summary, nativeCurrently.summary) && Intrinsics.areEqual(this.iconSummary, nativeCurrently.iconSummary) && Intrinsics.areEqual(this.temperatureTrendPhrase, nativeCurrently.temperatureTrendPhrase) && Intrinsics.areEqual(this.windSpeedWithUnits, nativeCurrently.windSpeedWithUnits) && Intrinsics.areEqual(this.windBearingCode, nativeCurrently.windBearingCode) && Intrinsics.areEqual(this.windBearingName, nativeCurrently.windBearingName) && Intrinsics.areEqual(this.windGust, nativeCurrently.windGust) && Intrinsics.areEqual(this.humidity, nativeCurrently.humidity) && Intrinsics.areEqual(this.dewPoint, nativeCurrently.dewPoint) && Intrinsics.areEqual(this.dewPointLevel, nativeCurrently.dewPointLevel) && Intrinsics.areEqual(this.dewPointLevelPhrase, nativeCurrently.dewPointLevelPhrase) && Intrinsics.areEqual(this.visibilityWithUnitsLong, nativeCurrently.visibilityWithUnitsLong) && Intrinsics.areEqual(this.visibilityLevel, nativeCurrently.visibilityLevel) && Intrinsics.areEqual(this.visibilityLevelName, nativeCurrently.visibilityLevelName) && Intrinsics.areEqual(this.visibilityLevelPhrase, nativeCurrently.visibilityLevelPhrase) && Intrinsics.areEqual(this.pressureWithUnits, nativeCurrently.pressureWithUnits) && Intrinsics.areEqual(this.pressureLevel, nativeCurrently.pressureLevel) && Intrinsics.areEqual(this.pressureTrendExt, nativeCurrently.pressureTrendExt) && Intrinsics.areEqual(this.pressureTrendExtName, nativeCurrently.pressureTrendExtName) && Intrinsics.areEqual(this.pressureTrendExtPhrase, nativeCurrently.pressureTrendExtPhrase) && Intrinsics.areEqual(this.uvIndex, nativeCurrently.uvIndex) && Intrinsics.areEqual(this.uvIndexLevel, nativeCurrently.uvIndexLevel) && Intrinsics.areEqual(this.uvIndexLevelName, nativeCurrently.uvIndexLevelName) && Intrinsics.areEqual(this.uvIndexLevelPhrase, nativeCurrently.uvIndexLevelPhrase) && Intrinsics.areEqual(this.cloudCover, nativeCurrently.cloudCover) && Intrinsics.areEqual(this.cloudCoverLevel, nativeCurrently.cloudCoverLevel) && Intrinsics.areEqual(this.cloudCoverLevelPhrase, nativeCurrently.cloudCoverLevelPhrase) && Intrinsics.areEqual(this.aqi, nativeCurrently.aqi) && Intrinsics.areEqual(this.aqiLevel, nativeCurrently.aqiLevel) && Intrinsics.areEqual(this.aqiLevelName, nativeCurrently.aqiLevelName) && Intrinsics.areEqual(this.aqiLevelPhrase, nativeCurrently.aqiLevelPhrase);
    }

    /**
     * Each getter returns the stored field unchanged, null included, and substitutes no default,
     * so display code must handle a missing value itself.
     */
    public final Integer getAqi() {
        return this.aqi;
    }

    public final Integer getAqiLevel() {
        return this.aqiLevel;
    }

    public final String getAqiLevelName() {
        return this.aqiLevelName;
    }

    public final String getAqiLevelPhrase() {
        return this.aqiLevelPhrase;
    }

    /**
     * Kept apart from the plain temperature, and both may be null independently, so showing one
     * does not guarantee the other is present.
     */
    public final Float getApparentTemperature() {
        return this.apparentTemperature;
    }

    public final Float getCloudCover() {
        return this.cloudCover;
    }

    public final Integer getCloudCoverLevel() {
        return this.cloudCoverLevel;
    }

    public final String getCloudCoverLevelPhrase() {
        return this.cloudCoverLevelPhrase;
    }

    public final Float getDewPoint() {
        return this.dewPoint;
    }

    public final Integer getDewPointLevel() {
        return this.dewPointLevel;
    }

    public final String getDewPointLevelPhrase() {
        return this.dewPointLevelPhrase;
    }

    public final Float getHumidity() {
        return this.humidity;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getIconSummary() {
        return this.iconSummary;
    }

    /**
     * Returns text, not the Integer that the other level getters return; see the field for the
     * same caveat.
     */
    public final String getPressureLevel() {
        return this.pressureLevel;
    }

    public final String getPressureTrendExt() {
        return this.pressureTrendExt;
    }

    public final String getPressureTrendExtName() {
        return this.pressureTrendExtName;
    }

    public final String getPressureTrendExtPhrase() {
        return this.pressureTrendExtPhrase;
    }

    public final String getPressureWithUnits() {
        return this.pressureWithUnits;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * Callers that format this reading should check for null first, because an absent temperature
     * key leaves it null.
     */
    public final Float getTemperature() {
        return this.temperature;
    }

    public final String getTemperatureTrendPhrase() {
        return this.temperatureTrendPhrase;
    }

    public final Integer getUvIndex() {
        return this.uvIndex;
    }

    public final Integer getUvIndexLevel() {
        return this.uvIndexLevel;
    }

    public final String getUvIndexLevelName() {
        return this.uvIndexLevelName;
    }

    public final String getUvIndexLevelPhrase() {
        return this.uvIndexLevelPhrase;
    }

    public final Integer getVisibilityLevel() {
        return this.visibilityLevel;
    }

    public final String getVisibilityLevelName() {
        return this.visibilityLevelName;
    }

    public final String getVisibilityLevelPhrase() {
        return this.visibilityLevelPhrase;
    }

    public final String getVisibilityWithUnitsLong() {
        return this.visibilityWithUnitsLong;
    }

    public final String getWindBearingCode() {
        return this.windBearingCode;
    }

    public final String getWindBearingName() {
        return this.windBearingName;
    }

    /**
     * Returns a nullable Float; it is the only wind value here given as a number.
     */
    public final Float getWindGust() {
        return this.windGust;
    }

    public final String getWindSpeedWithUnits() {
        return this.windSpeedWithUnits;
    }

    /**
     * Uses the 31-multiplier scheme: each step adds a field's hash, or 0 for null, and then
     * multiplies by 31, and the last field is added without a multiply. With every field null the
     * result is 0, the same as for a no-arg instance. If only aqiLevelPhrase is set, the result is
     * just that string's hash. If only time is set, its hash is multiplied by 31 thirty-four
     * times, wrapping on int overflow. Equal objects under equals always get equal hashes, because
     * Float.hashCode agrees with Float.equals.
     */
    @Override
    public int hashCode() {
        String time = this.time;
        // The first field starts the accumulator directly, so there is no leading constant before
        // the first multiply.
        int result = (time == null ? 0 : time.hashCode()) * 31;
        Float temperature = this.temperature;
        result = (result + (temperature == null ? 0 : temperature.hashCode())) * 31;
        Float apparentTemperature = this.apparentTemperature;
        result = (result + (apparentTemperature == null ? 0 : apparentTemperature.hashCode())) * 31;
        String icon = this.icon;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        String summary = this.summary;
        result = (result + (summary == null ? 0 : summary.hashCode())) * 31;
        String iconSummary = this.iconSummary;
        result = (result + (iconSummary == null ? 0 : iconSummary.hashCode())) * 31;
        String temperatureTrendPhrase = this.temperatureTrendPhrase;
        result = (result + (temperatureTrendPhrase == null ? 0 : temperatureTrendPhrase.hashCode())) * 31;
        String windSpeedWithUnits = this.windSpeedWithUnits;
        result = (result + (windSpeedWithUnits == null ? 0 : windSpeedWithUnits.hashCode())) * 31;
        String windBearingCode = this.windBearingCode;
        result = (result + (windBearingCode == null ? 0 : windBearingCode.hashCode())) * 31;
        String windBearingName = this.windBearingName;
        result = (result + (windBearingName == null ? 0 : windBearingName.hashCode())) * 31;
        Float windGust = this.windGust;
        result = (result + (windGust == null ? 0 : windGust.hashCode())) * 31;
        Float humidity = this.humidity;
        result = (result + (humidity == null ? 0 : humidity.hashCode())) * 31;
        Float dewPoint = this.dewPoint;
        result = (result + (dewPoint == null ? 0 : dewPoint.hashCode())) * 31;
        Integer dewPointLevel = this.dewPointLevel;
        result = (result + (dewPointLevel == null ? 0 : dewPointLevel.hashCode())) * 31;
        String dewPointLevelPhrase = this.dewPointLevelPhrase;
        result = (result + (dewPointLevelPhrase == null ? 0 : dewPointLevelPhrase.hashCode())) * 31;
        String visibilityWithUnitsLong = this.visibilityWithUnitsLong;
        result = (result + (visibilityWithUnitsLong == null ? 0 : visibilityWithUnitsLong.hashCode())) * 31;
        Integer visibilityLevel = this.visibilityLevel;
        result = (result + (visibilityLevel == null ? 0 : visibilityLevel.hashCode())) * 31;
        String visibilityLevelName = this.visibilityLevelName;
        result = (result + (visibilityLevelName == null ? 0 : visibilityLevelName.hashCode())) * 31;
        String visibilityLevelPhrase = this.visibilityLevelPhrase;
        result = (result + (visibilityLevelPhrase == null ? 0 : visibilityLevelPhrase.hashCode())) * 31;
        String pressureWithUnits = this.pressureWithUnits;
        result = (result + (pressureWithUnits == null ? 0 : pressureWithUnits.hashCode())) * 31;
        String pressureLevel = this.pressureLevel;
        result = (result + (pressureLevel == null ? 0 : pressureLevel.hashCode())) * 31;
        String pressureTrendExt = this.pressureTrendExt;
        result = (result + (pressureTrendExt == null ? 0 : pressureTrendExt.hashCode())) * 31;
        String pressureTrendExtName = this.pressureTrendExtName;
        result = (result + (pressureTrendExtName == null ? 0 : pressureTrendExtName.hashCode())) * 31;
        String pressureTrendExtPhrase = this.pressureTrendExtPhrase;
        result = (result + (pressureTrendExtPhrase == null ? 0 : pressureTrendExtPhrase.hashCode())) * 31;
        Integer uvIndex = this.uvIndex;
        result = (result + (uvIndex == null ? 0 : uvIndex.hashCode())) * 31;
        Integer uvIndexLevel = this.uvIndexLevel;
        result = (result + (uvIndexLevel == null ? 0 : uvIndexLevel.hashCode())) * 31;
        String uvIndexLevelName = this.uvIndexLevelName;
        result = (result + (uvIndexLevelName == null ? 0 : uvIndexLevelName.hashCode())) * 31;
        String uvIndexLevelPhrase = this.uvIndexLevelPhrase;
        result = (result + (uvIndexLevelPhrase == null ? 0 : uvIndexLevelPhrase.hashCode())) * 31;
        Float cloudCover = this.cloudCover;
        result = (result + (cloudCover == null ? 0 : cloudCover.hashCode())) * 31;
        Integer cloudCoverLevel = this.cloudCoverLevel;
        result = (result + (cloudCoverLevel == null ? 0 : cloudCoverLevel.hashCode())) * 31;
        String cloudCoverLevelPhrase = this.cloudCoverLevelPhrase;
        result = (result + (cloudCoverLevelPhrase == null ? 0 : cloudCoverLevelPhrase.hashCode())) * 31;
        Integer aqi = this.aqi;
        result = (result + (aqi == null ? 0 : aqi.hashCode())) * 31;
        Integer aqiLevel = this.aqiLevel;
        result = (result + (aqiLevel == null ? 0 : aqiLevel.hashCode())) * 31;
        String aqiLevelName = this.aqiLevelName;
        result = (result + (aqiLevelName == null ? 0 : aqiLevelName.hashCode())) * 31;
        String aqiLevelPhrase = this.aqiLevelPhrase;
        // No trailing multiply here, which keeps the hash identical to the scheme used for value
        // classes with these fields in this order.
        return result + (aqiLevelPhrase != null ? aqiLevelPhrase.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as the word null and strings are not quoted, so a null field and a
        // field holding the text "null" look the same. Field order follows the constructor
        // parameters, not the declaration order.
        return "NativeCurrently(time=" + this.time + ", temperature=" + this.temperature + ", apparentTemperature=" + this.apparentTemperature + ", icon=" + this.icon + ", summary=" + this.summary + ", iconSummary=" + this.iconSummary + ", temperatureTrendPhrase=" + this.temperatureTrendPhrase + ", windSpeedWithUnits=" + this.windSpeedWithUnits + ", windBearingCode=" + this.windBearingCode + ", windBearingName=" + this.windBearingName + ", windGust=" + this.windGust + ", humidity=" + this.humidity + ", dewPoint=" + this.dewPoint + ", dewPointLevel=" + this.dewPointLevel + ", dewPointLevelPhrase=" + this.dewPointLevelPhrase + ", visibilityWithUnitsLong=" + this.visibilityWithUnitsLong + ", visibilityLevel=" + this.visibilityLevel + ", visibilityLevelName=" + this.visibilityLevelName + ", visibilityLevelPhrase=" + this.visibilityLevelPhrase + ", pressureWithUnits=" + this.pressureWithUnits + ", pressureLevel=" + this.pressureLevel + ", pressureTrendExt=" + this.pressureTrendExt + ", pressureTrendExtName=" + this.pressureTrendExtName + ", pressureTrendExtPhrase=" + this.pressureTrendExtPhrase + ", uvIndex=" + this.uvIndex + ", uvIndexLevel=" + this.uvIndexLevel + ", uvIndexLevelName=" + this.uvIndexLevelName + ", uvIndexLevelPhrase=" + this.uvIndexLevelPhrase + ", cloudCover=" + this.cloudCover + ", cloudCoverLevel=" + this.cloudCoverLevel + ", cloudCoverLevelPhrase=" + this.cloudCoverLevelPhrase + ", aqi=" + this.aqi + ", aqiLevel=" + this.aqiLevel + ", aqiLevelName=" + this.aqiLevelName + ", aqiLevelPhrase=" + this.aqiLevelPhrase + ")";
    }

    /**
     * Gson can call this constructor when it builds an instance before filling the fields from the
     * JSON; fields whose keys are absent stay null.
     */
    public NativeCurrently() {
        // A mask of -1 sets all 32 bits and 7 sets the three low bits of mask2, so all 35
        // arguments are nulled whatever is passed. The explicit nulls are only placeholders, and
        // the marker is null as required.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 7, null);
    }
}
