/*
 * Shows a tappable row with a condition icon and label, plus the helpers that build that label.
 * findPrecipPeakIndex picks the hour to announce, and toCondition with resolveCondition turns an
 * hour's icon into a PrecipCondition. dayPartOf places that hour relative to now, and
 * precipLaterLabel combines the condition and day part into the string. PrecipLaterButton tints
 * both icon and text by the condition. The selection and date helpers are plain functions; only
 * the label lookup and the button run in composition.
 */
package com.daldelor.feature.forecast.compose

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@Composable
fun PrecipLaterButton(
    condition: PrecipCondition,
    label: String,
    palette: NativePalette,
    background: Color,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Snow has its own tint; every other condition uses the precipitation tint.
    val textColor = if (condition == PrecipCondition.SNOW) palette.snowTint else palette.precipTint
    // The 48dp minimum height keeps the tap target large even when the row is shorter. Indication
    // is null, so taps show no ripple, and the remembered interaction source survives
    // recomposition.
    Box(
        modifier = modifier
            .heightIn(min = 48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Background comes before padding, so it fills the padded area. Only start padding is set,
        // so the label's end meets the row edge.
        Row(
            modifier = Modifier
                .background(background)
                .padding(start = 16.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 3dp offset moves the drawn icon without changing its layout slot, so the 8dp
            // spacer is measured from the unshifted position.
            SymbolImage(
                condition.iconRes,
                Modifier.size(20.dp).offset(x = 3.dp).symbolFrame(),
                ColorFilter.tint(textColor),
            )
            Spacer(Modifier.width(8.dp))
            ForecastText(
                label,
                style = forecastTextStyle(textColor, 13.sp, FontWeight.SemiBold, textAlign = TextAlign.Center)
                    .copy(lineHeight = 18.sp),
            )
        }
    }
}

/**
 * Spring with stiffness 400 and the default damping ratio.
 */
val animationSpec: SpringSpec<Float> = spring(stiffness = 400f)

/**
 * A missing probability counts as zero; the hour qualifies only when its rounded probability is at
 * least 0.2.
 */
private fun hasPrecipChance(hour: NativeHour): Boolean =
    (hour.precipProbability ?: 0f).roundToNearestTwentieth() >= 0.2f

/**
 * Index of the hour with the most severe condition in the first run of hours with a precip chance.
 * Null when there is no precipitation or the run starts before [curIndex].
 */
fun findPrecipPeakIndex(hours: List<NativeHour>, units: String, curIndex: Int): Int? {
    if (!hours.hasPrecipitation()) return null
    // indexOfFirst yields -1 when no hour qualifies; with a non-negative curIndex, that takes the
    // early return below.
    val start = hours.indexOfFirst { hasPrecipChance(it) }
    if (start < curIndex) return null
    // found starts false when the run's first hour has no mappable icon, so the first mapped hour
    // in the run takes over as peak even if it is not more severe.
    var found = hours[start].icon.toCondition() != null
    var peakIndex = start
    var i = start
    // The scan stops at the first hour without a precip chance, so only the first contiguous run
    // is considered.
    while (i < hours.size && hasPrecipChance(hours[i])) {
        val condition = hours[i].icon.toCondition()
        // Only a strictly greater condition replaces the peak, so ties keep the earlier hour. With
        // icons cloudy, rain, rain, the peak is start+1, and the later rain does not replace it.
        if (condition != null && (!found || condition > resolveCondition(hours[peakIndex], units))) {
            found = true
            peakIndex = i
        }
        i++
    }
    // If no hour in the run maps to a condition, start is returned.
    return peakIndex
}

/** Condition from the hour's icon, falling back to its precipitation key. */
fun resolveCondition(hour: NativeHour, units: String): PrecipCondition = hour.icon.toCondition()
    ?: when (hour.hourIconKey(units)) {
        "snow" -> PrecipCondition.SNOW
        "hail" -> PrecipCondition.HAIL
        "sleet" -> PrecipCondition.SLEET
        else -> PrecipCondition.RAIN
    }

/** Maps a precipitation icon key, ignoring its day/night suffix; null for other icons. */
fun String?.toCondition(): PrecipCondition? {
    // Suffixes are removed wherever they occur, so "light-rain-night" becomes "light-rain" and
    // maps to RAIN. A null icon becomes an empty key and returns null.
    val key = this
        .orEmpty().replace("-night", "").replace("-day", "")
    return when (key) {
        "rain", "light-rain", "heavy-rain" -> PrecipCondition.RAIN
        "snow", "light-snow", "heavy-snow" -> PrecipCondition.SNOW
        "sleet" -> PrecipCondition.SLEET
        "hail" -> PrecipCondition.HAIL
        "thunderstorm" -> PrecipCondition.THUNDERSTORMS
        else -> null
    }
}

private fun isSameDay(first: Calendar, second: Calendar) =
    first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

/** Where [time] falls relative to [now]; hours before 6 on the next day count as tonight. */
fun dayPartOf(time: Date, now: Date, timeZone: TimeZone): PrecipDayPart {
    val target = Calendar.getInstance(timeZone).apply { this.time = time }
    val today = Calendar.getInstance(timeZone).apply { this.time = now }
    // Adding a day to the clone rolls over months and years, so Dec 31 is followed by Jan 1 of the
    // next year, which the year check in isSameDay relies on.
    val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
    return when {
        isSameDay(target, today) -> PrecipDayPart.TODAY
        // This check must run before the plain tomorrow case. With now at 22:00, 04:00 the next
        // day is TONIGHT and 07:00 the next day is TOMORROW. Any earlier day, or a day two or more
        // days ahead, is ANOTHER_DAY.
        isSameDay(target, tomorrow) && target.get(Calendar.HOUR_OF_DAY) < 6 -> PrecipDayPart.TONIGHT
        isSameDay(target, tomorrow) -> PrecipDayPart.TOMORROW
        else -> PrecipDayPart.ANOTHER_DAY
    }
}

@Composable
fun precipLaterLabel(condition: PrecipCondition, dayPart: PrecipDayPart?, hour: String, weekday: String): String {
    // Only TODAY formats the hour and only ANOTHER_DAY formats the weekday; a null day part falls
    // back to the generic later label.
    return when (dayPart) {
        PrecipDayPart.TODAY -> stringResource(condition.todayLabelRes, hour)
        PrecipDayPart.TONIGHT -> stringResource(condition.tonightLabelRes)
        PrecipDayPart.TOMORROW -> stringResource(condition.tomorrowLabelRes)
        PrecipDayPart.ANOTHER_DAY -> stringResource(condition.dayLabelRes, weekday)
        null -> stringResource(condition.laterLabelRes)
    }
}
