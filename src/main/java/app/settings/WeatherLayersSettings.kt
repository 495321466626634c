/*
 * Builds the radar part of a settings screen: a single-choice button row for map style, a list of
 * selectable layers, three animation speed choices and two display switches. initialize() runs
 * four setup helpers in turn. Each helper adds a section header to the same generic group
 * container and fills it from values read from the view model at that moment. Every user choice is
 * written straight back through the view model's setters. Layer and speed choices go through
 * runWithCallback, which then invokes the optional callback held in pendingAction; map style and
 * switch changes do not.
 */
package app.settings

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import app.binding.SettingsBinding
import app.resources2.AttrIds
import app.resources2.FontIds
import app.resources2.ResourceIdGroupE
import app.resources2.ResourceIds
import app.resources2.StyleIds
import app.settings2.BaseActivity
import app.settings2.SettingsSection
import app.util.dpToPx
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings section for the radar: map style, displayed layer,
 * animation speed and display switches.
 */
class WeatherLayersSettings(
    activity: BaseActivity,
    binding: SettingsBinding
) : SettingsSection(activity, binding) {
    
    /**
     * Resolved lazily through Koin's activity view model delegate, so the instance is shared with
     * anything else that asks the same activity for a RadarViewModel.
     */
    private val model: RadarViewModel by activity.viewModel()
    override fun getViewModel() = model
    
    override fun getLayoutResId(): Int = ResourceIds.radarSettingsTitle
    
    /**
     * Null until setPendingAction is called. It is read again at every layer or speed click, so a
     * callback set or cleared after the views are built still takes effect.
     */
    private var pendingAction: (() -> Unit)? = null
    
    /**
     * Sets a callback invoked after a layer or animation speed selection has been applied.
     */
    fun setPendingAction(action: (() -> Unit)?) {
        pendingAction = action
    }
    
    /**
     * Names of the stored radar settings this section deals with, one for each control group:
     * layer, map style, the two switches and animation speed.
     */
    override fun getWatchedKeys(): Array<String> = arrayOf(
        "radarLayer",
        "radarMapStyle",
        "radarShowLegend",
        "radarShowMoreArea",
        "radarAnimationSpeed"
    )
    
    override fun setupViews() {
    }
    
    override fun setupListeners() {
    }
    
    override fun observeData() {
    }
    
    /**
     * super.initialize() runs first. The four helpers then each append a section to the same
     * container, so their order here is the order in which the sections are built.
     */
    override fun initialize() {
        super.initialize()
        setupMapStyleGroup()
        setupLayerToggles()
        setupSpeedToggles()
        setupSwitches()
    }

    // =========================================================================
    // Map style
    // =========================================================================
    
    private fun setupMapStyleGroup() {
        val container = addSectionHeader(binding.settingsGenericGroupContainer, ResourceIds.radarMapStyleHeader)
        // Single selection with a required choice means at most one button is checked, and tapping
        // the current one again does not uncheck it. The listener below therefore only needs to
        // handle checked events.
        val group = MaterialButtonToggleGroup(container.context).apply {
            isSingleSelection = true
            isSelectionRequired = true
        }
        
        // Each MapStyles entry is destructured into a style key and the string resource for its
        // label. The key is kept in the button's tag so the listener can read it back.
        MapStyles.forEach { (style, labelRes) ->
            MaterialButton(
                container.context,
                null,
                StyleIds.mapStyleButtonStyle
            ).apply {
                // A generated id is needed because the toggle group checks and reports its buttons
                // by view id.
                id = View.generateViewId()
                tag = style
                text = activity.getString(labelRes)
                isAllCaps = false
                letterSpacing = 0f
                typeface = ResourcesCompat.getFont(context, FontIds.mapStyleButtonFont)
                // Only the horizontal padding is replaced with 8 dp; the vertical padding from the
                // style is kept.
                setPadding(dpToPx(8), paddingTop, dpToPx(8), paddingBottom)
                maxLines = 1
                // Labels stay on one line and are cut with an ellipsis, so a long translation
                // cannot make one button taller than the others.
                ellipsize = TextUtils.TruncateAt.END
                insetTop = 0
                insetBottom = 0
                minHeight = dpToPx(MAP_STYLE_BUTTON_HEIGHT_DP)
                // Using half the height as the radius gives fully rounded ends. For example, 40 dp
                // at a density of 3 is 120 px high with a 60 px radius.
                cornerRadius = dpToPx(MAP_STYLE_BUTTON_HEIGHT_DP) / 2
                backgroundTintList = AppCompatResources.getColorStateList(context, AttrIds.mapStyleButtonBackground)
                rippleColor = AppCompatResources.getColorStateList(context, AttrIds.mapStyleButtonRipple)
                strokeWidth = 0
                setTextColor(context.getColor(AttrIds.mapStyleButtonText))
                // Zero width with weight 1 gives every button an equal share of the row, whatever
                // the length of its label.
                group.addView(
                    this,
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                )
                // The check must come after addView, since the group can only check a child it
                // already holds. The listener is registered later, so this initial check does not
                // write the style back.
                if (style == viewModel.getRadarMapStyle()) {
                    group.check(id)
                }
            }
        }
        
        group.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                // checkedId always belongs to a button added above, and its tag was set to a style
                // string. The non-null assertion and the cast both rely on that.
                val style = group.findViewById<View>(checkedId)!!.tag as String
                viewModel.setRadarMapStyle(style)
            }
        }
        
        container.addView(
            group,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = dpToPx(16)
                rightMargin = dpToPx(16)
            }
        )
    }

    // =========================================================================
    // Layers
    // =========================================================================
    
    private fun setupLayerToggles() {
        val container = addSectionHeader(binding.settingsGenericGroupContainer, ResourceIds.radarLayerHeader)
        // Read once here. This method builds the items from this value and does not update them if
        // the stored layer changes later.
        val selectedLayer = viewModel.getRadarLayer()
        
        // Radar global
        container.addItem(
            ResourceIds.radarLayerGlobalTitle,
            iconRes = ResourceIdGroupE.icRadarGlobal,
            summaryRes = ResourceIds.radarLayerGlobalSummary,
            selection = selectedLayer to "radar-global",
            onClick = { runWithCallback { setRadarGlobalLayer() } }
        )
        
        // Fradar GFS
        container.addItem(
            ResourceIds.radarLayerFradarGfsTitle,
            iconRes = ResourceIdGroupE.icFradarGfs,
            summaryRes = ResourceIds.radarLayerFradarGfsSummary,
            selection = selectedLayer to "fradar-gfs",
            onClick = { runWithCallback { setFradarGfsLayer() } }
        )
        
        // Satellite
        container.addItem(
            ResourceIds.radarLayerSatelliteTitle,
            iconRes = ResourceIdGroupE.icSatellite,
            summaryRes = ResourceIds.radarLayerSatelliteSummary,
            selection = selectedLayer to "satellite",
            onClick = { runWithCallback { setSatelliteLayer() } }
        )
        
        // Temperatures
        container.addItem(
            ResourceIds.radarLayerTemperaturesTitle,
            iconRes = ResourceIdGroupE.icTemperatures,
            summaryRes = ResourceIds.radarLayerTemperaturesSummary,
            selection = selectedLayer to "temperatures",
            onClick = { runWithCallback { setTemperaturesLayer() } }
        )
        
        // Wind speeds
        container.addItem(
            ResourceIds.radarLayerWindSpeedsTitle,
            iconRes = ResourceIdGroupE.icWindSpeeds,
            summaryRes = ResourceIds.radarLayerWindSpeedsSummary,
            selection = selectedLayer to "wind-speeds",
            onClick = { runWithCallback { setWindSpeedsLayer() } }
        )
        
        // Dew points
        container.addItem(
            ResourceIds.radarLayerDewPointsTitle,
            iconRes = ResourceIdGroupE.icDewPoints,
            summaryRes = ResourceIds.radarLayerDewPointsSummary,
            selection = selectedLayer to "dew-points",
            onClick = { runWithCallback { setDewPointsLayer() } }
        )
        
        // Air Quality Index
        container.addItem(
            ResourceIds.radarLayerAirQualityTitle,
            iconRes = ResourceIdGroupE.icAirQuality,
            summaryRes = ResourceIds.radarLayerAirQualitySummary,
            selection = selectedLayer to "air-quality-index",
            onClick = { runWithCallback { setAirQualityLayer() } }
        )
        
        // Tropical cyclones
        container.addItem(
            ResourceIds.radarLayerTropicalCyclonesTitle,
            iconRes = ResourceIdGroupE.icTropicalCyclones,
            summaryRes = ResourceIds.radarLayerTropicalCyclonesSummary,
            selection = selectedLayer to "tropical-cyclones",
            onClick = { runWithCallback { setTropicalCyclonesLayer() } }
        )
        
        // Lightning strikes
        container.addItem(
            ResourceIds.radarLayerLightningStrikesTitle,
            iconRes = ResourceIdGroupE.icLightningStrikes,
            summaryRes = ResourceIds.radarLayerLightningStrikesSummary,
            selection = selectedLayer to "lightning-strikes",
            onClick = { runWithCallback { setLightningLayer() } }
        )
        
        // Fires outlook
        container.addItem(
            ResourceIds.radarLayerFiresOutlookTitle,
            iconRes = ResourceIdGroupE.icFiresOutlook,
            summaryRes = ResourceIds.radarLayerFiresOutlookSummary,
            selection = selectedLayer to "fires-outlook",
            onClick = { runWithCallback { setFiresOutlookLayer() } }
        )
    }
    
    // Layer selection actions
    private fun setRadarGlobalLayer() {
        viewModel.setRadarLayer("radar-global")
    }
    
    private fun setFradarGfsLayer() {
        viewModel.setRadarLayer("fradar-gfs")
    }
    
    private fun setSatelliteLayer() {
        viewModel.setRadarLayer("satellite")
    }
    
    private fun setTemperaturesLayer() {
        viewModel.setRadarLayer("temperatures")
    }
    
    private fun setWindSpeedsLayer() {
        viewModel.setRadarLayer("wind-speeds")
    }
    
    private fun setDewPointsLayer() {
        viewModel.setRadarLayer("dew-points")
    }
    
    private fun setAirQualityLayer() {
        viewModel.setRadarLayer("air-quality-index")
    }
    
    private fun setTropicalCyclonesLayer() {
        viewModel.setRadarLayer("tropical-cyclones")
    }
    
    private fun setLightningLayer() {
        viewModel.setRadarLayer("lightning-strikes")
    }
    
    private fun setFiresOutlookLayer() {
        viewModel.setRadarLayer("fires-outlook")
    }

    // =========================================================================
    // Display switches and animation speed
    // =========================================================================
    
    private fun setupSwitches() {
        val container = addSectionHeader(binding.settingsGenericGroupContainer, ResourceIds.radarDisplayHeader)
        
        // Show legend switch
        container.addItem(
            ResourceIds.radarShowLegend,
            iconRes = ResourceIdGroupE.icShowLegend,
            switchState = viewModel.getShowLegend() to true,
            onSwitchChanged = { checked -> viewModel.setShowLegend(checked) }
        )
        
        // Show more area switch
        container.addItem(
            ResourceIds.radarShowMoreArea,
            iconRes = ResourceIdGroupE.icShowMoreArea,
            switchState = viewModel.getShowMoreArea() to true,
            onSwitchChanged = { checked -> viewModel.setShowMoreArea(checked) }
        )
    }
    
    private fun setupSpeedToggles() {
        val container = addSectionHeader(binding.settingsGenericGroupContainer, ResourceIds.radarAnimationSpeedHeader)
        // The speeds are the multipliers 1, 2 and 4. Each number is used both as the item's
        // selection value and as the value saved on click, so tapping the 2x item stores 2, which
        // matches it on the next build.
        val selectedSpeed = viewModel.getAnimationSpeed()
        
        // Animation speed 1
        container.addItem(
            ResourceIds.radarAnimationSpeed1x,
            iconRes = ResourceIdGroupE.icAnimationSpeed1x,
            selection = selectedSpeed to 1,
            onClick = { runWithCallback { viewModel.setAnimationSpeed(1) } }
        )
        
        // Animation speed 2
        container.addItem(
            ResourceIds.radarAnimationSpeed2x,
            iconRes = ResourceIdGroupE.icAnimationSpeed2x,
            selection = selectedSpeed to 2,
            onClick = { runWithCallback { viewModel.setAnimationSpeed(2) } }
        )
        
        // Animation speed 4
        container.addItem(
            ResourceIds.radarAnimationSpeed4x,
            iconRes = ResourceIdGroupE.icAnimationSpeed4x,
            selection = selectedSpeed to 4,
            onClick = { runWithCallback { viewModel.setAnimationSpeed(4) } }
        )
    }
    
    /**
     * Runs a selection action, then notifies the pending callback if one is set.
     */
    private fun runWithCallback(action: () -> Unit) {
        // The action runs before the callback, so the callback runs after the new value has been
        // handed to the view model. When no callback is set, only the action runs.
        action()
        pendingAction?.invoke()
    }

    companion object {
        /**
         * Used for the minimum height of the map style buttons and, halved, for their corner
         * radius.
         */
        private const val MAP_STYLE_BUTTON_HEIGHT_DP = 40
    }
}
