/*
 * Drives a home-screen weather widget that, on each system update, picks a layout by theme and
 * then fills it in one of two ways: with a five-day forecast when the subscription grants access,
 * or with a single button that opens another activity. On the forecast path, size-dependent
 * visibility is first pushed to each widget as a partial update. A coroutine then loads the
 * selected location, gets the forecast on the IO dispatcher (cache first, then network, saving
 * fresh results) and maps it to widget content. It binds current conditions, five day slots, the
 * accent colour and a tap target, then sends the same RemoteViews to every id. Later size changes
 * rerun only the size step.
 */
package com.daldelor.feature.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import app.api.ForecastApiProvider
import app.location2.LocationRepository
import app.main.DateFormats
import app.main.CodePointUtilsKt.defaultSymbol
import resources.R
import app.widget.FiveDayWidgetContent
import widgets.WidgetIconBinder
import widgets.WidgetThemeResolver

import com.daldelor.feature.lorderio.LordeRioActivity
import com.daldelor.feature.forecast.ForecastCache
import com.daldelor.feature.forecast.compose.NativeForecast
import com.daldelor.feature.forecast.compose.NativeForecastParamsKt
import com.daldelor.feature.home.HomeActivity
import com.daldelor.models.Location
import com.daldelor.models.LocationNameType
import com.daldelor.models.WidgetData
import com.daldelor.models.formatName
import com.daldelor.prefs.SettingsPrefs

import lorderio.SubscriptionStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import java.util.Date
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import timber.log.Timber

/**
 * Koin resolves the dependencies, and the provider is its own coroutine scope, so updates started
 * from onUpdate run inside the class.
 */
class WidgetProvider : AppWidgetProvider(), CoroutineScope, KoinComponent {

    /**
     * Each `by inject()` resolves lazily on first access, so a dependency is only looked up when
     * an update path reads it.
     */
    private val locationRepository: LocationRepository by inject()
    private val settings: SettingsPrefs by inject()
    private val forecastApiProvider: ForecastApiProvider by inject()
    private val subscriptionStatus: SubscriptionStatus by inject()
    private val widgetTheme: WidgetThemeResolver by inject()
    private val forecastCache: ForecastCache by inject()

    /**
     * Launched updates share this SupervisorJob, so a failing child does not cancel its sibling
     * updates.
     */
    private val job = SupervisorJob()
    /**
     * Main.immediate starts a launched block at once when the caller is already on the main
     * thread, as onUpdate is, rather than posting it. Code after withContext(Dispatchers.IO)
     * resumes back on the main thread to touch RemoteViews.
     */
    private val dispatcher = Dispatchers.Main.immediate

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    /**
     * Maps the mapper's colour key to a colour for the location name and accent bar. Keys pair a
     * day or night prefix with a step of 20 up to 120. Any unknown key falls back to the same
     * value as "day-60".
     */
    private fun applyColorKey(views: RemoteViews, colorKey: String) {
        val color = when (colorKey) {
            "night-20" -> Color.parseColor("#EA85FF")
            "night-40" -> Color.parseColor("#01BBFF")
            "night-60" -> Color.parseColor("#0EF5BF")
            "night-80" -> Color.parseColor("#FFE082")
            "night-100" -> Color.parseColor("#FFA26B")
            "night-120" -> Color.parseColor("#EB5A5A")
            "day-20" -> Color.parseColor("#BC3ED8")
            "day-40" -> Color.parseColor("#17A5F8")
            "day-60" -> Color.parseColor("#1ABF6C")
            "day-80" -> Color.parseColor("#FFA91B")
            "day-100" -> Color.parseColor("#FF862F")
            "day-120" -> Color.parseColor("#FF5448")
            else -> Color.parseColor("#1ABF6C")
        }
        // The colour is set through the reflective setInt calls that RemoteViews allows, naming
        // the target view methods as strings.
        views.setInt(R.id.location_name, "setTextColor", color)
        views.setInt(R.id.accent_bar, "setBackgroundColor", color)
    }

    /**
     * Fills one day slot: icon, day name and a temperature label. A missing day blanks both texts
     * and returns early, leaving that slot's icon as it was.
     */
    private fun bindDayForecast(
        context: Context,
        isDark: Boolean,
        views: RemoteViews,
        data: WidgetData?,
        iconId: Int,
        dayNameId: Int,
        tempId: Int,
    ) {
        if (data == null) {
            views.setTextViewText(dayNameId, "")
            views.setTextViewText(tempId, "")
            return
        }
        // For example, a high of 21 with precipitation shown at 40 gives "21" plus the degree
        // symbol, then "/40%". Without precipitation the label is just the high and symbol.
        val baseTempStr = "${data.high}${defaultSymbol()}"
        val tempStr = if (data.isShowPrecipProb) {
            "$baseTempStr/${data.precipProb}%"
        } else {
            baseTempStr
        }
        // The icon set comes from user settings. The last argument is the size passed to the
        // binder, 32 here against 42 and 48 for the current-conditions icons.
        WidgetIconBinder.bind(
            views, context, iconId,
            settings.weatherIcons, data.iconName, isDark, 32
        )
        views.setTextViewText(dayNameId, data.name ?: "")
        views.setTextViewText(tempId, tempStr)
    }

    /**
     * Binds the current-conditions block. Narrow and wide copies of the temperature, feels-like,
     * precipitation icon and probability are both written, so whichever copy applySizeLayout made
     * visible shows the same values.
     */
    private fun bindFiveDay(
        context: Context,
        isDark: Boolean,
        content: FiveDayWidgetContent,
        location: Location,
        views: RemoteViews,
    ) {
        // A location with no widget-style name falls back to a string resource. The primary
        // location gets a different fallback from other saved locations.
        val name = location.formatName(LocationNameType.WIDGET)
            ?: context.getString(if (location.isPrimary) R.string.my_location_default else R.string.my_location_widget)
        views.setTextViewText(R.id.location_name, name)
        views.setViewVisibility(R.id.updated_at, View.GONE)
        views.setTextViewText(R.id.updated_at, DateFormats.formatWithPattern("h:mm a", java.util.Calendar.getInstance()))
        views.setTextViewText(R.id.right_now, "Right now: ${content.rightNow}")
        val tempStr = "${content.temperature}${defaultSymbol()}"
        val feelsStr = "Feels like ${content.feelsLike}${defaultSymbol()}"

        WidgetIconBinder.bind(
            views, context, R.id.current_icon_narrow,
            settings.weatherIcons, content.iconName, isDark, 42
        )
        WidgetIconBinder.bind(
            views, context, R.id.current_icon_wide,
            settings.weatherIcons, content.iconName, isDark, 48
        )
        views.setTextViewText(R.id.temperature_narrow, tempStr)
        views.setTextViewText(R.id.temperature_wide, tempStr)
        views.setTextViewText(R.id.feels_like_narrow, feelsStr)
        views.setTextViewText(R.id.feels_like_wide, feelsStr)
        // Only the exact string "snow" picks the snowflake icon; every other precipitation type,
        // including null, shows the raindrop.
        if (content.precipType == "snow") {
            views.setImageViewResource(R.id.precip_icon_narrow, R.drawable.snowflake)
            views.setImageViewResource(R.id.precip_icon_wide, R.drawable.snowflake)
        } else {
            views.setImageViewResource(R.id.precip_icon_narrow, R.drawable.raindrop)
            views.setImageViewResource(R.id.precip_icon_wide, R.drawable.raindrop)
        }
        views.setTextViewText(R.id.precip_prob_wide, "${content.precipProb}%")
        views.setTextViewText(R.id.precip_prob_narrow, "${content.precipProb}%")
        views.setTextViewText(
            R.id.high_low,
            "High ${content.high}${defaultSymbol()} / Low ${content.low}${defaultSymbol()}"
        )
        views.setTextViewText(R.id.wind_uv_moon, content.windUvMoon)
        views.setTextViewText(R.id.sun_times, content.sun)
        views.setTextViewText(R.id.coming_up, "Coming up: ${content.comingUp}")
    }

    /**
     * Maps list positions 0 to 4 onto the five fixed slots. A list shorter than five leaves the
     * trailing slots blank through getOrNull, and entries past the fifth are ignored.
     */
    private fun bindDays(
        context: Context,
        isDark: Boolean,
        days: List<WidgetData>,
        views: RemoteViews,
    ) {
        bindDayForecast(
            context,
            isDark,
            views,
            days.getOrNull(FIRST_DAY),
            R.id.day1_icon,
            R.id.day1_name,
            R.id.day1_temp,
        )
        bindDayForecast(
            context,
            isDark,
            views,
            days.getOrNull(SECOND_DAY),
            R.id.day2_icon,
            R.id.day2_name,
            R.id.day2_temp,
        )
        bindDayForecast(
            context,
            isDark,
            views,
            days.getOrNull(THIRD_DAY),
            R.id.day3_icon,
            R.id.day3_name,
            R.id.day3_temp,
        )
        bindDayForecast(
            context,
            isDark,
            views,
            days.getOrNull(FOURTH_DAY),
            R.id.day4_icon,
            R.id.day4_name,
            R.id.day4_temp,
        )
        bindDayForecast(
            context,
            isDark,
            views,
            days.getOrNull(FIFTH_DAY),
            R.id.day5_icon,
            R.id.day5_name,
            R.id.day5_temp,
        )
    }

    /**
     * Pushes one shared RemoteViews to every id as a full update, so all widgets handled by one
     * onUpdate call show identical content.
     */
    private fun updateWidgets(
        views: RemoteViews,
        manager: AppWidgetManager,
        ids: IntArray,
    ) {
        for (appWidgetId in ids) {
            manager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * Picks wide or narrow variants and shows or hides the tall section for one widget, from the
     * sizes the launcher reports in its options bundle. It sends only these changes, as a partial
     * update.
     */
    private fun applySizeLayout(
        context: Context,
        manager: AppWidgetManager,
        widgetId: Int,
    ) {

        val options = manager.getAppWidgetOptions(widgetId)

        // When the launcher has not reported a size, 250 wide and 160 high are assumed. With any
        // density those defaults give narrow and short.
        val minWidth = (options.get(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            ?: 250) as Int

        val maxHeight = (options.get(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            ?: 160) as Int


        Timber.d("Widget: width $minWidth height $maxHeight")

        val views = RemoteViews(context.packageName, R.layout.widget_fiveday)

        val density = context.resources.displayMetrics.density

        // Size thresholds depend on the screen density
        val isWide = when {
            // For example, at density 2.75 a minWidth of 310 is narrow because the threshold is
            // 320. At density 3.5 the same width is wide because the threshold drops to 300.
            density <= 3.0 -> minWidth >= 320
            else -> minWidth >= 300
        }

        val isShort = when {
            // Short means a max height of at most 195 at density up to 3.0, or at most 235 above
            // it. For example, 200 at density 3.5 still counts as short.
            density <= 3.0 -> maxHeight <= 195
            else -> maxHeight <= 235
        }

        // The wide and narrow copies of current conditions and details are toggled in pairs, so
        // exactly one of each pair is visible. The three detail texts shrink from 12sp to 11sp in
        // narrow mode.
        if (isWide) {

            // WIDE MODE
            views.setViewVisibility(R.id.current_narrow, View.GONE)
            views.setViewVisibility(R.id.current_wide, View.VISIBLE)

            views.setViewVisibility(R.id.details_narrow, View.GONE)
            views.setViewVisibility(R.id.details_wide, View.VISIBLE)

            views.setTextViewTextSize(R.id.high_low, TypedValue.COMPLEX_UNIT_SP, 12f)
            views.setTextViewTextSize(R.id.wind_uv_moon, TypedValue.COMPLEX_UNIT_SP, 12f)
            views.setTextViewTextSize(R.id.sun_times, TypedValue.COMPLEX_UNIT_SP, 12f)

        } else {

            // NARROW MODE
            views.setViewVisibility(R.id.current_narrow, View.VISIBLE)
            views.setViewVisibility(R.id.current_wide, View.GONE)

            views.setViewVisibility(R.id.details_narrow, View.VISIBLE)
            views.setViewVisibility(R.id.details_wide, View.GONE)

            views.setTextViewTextSize(R.id.high_low, TypedValue.COMPLEX_UNIT_SP, 11f)
            views.setTextViewTextSize(R.id.wind_uv_moon, TypedValue.COMPLEX_UNIT_SP, 11f)
            views.setTextViewTextSize(R.id.sun_times, TypedValue.COMPLEX_UNIT_SP, 11f)
        }

        if (!isShort) {
            views.setViewVisibility(R.id.tall_section, View.VISIBLE) // only shown when the widget is tall enough
        } else {
            views.setViewVisibility(R.id.tall_section, View.GONE)
        }

        // A partial update merges these visibility and size actions into the widget's existing
        // views instead of replacing its whole layout.
        manager.partiallyUpdateAppWidget(widgetId, views)
    }

    /**
     * Runs the size step separately per id, since each widget reports its own size.
     */
    private fun applySizeLayoutAll(
        context: Context,
        manager: AppWidgetManager,
        ids: IntArray,
    ) {

        for (widgetId in ids) {
            applySizeLayout(context, manager, widgetId)
        }
    }

    // The request and cache helpers are Java: these take the names and arguments used here.
    private fun buildRequestParams(forecastLat: Double, forecastLon: Double, units: String, source: String, windUnits: String,
        isKnots: Boolean, pressureUnits: String, isSubscribed: Boolean, forecastVersion: String, requestType: String) =
        NativeForecastParamsKt.buildRequestParams(forecastLat, forecastLon, units, source, windUnits, isKnots, pressureUnits,
            isSubscribed, forecastVersion, requestType)

    /**
     * These extensions supply the current time to the cache's load and save. This lets the cache
     * compare entries against the moment of the call.
     */
    private fun ForecastCache.loadForecast(id: Int, params: Map<String, String>) = loadForecast(id, params, System.currentTimeMillis())

    private fun ForecastCache.save(forecast: NativeForecast, id: Int, params: Map<String, String>) =
        save(forecast, id, params, System.currentTimeMillis())

    /**
     * Returns the forecast for the location or null. It is null when coordinates are missing, the
     * request throws, the HTTP status fails or the body is empty. Only a successful fetch is
     * written to the cache.
     */
    private suspend fun fetchForecast(location: Location): NativeForecast? {

        // A location without either coordinate cannot be requested, so no cache lookup or network
        // call happens.
        val lat = location.latitude
            ?: return null

        val lon = location.longitude
            ?: return null

        val params = buildRequestParams(
            forecastLat = lat,
            forecastLon = lon,
            units = settings.units,
            source = settings.source,
            windUnits = settings.windUnits,
            isKnots = settings.isKnots,
            pressureUnits = settings.pressureUnits,
            isSubscribed = subscriptionStatus.hasAccess(),
            forecastVersion = "17.1.2.125",
            requestType = "widget",
        )

        // The cache is keyed by location id and the full parameter map. A change to any unit,
        // source or subscription setting therefore produces a different lookup.
        val cached = forecastCache.loadForecast(
            location.id,
            params
        )

        if (cached != null) {
            return cached.forecast
        }

        val response = try {
            forecastApiProvider.api.fetch(params)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop. Any other failure is logged and
            // turned into null.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "5 Day widget fetch failed")
            return null
        }

        // The second try covers reading the body and saving to the cache, so a failing save also
        // yields null instead of an exception.
        return try {
            if (!response.isSuccessful) {
                Timber.w("5 Day widget fetch failed with HTTP ${response.code()}")
                return null
            }

            val forecast = response.body() ?: return null

            forecastCache.save(
                forecast,
                location.id,
                params
            )

            forecast

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "5 Day widget fetch failed")
            null
        }
    }

    /**
     * Tapping the forecast area opens the home activity. Request code 0 with an immutable flag is
     * fine because the two widget intents target different activities.
     */
    private fun bindClick(context: Context, views: RemoteViews) {
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, HomeActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.forecast_content, pendingIntent)
    }

    /**
     * The size layout is applied immediately, before the forecast exists. Content binding happens
     * later in the coroutine, and only if the location, fetch and mapping all succeed; otherwise
     * the widgets keep what they last showed.
     */
    private fun bindFiveDayWidget(
        context: Context,
        views: RemoteViews,
        manager: AppWidgetManager,
        ids: IntArray
    ) {
        views.setViewVisibility(R.id.fan_club_content, View.GONE)
        views.setViewVisibility(R.id.forecast_content, View.VISIBLE)
        applySizeLayoutAll(context, manager, ids)
        // Main-thread work inside this coroutine finishes after onUpdate returns, so the update
        // depends on the scope living on past that call.
        launch {
            val currentLocation = locationRepository.loadSelectedLocation()
            // Only the fetch runs on the IO dispatcher. A null forecast ends the block before any
            // binding.
            val forecast =
                withContext(Dispatchers.IO) { fetchForecast(currentLocation) } ?: return@launch

            val isDarkMode = widgetTheme.isDarkMode(context)

            // The mapper receives the clock setting and the current time. Returning null ends the
            // block the same way a failed fetch does.
            val day = WidgetDataMapper.toWidgetData(
                forecast = forecast,
                clock = settings.clock,
                now = Date(),
            ) ?: return@launch

            bindFiveDay(context, isDarkMode, day, currentLocation, views)
            bindDays(context, isDarkMode, day.days, views)
            applyColorKey(views, day.colorKey)
            bindClick(context, views)
            updateWidgets(views, manager, ids)
        }
    }

    /**
     * Shown when there is no subscription access. It hides the forecast area, wires the button to
     * another activity and updates all ids at once without any network work.
     */
    private fun bindLordeRioWidget(
        context: Context,
        views: RemoteViews,
        manager: AppWidgetManager,
        ids: IntArray
    ) {
        views.setViewVisibility(R.id.fan_club_content, View.VISIBLE)
        views.setViewVisibility(R.id.forecast_content, View.GONE)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, LordeRioActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.fan_club_button, pendingIntent)
        updateWidgets(views, manager, ids)
    }

    /**
     * Resizing reruns only the size step for that widget. Forecast content is left as it is until
     * the next onUpdate.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        applySizeLayout(context, appWidgetManager, appWidgetId)
    }

    /**
     * Creates one RemoteViews for all ids from a dark or light layout. It then chooses the branch
     * by subscription access, which is checked on every update.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        val isDarkMode = widgetTheme.isDarkMode(context)
        val layoutId = if (isDarkMode) {
            R.layout.widget_fiveday_dark
        } else {
            R.layout.widget_fiveday
        }
        val views = RemoteViews(context.packageName, layoutId)
        if (subscriptionStatus.hasAccess()) {
            bindFiveDayWidget(
                context,
                views,
                appWidgetManager,
                appWidgetIds
            )
        } else {
            bindLordeRioWidget(context, views, appWidgetManager, appWidgetIds)
        }
    }

    /**
     * Slot indexes used by bindDays to pull the first five entries of the day list.
     */
    private companion object {
        const val FIRST_DAY = 0
        const val SECOND_DAY = 1
        const val THIRD_DAY = 2
        const val FOURTH_DAY = 3
        const val FIFTH_DAY = 4
    }
}
