/*
 * Builds a CurrentWeatherState from a NativeForecast for the widget. toWidgetState picks the
 * current temperature, falling back to the apparent one, takes the first daily entry as today and
 * resolves the forecast's time zone. It then feeds these to helpers that format hours, days and
 * four summary stats, all with US-locale formatters set to that zone. Up to nine hours that have a
 * time and a temperature are kept, along with up to eight convertible days. When the first sixty
 * minutes show precipitation, it also adds one bar height per five minutes. The method returns
 * null when the current temperature, the daily list, its first entry, or today's high or low is
 * missing.
 */
package com.daldelor.feature.widget;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import com.daldelor.feature.forecast.compose.HourSheetKtKt;
import com.daldelor.feature.forecast.compose.NativeCurrently;
import com.daldelor.feature.forecast.compose.NativeDaily;
import com.daldelor.feature.forecast.compose.NativeDay;
import com.daldelor.feature.forecast.compose.NativeForecast;
import com.daldelor.feature.forecast.compose.NativeForecastColorsKt;
import com.daldelor.feature.forecast.compose.NativeForecastKt;
import com.daldelor.feature.forecast.compose.NativeForecastScreenKt;
import com.daldelor.feature.forecast.compose.NativeForecastStatsKt;
import com.daldelor.feature.forecast.compose.NativeHour;
import com.daldelor.feature.forecast.compose.NativeHourly;
import com.daldelor.feature.forecast.compose.NativeMinute;
import com.daldelor.feature.forecast.compose.NativeMinutely;
import com.daldelor.feature.forecast.compose.NativeUnits;
import com.daldelor.models.WidgetData;
import com.daldelor.models.WidgetHour;
import com.daldelor.models.WidgetStat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import app.widget.WidgetColors;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class WidgetStateMapper {
  /**
   * Emits one height per five-minute chunk, so sixty minutes give twelve bars. A trailing chunk of
   * fewer minutes is averaged over its own size, and an empty list gives an empty result.
   */
  public static final List buildRainBarHeights(List minutes, boolean useInches, boolean isSnow) {
    Intrinsics.checkNotNullParameter(minutes, "minutes");
    Iterable chunks = CollectionsKt.chunked(minutes, 5);
    Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
    Iterator iterator1 = chunks.iterator();
    while (iterator1.hasNext()) {
      List chunk = (List) iterator1.next();
      // Missing intensities count as zero
      Collection intensities = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunk, 10));
      Iterator minuteIterator = chunk.iterator();
      while (minuteIterator.hasNext()) {
        Float intensity = ((NativeMinute) minuteIterator.next()).getPrecipIntensity();
        intensities.add(intensity != null ? intensity.floatValue() : 0.0F);
      }
      // Null intensities still count in the divisor: 0.5, 0.5 and three nulls average 1.0 / 5 =
      // 0.2, which scales to 0.2 * 500 / 1.0 = 100.
      float average = CollectionsKt.sumOfFloat(intensities) / chunk.size();
      // With useInches true the scaled value is divided by 25.4; for example, an average of 0.5
      // gives 250 / 25.4 ≈ 9.84, rounded up to 10.
      float maxHeight = useInches ? 25.4F : 1.0F;
      // Math.ceil turns any positive average into a height of at least 1, so light precipitation
      // still draws a bar, while zero stays 0.
      int baseHeight = (int) (float) Math.ceil((average * 500.0F) / maxHeight);
      // Snow bars are tripled, so the height of 100 above becomes 300.
      int height = isSnow ? baseHeight * 3 : baseHeight;
      result.add(height);
    }
    return (List) result;
  }

  /**
   * Counts each minute as rain or snow, treating a null type as rain; other types count towards
   * neither.
   */
  public static final String dominantPrecipType(List minutes) {
    Intrinsics.checkNotNullParameter(minutes, "minutes");
    Iterable iterable = minutes;
    Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    Iterator iterator1 = iterable.iterator();
    while (iterator1.hasNext()) {
      NativeMinute minute = (NativeMinute) iterator1.next();
      String type = minute.getPrecipType();
      if (type == null) {
        type = "rain";
      }
      result.add(type);
    }
    Collection iterable1 = (List) result;
    boolean isEmpty = iterable1.isEmpty();
    int result1 = isEmpty ? 0 : 0;
    Iterator iterator2 = iterable1.iterator();
    while (iterator2.hasNext()) {
      String it = (String) iterator2.next();
      if (Intrinsics.areEqual(it, "rain")) {
        result1++;
        // If the count wraps negative past Int.MAX_VALUE, throwCountOverflow throws instead of
        // returning a wrong count.
        if (result1 < 0) {
          CollectionsKt.throwCountOverflow();
        }
      }
    }
    int rainCount = result1;
    Collection iterable2 = (List) result;
    boolean isEmpty1 = iterable2.isEmpty();
    int result2 = isEmpty1 ? 0 : 0;
    Iterator iterator3 = iterable2.iterator();
    while (iterator3.hasNext()) {
      String it = (String) iterator3.next();
      if (Intrinsics.areEqual(it, "snow")) {
        result2++;
        if (result2 < 0) {
          CollectionsKt.throwCountOverflow();
        }
      }
    }
    int snowCount = result2;
    // Rain wins only with a strict majority over snow. Ties therefore return "snow", including an
    // empty list or a list of other types only; for example, 3 rain and 3 snow give "snow".
    return rainCount > snowCount ? "rain" : "snow";
  }

  /**
   * Only the exact names "New" and "Full" are expanded; every other name, including the empty
   * string, is returned unchanged.
   */
  public static final String formatMoonPhase(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    return Intrinsics.areEqual(name, "New") ? "New Moon" : Intrinsics.areEqual(name, "Full") ? "Full Moon" : name;
  }

  public static final String formatTime(String isoTime, String clock, TimeZone timeZone) {
    Intrinsics.checkNotNullParameter(clock, "clock");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    // A clock of exactly "24" gives 24-hour "H:mm", as in 13:05. Any other value gives "h:mma",
    // which reads 1:05pm after lower-casing. Locale.US fixes the AM/PM markers regardless of
    // device language.
    SimpleDateFormat format = new SimpleDateFormat(Intrinsics.areEqual(clock, "24") ? "H:mm" : "h:mma", Locale.US);
    format.setTimeZone(timeZone);
    Date date = NativeForecastKt.parseIsoDate(isoTime);
    // An isoTime that parseIsoDate cannot turn into a date is shown as "-".
    if (date == null) return "-";
    String formatted = format.format(date);
    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
    String lowercase = formatted.toLowerCase(Locale.US);
    Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
    return lowercase == null ? "-" : lowercase;
  }

  public static final String sunEventText(NativeDay today, String clock, TimeZone timeZone, Date now) {
    Intrinsics.checkNotNullParameter(today, "today");
    Intrinsics.checkNotNullParameter(clock, "clock");
    Intrinsics.checkNotNullParameter(timeZone, "timeZone");
    Intrinsics.checkNotNullParameter(now, "now");
    Date sunsetDate = NativeForecastKt.parseIsoDate(today.getSunsetTime());
    // A missing or unparseable sunset counts as after sunset, so the text falls back to the
    // sunrise time.
    boolean beforeSunset = sunsetDate != null ? now.before(sunsetDate) : false;
    // Both times come from the same day entry and pass through formatTime, giving for example
    // "Sunset 6:42pm" before sunset and "Sunrise 6:10am" afterwards.
    return beforeSunset ? "Sunset " + formatTime(today.getSunsetTime(), clock, timeZone) : "Sunrise " + formatTime(today.getSunriseTime(), clock, timeZone);
  }

  public static final WidgetState.CurrentWeatherState toWidgetState(NativeForecast forecast, String placeName, String clock, Date now) {
    Intrinsics.checkNotNullParameter(forecast, "<this>");
    Intrinsics.checkNotNullParameter(placeName, "placeName");
    Intrinsics.checkNotNullParameter(clock, "clock");
    Intrinsics.checkNotNullParameter(now, "now");
    NativeCurrently currently1 = forecast.getCurrently();
    Float temperature = currently1 != null ? currently1.getTemperature() : null;
    if (temperature == null) {
      NativeCurrently currently2 = forecast.getCurrently();
      temperature = currently2 != null ? currently2.getApparentTemperature() : null;
    }
    Float temperatureValue = temperature;
    if (temperatureValue == null) return null;
    float current = temperatureValue.floatValue();
    NativeDaily nativeDaily = forecast.getDaily();
    if (nativeDaily == null) return null;
    List updated = nativeDaily.getData();
    if (updated == null) return null;
    // The first daily entry is treated as today; its high, low, sunset and other fields drive the
    // stats below.
    NativeDay today = (NativeDay) CollectionsKt.firstOrNull(updated);
    if (today == null) return null;
    String timezoneId = forecast.getTimezone();
    // Without a zone id in the forecast, the device's default zone is used. TimeZone.getTimeZone
    // returns GMT for an id it does not recognise.
    TimeZone timeZone = TimeZone.getTimeZone(timezoneId != null ? timezoneId : TimeZone.getDefault().getID());
    NativeHourly nativeHourly = forecast.getHourly();
    Iterable list = nativeHourly != null ? nativeHourly.getData() : null;
    if (list == null) list = CollectionsKt.emptyList();
    // Only hours that have both a time and a temperature
    Collection hoursWithData = new ArrayList();
    for (Object element : list) {
      NativeHour hour = (NativeHour) element;
      if (hour.getTime() != null && hour.getTemperature() != null) {
        hoursWithData.add(element);
      }
    }
    // Filtering happens before taking nine, so hours lacking a time or temperature do not use up
    // slots.
    List next9Hours = CollectionsKt.take(hoursWithData, 9);
    NativeMinutely nativeMinutely = forecast.getMinutely();
    updated = nativeMinutely != null ? nativeMinutely.getData() : null;
    if (updated == null) updated = CollectionsKt.emptyList();
    // Only the first sixty minutes are considered. precipUnits, which becomes minutelyType, stays
    // null when hasMinutePrecipitation reports none.
    List minuteStart = CollectionsKt.take(updated, 60);
    boolean hasMinutes = NativeForecastScreenKt.hasMinutePrecipitation(minuteStart);
    List rainBars = minuteStart;
    String precipUnits = hasMinutes ? WidgetStateMapper.dominantPrecipType(rainBars) : null;
    NativeUnits nativeUnits = forecast.getUnits();
    // Only a temperature unit of exactly "c" selects "si"; any other value, or missing units,
    // selects "us".
    String unitSystem = Intrinsics.areEqual(nativeUnits != null ? nativeUnits.getTemperature() : null, "c") ? "si" : "us";
    NativeDaily forecastDaily = forecast.getDaily();
    List updated2 = forecastDaily != null ? forecastDaily.getData() : null;
    if (updated2 == null) updated2 = CollectionsKt.emptyList();
    List days = updated2;
    NativeCurrently nativeCurrently = forecast.getCurrently();
    String currentStatus = nativeCurrently != null ? nativeCurrently.getIconSummary() : null;
    // A missing summary becomes the empty string; unlike SnapshotMapper, no trailing period is
    // added.
    if (currentStatus == null) currentStatus = "";
    NativeCurrently iconCurrently = forecast.getCurrently();
    String iconName = iconCurrently != null ? iconCurrently.getIcon() : null;
    int currentTemp = MathKt.roundToInt(current);
    NativeCurrently currently3 = forecast.getCurrently();
    Float feelsLike = currently3 != null ? currently3.getApparentTemperature() : null;
    // current is reused for feels-like, so currentTemp must be rounded before this line. current
    // is replaced by the apparent temperature when present; otherwise feels-like equals the actual
    // reading. For example, a null temperature with an apparent 21.6 gives both values as 22.
    if (feelsLike != null) current = feelsLike.floatValue();
    int feelsLikeTemp = MathKt.roundToInt(current);
    Float maxTempValue = today.getTemperatureMax();
    // Today's high and low are required here: a missing one discards the whole state, whereas
    // daily rows merely skip such days.
    if (maxTempValue == null) return null;
    float maxTemp = maxTempValue.floatValue();
    int maxTemp2 = MathKt.roundToInt(maxTemp);
    Float minTempValue = today.getTemperatureMin();
    if (minTempValue == null) return null;
    float minTemp = minTempValue.floatValue();
    int minTemp2 = MathKt.roundToInt(minTemp);
    List stats = buildStats(forecast, today, clock, timeZone, now);
    // nightMode is always a non-null Boolean here, true only when resolveTheme returns "night" for
    // "auto".
    Boolean nightMode = Intrinsics.areEqual(NativeForecastColorsKt.resolveTheme("auto", false, forecast, now), "night");
    Collection hourlyDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(next9Hours, 10));
    Iterator iterator1 = next9Hours.iterator();
    while (iterator1.hasNext()) {
      NativeHour hour = (NativeHour) iterator1.next();
      // Each hour gets the full, unfiltered daily list so that toWidgetHour can look up sun events
      // around it.
      hourlyDestination.add(toWidgetHour(hour, clock, timeZone, days, unitSystem));
    }
    List hourly = (List) hourlyDestination;
    // The precipitation flag looks at the same nine hours that are displayed.
    boolean hasValidPrecipitation = NativeForecastScreenKt.hasPrecipitation(next9Hours);
    List rainHeights;
    if (hasMinutes) {
      NativeUnits precipUnitSettings = forecast.getUnits();
      // Precipitation intensity in "mmhr" uses the larger 25.4 scale (25.4 mm to the inch); every other unit uses 1.0.
      rainHeights = WidgetStateMapper.buildRainBarHeights(rainBars, Intrinsics.areEqual(precipUnitSettings != null ? precipUnitSettings.getPrecipIntensity() : null, "mmhr"), Intrinsics.areEqual(precipUnits, "snow"));
    } else {
      // Without minute precipitation no bars are drawn, and minutelyType stays null.
      rainHeights = CollectionsKt.emptyList();
    }
    Collection dailyDestination = new ArrayList();
    Iterator iterator = days.iterator();
    // Days that fail conversion are dropped before the eight-day cap, so later valid days move up
    // to fill the list.
    while (iterator.hasNext()) {
      NativeDay it = (NativeDay) iterator.next();
      WidgetData dayData = WidgetStateMapper.toWidgetData(it, timeZone, unitSystem);
      if (dayData != null) {
        dailyDestination.add(dayData);
      }
    }
    List daily = CollectionsKt.take(dailyDestination, 8);
    // The 0 is the alert count.
    return new WidgetState.CurrentWeatherState(placeName, currentStatus, iconName, currentTemp, feelsLikeTemp, maxTemp2, minTemp2, 0, stats, nightMode, hourly, hasValidPrecipitation, rainHeights, precipUnits, daily);
  }

  /**
   * Returns null when the day's time does not parse or its high or low is missing. A missing
   * precipitation probability counts as 0. The value from roundToNearestTwentieth then decides
   * both the percentage and the visibility: a rounded 0.35 shows as 35 and visible, while anything
   * below 0.2 stays hidden.
   */
  private static final WidgetData toWidgetData(NativeDay day, TimeZone timeZone, String unitSystem) {
    Date date = NativeForecastKt.parseIsoDate(day.getTime());
    if (date == null) return null;
    Float precipProb = day.getPrecipProbability();
    if (precipProb == null) {
      precipProb = 0.0F;
    }
    float precipProbDisplay = NativeForecastScreenKt.roundToNearestTwentieth(precipProb);
    // All three labels use the forecast's zone: abbreviated weekday with day of month, weekday
    // alone, and day of month alone.
    String dayLabel = formatDate(date, timeZone, "EEE d");
    Float f1 = day.getTemperatureMax();
    if (f1 == null) return null;
    float maxTemp = f1.floatValue();
    Integer tempHigh = MathKt.roundToInt(maxTemp);
    String dayHourlyIcon = day.getIcon();
    Integer precipChance = MathKt.roundToInt(100 * precipProbDisplay);
    String dayDailyIcon = NativeForecastScreenKt.dayIconKey(day, unitSystem);
    Boolean precipVisible = precipProbDisplay >= 0.2F;
    Float f2 = day.getTemperatureMin();
    if (f2 == null) return null;
    float minTemp = f2.floatValue();
    Integer tempLow = MathKt.roundToInt(minTemp);
    String weekday = formatDate(date, timeZone, "EEE");
    return new WidgetData(dayLabel, tempHigh, dayHourlyIcon, precipChance, dayDailyIcon, precipVisible, tempLow, weekday, formatDate(date, timeZone, "d"));
  }

  /**
   * A new SimpleDateFormat is created per call, since instances hold mutable state and are not
   * thread-safe; each call also sets the zone it needs.
   */
  private static final String formatDate(Date date, TimeZone timeZone, String pattern) {
    java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(pattern, Locale.US);
    formatter.setTimeZone(timeZone);
    return formatter.format(date);
  }

  /**
   * Builds one hour row. When sunEventAt reports an event for this hour, the label is that event's
   * exact time and its icon replaces the hour's icon; otherwise the label is the hour itself.
   */
  private static final WidgetHour toWidgetHour(NativeHour hour, String clockFormat, TimeZone timeZone, List dailyEntries, String unitSystem) {
    Date date = NativeForecastKt.parseIsoDate(hour.getTime());
    Pair sunEvent = date != null ? HourSheetKtKt.sunEventAt(date, dailyEntries, timeZone) : null;
    // An hour whose time does not parse gets a null label and no sun event.
    String time = null;
    if (sunEvent != null) {
      // In 12-hour mode event times use "h:mm" without an AM/PM marker, as in 6:42. Plain hours
      // use "ha", lower-cased to 1pm, or "H:00" as 13:00 in 24-hour mode.
      SimpleDateFormat formatter = new SimpleDateFormat(Intrinsics.areEqual(clockFormat, "24") ? "H:mm" : "h:mm", Locale.US);
      formatter.setTimeZone(timeZone);
      time = formatter.format((Date) sunEvent.getSecond());
    } else if (date != null) {
      SimpleDateFormat formatter1 = new SimpleDateFormat(Intrinsics.areEqual(clockFormat, "24") ? "H:00" : "ha", Locale.US);
      formatter1.setTimeZone(timeZone);
      String formatted = formatter1.format(date);
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      String lowercase = formatted.toLowerCase(Locale.US);
      Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
      time = lowercase;
    }
    Float precipProb = hour.getPrecipProbability();
    if (precipProb == null) {
      precipProb = 0.0F;
    }
    float precipProbDisplay = NativeForecastScreenKt.roundToNearestTwentieth(precipProb);
    Float temperature = hour.getTemperature();
    // A null temperature stays null rather than becoming 0.
    Integer temp = temperature != null ? Integer.valueOf(MathKt.roundToInt(temperature.floatValue())) : null;
    String eventIcon = sunEvent != null ? (String) sunEvent.getFirst() : null;
    if (eventIcon == null) eventIcon = hour.getIcon();
    String hourlyIcon = eventIcon;
    Integer precipChance = MathKt.roundToInt(100 * precipProbDisplay);
    String dailyIcon = NativeForecastScreenKt.hourIconKey(hour, unitSystem);
    // Uses the same 0.2 visibility threshold and percentage rule as the daily rows.
    Boolean precipVisible = precipProbDisplay >= 0.2F;
    return new WidgetHour(time, temp, hourlyIcon, precipChance, dailyIcon, precipVisible);
  }

  /**
   * Returns exactly four stats in a fixed order: wind, dew point, then AQI or the sun event, then
   * UV or the moon phase. Before today's sunset the fourth slot is UV. After sunset, or when the
   * sunset is missing, it shows the moon phase.
   */
  private static final List buildStats(NativeForecast forecast, NativeDay today, String clockFormat, TimeZone timeZone, Date now) {
    Date sunsetDate = NativeForecastKt.parseIsoDate(today.getSunsetTime());
    boolean beforeSunset = sunsetDate != null ? now.before(sunsetDate) : false;
    // The wind stat always uses colour level 5.
    int windColor = 5;
    WidgetStat thirdStat;
    if (today.getAqi() != null) {
      Integer aqiLevel = today.getAqiLevel();
      // A missing AQI level maps to -1, and a missing level name gives "AQI Fair".
      Integer aqiColor = WidgetColors.argbOf(NativeForecastStatsKt.levelColor(aqiLevel != null ? aqiLevel.intValue() : -1));
      String aqiLevelName = today.getAqiLevelName();
      thirdStat = new WidgetStat("aqi", aqiColor, "AQI ".concat(aqiLevelName == null ? "Fair" : aqiLevelName));
    } else {
      // Without AQI the third slot shows the sun event text, which agrees with the fourth slot:
      // "Sunset ..." pairs with UV, and "Sunrise ..." pairs with the moon.
      thirdStat = new WidgetStat("sun", null, sunEventText(today, clockFormat, timeZone, now));
    }

    WidgetStat fourthStat;
    if (beforeSunset) {
      NativeCurrently uvCurrently = forecast.getCurrently();
      Integer uvLevel = uvCurrently != null ? uvCurrently.getUvIndexLevel() : null;
      // Current conditions take priority over today's entry for both the UV level and its name. A
      // missing level uses 0, and a missing name uses "-".
      if (uvLevel == null) uvLevel = today.getUvIndexLevel();
      Integer uvColor = WidgetColors.argbOf(NativeForecastStatsKt.levelColor(uvLevel != null ? uvLevel.intValue() : 0));
      NativeCurrently uvNameCurrently = forecast.getCurrently();
      String uvLevelName = uvNameCurrently != null ? uvNameCurrently.getUvIndexLevelName() : null;
      if (uvLevelName == null) {
        uvLevelName = today.getUvIndexLevelName();
        if (uvLevelName == null) uvLevelName = "-";
      }
      fourthStat = new WidgetStat("uv", uvColor, "UV ".concat(uvLevelName));
    } else {
      String moonPhaseCode = today.getMoonPhaseCode();
      String moonPhaseName = today.getMoonPhaseName();
      // A missing phase code leaves the icon key as "moon-", and a missing name gives an empty
      // label.
      fourthStat = new WidgetStat("moon-".concat(moonPhaseCode == null ? "" : moonPhaseCode), null, formatMoonPhase(moonPhaseName != null ? moonPhaseName : ""));
    }

    NativeCurrently windCurrently = forecast.getCurrently();
    String windBearing = windCurrently != null ? windCurrently.getWindBearingCode() : null;
    // A missing bearing and speed give "wind--" as the icon key and "Wind -" as the text.
    if (windBearing == null) windBearing = "-";
    Integer windStatColor = WidgetColors.argbOf(NativeForecastStatsKt.levelColor(windColor));
    NativeCurrently windSpeedCurrently = forecast.getCurrently();
    String windSpeed = windSpeedCurrently != null ? windSpeedCurrently.getWindSpeedWithUnits() : null;
    if (windSpeed == null) windSpeed = "-";
    WidgetStat windStat = new WidgetStat("wind-".concat(windBearing), windStatColor, "Wind ".concat(windSpeed));

    int dewPointLevel = 0;
    NativeCurrently dewCurrently = forecast.getCurrently();
    if (dewCurrently != null) {
      Integer level = dewCurrently.getDewPointLevel();
      // The dew point level defaults to 0 when there are no current conditions or no level. Its
      // colour comes from the widget background rather than from the level.
      if (level != null) dewPointLevel = level;
    }
    String dewPointIcon = "dewpoint-" + NativeForecastStatsKt.dewPointLevel(dewPointLevel);
    Integer dewPointColor = WidgetColors.argbOf(WidgetColors.getBackground());
    String dewPointPhrase = "-";
    NativeCurrently phraseCurrently = forecast.getCurrently();
    if (phraseCurrently != null) {
      String phrase = phraseCurrently.getDewPointLevelPhrase();
      if (phrase != null) dewPointPhrase = phrase;
    }
    return CollectionsKt.listOf(
        windStat,
        new WidgetStat(dewPointIcon, dewPointColor, dewPointPhrase),
        thirdStat,
        fourthStat
    );
  }
}
