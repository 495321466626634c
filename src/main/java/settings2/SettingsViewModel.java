/*
 * Exposes the unit and display preferences to the settings screen and turns stored unit strings
 * into drawable and string resource ids. Every read and write goes through a PreferenceStore
 * fetched lazily from Koin's root scope. Unrecognized unit strings map to default icons and
 * labels, and the wind label also consults the region when no explicit wind unit is chosen.
 */
package settings2;

public final class SettingsViewModel extends app.settings2.SettingsViewModel {
    public static final int SCREEN_TYPE = app.settings2.SettingsViewModel.DEFAULT_SPAN;
    /**
     * Resolved from Koin's root scope on the first getSettingsStore() call, with no qualifier or
     * parameters, using Koin's default lazy mode.
     */
    private final kotlin.Lazy settings = kotlin.LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), (kotlin.jvm.functions.Function0<? extends settings2.PreferenceStore>) new kotlin.jvm.functions.Function0<settings2.PreferenceStore>() {
        @Override
        public final PreferenceStore invoke() {
            org.koin.core.qualifier.Qualifier qualifier = null;
            kotlin.jvm.functions.Function0 parameters = null;
            return (PreferenceStore) SettingsViewModel.this.getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreferenceStore.class), qualifier, parameters);
        }
    });

    @Override
    public final PreferenceStore getSettingsStore() {
        // Overrides the base accessor so callers get the concrete PreferenceStore type.
        return (PreferenceStore) this.settings.getValue();
    }

    public final String getTimeFormat3() {
        return getSettingsStore().getTimeFormat2();
    }

    public final String getRegion() {
        return getSettingsStore().getRegion();
    }

    public final int getSpeedUnitsIconRes() {
        // Intrinsics.areEqual accepts null, so a null stored value falls through to the default
        // icon; for example "knots" gives ic_wind_knots and "mph" gives ic_wind_default.
        String speedUnits = getSettingsStore().getSpeedUnits();
        if (kotlin.jvm.internal.Intrinsics.areEqual(speedUnits, "beaufort")) {
            return app.resources2.DrawableIds.ic_wind_beaufort;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(speedUnits, "knots")) {
            return app.resources2.DrawableIds.ic_wind_knots;
        }
        return app.resources2.DrawableIds.ic_wind_default;
    }

    public final int getPressureUnitsIconRes() {
        // hPa and kPa share the pascal icon, inHg and mmHg the mercury icon; anything else,
        // including a different string with a matching hash, gets the default. hashCode() is
        // called directly, so the stored value must be non-null.
        String pressureUnits = getPressureUnits();
        // cases are the hash codes of "hPa", "kPa", "inHg" and "mmHg"
        switch (pressureUnits.hashCode()) {
            case 102521:
                return !pressureUnits.equals("hPa") ? app.resources2.DrawableIds.ic_pressure_default : app.resources2.DrawableIds.ic_pressure_pascal;
            case 105404:
                return !pressureUnits.equals("kPa") ? app.resources2.DrawableIds.ic_pressure_default : app.resources2.DrawableIds.ic_pressure_pascal;
            case 3236100:
                return !pressureUnits.equals("inHg") ? app.resources2.DrawableIds.ic_pressure_default : app.resources2.DrawableIds.ic_pressure_mercury;
            case 3354303:
                return !pressureUnits.equals("mmHg") ? app.resources2.DrawableIds.ic_pressure_default : app.resources2.DrawableIds.ic_pressure_mercury;
            default:
                return app.resources2.DrawableIds.ic_pressure_default;
        }
    }

    public final String getPressureUnits() {
        return getSettingsStore().getPressureUnits();
    }

    public final void setPressureUnits(String value) {
        // Passes the value straight to the store with no null check, unlike setTimeFormat3 and
        // setRegion.
        getSettingsStore().setPressureUnits(value);
    }

    public final int getPressureUnitsLabelRes() {
        // Same dispatch as the icon lookup, but each unit has its own label: "kPa" gives
        // pressure_kpa, while "Pa" gives pressure_default.
        String pressureUnits = getPressureUnits();
        // cases are the hash codes of "hPa", "kPa", "inHg" and "mmHg"
        switch (pressureUnits.hashCode()) {
            case 102521:
                return !pressureUnits.equals("hPa") ? app.resources2.ResourceIds.pressure_default : app.resources2.ResourceIds.pressure_hpa;
            case 105404:
                return !pressureUnits.equals("kPa") ? app.resources2.ResourceIds.pressure_default : app.resources2.ResourceIds.pressure_kpa;
            case 3236100:
                return !pressureUnits.equals("inHg") ? app.resources2.ResourceIds.pressure_default : app.resources2.ResourceIds.pressure_inhg;
            case 3354303:
                return !pressureUnits.equals("mmHg") ? app.resources2.ResourceIds.pressure_default : app.resources2.ResourceIds.pressure_mmhg;
            default:
                return app.resources2.ResourceIds.pressure_default;
        }
    }

    public final int getSpeedUnitsLabelRes() {
        String speedUnits = getSettingsStore().getSpeedUnits();
        // An explicit beaufort or knots unit wins over the region; only otherwise does the region
        // pick the label.
        if (kotlin.jvm.internal.Intrinsics.areEqual(speedUnits, "beaufort")) {
            return app.resources2.ResourceIds.wind_beaufort;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(speedUnits, "knots")) {
            return app.resources2.ResourceIds.wind_knots;
        }
        // Example: wind unit "kmh" with region "si" gives wind_units_si, while with region "us" it
        // gives wind_units_default.
        String region = getRegion();
        if (kotlin.jvm.internal.Intrinsics.areEqual(region, "ca")) {
            return app.resources2.ResourceIds.wind_units_ca;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(region, "si")) {
            return app.resources2.ResourceIds.wind_units_si;
        }
        return app.resources2.ResourceIds.wind_units_default;
    }

    public final boolean isWindInForecast() {
        return getSettingsStore().isWindInForecast();
    }

    public final void setTimeFormat3(String str) {
        // Rejects null before writing the time format to the store.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
        getSettingsStore().setTimeFormat2(str);
    }

    public final void setRegion(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
        getSettingsStore().setRegion(str);
    }

    public final void setWindInForecast(boolean z) {
        getSettingsStore().setWindInForecast(z);
    }
}
