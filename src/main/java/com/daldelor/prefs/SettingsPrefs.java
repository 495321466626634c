/*
 * Typed getters and setters for user settings in the "SettingsPrefs" file, each under a fixed key
 * and returning a per-key default until that key is written. Strings default to "auto" or a named
 * choice, booleans to false except three that default to true, and ints to 0, except
 * radarMapStyle, which defaults to 1. getResolvedPressureUnits combines two stored strings into
 * one display unit, and the alert filter keywords are a JSON list read back through Gson.
 * hasSettings tells whether anything at all has been written.
 */
package com.daldelor.prefs;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPrefs extends BasePrefs {
    private final Context context;

    public SettingsPrefs(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getColors() {
        // Unset reads as "auto"; reading does not write the default back, so reads alone leave
        // hasSettings false.
        return getString2("SettingsPrefs" , "colors", "auto");
    }

    public final int getLastMigrationVersionCode() {
        // Reads 0 while unset, the mask-4 bridge replacing the passed 0 with 0.
        return getIntPref$default(this, "SettingsPrefs" , "lastMigrationVersionCode", 0, 4, null);
    }

    public final int getLastNewsVersionCode() {
        return getIntPref$default(this, "SettingsPrefs" , "lastNewsVersionCode", 0, 4, null);
    }

    public final String getPressureUnits() {
        return getString2("SettingsPrefs" , "pressureUnits", "auto");
    }

    public final String getRadarAnimationSpeed() {
        return getString2("SettingsPrefs" , "radarAnimationSpeed", "fast");
    }

    public final String getRadarLayer() {
        // Defaults to "radar-global" until setRadarLayer writes another string; nothing limits
        // which strings the setter accepts.
        return getString2("SettingsPrefs" , "radarLayer", "radar-global");
    }

    public final int getRadarMapStyle() {
        // The only int here with a nonzero default: unset reads as 1, while a stored 0 reads back
        // as 0.
        return getIntPref("SettingsPrefs" , "radarMapStyle", 1);
    }

    public final String getRetiredSourceNag() {
        // Empty while unset, so an empty result cannot be told apart from an explicitly stored "".
        return getString2("SettingsPrefs" , "retiredSourceNag", "");
    }

    public final String getStorageRoot() {
        // Like getRetiredSourceNag, this reads "" while the key is absent.
        return getString2("SettingsPrefs" , "storageRoot", "");
    }

    public final boolean isStorageReady() {
        // Reads false until the storageReady key holds true.
        return getBooleanPref("SettingsPrefs" , "storageReady", false);
    }

    public final String getSource() {
        // Returns "apple" while the source key is absent; setSource replaces it.
        return getString2("SettingsPrefs" , "source", "apple");
    }

    public final String getTheme() {
        return getString2("SettingsPrefs" , "theme", "auto");
    }

    public final String getUnits() {
        // The "us" default also feeds getResolvedPressureUnits, so an untouched file resolves
        // pressure to "mb".
        return getString2("SettingsPrefs" , "units", "us");
    }

    public final long getUpgradeDismissedAt() {
        // Reads 0 while unset through the mask-4 bridge.
        return getLongPref$default(this, "SettingsPrefs" , "upgradeDismissedAt", 0L, 4, null);
    }

    public final String getWeatherIcons() {
        return getString2("SettingsPrefs" , "weatherIcons", "shaded");
    }

    public final String getWindUnits() {
        return getString2("SettingsPrefs" , "windUnits", "auto");
    }

    public final boolean hasSettings() {
        // True once any key in the file has been written, even to a value equal to its default.
        // False on an untouched file, although every getter here still returns its default.
        return hasPrefs("SettingsPrefs");
    }

    public final boolean isAlertsFilterEnabled() {
        // Only the on/off flag; the keywords live under a separate key, so the filter can be
        // enabled while getAlertsFilterKeywords returns an empty list.
        return getBooleanPref$default(this, "SettingsPrefs" , "alertsFilterEnabled", false, 4, null);
    }

    public final boolean isLocationCityRepairDue() {
        return getBooleanPref$default(this, "SettingsPrefs" , "locationCityRepairDue", false, 4, null);
    }

    public final boolean isLocationPermissionDeclined() {
        return getBooleanPref$default(this, "SettingsPrefs" , "locationPermissionDeclined", false, 4, null);
    }

    public final boolean isCurrentlyStats() {
        // Defaults to true, unlike most booleans here, so it reads true until
        // setCurrentlyStats(false) is stored.
        return getBooleanPref("SettingsPrefs" , "currentlyStats", true);
    }

    public final boolean isNotification() {
        return getBooleanPref$default(this, "SettingsPrefs" , "notification", false, 4, null);
    }

    public final boolean isRadarShowMoreArea() {
        return getBooleanPref$default(this, "SettingsPrefs" , "radarShowMoreArea", false, 4, null);
    }

    public final boolean isReport() {
        return getBooleanPref$default(this, "SettingsPrefs" , "report", false, 4, null);
    }

    public final boolean isTabLabels() {
        return getBooleanPref$default(this, "SettingsPrefs" , "tabLabels", false, 4, null);
    }

    public final boolean isDeveloperNativeForecast() {
        // Also true by default; only a stored false turns it off.
        return getBooleanPref("SettingsPrefs" , "developerNativeForecast", true);
    }

    public final boolean isKnots() {
        return getBooleanPref$default(this, "SettingsPrefs" , "knots", false, 4, null);
    }

    public final boolean isPushAlerts() {
        return getBooleanPref$default(this, "SettingsPrefs" , "pushAlerts", false, 4, null);
    }

    public final boolean isDeveloper() {
        return getBooleanPref$default(this, "SettingsPrefs" , "developer", false, 4, null);
    }

    public final boolean isPushEvening() {
        return getBooleanPref$default(this, "SettingsPrefs" , "pushEvening", false, 4, null);
    }

    public final boolean isRadarShowLegend() {
        // The third boolean with a true default; setRadarShowLegend(false) is needed to make it
        // read false.
        return getBooleanPref("SettingsPrefs" , "radarShowLegend", true);
    }

    public final boolean isWindInForecast() {
        return getBooleanPref$default(this, "SettingsPrefs" , "windInForecast", false, 4, null);
    }

    public final boolean isPushPrecip() {
        return getBooleanPref$default(this, "SettingsPrefs" , "pushPrecip", false, 4, null);
    }

    public final boolean isBeta() {
        return getBooleanPref$default(this, "SettingsPrefs" , "beta", false, 4, null);
    }

    public final boolean isDeveloperAlpha() {
        return getBooleanPref$default(this, "SettingsPrefs" , "developerAlpha", false, 4, null);
    }

    public final boolean isLocationIsLong() {
        return getBooleanPref$default(this, "SettingsPrefs" , "locationIsLong", false, 4, null);
    }

    public final boolean isLocationPartsBackfillDue() {
        return getBooleanPref$default(this, "SettingsPrefs" , "locationPartsBackfillDue", false, 4, null);
    }

    public final void setLastMigrationVersionCode(int value) {
        // Each setter here issues its own apply, so changing several settings means several
        // separate edits of the same file.
        putInt("SettingsPrefs" , "lastMigrationVersionCode", value);
    }

    public final void setLastNewsVersionCode(int value) {
        putInt("SettingsPrefs" , "lastNewsVersionCode", value);
    }

    public final void setLocationCityRepairDue(boolean value) {
        putBoolean("SettingsPrefs" , "locationCityRepairDue", value);
    }

    public final void setLocationIsLong(boolean value) {
        putBoolean("SettingsPrefs" , "locationIsLong", value);
    }

    public final void setLocationPartsBackfillDue(boolean value) {
        putBoolean("SettingsPrefs" , "locationPartsBackfillDue", value);
    }

    public final void setRadarAnimationSpeed(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "radarAnimationSpeed", value);
    }

    public final void setRadarLayer(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "radarLayer", value);
    }

    public final void setRadarMapStyle(int value) {
        // Stores any int as given; once written, the value read back replaces the default 1.
        putInt("SettingsPrefs" , "radarMapStyle", value);
    }

    public final void setRadarShowLegend(boolean value) {
        putBoolean("SettingsPrefs" , "radarShowLegend", value);
    }

    public final void setRadarShowMoreArea(boolean value) {
        putBoolean("SettingsPrefs" , "radarShowMoreArea", value);
    }

    public final void setReport(boolean value) {
        putBoolean("SettingsPrefs" , "report", value);
    }

    public final void setRetiredSourceNag(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "retiredSourceNag", value);
    }

    public final void setSource(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "source", value);
    }

    public final void setTabLabels(boolean value) {
        putBoolean("SettingsPrefs" , "tabLabels", value);
    }

    public final void setTheme(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "theme", value);
    }

    public final void setUnits(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "units", value);
    }

    public final void setUpgradeDismissedAt(long value) {
        putLong("SettingsPrefs" , "upgradeDismissedAt", value);
    }

    public final void setWeatherIcons(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "weatherIcons", value);
    }

    public final void setWindUnits(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "windUnits", value);
    }

    // "auto" follows the unit system: millibars for US units, hectopascals otherwise.
    public final String getResolvedPressureUnits() {
        if (Intrinsics.areEqual(getPressureUnits(), "auto")) {
            // Example: with pressureUnits and units both unset they read "auto" and "us", giving
            // "mb"; with units set to anything other than "us", the result is "hPa".
            return Intrinsics.areEqual(getUnits(), "us") ? "mb" : "hPa";
        }
        // Any value other than "auto" is returned as stored, whatever the units setting.
        return getPressureUnits();
    }

    public final void clearDeveloperFans() {
        // Each removal is a separate edit; once both apply, neither key is in the file and neither
        // counts toward hasSettings.
        removePref("SettingsPrefs" , "developerFanExpiring");
        removePref("SettingsPrefs" , "developerFanLifetime");
    }

    public final List<String> getAlertsFilterKeywords() {
        // The TypeToken keeps the String element type, so Gson builds a list of strings.
        Type typeOf = new TypeToken<List<String>>() {}.getType();
        Intrinsics.checkNotNullExpressionValue(typeOf, "getType(...)");
        List<String> list = (List) getObject("SettingsPrefs" , "alertsFilterKeywords", typeOf);
        // A missing key, or a stored JSON null, yields an immutable empty list.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    public final void setAlertsFilterEnabled(boolean value) {
        putBoolean("SettingsPrefs" , "alertsFilterEnabled", value);
    }

    public final void setAlertsFilterKeywords(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The whole list is serialized into one JSON string under a single key, so each change
        // rewrites every keyword.
        putObject("SettingsPrefs" , "alertsFilterKeywords", value);
    }

    public final void setBonus(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "bonus", value);
    }

    public final void setClock(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "clock", value);
    }

    public final void setColors(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "colors", value);
    }

    public final void setCurrentlyStats(boolean value) {
        putBoolean("SettingsPrefs" , "currentlyStats", value);
    }

    public final void setDailyLayout(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "dailyLayout", value);
    }

    public final void setDeveloper(boolean value) {
        putBoolean("SettingsPrefs" , "developer", value);
    }

    public final void setDeveloperAlpha(boolean value) {
        putBoolean("SettingsPrefs" , "developerAlpha", value);
    }

    public final void setDeveloperNativeForecast(boolean value) {
        putBoolean("SettingsPrefs" , "developerNativeForecast", value);
    }

    public final void setNotification(boolean value) {
        putBoolean("SettingsPrefs" , "notification", value);
    }

    public final void setPressureUnits(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("SettingsPrefs" , "pressureUnits", value);
    }

    public final void setPushAlerts(boolean value) {
        putBoolean("SettingsPrefs" , "pushAlerts", value);
    }

    public final void setPushEvening(boolean value) {
        putBoolean("SettingsPrefs" , "pushEvening", value);
    }

    public final void setPushPrecip(boolean value) {
        putBoolean("SettingsPrefs" , "pushPrecip", value);
    }

    public final String getBonus() {
        // Returns "auto" until setBonus stores another string.
        return getString2("SettingsPrefs" , "bonus", "auto");
    }

    public final String getClock() {
        // The clock setting is stored as a string, and "12" is its default.
        return getString2("SettingsPrefs" , "clock", "12");
    }

    public final String getDailyLayout() {
        // Returns "range" until setDailyLayout writes a value.
        return getString2("SettingsPrefs" , "dailyLayout", "range");
    }

    public final void setWindInForecast(boolean value) {
        putBoolean("SettingsPrefs" , "windInForecast", value);
    }

    public final void setLocationPermissionDeclined(boolean value) {
        // isLocationPermissionDeclined reads false until this stores true.
        putBoolean("SettingsPrefs" , "locationPermissionDeclined", value);
    }
}
