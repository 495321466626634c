package app.billing;

import android.os.Build;

import kotlin.collections.CollectionsKt;

import com.daldelor.prefs.LordeRioPrefs;
import com.daldelor.prefs.SettingsPrefs;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-shot migrations that bring older installs up to date by writing defaults or reshaping prefs
 * for newer versions, then recording {@link #CURRENT_VERSION} so they never re-run. Versions are
 * declared in the order they were added; each {@code if (last < N)} block fires only for installs
 * that haven't yet seen version N. Fresh installs get their defaults and skip every recorded
 * migration.
 */
public abstract class SettingsMigration {

    /** Highest migration recorded; bump when adding a new {@code if (last < n)} block. */
    private static final int CURRENT_VERSION = 122;

    /**
     * Whether this is a fresh install: no migration has been recorded and no prefs are stored.
     */
    public static boolean isFreshInstall(SettingsPrefs settingsPrefs) {
        // Both conditions are needed: an install with prefs but no recorded migration still
        // migrates.
        return settingsPrefs.getLastMigrationVersionCode() == 0 && !settingsPrefs.hasSettings();
    }

    /**
     * Applies the region defaults on a fresh install, otherwise runs every pending migration on
     * [settingsPrefs] and [lordeRioPrefs]. [sdkVersion] is passed on to the region defaults.
     */
    public static void migrate(SettingsPrefs settingsPrefs, LordeRioPrefs lordeRioPrefs, String region, int sdkVersion) {
        // Blocks run in ascending order and each is cumulative, so an install at 0 runs all of
        // them.
        SettingsPrefs settingsPrefs2 = settingsPrefs;
        int last = settingsPrefs2.getLastMigrationVersionCode();
        if (isFreshInstall(settingsPrefs2)) {
            applyRegionDefaults(settingsPrefs2, region, sdkVersion);
        } else {
            // Checked with the current radar layer; only the two old layers are rewritten.
            if (last < 78) {
                // Old radar layers are replaced by the global one
                if (CollectionsKt.listOf(new String[]{"radar", "fradar"}).contains(settingsPrefs2.getRadarLayer())) {
                    settingsPrefs2.setRadarLayer("radar-global");
                }
            }
            if (last < 84) {
                if (Intrinsics.areEqual(settingsPrefs2.getSource(), "ds")) {
                    settingsPrefs2.setSource("apple");
                }
            }
            if (last < 110) {
                settingsPrefs2.setLocationIsLong(true);
                settingsPrefs2.setCurrentlyStats(true);
                settingsPrefs2.setWeatherIcons("classic");
            }
            if (last < 118) {
                settingsPrefs2.setTabLabels(true);
            }
            if (last < 121) {
                settingsPrefs2.setLocationPartsBackfillDue(true);
            }
            // Clears fan club prefs only when the stored token equals "67890"; developer fans are
            // always cleared.
            if (last < 122) {
                if (Intrinsics.areEqual(lordeRioPrefs.getPurchaseToken(), "67890")) {
                    lordeRioPrefs.clearAll();
                }
                settingsPrefs2.clearDeveloperFans();
            }
        }
        // Fresh installs skip the migrations above but still stamp the current version
        settingsPrefs2.setLastMigrationVersionCode(CURRENT_VERSION);
    }

    /**
     * Writes the regional display defaults for a first launch. API 29+ also defaults the colors
     * to "system".
     */
    private static void applyRegionDefaults(SettingsPrefs settingsPrefs, String region, int sdkVersion) {
        String clockFormat;
        String units;
        // Unlisted or empty regions fall to "si"; a null region throws in the switch.
        switch (region) {
            case "US":
                units = "us";
                break;
            case "CA":
                units = "ca";
                break;
            case "GB":
                units = "uk2";
                break;
            default:
                units = "si";
                break;
        }

        settingsPrefs.setUnits(units);
        // Only "us" and "ca" get a 12-hour clock, so "GB" with "uk2" gets 24.
        clockFormat = Intrinsics.areEqual(units, "us") || Intrinsics.areEqual(units, "ca") ? "12" : "24";

        settingsPrefs.setClock(clockFormat);
        settingsPrefs.setBonus("none");
        // Below 29 the colors pref is left untouched.
        if (sdkVersion >= 29) {
            settingsPrefs.setColors("system");
        }
    }

    public static void migrateWithDefaults(SettingsPrefs settingsPrefs, LordeRioPrefs lordeRioPrefs, String region, int sdkVersion, int mask, Object obj) {
        // Bit 4 replaces region with the device locale's country and bit 8 replaces the SDK level;
        // other bits are ignored.
        if ((mask & 4) != 0) {
            region = Locale.getDefault().getCountry();
        }
        if ((mask & 8) != 0) {
            sdkVersion = Build.VERSION.SDK_INT;
        }
        migrate(settingsPrefs, lordeRioPrefs, region, sdkVersion);
    }
}
