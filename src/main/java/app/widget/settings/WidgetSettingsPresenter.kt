/*
 * Shows the settings screen for one configured app widget, offering a single off/on choice. The
 * layout is picked from the widget's provider class. The current value is loaded in a coroutine
 * started from setupListeners and kept in groupsEnabled, and initialize draws the two option rows
 * only once that field is set. A click stores the new value, redraws the rows at once, and then
 * persists the value through the view model in a separate coroutine, so the screen changes before
 * the write completes.
 */
package app.widget.settings

import android.appwidget.AppWidgetManager
import app.binding.SettingsBinding
import app.resources2.ResourceIds
import app.settings2.BaseActivity
import app.settings2.SettingsSection
import com.daldelor.feature.widget.DailyWidgetReceiver
import com.daldelor.feature.widget.HourlyWidgetReceiver
import com.daldelor.feature.widget.configure.WidgetConfigureActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WidgetSettingsPresenter(activity: BaseActivity, binding: SettingsBinding) :
    SettingsSection(activity, binding) {
    private val model: WidgetSettingsViewModel by activity.viewModel()
    override fun getViewModel() = model
    private var groupsEnabled: Boolean? = null

    override fun getWatchedKeys(): Array<String>? = null

    /**
     * The cast requires the hosting activity to be a WidgetConfigureActivity; any other activity
     * throws ClassCastException here.
     */
    private fun getAppWidgetId(): Int = (activity as WidgetConfigureActivity).appWidgetId

    override fun getLayoutResId(): Int? {
        val manager = AppWidgetManager.getInstance(activity)
        val appWidgetId = getAppWidgetId()
        // When the id has no widget info, providerName is null and the generic widgetSettings
        // layout is used.
        val providerName = manager.getAppWidgetInfo(appWidgetId)?.provider?.className
        return when (providerName) {
            HourlyWidgetReceiver::class.java.name -> ResourceIds.hourlyWidgetSettings
            DailyWidgetReceiver::class.java.name -> ResourceIds.dailyWidgetSettings
            else -> ResourceIds.widgetSettings
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        // No load is started for an activity that is already finishing.
        if (activity.isFinishing) return
        activity.launch {
            // Once the value arrives, initialize is called again so the rows get drawn.
            groupsEnabled = model.loadGroupsEnabled(activity, getAppWidgetId())
            initialize()
        }
    }

    override fun initialize() {
        super.initialize()
        // While groupsEnabled is still null, nothing beyond the base setup is drawn.
        val enabled = groupsEnabled ?: return
        with(binding.settingsGenericGroupContainer.addSectionHeader(null)) {
            // isActionPreference marks the row matching the current value; with enabled true, the
            // On row gets true and the Off row gets false.
            addOptionRow(
                widgetText = ResourceIds.widgetOptionOff,
                isActionPreference = !enabled,
                onClick = { persistSetting(false) },
            )
            addOptionRow(
                widgetText = ResourceIds.widgetOptionOn,
                isActionPreference = enabled,
                onClick = { persistSetting(true) },
            )
        }
    }

    private fun persistSetting(value: Boolean) {
        groupsEnabled = value
        initialize()
        activity.launch {
            model.persistGroupsEnabled(activity, getAppWidgetId(), value)
        }
    }
}
