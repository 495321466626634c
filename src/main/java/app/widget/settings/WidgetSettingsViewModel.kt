package app.widget.settings

import android.content.Context
import app.settings2.SettingsViewModel

/** A placed widget's own option, kept in its Glance state by [WidgetUpdater]. */
class WidgetSettingsViewModel : SettingsViewModel() {
    private val store = WidgetUpdater()

    override fun getSettingsStore(): WidgetUpdater = store

    suspend fun loadGroupsEnabled(context: Context, appWidgetId: Int) = store.updateWidget(context, appWidgetId)

    suspend fun persistGroupsEnabled(context: Context, appWidgetId: Int, value: Boolean) =
        store.applyWidgetSettings(context, appWidgetId, value)
}
