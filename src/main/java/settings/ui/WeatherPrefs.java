/*
 * Typed accessors over the preference store inherited from PrefsBase: the getters and setMetric
 * delegate to getStore, and commit to getEditor. WeatherSettings resolves one instance from Koin
 * and forwards its calls here.
 */
package settings.ui;

import core.PrefsBase;

public final class WeatherPrefs extends PrefsBase {
    public static final int ID;

    static {
        ID = PrefsBase.ID;
    }

    public final void commit() {
        this.getEditor().commit();
    }

    public final String getCountryCode() {
        return this.getStore().getCountryCode();
    }

    public final String getMapLayer() {
        return this.getStore().getMapLayer();
    }

    public final String getProviderId() {
        return this.getStore().getProviderId();
    }

    public final boolean isAutoRefresh() {
        return this.getStore().isAutoRefresh();
    }

    public final boolean isMetric() {
        return this.getStore().isMetric();
    }

    public final void setMetric(boolean value) {
        this.getStore().setMetric(value);
    }
}
