/*
 * Gives the screen's Kotlin code a second set of names for the forecast models and palette. Each
 * extension property and function here forwards to one field or one call and holds no state. The
 * only computation is turning a stored Long colour into a Color. The palette getters and the two
 * palette values read through on every access, and parseIsoDate and temperatureColor hand their
 * arguments to functions in other Kotlin files. The file also declares the precipitation kinds
 * with their icon and label resources, the day parts of a later precipitation, and the outlook
 * cases with their minute or hour counts.
 */
package com.daldelor.feature.forecast.compose

import androidx.compose.ui.graphics.Color
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.R

/*
 * The names the screen's Kotlin code reads, joined to the models and palette that the API, the
 * widgets and the notifications read under their own names.
 */

private fun color(value: Long) = Color(value.toULong())

/**
 * Each palette property builds a new Color from the stored Long on every read via color(); nothing
 * is cached.
 */
val NativePalette.primaryText: Color get() = color(ink)
val NativePalette.secondaryText: Color get() = color(metadata)
val NativePalette.cardBackground: Color get() = color(elementBg)
/**
 * cardColor and foregroundColor are function forms of cardBackground and primaryText, for callers
 * that use call syntax.
 */
fun NativePalette.cardColor(): Color = cardBackground
val NativePalette.chipBackground: Color get() = color(elevation1)
val NativePalette.surface: Color get() = color(bg)
val NativePalette.accent: Color get() = color(tint)
val NativePalette.rain: Color get() = color(precip)
/**
 * precipTint and rain read the same precip field, so they always match.
 */
val NativePalette.precipTint: Color get() = rain
val NativePalette.snowTint: Color get() = color(snow)
val NativePalette.shadowColor: Color get() = color(cardShadow)
fun NativePalette.foregroundColor(): Color = primaryText

/**
 * Both getters delegate on each access, so they return whatever NativeForecastColorsKt hands back
 * at that moment.
 */
val NativeDarkPalette: NativePalette get() = NativeForecastColorsKt.getNativeDarkPalette()
val NativeLightPalette: NativePalette get() = NativeForecastColorsKt.getNativeLightPalette()
fun darkNativePalette(): NativePalette = NativeDarkPalette
fun lightNativePalette(): NativePalette = NativeLightPalette

/** The temperature band colour of [theme] (a fixed band, or the temperature's own). */
fun temperatureColor(palette: NativePalette, theme: String, temperature: Float?, units: String): Color =
    color(NativeForecastColorsKt.paletteColorFor(palette, theme, temperature, units))

/**
 * This paletteColorFor returns a Color and calls temperatureColor, which calls the Long-returning
 * NativeForecastColorsKt.paletteColorFor, not this function. So the two do not recurse into each
 * other.
 */
fun paletteColorFor(palette: NativePalette, theme: String, temperature: Float?, units: String): Color =
    temperatureColor(palette, theme, temperature, units)

/**
 * colorMode and displayMode both read theme, so the two names can never differ.
 */
val NativeForecastState.colorMode: String get() = theme
val NativeForecastState.displayMode: String get() = theme
/**
 * timeFormat reads the clock field.
 */
val NativeForecastState.timeFormat: String get() = clock

val NativeForecast.timeZone: String? get() = timezone

val NativeMoonPhase.phase: String? get() = name
val NativeMoonPhase.date: String? get() = time

val NativeUnits.wind: String? get() = windSpeed

val NativeCurrently.windDirection: String? get() = windBearingName
val NativeCurrently.windIcon: String? get() = windBearingCode
/**
 * windSpeed reads the windGust number; the formatted speed with units is exposed as windValue.
 */
val NativeCurrently.windSpeed: Float? get() = windGust
val NativeCurrently.windValue: String? get() = windSpeedWithUnits
val NativeCurrently.uvLevel: Int? get() = uvIndexLevel
val NativeCurrently.uvLevelName: String? get() = uvIndexLevelName
val NativeCurrently.uvSummary: String? get() = uvIndexLevelPhrase
val NativeCurrently.dewPointSummary: String? get() = dewPointLevelPhrase
val NativeCurrently.cloudCoverSummary: String? get() = cloudCoverLevelPhrase
/**
 * The current conditions expose the long visibility text, while NativeHour.visibility reads the
 * short visibilityWithUnits.
 */
val NativeCurrently.visibility: String? get() = visibilityWithUnitsLong
val NativeCurrently.visibilityDescription: String? get() = visibilityLevelName
val NativeCurrently.visibilitySummary: String? get() = visibilityLevelPhrase
val NativeCurrently.pressure: String? get() = pressureWithUnits
val NativeCurrently.pressureTrend: String? get() = pressureTrendExt
val NativeCurrently.pressureTrendName: String? get() = pressureTrendExtName
val NativeCurrently.pressureSummary: String? get() = pressureTrendExtPhrase
val NativeCurrently.aqiName: String? get() = aqiLevelName
val NativeCurrently.aqiSummary: String? get() = aqiLevelPhrase
val NativeCurrently.temperatureSummary: String? get() = temperatureTrendPhrase

val NativeHour.wind: String? get() = windSpeedWithUnits
/**
 * For hours, windDirection is the bearing code and windDescription the name. For current
 * conditions, windDirection is the name and windIcon the code.
 */
val NativeHour.windDirection: String? get() = windBearingCode
val NativeHour.windDescription: String? get() = windBearingName
val NativeHour.uvLevel: Int? get() = uvIndexLevel
val NativeHour.uvDescription: String? get() = uvIndexLevelName
val NativeHour.dewPointDescription: String? get() = dewPointLevelPhrase
val NativeHour.visibility: String? get() = visibilityWithUnits
/**
 * visibilityDistance returns the level number, not a distance value.
 */
val NativeHour.visibilityDistance: Int? get() = visibilityLevel
/**
 * precipIntensity returns the hour's amount, and precipAccumulation its formatted text.
 */
val NativeHour.precipIntensity: Float? get() = precipAmount
val NativeHour.precipAccumulation: String? get() = precipAmountWithUnits

val NativeDay.date: String? get() = time
val NativeDay.temperatureHigh: Float? get() = temperatureMax
val NativeDay.temperatureLow: Float? get() = temperatureMin
val NativeDay.sunrise: String? get() = sunriseTime
val NativeDay.sunset: String? get() = sunsetTime
val NativeDay.daylight: Float? get() = hoursOfDaylight
val NativeDay.uvLevel: Int? get() = uvIndexLevel
val NativeDay.uvLevelName: String? get() = uvIndexLevelName
val NativeDay.uvSummary: String? get() = uvIndexLevelPhrase
val NativeDay.cloudCoverSummary: String? get() = cloudCoverLevelPhrase
val NativeDay.aqiName: String? get() = aqiLevelName
val NativeDay.aqiSummary: String? get() = aqiLevelPhrase
val NativeDay.pollenName: String? get() = pollenLevelName
val NativeDay.pollenSummary: String? get() = pollenLevelPhrase
val NativeDay.moonPhase: String? get() = moonPhaseName
val NativeDay.moonIcon: String? get() = moonPhaseCode

val NativeAlert.url: String? get() = detailsUrl

/**
 * Forwards to NativeForecastKt.parseIsoDate, so both names accept the same input and return null
 * in the same cases.
 */
fun parseIsoDate(value: String?): java.util.Date? = NativeForecastKt.parseIsoDate(value)

/** Kinds of precipitation, least to most severe. */
enum class PrecipCondition(
    @DrawableRes val iconRes: Int,
    @StringRes val todayLabelRes: Int,
    @StringRes val tonightLabelRes: Int,
    @StringRes val tomorrowLabelRes: Int,
    @StringRes val dayLabelRes: Int,
    @StringRes val laterLabelRes: Int,
) {
    // SLEET reuses the rain icon, and HAIL and THUNDERSTORMS share the heavy-rain icon. Every kind
    // has its own five label strings. Ordinals follow declaration order, from RAIN at 0 to
    // THUNDERSTORMS at 4.
    RAIN(R.drawable.stat_precip_rain, R.string.precip_later_rain_today, R.string.precip_later_rain_tonight,
        R.string.precip_later_rain_tomorrow, R.string.precip_later_rain_day, R.string.precip_later_rain),
    SNOW(R.drawable.stat_precip_snow, R.string.precip_later_snow_today, R.string.precip_later_snow_tonight,
        R.string.precip_later_snow_tomorrow, R.string.precip_later_snow_day, R.string.precip_later_snow),
    SLEET(R.drawable.stat_precip_rain, R.string.precip_later_sleet_today, R.string.precip_later_sleet_tonight,
        R.string.precip_later_sleet_tomorrow, R.string.precip_later_sleet_day, R.string.precip_later_sleet),
    HAIL(R.drawable.stat_precip_heavy_rain, R.string.precip_later_hail_today, R.string.precip_later_hail_tonight,
        R.string.precip_later_hail_tomorrow, R.string.precip_later_hail_day, R.string.precip_later_hail),
    THUNDERSTORMS(R.drawable.stat_precip_heavy_rain, R.string.precip_later_storms_today, R.string.precip_later_storms_tonight,
        R.string.precip_later_storms_tomorrow, R.string.precip_later_storms_day, R.string.precip_later_storms),
}

/** When a later precipitation falls, as the "rain later" button words it. */
enum class PrecipDayPart { TODAY, TONIGHT, TOMORROW, ANOTHER_DAY }

/** What the next hour or hours hold, from the minutely data first, then the hourly. */
sealed class PrecipOutlook {
    /**
     * Dry and Ongoing carry no data, so a single object serves each.
     */
    object Dry : PrecipOutlook()
    object Ongoing : PrecipOutlook()
    /**
     * EndsIn, StartsIn and StartsLater are plain classes, not data classes, so two instances with
     * the same count are not equal and must be compared by their field.
     */
    class EndsIn(val minutes: Int) : PrecipOutlook()
    class StartsIn(val minutes: Int) : PrecipOutlook()
    class StartsLater(val hours: Int) : PrecipOutlook()
}

/** A weather icon of [set] as a URI that image loaders read: the app's own drawable. */
fun weatherIconUrl(context: android.content.Context, set: String, condition: String?): String =
    "android.resource://" + context.packageName + "/" + ConditionIconsKt.iconResourceId(context, set, condition)
