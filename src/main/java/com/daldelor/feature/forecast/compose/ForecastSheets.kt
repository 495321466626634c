/*
 * Composes the contents of the week, conditions and alerts sheets from a NativeForecastState or a
 * list of NativeAlert. Each public sheet picks NativeDarkPalette or NativeLightPalette from the
 * system dark-theme setting. It lays its content in a vertically scrolling Column padded for the
 * navigation bar and hands each item to a private card: WeekDayCard per day, StatCard per
 * NativeStat in a grid, and AlertCard per alert. The week and alert sheets run inside
 * CappedFontScale, which swaps LocalDensity for a copy with a capped fontScale; the conditions
 * sheet does not. AlertCard keeps its expanded flag in rememberSaveable, and alertAccentColor
 * supplies the colour of a lone alert.
 */
package com.daldelor.feature.forecast.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.Drawables
import resources.Strings
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/*
 * The bodies of the forecast's bottom sheets, under the names the sheets call them by.
 */

@Composable
private fun SheetTitle(title: String, palette: NativePalette) {
    // Marking the text as a heading lets accessibility services jump straight to the sheet title.
    BasicText(
        title,
        Modifier.padding(start = 20.dp, end = 20.dp, bottom = 12.dp).semantics { heading() },
        style = textStyle(palette.primaryText, 20.sp, FontWeight.SemiBold),
    )
}

/** The sheets' text never grows past 1.35 times its size, whatever the font scale. */
@Composable
private fun CappedFontScale(content: @Composable () -> Unit) {
    // Only fontScale is replaced; the pixel density is passed through, so dp sizes inside stay the
    // same and only sp text is limited.
    val density = LocalDensity.current
    // Example: a system fontScale of 2.0 becomes 1.35, while 1.0 or 1.2 pass through unchanged.
    CompositionLocalProvider(LocalDensity provides Density(density.density, density.fontScale.coerceAtMost(1.35f)), content = content)
}

/** The week: one card per day, up to eight. */
@Composable
fun WeekSheetContent(title: String, state: NativeForecastState) {
    val palette = if (isSystemInDarkTheme()) NativeDarkPalette else NativeLightPalette
    // A forecast without a timezone falls back to the device's default zone id. Java's getTimeZone
    // returns GMT for an id it does not recognise.
    val timeZone = TimeZone.getTimeZone(state.forecast.timezone ?: TimeZone.getDefault().id)
    // Locale.US fixes English day and month names whatever the device language, e.g. "Tue, Mar 5".
    // The formatter takes the forecast's zone so labels follow the location, not the phone.
    val format = SimpleDateFormat("EEE, MMM d", Locale.US).also { it.timeZone = timeZone }
    CappedFontScale {
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp).navigationBarsPadding().padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            BasicText(
                title,
                Modifier.fillMaxWidth().padding(bottom = 8.dp).semantics { heading() },
                style = textStyle(palette.primaryText, 17.sp, FontWeight.SemiBold, textAlign = TextAlign.Center),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A null daily block or null data list gives an empty list, so the sheet then shows
            // only its title.
            for (day in state.forecast.daily?.data.orEmpty().take(8)) {
                // A missing or unparseable time gives an empty label rather than skipping the
                // day's card.
                WeekDayCard(day, parseIsoDate(day.time)?.let(format::format) ?: "", state, palette)
            }
        }
    }
}

@Composable
private fun WeekDayCard(day: NativeDay, dayLabel: String, state: NativeForecastState, palette: NativePalette) {
    // The colour comes from the day's maximum only. The same style is then used for both high and
    // low, and the low is faded with alpha 0.7.
    val highColor = temperatureColor(palette, state.theme, day.temperatureMax, state.units)
    // A missing probability counts as 0, which keeps the precipitation column hidden.
    val chance = roundedProbability(day.precipProbability ?: 0f)
    // Only a "snow" icon key switches to the snow icon and snowTint; every other key uses the rain
    // icon and rain colour.
    val snow = dayIconKey(day, state.units) == "snow"
    Column(
        Modifier
            .fillMaxWidth()
            .statCardBackground(palette, palette.cardBackground, 25.dp)
            .padding(horizontal = 18.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // The icon is fixed at 50 dp, and the weighted text column takes whatever width the icon
        // and the optional precipitation column leave.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            RedactableImage(conditionIconRes(day.icon), Modifier.size(50.dp))
            Column(Modifier.weight(1f)) {
                BasicText(dayLabel, style = textStyle(palette.primaryText, 17.sp, FontWeight.SemiBold))
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    val temperatureStyle = textStyle(highColor, 17.sp, FontWeight.SemiBold)
                    BasicText(formatTemperature(day.temperatureMax), style = temperatureStyle)
                    BasicText(formatTemperature(day.temperatureMin), Modifier.alpha(0.7f), style = temperatureStyle)
                }
            }
            // The threshold applies to the rounded value, so a day whose rounded chance is below
            // 0.2 shows no precipitation column at all.
            if (chance >= 0.2f) {
                Column(horizontalAlignment = Alignment.End) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RedactableImage(if (snow) PrecipCondition.SNOW.iconRes else PrecipCondition.RAIN.iconRes, Modifier.size(18.dp))
                        BasicText(formatPercent(chance), style = textStyle(if (snow) palette.snowTint else palette.rain, 17.sp, FontWeight.SemiBold))
                    }
                    // The accumulation line shows only for a positive amount.
                    if ((day.precipAmount ?: 0f) > 0f) {
                        // If the amount is positive but has no formatted text, "0" is shown.
                        BasicText(day.precipAmountWithUnits ?: "0", style = textStyle(palette.secondaryText, 17.sp, FontWeight.SemiBold))
                    }
                }
            }
        }
        // A null summary still draws an empty text with its vertical padding.
        BasicText(day.summary ?: "", Modifier.fillMaxWidth().padding(vertical = 4.dp), style = bodyTextStyle(palette.primaryText))
    }
}

/** All the conditions, every stat as a card, in as many columns as fit. */
@Composable
fun ConditionsSheetBody(state: NativeForecastState, title: String) {
    val palette = if (isSystemInDarkTheme()) NativeDarkPalette else NativeLightPalette
    // The title sits inside the scrolling column, so it scrolls away with the grid.
    Column(Modifier.verticalScroll(rememberScrollState()).navigationBarsPadding().padding(bottom = 16.dp)) {
        SheetTitle(title, palette)
        BoxWithConstraints(Modifier.padding(horizontal = 16.dp)) {
            // The horizontal padding is applied before BoxWithConstraints measures, so maxWidth is
            // the sheet width minus 32 dp. The column count is derived from that narrower width.
            val columns = columnCountForWidth(maxWidth.value)
            // Every card shares this modifier, and weight(1f) is added per card so cards in one
            // row split its width equally.
            val heightModifier = sameHeightModifier(state)
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Stats keep their declaration order and fill rows left to right. chunked leaves
                // the last row shorter when the count does not divide evenly.
                NativeStat.values().toList().chunked(columns).forEach { row ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        row.forEach { stat ->
                            StatCard(stat, state, palette, palette.cardBackground, heightModifier.weight(1f), null)
                        }
                        // Fillers pad a short last row so its cards keep the same width as the
                        // rows above. Example: 3 columns and 10 stats leave a last row of 1 card
                        // and 2 fillers.
                        repeat(columns - row.size) { Row(Modifier.weight(1f)) {} }
                    }
                }
            }
        }
    }
}

/** Warnings are the severe kind of alert; watches and advisories are not. */
fun hasSevereWeatherAlert(alerts: List<NativeAlert>): Boolean =
    alerts.any { (it.title ?: "").contains("warning", ignoreCase = true) }

/**
 * Turns the raw Long from AlertsSheetKt into a Color through toULong, the same conversion
 * NativeForecastNames applies to palette colours.
 */
fun alertAccentColor(isSevere: Boolean): Color = Color(AlertsSheetKt.alertAccentColor(isSevere).toULong())

/** The alerts for [locationLabel]: title, collapsed description, issuer and link of each. */
@Composable
fun AlertsSheetContent(locationLabel: String, alerts: List<NativeAlert>, isSevere: Boolean, onLink: (String) -> Unit) {
    // The palette is used only for the non-lone alert backgrounds; the heading and card text use
    // fixed white.
    val palette = if (isSystemInDarkTheme()) NativeDarkPalette else NativeLightPalette
    CappedFontScale {
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp).navigationBarsPadding().padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The location label is drawn in fixed white and cut to one line with an ellipsis.
            BasicText(
                locationLabel,
                Modifier.fillMaxWidth().semantics { heading() },
                style = textStyle(Color.White, 17.sp, FontWeight.SemiBold, textAlign = TextAlign.Center),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Every card gets the same isSevere flag. isOnlyAlert is true only when the list holds
            // exactly one alert.
            alerts.forEach { AlertCard(it, isSevere, alerts.size == 1, palette, onLink) }
        }
    }
}

/** "Issued by" the source when there is a link, the source alone without one, a plain link label with no source. */
@Composable
private fun alertIssuer(alert: NativeAlert): String? {
    // An empty source string counts as no source.
    val source = alert.source?.takeIf { it.isNotEmpty() }
    val hasUrl = !alert.url.isNullOrEmpty()
    // The branches are tried in order, so a source with a URL always takes the link form. Example:
    // source "Agency" plus a URL gives issuerWithLinkFormat; "Agency" alone gives sourceFormat.
    return when {
        source != null && hasUrl -> stringResource(Strings.issuerWithLinkFormat, source)
        source != null -> stringResource(Strings.sourceFormat, source)
        hasUrl -> stringResource(Strings.linkOnlyIssuer)
        else -> null
    }
}

/**
 * rememberSaveable is keyed on isOnlyAlert, so when the list changes between one alert and
 * several, expanded resets to the new isOnlyAlert. Otherwise it survives recomposition and
 * saved-state restore.
 */
@Composable
private fun AlertCard(alert: NativeAlert, isSevere: Boolean, isOnlyAlert: Boolean, palette: NativePalette, onLink: (String) -> Unit) {
    // A lone alert opens expanded; among several, each starts collapsed to 220 dp and a tap toggles it.
    var expanded by rememberSaveable(isOnlyAlert) { mutableStateOf(isOnlyAlert) }
    // A lone alert takes the accent colour from alertAccentColor; in a longer list each card uses
    // the palette's alert or alertSevere value.
    val background = if (isOnlyAlert) alertAccentColor(isSevere) else Color((if (isSevere) palette.alertSevere else palette.alert).toULong())
    val description = AlertsSheetKt.normalizeAlertText(alert.description)
    val issuer = alertIssuer(alert)
    // Copying the URL into a local val lets the null check smart-cast it for the lambdas below,
    // which an extension property with a getter would not allow.
    val url = alert.url
    // This label is used only for the accessibility action; the visible link is the issuer text.
    val linkLabel = alert.source?.takeIf { it.isNotEmpty() }?.let { stringResource(Strings.openLinkFromSourceFormat, it) }
        ?: stringResource(Strings.openLinkLabel)
    // The height cap comes before clip and background, so a collapsed card's colour stops at 220
    // dp. The padding comes last, so it falls inside the coloured area.
    Column(
        Modifier
            .fillMaxWidth()
            .then(if (expanded) Modifier else Modifier.heightIn(max = 220.dp))
            .clip(RoundedCornerShape(24.dp))
            .background(background)
            .then(if (isOnlyAlert) Modifier else Modifier.clickable { expanded = !expanded })
            .semantics {
                // The action exists only when there is a URL. Its lambda opens the link and
                // returns true to report the action handled.
                if (url != null) customActions = listOf(CustomAccessibilityAction(linkLabel) { onLink(url); true })
            }
            .padding(if (isOnlyAlert) 8.dp else 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Titles are white and centred whatever the palette, because the card background is an
        // alert colour.
        BasicText(alert.title ?: "", Modifier.fillMaxWidth(), style = textStyle(Color.White, 16.sp, FontWeight.SemiBold, textAlign = TextAlign.Center))
        // While collapsed, weight(1f, fill = false) limits the description to the space left under
        // the 220 dp cap, and the ellipsis marks where it is cut. Expanded, there is no limit.
        BasicText(
            description,
            Modifier.padding(top = 6.dp).then(if (expanded) Modifier else Modifier.weight(1f, fill = false)),
            style = textStyle(Color.White, 15.sp, FontWeight.Normal),
            overflow = TextOverflow.Ellipsis,
        )
        // The issuer appears only once the card is expanded, which a lone alert is from the start.
        if (expanded) {
            if (issuer != null) {
                val issuerStyle = textStyle(Color.White, 13.sp, textAlign = TextAlign.Center)
                // With a URL, the issuer becomes a tap target at least 48 dp tall that opens the
                // link.
                if (url != null) {
                    Box(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { onLink(url) }, contentAlignment = Alignment.Center) {
                        BasicText(issuer, style = issuerStyle)
                    }
                } else {
                    BasicText(issuer, Modifier.fillMaxWidth().padding(top = 12.dp), style = issuerStyle)
                }
            }
        } else {
            // In the collapsed state, a "show more" row with an expand icon replaces the issuer.
            Row(
                Modifier.fillMaxWidth().padding(top = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BasicText(stringResource(Strings.showMoreLabel), style = textStyle(Color.White, 11.sp, FontWeight.Normal))
                Image(painterResource(Drawables.expandIcon), null, Modifier.size(12.dp), colorFilter = ColorFilter.tint(Color.White))
            }
        }
    }
}
