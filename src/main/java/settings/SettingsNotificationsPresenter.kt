/*
 * Builds the notifications settings screen from toggle rows for precipitation, alerts, morning,
 * evening and ongoing notifications, plus a row that opens alert options; each toggle first writes
 * its flag to SettingsNotificationsViewModel. Turning a toggle on goes through
 * requestNotificationPermission: if notifications can already be posted the follow-up runs at
 * once, otherwise that row's own launcher asks for POST_NOTIFICATIONS. handlePermissionResult then
 * either runs the follow-up or resets the flag and shows an opted-out dialog. The ongoing row
 * schedules or cancels a persistent job and logs the WorkManager operation state, while the other
 * rows call updateNotificationSettings. The five launchers are registered on the activity's
 * registry when the presenter is constructed and unregistered in onDestroy.
 */
package settings

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.work.Operation
import androidx.core.content.ContextCompat
import app.binding.SettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.IconIds
import app.resources2.ResourceIds
import timber.log.Timber
import app.settings2.BaseActivity
import app.settings2.SettingsSection
import app.util.DimensUtils

class SettingsNotificationsPresenter(activity: BaseActivity, binding: SettingsBinding) : SettingsSection(activity, binding) {

    private val model: SettingsNotificationsViewModel by activity.viewModel()
    override fun getViewModel() = model
    private val titleId = ResourceIds.settings_notifications
    /**
     * Registered in the property initializer against activity.activityResultRegistry with a fixed
     * key, so it is not tied to a lifecycle and must be unregistered manually, as onDestroy does;
     * each key differs from the other launchers' keys. A grant here schedules the persistent job
     * rather than updating settings.
     */
    private val ongoingLauncher: ActivityResultLauncher<String> = registerPermissionLauncher(
        "settings_notifications_ongoing",
        disable = { disableOngoing() },
        onGranted = { onOngoingEnabled() }
    )
    /**
     * The four other launchers share registerLauncher, whose grant handler calls
     * updateNotificationSettings; only the denial handler differs per row.
     */
    private val precipLauncher: ActivityResultLauncher<String> = registerLauncher(
        "settings_notifications_precip",
    ) { disablePrecip() }
    private val alertsLauncher: ActivityResultLauncher<String> = registerLauncher(
        "settings_notifications_alerts",
    ) { disableAlerts() }
    private val morningLauncher: ActivityResultLauncher<String> = registerLauncher(
        "settings_notifications_morning",
    ) { disableMorning() }
    private val eveningLauncher: ActivityResultLauncher<String> = registerLauncher(
        "settings_notifications_evening",
    ) { disableEvening() }
    private val notificationKeys = arrayOf("report", "pushEvening", "notification", "pushPrecip", "pushAlerts")

    override fun getLayoutResId(): Int? = titleId
    override fun getWatchedKeys(): Array<String> = notificationKeys

    override fun initialize() {
        // The call order sets the order in which the row groups are added to
        // settingsGenericGroupContainer.
        super.initialize()
        addPrecipAlertRows()
        addMorningEveningRows()
        addAlertOptionsRow()
        addOngoingRow()
    }

    private fun addOngoingRow() {
        val section = binding.settingsGenericGroupContainer
        val body = addSectionHeader(section, null)

        // Add a bit of spacing
        body.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DimensUtils.dpToPx(24)
        }

        body.addRow(
            primaryText = ResourceIds.settings_notifications_ongoing,
            secondaryText = ResourceIds.settings_notifications_ongoing_summary,
            iconId = IconIds.ic_ongoing,
            isChecked = viewModel.isOngoingEnabled() to true,
            onToggled = { onOngoingToggled(it) }
        )
    }

    private fun addAlertOptionsRow() {
        val section = binding.settingsGenericGroupContainer
        val body = addSectionHeader(section, null)

        // Add a bit of spacing
        body.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DimensUtils.dpToPx(24)
        }

        // Add the non-toggle rows
        body.addRow(
            primaryText = ResourceIds.settings_alert_options,
            iconId = IconIds.ic_alert_options,
            onClick = { openAlertOptions() }
        )
    }

    private fun addPrecipAlertRows() {
        val section = binding.settingsGenericGroupContainer
        val body = addSectionHeader(section, null)

        body.addRow(
            primaryText = ResourceIds.settings_notifications_precip,
            iconId = IconIds.ic_precip,
            isChecked = viewModel.isPrecipEnabled() to true,
            onToggled = { onPrecipToggled(it) }
        )

        body.addRow(
            primaryText = ResourceIds.settings_notifications_alerts,
            iconId = IconIds.ic_alerts,
            isChecked = viewModel.isPushAlertsEnabled() to true,
            onToggled = { onAlertsToggled(it) }
        )
    }

    private fun addMorningEveningRows() {
        val section = binding.settingsGenericGroupContainer
        val body = addSectionHeader(section, null)

        // Add a bit of spacing
        body.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DimensUtils.dpToPx(24)
        }

        body.addRow(
            primaryText = ResourceIds.settings_notifications_morning,
            secondaryText = ResourceIds.settings_notifications_morning_summary,
            iconId = IconIds.ic_morning,
            isChecked = viewModel.isMorningEnabled() to true,
            onToggled = { onMorningToggled(it) },
        )

        body.addRow(
            primaryText = ResourceIds.settings_notifications_evening,
            secondaryText = ResourceIds.settings_notifications_evening_summary,
            iconId = IconIds.ic_evening,
            isChecked = viewModel.isEveningEnabled() to true,
            onToggled = { onEveningToggled(it) },
        )
    }

    private fun onPrecipToggled(isChecked: Boolean) {
        viewModel.setPrecipEnabled(isChecked)
        updateSchedule(
            isChecked,
            precipLauncher
        )
    }

    private fun onAlertsToggled(isChecked: Boolean) {
        viewModel.setPushAlertsEnabled(isChecked)
        updateSchedule(
            isChecked,
            alertsLauncher
        )
    }

    private fun onMorningToggled(isChecked: Boolean) {
        viewModel.setMorningEnabled(isChecked)
        updateSchedule(
            isChecked,
            morningLauncher
        )
    }

    private fun onOngoingToggled(isChecked: Boolean) {
        viewModel.setOngoingEnabled(isChecked)

        // Unlike the other toggles, the ongoing row schedules on enable and cancels on disable,
        // observing the resulting operation instead of calling updateNotificationSettings.
        if (isChecked) {
            requestNotificationPermission(
                ongoingLauncher,
                ifGranted = { onPermissionGranted() }
            )
        } else {
            observeCancel()
        }
    }

    private fun onOngoingEnabled() {
        observeSchedule()
    }

    private fun onEveningToggled(isChecked: Boolean) {
        viewModel.setEveningEnabled(isChecked)
        updateSchedule(
            isChecked,
            eveningLauncher
        )
    }

    // Permission launchers
    private fun registerLauncher(
        key: String,
        disable: () -> Unit,
    ) = registerPermissionLauncher(
        key = key,
        disable = disable,
        onGranted = { clearAllNotifications() }
    )

    /**
     * Observes the state LiveData of the operation returned by schedulePersistent for
     * lifecycleOwner, logging only success or failure; in-progress states fall through the when
     * and log nothing.
     */
    private fun observeSchedule() {
        viewModel
            .schedulePersistent()
            .state
            .observe(lifecycleOwner) { logScheduleResult(it) }
    }

    private fun onPermissionGranted() {
        observeSchedule()
    }

    private fun updateSchedule(
        isChecked: Boolean,
        launcher: ActivityResultLauncher<String>
    ) {
        // Enabling needs the permission first: if it is already held, onClearAll runs at once;
        // otherwise the launcher's result decides. Disabling skips the permission and updates
        // settings immediately. Example: on API 33 without the grant, turning morning on sets the
        // flag, then a denial runs disableMorning and shows the dialog.
        if (isChecked) {
            requestNotificationPermission(
                launcher,
                ifGranted = {
                    onClearAll()
                }
            )
        } else {
            viewModel.updateNotificationSettings()
        }
    }

    private fun onDialogOk(
        dialog: DialogInterface,
        which: Int
    ) = Unit

    private fun showOptedOutDialog() {
        // Builds no dialog unless isActivityAlive() returns true.
        if (!isActivityAlive()) return

        // The positive button uses a no-op handler; the AlertDialog dismisses itself when the
        // button is pressed.
        AlertDialog.Builder(binding.root.context)
            .setTitle("You've opted out of notifications")
            .setMessage(
                "You've opted out of notifications. To re-enable them, " +
                        "please long press the app icon, open App Info, and " +
                        "allow the notifications permission."
            )
            .setPositiveButton(
                "OK",
                ::onDialogOk
            )
            .create()
            .show()
    }

    // Helpers
    private fun registerPermissionLauncher(
        key: String,
        disable: () -> Unit,
        onGranted: () -> Unit
    ): ActivityResultLauncher<String> {
        // Registers with the given key and the RequestPermission contract; the callback receives
        // whether the single permission was granted and passes it to handlePermissionResult.
        return activity.activityResultRegistry.register(
            key,
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            handlePermissionResult(
                onGranted,
                isGranted,
                disable
            )
        }
    }

    private fun requestNotificationPermission(
        launcher: ActivityResultLauncher<String>,
        ifGranted: () -> Unit
    ) {
        // When posting is already allowed, ifGranted runs synchronously and no permission prompt
        // is shown.
        if (canPostNotifications()) {
            ifGranted()
        } else {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Helper functions used above
    private fun handlePermissionResult(
        onGranted: () -> Unit,
        isGranted: Boolean,
        onDenied: () -> Unit
    ) {
        // A denial first clears the row's flag through onDenied, so the stored setting does not
        // stay on without the permission, then shows the opted-out dialog.
        if (isGranted) {
            onGranted()
        } else {
            onDenied()
            showOptedOutDialog()
        }
    }

    private fun clearAllNotifications() {
        viewModel.updateNotificationSettings()
    }

    private fun logCancelResult(result: Operation.State) {
        // Only SUCCESS and FAILURE are logged; other states are ignored, and when is used as a
        // statement, so it need not be exhaustive.
        when (result) {
            is Operation.State.SUCCESS -> Timber.Forest.d("*** cancelPersistent successful from SettingsNotificationsPresenter")
            is Operation.State.FAILURE -> Timber.Forest.d("*** cancelPersistent not successful from SettingsNotificationsPresenter")
        }
    }

    private fun logScheduleResult(result: Operation.State) {
        when (result) {
            is Operation.State.SUCCESS -> Timber.Forest.d("*** schedulePersistent successful from SettingsNotificationsPresenter")
            is Operation.State.FAILURE -> Timber.Forest.d("*** schedulePersistent not successful from SettingsNotificationsPresenter")
        }
    }

    private fun onClearAll() {
        viewModel.updateNotificationSettings()
    }

    private fun disableOngoing() {
        viewModel.setOngoingEnabled(false)
    }

    private fun disableMorning() {
        viewModel.setMorningEnabled(false)
    }

    private fun disablePrecip() {
        viewModel.setPrecipEnabled(false)
    }

    private fun disableEvening() {
        viewModel.setEveningEnabled(false)
    }

    private fun disableAlerts() {
        viewModel.setPushAlertsEnabled(false)
    }

    private fun canPostNotifications(): Boolean {
        // Before API 33 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so posting
        // counts as allowed; from 33 on, the permission must have been granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun observeCancel() {
        // Cancels the persistent job and logs the outcome through logCancelResult while
        // lifecycleOwner is active.
        viewModel
            .cancelPersistent()
            .state
            .observe(lifecycleOwner) { logCancelResult(it) }
    }

    private fun openAlertOptions() {
        // Passes the alert options route string to the inherited callback.
        callback("/settings/alert_options")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Base cleanup runs first, then all five launchers are unregistered, which releases their
        // registry keys so a new presenter can register the same keys.
        super.onDestroy(owner)
        ongoingLauncher.unregister()
        precipLauncher.unregister()
        alertsLauncher.unregister()
        morningLauncher.unregister()
        eveningLauncher.unregister()
    }
}
