package app.settings

import app.settings2.SettingsViewModel
import app.settings3.AppSettingsStore
import com.daldelor.R
import com.daldelor.prefs.SettingsPrefs
import org.koin.core.component.inject

/** The map types the radar settings offer: the stored map style with its label. */
val MapStyles = listOf("1" to R.string.map_style_map, "2" to R.string.map_style_satellite, "3" to R.string.map_style_terrain, "4" to R.string.map_style_hybrid)

/** The radar settings: layer, map style, legend, more area and animation speed (1, 2 or 4 times). */
class RadarViewModel : SettingsViewModel() {
    private val prefs: SettingsPrefs by inject()
    private val store: AppSettingsStore by inject()
    private val speeds = mapOf(1 to "slow", 2 to "medium", 4 to "fast")

    override fun getSettingsStore() = store

    fun getRadarLayer(): String = prefs.radarLayer
    fun setRadarLayer(layer: String) = prefs.setRadarLayer(layer)
    fun getRadarMapStyle(): String = prefs.radarMapStyle.toString()
    fun setRadarMapStyle(style: String) = prefs.setRadarMapStyle(style.toInt())
    fun getShowLegend(): Boolean = prefs.isRadarShowLegend
    fun setShowLegend(show: Boolean) = prefs.setRadarShowLegend(show)
    fun getShowMoreArea(): Boolean = prefs.isRadarShowMoreArea
    fun setShowMoreArea(show: Boolean) = prefs.setRadarShowMoreArea(show)
    fun getAnimationSpeed(): Int = speeds.entries.firstOrNull { it.value == prefs.radarAnimationSpeed }?.key ?: 4
    fun setAnimationSpeed(speed: Int) = prefs.setRadarAnimationSpeed(speeds.getValue(speed))
}
