/*
 * Builds the horizontally scrolling row of forecast stat cards. The forecast's scores are ranked,
 * the top three stats are kept, and each is drawn as a card, followed by a card that opens more
 * conditions. StatCard sends each stat to its own card (temperature, precipitation, wind, sun,
 * moon) or to SmallStatCard. When a current value is null it falls back to today's daily entry,
 * and the helpers below format each value. All cards in the row share one modifier from
 * sameHeightModifier, so they grow to a common height, and statCardBackground draws their shadowed
 * rounded background. Each card clears its children's semantics and sets one spoken description
 * built by listSentence.
 */
package com.daldelor.feature.forecast.compose

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Tie-break order for stats with equal scores. */
val scoreOrder: List<String> = listOf(
    "aqi",
    "cloudCover",
    "dewPoint",
    "moon",
    "pollen",
    "precip",
    "pressure",
    "sun",
    "temperature",
    "uv",
    "visibility",
    "wind",
)

/**
 * Default corner radius for statCardBackground; MoreConditionsCard passes its own 20 dp instead.
 */
private val STAT_CARD_RADIUS: Dp = 24.dp
/**
 * Blur radius of the shadow layer drawn by cardShadow; the shadow has zero offset, so it spreads
 * evenly on all sides of the card.
 */
private val CARD_SHADOW_BLUR: Dp = 20.dp
/**
 * Shared title style whose unspecified color is filled in with palette.primaryText through copy
 * wherever it is used.
 */
private val STAT_TITLE_STYLE: TextStyle = nativeTextStyle(Color.Unspecified, 13.sp, FontWeight.SemiBold)
    .copy(letterSpacing = 0.02.em)

/**
 * Renders one stat card. A non-null onClick turns the card into a button with a details label; a
 * null onClick leaves it inert. The background, shadow and click modifiers are combined once here
 * and handed to whichever card the stat selects.
 */
@Composable
fun StatCard(
    stat: NativeStat,
    state: NativeForecastState,
    palette: NativePalette,
    backgroundColor: Color,
    modifier: Modifier,
    onClick: (() -> Unit)?,
) {
    val forecast = state.forecast
    // A missing currently block becomes an empty NativeCurrently, so each field read below drops
    // to its own null fallback instead of failing.
    val currently = forecast.currently ?: NativeCurrently()
    // Today's daily entry is the fallback for UV, cloud cover and AQI when current values are
    // null, and it is the only source for pollen.
    val day = forecast.daily?.data?.firstOrNull()
    val backgroundModifier = modifier.statCardBackground(palette, backgroundColor)
    // The clickable is chained after the clipped background, so its press indication stays inside
    // the rounded card shape.
    val interactiveModifier = if (onClick != null) {
        Modifier.clickable(
            onClickLabel = stringResource(R.string.stat_details_action),
            role = Role.Button,
            onClick = onClick,
        )
    } else {
        Modifier
    }
    val cardModifier = backgroundModifier.then(interactiveModifier)
    // The bar tint is taken from the first hourly temperature, not the current one.
    val barColor = temperatureColor(
        palette,
        state.colorMode,
        forecast.hourly?.data?.firstOrNull()?.temperature,
        state.units,
    )
    when (stat) {
        NativeStat.TEMPERATURE -> TempStatCard(currently, day, barColor, palette, cardModifier)

        NativeStat.PRECIP -> PrecipStatCard(forecast, state.units, palette, cardModifier)

        NativeStat.WIND -> WindStatCard(currently, forecast.units?.wind, palette, cardModifier)

        // The value shows humidity as a percent (0.64 gives "64%"). The icon suffix comes from
        // dewPointLevel bucketing, and the subtitle shows the rounded dew point.
        NativeStat.DEW_POINT -> SmallStatCard(
            title = stringResource(R.string.stat_dew_point),
            value = formatPercent(currently.humidity ?: 0f),
            icon = statIcon("dewpoint-" + dewPointLevel(currently.dewPointLevel ?: 0)),
            iconTint = palette.accent,
            subtitle = stringResource(
                R.string.stat_dew_point_value,
                (currently.dewPoint ?: 0f).roundToInt(),
            ),
            summary = appendPeriod(currently.dewPointSummary ?: "-"),
            palette = palette,
            modifier = cardModifier,
        )

        NativeStat.UV -> {
            // The current UV level wins over today's; 999 is the fallback when both are absent and
            // lands in the default branch of levelColor.
            val level = currently.uvLevel ?: day?.uvLevel ?: 999
            SmallStatCard(
                title = stringResource(R.string.stat_uv),
                value = (currently.uvIndex ?: day?.uvIndex)?.toString()
                    ?: stringResource(R.string.stat_no_value),
                icon = statIcon("uv"),
                iconTint = levelColor(level),
                subtitle = stringResource(
                    R.string.stat_uv_level,
                    currently.uvLevelName ?: day?.uvLevelName ?: "-",
                ),
                summary = appendPeriod(currently.uvSummary ?: day?.uvSummary ?: "-"),
                palette = palette,
                modifier = cardModifier,
            )
        }

        NativeStat.CLOUD_COVER -> {
            // A missing cover number shows the no-value text. A missing cover level dims the card
            // to 60% opacity, and cloudCoverColor(999) gives a transparent tint.
            val coverNumber = currently.cloudCover ?: day?.cloudCover
            val coverScore = currently.cloudCoverLevel ?: day?.cloudCoverLevel
            SmallStatCard(
                title = stringResource(R.string.stat_cloud_cover),
                value = coverNumber?.let { formatPercent(it.toFloat()) }
                    ?: stringResource(R.string.stat_no_value),
                icon = statIcon("cloud-cover"),
                iconTint = cloudCoverColor(coverScore ?: 999),
                subtitle = "",
                summary = appendPeriod(
                    currently.cloudCoverSummary ?: day?.cloudCoverSummary
                        ?: stringResource(R.string.stat_no_summary),
                ),
                palette = palette,
                modifier = cardModifier.alpha(if (coverScore != null) 1.0f else 0.6f),
            )
        }

        // visibilityLevel turns the raw level into a levelColor index: raw 0 gives 3, 1 gives 2, 2
        // gives 0, and anything else, including the 999 fallback, gets the default color.
        NativeStat.VISIBILITY -> SmallStatCard(
            title = stringResource(R.string.stat_visibility),
            value = currently.visibility,
            icon = statIcon("visibility"),
            iconTint = levelColor(visibilityLevel(currently.visibilityLevel ?: 999)),
            subtitle = stringResource(
                R.string.stat_visibility_distance,
                currently.visibilityDescription ?: "",
            ),
            summary = appendPeriod(currently.visibilitySummary ?: ""),
            palette = palette,
            modifier = cardModifier,
        )

        // The icon name is built from the trend, so trend "rising" looks up drawable
        // stat_pressure_rising. The subtitle joins the level name with the lowercased trend name,
        // then uppercases its first character.
        NativeStat.PRESSURE -> SmallStatCard(
            title = stringResource(R.string.stat_pressure),
            value = currently.pressure,
            icon = statIcon("pressure-" + (currently.pressureTrend ?: "-")),
            iconTint = null,
            subtitle = stringResource(
                R.string.stat_pressure_level_trend,
                pressureLevelName(currently.pressureLevel),
                (currently.pressureTrendName ?: "-").lowercase(Locale.US),
            ).replaceFirstChar { it.uppercase(Locale.ROOT) },
            summary = appendPeriod(currently.pressureSummary ?: "-"),
            palette = palette,
            modifier = cardModifier,
        )

        // The AQI level drives both the tint and the opacity. The numeric AQI goes into the
        // subtitle truncated by toInt, and the subtitle is empty when no number exists.
        NativeStat.AQI -> {
            val aqi = currently.aqiLevel ?: day?.aqiLevel
            SmallStatCard(
                title = stringResource(R.string.stat_aqi),
                value = currently.aqiName ?: day?.aqiName
                    ?: stringResource(R.string.stat_no_value),
                icon = statIcon("aqi"),
                iconTint = levelColor(aqi ?: 999),
                subtitle = (currently.aqi ?: day?.aqi)?.let {
                    stringResource(R.string.stat_aqi_value, it.toInt())
                } ?: "",
                summary = appendPeriod(
                    currently.aqiSummary ?: day?.aqiSummary
                        ?: stringResource(R.string.stat_no_summary),
                ),
                palette = palette,
                modifier = cardModifier.alpha(if (aqi != null) 1.0f else 0.6f),
            )
        }

        NativeStat.POLLEN -> {
            // Without a pollen level the icon name becomes "pollen-999" and the card is dimmed.
            // The summary is null, so only the subtitle line is drawn under the value.
            val pollenLevel = day?.pollenLevel
            val value = pollenLevel ?: 999
            SmallStatCard(
                title = stringResource(R.string.stat_pollen),
                value = day?.pollenName ?: stringResource(R.string.stat_no_value),
                icon = statIcon("pollen-$value"),
                iconTint = null,
                subtitle = appendPeriod(day?.pollenSummary ?: stringResource(R.string.stat_no_summary)),
                summary = null,
                palette = palette,
                modifier = cardModifier.alpha(if (pollenLevel != null) 1.0f else 0.6f),
            )
        }

        NativeStat.SUN -> SunStatCard(forecast, state.timeFormat, palette, cardModifier)

        NativeStat.MOON -> MoonStatCard(forecast, palette, cardModifier)
    }
}

/**
 * Lays out the ranked cards in a horizontal scroller. Every card, including the trailing
 * more-conditions card, shares one heightModifier. That modifier is keyed on state, so its
 * remembered tallest height starts over whenever a new state arrives.
 */
@Composable
fun StatsRow(
    state: NativeForecastState,
    palette: NativePalette,
    onClick: () -> Unit,
) {
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // Card width follows the container: a 400 dp container gives 400 / 2.21 ≈ 181 dp, while
        // 450 dp and wider always use 176 dp.
        val cardWidth = scaledCardWidth(maxWidth.value).dp
        val heightModifier = sameHeightModifier(state)
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // At most three stat cards come from sortedStats, followed by the more-conditions
            // card.
            for (stat in sortedStats(state.forecast.scores)) {
                StatCard(
                    stat,
                    state,
                    palette,
                    palette.cardBackground,
                    heightModifier.width(cardWidth),
                    onClick,
                )
            }
            MoreConditionsCard(palette, heightModifier.width(cardWidth), onClick)
        }
    }
}

/**
 * Chooses one of three faces by the minutes left until today's sunrise or sunset, using tomorrow's
 * event once today's has passed. Within 120 minutes of sunrise it shows a sunrise countdown,
 * otherwise within 120 minutes of sunset a sunset countdown, and otherwise daylight length with
 * both times. Sunrise is checked first, so it wins when both are near.
 */
@Composable
private fun SunStatCard(
    forecast: NativeForecast,
    timeFormat: String?,
    palette: NativePalette,
    modifier: Modifier,
) {
    val days = forecast.daily?.data ?: emptyList()
    val today = days.firstOrNull()
    val tomorrow = days.getOrNull(1)
    // Times are shown in the forecast's zone id, or the device zone when the id is null. An
    // unrecognised id yields GMT, as TimeZone.getTimeZone does.
    val timeZone = TimeZone.getTimeZone(forecast.timeZone ?: TimeZone.getDefault().id)
    // "24" gives times like "18:05"; any other value gives "6:05PM", which formatTime then
    // lowercases to "6:05pm".
    val format = SimpleDateFormat(if (timeFormat == "24") "H:mm" else "h:mma", Locale.US)
    format.timeZone = timeZone
    val now = Date()
    // Traced example: now 05:30 and sunrise 06:15 give 45 minutes, which is at most 120, so the
    // sunrise countdown card is shown.
    val untilSunrise = minutesUntil(now, parseIsoDate(today?.sunrise), parseIsoDate(tomorrow?.sunrise))
    val untilSunset = minutesUntil(now, parseIsoDate(today?.sunset), parseIsoDate(tomorrow?.sunset))
    // Within two hours of sunrise or sunset, show a countdown; otherwise show the daylight length.
    if (untilSunrise != null && untilSunrise <= 120f) {
        SmallStatCard(
            title = stringResource(R.string.stat_sunrise),
            value = formatTime(format, today?.sunrise),
            icon = statIcon("sunrise"),
            iconTint = null,
            subtitle = "",
            summary = stringResource(R.string.stat_sunrise_in, duration(untilSunrise)),
            palette = palette,
            modifier = modifier,
        )
    } else if (untilSunset != null && untilSunset <= 120f) {
        SmallStatCard(
            title = stringResource(R.string.stat_sunset),
            value = formatTime(format, today?.sunset),
            icon = statIcon("sunset"),
            iconTint = null,
            subtitle = "",
            summary = stringResource(R.string.stat_sunset_in, duration(untilSunset)),
            palette = palette,
            modifier = modifier,
        )
    } else {
        // A missing daylight value shows "0" hours visually, while accessibleValue speaks a
        // separate unknown text instead of a zero.
        val daylight = today?.daylight
        SmallStatCard(
            title = stringResource(R.string.stat_daylight),
            value = stringResource(R.string.stat_daylight_hours, formatOneDecimal(daylight ?: 0f)),
            icon = statIcon("sun"),
            iconTint = null,
            subtitle = stringResource(R.string.stat_sunrise_at, formatTime(format, today?.sunrise)),
            summary = stringResource(R.string.stat_sunset_at, formatTime(format, today?.sunset)),
            palette = palette,
            modifier = modifier,
            accessibleValue = daylight?.let {
                stringResource(R.string.stat_daylight_accessible, formatOneDecimal(it))
            } ?: stringResource(R.string.stat_daylight_unknown),
        )
    }
}

/**
 * A null or unparseable timestamp shows "-"; a parsed one is formatted in the formatter's zone and
 * lowercased.
 */
private fun formatTime(format: SimpleDateFormat, value: String?): String {
    return parseIsoDate(value)?.let { format.format(it).lowercase(Locale.US) } ?: "-"
}

/**
 * Draws the low, a low-to-high bar with a marker, and the high, then the current temperature and
 * summary below. Child semantics are replaced by one description that reads current, low, high and
 * summary.
 */
@Composable
private fun TempStatCard(
    currently: NativeCurrently,
    day: NativeDay?,
    barColor: Color,
    palette: NativePalette,
    modifier: Modifier,
) {
    // The current temperature falls back to the apparent temperature, then to 0.
    val temperature = currently.temperature ?: currently.apparentTemperature ?: 0f
    // Low and high are widened to include the current value, so the marker always sits on the bar:
    // current 12, low 14 and high 20 become low 12, with the marker at the left end.
    val low = min(temperature, day?.temperatureLow ?: 0f)
    val high = max(temperature, day?.temperatureHigh ?: 0f)
    val summary = currently.temperatureSummary ?: ""
    val description = stringResource(
        R.string.stat_temperature_description,
        formatTemperature(temperature),
        formatTemperature(low),
        formatTemperature(high),
        summary,
    )
    // When high equals low, the range becomes 1 to avoid dividing by zero; the current temperature
    // then equals low, so the marker sits at the left end.
    val range = if (high > low) high - low else 1f
    Column(
        modifier = modifier
            .clearAndSetSemantics { contentDescription = description }
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column {
            NativeText(
                stringResource(R.string.stat_temperature).uppercase(Locale.getDefault()),
                style = STAT_TITLE_STYLE.copy(color = palette.primaryText),
                maxLines = 1,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                NativeText(
                    formatTemperature(low),
                    style = nativeTextStyle(palette.primaryText, 19.sp, FontWeight.Medium),
                )
                // Low-to-high bar with a marker at the current temperature.
                Canvas(Modifier.weight(1f).height(13.dp)) {
                    val barHeight = 4.dp.toPx()
                    val centerY = size.height / 2f
                    drawRoundRect(
                        color = barColor,
                        topLeft = Offset(0f, centerY - barHeight / 2f),
                        size = Size(size.width, barHeight),
                        cornerRadius = CornerRadius(barHeight / 2f, barHeight / 2f),
                    )
                    // Fraction along the bar: low 10, high 20 and current 15 give 0.5, so the
                    // marker is at mid-width. coerceIn keeps it within the bar.
                    val markerX = ((temperature - low) / range).coerceIn(0f, 1f) * size.width
                    // The outer circle in the card color cuts a ring around the marker, and the
                    // inner circle, 2 dp smaller, fills it with the bar color.
                    drawCircle(
                        color = palette.cardBackground,
                        radius = size.height / 2f,
                        center = Offset(markerX, centerY),
                    )
                    drawCircle(
                        color = barColor,
                        radius = size.height / 2f - 2.dp.toPx(),
                        center = Offset(markerX, centerY),
                    )
                }
                NativeText(
                    formatTemperature(high),
                    style = nativeTextStyle(palette.primaryText, 19.sp, FontWeight.Medium),
                )
            }
        }
        Column(Modifier.padding(top = 4.dp)) {
            FitText(
                stringResource(R.string.stat_temperature_current, formatTemperature(temperature)),
                subtitleStyle(palette),
                1.0f,
            )
            FitText(appendPeriod(summary), subtitleStyle(palette), 1.0f)
        }
    }
}

/**
 * With speed above zero, the direction becomes the subtitle and the rounded speed with its unit
 * becomes the summary. At zero speed the subtitle is empty and the direction moves to the summary.
 * The tint is always levelColor(5).
 */
@Composable
private fun WindStatCard(
    currently: NativeCurrently,
    windUnit: String?,
    palette: NativePalette,
    modifier: Modifier,
) {
    val direction = stringResource(R.string.stat_wind_direction, currently.windDirection ?: "-")
    val speed = currently.windSpeed ?: 0f
    val subtitle = if (speed > 0f) direction else ""
    val summary = if (speed > 0f) {
        stringResource(R.string.stat_wind_speed, speed.roundToInt(), windAbbreviation(windUnit))
    } else {
        direction
    }
    SmallStatCard(
        title = stringResource(R.string.stat_wind),
        value = currently.windValue ?: "-",
        icon = statIcon("wind-" + (currently.windIcon ?: "-")),
        iconTint = levelColor(5),
        subtitle = subtitle,
        summary = summary,
        palette = palette,
        modifier = modifier,
    )
}

/**
 * Paints the card's rounded rectangle with a platform Paint shadow layer behind the content.
 * drawWithCache builds the Paint once and reuses it until the cache is invalidated.
 */
private fun Modifier.cardShadow(
    shadowColor: Color,
    backgroundColor: Color,
    radius: Dp,
): Modifier {
    // Only exactly Color.Transparent skips the shadow; any other color, even with low alpha, takes
    // the drawing path.
    if (shadowColor == Color.Transparent) return this
    return drawWithCache {
        val radiusPx = radius.toPx()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = backgroundColor.toArgb()
        paint.setShadowLayer(CARD_SHADOW_BLUR.toPx(), 0f, 0f, shadowColor.toArgb())
        onDrawBehind {
            drawContext.canvas.nativeCanvas.drawRoundRect(
                0f,
                0f,
                size.width,
                size.height,
                radiusPx,
                radiusPx,
                paint,
            )
        }
    }
}

/**
 * Tint for cloud cover levels 0 to 10, with 5 and 6 sharing one color; any other value, including
 * the 999 fallback, is transparent.
 */
private fun cloudCoverColor(score: Int): Color = when (score) {
    0 -> Color(4281897978)
    1 -> Color(4282948084)
    2 -> Color(4283932398)
    3 -> Color(4284982504)
    4 -> Color(4286032354)
    5, 6 -> Color(4287016925)
    7 -> Color(4289116881)
    8 -> Color(4290101195)
    9 -> Color(4291151301)
    10 -> Color(4291743703)
    else -> Color.Transparent
}

/**
 * Counts calendar days in the given zone by subtracting the two local midnights. Rounding absorbs
 * 23- or 25-hour days at daylight-saving changes. Now at 23:50 and then at 00:10 the next day
 * gives 1.
 */
fun daysBetween(now: Date, then: Date, timeZone: TimeZone): Int {
    return ((startOfDay(timeZone, then) - startOfDay(timeZone, now)) / 86_400_000.0).roundToInt()
}

/**
 * Truncates a moment to midnight of its calendar day in the given zone, in epoch milliseconds.
 */
private fun startOfDay(zone: TimeZone, date: Date): Long {
    val calendar = Calendar.getInstance(zone)
    calendar.time = date
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/**
 * Rounds to one decimal and drops a trailing ".0": 12.34 gives "12.3", while 11.96 rounds to 12.0
 * and gives "12".
 */
fun formatOneDecimal(value: Float): String {
    val rounded = (value * 10f).roundToInt() / 10f
    val whole = rounded.toInt()
    return if (rounded == whole.toFloat()) whole.toString() else rounded.toString()
}

/**
 * Rounds to whole minutes and picks a phrasing: 45 gives the plural minutes text, 90 gives 1 hour
 * and 30 minutes, and 120 gives 2 hours.
 */
@Composable
private fun duration(minutes: Float): String {
    val totalMinutes = minutes.roundToInt()
    val hours = totalMinutes / 60
    val remainder = totalMinutes % 60
    return if (remainder == 0) {
        stringResource(R.string.duration_hours, hours)
    } else if (hours == 0) {
        pluralStringResource(R.plurals.duration_minutes, remainder, remainder)
    } else {
        stringResource(R.string.duration_hours_minutes, hours, remainder)
    }
}

/**
 * Buckets a dew point level into an icon suffix of 0, 2 or 5: level 3 gives "dewpoint-2", and
 * anything outside 0 to 5 gives 0.
 */
fun dewPointLevel(level: Int): Int = when (level) {
    0, 1 -> 0
    2, 3 -> 2
    4, 5 -> 5
    else -> 0
}

/**
 * Colors for levels 0 to 5; every other level, such as the 999 fallback used by callers, gets the
 * default color.
 */
fun levelColor(level: Int): Color = when (level) {
    0 -> Color(4279946404)
    1 -> Color(4294955547)
    2 -> Color(4294936111)
    3 -> Color(4294923336)
    4 -> Color(4290526936)
    5 -> Color(4285686765)
    else -> Color(4285761947)
}

/**
 * Joins the non-empty parts into one spoken sentence. ["UV", "3", "", "Low."] keeps three parts,
 * so "UV, 3" and "Low." fill the many-item form. Two parts use the two-item form, and zero parts
 * give "".
 */
@Composable
fun listSentence(parts: List<String>): String {
    val nonEmpty = parts.filter { it.length > 0 }
    return when (nonEmpty.size) {
        0 -> ""
        1 -> nonEmpty[0]
        2 -> stringResource(R.string.list_sentence_two, nonEmpty[0], nonEmpty[1])
        else -> stringResource(
            R.string.list_sentence_many,
            nonEmpty.dropLast(1).joinToString(", "),
            nonEmpty.last(),
        )
    }
}

/** Minutes until [next], falling back to [following] once [next] has passed. */
fun minutesUntil(now: Date, next: Date?, following: Date?): Float? {
    // Fractional minutes are returned, so 90 seconds ahead gives 1.5. A null next returns null no
    // matter what following is.
    if (next != null) {
        val minutes = (next.time - now.time) / 60_000f
        if (minutes > 0f) return minutes
        if (following != null) return (following.time - now.time) / 60_000f
    }
    return null
}

/**
 * Returns the first "Full" entry, in list order, whose date falls at least one calendar day after
 * now in the zone. A full moon later today is therefore passed over. Unparseable dates are
 * dropped.
 */
fun nextFullMoon(phases: List<NativeMoonPhase>?, now: Date, timeZone: TimeZone): Date? {
    return (phases ?: emptyList())
        .filter { it.phase == "Full" }
        .mapNotNull { parseIsoDate(it.date) }
        .firstOrNull { daysBetween(now, it, timeZone) >= 1 }
}

/**
 * Decides the outlook from minute data first, then from hourly data. Raining at minute 0 with the
 * first dry minute at 12 gives EndsIn(12). Raining through all 60 minutes gives Ongoing. Dry now
 * with rain first at minute 7 gives StartsIn(7). Otherwise the first of the next six hours with a
 * chance of at least 0.2 is used.
 */
fun precipOutlook(minutes: List<NativeMinute>, hours: List<NativeHour>): PrecipOutlook {
    // The start and stop searches look only at the first 60 minutes, while rainingNow reads minute
    // 0.
    val firstHour = minutes.take(60)
    val rainingNow = (minutes.firstOrNull()?.precipIntensity ?: 0f) > 0f
    val stopIndex = firstHour.indexOfFirst { (it.precipIntensity ?: 0f) == 0f }
    val startIndex = firstHour.indexOfFirst { (it.precipIntensity ?: 0f) > 0f }
    if (minutes.isNotEmpty() && rainingNow && stopIndex >= 0) {
        return PrecipOutlook.EndsIn(stopIndex)
    }
    if (minutes.isNotEmpty() && rainingNow) {
        return PrecipOutlook.Ongoing
    }
    if (minutes.isNotEmpty() && startIndex >= 0) {
        return PrecipOutlook.StartsIn(startIndex)
    }
    // The +1 turns an index into hours from now: index 2 gives 3. No match gives 0 and a
    // sixth-hour match gives 6, and both fall outside 1..5, so the result is Dry.
    val nextRainHour = hours.take(6).indexOfFirst {
        precipChance(it.precipProbability ?: 0f) >= 0.2f
    } + 1
    if (nextRainHour in 1..5) {
        return PrecipOutlook.StartsLater(nextRainHour)
    }
    return PrecipOutlook.Dry
}

/**
 * Matches the type case-insensitively; unknown or empty types fall back to the generic
 * precipitation word.
 */
@Composable
private fun precipTypeCompact(type: String): String {
    val resource = when (type.lowercase(Locale.US)) {
        "hail" -> R.string.precip_hail
        "rain" -> R.string.precip_rain
        "snow" -> R.string.precip_snow
        "sleet" -> R.string.precip_sleet
        else -> R.string.precip_generic
    }
    return stringResource(resource)
}

/**
 * Localizes the lowercase level keys; null or any other key shows "-".
 */
@Composable
private fun pressureLevelName(level: String?): String = when (level) {
    "high" -> stringResource(R.string.pressure_high)
    "low" -> stringResource(R.string.pressure_low)
    "normal" -> stringResource(R.string.pressure_normal)
    else -> "-"
}

/**
 * Turns a fraction into a whole percent: 0.456 gives "46%".
 */
fun formatPercent(value: Float): String {
    return "${(value * 100f).roundToInt()}%"
}

/** Keeps cards the same height by growing every card to the tallest one measured so far. */
@Composable
fun sameHeightModifier(key: Any): Modifier {
    // maxHeight is stored in pixels and only grows, so a card that later shrinks does not lower
    // the shared minimum. The 110 dp floor applies before any card is measured.
    var maxHeight by remember(key) { mutableIntStateOf(0) }
    val density = LocalDensity.current
    return Modifier
        .heightIn(min = maxOf(110.dp, with(density) { maxHeight.toDp() }))
        .onSizeChanged { size ->
            if (size.height > maxHeight) {
                maxHeight = size.height
            }
        }
}

/**
 * Empty text stays empty, so a missing summary never renders as a lone ".".
 */
private fun appendPeriod(text: String): String {
    if (text.length == 0) return ""
    return "$text."
}

/**
 * The shadow is drawn before the clip, so its blur can extend outside the card. The clip then
 * bounds the background fill and any later content.
 */
fun Modifier.statCardBackground(
    palette: NativePalette,
    color: Color,
    radius: Dp = STAT_CARD_RADIUS,
): Modifier {
    return cardShadow(palette.shadowColor, color, radius)
        .clip(RoundedCornerShape(radius))
        .background(color)
}

@Composable
fun statIcon(name: String): Int {
    val context = LocalContext.current
    return remember(name) {
        context.resources.getIdentifier("stat_" + name.replace('-', '_'), "drawable", context.packageName)
    }
}

/**
 * Secondary text at 13 sp on a 17 sp line, centered in the line box without trimming, so subtitle
 * rows keep a steady height.
 */
private fun subtitleStyle(palette: NativePalette): TextStyle {
    return nativeTextStyle(palette.secondaryText, 13.sp).copy(
        lineHeight = 17.sp,
        lineHeightStyle = LineHeightStyle(
            LineHeightStyle.Alignment.Center,
            LineHeightStyle.Trim.None,
        ),
    )
}

/**
 * Below 450 dp each card takes 1/2.21 of the container width, so a little over two cards fit
 * before scrolling; wider containers use a fixed 176.
 */
fun scaledCardWidth(containerWidth: Float): Float {
    if (containerWidth < 450f) return containerWidth / 2.21f
    return 176f
}

/** Top three stats by score, ties broken by [scoreOrder]. */
fun sortedStats(scores: Map<String, Float>?): List<NativeStat> {
    // Sorts by score, highest first, then by position in scoreOrder. A key missing from scoreOrder
    // gets index -1 and sorts ahead on ties. Keys with no matching NativeStat are dropped before
    // take(3), so they use no slot. {"uv":0.8, "wind":0.8, "sun":0.5} gives uv, wind, sun.
    return (scores ?: emptyMap())
        .entries
        .sortedWith(
            compareByDescending<Map.Entry<String, Float>> { it.value }
                .thenBy { scoreOrder.indexOf(it.key) },
        )
        .mapNotNull { entry -> NativeStat.values().firstOrNull { it.key == entry.key } }
        .take(3)
}

/**
 * Maps a raw visibility level to a levelColor index; unknown levels return 999, which gets the
 * default color.
 */
fun visibilityLevel(level: Int): Int = when (level) {
    0 -> 3
    1 -> 2
    2 -> 0
    else -> 999
}

@Composable
internal fun windAbbreviation(unit: String?): String {
    val resource = when (unit) {
        "kmh" -> R.string.wind_unit_kmh
        "bft" -> R.string.wind_unit_bft
        "ms" -> R.string.wind_unit_ms
        "kn" -> R.string.wind_unit_kn
        else -> R.string.wind_unit_default
    }
    return stringResource(resource)
}

@Composable
private fun FitText(
    text: String,
    style: TextStyle,
    minScale: Float,
) {
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        AutoFitText(text, style, maxWidth, minScale, TextOverflow.Ellipsis)
    }
}

@Composable
private fun MoonStatCard(
    forecast: NativeForecast,
    palette: NativePalette,
    modifier: Modifier,
) {
    val day = forecast.daily?.data?.firstOrNull()
    var phase = day?.moonPhase ?: ""
    val timeZone = TimeZone.getTimeZone(forecast.timeZone ?: TimeZone.getDefault().id)
    val fullMoon = nextFullMoon(forecast.moonPhases, Date(), timeZone)
    val fullMoonText = if (phase == "Full") {
        stringResource(R.string.moon_full_now)
    } else if (fullMoon == null) {
        null
    } else if (daysBetween(Date(), fullMoon, timeZone) == 1) {
        stringResource(R.string.moon_full_tomorrow)
    } else {
        val format = SimpleDateFormat("MMM d", Locale.US)
        format.timeZone = timeZone
        stringResource(R.string.moon_full_on_date, format.format(fullMoon))
    }
    val title = stringResource(
        if ("Waxing" in phase) {
            R.string.moon_waxing
        } else if ("Waning" in phase) {
            R.string.moon_waning
        } else {
            R.string.moon_phase
        },
    )
    if ("Crescent" in phase) {
        phase = stringResource(R.string.moon_crescent)
    } else if ("Gibbous" in phase) {
        phase = stringResource(R.string.moon_gibbous)
    } else if ("First" in phase) {
        phase = stringResource(R.string.moon_first_quarter)
    } else if ("Last" in phase) {
        phase = stringResource(R.string.moon_last_quarter)
    } else if ("Full" in phase) {
        phase = stringResource(R.string.moon_full)
    } else if ("New" in phase) {
        phase = stringResource(R.string.moon_new)
    }
    SmallStatCard(
        title = title,
        value = phase,
        icon = statIcon("moon-" + (day?.moonIcon ?: "")),
        iconTint = null,
        subtitle = stringResource(
            R.string.moon_illumination,
            formatPercent(day?.moonIllumination ?: 0f),
        ),
        summary = fullMoonText,
        palette = palette,
        modifier = modifier,
    )
}

@Composable
private fun MoreConditionsCard(
    palette: NativePalette,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val label = stringResource(R.string.stat_more_conditions)
    val description = stringResource(R.string.stat_more_conditions_description)
    Column(
        modifier = modifier
            .statCardBackground(palette, palette.cardBackground, 20.dp)
            .clickable(role = Role.Button, onClick = onClick)
            .clearAndSetSemantics {
                contentDescription = description
                role = Role.Button
            }
            .padding(vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NativeIcon(
            R.drawable.ic_more_conditions,
            nativeIconModifier(Modifier.size(20.dp)),
            ColorFilter.tint(palette.secondaryText),
        )
        NativeText(
            label,
            style = nativeTextStyle(palette.secondaryText, 13.sp, textAlign = TextAlign.Center),
        )
    }
}

@Composable
private fun PrecipStatCard(
    forecast: NativeForecast,
    units: String?,
    palette: NativePalette,
    modifier: Modifier,
) {
    val hours = forecast.hourly?.data ?: emptyList()
    val hour = hours.firstOrNull() ?: NativeHour()
    val probability = hour.precipProbability ?: 0f
    // Below a 0.2 chance the stat counts as unlikely: the value shows 0% and the icon stays the
    // off variant.
    val likely = precipChance(probability) >= 0.2f
    val outlook = precipOutlook(forecast.minutely?.data ?: emptyList(), hours)
    val type = precipTypeCompact(precipType(hour, units))
    // The icon follows the current hour's icon only when rain is likely. The "stat-" prefix is
    // removed before statIcon, so "stat-precip-rain" looks up stat_precip_rain.
    var iconName = "stat-precip-off"
    if (likely) {
        if (hour.icon in listOf("light-rain", "light-rain-night", "rain", "rain-night")) {
            iconName = "stat-precip-rain"
        } else if (hour.icon in listOf("heavy-rain", "heavy-rain-night", "thunderstorm", "thunderstorm-night")) {
            iconName = "stat-precip-heavy-rain"
        } else {
            val icon = hour.icon
            if (icon != null && "snow" in icon) {
                iconName = "stat-precip-snow"
            }
        }
    }
    // StartsLater and Dry give an empty subtitle, which steers the summary to one of the later
    // branches.
    val subtitle = when (outlook) {
        is PrecipOutlook.EndsIn -> stringResource(R.string.precip_ending_in, type, outlook.minutes)
        PrecipOutlook.Ongoing -> stringResource(R.string.precip_ongoing, type)
        is PrecipOutlook.StartsIn -> stringResource(R.string.precip_starting_in, type, outlook.minutes)
        else -> ""
    }
    // The hour counts as dry when its intensity is zero or its chance is under the threshold.
    val dry = (hour.precipIntensity ?: 0f) == 0f || !likely
    // A minute-level subtitle brings the accumulation summary. Otherwise, a dry hour with rain
    // starting later names that hour's type: StartsLater(3) reads hours[2].
    val summary = if (subtitle.length > 0) {
        stringResource(R.string.precip_accumulation, hour.precipAccumulation ?: "0")
    } else if (dry && outlook is PrecipOutlook.StartsLater) {
        val laterType = hours.getOrNull(outlook.hours - 1)?.let { precipType(it, units) } ?: ""
        stringResource(R.string.precip_starting_in_hours, precipTypeCompact(laterType), outlook.hours)
    } else {
        stringResource(R.string.precip_none_expected)
    }
    SmallStatCard(
        title = stringResource(R.string.stat_precip),
        value = formatPercent(if (likely) precipChance(probability) else 0f),
        icon = statIcon(iconName.removePrefix("stat-")),
        iconTint = null,
        subtitle = subtitle,
        summary = summary,
        palette = palette,
        modifier = modifier,
    )
}

@Composable
private fun SmallStatCard(
    title: String,
    value: String?,
    icon: Int,
    iconTint: Color?,
    subtitle: String,
    summary: String?,
    palette: NativePalette,
    modifier: Modifier,
    accessibleValue: String? = null,
) {
    val description = listSentence(listOfNotNull(title, accessibleValue ?: value, subtitle, summary))
    Column(
        modifier = modifier
            .clearAndSetSemantics { contentDescription = description }
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                FitText(
                    title.uppercase(Locale.getDefault()),
                    STAT_TITLE_STYLE.copy(color = palette.primaryText),
                    0.75f,
                )
                if (value != null) {
                    FitText(value, nativeTextStyle(palette.primaryText, 19.sp, FontWeight.Medium), 0.8f)
                }
            }
            // Zero is what statIcon returns when no drawable matched, so no icon is drawn and the
            // text column takes the full row.
            if (icon != 0) {
                NativeIcon(
                    icon,
                    nativeIconModifier(Modifier.size(28.dp)),
                    iconTint?.let { ColorFilter.tint(it) },
                )
            }
        }
        Column(Modifier.padding(top = 4.dp)) {
            FitText(subtitle, subtitleStyle(palette), 0.9f)
            if (summary != null) {
                FitText(summary, subtitleStyle(palette), 0.9f)
            }
        }
    }
}
