package widgets

import android.content.Context
import android.content.res.Configuration
import com.daldelor.prefs.SettingsPrefs

/** Whether widgets draw dark: the app's `colors` setting, or the system's mode for auto and system. */
class WidgetThemeResolver(private val settings: SettingsPrefs) {
    fun isDarkMode(context: Context): Boolean = when (settings.colors) {
        "night" -> true
        "day" -> false
        else -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
