/*
 * Backs the wind-units section by reading and writing WindPreferences, which it resolves lazily
 * from Koin's root scope the first time it is used.
 */
package app.wind;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.resources2.ResourceIds;
import app.settings2.SettingsViewModel;

public final class WindViewModel extends SettingsViewModel {
    /**
     * Passes this view model as the KoinComponent, so the lookup uses its Koin instance, with
     * Koin's platform default lazy mode.
     */
    private final Lazy prefsLazy = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new WindViewModelFactory(this, null, null));

    public final String getUnit() {
        return getSettingsStore().getDisplayUnit();
    }

    /**
     * Picks the auto row's label from the app-wide units value: "ca" gives autoCaLabel, "si" gives
     * autoSiLabel, and anything else, including null, gives autoDefaultLabel.
     */
    public final int getUnitLabelRes() {
        String unit = getSettingsStore().getUnit();
        if (Intrinsics.areEqual(unit, "ca"))
            return ResourceIds.autoCaLabel;
        if (Intrinsics.areEqual(unit, "si"))
            return ResourceIds.autoSiLabel;
        return ResourceIds.autoDefaultLabel;
    }

    public final void setUnit(String unit) {
        getSettingsStore().setUnit(unit);
    }

    @Override // SettingsViewModel
    public WindPreferences getSettingsStore() {
        return (WindPreferences) this.prefsLazy.getValue();
    }
}
