package com.daldelor.feature.widget

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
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

/** A widget's own option: draw on the wallpaper, with no background of its own. */
val matchWallpaperKey = booleanPreferencesKey("matchWallpaper")

/** The colours a widget draws with. */
class WidgetTheme(val text: Color, val secondary: Color, val background: Color) {
    val textColor get() = ColorProvider(text)
    val secondaryColor get() = ColorProvider(secondary)
}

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
    return if (night || matchWallpaper) WidgetTheme(Color.White, Color(0xFFB8BEC6), background)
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
    val context = LocalContext.current
    val state by provider.widgetFlow.collectAsState()
    val prefs by provider.settingsFlow.collectAsState()
    val matchWallpaper = currentState<Preferences>()[matchWallpaperKey] == true
    if (!subscription.hasAccess()) {
        Column(
            GlanceModifier.fillMaxSize().background(Color(0xFFF7F8FA)).padding(12.dp)
                .clickable(actionStartActivity<LordeRioActivity>()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(context.getString(resources.R.string.widget_fan_club_message), style = TextStyle(fontSize = 13.sp))
        }
        return
    }
    val current = state as? WidgetState.CurrentWeatherState
    if (current == null) {
        Box(GlanceModifier.fillMaxSize().background(Color(0xFFF7F8FA)), contentAlignment = Alignment.Center) {
            Text("…")
        }
        return
    }
    val theme = widgetTheme(context, prefs, current, matchWallpaper)
    val icon = ImageProvider(ConditionIconsKt.iconResourceId(context, prefs.weatherIcons, current.iconName))
    Box(
        GlanceModifier.fillMaxSize().background(theme.background).padding(12.dp)
            .clickable(actionStartActivity<HomeActivity>()),
    ) {
        content(current, icon, theme, prefs)
    }
}

/** The current-weather widget's layout for its size, the font scale and the data it has. */
fun sizeClassOf(size: DpSize, fontScale: Float, hasStats: Boolean, hourlyCount: Int): WidgetSize {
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

@Composable
private fun Temperature(value: Int, theme: WidgetTheme, size: Int) =
    Text("$value°", style = TextStyle(color = theme.textColor, fontSize = size.sp, fontWeight = FontWeight.Medium))

@Composable
fun CurrentWeatherHeader(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme) {
    Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(state.location, GlanceModifier.defaultWeight(), style = TextStyle(color = theme.textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold))
        Image(icon, null, GlanceModifier.size(28.dp))
        Spacer(GlanceModifier.width(6.dp))
        Temperature(state.current, theme, 20)
    }
}

@Composable
fun CompactCurrent(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme) {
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
        Text(state.status, style = TextStyle(color = theme.textColor, fontSize = 13.sp), maxLines = 2)
        Text("H ${state.high}° · L ${state.low}°", style = TextStyle(color = theme.secondaryColor, fontSize = 12.sp))
    }
}

@Composable
fun CurrentWeatherDetails(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme) {
    Column {
        TemperatureSection(state, icon, theme)
        Text("Feels like ${state.feelsLike}°", style = TextStyle(color = theme.secondaryColor, fontSize = 12.sp))
        Stats(state, theme)
    }
}

@Composable
private fun Stats(state: WidgetState.CurrentWeatherState, theme: WidgetTheme) {
    @Suppress("UNCHECKED_CAST")
    for (stat in (state.stats as List<WidgetStat>).take(3)) {
        Text(stat.text ?: "", style = TextStyle(color = theme.secondaryColor, fontSize = 12.sp), maxLines = 1)
    }
}

@Composable
private fun HourRow(state: WidgetState.CurrentWeatherState, theme: WidgetTheme, prefs: WidgetDisplayPrefs, count: Int) {
    val context = LocalContext.current
    Row(GlanceModifier.fillMaxWidth().padding(top = 6.dp)) {
        @Suppress("UNCHECKED_CAST")
        for (hour in (state.hourly as List<WidgetHour>).take(count)) {
            Column(GlanceModifier.defaultWeight(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(hour.time ?: "", style = TextStyle(color = theme.secondaryColor, fontSize = 11.sp), maxLines = 1)
                Image(ImageProvider(ConditionIconsKt.iconResourceId(context, prefs.weatherIcons, hour.iconName)), null, GlanceModifier.size(24.dp))
                Text("${hour.temp ?: "-"}°", style = TextStyle(color = theme.textColor, fontSize = 12.sp))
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
        HourRow(state, theme, prefs, 6)
    }
}

@Composable
fun StatsBlock(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme) {
    Column {
        CurrentWeatherDetails(state, icon, theme)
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
            if (day.isShowPrecipProb) Text("${day.precipProb}%  ", style = TextStyle(color = ColorProvider(Color(0xFF2F80ED)), fontSize = 12.sp))
            Text("${day.low ?: "-"}° / ${day.high}°", style = TextStyle(color = theme.textColor, fontSize = 13.sp))
        }
    }
}

/** The daily widget: the place, then as many days as fit (up to eight). */
@Composable
fun DailyContent(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme, prefs: WidgetDisplayPrefs) {
    val rows = ((LocalSize.current.height.value - 40f) / 26f).toInt().coerceIn(1, 8)
    Column {
        CurrentWeatherHeader(state, icon, theme)
        Spacer(GlanceModifier.height(4.dp))
        DayRows(state, theme, prefs, rows)
    }
}

/** The hourly widget: a header when there is room, then the coming hours. */
@Composable
fun HourlyContent(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme, prefs: WidgetDisplayPrefs) {
    Column {
        if (LocalSize.current.height.value >= 110f) CurrentWeatherHeader(state, icon, theme)
        HourRow(state, theme, prefs, ((LocalSize.current.width.value - 24f) / 48f).toInt().coerceIn(3, 8))
    }
}

/** A Glance widget drawing [content] in the common frame. */
abstract class FramedWidget : GlanceAppWidget(), KoinComponent {
    private val provider: WidgetUpdater by inject()
    private val settings: app.widget.settings.WidgetUpdater by inject()
    private val subscription: SubscriptionStatus by inject()

    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition
    override val sizeMode: SizeMode = SizeMode.Exact

    @Composable
    abstract fun Content(state: WidgetState.CurrentWeatherState, icon: ImageProvider, theme: WidgetTheme, prefs: WidgetDisplayPrefs)

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { WidgetFrame(provider, settings, subscription) { state, icon, theme, prefs -> Content(state, icon, theme, prefs) } }
    }
}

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

class CurrentWeatherWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = CurrentWeatherWidget()
}

class DailyWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = DailyWidget()
}

class HourlyWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = HourlyWidget()
}
