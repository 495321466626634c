/*
 * Renders an hourly forecast sheet with two parts: a horizontally scrolling strip of up to 36 hour
 * cards, with a day chip wherever the date changes, and below it a grid of stat cards for the
 * selected hour. HourSheetContent owns the saveable selected index. HourStrip changes that index
 * only by watching its own scroll position, and taps on cards or chips simply animate the scroll.
 * HourStats then builds the selected hour's cards with hourStatCards and lays them out in as many
 * columns as the width allows. hourCenters, scrollOffsetFor and nearestHourIndex share one fixed
 * geometry (100dp cards, 10dp gaps, 52.5dp per chip), and that geometry has to match the real
 * layout for scroll-to-select to land on the right hour.
 */
package com.daldelor.feature.forecast.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import resources.R
import com.daldelor.feature.forecast.compose.statIcon as statIconRes
import com.daldelor.feature.forecast.compose.listSentence as accessibilityLabel
import com.daldelor.feature.forecast.compose.dewPointLevel as dewPointLevelKey

/**
 * Center alignment with Trim.None keeps the full line height above and below each line, so stacked
 * labels and values keep even spacing.
 */
private val statLineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)

/**
 * The color is left unspecified because MiniStatValue copies in the real color and a scaled font
 * size before drawing.
 */
private val miniStatLabelStyle = forecastTextStyle(Color.Unspecified, 13.sp, FontWeight.W500).copy(
    letterSpacing = 0.02.sp,
    lineHeight = 17.sp,
    lineHeightStyle = statLineHeightStyle
)

/**
 * Value line of a mini stat card. It is paired with miniStatLabelStyle both in width measurement
 * and in the scaled copies MiniStatValue makes.
 */
private val miniStatValueStyle = forecastTextStyle(Color.Unspecified, 19.sp, FontWeight.W600).copy(
    lineHeight = 25.sp,
    lineHeightStyle = statLineHeightStyle
)

@Composable
fun HourSheetContent(title: String, initialIndex: Int, state: NativeForecastState) {
    val palette = if (isSystemInDarkTheme()) darkNativePalette() else lightNativePalette()
    val density = LocalDensity.current
    // Only the first 36 hourly entries are shown. For example, 48 entries give 36 cards. Missing
    // hourly data gives an empty strip, and because getOrNull then finds nothing, no stats appear.
    val hours = (state.forecast.hourly?.data ?: emptyList()).take(36)
    // initialIndex seeds the selection only on first composition, and rememberSaveable keeps later
    // selections across state restoration. After that, scrolling the strip drives the value.
    var selectedIndex by rememberSaveable { mutableIntStateOf(initialIndex) }

    // Font scaling is capped so the fixed-height hour cards keep their layout.
    CompositionLocalProvider(
        LocalDensity provides Density(density.density, density.fontScale.coerceAtMost(1.35f))
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            BasicText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp)
                    .semantics { heading() },
                style = forecastTextStyle(palette.primaryText, 17.sp, FontWeight.W500, textAlign = TextAlign.Center),
                overflow = TextOverflow.Clip,
                maxLines = 1
            )
            // maxHeight is the height left under the title. Making the scrolling column at least
            // that tall lets SpaceBetween push the stats to the bottom when they fit, while taller
            // content still scrolls.
            BoxWithConstraints(modifier = Modifier.weight(1f)) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .verticalScroll(rememberScrollState())
                        .heightIn(min = maxHeight)
                        .padding(bottom = 16.dp)
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    HourStrip(hours, initialIndex, selectedIndex, { selectedIndex = it }, state, palette)
                    // A selection outside the list, such as an initialIndex past the last hour,
                    // shows no stats block at all.
                    hours.getOrNull(selectedIndex)?.let { hour ->
                        HourStats(hour, state, palette)
                    }
                }
            }
        }
    }
}

@Composable
private fun HourStrip(
    hours: List<NativeHour>,
    initialIndex: Int,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    state: NativeForecastState,
    palette: NativePalette
) {
    // A null forecast timezone falls back to the device zone. TimeZone.getTimeZone returns GMT for
    // an ID it does not recognise.
    val timeZone = TimeZone.getTimeZone(state.forecast.timezone ?: TimeZone.getDefault().id)
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).also { it.timeZone = timeZone }
    val weekdayFormat = SimpleDateFormat("EEE", Locale.US).also { it.timeZone = timeZone }
    // Parsing happens once per hours list. Entries parseIsoDate cannot read stay null, so they get
    // no sun event and never start a separator.
    val dates = remember(hours) { hours.map { parseIsoDate(it.time) } }
    val sunEvents = remember(dates) {
        dates.map { date ->
            date?.let { sunEventAt(it, state.forecast.daily?.data ?: emptyList(), timeZone) }
        }
    }
    // A day chip goes before each hour that starts a new day.
    val separators = remember(hours) {
        // The first hour never gets a chip because it has no previous hour. A chip appears when
        // neighbouring hours fall on different yyyy-MM-dd dates in the forecast zone, for example
        // 23:00 followed by 00:00.
        dates.mapIndexed { index, date ->
            val previous = dates.getOrNull(index - 1)
            date != null && previous != null && dayFormat.format(date) != dayFormat.format(previous)
        }
    }

    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Side space that lets the first and last card scroll to the middle.
        val edgePadding = (maxWidth.value - 50f) / 2f
        // Centers are in dp from the start of the scrolling row. For example, a 400dp width gives
        // edgePadding 175, so with no chips the centers are 225, 335, 445, and so on.
        val centers = remember(separators, edgePadding) { hourCenters(separators, edgePadding) }
        val density = LocalDensity.current.density
        // The first scroll offset centers initialIndex. Example: width 400dp at density 2, index
        // 0, center 225 minus half-width 200 gives 25dp, which is 50px.
        val scrollState = rememberScrollState(scrollOffsetFor(centers, this, density, initialIndex))
        val scope = rememberCoroutineScope()

        // The effect restarts whenever the centers change. Each scroll value in px is divided by
        // density to get dp, then half the viewport is added to find the content position under
        // the middle. For example, 50px at density 2 gives 25 + 200 = 225, which is index 0.
        LaunchedEffect(centers) {
            snapshotFlow { scrollState.value }.collect { offset ->
                nearestHourIndex(offset / density + maxWidth.value / 2f, centers)?.let(onSelect)
            }
        }

        Row(
            modifier = Modifier
                .height(220.dp)
                .horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // 10dp is subtracted because spacedBy adds a 10dp gap after this spacer, so the first
            // card starts exactly at edgePadding, where hourCenters begins.
            Spacer(modifier = Modifier.width((edgePadding - 10f).dp))
            hours.forEachIndexed { index, hour ->
                if (separators[index]) {
                    val date = dates[index] ?: Date()
                    // The chip is lifted with zIndex and moved down 10dp, so it sits over the card
                    // strip without taking part in vertical arrangement. Tapping it scrolls to the
                    // hour that follows it.
                    ForecastChip(
                        weekdayFormat.format(date),
                        false,
                        false,
                        palette,
                        palette.chipBackground,
                        Modifier
                            .scrollFade(scrollState)
                            .zIndex(1f)
                            .offset(y = 10.dp)
                    ) {
                        // Only the scroll is animated here. The selection changes afterwards
                        // through the snapshotFlow collector as the centers pass the middle.
                        scope.launch {
                            scrollState.animateScrollTo(
                                scrollOffsetFor(centers, this@BoxWithConstraints, density, index)
                            )
                        }
                    }
                }
                // The card's tap works the same way as the chip's: it scrolls its own index to the
                // middle, and the selection follows from the scroll position.
                HourCard(
                    hour,
                    sunEvents[index],
                    dates[index],
                    index == selectedIndex,
                    state,
                    timeZone,
                    palette
                ) {
                    scope.launch {
                        scrollState.animateScrollTo(
                            scrollOffsetFor(centers, this@BoxWithConstraints, density, index)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width((edgePadding - 10f).dp))
        }
    }
}

/**
 * Converts a dp center into a px scroll offset that puts that center at the viewport middle. An
 * unknown index uses center 0, and any negative result clamps to 0, so early cards near the start
 * simply leave the scroll at its beginning.
 */
private fun scrollOffsetFor(
    centers: List<Float>,
    scope: BoxWithConstraintsScope,
    density: Float,
    index: Int
): Int =
    ((centers.getOrElse(index) { 0f } - scope.maxWidth.value / 2f) * density).roundToInt().coerceAtLeast(0)

/**
 * The card's 100dp width must stay in step with the 100dp card and 110dp step assumed by
 * hourCenters. When the hour holds a sunrise or sunset, the card shows that event's exact minute
 * and its icon instead of the hourly ones.
 */
@Composable
private fun HourCard(
    hour: NativeHour,
    sunEvent: Pair<String, Date>?,
    date: Date?,
    isSelected: Boolean,
    state: NativeForecastState,
    zone: TimeZone,
    palette: NativePalette,
    onClick: () -> Unit
) {
    val temperatureColor = paletteColorFor(palette, state.displayMode, hour.temperature, state.units)
    val shape = RoundedCornerShape(24.dp)
    // A sun event gives a minute-precision label such as 6:42. Otherwise the hour format gives
    // labels like 3pm or 15:00. An unreadable time shows a dash.
    val timeLabel = if (sunEvent != null) {
        SimpleDateFormat(if (state.timeFormat == "24") "H:mm" else "h:mm", Locale.US)
            .also { it.timeZone = zone }
            .format(sunEvent.second)
    } else if (date != null) {
        hourFormatFor(state.timeFormat, zone).format(date).lowercase(Locale.US)
    } else {
        "-"
    }
    // The rounded probability is shown only at 0.2 or above. hourStatCards applies the same
    // rounding and threshold, so the card and the stats agree.
    val precipitation = roundToNearestTwentieth(hour.precipProbability ?: 0f)
    val isSnow = hourIconKey(hour, state.units) == "snow"
    val description = hourDescription(hour, timeLabel, state.units)

    Column(
        modifier = Modifier
            .width(100.dp)
            .height(220.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .clearAndSetSemantics {
                contentDescription = description
                selected = isSelected
            },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BasicText(
            text = timeLabel,
            style = forecastTextStyle(palette.primaryText, 17.sp, textAlign = TextAlign.Center),
            maxLines = 1
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .tintedSurface(palette, palette.cardBackground, 24.dp)
                .border(4.dp, if (isSelected) temperatureColor else Color.Transparent, shape)
                .padding(horizontal = 6.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val fontSize = scaledFontSize(20f, 1.1f)
            BasicText(
                text = formatDegrees(displayTemperature(hour)),
                modifier = Modifier.offset(x = 3.dp),
                style = forecastTextStyle(temperatureColor, fontSize, FontWeight.W600),
                maxLines = 1
            )
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(conditionIconRes(sunEvent?.first ?: hour.icon)),
                contentDescription = null,
                modifier = Modifier.size(60.dp)
            )
            Spacer(modifier = Modifier.weight(1f))
            // Percent text is colored with the snow tint when hourIconKey reports snow, and with
            // the rain color otherwise.
            if (precipitation >= 0.2f) {
                BasicText(
                    text = formatPercent(precipitation),
                    modifier = Modifier.offset(x = 3.dp),
                    style = forecastTextStyle(if (isSnow) palette.snowTint else palette.rain, fontSize, FontWeight.W600),
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
private fun HourStats(hour: NativeHour, state: NativeForecastState, palette: NativePalette) {
    val timeZone = TimeZone.getTimeZone(state.forecast.timezone ?: TimeZone.getDefault().id)
    val date = parseIsoDate(hour.time)
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).also { it.timeZone = timeZone }
    // The hour counts as today when its date in the forecast zone matches the current moment's
    // date in that zone. Otherwise the label is the weekday abbreviation, or empty if the time
    // could not be parsed.
    val dayLabel = if (date != null && dayFormat.format(date) == dayFormat.format(Date())) {
        stringResource(R.string.today)
    } else {
        date?.let { SimpleDateFormat("EEE", Locale.US).also { format -> format.timeZone = timeZone }.format(it) } ?: ""
    }
    val timeLabel = date?.let { hourFormatFor(state.timeFormat, timeZone).format(it).lowercase(Locale.US) } ?: "-"
    val title = stringResource(R.string.hour_stats_title, dayLabel, timeLabel)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BasicText(
            text = title,
            style = forecastTextStyle(palette.primaryText, 17.sp, FontWeight.W500, textAlign = TextAlign.Center)
        )
        BasicText(
            text = hour.summary ?: "",
            modifier = Modifier.padding(bottom = 8.dp),
            style = bodyTextStyle(palette.primaryText).copy(textAlign = TextAlign.Center)
        )
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // Examples: 360dp gives (360 + 8) / 168 = 2.19, which is 2 columns; 504dp gives 3;
            // anything under 160dp still gets 1.
            val columns = columnCountForWidth(maxWidth.value)
            val cards = hourStatCards(hour, palette, state)
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Cards fill the grid row by row. Six cards in 4 columns give one full row and
                // then a row of 2 cards.
                cards.chunked(columns).forEach { rowCards ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        rowCards.forEach { card ->
                            MiniStatCard(card, palette, Modifier.weight(1f))
                        }
                        // Empty slots keep the last row's cards as wide as those above.
                        repeat(columns - rowCards.size) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

/**
 * This function is Composable only because it reads string resources. It always returns the same
 * six cards in a fixed order. Cards without a secondary pair pass null for it, and MiniStatCard
 * then draws a single column.
 */
@Composable
private fun hourStatCards(
    hour: NativeHour,
    palette: NativePalette,
    state: NativeForecastState
): List<ConditionsSheetItem> {
    val temperatureLabel = stringResource(R.string.stat_temperature)
    val feelsLikeLabel = stringResource(R.string.stat_feels_like)
    val temperature = formatDegrees(displayTemperature(hour))
    // Feels-like falls back to the raw temperature when no apparent temperature is given.
    val feelsLike = formatDegrees(hour.apparentTemperature ?: hour.temperature)
    val hasPrecipitation = roundToNearestTwentieth(hour.precipProbability ?: 0f) >= 0.2f
    val precipitationLabel = stringResource(R.string.stat_precipitation)
    val precipitationValue = if (hasPrecipitation) {
        formatPercent(roundToNearestTwentieth(hour.precipProbability ?: 0f))
    } else {
        stringResource(R.string.stat_precipitation_none)
    }
    // When there is no precipitation, the type label and the type are both null, so listOfNotNull
    // leaves them out of the spoken text and the card shows one column.
    val precipitationTypeLabel = if (hasPrecipitation) {
        stringResource(R.string.stat_precipitation_type)
    } else {
        null
    }
    val precipitationType = if (hasPrecipitation) {
        hour.precipType ?: stringResource(R.string.stat_unavailable)
    } else {
        null
    }
    val windLabel = stringResource(R.string.stat_wind)
    val uvLabel = stringResource(R.string.stat_uv_index)
    // A missing UV index shows the unavailable string, and the uvCard then uses a separate
    // accessibility string instead of listing the parts.
    val uvValue = hour.uvIndex?.toString() ?: stringResource(R.string.stat_unavailable)
    val humidityLabel = stringResource(R.string.stat_humidity)
    // A missing humidity value is displayed as 0 percent.
    val humidity = formatPercent(hour.humidity ?: 0f)
    val dewPoint = formatDegrees(hour.dewPoint)
    val visibilityLabel = stringResource(R.string.stat_visibility)

    val temperatureCard = ConditionsSheetItem(
        temperatureLabel,
        temperature,
        feelsLikeLabel,
        feelsLike,
        statIconRes("temp"),
        paletteColorFor(palette, state.displayMode, hour.temperature, state.units),
        accessibilityLabel(
            listOf(stringResource(R.string.a11y_temperature), temperature, feelsLikeLabel, feelsLike)
        ),
        null
    )
    val precipitationCard = ConditionsSheetItem(
        precipitationLabel,
        precipitationValue,
        precipitationTypeLabel,
        precipitationType,
        statIconRes(precipitationStatIcon(hour.icon, hasPrecipitation).removePrefix("stat-")),
        null,
        accessibilityLabel(
            listOfNotNull(
                stringResource(R.string.a11y_precipitation),
                precipitationValue,
                precipitationTypeLabel,
                precipitationType
            )
        ),
        null
    )
    val windCard = ConditionsSheetItem(
        windLabel,
        hour.wind,
        null,
        null,
        statIconRes("wind-" + (hour.windDirection ?: "-")),
        levelColor(5),
        accessibilityLabel(listOfNotNull(windLabel, hour.wind, hour.windDescription)),
        null
    )
    val uvCard = ConditionsSheetItem(
        uvLabel,
        uvValue,
        null,
        null,
        statIconRes("uv"),
        levelColor(hour.uvLevel ?: 999),
        if (hour.uvIndex == null) {
            stringResource(R.string.a11y_uv_unavailable)
        } else {
            accessibilityLabel(listOfNotNull(uvLabel, uvValue, hour.uvDescription))
        },
        null
    )
    val dewPointLabel = stringResource(R.string.stat_dew_point)
    val humidityCard = ConditionsSheetItem(
        humidityLabel,
        humidity,
        dewPointLabel,
        dewPoint,
        statIconRes("dewpoint-" + dewPointLevelKey(hour.dewPointLevel ?: 0)),
        palette.rain,
        accessibilityLabel(
            listOfNotNull(
                humidityLabel,
                humidity,
                stringResource(R.string.a11y_dew_point),
                dewPoint,
                hour.dewPointDescription
            )
        ),
        null
    )
    val visibilityCard = ConditionsSheetItem(
        visibilityLabel,
        hour.visibility,
        null,
        null,
        statIconRes("visibility"),
        levelColor(visibilityLevel(hour.visibilityDistance ?: 999)),
        accessibilityLabel(listOfNotNull(visibilityLabel, hour.visibility)),
        null
    )

    return listOf(temperatureCard, precipitationCard, windCard, uvCard, humidityCard, visibilityCard)
}

/**
 * Draws the stat text as one or two label-over-value columns, shrunk together to fit, plus an
 * optional icon on the right. The whole card reads as its spokenText, and a second column appears
 * only when both detail and label are present.
 */
@Composable
private fun MiniStatCard(item: ConditionsSheetItem, palette: NativePalette, modifier: Modifier) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(palette.cardBackground)
            .clearAndSetSemantics { contentDescription = item.spokenText }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BoxWithConstraints(modifier = Modifier.weight(1f)) {
            val textMeasurer = rememberTextMeasurer()
            val hasSecondary = item.detail != null && item.label != null
            // Widths are measured in px at the unscaled styles, on the uppercased label, the same
            // form MiniStatValue draws.
            val primaryWidth = maxTextWidth(
                textMeasurer,
                item.title.uppercase(Locale.getDefault()) to miniStatLabelStyle,
                item.subtitle to miniStatValueStyle
            )
            val secondaryWidth = if (hasSecondary) {
                maxTextWidth(
                    textMeasurer,
                    item.detail?.uppercase(Locale.getDefault()) to miniStatLabelStyle,
                    item.label to miniStatValueStyle
                )
            } else {
                null
            }
            // Example: 120dp available at density 2 is 240px. With column widths 150 and 130 px
            // and a 16px gap, the scale is (240 - 16) / 280 = 0.8.
            val density = LocalDensity.current.density
            // Both columns shrink by the same factor so the widest text fits the card.
            val scale = computeColumnScale(
                maxWidth.value * density,
                listOfNotNull(primaryWidth, secondaryWidth),
                density * 8f
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                MiniStatValue(item.title, item.subtitle, palette.primaryText, scale)
                if (hasSecondary) {
                    MiniStatValue(item.detail ?: "", item.label, palette.secondaryText, scale)
                }
            }
        }
        // An order of 0 means no icon is drawn. When icon is null, the drawable keeps its own
        // colors, because no tint filter is applied.
        if (item.order != 0) {
            Image(
                painter = painterResource(item.order),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                colorFilter = item.icon?.let { ColorFilter.tint(it) }
            )
        }
    }
}

/**
 * Returns the widest single-line width in px among the pairs. A null text counts as 0, so a card
 * with no value is sized by its label alone.
 */
private fun maxTextWidth(textMeasurer: TextMeasurer, vararg texts: Pair<String?, TextStyle>): Float =
    texts.maxOf { (text, style) ->
        if (text != null) {
            textMeasurer.measure(text, style, softWrap = false, maxLines = 1).size.width
        } else {
            0
        }
    }.toFloat()

@Composable
private fun MiniStatValue(label: String, value: String?, color: Color, scale: Float) {
    Column {
        BasicText(
            text = label.uppercase(Locale.getDefault()),
            style = miniStatLabelStyle.copy(color = color, fontSize = miniStatLabelStyle.fontSize * scale),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        if (value != null) {
            BasicText(
                text = value,
                style = miniStatValueStyle.copy(color = color, fontSize = miniStatValueStyle.fontSize * scale),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

// Each hour card is 100dp wide with 10dp spacing; a day chip adds 52.5dp before its hour.
fun hourCenters(separators: List<Boolean>, startOffset: Float): List<Float> {
    // Example: start 175 with separators [false, true]. The first center is 225 and the offset
    // moves to 285. The chip then adds 52.5, giving 337.5, so the second center is 387.5.
    var offset = startOffset
    return separators.map { separator ->
        if (separator) {
            offset += 52.5f
        }
        val center = offset + 50f
        offset += 110f
        center
    }
}

/**
 * Any timeFormat other than "24", including null, gives 12-hour output such as 3PM, which callers
 * lowercase to 3pm. The 24-hour pattern prints whole hours like 15:00.
 */
private fun hourFormatFor(timeFormat: String?, zone: TimeZone): SimpleDateFormat =
    SimpleDateFormat(if (timeFormat == "24") "H:00" else "ha", Locale.US).also { it.timeZone = zone }

/**
 * A position matches a center only within 50dp, which is half a card. Positions inside the 10dp
 * gaps match nothing and return null, so the current selection is kept.
 */
fun nearestHourIndex(position: Float, centers: List<Float>): Int? {
    val index = centers.indexOfFirst { abs(it - position) < 50f }
    return index.takeIf { it >= 0 }
}

/**
 * Checks run in order. No precipitation always gives the off icon. The exact rain and heavy-rain
 * lists come before the snow substring test, and a null or unlisted icon, for example fog, falls
 * through to off.
 */
fun precipitationStatIcon(icon: String?, hasPrecipitation: Boolean): String {
    if (!hasPrecipitation) {
        return "stat-precip-off"
    }
    if (icon in listOf("light-rain", "light-rain-night", "rain", "rain-night")) {
        return "stat-precip-rain"
    }
    if (icon in listOf("heavy-rain", "heavy-rain-night", "thunderstorm", "thunderstorm-night")) {
        return "stat-precip-heavy-rain"
    }
    if (icon != null && icon.contains("snow")) {
        return "stat-precip-snow"
    }
    return "stat-precip-off"
}

// Each column needs 160dp plus 8dp spacing.
fun columnCountForWidth(width: Float): Int = ((width + 8f) / 168f).toInt().coerceAtLeast(1)

/**
 * Looks for the daily entry whose date in the zone matches this hour, then compares yyyy-MM-dd-HH
 * keys. For example, an hour at 06:00 with sunrise at 06:42 the same day returns sunrise paired
 * with 06:42. Sunrise is checked first, so it wins if both fall in the same hour.
 */
fun sunEventAt(time: Date, days: List<NativeDay>, timeZone: TimeZone): Pair<String, Date>? {
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).also { it.timeZone = timeZone }
    val hourFormat = SimpleDateFormat("yyyy-MM-dd-HH", Locale.US).also { it.timeZone = timeZone }
    val day = days.firstOrNull { day ->
        parseIsoDate(day.time)?.let { dayFormat.format(it) } == dayFormat.format(time)
    }
    val hourKey = hourFormat.format(time)
    val sunrise = parseIsoDate(day?.sunriseTime)
    val sunset = parseIsoDate(day?.sunsetTime)
    if (sunrise != null && hourFormat.format(sunrise) == hourKey) {
        return "sunrise" to sunrise
    }
    if (sunset != null && hourFormat.format(sunset) == hourKey) {
        return "sunset" to sunset
    }
    return null
}

/**
 * Only gaps between columns count as spacing, so a single column reserves none. The result never
 * enlarges text and never shrinks it below half size.
 */
fun computeColumnScale(available: Float, columns: List<Float>, spacing: Float): Float =
    ((available - spacing * (columns.size - 1)) / columns.sum()).coerceIn(0.5f, 1f)
