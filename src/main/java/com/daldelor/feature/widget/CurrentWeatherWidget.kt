package com.daldelor.feature.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import lorderio.SubscriptionStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.widget.settings.WidgetUpdater as WidgetSettings
import app.widget.WidgetSize

class CurrentWeatherWidget : GlanceAppWidget(), KoinComponent {

    // Resolved lazily from Koin on first use.
    private val weatherProvider: WidgetUpdater by inject()
    private val widgetSettings: WidgetSettings by inject()
    private val subscriptionStatus: SubscriptionStatus by inject()

    /**
     * SizeMode.Exact renders the layout at the widget's current size, so LocalSize below reports
     * that size and the layout switches as the host resizes.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Content is recomposed inside Glance's session, so the injected dependencies resolve on
        // first composition.
        provideContent { GlanceTheme { Content() } }
    }

    @Composable
    private fun Content() {
        val context = LocalContext.current
        WidgetFrame(weatherProvider, widgetSettings, subscriptionStatus) { currentWeather, icon, theme, displayPrefs ->
            // Pick a layout from the widget size, font scale and the data available.
            val size = LocalSize.current
            // Font scale feeds the size class so larger system text can push the widget to a
            // roomier layout before text is clipped.
            val fontScale = context.resources.configuration.fontScale
            val hasStats = currentWeather.stats.isNotEmpty()
            // Stats presence and hourly count also decide the class, so layouts that need those
            // rows are chosen only when the data exists.
            val sizeClass = sizeClassOf(size, fontScale, hasStats, currentWeather.hourly.size)
            when (sizeClass) {
                WidgetSize.Strip -> CurrentWeatherHeader(currentWeather, icon, theme)
                WidgetSize.Compact -> CompactCurrent(currentWeather, icon, theme)
                WidgetSize.Medium -> TemperatureSection(currentWeather, icon, theme)
                WidgetSize.Tall -> CurrentWeatherDetails(currentWeather, icon, theme)
                WidgetSize.Hourly -> StatsSection(currentWeather, icon, theme, displayPrefs)
                WidgetSize.Full -> StatsBlock(currentWeather, icon, theme)
            }
        }
    }
}
