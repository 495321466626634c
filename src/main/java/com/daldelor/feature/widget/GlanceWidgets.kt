/*
 * Draws the Glance home-screen widgets for daily and hourly forecasts. FramedWidget.provideGlance
 * hands control to WidgetFrame, which collects the updater's weather and settings flows and reads
 * the per-widget wallpaper flag from the widget's Preferences state. It then shows the fan-club
 * panel, a placeholder, or the subclass's Content with a theme and condition icon. DailyContent
 * and HourlyContent size their rows from LocalSize and the font scale. The geometry helpers are
 * plain functions, and the layouts and those helpers share framePadding and rowSpacing, so the
 * height arithmetic adds up only while both sides use the same values.
 */
package com.daldelor.feature.widget

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.Dp
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.fillMaxHeight
import com.daldelor.feature.forecast.compose.NativeDarkPalette
import com.daldelor.feature.forecast.compose.NativeLightPalette
import com.daldelor.feature.forecast.compose.accent
import com.daldelor.feature.forecast.compose.paletteColorFor
import com.daldelor.feature.forecast.compose.rain
import com.daldelor.feature.forecast.compose.snowTint
import java.util.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.SizeMode
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.widget.WidgetDisplayPrefs
import app.widget.WidgetSize
import com.daldelor.feature.forecast.compose.ConditionIconsKt
import com.daldelor.feature.home.HomeActivity
import com.daldelor.feature.lorderio.LordeRioActivity
import com.daldelor.models.WidgetData
import com.daldelor.models.WidgetHour
import com.daldelor.models.WidgetStat
import lorderio.SubscriptionStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The padding inside every Glance widget's frame. */
private val framePadding = 14.dp

/** A widget's own option: draw on the wallpaper, with no background of its own. */
val matchWallpaperKey = booleanPreferencesKey("matchWallpaper")

/** The colours a widget draws with. */
class WidgetTheme(val text: Color, val secondary: Color, val background: Color, val dark: Boolean = false) {
    // Both getters build a new ColorProvider from the stored colour on each read.
    val textColor get() = ColorProvider(text)
    val secondaryColor get() = ColorProvider(secondary)
}

/**
 * Night mode is decided first. An explicit "night" or "day" setting wins, "auto" follows the
 * weather state's night flag (null counts as day), and any other value follows the system uiMode.
 * A wallpaper widget gets a transparent background and light text even in day mode, but its dark
 * flag, which picks the palette, is set only at night.
 */
private fun widgetTheme(context: Context, prefs: WidgetDisplayPrefs, state: WidgetState.CurrentWeatherState, matchWallpaper: Boolean): WidgetTheme {
    val night = when (prefs.colors) {
        "night" -> true
        "day" -> false
        "auto" -> state.nightMode ?: false
        else -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
    val background = when {
        matchWallpaper -> Color.Transparent
        night -> Color(0xFF1E2228)
        else -> Color(0xFFF7F8FA)
    }
    return if (night || matchWallpaper) WidgetTheme(Color.White, Color(0xFFB8BEC6), background, night)
    else WidgetTheme(Color(0xFF1E2228), Color(0xFF5A6470), background)
}

/**
 * Every Glance widget's frame: the weather and settings it draws, the fan-club panel for
 * non-members, and a tap that opens the app.
 */
@Composable
fun WidgetFrame(
    provider: WidgetUpdater,
    settings: app.widget.settings.WidgetUpdater,
    subscription: SubscriptionStatus,
    content: @Composable (WidgetState.CurrentWeatherState, ImageProvider, WidgetTheme, WidgetDisplayPrefs) -> Unit,
) {
    // Each collectAsState recomposes the frame when the updater emits new weather or settings.
    val context = LocalContext.current
    val state by provider.widgetFlow.collectAsState()
    val prefs by provider.settingsFlow.collectAsState()
    // The flag lives in this widget's own Glance Preferences state, so instances can differ, and a
    // missing key counts as false.
    val matchWallpaper = currentState<Preferences>()[matchWallpaperKey] == true
    // Without access the frame shows only the fan-club message, with a tap to LordeRioActivity,
    // and no weather is drawn.
    if (!subscription.hasAccess()) {
        Column(
            GlanceModifier.fillMaxSize().background(Color(0xFFF7F8FA)).padding(12.dp)
                .clickable(actionStartActivity<LordeRioActivity>()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(context.getString(resources.R.string.widget_fan_club_short_message), style = TextStyle(fontSize = 13.sp))
        }
        return
    }
    // Any state that is not a CurrentWeatherState shows a centred ellipsis instead of content.
    val current = state as? WidgetState.CurrentWeatherState
    if (current == null) {
        Box(GlanceModifier.fillMaxSize().background(Color(0xFFF7F8FA)), contentAlignment = Alignment.Center) {
            Text("…")
        }
        return
    }
    // The theme and the current-condition icon are computed here and handed to the content lambda
    // together with prefs.
    val theme = widgetTheme(context, prefs, current, matchWallpaper)
    val icon = ImageProvider(ConditionIconsKt.iconResourceId(context, prefs.weatherIcons, current.iconName))
    // The whole framed area opens HomeActivity on tap. framePadding here is the same inset that
    // DailyContent and HourlyContent subtract from LocalSize.
    Box(
        GlanceModifier.fillMaxSize().background(theme.background).padding(framePadding)
            .clickable(actionStartActivity<HomeActivity>()),
    ) {
        content(current, icon, theme, prefs)
    }
}

/** The current-weather widget's layout for its size, the font scale and the data it has. */
fun sizeClassOf(size: DpSize, fontScale: Float, hasStats: Boolean, hourlyCount: Int): WidgetSize {
    // Sizes are divided by the font scale, so larger text makes the widget behave like a smaller
    // one. The checks run in order: a short widget is always Strip and a narrow one Compact,
    // whatever its data. For example, 300×200dp at scale 1 with stats and 5 hours reaches the
    // fourth branch and, at 250 wide or more, gets Hourly. At scale 1.3 it is about 231×154dp,
    // still under 220 high but under 250 wide, so it gets Tall.
    val width = size.width.value / fontScale
    val height = size.height.value / fontScale
    return when {
        height < 80f -> WidgetSize.Strip
        width < 150f -> WidgetSize.Compact
        height < 140f -> WidgetSize.Medium
        height < 220f || !hasStats -> if (hourlyCount > 0 && width >= 250f) WidgetSize.Hourly else WidgetSize.Tall
        else -> WidgetSize.Full
    }
}

/**
 * Draws a whole-degree reading with a degree sign at the given sp size.
 */
@Composable
private fun Temperature(value: Int, theme: WidgetTheme, size: Int) =
    Text("$value°", style = TextStyle(color = theme.textColor, fontSize = size.sp, fontWeight = FontWeight.Medium))

@Composable
fun CurrentWeatherHeader(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme) {
    // The place name takes all the width left after the 28dp icon, the 6dp gap and the
    // temperature.
    Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(state.location, GlanceModifier.defaultWeight(), style = TextStyle(color = theme.textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold))
        Image(icon, null, GlanceModifier.size(28.dp))
        Spacer(GlanceModifier.width(6.dp))
        Temperature(state.current, theme, 20)
    }
}

@Composable
fun CompactCurrent(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme) {
    // Stacked layout for narrow widgets: icon, temperature, then a one-line place name.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(icon, null, GlanceModifier.size(40.dp))
        Temperature(state.current, theme, 26)
        Text(state.location, style = TextStyle(color = theme.secondaryColor, fontSize = 12.sp), maxLines = 1)
    }
}

@Composable
fun TemperatureSection(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme) {
    Column {
        CurrentWeatherHeader(state, icon, theme)
        // The status may wrap to two lines, and the high and low follow on their own line.
        Text(state.status, style = TextStyle(color = theme.textColor, fontSize = 13.sp), maxLines = 2)
        Text("H ${state.high}° · L ${state.low}°", style = TextStyle(color = theme.secondaryColor, fontSize = 12.sp))
    }
}

@Composable
fun CurrentWeatherDetails(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme) {
    Column {
        TemperatureSection(state, icon, theme)
        Text("Feels like ${state.feelsLike}°", style = TextStyle(color = theme.secondaryColor, fontSize = 12.sp))
        // Stats adds up to three more lines below the feels-like line.
        Stats(state, theme)
    }
}

@Composable
private fun Stats(state: WidgetState.CurrentWeatherState, theme: WidgetTheme) {
    // The list is cast unchecked to WidgetStat. Only the first three are drawn, and a null text
    // draws as an empty line.
    @Suppress("UNCHECKED_CAST")
    for (stat in (state.stats as List<WidgetStat>).take(3)) {
        Text(stat.text ?: "", style = TextStyle(color = theme.secondaryColor, fontSize = 12.sp), maxLines = 1)
    }
}

@Composable
private fun HourRow(state: WidgetState.CurrentWeatherState, theme: WidgetTheme, prefs: WidgetDisplayPrefs, count: Int) {
    val context = LocalContext.current
    // Each hour column gets an equal weight, so count columns split the width evenly.
    Row(GlanceModifier.fillMaxWidth().padding(top = 6.dp)) {
        @Suppress("UNCHECKED_CAST")
        for (hour in (state.hourly as List<WidgetHour>).take(count)) {
            Column(GlanceModifier.defaultWeight(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(hour.time ?: "", style = TextStyle(color = theme.secondaryColor, fontSize = 11.sp), maxLines = 1)
                Image(ImageProvider(ConditionIconsKt.iconResourceId(context, prefs.weatherIcons, hour.iconName)), null, GlanceModifier.size(24.dp))
                Text("${hour.temp ?: "-"}°", style = TextStyle(color = theme.textColor, fontSize = 12.sp))
                // The chance is drawn only when the state's hourly switch is on and the hour's own
                // flag is true; a null flag hides it.
                if (state.showHourlyPrecip && hour.showPrecipProb == true) {
                    Text("${hour.precipProb}%", style = TextStyle(color = ColorProvider(Color(0xFF2F80ED)), fontSize = 10.sp))
                }
            }
        }
    }
}

@Composable
fun StatsSection(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme, prefs: WidgetDisplayPrefs) {
    Column {
        TemperatureSection(state, icon, theme)
        // Six hours at most, and fewer when the state has fewer.
        HourRow(state, theme, prefs, 6)
    }
}

@Composable
fun StatsBlock(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme) {
    Column {
        CurrentWeatherDetails(state, icon, theme)
        // Prefs is null here, so DayRows draws these three days without condition icons.
        DayRows(state, theme, null, 3)
    }
}

@Composable
private fun DayRows(state: WidgetState.CurrentWeatherState, theme: WidgetTheme, prefs: WidgetDisplayPrefs?, count: Int) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    for (day in (state.daily as List<WidgetData>).take(count)) {
        Row(GlanceModifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(day.name ?: "", GlanceModifier.defaultWeight(), style = TextStyle(color = theme.textColor, fontSize = 13.sp), maxLines = 1)
            if (prefs != null) {
                Image(ImageProvider(ConditionIconsKt.iconResourceId(context, prefs.weatherIcons, day.iconName)), null, GlanceModifier.size(22.dp))
                Spacer(GlanceModifier.width(6.dp))
            }
            // The percent is followed by two spaces to keep it apart from the temperatures.
            if (day.isShowPrecipProb) Text("${day.precipProb}%  ", style = TextStyle(color = ColorProvider(Color(0xFF2F80ED)), fontSize = 12.sp))
            Text("${day.low ?: "-"}° / ${day.high}°", style = TextStyle(color = theme.textColor, fontSize = 13.sp))
        }
    }
}

/** The current condition beside the place name, in half the content width. */
@Composable
private fun SmallCondition(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme, width: Dp) {
    // The content is right-aligned inside the given width, so the temperature sits against the
    // header's end.
    Row(GlanceModifier.width(width), horizontalAlignment = Alignment.End, verticalAlignment = Alignment.CenterVertically) {
        Image(icon, null, GlanceModifier.size(28.dp))
        Spacer(GlanceModifier.width(6.dp))
        Temperature(state.current, theme, 20)
    }
}

/** The place name, in half the content width when the condition sits beside it. */
@Composable
private fun HeaderRow(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme, wide: Boolean, width: Dp) {
    // When wide, the name is limited to half the content width and the condition takes the other
    // half; otherwise the name gets the full width.
    Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(GlanceModifier.defaultWeight()) {
            Text(state.location, GlanceModifier.width(if (wide) width / 2 else width), style = TextStyle(color = theme.textColor, fontSize = 14.sp), maxLines = 1)
        }
        if (wide) SmallCondition(state, icon, theme, width / 2)
    }
}

/**
 * Gap between day rows. n rows take n·rowHeight + (n−1)·gap, which is why maxColumns adds one gap
 * to both the height and the row height. For example, 170dp with 28dp rows gives 172 / 30 = 5.7,
 * so 5 rows.
 */
private val rowSpacing = 2.dp

/** Number of day rows that fit into the given height, at most eight. */
fun maxColumns(height: Dp, rowHeight: Dp, count: Int): Int =
    minOf(8, minOf(count, ((height + rowSpacing) / (rowHeight + rowSpacing)).toInt())).coerceAtLeast(0)

/** Start offset and length of a day's temperature bar within the given width, keeping a minimum length. */
fun barBounds(low: Int, high: Int, lowest: Int, highest: Int, width: Float): Pair<Float, Float> {
    // Every bar is at least minLength long, so only the rest of the width, range, maps the
    // temperature scale, and equal extremes give a full-width bar. For example, width 200 gives
    // minLength 70 and range 130. On a 10 to 30 scale, a day from 15 to 25 starts at 5/20 × 130 =
    // 32.5 and is 97.5 − 32.5 + 70 = 135 long. The pair is start and length, not start and end.
    val minLength = minOf(70f, 0.45f * width)
    val range = width - minLength
    if (highest == lowest) return 0f to width
    val span = (highest - lowest).toFloat()
    val start = (low - lowest) / span * range
    return start to (high - lowest) / span * range - start + minLength
}

/** A precipitation percent as a fraction of the classic layout's left bar: 0% gives about 0.62, 100% gives 1. */
fun barFraction(percent: Int): Float = (percent * 42.5f / 100f + 70f) / 112.5f

/** A day's high as a fraction of the classic layout's right bar, relative to the other highs shown. */
fun relativeBarFraction(high: Int, highs: List<Int>): Float {
    // An empty list gives 1. The high's place between the lowest and highest shown highs maps onto
    // 50–120, is raised to at least 75, then divided by 120, and equal highs give 80/120. For
    // example, with highs 10, 20 and 30, the high 20 sits at 0.5, giving (35 + 50) / 120 ≈ 0.71,
    // while 10 gives 50, raised to 75, so 0.625.
    val lowest = highs.minOrNull() ?: return 1f
    val highest = highs.maxOrNull() ?: return 1f
    return maxOf(75f, (if (highest == lowest) 0.42857143f else (high - lowest).toFloat() / (highest - lowest)) * 70f + 50f) / 120f
}

/**
 * Only a theme built at night carries dark, so a wallpaper widget in day mode uses the light
 * palette.
 */
private fun palette(theme: WidgetTheme) = if (theme.dark) NativeDarkPalette else NativeLightPalette

/** The bar and text colours of a precipitation type, or null for a type that has none. */
private fun conditionGradient(theme: WidgetTheme, precipType: String?): Pair<Color, Color>? = when (precipType) {
    "rain" -> palette(theme).rain to Color.White
    "snow", "sleet" -> palette(theme).snowTint to Color(0xFF1E2228)
    else -> null
}

/** Snow and sleet use the palette's accent; other types their gradient's bar colour, or null for none. */
private fun conditionColor(theme: WidgetTheme, precipType: String?): Color? =
    if (precipType == "snow" || precipType == "sleet") palette(theme).accent else conditionGradient(theme, precipType)?.first

/** A day's temperature bar colour: the palette's colour for its high. */
private fun barColor(theme: WidgetTheme, day: WidgetData, prefs: WidgetDisplayPrefs): Color =
    paletteColorFor(palette(theme), prefs.colors, day.high.toFloat(), prefs.units)

/** Full-width row of the given height; every row after the first gets a top gap. */
private fun rowModifier(index: Int, rowHeight: Dp): GlanceModifier {
    // The gap is added to the height and then taken back as top padding, so every row keeps
    // rowHeight for its content. n rows then total n·rowHeight + (n−1)·rowSpacing, the same sum
    // DailyContent uses.
    val gap = if (index > 0) rowSpacing else 0.dp
    return GlanceModifier.fillMaxWidth().height(rowHeight + gap).padding(top = gap)
}

@Composable
private fun DayIcon(day: WidgetData, prefs: WidgetDisplayPrefs, size: Dp) {
    // Resolves the day's icon through the icon set chosen in prefs.
    Image(ImageProvider(ConditionIconsKt.iconResourceId(LocalContext.current, prefs.weatherIcons, day.iconName)), null, GlanceModifier.size(size))
}

/** The weekday, capitalised, over the date. */
@Composable
private fun DayName(day: WidgetData, theme: WidgetTheme, width: Dp) {
    // The weekday is upper-cased in the default locale, and null names and dates draw empty.
    Column(GlanceModifier.width(width), horizontalAlignment = Alignment.CenterHorizontally) {
        Text((day.dayName ?: "").uppercase(Locale.getDefault()), style = TextStyle(color = theme.textColor, fontSize = 10.sp, fontWeight = FontWeight.Medium), maxLines = 1)
        Text(day.date ?: "", style = TextStyle(color = theme.secondaryColor, fontSize = 10.sp, fontWeight = FontWeight.Medium), maxLines = 1)
    }
}

/** Low (when asked for) at the start and high at the end of a bar. */
@Composable
private fun DayTemperatures(day: WidgetData, theme: WidgetTheme, showLow: Boolean) {
    // Text on a bar uses the palette's bartext colour, built from its packed value, rather than
    // the theme's text colour.
    val color = ColorProvider(Color(palette(theme).bartext.toULong()))
    // A weighted spacer pushes the high to the bar's end, and a null low draws nothing.
    Row(GlanceModifier.fillMaxSize().padding(start = 6.dp, end = 5.dp), verticalAlignment = Alignment.CenterVertically) {
        if (showLow) Text(day.low?.let { "$it°" } ?: "", style = TextStyle(color = color, fontSize = 13.sp, fontWeight = FontWeight.Medium))
        Spacer(GlanceModifier.defaultWeight())
        Text("${day.high}°", style = TextStyle(color = color, fontSize = 13.sp, fontWeight = FontWeight.Medium))
    }
}

/**
 * Range layout: each day's bar is placed on one shared temperature scale from the lowest low to
 * the highest high of the shown days, so the bars line up across rows.
 */
@Composable
private fun RangeRows(days: List<WidgetData>, theme: WidgetTheme, prefs: WidgetDisplayPrefs, width: Dp, rowHeight: Dp, wide: Boolean) {
    // The name and icon columns grow with the font scale. The bar gets what is left after them and
    // two gaps, capped at 200dp times the scale.
    val fontScale = LocalContext.current.resources.configuration.fontScale
    val nameWidth = 34.dp * fontScale
    val gap = 6.dp
    val iconWidth = if (wide) 62.dp * fontScale else 24.dp
    val barWidth = minOf(width - nameWidth - iconWidth - gap * 2, 200.dp * fontScale)
    // The shared scale runs from the lowest low (a day with no low counts its high) to the highest
    // high. With no days, both ends are 0.
    val lowest = days.minOfOrNull { it.low ?: it.high } ?: 0
    val highest = days.maxOfOrNull { it.high } ?: 0
    val track = ColorProvider(Color(palette(theme).separatorAlt.toULong()))
    days.forEachIndexed { index, day ->
        val precipColor = conditionColor(theme, day.precipType)?.takeIf { day.isShowPrecipProb && wide }
        Row(rowModifier(index, rowHeight), verticalAlignment = Alignment.CenterVertically) {
            DayName(day, theme, nameWidth)
            Spacer(GlanceModifier.width(gap))
            Row(GlanceModifier.width(iconWidth), verticalAlignment = Alignment.CenterVertically) {
                DayIcon(day, prefs, 22.dp)
                if (precipColor != null) {
                    Spacer(GlanceModifier.width(4.dp))
                    Column(GlanceModifier.defaultWeight()) {
                        Text("${day.precipProb}%", style = TextStyle(color = ColorProvider(precipColor), fontSize = 12.sp, fontWeight = FontWeight.Medium))
                        Box(GlanceModifier.fillMaxWidth().height(4.dp).background(track).cornerRadius(2.dp)) {
                            // The mini bar's full length is the icon column less the 22dp icon and
                            // the 4dp spacer, scaled by the chance. In a 62dp column, 50% gives
                            // 18dp.
                            Box(GlanceModifier.width((iconWidth - 26.dp) * (day.precipProb / 100f)).height(4.dp).background(precipColor).cornerRadius(2.dp)) {}
                        }
                    }
                }
            }
            Spacer(GlanceModifier.width(gap))
            // Days without a low start at their high on the shared scale.
            val (offset, span) = barBounds(day.low ?: day.high, day.high, lowest, highest, barWidth.value)
            // At least 70dp (times the font scale) so the low and high fit, never past the bar's room.
            val length = minOf(barWidth.value, maxOf(span, 70f * fontScale))
            // Moving the start left keeps a lengthened bar inside its row. With a 200dp bar, a
            // 70dp bar computed to start at 150 starts at 130 instead.
            val start = minOf(offset, barWidth.value - length)
            Row(GlanceModifier.width(barWidth), verticalAlignment = Alignment.CenterVertically) {
                Spacer(GlanceModifier.width(start.dp))
                // The bar is as tall as the row and coloured by the day's high.
                Box(GlanceModifier.width(length.dp).height(rowHeight).background(barColor(theme, day, prefs)).cornerRadius(6.dp)) {
                    DayTemperatures(day, theme, true)
                }
            }
        }
    }
}

/** A bar rounded on one side only: [leading] aligns it to the end and rounds its start. */
@Composable
private fun SideRoundedBar(width: Dp, height: Dp, color: Color, leading: Boolean, content: @Composable () -> Unit) {
    // The inner box is one radius wider than its slot. Padding of one radius goes on the end for a
    // leading bar and on the start otherwise, so the content area is exactly the slot width.
    val radius = 6.dp
    Box(GlanceModifier.width(width).height(height), contentAlignment = if (leading) Alignment.CenterEnd else Alignment.CenterStart) {
        Box(
            GlanceModifier.width(width + radius).height(height).background(color).cornerRadius(radius)
                .padding(start = if (leading) 0.dp else radius, end = if (leading) radius else 0.dp),
        ) { content() }
    }
}

/**
 * Classic layout: the precipitation bar grows leftward from the centre, the day name sits in the
 * middle, and the temperature bar grows rightward.
 */
@Composable
private fun SymmetricRows(days: List<WidgetData>, theme: WidgetTheme, prefs: WidgetDisplayPrefs, width: Dp, rowHeight: Dp, wide: Boolean) {
    // Each half is what remains of the width after the name column and two gaps, split evenly
    // between the precipitation side and the temperature side.
    val fontScale = LocalContext.current.resources.configuration.fontScale
    val nameWidth = 34.dp * fontScale
    val gap = 4.dp
    val halfWidth = (width - nameWidth - gap * 2) / 2
    // Icon sets listed as backdrop sets get a round tinted backdrop, but only inside a
    // precipitation bar.
    val backdropIcons = ConditionIconsKt.getBackdropIconSets().contains(prefs.weatherIcons)
    // All shown highs feed relativeBarFraction, so each right bar's length is relative to the
    // other rows.
    val highs = days.map { it.high }
    days.forEachIndexed { index, day ->
        val gradient = conditionGradient(theme, day.precipType)?.takeIf { day.isShowPrecipProb }
        val icon = @Composable {
            val backdrop = if (gradient != null && backdropIcons) GlanceModifier.size(24.dp).background(Color(palette(theme).elementBg.toULong())).cornerRadius(12.dp) else GlanceModifier.size(24.dp)
            Box(backdrop, contentAlignment = Alignment.Center) { DayIcon(day, prefs, 20.dp) }
        }
        Row(rowModifier(index, rowHeight), verticalAlignment = Alignment.CenterVertically) {
            Box(GlanceModifier.width(halfWidth).fillMaxHeight(), contentAlignment = Alignment.CenterEnd) {
                if (gradient != null) {
                    // The left bar is maxWidth times barFraction, at least 58dp times the scale,
                    // and never over maxWidth. With a 96dp maximum, 0% gives about 60dp and 100%
                    // gives 96dp.
                    val maxWidth = minOf(halfWidth, 96.dp * fontScale)
                    SideRoundedBar(minOf(maxWidth, maxOf(maxWidth * barFraction(day.precipProb), 58.dp * fontScale)), rowHeight, gradient.first, true) {
                        Row(GlanceModifier.fillMaxSize().padding(start = 6.dp, end = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                            // The percent is smaller on narrow widgets.
                            Text("${day.precipProb}%", style = TextStyle(color = ColorProvider(gradient.second), fontSize = (if (wide) 13 else 11).sp, fontWeight = FontWeight.Medium))
                            Spacer(GlanceModifier.defaultWeight())
                            icon()
                        }
                    }
                } else {
                    Box(GlanceModifier.padding(end = 2.dp)) { icon() }
                }
            }
            Spacer(GlanceModifier.width(gap))
            DayName(day, theme, nameWidth)
            Spacer(GlanceModifier.width(gap))
            Box(GlanceModifier.width(halfWidth).fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                // The right bar is maxWidth times relativeBarFraction, at least 84dp (wide) or
                // 40dp times the scale. With a 104dp maximum, the lowest high's 0.625 gives 65dp,
                // raised to 84 on a wide widget.
                val maxWidth = minOf(halfWidth, 104.dp * fontScale)
                SideRoundedBar(minOf(maxWidth, maxOf(maxWidth * relativeBarFraction(day.high, highs), (if (wide) 84.dp else 40.dp) * fontScale)), rowHeight, barColor(theme, day, prefs), false) {
                    // The low is shown only on wide widgets.
                    DayTemperatures(day, theme, wide)
                }
            }
        }
    }
}

/**
 * The daily widget: a header with the place (and the current condition when wide), then as many
 * day rows as fit, in the classic or the range layout.
 */
@Composable
fun DailyContent(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme, prefs: WidgetDisplayPrefs) {
    // Wide is judged on the full widget width, while width is the content width inside the frame
    // padding.
    val fontScale = LocalContext.current.resources.configuration.fontScale
    val size = LocalSize.current
    val width = size.width - framePadding * 2
    // Wide needs 260dp times the font scale.
    val wide = size.width >= 260.dp * fontScale
    val headerHeight = if (wide) 28.dp * fontScale else 18.dp * fontScale
    // This 8dp matches the 8dp that the spacer above the rows adds back.
    val availableHeight = size.height - framePadding * 2 - headerHeight - 8.dp
    // The row height starts at 28dp or 25dp times the scale, whichever is larger, to count how
    // many rows fit, and rows are then stretched to share the height, up to 32dp each. For
    // example, 300×250dp at scale 1 is wide and leaves 250 − 28 − 28 − 8 = 186dp. That fits 188 /
    // 30 → 6 of 7 days, and the rows grow to (186 − 10) / 6 ≈ 29.3dp.
    var rowHeight = maxOf(28.dp, 25.dp * fontScale)
    val rowCount = maxColumns(availableHeight, rowHeight, state.daily.size)
    // When nothing fits, the row height keeps its starting value and no days are drawn.
    if (rowCount != 0) rowHeight = minOf(32.dp, (availableHeight - rowSpacing * (rowCount - 1)) / rowCount)
    @Suppress("UNCHECKED_CAST")
    val days = (state.daily as List<WidgetData>).take(rowCount)
    // For one row the gap term is zero, and for zero rows the coerce keeps it from going negative.
    val totalHeight = rowHeight * rowCount + rowSpacing * (rowCount - 1).coerceAtLeast(0)
    Column {
        // HeaderRow gets the content width and halves it for the name when wide.
        HeaderRow(state, icon, theme, wide, width)
        // Half of the unused height goes above the rows.
        Spacer(GlanceModifier.height(8.dp + (availableHeight - totalHeight).coerceAtLeast(0.dp) / 2))
        Column {
            // Only "classic" picks the symmetric rows; any other value the range rows.
            if (prefs.dailyLayout == "classic") SymmetricRows(days, theme, prefs, width, rowHeight, wide)
            else RangeRows(days, theme, prefs, width, rowHeight, wide)
        }
    }
}

/** The hourly widget: a header when the coming hours still fit below it, then the hours. */
@Composable
fun HourlyContent(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme, prefs: WidgetDisplayPrefs) {
    // The header is drawn only if at least 54dp times the scale is left for the hours after the
    // frame padding, the header height and a 6dp gap. At scale 1, a narrow 110dp-tall widget keeps
    // it, since 110 − 28 − 18 − 6 = 58.
    val fontScale = LocalContext.current.resources.configuration.fontScale
    val size = LocalSize.current
    val width = size.width - framePadding * 2
    // The condition sits beside the place only from 280dp times the font scale.
    val hasRoom = size.width >= 280.dp * fontScale
    val measured = if (hasRoom) 28.dp * fontScale else 18.dp * fontScale
    val minChartHeight = 54.dp * fontScale
    val showHeader = size.height - framePadding * 2 - measured - 6.dp >= minChartHeight
    Column(GlanceModifier.fillMaxSize()) {
        if (showHeader) HeaderRow(state, icon, theme, hasRoom, width)
        // The weighted spacer pushes the hours to the bottom whether or not the header is shown.
        Spacer(GlanceModifier.defaultWeight())
        // One hour per 48dp of content width after 24dp, clamped between 3 and 8. A 300dp widget
        // has 272dp, so (272 − 24) / 48 → 5 hours.
        if (state.hourly.isNotEmpty()) HourRow(state, theme, prefs, ((width.value - 24f) / 48f).toInt().coerceIn(3, 8))
    }
}

/** A Glance widget drawing [content] in the common frame. */
abstract class FramedWidget : GlanceAppWidget(), KoinComponent {
    /**
     * Koin supplies the updaters and subscription on first use, and each widget instance keeps
     * them.
     */
    private val provider: WidgetUpdater by inject()
    private val settings: app.widget.settings.WidgetUpdater by inject()
    private val subscription: SubscriptionStatus by inject()

    /**
     * Preferences state backs the currentState read of matchWallpaperKey in WidgetFrame.
     */
    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition
    /**
     * Exact size mode makes LocalSize the widget's real size, which the daily and hourly layouts
     * measure against.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    @Composable
    abstract fun Content(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme, prefs: WidgetDisplayPrefs)

    /**
     * Every widget goes through WidgetFrame. The subclass only supplies what is drawn inside it
     * once weather and access are available.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { WidgetFrame(provider, settings, subscription) { state, icon, theme, prefs -> Content(state, icon, theme, prefs) } }
    }
}

/**
 * The subclasses differ only in the Content they draw inside the frame.
 */
class DailyWidget : FramedWidget() {
    @Composable
    override fun Content(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme, prefs: WidgetDisplayPrefs) =
        DailyContent(state, icon, theme, prefs)
}

class HourlyWidget : FramedWidget() {
    @Composable
    override fun Content(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme, prefs: WidgetDisplayPrefs) =
        HourlyContent(state, icon, theme, prefs)
}

/**
 * Each receiver ties one widget class to the platform's app-widget broadcasts.
 */
class CurrentWeatherWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = CurrentWeatherWidget()
}

class DailyWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = DailyWidget()
}

class HourlyWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = HourlyWidget()
}
