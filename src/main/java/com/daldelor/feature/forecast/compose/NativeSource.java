/*
 * Keeps three values per source: a setting string returned by getSettingValue, an API string
 * returned by getApiValue, and an int returned by getNameResId.
 */
package com.daldelor.feature.forecast.compose;

final class NativeSource {
    private final String pref;
    private final String key;
    private final int name;

    public final String getSettingValue() {
        return this.pref;
    }

    public final String getApiValue() {
        return this.key;
    }

    public final int getNameResId() {
        return this.name;
    }

    public NativeSource(String pref, String key, int name) {
        super();
        this.pref = pref;
        this.key = key;
        this.name = name;
    }
}
