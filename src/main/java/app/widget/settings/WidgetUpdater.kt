/*
 * Reads and writes a per-widget boolean kept in Glance preferences state under matchWallpaperKey,
 * using the Glance id mapped from the platform app widget id. updateWidget returns the stored
 * value, and applyWidgetSettings writes it and then asks the matching widget to redraw.
 */
package app.widget.settings

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import app.settings2.SettingsStore
import widgets.WidgetProviders
import com.daldelor.feature.widget.matchWallpaperKey

class WidgetUpdater : SettingsStore() {

    suspend fun updateWidget(context: Context, appWidgetId: Int): Boolean {
        val manager = GlanceAppWidgetManager(context)
        val glanceId = manager.getGlanceIdBy(appWidgetId)
        // The comparison with true turns a missing key into false.
        return getAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId)[matchWallpaperKey] == true
    }

    suspend fun applyWidgetSettings(context: Context, appWidgetId: Int, value: Boolean) {
        val manager = GlanceAppWidgetManager(context)
        val glanceId = manager.getGlanceIdBy(appWidgetId)

        updateAppWidgetState(context = context, glanceId = glanceId) {
            it[matchWallpaperKey] = value
        }

        // If no widget is found for the id, the new value is still stored, but no redraw is
        // requested.
        val widget = WidgetProviders.widgetFor(
            context = context,
            appWidgetId = appWidgetId,
        ) ?: return
        widget.update(context, glanceId)
    }
}
