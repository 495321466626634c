/*
 * Exposes a narrow set of settings on top of BaseSettingsStore. Provider, layer and region keys,
 * the alerts flag and compact layout are read from or written to the app preferences, while
 * refresh reloads only the theme preferences.
 */
package app.panels;

import base.BaseSettingsStore;

public final class SettingsStore extends BaseSettingsStore {
    public static final int BASE_ID = BaseSettingsStore.DEFAULT_VALUE;

    public final void refresh() {
        getThemePrefs().refresh();
    }

    public final String getProviderKey() {
        return getAppPrefs().getProviderKey();
    }

    public final String getLayerKey() {
        return getAppPrefs().getLayerKey();
    }

    public final String getRegionKey() {
        return getAppPrefs().getRegionKey();
    }

    public final boolean isAlertsEnabled() {
        return getAppPrefs().isAlertsEnabled();
    }

    public final boolean isCompactLayout() {
        return getAppPrefs().isCompactLayout();
    }

    public final void setCompactLayout(boolean z) {
        getAppPrefs().setCompactLayout(z);
    }
}
