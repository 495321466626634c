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
        return !StringsKt.isBlank(this.getThemePrefs().getPurchaseToken());
    }

    /** A place was added: the widgets show the list's selected place, so they are refreshed. */
    public final void markLocationsSaved() {
        sync();
    }

    /** The selected place changed: the widgets follow it. */
    public final void sync() {
        ((app.main.WorkScheduler) getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.main.WorkScheduler.class), null, null)).updateWidgets();
    }

    /** The shown place was picked again: the widgets are brought up to date. */
    public final void onSelected() {
        sync();
    }

    public final boolean isPremium() {
        return this.getThemePrefs().isAcknowledged();
    }
}
