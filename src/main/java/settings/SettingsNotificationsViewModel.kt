package settings

import app.main.WorkScheduler
import app.settings2.SettingsViewModel
import app.settings3.AppSettingsStore
import com.daldelor.prefs.SettingsPrefs
import org.koin.core.component.inject

/** The notification toggles of the notifications section, and the work they start or stop. */
class SettingsNotificationsViewModel : SettingsViewModel() {
    private val prefs: SettingsPrefs by inject()
    private val scheduler: WorkScheduler by inject()
    private val store: AppSettingsStore by inject()

    override fun getSettingsStore() = store

    fun isPrecipEnabled() = prefs.isPushPrecip
    fun setPrecipEnabled(enabled: Boolean) = prefs.setPushPrecip(enabled)
    fun isPushAlertsEnabled() = prefs.isPushAlerts
    fun setPushAlertsEnabled(enabled: Boolean) = prefs.setPushAlerts(enabled)
    fun isMorningEnabled() = prefs.isReport
    fun setMorningEnabled(enabled: Boolean) = prefs.setReport(enabled)
    fun isEveningEnabled() = prefs.isPushEvening
    fun setEveningEnabled(enabled: Boolean) = prefs.setPushEvening(enabled)
    fun isOngoingEnabled() = prefs.isNotification
    fun setOngoingEnabled(enabled: Boolean) = prefs.setNotification(enabled)

    /**
     * Plans the notifications worker again for the toggles as they are now, as the start does: a run
     * queued for the old toggles goes, and one is queued while any kind is on.
     */
    fun updateNotificationSettings() {
        scheduler.cancelNotifications()
        scheduler.scheduleNotificationsKeep()
    }

    fun schedulePersistent() = scheduler.schedulePersistentWorker(true)

    fun cancelPersistent() = scheduler.cancelPersistentNotification()
}
