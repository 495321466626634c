/*
 * Typed accessors for cached data and notification bookkeeping in the "CachePrefs" file. Dates and
 * timestamps are stored as plain strings, longs and ints, while the pushed-alert list, server
 * colors and widget snapshot are each stored as Gson JSON under one key. Each getter and setter
 * pair shares a key string, so renaming it on one side only makes the getter fall back to its
 * default.
 */
package com.daldelor.prefs;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.daldelor.models.ServerColors;
import com.daldelor.models.WidgetSnapshot;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CachePrefs extends BasePrefs {
    /**
     * Equal to BasePrefs.schemaVersion and read under this name.
     */
    public static final int cacheSchemaVersion = schemaVersion;

    public CachePrefs(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final String getLastEveningDate() {
        return getString2("CachePrefs" , "lastEveningDate", "");
    }

    public final String getLastMorningDate() {
        return getString2("CachePrefs" , "lastMorningDate", "");
    }

    public final long getPushPrecipAt() {
        // Unset reads as 0, because the mask-4 bridge sets the default to 0.
        return getLongPref$default(this, "CachePrefs" , "pushPrecipAt", 0L, 4, null);
    }

    public final List<String> getPushedAlerts() {
        // The anonymous TypeToken keeps the List<String> element type, so Gson builds a list of
        // strings.
        Type typeOf = new TypeToken<List<String>>() {}.getType();
        Intrinsics.checkNotNullExpressionValue(typeOf, "getType(...)");
        List<String> list = (List) getObject("CachePrefs" , "pushedAlerts", typeOf);
        // An unset key makes getObject return null, which becomes an immutable empty list here;
        // callers can iterate it without a null check but cannot add to it.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    public final ServerColors getServerColors() {
        Type typeOf = new TypeToken<ServerColors>() {}.getType();
        Intrinsics.checkNotNullExpressionValue(typeOf, "getType(...)");
        // Unlike the list getter, this returns null while nothing, or a JSON null, is stored.
        return (ServerColors) getObject("CachePrefs" , "serverColors", typeOf);
    }

    public final long getWidgetFetchedAt() {
        return getLongPref$default(this, "CachePrefs" , "widgetFetchedAt", 0L, 4, null);
    }

    public final int getWidgetFetchedLocationId() {
        return getIntPref$default(this, "CachePrefs" , "widgetFetchedLocationId", 0, 4, null);
    }

    public final WidgetSnapshot getWidgetSnapshot() {
        Type typeOf = new TypeToken<WidgetSnapshot>() {}.getType();
        Intrinsics.checkNotNullExpressionValue(typeOf, "getType(...)");
        // Null until setWidgetSnapshot stores a value; passing null to the setter stores "null",
        // which reads back as null.
        return (WidgetSnapshot) getObject("CachePrefs" , "widgetSnapshot", typeOf);
    }

    public final void setLastEveningDate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("CachePrefs" , "lastEveningDate", value);
    }

    public final void setLastMorningDate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("CachePrefs" , "lastMorningDate", value);
    }

    public final void setPushPrecipAt(long value) {
        putLong("CachePrefs" , "pushPrecipAt", value);
    }

    public final void setPushedAlerts(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putObject("CachePrefs" , "pushedAlerts", value);
    }

    public final void setServerColors(ServerColors value) {
        putObject("CachePrefs" , "serverColors", value);
    }

    public final void setWidgetFetchedAt(long value) {
        putLong("CachePrefs" , "widgetFetchedAt", value);
    }

    public final void setWidgetFetchedLocationId(int value) {
        putInt("CachePrefs" , "widgetFetchedLocationId", value);
    }

    public final void setWidgetSnapshot(WidgetSnapshot value) {
        putObject("CachePrefs" , "widgetSnapshot", value);
    }
}
