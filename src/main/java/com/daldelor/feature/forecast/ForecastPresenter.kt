/*
 * Drives the forecast screen by watching server colors, the selected location and WebView load
 * errors, then showing either a Compose forecast or a WebView page. refreshForecast is the main
 * entry point: checkLocationPermission starts or stops location updates, then
 * loadForecastFromLocation cancels any running fetch and hands off to loadNativeForecast or
 * loadForecastUrl. The Compose screen reads the mutable states held here, so writing them is what
 * redraws it. A successful native load posts ServerColors back to colorsLiveData, which re-enters
 * observeServerColors to restyle the toolbar. The permission fields are shared by
 * requestPermissions and onPermissionsResult, so those calls must pair up.
 */
package com.daldelor.feature.forecast

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.LifecycleOwner
import androidx.work.Operation
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.snackbar.Snackbar
import com.daldelor.R
import com.daldelor.feature.forecast.compose.AlertsSheet
import com.daldelor.feature.forecast.compose.NativeAlert
import com.daldelor.feature.forecast.compose.ConditionsSheet
import com.daldelor.feature.forecast.compose.HourSheet
import com.daldelor.feature.forecast.compose.NativeForecastFailure
import com.daldelor.feature.forecast.compose.NativeForecastNotice
import com.daldelor.feature.forecast.compose.NativeForecastScreen
import com.daldelor.feature.forecast.compose.NativeForecastState
import com.daldelor.feature.forecast.compose.WeekSheet
import com.daldelor.feature.forecast.compose.NativeForecastColorsKt.paletteColorFor
import com.daldelor.feature.forecast.compose.NativeForecastParamsKt.toUnitsParam as forecastUnits
import com.daldelor.feature.forecast.compose.NativeForecastNoticeKt.noticeMessageRes
import com.daldelor.feature.forecast.compose.NativeForecastColorsKt.getNativeDarkPalette as nativePaletteDark
import com.daldelor.feature.forecast.compose.NativeForecastColorsKt.getNativeLightPalette as nativePaletteLight
import com.daldelor.feature.forecast.compose.NativeForecastColorsKt.resolveTheme as resolveThemeName
import com.daldelor.feature.notifications.NotificationHelper.excludeKeywordAlerts as filterAlerts
import com.daldelor.feature.widget.WidgetProvider
import com.daldelor.models.Location
import com.daldelor.models.LocationNameType
import com.daldelor.models.ServerColors
import com.daldelor.models.LocationNameKt.formatName
import app.settings2.BaseActivity
import app.settings2.BaseWeatherObserver
import app.settings2.SettingsSheet
import app.binding.DetailScreenBinding
import home.HomeActions
import home.HomeTab
import home.LocationViewModel
import io.sentry.Sentry
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.location2.LocationsSheetFragment
import news.NewsSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import app.main.ScreenshotSharer
import app.main.WorkScheduler
import app.main.LocationPermissions.hasLocationPermission as isLocationPermissionGranted
import app.main.LocationPermissions.getLocationPermissions as locationPermissions
import app.main.LocationPermissions.shouldRequestAgain as shouldOpenAppSettings
import timber.log.Timber
import app.util.dpToPx
import java.util.Date

/**
 * Presents the forecast screen in one of two modes, chosen by viewModel.isNativeForecast. In
 * native mode it shows a Compose screen; otherwise it shows the forecast page in the WebView. Both
 * views live in the same layout, so each load path hides the other one.
 */
internal class ForecastPresenter(
    activity: BaseActivity,
    binding: DetailScreenBinding,
    private val actions: (Any) -> Unit,
) : BaseWeatherObserver<DetailScreenBinding>(activity, binding) {

    /**
     * Preference keys declared to the base observer; onSharedPreferenceChanged below also reacts
     * to dailyLayout, weatherIcons and colors, which are not in this list.
     */
    override fun getWatchedKeys(): Array<String> = arrayOf(
        "units",
        "clock",
        "windUnits",
        "pressureUnits",
        "bonus",
        "beta",
        "source",
        "theme",
        "developer",
        "developerFanExpiring",
        "developerFanLifetime",
        "developerNativeForecast",
        "locationIsLong",
    )

    /**
     * Koin's activity.viewModel() scopes this to the activity, so anything else on the same
     * activity that asks for WeekViewModel gets the same instance.
     */
    private val weekViewModel: WeekViewModel by activity.viewModel()
    override fun getViewModel(): WeekViewModel = weekViewModel
    override fun getLayoutResId(): Int? = null
    /**
     * Aliases over base-class members: appearance is locationRepository, router is weatherService,
     * isNightMode is isDarkMode and canShowUi is isActivityAlive.
     */
    private val appearance get() = locationRepository
    private val router get() = weatherService
    private val isNightMode get() = isDarkMode
    private fun canShowUi() = isActivityAlive
    /**
     * Delegates to the base isLocationChanged; onLocationUpdate ignores the update whenever this
     * returns true.
     */
    private fun isRepeatedValue(current: androidx.lifecycle.LiveData<Location?>, place: Location) = isLocationChanged(current, place)
    private val locationViewModel: LocationViewModel by activity.viewModel()
    private val widgetRefresher: ScreenshotSharer by inject()
    /**
     * Lazy, so startLocationUpdates and stopLocationUpdates always receive the same callback
     * object for the life of this presenter.
     */
    private val locationCallback: LocationCallback by lazy { createLocationCallback() }
    private val widgetHelper: WorkScheduler by inject()

    /**
     * Compose states read inside setContent; writing any of them recomposes NativeForecastScreen.
     * scrollState is also read by the swipe layout to tell whether the Compose content is
     * scrolled.
     */
    private val nativeForecastState = mutableStateOf<NativeForecastState?>(null)
    private val noticeState = mutableStateOf<NativeForecastNotice?>(null)
    private val loadingState = mutableStateOf(false)
    private val scrollState = ScrollState(0)

    /**
     * Incremented only after a successful native load that was not a same-location refresh, and
     * passed to the screen on every composition.
     */
    private var refreshCount by mutableIntStateOf(0)

    /**
     * Layout values captured once at construction; applyToolbarStyle changes the live layout
     * params in native mode and needs these to restore web-mode values later.
     */
    private val originalHeight = binding.toolbar.layoutParams.height
    private val originalTopMargin = (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    private val originalLeftMargin = (binding.bottomBar.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
    private val originalBottomPadding = binding.bottomBar.paddingBottom

    /**
     * Starts as "range" and is replaced by viewModel.timeRange the first time
     * refreshStateFromPrefs runs in onResume.
     */
    private val timeRangeState = mutableStateOf("range")
    /**
     * Seeded from the view model and kept in step by refreshStateFromPrefs; Compose sees new
     * values without a reload.
     */
    private val unitsState = mutableStateOf(viewModel.units)
    private val clockState = mutableStateOf(viewModel.clock)
    private val windUnitsState = mutableStateOf(viewModel.windUnits)
    private val bonusState = mutableStateOf(viewModel.bonus)
    private val betaState = mutableStateOf(viewModel.beta)

    /**
     * True only for the call made by a swipe refresh (refreshForecast(true)); every other
     * refreshForecast call resets it to false. It feeds the sameData check in loadNativeForecast.
     */
    private var isRefreshing = false

    /**
     * The rationale dialog, kept so handlePermissionResult can avoid stacking the opt-out dialog
     * on top of it.
     */
    private var permissionDialog: AlertDialog? = null
    /**
     * Set while a rationale or notice-driven request is in flight; together with locationDismissed
     * it stops checkLocationPermission from showing the rationale again.
     */
    private var permissionRequested = false
    /**
     * Non-null only for requests started from the PermissionDenied notice; it holds whether a
     * rationale was due before the request, and onPermissionsResult uses it to pick its branch.
     */
    private var pendingPermissionResult: Boolean? = null
    private var permissionRequestTime = 0L

    /**
     * Holds the place.id of the last successful native load; it is compared against the current
     * place to decide whether to keep or clear the shown forecast.
     */
    private var lastDataVersion: Int? = null
    /**
     * Coordinates of the place at the start of the latest native load; isNearSavedLocation
     * compares location fixes against them.
     */
    private var lastCoordinates: Pair<Double, Double>? = null

    /**
     * The running native fetch; it is cancelled before each new load and in onDestroy, so a slower
     * older fetch cannot overwrite newer state.
     */
    private var locationJob: Job? = null

    override fun observeData() {
        observeServerColors()
        observeLocation()
        observeWebErrors()
    }

    /**
     * refreshButton starts a screenshot share. The back button switches to the device's current
     * location and then refreshes the location list.
     */
    override fun setupListeners() {
        binding.refreshButton.setOnClickListener { shareForecast() }
        binding.forecastTitle.setOnClickListener { LocationsSheetFragment.show(activity) }
        binding.menuButton.setOnClickListener { view -> showOverflowMenu(view) }
        binding.backButton.setOnClickListener {
            launch {
                viewModel.selectCurrentLocation()
                locationViewModel.refresh()
            }
        }
    }

    override fun setupViews() {}

    /**
     * Runs the news check and WebView setup before the swipe listener is attached; a swipe passes
     * autoRefresh = true.
     */
    override fun initialize() {
        checkPermissionsAndNotices()
        setupWebView()
        binding.swipeLayout.setOnRefreshListener { refreshForecast(true) }
        // The swipe gesture should only start when content is at its top. Compose content counts
        // as scrolled when scrollState is above 0. For the WebView, canScrollVertically(-1) asks
        // whether it can still scroll up.
        binding.swipeLayout.setOnChildScrollUpCallback { _, _ ->
            if (binding.composeView.visibility == View.VISIBLE) {
                scrollState.value > 0
            } else {
                binding.forecastWebview.canScrollVertically(-1)
            }
        }
    }

    /**
     * Resyncs settings and toolbar each time the screen returns. If the PermissionDenied notice is
     * showing and permission is now granted, for example after a trip to system settings, the
     * forecast reloads on its own.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        refreshStateFromPrefs()

        if (viewModel.isNativeForecast) applyToolbarStyle()

        val permissionDenied = noticeState.value is NativeForecastNotice.PermissionDenied
        if (viewModel.isNativeForecast && permissionDenied && hasLocationPermission()) {
            refreshForecast()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Location updates stop while the screen is hidden; checkLocationPermission starts them
        // again on the next refresh of the primary place.
        viewModel.stopLocationUpdates(locationCallback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        locationJob?.cancel()
    }

    private fun refreshStateFromPrefs() {
        unitsState.value = viewModel.units
        timeRangeState.value = viewModel.timeRange
        clockState.value = viewModel.clock
        windUnitsState.value = viewModel.windUnits
        betaState.value = viewModel.beta
        bonusState.value = viewModel.bonus
    }

    /**
     * A watched setting change updates the title, reloads the forecast, cancels pending reports
     * and pushes a widget update.
     */
    override fun onPreferencesChanged() {
        locationViewModel.location.value?.let(::showLocationName)
        refreshForecast()
        widgetHelper.cancelReports()
        updateWidgets()
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        super.onSharedPreferenceChanged(prefs, key)
        // Only ForecastSettings keys resync the Compose unit states; a null key fails this check
        // and the two widget checks below.
        if (ForecastSettings.getSettingKeys().contains(key)) {
            refreshStateFromPrefs()
        }
        if (key == "dailyLayout") updateWidgets()
        if (key == "weatherIcons" || key == "colors") updateWidgets()
    }

    /**
     * Each color emission updates the view model's colors and restyles the toolbar. When the saved
     * theme is auto, applyAutoTheme decides when to reveal the content; otherwise it is revealed
     * at once.
     */
    private fun observeServerColors() {
        viewModel.colorsLiveData.observe(activity) { colors ->
            viewModel.updateColors(colors)
            onColorsChanged()
            if (viewModel.savedTheme == "auto") applyAutoTheme() else showForecastView()
        }
    }

    private fun observeLocation() {
        locationViewModel.location.observe(activity) { place ->
            onLocationUpdate(place)
        }
    }

    private fun observeWebErrors() {
        viewModel.webErrors.observe(activity) { error ->
            if (error != null) {
                viewModel.webErrors.postValue(null)
                hideLoading()
                if (canShowUi()) {
                    binding.forecastWebview.visibility = View.INVISIBLE
                    showLoadErrorDialog()
                }
            }
        }
    }

    /**
     * Turns off remote WebView debugging and turns on JavaScript for the forecast page. The
     * client's callback opens the data_source settings sheet.
     */
    private fun setupWebView() {
        WebView.setWebContentsDebuggingEnabled(false)
        binding.forecastWebview.settings.apply {
            @android.annotation.SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = true
        }
        binding.forecastWebview.webViewClient = ForecastWebViewClient(viewModel) {
            SettingsSheet.show(activity, "data_source")
        }
    }

    /**
     * In native mode, unread news is left unread so latestNativeNotice can show it as a News
     * notice. Otherwise the news sheet opens if news is unread, and news is marked read either
     * way.
     */
    private fun checkPermissionsAndNotices() {
        if (viewModel.isNativeForecast && viewModel.hasUnreadNews) return
        if (viewModel.hasUnreadNews) NewsSheet.show(activity)
        viewModel.markNewsRead()
    }

    /**
     * These three send HomeActions through the actions callback to whatever owns this presenter.
     */
    private fun dispatchColorsUpdated() {
        actions(HomeActions.ApplyTheme)
    }

    private fun dispatchLocationSaved(isSaved: Boolean) {
        actions(HomeActions.FeatureChanged(isSaved))
    }

    private fun openLocationsTab() {
        actions(HomeActions.SwitchTab(HomeTab.Locations))
    }

    private fun onColorsChanged() {
        dispatchColorsUpdated()
        applyToolbarStyle()
    }

    /**
     * Switches toolbar geometry between modes. Native mode uses a 48 dp toolbar with no top
     * margin, 4 dp bottom-bar side margins, no bottom padding, a centered 17 sp title and the menu
     * button instead of the refresh button. Web mode restores the values captured at construction.
     */
    private fun applyToolbarStyle() {
        val toolbarColor = appearance.resolveThemeColor(activity, R.attr.colorToolbar)
        val textColor = viewModel.colors.themeAccentColor
        val isNative = viewModel.isNativeForecast
        binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = if (isNative) dpToPx(48) else originalHeight
            topMargin = if (isNative) 0 else originalTopMargin
        }
        binding.bottomBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val margin = if (isNative) dpToPx(4) else originalLeftMargin
            leftMargin = margin
            rightMargin = margin
        }
        binding.bottomBar.updatePadding(bottom = if (isNative) 0 else originalBottomPadding)
        binding.forecastTitle.gravity = if (isNative) Gravity.CENTER else Gravity.CENTER_VERTICAL
        binding.forecastTitle.textSize = if (isNative) 17f else 16f
        binding.refreshButton.isVisible = !isNative
        binding.menuButton.isVisible = isNative
        if (isNative) {
            // Masking keeps only the night bits, so the dark palette is chosen only when the
            // system reports UI_MODE_NIGHT_YES.
            val uiMode = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val palette = if (uiMode == Configuration.UI_MODE_NIGHT_YES) nativePaletteDark() else nativePaletteLight()
            val place = locationViewModel.location.value
            // Palette colors are converted to Compose Color through toULong and then to ARGB ints,
            // because these are View APIs.
            binding.forecastTitle.setTextColor(Color(palette.ink.toULong()).toArgb())
            binding.menuButton.setColorFilter(Color(palette.tint.toULong()).toArgb())
            binding.backButton.setColorFilter(Color(palette.tint.toULong()).toArgb())
            // The back button appears only for a non-primary place while permission is granted,
            // because it switches to the current location. INVISIBLE keeps its space in the
            // layout.
            binding.backButton.visibility =
                if (place != null && !place.isPrimary && hasLocationPermission()) View.VISIBLE else View.INVISIBLE
            binding.bottomBar.setBackgroundColor(toolbarColor)
            return
        }
        // In web mode the back button is removed from layout entirely, and text and refresh icon
        // take the server accent color.
        binding.backButton.visibility = View.GONE
        binding.forecastTitle.setTextColor(textColor)
        binding.refreshButton.setColorFilter(textColor)
        binding.bottomBar.background = appearance.createLayeredBackground(toolbarColor, textColor)
    }

    private fun showOverflowMenu(view: View) {
        PopupMenu(activity, view, Gravity.END).apply {
            inflate(R.menu.forecast_menu)
            // The bonus item is shown only when bonus is enabled. The listener returns true for
            // every item, including unknown ids.
            menu.findItem(R.id.bonus_info).isVisible = viewModel.isBonusEnabled
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.share_forecast -> shareForecast()
                    R.id.data_source -> SettingsSheet.show(activity, "data_source")
                    R.id.bonus_info -> router.routeUrl(activity, "/settings/bonus_info")
                }
                true
            }
        }.show()
    }

    /**
     * Sets night mode from the server's nightMode value. When the current mode already matches,
     * the content shows at once. When it differs, scheduleRefresh reveals it 100 ms later.
     */
    private fun applyAutoTheme() {
        val night = isNightMode
        if (viewModel.colors.nightMode == "night") {
            appearance.setNightMode(activity, 2)
            if (night) showForecastView() else scheduleRefresh()
            return
        }
        appearance.setNightMode(activity, 1)
        if (night) scheduleRefresh() else showForecastView()
    }

    /**
     * Permission is checked before loading, so location updates are started or stopped before the
     * fetch runs.
     */
    fun refreshForecast(autoRefresh: Boolean = false) {
        isRefreshing = autoRefresh
        checkLocationPermission()
        loadForecastFromLocation()
    }

    /**
     * For the primary place with permission, dismissal flags are reset and updates are restarted
     * when shouldRestartUpdates asks for it. Without permission, the rationale appears only when
     * ForecastSettings.neither is true for the dismissed and requested flags. A non-primary place
     * stops updates if permission exists.
     */
    private fun checkLocationPermission() {
        val place = locationViewModel.location.value
        if (place != null && place.isPrimary) {
            if (hasLocationPermission()) {
                viewModel.locationDismissed = false
                permissionRequested = false
                if (locationViewModel.shouldRestartUpdates) {
                    viewModel.stopLocationUpdates(locationCallback)
                }
                locationViewModel.shouldRestartUpdates = false
                viewModel.startLocationUpdates(locationCallback)
                return
            }
            if (ForecastSettings.neither(viewModel.locationDismissed, permissionRequested)) {
                showLocationRationaleDialog()
            }
        } else if (hasLocationPermission()) {
            viewModel.stopLocationUpdates(locationCallback)
        }
    }

    private fun loadForecastFromLocation() {
        // With no selected location nothing loads, and any running fetch is left alone.
        val place = locationViewModel.location.value ?: return
        locationJob?.cancel()

        if (viewModel.isNativeForecast) loadNativeForecast(place) else loadForecastUrl(place)
    }

    private fun loadNativeForecast(place: Location) {
        // The content is set again on each load; the lambdas read the presenter's state when they
        // are called, so sheets show current names and alerts.
        binding.composeView.setContent {
            NativeForecastScreen(
                nativeForecastState.value,
                filteredAlerts(),
                noticeState.value,
                scrollState,
                refreshCount,
                loadingState.value,
                timeRangeState.value,
                unitsState.value,
                clockState.value,
                windUnitsState.value,
                ::onNativeNoticeClick,
                ::dismissNativeNotice,
                { AlertsSheet.show(activity, alertLocationName(), filteredAlerts()) },
                { ConditionsSheet.show(activity, currentLocationName()) },
                { hour -> HourSheet.show(activity, currentLocationName(), hour) },
                { WeekSheet.show(activity, currentLocationName()) },
                { SettingsSheet.show(activity, "data_source") },
                { url -> router.routeUrl(activity, url) },
            )
        }
        // The WebView shares this layout, so it is stopped and hidden before Compose takes over.
        binding.forecastWebview.stopLoading()
        binding.forecastWebview.visibility = View.GONE

        noticeState.value = latestNativeNotice()

        showLocationName(place)

        // The primary place needs a device fix, so without permission there is no fetch. The old
        // forecast is cleared, the PermissionDenied notice is shown and widgets are still updated.
        if (place.isPrimary && !hasLocationPermission()) {
            clearNativeForecast()
            showNativeNotice(NativeForecastNotice.PermissionDenied.INSTANCE)
            scheduleBackgroundWork()
            return
        }

        binding.forecastTitle.text = loadingTitle()

        // A refresh of the location already shown keeps the current forecast instead of the loading state
        val sameData = isRefreshing && nativeForecastState.value != null && lastDataVersion == place.id

        lastCoordinates = place.latitude to place.longitude
        // Example: a swipe refresh on place 7 while a forecast for place 7 is shown gives sameData
        // true. The loading state is not shown and refreshCount does not change.
        loadingState.value = !sameData
        binding.composeView.visibility = View.VISIBLE
        binding.progressIndicator.hide()
        binding.errorLayout.visibility = View.GONE

        locationJob = launch {
            when (val result = viewModel.fetchNativeForecast(place)) {
                is ForecastResult.Failure -> {
                    // On failure for the same place the stale forecast stays under the notice; for
                    // a different place it is cleared. Failures other than the two specific types
                    // become a Failure notice that carries whether the network is validated.
                    if (lastDataVersion != place.id) clearNativeForecast()
                    showLocationName(place)

                    val failureNotice = when (result.failure) {
                        is NativeForecastFailure.UpgradeRequired -> NativeForecastNotice.UpgradeRequired.INSTANCE
                        is NativeForecastFailure.UnsupportedLocation -> NativeForecastNotice.UnsupportedLocation(viewModel.sourceName)
                        else -> NativeForecastNotice.Failure(isInternetAvailable())
                    }

                    showNativeNotice(failureNotice)
                    scheduleBackgroundWork()
                }

                is ForecastResult.Success -> {
                    val forecast = result.forecast
                    // On success, pending reports are cancelled and widgets are updated. The state
                    // is rebuilt from the current units, colors setting and clock, then mirrored
                    // into the view model and saved.
                    widgetHelper.cancelReports()
                    scheduleBackgroundWork()
                    val units = forecastUnits(viewModel.units)
                    val colorsSetting = viewModel.colorsSetting
                    nativeForecastState.value = NativeForecastState(forecast, units, colorsSetting, viewModel.clock)

                    viewModel.setNativeForecastState(nativeForecastState.value)
                    lastDataVersion = place.id
                    viewModel.saveForecast(forecast)

                    // The notice is recomputed and the place name replaces the loading title set
                    // before the fetch.
                    noticeState.value = latestNativeNotice()
                    loadingState.value = false

                    showLocationName(place)

                    if (!sameData) refreshCount++

                    val resolvedTheme = resolveThemeName(viewModel.savedTheme, isNightMode, forecast, Date())
                    val palette = if (resolvedTheme == "night") nativePaletteDark() else nativePaletteLight()
                    val current = forecast.hourly?.data?.firstOrNull()
                    val background = Color(paletteColorFor(palette, colorsSetting, current?.temperature, units).toULong())
                    viewModel.colorsLiveData.postValue(ServerColors(resolvedTheme, background.toArgb()))
                }
            }
        }
    }

    /**
     * The theme string for the URL is worked out here. "auto" passes through, "system" becomes
     * "night" or "day" from the current mode, and any other saved value is sent unchanged.
     * Example: "system" in dark mode gives "night".
     */
    private fun loadForecastUrl(place: Location) {
        binding.composeView.visibility = View.GONE
        val savedTheme = viewModel.savedTheme
        val theme = when (savedTheme) {
            "auto" -> "auto"
            "system" -> if (isNightMode) "night" else "day"
            else -> viewModel.savedTheme
        }

        showLoadingState()
        binding.forecastWebview.visibility = View.VISIBLE
        val forecastUrl = viewModel.buildForecastUrl(theme, place)
        binding.forecastWebview.loadUrl(forecastUrl)
        Timber.d("^^^ Loading " + binding.forecastWebview.url.toString())
    }

    /**
     * Clears both the local and view-model copies so they stay in step.
     */
    private fun clearNativeForecast() {
        nativeForecastState.value = null
        viewModel.setNativeForecastState(null)
    }

    private fun showNativeNotice(notice: NativeForecastNotice) {
        noticeState.value = notice
        binding.composeView.visibility = View.VISIBLE
        hideLoading()
        // The title changes only for notices that noticeMessageRes maps to a string resource.
        noticeMessageRes(notice)?.let { binding.forecastTitle.text = activity.getString(it) }
    }

    /**
     * hideLoading and showLoadingState both stop the swipe spinner. Loading shows errorLayout with
     * the progress indicator, and hiding removes both.
     */
    private fun hideLoading() {
        loadingState.value = false
        binding.swipeLayout.isRefreshing = false
        binding.progressIndicator.hide()
        binding.errorLayout.visibility = View.GONE
    }

    private fun showLoadingState() {
        binding.swipeLayout.isRefreshing = false
        binding.errorLayout.visibility = View.VISIBLE
        binding.progressIndicator.show()
    }

    /**
     * In native mode Compose is revealed only once a forecast exists, so a notice or the loading
     * state is not interrupted.
     */
    private fun showForecastView() {
        if (viewModel.isNativeForecast) {
            if (nativeForecastState.value != null) {
                binding.composeView.visibility = View.VISIBLE
                hideLoading()
            }
            return
        }
        binding.forecastWebview.visibility = View.VISIBLE
        hideLoading()
    }

    private fun scheduleRefresh() {
        // Handler() binds to the calling thread's looper, so the delayed call runs on that same
        // thread.
        Handler().postDelayed({ showForecastView() }, 100L)
    }

    private fun dismissNativeNotice(notice: NativeForecastNotice) {
        // Only these three notices record a dismissal; any other notice returns without changes.
        when (notice) {
            is NativeForecastNotice.RetiredSource -> viewModel.dismissRetiredSource()
            is NativeForecastNotice.News -> viewModel.markNewsRead()
            is NativeForecastNotice.ProUpgrade -> viewModel.dismissProUpgrade()
            else -> return
        }
        // The notice is replaced only if the dismissed one is still current; latestNativeNotice
        // then gives the next pending one, or null.
        if (noticeState.value == notice) {
            noticeState.value = latestNativeNotice()
        }
    }

    /**
     * Priority order: a retired source, then unread news, then the pro upgrade.
     */
    private fun latestNativeNotice(): NativeForecastNotice? {
        viewModel.retiredSource?.let { return NativeForecastNotice.RetiredSource(it, "apple") }
        if (viewModel.hasUnreadNews) return NativeForecastNotice.News.INSTANCE
        if (viewModel.showProUpgrade) return NativeForecastNotice.ProUpgrade.INSTANCE
        return null
    }

    /**
     * Failure retries the load. RetiredSource and News open their sheet and also dismiss
     * themselves, so the next notice takes their place.
     */
    private fun onNativeNoticeClick(notice: NativeForecastNotice) {
        when (notice) {
            is NativeForecastNotice.PermissionDenied -> requestLocationPermission()
            is NativeForecastNotice.UpgradeRequired -> router.openExternalUrl(activity, "https://play.google.com/store/apps/details?id=YOUR_APP_ID")
            is NativeForecastNotice.UnsupportedLocation -> SettingsSheet.show(activity, "data_source")
            is NativeForecastNotice.Failure -> refreshForecast()
            is NativeForecastNotice.RetiredSource -> {
                SettingsSheet.show(activity, "data_source")
                dismissNativeNotice(notice)
            }
            is NativeForecastNotice.News -> {
                NewsSheet.show(activity)
                dismissNativeNotice(notice)
            }
            is NativeForecastNotice.ProUpgrade -> router.routeUrl(activity, "/lorderio")
        }
    }

    private fun sendWidgetUpdateBroadcast() {
        // An explicit broadcast to WidgetProvider carrying every widget id it owns; the id array
        // is empty when no widgets are placed.
        activity.sendBroadcast(
            Intent(activity, WidgetProvider::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val manager = AppWidgetManager.getInstance(activity)
                val ids = manager.getAppWidgetIds(ComponentName(activity, WidgetProvider::class.java))
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            },
        )
    }

    /**
     * With shouldUpdate false nothing happens. Web mode also resets the next check. Each call adds
     * a new observer, tied to the activity's lifecycle, to the work operation's state, and
     * failures are logged and sent to Sentry.
     */
    private fun updateWidgets(shouldUpdate: Boolean = true) {
        if (!shouldUpdate) return
        sendWidgetUpdateBroadcast()
        if (!viewModel.isNativeForecast) {
            widgetHelper.resetNextCheck()
        }
        widgetHelper.updateWidgets().state.observe(activity) { state ->
            if (state is Operation.State.FAILURE) {
                Timber.d("Widget Update Operation Failed")
                Sentry.captureMessage("Widget Update Operation Failed")
            }
        }
    }

    /**
     * Unlike updateWidgets, this does not watch the work result; it also refreshes the persistent
     * item when that is enabled.
     */
    private fun scheduleBackgroundWork() {
        sendWidgetUpdateBroadcast()
        widgetHelper.updateWidgets()
        if (viewModel.isPersistentEnabled) {
            widgetHelper.refreshPersistent()
        }
    }

    /**
     * Runs on each new location. In native mode the widget update is skipped here, because
     * loadNativeForecast calls scheduleBackgroundWork after its fetch. Persistent scheduling is
     * passed true only in web mode.
     */
    private fun refreshWidgets() {
        refreshForecast()
        if (viewModel.isPersistentEnabled) {
            viewModel.schedulePersistent(!viewModel.isNativeForecast).state.observe(activity) { state ->
                if (state is Operation.State.SUCCESS) {
                    Timber.d("*** schedulePersistent successful from ForecastPresenter")
                } else if (state is Operation.State.FAILURE) {
                    Timber.d("*** schedulePersistent not successful from ForecastPresenter")
                }
            }
        }
        updateWidgets(!viewModel.isNativeForecast)
    }

    private fun shareForecast() {
        // The callback given to shareScreenshot shows the share_failed snackbar.
        widgetRefresher.shareScreenshot(activity, binding.contentLayout) {
            showLocationDisabledSnackbar()
        }
    }

    private fun showLocationName(place: Location) {
        binding.forecastTitle.text = appearance.getLocationDisplayName(activity, place)
    }

    private fun loadingTitle(): String {
        if (hasLocationPermission()) {
            // A random loading title is picked each call; without permission a fixed
            // location_unavailable string is used instead.
            return activity.resources.getStringArray(R.array.loading_titles).random()
        }
        return activity.getString(R.string.location_unavailable)
    }

    /**
     * An empty string when no location is selected.
     */
    private fun currentLocationName(): String =
        locationViewModel.location.value?.let { appearance.getLocationDisplayName(activity, it) } ?: ""

    /**
     * Prefers the FORECAST_ALERT form of the name and falls back to the normal display name when
     * formatName returns null.
     */
    private fun alertLocationName(): String {
        val place = locationViewModel.location.value
        if (place != null) {
            formatName(place, LocationNameType.FORECAST_ALERT)?.let { return it }
        }
        return currentLocationName()
    }

    /**
     * Alerts come from the shown forecast, or an empty list, and are filtered by the user's alert
     * settings before going to the screen and the alerts sheet.
     */
    private fun filteredAlerts(): List<NativeAlert> {
        val alerts = nativeForecastState.value?.forecast?.alerts
        return filterAlerts(alerts ?: emptyList<NativeAlert>(), viewModel.alertsFilterEnabled, viewModel.savedAlerts) as List<NativeAlert>
    }

    private fun createLocationCallback(): LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the first fix is used; an empty result is ignored. The location list refreshes
            // only after a successful update whose fix is not near the last loaded place.
            val location = locationResult.locations.firstOrNull() ?: return
            launch {
                val result = viewModel.updateCurrentLocation(location.latitude, location.longitude)
                if (result.isSuccess && !isNearSavedLocation(location.latitude, location.longitude)) {
                    locationViewModel.refresh()
                }
            }
        }
    }

    /**
     * Example: a fix 12 km from lastCoordinates gives 12 000 < 20 000, so it counts as near and no
     * refresh happens. In web mode, or before any native load, this is always false, so every
     * successful fix refreshes.
     */
    private fun isNearSavedLocation(latitude: Double, longitude: Double): Boolean {
        val coordinates = lastCoordinates ?: return false
        return viewModel.isNativeForecast && viewModel.distanceMeters(
            coordinates.first,
            coordinates.second,
            latitude,
            longitude,
        ) < 20_000f
    }

    private fun isInternetAvailable(): Boolean {
        val manager = activity.getSystemService(ConnectivityManager::class.java) ?: return false
        // False when there is no connectivity service, no active network or no capabilities; true
        // only for a validated network.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun onLocationUpdate(place: Location?) {
        // Null places and places for which isRepeatedValue is true are ignored; otherwise the
        // toolbar, title, saved flag and widgets are all updated.
        if (place == null || isRepeatedValue(locationViewModel.location, place)) return
        applyToolbarStyle()
        showLocationName(place)
        dispatchLocationSaved(viewModel.isSavedLocation(place))
        refreshWidgets()
    }

    private fun hasLocationPermission(): Boolean = isLocationPermissionGranted(activity)

    /**
     * True if any of the location permissions would show a system rationale.
     */
    private fun shouldShowRationale() = locationPermissions().any { permission ->
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    private fun requestLocationPermission() {
        permissionRequested = true
        requestPermissions(requestNew = true)
    }

    /**
     * The rationale state before the request and the request time are stored for
     * onPermissionsResult; the request code is always 1.
     */
    private fun requestPermissions(requestNew: Boolean = false) {
        pendingPermissionResult = if (requestNew) shouldShowRationale() else null
        permissionRequestTime = SystemClock.elapsedRealtime()
        ActivityCompat.requestPermissions(activity, locationPermissions(), 1)
    }

    fun onPermissionsResult(grantResults: IntArray) {
        // Empty results come from an interrupted request; only the requested flag is reset.
        if (grantResults.isEmpty()) {
            permissionRequested = false
            return
        }
        val hadRationale = pendingPermissionResult
        // For notice-driven requests, elapsed time plus the rationale state before and after go to
        // shouldOpenAppSettings, which may send the user to system settings instead of showing the
        // opt-out dialog.
        if (hadRationale != null) {
            pendingPermissionResult = null
            markLocationPromptDismissed()
            val elapsed = SystemClock.elapsedRealtime() - permissionRequestTime
            if (shouldOpenAppSettings(grantResults, hadRationale, shouldShowRationale(), elapsed)) {
                openAppSettings()
            }
            return
        }
        handlePermissionResult()
    }

    /**
     * When permission is still denied, the opt-out dialog appears unless the rationale dialog is
     * still showing.
     */
    fun handlePermissionResult() {
        markLocationPromptDismissed()
        if (!hasLocationPermission()) {
            if (permissionDialog?.isShowing == true) return
            showLocationOptOutDialog()
        }
    }

    private fun markLocationPromptDismissed() {
        viewModel.locationDismissed = true
        permissionRequested = false
    }

    private fun openAppSettings() {
        // Opens this app's details page in system settings via a package URI.
        activity.startActivity(
            Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", activity.packageName, null),
            ),
        )
    }

    /**
     * Continue requests without requestNew, so the result goes through handlePermissionResult. The
     * dismiss listener runs after either button as well, so locationDismissed ends up true on
     * every path out of this dialog.
     */
    private fun showLocationRationaleDialog() {
        if (!canShowUi()) return
        permissionRequested = true
        permissionDialog = AlertDialog.Builder(binding.root.context)
            .setTitle("Hello! \uD83D\uDC4B")
            .setMessage(
                "Bright Skies needs access to your location to show the current weather wherever you are. " +
                "We feel strongly about protecting your privacy, and we\u2019ll never use your location info for anything other than showing you a forecast." +
                "\n\nYou can also use the app without providing your location."
            )
            .setPositiveButton("Continue") { _, _ -> requestPermissions() }
            .setNegativeButton("Not Now") { _, _ ->
                markLocationPromptDismissed()
                // Declining moves the user to the Locations tab to pick a place by hand.
                openLocationsTab()
            }
            .setOnDismissListener { markLocationPromptDismissed() }
            .show()
    }

    /**
     * Skipped when the activity is gone; the OK button only closes the dialog.
     */
    private fun showLocationOptOutDialog() {
        if (!canShowUi()) return
        AlertDialog.Builder(binding.root.context)
            .setTitle("You've opted out of providing your location")
            .setMessage("You've opted out of providing your location. To re-enable it, please long press the Bright Skies icon, open App Info, and allow the locations permissions.")
            .setNegativeButton("OK") { _, _ -> }
            .create()
            .show()
    }

    /**
     * Try again reruns refreshForecast; the caller in observeWebErrors checks canShowUi before
     * calling this.
     */
    private fun showLoadErrorDialog() {
        val context = binding.root.context
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.forecast_error_title))
            .setMessage(context.getString(R.string.forecast_error_message))
            .setPositiveButton(context.getString(R.string.try_again)) { _, _ -> refreshForecast() }
            .create()
            .show()
    }

    private fun showLocationDisabledSnackbar() {
        // Skipped when the activity is gone, because the snackbar attaches to binding.root.
        if (!canShowUi()) return
        Snackbar.make(binding.root, activity.getString(R.string.share_failed), Snackbar.LENGTH_LONG).show()
    }
}
