/*
 * Wraps Android SharedPreferences for subclasses: every helper opens the named file in private
 * mode (0) on each call, reads or writes one typed key, and returns either the stored value or the
 * caller's default. Objects are stored as JSON strings through the shared Gson instance, so
 * putObject and getObject pair with putString and getString2 on the same key. Writes use apply, so
 * the next read in this process sees a value before it reaches disk. The static default bridges
 * fill in a zero or false third argument when bit 4 of their mask is set.
 */
package com.daldelor.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.billing.GsonHolder;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePrefs {
    /**
     * CachePrefs copies this value into cacheSchemaVersion, so changing it here changes both.
     */
    public static final int schemaVersion =  8;

    /**
     * Every helper reopens its file through this context; the object keeps no SharedPreferences
     * instance of its own.
     */
    private final Context appContext;

    public BasePrefs(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
    }


    protected final String getString2(String fileName, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // Mode 0 is Context.MODE_PRIVATE, the same mode that LordeRioPrefs.clearAll passes by
        // name, so both reach the same file.
        String string = appContext.getSharedPreferences(fileName, 0).getString(key, defaultValue);
        // The null check on defaultValue runs first, and any null from getString is mapped to "",
        // so this method never returns null.
        return string == null ? "" : string;
    }

    protected final boolean getBooleanPref(String fileName, String key, boolean value) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(key, "key");
        return appContext.getSharedPreferences(fileName, 0).getBoolean(key, value);
    }

    protected final int getIntPref(String fileName, String key, int value) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(key, "key");
        return appContext.getSharedPreferences(fileName, 0).getInt(key, value);
    }

    protected final long getLongPref(String fileName, String key, long value) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(key, "key");
        return appContext.getSharedPreferences(fileName, 0).getLong(key, value);
    }

    protected final Object getObject(String fileName, String key, Type typeOf) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(typeOf, "typeOf");
        // An unset key reads as "", and Gson's fromJson returns null for empty input, so callers
        // must handle null. CachePrefs and SettingsPrefs turn that null into an empty list for
        // their list keys. Malformed stored JSON makes Gson throw instead.
        String json = getString2(fileName, key, "");
        return GsonHolder.INSTANCE.getGson().fromJson(json, typeOf);
    }


    protected final boolean hasPrefs(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // getAll returns every entry in the file, so any written key makes this true, even one
        // holding its default value; keys deleted with removePref no longer count.
        Map<String, ?> all = appContext.getSharedPreferences(fileName, 0).getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        return !all.isEmpty();
    }

    protected final void putString(String fileName, String key, String value) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = appContext.getSharedPreferences(fileName, 0).edit();
        edit.putString(key, value);
        // apply updates the in-memory map at once and writes to disk in the background without
        // reporting failure, so an immediate getString2 already sees the new value.
        edit.apply();
    }

    protected final void putBoolean(String fileName, String key, boolean value) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = appContext.getSharedPreferences(fileName, 0).edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    protected final void putInt(String fileName, String key, int value) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = appContext.getSharedPreferences(fileName, 0).edit();
        edit.putInt(key, value);
        edit.apply();
    }

    protected final void putLong(String fileName, String key, long value) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = appContext.getSharedPreferences(fileName, 0).edit();
        edit.putLong(key, value);
        edit.apply();
    }

    protected final void putObject(String fileName, String key, Object value) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(key, "key");
        // Gson writes a null value as the text "null", which getObject parses back to null, so
        // storing null keeps the key rather than removing it.
        String json = GsonHolder.INSTANCE.getGson().toJson(value);
        Intrinsics.checkNotNull(json);
        putString(fileName, key, json);
    }

    protected final void removePref(String fileName, String key) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = appContext.getSharedPreferences(fileName, 0).edit();
        // Removing an absent key has no effect; afterwards the getters fall back to their
        // defaults.
        edit.remove(key);
        edit.apply();
    }

    // Default-argument bridges: bit 4 of the mask means the third argument was omitted.
    public static /* synthetic */ boolean getBooleanPref$default(BasePrefs basePrefs, String str, String str2, boolean z8, int i10, Object obj) {
        // A non-null last argument is rejected, so only calls that pass null as the marker reach
        // the real getter.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBooleanPref");
        }
        // Every caller in SettingsPrefs passes mask 4 with false, so z8 stays false and the result
        // equals a direct getBooleanPref call.
        if ((i10 & 4) != 0) {
            z8 = false;
        }
        return basePrefs.getBooleanPref(str, str2, z8);
    }

    public static /* synthetic */ int getIntPref$default(BasePrefs basePrefs, String str, String str2, int i10, int i11, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIntPref");
        }
        if ((i11 & 4) != 0) {
            i10 = 0;
        }
        return basePrefs.getIntPref(str, str2, i10);
    }

    public static /* synthetic */ long getLongPref$default(BasePrefs basePrefs, String str, String str2, long j, int i10, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLongPref");
        }
        // Example: getPushPrecipAt passes 0L with mask 4; 4 & 4 is 4, so j is set to 0 before the
        // read. A mask without bit 4 keeps the caller's value.
        if ((i10 & 4) != 0) {
            j = 0;
        }
        return basePrefs.getLongPref(str, str2, j);
    }
}
