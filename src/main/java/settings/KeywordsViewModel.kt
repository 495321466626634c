/*
 * Reads and writes the alert filter's on-off flag and keyword list in SettingsPrefs, and hands the
 * injected AppSettingsStore to the base SettingsViewModel.
 */
package settings

import app.settings2.SettingsViewModel
import app.settings3.AppSettingsStore
import com.daldelor.feature.notifications.NotificationHelper
import com.daldelor.prefs.SettingsPrefs
import org.koin.core.component.inject

/** The alert filter: whether it is on, and the keywords that hide an alert. */
class KeywordsViewModel : SettingsViewModel() {
    private val prefs: SettingsPrefs by inject()
    private val store: AppSettingsStore by inject()

    override fun getSettingsStore() = store

    fun isAlertsFilterEnabled() = prefs.isAlertsFilterEnabled
    fun setAlertsFilterEnabled(enabled: Boolean) = prefs.setAlertsFilterEnabled(enabled)
    fun getKeywords(): List<String> = prefs.alertsFilterKeywords

    @Suppress("UNCHECKED_CAST")
    fun addKeyword(keyword: String) {
        // Reads the stored list and lets NotificationHelper return it with the keyword added, then
        // writes the whole list back. The unchecked cast checks only that the result is a List.
        prefs.alertsFilterKeywords = NotificationHelper.addKeyword(prefs.alertsFilterKeywords, keyword) as List<String>
    }

    @Suppress("UNCHECKED_CAST")
    fun removeKeyword(keyword: String) {
        prefs.alertsFilterKeywords = NotificationHelper.removeKeyword(prefs.alertsFilterKeywords, keyword) as List<String>
    }
}
