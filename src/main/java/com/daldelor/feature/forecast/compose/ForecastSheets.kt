package com.daldelor.feature.forecast.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.Strings
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/*
 * The bodies of the forecast's bottom sheets, under the names the sheets call them by.
 */

@Composable
private fun SheetTitle(title: String, palette: NativePalette) {
    BasicText(
        title,
        Modifier.padding(start = 20.dp, end = 20.dp, bottom = 12.dp).semantics { heading() },
        style = textStyle(palette.primaryText, 20.sp, FontWeight.SemiBold),
    )
}

/** The week: one card per day, up to eight. */
@Composable
fun WeekSheetContent(title: String, state: NativeForecastState) {
    val palette = if (isSystemInDarkTheme()) NativeDarkPalette else NativeLightPalette
    val timeZone = TimeZone.getTimeZone(state.forecast.timezone ?: TimeZone.getDefault().id)
    val format = SimpleDateFormat("EEEE", Locale.getDefault()).also { it.timeZone = timeZone }
    Column(Modifier.verticalScroll(rememberScrollState()).navigationBarsPadding().padding(bottom = 16.dp)) {
        SheetTitle(title, palette)
        for (day in state.forecast.daily?.data.orEmpty().take(8)) {
            val chance = roundedProbability(day.precipProbability ?: 0f)
            Row(
                Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .statCardBackground(palette, palette.cardBackground, 25.dp)
                    .padding(horizontal = 18.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RedactableImage(conditionIconRes(day.icon), Modifier.size(40.dp))
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    BasicText(
                        (parseIsoDate(day.time)?.let(format::format) ?: "") + "  " +
                            formatDegrees(day.temperatureMax) + " / " + formatDegrees(day.temperatureMin),
                        style = textStyle(temperatureColor(palette, state.theme, day.temperatureMax, state.units), 17.sp, FontWeight.SemiBold),
                    )
                    day.summary?.let { BasicText(it, style = bodyTextStyle(palette.secondaryText)) }
                }
                if (chance >= 0.2f) {
                    val snow = dayIconKey(day, state.units) == "snow"
                    BasicText(formatPercent(chance), style = textStyle(if (snow) palette.snowTint else palette.rain, 15.sp, FontWeight.SemiBold))
                }
            }
        }
    }
}

/** All the conditions, every stat as a card, in as many columns as fit. */
@Composable
fun ConditionsSheetBody(state: NativeForecastState, title: String) {
    val palette = if (isSystemInDarkTheme()) NativeDarkPalette else NativeLightPalette
    Column(Modifier.verticalScroll(rememberScrollState()).navigationBarsPadding().padding(bottom = 16.dp)) {
        SheetTitle(title, palette)
        BoxWithConstraints(Modifier.padding(horizontal = 16.dp)) {
            val columns = columnCountForWidth(maxWidth.value)
            val heightModifier = sameHeightModifier(state)
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                NativeStat.values().toList().chunked(columns).forEach { row ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        row.forEach { stat ->
                            StatCard(stat, state, palette, palette.cardBackground, heightModifier.weight(1f), null)
                        }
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

fun alertAccentColor(isSevere: Boolean): Color = Color(AlertsSheetKt.alertAccentColor(isSevere).toULong())

/** The alerts for [locationLabel]: title, collapsed description, issuer and link of each. */
@Composable
fun AlertsSheetContent(locationLabel: String, alerts: List<NativeAlert>, isSevere: Boolean, onLink: (String) -> Unit) {
    val palette = if (isSystemInDarkTheme()) NativeDarkPalette else NativeLightPalette
    Column(Modifier.verticalScroll(rememberScrollState()).navigationBarsPadding().padding(bottom = 16.dp)) {
        SheetTitle(locationLabel, palette)
        alerts.forEach { AlertCard(it, isSevere, alerts.size == 1, palette, onLink) }
    }
}

@Composable
private fun AlertCard(alert: NativeAlert, isSevere: Boolean, isOnlyAlert: Boolean, palette: NativePalette, onLink: (String) -> Unit) {
    var expanded by rememberSaveable(alert.id) { mutableStateOf(false) }
    val background = if (isOnlyAlert) alertAccentColor(isSevere) else Color((if (isSevere) palette.alertSevere else palette.alert).toULong())
    val title = alert.title?.takeIf { it.isNotEmpty() }
        ?.let { stringResource(if (isSevere) Strings.severeAlertTitleFormat else Strings.alertTitleFormat, it) }
        ?: stringResource(if (isSevere) Strings.severeAlertFallbackTitle else Strings.alertFallbackTitle)
    val description = AlertsSheetKt.normalizeAlertText(alert.description)
    Column(
        Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(background)
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        BasicText(title, style = textStyle(Color.White, 17.sp, FontWeight.SemiBold))
        BasicText(
            description,
            style = bodyTextStyle(Color.White),
            maxLines = if (expanded) Int.MAX_VALUE else 4,
            overflow = TextOverflow.Ellipsis,
        )
        if (!expanded && description.isNotEmpty()) {
            BasicText(
                stringResource(Strings.showMoreLabel),
                Modifier.clickable { expanded = true },
                style = textStyle(Color.White, 15.sp, FontWeight.SemiBold),
            )
        }
        alert.source?.takeIf { it.isNotEmpty() }?.let { source ->
            val url = alert.url
            BasicText(
                source,
                if (url != null) Modifier.clickable { onLink(url) } else Modifier,
                style = textStyle(Color.White.copy(alpha = 0.8f), 13.sp),
            )
        }
    }
}
