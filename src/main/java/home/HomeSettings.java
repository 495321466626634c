package home;

import app.settings2.SettingsStore;

import kotlin.text.StringsKt;

/**
 * Settings store read by HomeViewModel to decide billing checks and the delayed purchase restore.
 */
public final class HomeSettings extends SettingsStore {
    public static final int SETTINGS_FLAGS = SettingsStore.DEFAULT_VALUE;

    public final boolean isPurchaseFlowBlocked() {
        return false;
    }

    public final boolean hasLocationName() {
        // A blank name (empty or only whitespace) counts as having no location name.
        return !StringsKt.isBlank(this.getThemePrefs().getLocationName());
    }

    public final boolean isPremium() {
        return this.getThemePrefs().isPremiumActive();
    }
}
