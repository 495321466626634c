/*
 * An immutable value object for one hourly forecast entry, read from JSON by Gson, with each field
 * bound to the JSON key given in its SerializedName annotation. Every field is a nullable
 * reference or boxed number, so a key that is missing or null in the JSON leaves its field null,
 * and readers go through the getters. Equality, hashing and the string form are all built from the
 * same 23 fields in declaration order. A mask-driven constructor nulls chosen arguments, and the
 * no-argument constructor uses it to create an instance whose fields are all null.
 */
package com.daldelor.feature.forecast.compose;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and has no setter, so a built instance can't be changed through this
 * class's own API; two instances with the same field values are interchangeable because equals and
 * hashCode compare values, not identity.
 */
public final class NativeHour {
    /**
     * Static, so it holds no per-hour data; Gson skips static fields by default, so this never
     * appears in or is read from the JSON.
     */
    public static final int $stable = 0;
    /**
     * Each SerializedName key matches its field name here, but the annotation is what Gson binds
     * to, so renaming a field in Java leaves the JSON key unchanged, while changing the annotation
     * string breaks reading of existing payloads.
     */
    @SerializedName("time")
    private final String time;
    /**
     * Boxed Float rather than float so an absent value stays null instead of silently becoming
     * 0.0.
     */
    @SerializedName("temperature")
    private final Float temperature;

    @SerializedName("apparentTemperature")
    private final Float apparentTemperature;

    @SerializedName("icon")
    private final String icon;
    @SerializedName("precipProbability")
    private final Float precipProbability;

    @SerializedName("precipType")
    private final String precipType;

    @SerializedName("precipAmount")
    private final Float precipAmount;

    @SerializedName("precipAmountWithUnits")
    private final String precipAmountWithUnits;

    /**
     * Boxed Integer for the same reason: null means the value was not supplied, which a primitive
     * int could not express.
     */
    @SerializedName("uvIndex")
    private final Integer uvIndex;

    @SerializedName("visibilityWithUnits")
    private final String visibilityWithUnits;

    @SerializedName("windBearingCode")
    private final String windBearingCode;

    @SerializedName("windSpeed")
    private final Float windSpeed;
    @SerializedName("summary")
    private final String summary;
    @SerializedName("windSpeedWithUnits")
    private final String windSpeedWithUnits;
    @SerializedName("windBearingName")
    private final String windBearingName;
    @SerializedName("uvIndexLevel")
    private final Integer uvIndexLevel;
    @SerializedName("uvIndexLevelName")
    private final String uvIndexLevelName;
    @SerializedName("humidity")
    private final Float humidity;
    @SerializedName("dewPoint")
    private final Float dewPoint;
    @SerializedName("dewPointLevel")
    private final Integer dewPointLevel;
    @SerializedName("dewPointLevelPhrase")
    private final String dewPointLevelPhrase;
    @SerializedName("visibilityLevel")
    private final Integer visibilityLevel;
    @SerializedName("visibilityLevelName")
    private final String visibilityLevelName;

    /**
     * Each getter returns the stored field as is, and it may be null; unboxing a null Float or
     * Integer into a primitive throws NullPointerException, so callers must check before doing
     * arithmetic.
     */
    public final Float getApparentTemperature() {
        return this.apparentTemperature;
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

    public final Float getPrecipAmount() {
        return this.precipAmount;
    }

    public final String getPrecipAmountWithUnits() {
        return this.precipAmountWithUnits;
    }

    public final Float getPrecipProbability() {
        return this.precipProbability;
    }

    public final String getPrecipType() {
        return this.precipType;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final Float getTemperature() {
        return this.temperature;
    }

    public final String getTime() {
        return this.time;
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

    public final Integer getVisibilityLevel() {
        return this.visibilityLevel;
    }

    public final String getVisibilityLevelName() {
        return this.visibilityLevelName;
    }

    public final String getVisibilityWithUnits() {
        return this.visibilityWithUnits;
    }

    public final String getWindBearingCode() {
        return this.windBearingCode;
    }

    public final String getWindBearingName() {
        return this.windBearingName;
    }

    public final Float getWindSpeed() {
        return this.windSpeed;
    }

    public final String getWindSpeedWithUnits() {
        return this.windSpeedWithUnits;
    }

    /**
     * The argument order here fixes the bit positions used by the mask constructor below, so
     * reordering parameters or inserting a new one shifts every bit after it and changes which
     * argument each mask bit nulls.
     */
    public NativeHour(String time, Float temperature, Float apparentTemperature, String icon, Float precipProbability,
            String precipType, Float precipAmount, String precipAmountWithUnits, Integer uvIndex,
            String visibilityWithUnits, String windBearingCode, Float windSpeed, String summary,
            String windSpeedWithUnits, String windBearingName, Integer uvIndexLevel, String uvIndexLevelName,
            Float humidity, Float dewPoint, Integer dewPointLevel, String dewPointLevelPhrase, Integer visibilityLevel,
            String visibilityLevelName) {
        // Plain assignments with no validation: null, NaN, negative or out-of-range numbers are
        // stored exactly as passed.
        this.time = time;
        this.temperature = temperature;
        this.apparentTemperature = apparentTemperature;
        this.icon = icon;
        this.precipProbability = precipProbability;
        this.precipType = precipType;
        this.precipAmount = precipAmount;
        this.precipAmountWithUnits = precipAmountWithUnits;
        this.uvIndex = uvIndex;
        this.visibilityWithUnits = visibilityWithUnits;
        this.windBearingCode = windBearingCode;
        this.windSpeed = windSpeed;
        this.summary = summary;
        this.windSpeedWithUnits = windSpeedWithUnits;
        this.windBearingName = windBearingName;
        this.uvIndexLevel = uvIndexLevel;
        this.uvIndexLevelName = uvIndexLevelName;
        this.humidity = humidity;
        this.dewPoint = dewPoint;
        this.dewPointLevel = dewPointLevel;
        this.dewPointLevelPhrase = dewPointLevelPhrase;
        this.visibilityLevel = visibilityLevel;
        this.visibilityLevelName = visibilityLevelName;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals; for Float fields that means Float.equals semantics, so NaN
        // equals NaN while 0.0f and -0.0f are not equal. Any field added to the class must be
        // added here and in hashCode together, or equal objects could hash differently.
        return this == obj || ((obj instanceof NativeHour) && Intrinsics.areEqual(this.time, ((NativeHour) obj).time) && Intrinsics.areEqual(this.temperature, ((NativeHour) obj).temperature) && Intrinsics.areEqual(this.apparentTemperature, ((NativeHour) obj).apparentTemperature) && Intrinsics.areEqual(this.icon, ((NativeHour) obj).icon) && Intrinsics.areEqual(this.precipProbability, ((NativeHour) obj).precipProbability) && Intrinsics.areEqual(this.precipType, ((NativeHour) obj).precipType) && Intrinsics.areEqual(this.precipAmount, ((NativeHour) obj).precipAmount) && Intrinsics.areEqual(this.precipAmountWithUnits, ((NativeHour) obj).precipAmountWithUnits) && Intrinsics.areEqual(this.uvIndex, ((NativeHour) obj).uvIndex) && Intrinsics.areEqual(this.visibilityWithUnits, ((NativeHour) obj).visibilityWithUnits) && Intrinsics.areEqual(this.windBearingCode, ((NativeHour) obj).windBearingCode) && Intrinsics.areEqual(this.windSpeed, ((NativeHour) obj).windSpeed) && Intrinsics.areEqual(this.summary, ((NativeHour) obj).summary) && Intrinsics.areEqual(this.windSpeedWithUnits, ((NativeHour) obj).windSpeedWithUnits) && Intrinsics.areEqual(this.windBearingName, ((NativeHour) obj).windBearingName) && Intrinsics.areEqual(this.uvIndexLevel, ((NativeHour) obj).uvIndexLevel) && Intrinsics.areEqual(this.uvIndexLevelName, ((NativeHour) obj).uvIndexLevelName) && Intrinsics.areEqual(this.humidity, ((NativeHour) obj).humidity) && Intrinsics.areEqual(this.dewPoint, ((NativeHour) obj).dewPoint) && Intrinsics.areEqual(this.dewPointLevel, ((NativeHour) obj).dewPointLevel) && Intrinsics.areEqual(this.dewPointLevelPhrase, ((NativeHour) obj).dewPointLevelPhrase) && Intrinsics.areEqual(this.visibilityLevel, ((NativeHour) obj).visibilityLevel) && Intrinsics.areEqual(this.visibilityLevelName, ((NativeHour) obj).visibilityLevelName));
    }

    @Override
    public int hashCode() {
        // The hash starts from the first field and folds in each later field as hash * 31 plus its
        // hash, with null contributing 0, in the same field order as equals so equal objects
        // always hash alike.
        int hash = this.time == null ? 0 : this.time.hashCode();
        // Int multiplication wraps on overflow, which is harmless here; the result only needs to
        // be deterministic, not unique.
        hash = hash * 31 + (this.temperature == null ? 0 : this.temperature.hashCode());
        hash = hash * 31 + (this.apparentTemperature == null ? 0 : this.apparentTemperature.hashCode());
        hash = hash * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        hash = hash * 31 + (this.precipProbability == null ? 0 : this.precipProbability.hashCode());
        hash = hash * 31 + (this.precipType == null ? 0 : this.precipType.hashCode());
        hash = hash * 31 + (this.precipAmount == null ? 0 : this.precipAmount.hashCode());
        hash = hash * 31 + (this.precipAmountWithUnits == null ? 0 : this.precipAmountWithUnits.hashCode());
        hash = hash * 31 + (this.uvIndex == null ? 0 : this.uvIndex.hashCode());
        hash = hash * 31 + (this.visibilityWithUnits == null ? 0 : this.visibilityWithUnits.hashCode());
        hash = hash * 31 + (this.windBearingCode == null ? 0 : this.windBearingCode.hashCode());
        hash = hash * 31 + (this.windSpeed == null ? 0 : this.windSpeed.hashCode());
        hash = hash * 31 + (this.summary == null ? 0 : this.summary.hashCode());
        hash = hash * 31 + (this.windSpeedWithUnits == null ? 0 : this.windSpeedWithUnits.hashCode());
        hash = hash * 31 + (this.windBearingName == null ? 0 : this.windBearingName.hashCode());
        hash = hash * 31 + (this.uvIndexLevel == null ? 0 : this.uvIndexLevel.hashCode());
        hash = hash * 31 + (this.uvIndexLevelName == null ? 0 : this.uvIndexLevelName.hashCode());
        hash = hash * 31 + (this.humidity == null ? 0 : this.humidity.hashCode());
        hash = hash * 31 + (this.dewPoint == null ? 0 : this.dewPoint.hashCode());
        hash = hash * 31 + (this.dewPointLevel == null ? 0 : this.dewPointLevel.hashCode());
        hash = hash * 31 + (this.dewPointLevelPhrase == null ? 0 : this.dewPointLevelPhrase.hashCode());
        hash = hash * 31 + (this.visibilityLevel == null ? 0 : this.visibilityLevel.hashCode());
        hash = hash * 31 + (this.visibilityLevelName == null ? 0 : this.visibilityLevelName.hashCode());
        // Worked case: an instance whose fields are all null gives 0 at every step, since 0 * 31 +
        // 0 stays 0, so the all-null instance from the no-argument constructor hashes to 0.
        return hash;
    }

    @Override
    public String toString() {
        // String concatenation prints absent fields as the text null, so toString never throws on
        // a partially filled instance.
        return "NativeHour(time=" + this.time + ", temperature=" + this.temperature + ", apparentTemperature=" + this.apparentTemperature + ", icon=" + this.icon + ", precipProbability=" + this.precipProbability + ", precipType=" + this.precipType + ", precipAmount=" + this.precipAmount + ", precipAmountWithUnits=" + this.precipAmountWithUnits + ", uvIndex=" + this.uvIndex + ", visibilityWithUnits=" + this.visibilityWithUnits + ", windBearingCode=" + this.windBearingCode + ", windSpeed=" + this.windSpeed + ", summary=" + this.summary + ", windSpeedWithUnits=" + this.windSpeedWithUnits + ", windBearingName=" + this.windBearingName + ", uvIndexLevel=" + this.uvIndexLevel + ", uvIndexLevelName=" + this.uvIndexLevelName + ", humidity=" + this.humidity + ", dewPoint=" + this.dewPoint + ", dewPointLevel=" + this.dewPointLevel + ", dewPointLevelPhrase=" + this.dewPointLevelPhrase + ", visibilityLevel=" + this.visibilityLevel + ", visibilityLevelName=" + this.visibilityLevelName + ')';
    }

    // Every bit set in mask replaces the matching argument with null.
    public NativeHour(String time, Float temperature, Float apparentTemperature, String icon, Float precipProbability, String precipType, Float precipAmount, String precipAmountWithUnits, Integer uvIndex, String visibilityWithUnits, String windBearingCode, Float windSpeed, String summary, String windSpeedWithUnits, String windBearingName, Integer uvIndexLevel, String uvIndexLevelName, Float humidity, Float dewPoint, Integer dewPointLevel, String dewPointLevelPhrase, Integer visibilityLevel, String visibilityLevelName, int mask, DefaultConstructorMarker marker) {
        // Bit k, with value 1 shifted left by k, matches the parameter at position k counting from
        // 0: 1 is time, 2 is temperature, 4 is apparentTemperature, and so on up to 4194304, which
        // is bit 22, for visibilityLevelName. For example, mask 3 sets bits 0 and 1, so time and
        // temperature become null and every other argument passes through. Bits above 22 have no
        // matching argument and are ignored, and the marker argument is never read; it only keeps
        // this signature distinct from the 23-argument constructor.
        this((mask & 1) != 0 ? null : time, (mask & 2) != 0 ? null : temperature, (mask & 4) != 0 ? null : apparentTemperature, (mask & 8) != 0 ? null : icon, (mask & 16) != 0 ? null : precipProbability, (mask & 32) != 0 ? null : precipType, (mask & 64) != 0 ? null : precipAmount, (mask & 128) != 0 ? null : precipAmountWithUnits, (mask & 256) != 0 ? null : uvIndex, (mask & 512) != 0 ? null : visibilityWithUnits, (mask & 1024) != 0 ? null : windBearingCode, (mask & 2048) != 0 ? null : windSpeed, (mask & 4096) != 0 ? null : summary, (mask & 8192) != 0 ? null : windSpeedWithUnits, (mask & 16384) != 0 ? null : windBearingName, (mask & 32768) != 0 ? null : uvIndexLevel, (mask & 65536) != 0 ? null : uvIndexLevelName, (mask & 131072) != 0 ? null : humidity, (mask & 262144) != 0 ? null : dewPoint, (mask & 524288) != 0 ? null : dewPointLevel, (mask & 1048576) != 0 ? null : dewPointLevelPhrase, (mask & 2097152) != 0 ? null : visibilityLevel, (mask & 4194304) != 0 ? null : visibilityLevelName);
    }

    /**
     * Gives the class a no-argument constructor; Gson calls such a constructor when one exists and
     * then assigns the fields by reflection, so every key absent from the JSON keeps the null set
     * here.
     */
    public NativeHour() {
        // 8388607 is 2 to the 23rd minus 1, so its 23 low bits are all set and every one of the 23
        // arguments is replaced by null, whatever was passed. If a field is added, this constant
        // must grow to cover the new bit, or that field would keep the placeholder argument
        // instead of being nulled.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null);
    }
}
