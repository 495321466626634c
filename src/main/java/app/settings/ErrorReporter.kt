package app.settings

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.daldelor.feature.home.HomeActivity

/**
 * The launcher icon options: each is a launcher entry of the manifest. The chosen one is applied
 * once the app is in the background, so the launcher does not lose the running task.
 */
enum class ErrorReporter(private val launcherActivity: Class<*>) {
    // The manifest's one launcher entry.
    Default(HomeActivity::class.java);

    /** Keeps the chosen option by name in the settings. */
    class Store {
        /** The stored option, or null when none is stored. */
        fun load(context: Context): ErrorReporter? {
            val name = context.getSharedPreferences("SettingsPrefs", Context.MODE_PRIVATE).getString("appIcon", null)
            return entries.firstOrNull { it.name == name }
        }
    }

    companion object {
        @JvmField
        val store = Store()

        /** Applies the stored choice each time the last started activity stops. */
        fun register(application: Application) {
            application.registerActivityLifecycleCallbacks(ForegroundTracker(application))
        }

        /** Enables the stored option's launcher entry (the first option when none is stored) and disables the others. */
        fun register(store: Store, application: Application) {
            val chosen = store.load(application) ?: entries.first()
            for (option in entries) {
                val state = if (option == chosen) {
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                } else {
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                }
                application.packageManager.setComponentEnabledSetting(
                    ComponentName(application, option.launcherActivity),
                    state,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }
}
