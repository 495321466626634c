/*
 * Builds the five-day widget's content from a forecast, on top of the state WidgetStateMapper
 * builds for the other widgets, adding today's details and a colour key; it returns null when that
 * state or a first daily entry is missing.
 */
package com.daldelor.feature.widget

import app.widget.FiveDayWidgetContent
import com.daldelor.feature.forecast.compose.NativeForecast
import com.daldelor.feature.forecast.compose.NativeForecastColorsKt
import com.daldelor.feature.forecast.compose.roundToNearestTwentieth
import com.daldelor.feature.notifications.NotificationHelper
import com.daldelor.models.WidgetData
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToInt

/** The 5-day widget's content, from the state the other widgets are built from. */
object WidgetDataMapper {
    fun toWidgetData(forecast: NativeForecast, clock: String, now: Date): FiveDayWidgetContent? {
        val state = WidgetStateMapper.toWidgetState(forecast, "", clock, now) ?: return null
        val today = forecast.daily?.data?.firstOrNull() ?: return null
        // With no forecast time zone, the device's default zone is used for the sun text.
        val timeZone = TimeZone.getTimeZone(forecast.timezone ?: TimeZone.getDefault().id)
        val currently = forecast.currently
        // Only the parts that exist are kept, so with no moon phase the line is just wind and UV;
        // UV falls back to today's value.
        val details = listOfNotNull(
            currently?.windSpeedWithUnits?.let { "Wind $it" },
            (currently?.uvIndex ?: today.uvIndex)?.let { "UV $it" },
            today.moonPhaseName?.let { WidgetStateMapper.formatMoonPhase(it) },
        )
        val light = NativeForecastColorsKt.resolveTheme("auto", false, forecast, now)
        val units = forecast.units?.temperature ?: "f"
        val display = NativeForecastColorsKt.toDisplayTemperature(state.current.toFloat(), if (units == "f") "us" else "si")
        // Bands of 20 degrees, rounded up and kept within 20..120: 67 gives 3+1=4, so 80; -5 gives
        // 20; 125 gives 120.
        val band = ((display / 20f).toInt() + 1).coerceIn(1, 6) * 20
        // The cast of the daily list is unchecked; days keeps at most five entries, and precipProb
        // is today's probability to the nearest twentieth as a whole percent, 0 when absent.
        @Suppress("UNCHECKED_CAST")
        return FiveDayWidgetContent(
            rightNow = currently?.summary ?: "",
            temperature = state.current,
            feelsLike = state.feelsLike,
            iconName = state.iconName,
            precipType = NotificationHelper.precipType(forecast),
            precipProb = (roundToNearestTwentieth(today.precipProbability ?: 0f) * 100).roundToInt(),
            high = state.high,
            low = state.low,
            windUvMoon = details.joinToString(" · "),
            sun = WidgetStateMapper.sunEventText(today, clock, timeZone, now),
            comingUp = forecast.hourly?.summary ?: "",
            days = (state.daily as List<WidgetData>).take(5),
            colorKey = "$light-$band",
        )
    }
}
