/*
 * An otherwise empty SettingsStore subclass that exposes SettingsStore.DEFAULT_VALUE as a static
 * constant.
 */
package notification;

import app.settings2.SettingsStore;

public final class OngoingNotificationConstants extends SettingsStore {
    public static final int parentTypeId = SettingsStore.DEFAULT_VALUE;

    public OngoingNotificationConstants() {
    }
}
