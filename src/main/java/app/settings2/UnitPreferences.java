/*
 * Exposes unit and region settings as thin pass-throughs to the store from BasePreferences, adding
 * only null checks on writes; the speed unit and pressure setting can be written here, while
 * temperature unit and region code are read-only.
 */
package app.settings2;

import base.BasePreferences;

import kotlin.jvm.internal.Intrinsics;

public final class UnitPreferences extends BasePreferences {
    public static final int TAG = BasePreferences.TAG;

    public final String getSpeedUnit() {
        return getStore().getSpeedUnit();
    }

    public final String getTemperatureUnit() {
        return getStore().getTemperatureUnit();
    }

    public final String getRegionCode() {
        return getStore().getRegionCode();
    }

    public final String getPressureUnitSetting() {
        return getStore().getPressureUnitSetting();
    }

    public final void setSpeedUnit(String value) {
        // Kotlin's null check throws before the store is touched, so a null value never reaches
        // it.
        Intrinsics.checkNotNullParameter(value, "value");
        getStore().setSpeedUnit(value);
    }

    public final void setPressureUnitSetting(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getStore().setPressureUnitSetting(value);
    }
}
