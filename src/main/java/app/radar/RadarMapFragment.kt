/*
 * Drives a Google Maps radar screen: it shows a live tile overlay for the chosen radar layer and,
 * for timed layers, downloads time-stamped frames for the visible area and plays them through
 * RadarAnimator. Layers are added only once three flags are all true: tokenRefreshed from the
 * layer callback, googleMapReady from onMapReady, and animationStarted from the first
 * resumeAnimation. refreshIfReady is called at each of those points, so whichever comes last
 * triggers addLayers. Frame loading runs in loadJob and hands its frames to RadarAnimator, which
 * calls showFrame back to move the slider and time label, while scheduleStartLoad debounces a
 * spinner driven by RadarTileProvider's loading state.
 */
package app.radar

import android.content.SharedPreferences
import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.R
import app.binding.RadarBinding
import com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import crypto.StringDecoder
import com.lannebex.aeris.maps.AerisMapOptions
import com.lannebex.aeris.tiles.LayerLoadTask
import com.lannebex.aeris.tiles.LayersCallback
import com.lannebex.aeris.tiles.MapConfig
import com.lannebex.aeris.tiles.MapLayer
import com.lannebex.aeris.tiles.RadarMapSession
import com.lannebex.aeris.tiles.TileUrlConfig
import home.LocationViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.settings2.BaseActivity
import app.settings2.BaseWeatherObserver
import app.settings2.SettingsSheet
import app.util.dpToPx as dp
import java.util.ArrayList
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class RadarMapFragment(
    activity: BaseActivity,
    private val binding: RadarBinding
) : BaseWeatherObserver<RadarBinding>(activity, binding), OnMapReadyCallback {

    private val settingsModel by activity.viewModel<RadarPanel>()

    private val locationModel by activity.viewModel<LocationViewModel>()

    private var googleMap: GoogleMap? = null
    private var frameMarker: Marker? = null

    /**
     * Zoom used when showsMoreArea() is false, and always by addFrameMarker; the smaller zoomNear
     * shows a wider area.
     */
    private val zoomFar = 7f
    private val zoomNear = 5f

    val mapView by lazy { binding.mapView.aerisMapView }

    /**
     * Session shared by the tile host setup, the layer options in addLayers and the live overlay
     * provider.
     */
    private val tileProvider: RadarMapSession by lazy { createSession() }

    /**
     * Built from its own createSession() call, not from tileProvider; it supplies the frames for
     * the animation.
     */
    private val frameSource by lazy { RadarFrameSource(createSession()) }
    /**
     * onTileChanged is passed in so tile loading changes can drive the spinner through
     * scheduleStartLoad.
     */
    private val radarTileProvider by lazy { RadarTileProvider(tileProvider, ::onTileChanged) }

    private var googleMapReady = false

    // Set once the screen has been shown for the first time
    private var animationStarted = false
    /**
     * Set by resumeAnimation and cleared by suspendAnimation; refreshIfStale does nothing while it
     * is false.
     */
    private var screenActive = false
    /**
     * Set only by PermissionCallback once LayerLoadTask reports its layers; until then neither
     * addLayers nor startAnimation runs.
     */
    private var tokenRefreshed = false

    private var frameAnimator: RadarAnimator? = null

    private var loadJob: Job? = null

    private var frameLayer: TileOverlay? = null

    /**
     * Time of the last addLayers in milliseconds; 0 means layers were never added, which
     * refreshIfStale treats as nothing to refresh.
     */
    private var lastRefreshTime = 0L

    /**
     * Area and zoom of the last frame load; viewportChanged compares the camera against them, and
     * stopAnimation clears the bounds so camera moves stop restarting the load.
     */
    private var currentBounds: LatLngBounds? = null
    private var currentZoom: Float = 0f

    private var playing = false

    /**
     * Spinner state last requested through setLoading, kept even when setLoading leaves the view
     * alone.
     */
    private var loadingVisible = false

    /**
     * Slider position as a fraction from 0 to 1, saved when the user drags before any frames
     * exist; startAnimation turns it into the first frame to show.
     */
    private var sliderReleased: Float? = null

    /**
     * True between camera move start and idle; scheduleStartLoad will not show the spinner while
     * it is set.
     */
    private var cameraMoving = false

    override fun getWatchedKeys() = arrayOf("radarLayer", "radarMapStyle", "radarShowMoreArea")
    override fun getViewModel() = settingsModel
    override fun getLayoutResId(): Int? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        mapView.onStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mapView.onResume()
        // Reloads the layers if they have aged past 30 minutes while the screen was away.
        refreshIfStale()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mapView.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopAnimation()
        mapView.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stopAnimation()
        googleMapReady = false
        mapView.onDestroy()
    }

    /**
     * Once the map is ready, recenters on the current location and reloads the layers; with no
     * location carrying both coordinates, only the controls and legend update.
     */
    override fun onPreferencesChanged() {
        updateControls()
        updateLegend()

        if (googleMapReady) {
            locationModel.currentLocation.value?.let { location ->
                if (location.latitude != null && location.longitude != null) {
                    panMapTo(location.latitude!!, location.longitude!!)
                    reloadLayers()
                }
            }
        }
    }

    override fun setupViews() {
        viewModel.selectedLocation.observe(activity) { location ->
            if (location == null || isLocationChanged(locationModel.currentLocation, location)) return@observe

            frameMarker?.remove()

            // Both coordinates must be non-null; otherwise the marker is only removed and the
            // camera stays put.
            location.latitude?.let { lat ->
                location.longitude?.let { lon ->
                    panMapTo(lat, lon)
                    addFrameMarker(LatLng(lat, lon))
                }
            }
        }
    }

    override fun observeData() {}

    override fun setupListeners() {
        binding.zoomInButton.setOnClickListener {
            // Recenters on the current location at the layer's zoom; does nothing while no
            // location has both coordinates.
            locationModel.currentLocation.value?.let { location ->
                if (location.latitude != null && location.longitude != null) {
                    val center = LatLng(location.latitude!!, location.longitude!!)
                    val position = CameraPosition.Builder().target(center).zoom(zoomForLayer()).build()
                    googleMap?.animateCamera(newCameraPosition(position))
                }
            }
        }

        binding.locateButton.setOnClickListener {
            // Playing with no frames means a load is still running, so a tap cancels it through
            // stopAnimation instead of pausing.
            if (playing && frameAnimator?.frameCount == 0) {
                stopAnimation()
                return@setOnClickListener
            }

            if (playing) pauseAnimation()
            else playAnimation()
        }

        binding.opacitySlider.setLabelFormatter { binding.statusText.text.toString() }
        // Only user drags count; moves made by showFrame arrive with fromUser false.
        binding.opacitySlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                pauseAnimation()
                val animator = frameAnimator ?: return@addOnChangeListener
                // With frames loaded, the slider value is a frame index; e.g. 4.6 rounds to frame
                // 5.
                if (animator.frameCount > 0) {
                    animator.showFrame(value.roundToInt())
                    return@addOnChangeListener
                }
                // With no frames yet, the value is kept as a fraction of the range (e.g. 100 of
                // 100 gives 1.0) and a load starts unless one is already running.
                sliderReleased = value / binding.opacitySlider.valueTo
                if (loadJob?.isActive != true) startAnimation()
            }
        }

        binding.layerButton.setOnClickListener { onMenuClick(it) }
        binding.controlsLayout.setOnClickListener { SettingsSheet.show(activity, "radar") }
        binding.playButton.setOnClickListener { viewModel.resetRadar() }
    }

    override fun initialize() {
        setupBaseUrl()
        updateControls()
        resetControls()
        updateLegend()
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        when (key) {
            "units" -> updateLegend()
            "radarShowLegend" -> updateLegend()
            "radarAnimationSpeed" -> {
                // The delay depends on the frame count, so it is recomputed only when frames are
                // loaded.
                frameAnimator?.let { animator ->
                    if (animator.frameCount > 0)
                        animator.setFrameDelay(calculateDelay(animator.frameCount))
                }
            }
            else -> super.onSharedPreferenceChanged(sharedPreferences, key)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMapReady = true
        this.googleMap = googleMap
        applyMapStyle()
        binding.mapView.aerisMapView.init(googleMap)
        mapView.refreshLayers()
        // The animator exists only from here on, so until now play, slider and frame calls find it
        // null and return early.
        frameAnimator = RadarAnimator(googleMap, ::showFrame)

        googleMap.apply {
            // Cancels a pending spinner so it does not appear mid-move; only user gestures reveal
            // the zoom-in button.
            setOnCameraMoveStartedListener { reason ->
                cameraMoving = true
                binding.root.removeCallbacks(startLoadRunnable)
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
                    binding.zoomInButton.isVisible = true
            }
            setOnCameraIdleListener {
                cameraMoving = false
                // The spinner is checked only once the live overlay exists.
                if (frameLayer != null) scheduleStartLoad()

                if (isAtLocation(this))
                    binding.zoomInButton.isGone = true
                // Reloads frames when the camera has left the loaded area or changed zoom by a
                // whole level; with no loaded bounds this is false.
                if (viewportChanged(this)) startAnimation()
            }
        }

        // Covers the case where the callback and resumeAnimation both came before the map.
        refreshIfReady()
        mapView.onResume()

        locationModel.currentLocation.value?.let { location ->
            if (location.latitude != null && location.longitude != null) {
                panMapTo(location.latitude!!, location.longitude!!)
                addFrameMarker(LatLng(location.latitude!!, location.longitude!!))
            }
        }
    }

    /**
     * Needs all three flags at once; it is called from every place that sets one of them, so the
     * order they arrive in does not matter.
     */
    private fun refreshIfReady() {
        if (tokenRefreshed && googleMapReady && animationStarted) {
            addLayers()
        }
    }

    /**
     * Each call builds a new session from two values decoded by StringDecoder with the same second
     * argument.
     */
    private fun createSession() = RadarMapSession(
        StringDecoder.decode("AAEJXTV2bAAHH1IwcioTLjlZGide", "8RAixBX2CM"),
        StringDecoder.decode("UDBxX0olPHM7AGJjAiosLR1VNRRAZ3MlMzMLRg8uQmdxMytzHkgOCA==", "8RAixBX2CM")
    )

    private fun setupBaseUrl() {
        // The host must be set before the session's URL is read and before any layer request is
        // made.
        TileUrlConfig.getInstance().setHttpsHost(activity.getString(R.string.radar_tiles_url))

        Timber.d("*** Base URL: ${tileProvider.currentUrl}")

        val s = AerisMapOptions()
        s.setSession(tileProvider)

        // onMapReady runs later with the map.
        mapView.getMapAsync(this)

        // A failure here is only logged, which leaves tokenRefreshed false and so layers are never
        // added.
        try {
            val callback = PermissionCallback()
            LayerLoadTask(callback, tileProvider).execute()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    inner class PermissionCallback : LayersCallback {
        override fun onLayersLoaded(
            permissibleLayers: ArrayList<MapLayer>,
            permissions: MapConfig
        ) {
            tokenRefreshed = true

            refreshIfReady()
        }
    }

    /**
     * Empties the session's selected layers, saves fresh options without point or polygon data,
     * adds the layers for the current radar, then replaces the live tile overlay and stamps
     * lastRefreshTime.
     */
    private fun addLayers() {
        clearLayers()

        mapView.setUseMapOptions(true)

        val s = AerisMapOptions()
        s.setSession(tileProvider)
        s.setPointData(AerisMapOptions.PointData.NONE)
        s.setPolygonData(AerisMapOptions.PolygonData.NONE)
        s.save(activity.baseContext)

        for (layer in buildLayers()) {
            Timber.d("*** Adding layer: ${layer.layerId}")
            s.addLayer(layer)
        }

        // The old overlay is removed first so repeated reloads do not stack overlays.
        frameLayer?.remove()
        frameLayer = googleMap?.addTileOverlay(TileOverlayOptions().tileProvider(radarTileProvider))

        lastRefreshTime = System.currentTimeMillis()
    }

    private fun clearLayers() {
        val selectedLayers = tileProvider.selectedLayers
        selectedLayers.clear()
        Timber.d("*** Layers remaining after clear: ${selectedLayers.size}")
    }

    /**
     * For "lightning-strikes", gives two layers: global radar at 60 opacity underneath and the
     * lightning icons at 80. Every other name gives one layer at 80 whose style is its own name,
     * except "fradar-gfs" (style "fradar") and "wind-speeds" (style "winds").
     */
    private fun buildLayers() = buildList {
        Timber.d("*** viewModel.settingsRadarLayer: ${viewModel.getRadarName()}")

        if (viewModel.getRadarName() == "lightning-strikes")
            add(MapLayer().apply {
                setLayerId("radar-global")
                setOpacity(60)
            })

        val layerId = if (viewModel.getRadarName() == "lightning-strikes")
            "lightning-flash-5m-icons" else viewModel.getRadarName()
        val style = if (viewModel.getRadarName() == "fradar-gfs") "fradar" else if (viewModel.getRadarName() == "wind-speeds") "winds" else viewModel.getRadarName()

        add(MapLayer().apply {
            setLayerId(layerId)
            applyStyle(style)
            setOpacity(80)
        })
    }

    private fun zoomForLayer() = if (viewModel.showsMoreArea()) zoomNear else zoomFar

    /**
     * Besides moving the camera, applies the saved map type and hides the map view's own legends.
     */
    private fun panMapTo(lat: Double, lon: Double) {
        val center = LatLng(lat, lon)
        val position = CameraPosition.Builder().target(center).zoom(zoomForLayer()).build()
        googleMap?.animateCamera(newCameraPosition(position))
        googleMap?.mapType = viewModel.getMapType()
        mapView.setMapLegendsVisibility(View.GONE)
    }

    /**
     * Cancels any frame load, resets the animator, shows the live overlay again and restores the
     * default controls.
     */
    fun stopAnimation() {
        loadJob?.cancel()
        loadJob = null

        currentBounds = null
        frameAnimator?.reset()
        frameLayer?.isVisible = true

        resetControls()
    }

    private fun pauseAnimation() {
        frameAnimator?.pause()
        setPlayingIcon(false)
    }

    /**
     * Clears the saved slider fraction so a new load resumes at the animator's current frame. If
     * loading is already running, or a new load starts, the pause icon shows and the load starts
     * the animator when it finishes.
     */
    private fun playAnimation() {
        sliderReleased = null
        val animator = frameAnimator ?: return
        if (animator.frameCount > 0) {
            animator.start()
            setPlayingIcon(true)
            return
        }
        if (loadJob?.isActive == true || startAnimation()) setPlayingIcon(true)
    }

    // Loads the animation frames for the visible area
    private fun startAnimation(): Boolean {
        // Returns false without loading when the map, token or first showing is missing, or the
        // layer has no time steps.
        val map = googleMap ?: return false
        if (!tokenRefreshed || !googleMapReady || !animationStarted) return false
        if (!isAnimatable()) return false

        val bounds = map.projection.visibleRegion.latLngBounds
        currentBounds = bounds
        currentZoom = map.cameraPosition.zoom

        loadJob?.cancel()

        binding.radarPlayLoading.apply {
            isGone = true
            isIndeterminate = false
            setProgressCompat(0, false)
            isVisible = true
        }
        // Frames are requested at a quarter of the map view's size, e.g. 1080 by 1920 pixels gives
        // 270 by 480.
        val w = mapView.width / 4
        val h = mapView.height / 4

        loadJob = launch {
            // Progress is a fraction, e.g. 3 of 9 frames gives 0.33, which shows as 33.
            val frames = frameSource.loadFrames(buildFrameTimes(), bounds, w, h) { current, total ->
                updateLoadingProgress(current / total.toFloat())
            }
            hideLoading()

            val animator = frameAnimator ?: return@launch

            // An empty result resets everything, as if the user had stopped.
            if (frames.isEmpty()) {
                stopAnimation()
                return@launch
            }

            val sliderValue = sliderReleased
            // A saved fraction maps onto the frame range, e.g. 1.0 with 9 frames gives frame 8,
            // the newest; otherwise the animator keeps its current frame.
            val startFrame = if (sliderValue != null)
                (sliderValue * (frames.size - 1)).roundToInt()
            else
                animator.currentFrame
            sliderReleased = null
            animator.setFrameDelay(calculateDelay(frames.size))
            animator.setFrames(frames, bounds, startFrame)
            // The live overlay is hidden while the animator's frames are shown; stopAnimation
            // shows it again.
            frameLayer?.isVisible = false

            // playing is set by setPlayingIcon, so a play pressed during loading starts the
            // animation here.
            if (playing && !animator.isRunning)
                animator.start()
        }

        return true
    }

    private fun reloadLayers() {
        if (!googleMapReady || !animationStarted) return
        stopAnimation()
        addLayers()
    }

    private fun isAnimatable() = viewModel.getRadarName() in RadarLayers.getTimedLayers()

    private fun isForecastRadar() = viewModel.getRadarName() == "fradar-gfs"

    private fun applyMapStyle() {
        val styleId = if (resolvedTheme == "day") R.raw.map_style_day else R.raw.map_style_night
        googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, styleId))
    }

    /**
     * Spreads a fixed total time over the frames: e.g. past radar at "slow" gives 2000 × 2 / 9
     * frames ≈ 444 ms, and forecast at normal speed gives 8000 / 25 = 320 ms.
     */
    private fun calculateDelay(frameCount: Int): Long {
        val baseDelayMs = if (isForecastRadar()) 8_000f else 2_000f
        val factor = when (viewModel.getAnimationSpeed()) {
            "slow" -> 2.0f
            "speedy" -> 0.5f
            "medium" -> 1.5f
            else -> 1.0f
        }

        return (baseDelayMs * factor / frameCount).roundToLong()
    }

    /**
     * Past radar covers 2 hours back plus 60 s ahead in 15-minute steps: (7200 + 60) / 900 = 8, so
     * indices 0..8 give 9 times from now−2h to now. Forecast covers 60 s back and 24 h ahead
     * hourly: 86460 / 3600 = 24, giving 25 times.
     */
    private fun buildFrameTimes(): List<Date> {
        val pastSeconds = if (isForecastRadar()) 60 else 2 * 60 * 60
        val futureSeconds = if (isForecastRadar()) 24 * 3600 else 60
        val intervalSeconds = if (isForecastRadar()) 60 * 60 else 15 * 60

        val now = System.currentTimeMillis() / 1000L
        val start = now - pastSeconds
        return (0..(pastSeconds + futureSeconds) / intervalSeconds).map { i ->
            Date((i * intervalSeconds + start) * 1000L)
        }
    }

    private fun onTileChanged() {
        // Posted to the view so the spinner update runs on the main thread.
        binding.root.post { refreshTileOverlay() }
    }

    private fun refreshTileOverlay() {
        scheduleStartLoad()
    }

    private fun viewportChanged(map: GoogleMap): Boolean {
        val loadedBounds = currentBounds ?: return false
        val currentView = map.projection.visibleRegion.latLngBounds
        // Whole zoom levels only, e.g. from 7 to 7.6 counts as unchanged, but panning either
        // corner outside the loaded bounds counts.
        val zoomChanged = abs(map.cameraPosition.zoom - currentZoom) >= 1f
        return zoomChanged
                || !loadedBounds.contains(currentView.northeast)
                || !loadedBounds.contains(currentView.southwest)
    }

    private fun isAtLocation(map: GoogleMap): Boolean {
        val location = locationModel.currentLocation.value ?: return false
        val lat = location.latitude ?: return false
        val lon = location.longitude ?: return false
        val camera = map.cameraPosition.target
        // Within 0.001 degrees on both axes, about 100 m in latitude.
        return abs(camera.latitude - lat) < 0.001 &&
                abs(camera.longitude - lon) < 0.001
    }

    /**
     * Called when the screen is left; stopping here also makes refreshIfStale do nothing until
     * resumeAnimation.
     */
    fun suspendAnimation() {
        screenActive = false
        stopAnimation()
    }

    /**
     * The first call sets animationStarted and may add the layers; later calls only refresh stale
     * layers.
     */
    fun resumeAnimation() {
        screenActive = true
        if (animationStarted) {
            refreshIfStale()
            return
        }
        animationStarted = true
        refreshIfReady()
    }

    // Reloads the layers when they are older than 30 minutes
    private fun refreshIfStale() {
        if (!googleMapReady || !screenActive || lastRefreshTime <= 0) return
        // 30 × 60,000 = 1,800,000 ms; any younger layers are kept.
        if (System.currentTimeMillis() - lastRefreshTime < 30 * 60_000) return

        locationModel.currentLocation.value?.let { location ->
            if (location.latitude != null && location.longitude != null) {
                panMapTo(location.latitude!!, location.longitude!!)
                reloadLayers()
            }
        }
    }

    private fun addFrameMarker(center: LatLng) {
        val map = googleMap ?: return
        val markerOptions = MarkerOptions()
            .position(center)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_radar_location))
        frameMarker = map.addMarker(markerOptions)

        // Jumps without animation, always at zoomFar whatever showsMoreArea says.
        val position = CameraPosition.Builder().target(center).zoom(zoomFar).build()
        map.moveCamera(newCameraPosition(position))
    }

    private fun updateLoadingProgress(progress: Float) {
        binding.radarPlayLoading.setProgressCompat((progress * 100f).roundToInt(), true)
    }

    /**
     * Called by RadarAnimator for each frame shown.
     */
    private fun showFrame(
        currentIndex: Int,
        frameCount: Int,
        timestamp: Date
    ) {
        binding.opacitySlider.apply {
            // Setting the value to 0 first keeps it inside the range while valueTo changes. With
            // one frame, valueTo is kept at 1 so the range is not empty.
            value = 0f
            valueTo = (frameCount - 1).coerceAtLeast(1).toFloat()
            value = currentIndex.toFloat()
        }

        binding.statusText.text = DateFormat.getTimeFormat(activity).format(timestamp)
    }

    private fun onMenuClick(view: View) {
        val menu = PopupMenu(activity, view, Gravity.END, 0, R.style.RadarPopupMenu)
        menu.inflate(R.menu.radar_menu)
        // The legend item's title follows the history setting, so it reads as a toggle.
        val historyItem = menu.menu.findItem(R.id.radar_menu_legend)
        historyItem.setTitle(
            if (viewModel.isHistoryEnabled()) R.string.radar_hide_legend
            else R.string.radar_show_legend
        )
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.radar_menu_settings -> {
                    SettingsSheet.show(activity, "radar")
                }

                R.id.radar_menu_legend -> viewModel.setHistoryEnabled(!viewModel.isHistoryEnabled())
                R.id.radar_menu_refresh -> reloadLayers()
            }

            true
        }
        menu.show()
    }

    // Shows or hides the loading spinner after a short delay while tiles load
    private fun scheduleStartLoad() {
        val root = binding.root
        // Removing both pending actions first means tile changes within 300 ms of each other leave
        // only the newest decision.
        root.removeCallbacks(startLoadRunnable)
        root.removeCallbacks(stopLoadRunnable)

        val loading = radarTileProvider.isLoading

        // Shows the spinner only when tiles load, it is hidden and the camera is still; hides it
        // only when loading ended and it is shown.
        if (loading && !loadingVisible && !cameraMoving) root.postDelayed(startLoadRunnable, 300)
        else if (!loading && loadingVisible) root.postDelayed(stopLoadRunnable, 300)
    }

    private val startLoadRunnable = Runnable {
        setLoading(true)
    }

    private val stopLoadRunnable = Runnable {
        setLoading(false)
    }

    private fun hideLoading() {
        binding.radarPlayLoading.isGone = true
        binding.radarPlayLoading.setProgressCompat(0, false)
    }

    private fun updateControls() {
        val enabled = isAnimatable()
        binding.locateButton.isEnabled = enabled
        if (!enabled) resetControls()
    }

    private fun resetControls() {
        sliderReleased = null

        // A determinate bar belongs to frame loading and is cleared here; the indeterminate
        // spinner is re-applied from loadingVisible instead.
        if (!binding.radarPlayLoading.isIndeterminate) hideLoading()
        setLoading(loadingVisible)
        setPlayingIcon(false)

        // The value goes to 0 before the range is reset, then to 100 (newest) for past radar or 0
        // (first) for forecast, which is the fraction a later load starts from.
        binding.opacitySlider.apply {
            isEnabled = isAnimatable()
            value = 0f
            valueTo = 100f
            value = if (isForecastRadar()) 0f else 100f
        }
        binding.statusText.setText(R.string.radar_status)
    }

    private fun setLoading(loading: Boolean) {
        loadingVisible = loading
        // While frames load or are loaded, the same bar shows determinate progress, so the spinner
        // request is only recorded.
        if (loadJob?.isActive == true) return
        if ((frameAnimator?.frameCount ?: 0) > 0) return

        binding.radarPlayLoading.apply {
            // Skips the update when the bar is already an indeterminate spinner in the requested
            // visibility.
            if (isIndeterminate && (visibility == View.VISIBLE) == loading) return
            isGone = true
            isIndeterminate = true
            visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    private fun setPlayingIcon(playing: Boolean) {
        val iconId = if (playing) R.drawable.ic_radar_pause else R.drawable.ic_radar_play
        binding.locateButton.setImageResource(iconId)

        val labelId = if (playing) R.string.radar_pause else R.string.radar_play
        binding.locateButton.contentDescription = activity.getString(labelId)

        // Kept in step with the icon; startAnimation reads it to start playback after loading.
        this.playing = playing
    }

    private fun updateLegend() {
        val scales = RadarLegends.createLegend(
            viewModel.getRadarName(),
            viewModel.isUsRegion()
        )

        // The controls panel is hidden when history is off or the radar has no legend scales.
        binding.controlsLayout.isGone = !viewModel.isHistoryEnabled() || scales == null
        binding.legendView.setScales(scales.orEmpty())

        val isGlobalRadar = viewModel.getRadarName() == "radar-global"

        binding.radarLegendTitle.isGone = isGlobalRadar

        // Layer names missing from the map leave the text empty.
        binding.timeText.text = RadarLayers.getLayerIds()[viewModel.getRadarName()]?.let { activity.getString(it) }

        // Global radar has no legend title and gets 10 dp of top padding instead of 5.
        val paddingTop = dp(if (!isGlobalRadar) 5 else 10)

        binding.controlsLayout.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

}
