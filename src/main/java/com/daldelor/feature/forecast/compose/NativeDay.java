/*
 * Holds one day of forecast data as thirty nullable values that Gson maps from JSON keys, covering
 * temperature, precipitation, daylight, UV, cloud cover, air quality, pollen and moon. Instances
 * never change after construction. The thirty-argument constructor assigns every field, the mask
 * constructor nulls chosen arguments before delegating to it, and the no-argument constructor
 * passes a full mask so all fields start null. equals, hashCode and toString each cover all thirty
 * fields in declaration order, so adding a field means updating those three, both full
 * constructors and the mask bits.
 */
package com.daldelor.feature.forecast.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NativeDay {
	public static final int $stable;

	/**
	 * Each field is read and written under the key named in its annotation, and stays null when
	 * the JSON lacks that key and Gson builds the object through the no-argument constructor. The
	 * time is kept as the raw string; nothing here parses or validates it.
	 */
	@com.google.gson.annotations.SerializedName("time")
	private final String time;

	@com.google.gson.annotations.SerializedName("summary")
	private final String summary;

	@com.google.gson.annotations.SerializedName("iconSummary")
	private final String iconSummary;

	/**
	 * Boxed rather than primitive so a missing value stays null instead of reading as 0; no check
	 * ties it to temperatureMin.
	 */
	@com.google.gson.annotations.SerializedName("temperatureMax")
	private final Float temperatureMax;

	@com.google.gson.annotations.SerializedName("temperatureMin")
	private final Float temperatureMin;

	@com.google.gson.annotations.SerializedName("icon")
	private final String icon;

	/**
	 * Stored exactly as parsed; no range is enforced here.
	 */
	@com.google.gson.annotations.SerializedName("precipProbability")
	private final Float precipProbability;

	@com.google.gson.annotations.SerializedName("precipType")
	private final String precipType;

	@com.google.gson.annotations.SerializedName("precipAmount")
	private final Float precipAmount;

	/**
	 * Text kept beside the numeric precipAmount; nothing here keeps the two in agreement, so
	 * either can be null while the other is set.
	 */
	@com.google.gson.annotations.SerializedName("precipAmountWithUnits")
	private final String precipAmountWithUnits;

	/**
	 * Kept as strings, like time, with no parsing; hoursOfDaylight is a separate value and is not
	 * derived from these two.
	 */
	@com.google.gson.annotations.SerializedName("sunriseTime")
	private final String sunriseTime;

	@com.google.gson.annotations.SerializedName("sunsetTime")
	private final String sunsetTime;

	@com.google.gson.annotations.SerializedName("hoursOfDaylight")
	private final Float hoursOfDaylight;

	/**
	 * The UV, cloud-cover, AQI and pollen groups each pair a number with level and text fields;
	 * all are stored independently and no mapping between a level and its name or phrase is
	 * checked.
	 */
	@com.google.gson.annotations.SerializedName("uvIndex")
	private final Integer uvIndex;

	@com.google.gson.annotations.SerializedName("uvIndexLevel")
	private final Integer uvIndexLevel;

	@com.google.gson.annotations.SerializedName("uvIndexLevelName")
	private final String uvIndexLevelName;

	@com.google.gson.annotations.SerializedName("uvIndexLevelPhrase")
	private final String uvIndexLevelPhrase;

	@com.google.gson.annotations.SerializedName("cloudCover")
	private final Float cloudCover;

	@com.google.gson.annotations.SerializedName("cloudCoverLevel")
	private final Integer cloudCoverLevel;

	@com.google.gson.annotations.SerializedName("cloudCoverLevelPhrase")
	private final String cloudCoverLevelPhrase;

	/**
	 * aqi and aqiLevel are both Integers with no range check; either may be null while its name
	 * and phrase are set.
	 */
	@com.google.gson.annotations.SerializedName("aqi")
	private final Integer aqi;

	@com.google.gson.annotations.SerializedName("aqiLevel")
	private final Integer aqiLevel;

	@com.google.gson.annotations.SerializedName("aqiLevelName")
	private final String aqiLevelName;

	@com.google.gson.annotations.SerializedName("aqiLevelPhrase")
	private final String aqiLevelPhrase;

	@com.google.gson.annotations.SerializedName("pollenLevel")
	private final Integer pollenLevel;

	@com.google.gson.annotations.SerializedName("pollenLevelName")
	private final String pollenLevelName;

	@com.google.gson.annotations.SerializedName("pollenLevelPhrase")
	private final String pollenLevelPhrase;

	/**
	 * The code and name are separate strings, and moonIllumination a separate Float; no lookup
	 * between them happens here.
	 */
	@com.google.gson.annotations.SerializedName("moonPhaseCode")
	private final String moonPhaseCode;

	@com.google.gson.annotations.SerializedName("moonPhaseName")
	private final String moonPhaseName;

	@com.google.gson.annotations.SerializedName("moonIllumination")
	private final Float moonIllumination;

	static {
		$stable = 0;
	}

	// Each set bit in mask replaces the matching argument with null.
	public NativeDay(String time, String summary, String iconSummary, Float temperatureMax, Float temperatureMin, String icon, Float precipProbability, String precipType, Float precipAmount, String precipAmountWithUnits, String sunriseTime, String sunsetTime, Float hoursOfDaylight, Integer uvIndex, Integer uvIndexLevel, String uvIndexLevelName, String uvIndexLevelPhrase, Float cloudCover, Integer cloudCoverLevel, String cloudCoverLevelPhrase, Integer aqi, Integer aqiLevel, String aqiLevelName, String aqiLevelPhrase, Integer pollenLevel, String pollenLevelName, String pollenLevelPhrase, String moonPhaseCode, String moonPhaseName, Float moonIllumination, int mask, DefaultConstructorMarker marker) {
		// Bit value 2^k nulls the argument at zero-based position k: mask 8 nulls only
		// temperatureMax, and 536870912, which is 2^29, nulls moonIllumination, the thirtieth
		// argument. Bits above 2^29 have no argument to act on.
		this((mask & 1) != 0 ? null : time, (mask & 2) != 0 ? null : summary, (mask & 4) != 0 ? null : iconSummary, (mask & 8) != 0 ? null : temperatureMax, (mask & 16) != 0 ? null : temperatureMin, (mask & 32) != 0 ? null : icon, (mask & 64) != 0 ? null : precipProbability, (mask & 128) != 0 ? null : precipType, (mask & 256) != 0 ? null : precipAmount, (mask & 512) != 0 ? null : precipAmountWithUnits, (mask & 1024) != 0 ? null : sunriseTime, (mask & 2048) != 0 ? null : sunsetTime, (mask & 4096) != 0 ? null : hoursOfDaylight, (mask & 8192) != 0 ? null : uvIndex, (mask & 16384) != 0 ? null : uvIndexLevel, (mask & 32768) != 0 ? null : uvIndexLevelName, (mask & 65536) != 0 ? null : uvIndexLevelPhrase, (mask & 131072) != 0 ? null : cloudCover, (mask & 262144) != 0 ? null : cloudCoverLevel, (mask & 524288) != 0 ? null : cloudCoverLevelPhrase, (mask & 1048576) != 0 ? null : aqi, (mask & 2097152) != 0 ? null : aqiLevel, (mask & 4194304) != 0 ? null : aqiLevelName, (mask & 8388608) != 0 ? null : aqiLevelPhrase, (mask & 16777216) != 0 ? null : pollenLevel, (mask & 33554432) != 0 ? null : pollenLevelName, (mask & 67108864) != 0 ? null : pollenLevelPhrase, (mask & 134217728) != 0 ? null : moonPhaseCode, (mask & 268435456) != 0 ? null : moonPhaseName, (mask & 536870912) != 0 ? null : moonIllumination);
	}

	/**
	 * Returns the boxed value or null, as every numeric getter here does; unboxing the result
	 * straight into an int throws NullPointerException when the field is unset.
	 */
	public final Integer getUvIndex() {
		return uvIndex;
	}

	public final Integer getUvIndexLevel() {
		return uvIndexLevel;
	}

	public final String getUvIndexLevelName() {
		return uvIndexLevelName;
	}

	public final String getUvIndexLevelPhrase() {
		return uvIndexLevelPhrase;
	}

	public final Integer getAqi() {
		return aqi;
	}

	public final Integer getAqiLevel() {
		return aqiLevel;
	}

	public final String getAqiLevelName() {
		return aqiLevelName;
	}

	public final String getAqiLevelPhrase() {
		return aqiLevelPhrase;
	}

	/**
	 * Returns the Float as stored; no scaling or rounding happens on the way out.
	 */
	public final Float getCloudCover() {
		return cloudCover;
	}

	@Override
	public boolean equals(Object obj) {
		// A same-reference call returns true at once; otherwise fields are compared in declaration
		// order and the first mismatch returns false.
		if (this == obj) return true;

		// Also rejects null, since instanceof is false for null; the class is final, so no
		// subclass can make the comparison asymmetric.
		if (!(obj instanceof NativeDay)) return false;

		NativeDay nativeDay = (NativeDay) obj;

		// Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the left
		// value, so a null never matches a set value.
		if (!Intrinsics.areEqual(time, nativeDay.time))
			return false;

		if (!Intrinsics.areEqual(summary, nativeDay.summary))
			return false;

		if (!Intrinsics.areEqual(iconSummary, nativeDay.iconSummary))
			return false;

		// Float.equals compares bit patterns: NaN equals NaN, while 0.0f and -0.0f differ, unlike
		// primitive ==.
		if (!Intrinsics.areEqual(temperatureMax, nativeDay.temperatureMax))
			return false;

		if (!Intrinsics.areEqual(temperatureMin, nativeDay.temperatureMin))
			return false;

		if (!Intrinsics.areEqual(icon, nativeDay.icon))
			return false;
		if (!Intrinsics.areEqual(precipProbability, nativeDay.precipProbability))
			return false;

		if (!Intrinsics.areEqual(precipType, nativeDay.precipType))
			return false;

		if (!Intrinsics.areEqual(precipAmount, nativeDay.precipAmount))
			return false;

		if (!Intrinsics.areEqual(precipAmountWithUnits, nativeDay.precipAmountWithUnits))
			return false;

		if (!Intrinsics.areEqual(sunriseTime, nativeDay.sunriseTime))
			return false;

		if (!Intrinsics.areEqual(sunsetTime, nativeDay.sunsetTime))
			return false;

		if (!Intrinsics.areEqual(hoursOfDaylight, nativeDay.hoursOfDaylight))
			return false;

		// Integer.equals compares values, so two boxed instances holding 500 match even though ==
		// on them can be false.
		if (!Intrinsics.areEqual(uvIndex, nativeDay.uvIndex))
			return false;

		if (!Intrinsics.areEqual(uvIndexLevel, nativeDay.uvIndexLevel))
			return false;

		if (!Intrinsics.areEqual(uvIndexLevelName, nativeDay.uvIndexLevelName))
			return false;

		if (!Intrinsics.areEqual(uvIndexLevelPhrase, nativeDay.uvIndexLevelPhrase))
			return false;

		// The cloud-cover group is compared field by field like the rest; matching levels with
		// differing phrases still make the days unequal.
		if (!Intrinsics.areEqual(cloudCover, nativeDay.cloudCover)) return false;

		if (!Intrinsics.areEqual(cloudCoverLevel, nativeDay.cloudCoverLevel))
			return false;

		if (!Intrinsics.areEqual(cloudCoverLevelPhrase, nativeDay.cloudCoverLevelPhrase))
			return false;

		if (!Intrinsics.areEqual(aqi, nativeDay.aqi))
			return false;

		if (!Intrinsics.areEqual(aqiLevel, nativeDay.aqiLevel))
			return false;

		if (!Intrinsics.areEqual(aqiLevelName, nativeDay.aqiLevelName))
			return false;

		if (!Intrinsics.areEqual(aqiLevelPhrase, nativeDay.aqiLevelPhrase))
			return false;

		// Pollen fields follow the AQI ones, keeping the same order as the declarations and
		// hashCode.
		if (!Intrinsics.areEqual(pollenLevel, nativeDay.pollenLevel))
			return false;

		if (!Intrinsics.areEqual(pollenLevelName, nativeDay.pollenLevelName))
			return false;

		if (!Intrinsics.areEqual(pollenLevelPhrase, nativeDay.pollenLevelPhrase))
			return false;

		if (!Intrinsics.areEqual(moonPhaseCode, nativeDay.moonPhaseCode))
			return false;

		if (!Intrinsics.areEqual(moonPhaseName, nativeDay.moonPhaseName))
			return false;

		// Last comparison; reaching the true below means all thirty pairs matched.
		if (!Intrinsics.areEqual(moonIllumination, nativeDay.moonIllumination))
			return false;

		return true;
	}

	public final Integer getCloudCoverLevel() {
		return cloudCoverLevel;
	}

	public final String getCloudCoverLevelPhrase() {
		return cloudCoverLevelPhrase;
	}

	/**
	 * Returns the Float as sent, not a value computed from sunriseTime and sunsetTime.
	 */
	public final Float getHoursOfDaylight() {
		return hoursOfDaylight;
	}

	@Override
	public int hashCode() {
		// Each field is folded as result = (result + h) * 31, with 0 for null and int overflow
		// wrapping silently. For time "a" with all other fields null, 97 * 31 = 3007 and each of
		// the next twenty-eight fields multiplies by 31 again, so the result is 97 * 31^29 kept to
		// 32 bits.
		String time = this.time;
		int moonHash = 0;
		int result = (time == null ? 0 : time.hashCode()) * 31;

		String summary = this.summary;
		result = (result + (summary == null ? 0 : summary.hashCode())) * 31;

		String iconSummary = this.iconSummary;
		result = (result + (iconSummary == null ? 0 : iconSummary.hashCode())) * 31;

		Float temperatureMax = this.temperatureMax;
		// Float.hashCode uses the same bit pattern as Float.equals, so NaN hashes alike and 0.0f
		// and -0.0f hash differently, matching equals.
		result = (result + (temperatureMax == null ? 0 : temperatureMax.hashCode())) * 31;

		Float temperatureMin = this.temperatureMin;
		result = (result + (temperatureMin == null ? 0 : temperatureMin.hashCode())) * 31;

		String icon = this.icon;
		result = (result + (icon == null ? 0 : icon.hashCode())) * 31;

		Float precipProbability = this.precipProbability;
		result = (result + (precipProbability == null ? 0 : precipProbability.hashCode())) * 31;

		String precipType = this.precipType;
		result = (result + (precipType == null ? 0 : precipType.hashCode())) * 31;

		Float precipAmount = this.precipAmount;
		result = (result + (precipAmount == null ? 0 : precipAmount.hashCode())) * 31;

		String precipAmountWithUnits = this.precipAmountWithUnits;
		result = (result + (precipAmountWithUnits == null ? 0 : precipAmountWithUnits.hashCode())) * 31;

		String sunriseTime = this.sunriseTime;
		result = (result + (sunriseTime == null ? 0 : sunriseTime.hashCode())) * 31;

		String sunsetTime = this.sunsetTime;
		result = (result + (sunsetTime == null ? 0 : sunsetTime.hashCode())) * 31;

		Float hoursOfDaylight = this.hoursOfDaylight;
		result = (result + (hoursOfDaylight == null ? 0 : hoursOfDaylight.hashCode())) * 31;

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
		result = (result + (aqiLevelPhrase == null ? 0 : aqiLevelPhrase.hashCode())) * 31;

		Integer pollenLevel = this.pollenLevel;
		result = (result + (pollenLevel == null ? 0 : pollenLevel.hashCode())) * 31;

		String pollenLevelName = this.pollenLevelName;
		result = (result + (pollenLevelName == null ? 0 : pollenLevelName.hashCode())) * 31;

		String pollenLevelPhrase = this.pollenLevelPhrase;
		result = (result + (pollenLevelPhrase == null ? 0 : pollenLevelPhrase.hashCode())) * 31;

		String moonPhaseCode = this.moonPhaseCode;
		result = (result + (moonPhaseCode == null ? 0 : moonPhaseCode.hashCode())) * 31;

		String moonPhaseName = this.moonPhaseName;
		result = (result + (moonPhaseName == null ? 0 : moonPhaseName.hashCode())) * 31;

		Float moonIllumination = this.moonIllumination;
		// The last field is added without a trailing * 31; moonHash stays 0 when moonIllumination
		// is null.
		if (moonIllumination != null) {
			moonHash = moonIllumination.hashCode();
		}
		return result + moonHash;
	}

	public NativeDay() {
		// 1073741823 is 2^30 - 1, the thirty low bits set, so each of the thirty arguments is
		// replaced by null. Gson can call this constructor and then fill fields by key.
		this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1073741823, null);
	}

	public final String getIcon() {
		return icon;
	}

	public final String getIconSummary() {
		return iconSummary;
	}

	/**
	 * Returns the stored Float or null; no range is applied.
	 */
	public final Float getMoonIllumination() {
		return moonIllumination;
	}

	public final String getMoonPhaseCode() {
		return moonPhaseCode;
	}

	public final String getMoonPhaseName() {
		return moonPhaseName;
	}

	/**
	 * Boxed Integer, null when the JSON has no pollenLevel key.
	 */
	public final Integer getPollenLevel() {
		return pollenLevel;
	}

	public final String getPollenLevelName() {
		return pollenLevelName;
	}

	public final String getPollenLevelPhrase() {
		return pollenLevelPhrase;
	}

	public final Float getPrecipAmount() {
		return precipAmount;
	}

	public final String getPrecipAmountWithUnits() {
		return precipAmountWithUnits;
	}

	public final Float getPrecipProbability() {
		return precipProbability;
	}

	public final String getPrecipType() {
		return precipType;
	}

	@Override
	public String toString() {
		// Copies fields to locals, then appends each label and value in declaration order; a null
		// appends the text null and a Float goes through Float.toString.
		String time = this.time;
		String summary = this.summary;
		String iconSummary = this.iconSummary;
		Float temperatureMax = this.temperatureMax;
		Float temperatureMin = this.temperatureMin;
		String icon = this.icon;
		Float precipProbability = this.precipProbability;
		String precipType = this.precipType;
		Float precipAmount = this.precipAmount;
		String precipAmountWithUnits = this.precipAmountWithUnits;
		String sunriseTime = this.sunriseTime;
		String sunsetTime = this.sunsetTime;
		Float hoursOfDaylight = this.hoursOfDaylight;
		Integer uvIndex = this.uvIndex;
		Integer uvIndexLevel = this.uvIndexLevel;
		String uvIndexLevelName = this.uvIndexLevelName;
		String uvIndexLevelPhrase = this.uvIndexLevelPhrase;
		Float cloudCover = this.cloudCover;
		Integer cloudCoverLevel = this.cloudCoverLevel;
		String cloudCoverLevelPhrase = this.cloudCoverLevelPhrase;
		Integer aqi = this.aqi;
		Integer aqiLevel = this.aqiLevel;
		String aqiLevelName = this.aqiLevelName;
		String aqiLevelPhrase = this.aqiLevelPhrase;
		Integer pollenLevel = this.pollenLevel;
		String pollenLevelName = this.pollenLevelName;
		String pollenLevelPhrase = this.pollenLevelPhrase;
		String moonPhaseCode = this.moonPhaseCode;
		String moonPhaseName = this.moonPhaseName;
		Float moonIllumination = this.moonIllumination;
		// Collects the output in one StringBuilder rather than chaining thirty string
		// concatenations.
		StringBuilder sb = new StringBuilder();
		sb.append("NativeDay(time=");
		sb.append(time);
		sb.append(", summary=");
		sb.append(summary);
		sb.append(", iconSummary=");
		sb.append(iconSummary);
		sb.append(", temperatureMax=");
		sb.append(temperatureMax);
		sb.append(", temperatureMin=");
		sb.append(temperatureMin);
		sb.append(", icon=");
		sb.append(icon);
		sb.append(", precipProbability=");
		sb.append(precipProbability);
		sb.append(", precipType=");
		sb.append(precipType);
		sb.append(", precipAmount=");
		sb.append(precipAmount);
		sb.append(", precipAmountWithUnits=");
		sb.append(precipAmountWithUnits);
		sb.append(", sunriseTime=");
		sb.append(sunriseTime);
		sb.append(", sunsetTime=");
		sb.append(sunsetTime);
		sb.append(", hoursOfDaylight=");
		sb.append(hoursOfDaylight);
		sb.append(", uvIndex=");
		sb.append(uvIndex);
		sb.append(", uvIndexLevel=");
		sb.append(uvIndexLevel);
		sb.append(", uvIndexLevelName=");
		sb.append(uvIndexLevelName);
		sb.append(", uvIndexLevelPhrase=");
		sb.append(uvIndexLevelPhrase);
		sb.append(", cloudCover=");
		sb.append(cloudCover);
		sb.append(", cloudCoverLevel=");
		sb.append(cloudCoverLevel);
		sb.append(", cloudCoverLevelPhrase=");
		sb.append(cloudCoverLevelPhrase);
		sb.append(", aqi=");
		sb.append(aqi);
		sb.append(", aqiLevel=");
		sb.append(aqiLevel);
		sb.append(", aqiLevelName=");
		sb.append(aqiLevelName);
		sb.append(", aqiLevelPhrase=");
		sb.append(aqiLevelPhrase);
		sb.append(", pollenLevel=");
		sb.append(pollenLevel);
		sb.append(", pollenLevelName=");
		sb.append(pollenLevelName);
		sb.append(", pollenLevelPhrase=");
		sb.append(pollenLevelPhrase);
		sb.append(", moonPhaseCode=");
		sb.append(moonPhaseCode);
		sb.append(", moonPhaseName=");
		sb.append(moonPhaseName);
		sb.append(", moonIllumination=");
		sb.append(moonIllumination);
		// The closing parenthesis finishes a NativeDay(...) form, which is how each day appears
		// inside the data list printed by NativeDaily.toString.
		sb.append(")");
		return sb.toString();
	}

	public final String getSummary() {
		return summary;
	}

	/**
	 * Returns the raw string from the JSON, or null; callers must parse it themselves.
	 */
	public final String getSunriseTime() {
		return sunriseTime;
	}

	public final String getSunsetTime() {
		return sunsetTime;
	}

	public final Float getTemperatureMax() {
		return temperatureMax;
	}

	public final Float getTemperatureMin() {
		return temperatureMin;
	}

	/**
	 * The unparsed time string; equals and hashCode compare it as text, so differently formatted
	 * strings for one instant differ.
	 */
	public final String getTime() {
		return time;
	}

	public NativeDay(String time, String summary, String iconSummary, Float temperatureMax, Float temperatureMin, String icon, Float precipProbability, String precipType, Float precipAmount, String precipAmountWithUnits, String sunriseTime, String sunsetTime, Float hoursOfDaylight, Integer uvIndex, Integer uvIndexLevel, String uvIndexLevelName, String uvIndexLevelPhrase, Float cloudCover, Integer cloudCoverLevel, String cloudCoverLevelPhrase, Integer aqi, Integer aqiLevel, String aqiLevelName, String aqiLevelPhrase, Integer pollenLevel, String pollenLevelName, String pollenLevelPhrase, String moonPhaseCode, String moonPhaseName, Float moonIllumination) {
		// Assigns each argument as given with no checks, so nulls and out-of-range numbers pass
		// straight to the getters.
		this.time = time;
		this.summary = summary;
		this.iconSummary = iconSummary;
		this.temperatureMax = temperatureMax;
		this.temperatureMin = temperatureMin;
		this.icon = icon;
		this.precipProbability = precipProbability;
		this.precipType = precipType;
		this.precipAmount = precipAmount;
		this.precipAmountWithUnits = precipAmountWithUnits;
		this.sunriseTime = sunriseTime;
		this.sunsetTime = sunsetTime;
		this.hoursOfDaylight = hoursOfDaylight;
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
		this.pollenLevel = pollenLevel;
		this.pollenLevelName = pollenLevelName;
		this.pollenLevelPhrase = pollenLevelPhrase;
		this.moonPhaseCode = moonPhaseCode;
		this.moonPhaseName = moonPhaseName;
		this.moonIllumination = moonIllumination;
	}
}
