/*
 * Immutable value holder for twenty settings: eight boolean flags, a pair of double coordinates
 * and ten strings, all fixed at construction and read through getters. The constructor refuses
 * null for every String argument, so after construction no String field is null. hashCode depends
 * on that by calling hashCode on those fields directly. equals, hashCode and toString each walk
 * all twenty fields in the constructor's parameter order, so a new field must be added to all
 * three and to the constructor to keep equal objects hashing alike.
 */
package com.daldelor.models;

import kotlin.jvm.internal.Intrinsics;

public final class UrlParams {
    public static final int $stable = 0;

    private final boolean android;

    private final boolean beta;

    private final String bonus;

    private final String clock;

    /**
     * nightMode is a String here, not a boolean like the other switches, and the constructor does
     * not check which values it may take.
     */
    private final String nightMode;

    private final boolean knots;

    private final boolean isAlpha;

    private final boolean isPaid;

    /**
     * isPaidLifetime and isPaidRenewable are stored as given, and the constructor checks no
     * relation between them and isPaid, so any combination of the three flags is accepted.
     */
    private final boolean isPaidLifetime;

    private final boolean isPaidRenewable;

    /**
     * No range check is applied to latitude or longitude, so any double, including NaN or
     * infinity, is stored unchanged.
     */
    private final double latitude;

    private final double longitude;

    private final String newsVersion;

    private final String pressureUnit;

    private final boolean showWind;

    private final String source;

    private final String theme;

    private final String units;

    private final String version;

    private final String windUnits;

    /**
     * All ten String checks run before the first assignment, so a null argument throws before any
     * field is set. When several are null, the one checked first (in the order bonus, clock,
     * nightMode and so on) is the one named in the exception. Booleans and doubles are primitives
     * and need no check.
     */
    public UrlParams(boolean android, boolean beta, String bonus, String clock, String nightMode, boolean knots, boolean isAlpha, boolean isPaid, boolean isPaidLifetime, boolean isPaidRenewable, double latitude, double longitude, String newsVersion, String pressureUnit, boolean showWind, String source, String theme, String units, String version, String windUnits) {
        Intrinsics.checkNotNullParameter(bonus, "bonus");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(nightMode, "nightMode");
        Intrinsics.checkNotNullParameter(newsVersion, "newsVersion");
        Intrinsics.checkNotNullParameter(pressureUnit, "pressureUnit");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(windUnits, "windUnits");
        this.android = android;
        this.beta = beta;
        this.bonus = bonus;
        this.clock = clock;
        this.nightMode = nightMode;
        this.knots = knots;
        this.isAlpha = isAlpha;
        this.isPaid = isPaid;
        this.isPaidLifetime = isPaidLifetime;
        this.isPaidRenewable = isPaidRenewable;
        this.latitude = latitude;
        this.longitude = longitude;
        this.newsVersion = newsVersion;
        this.pressureUnit = pressureUnit;
        this.showWind = showWind;
        this.source = source;
        this.theme = theme;
        this.units = units;
        this.version = version;
        this.windUnits = windUnits;
    }

    public final boolean isAndroid() {
        return this.android;
    }

    public final boolean isBeta() {
        return this.beta;
    }

    public final String getBonus() {
        return this.bonus;
    }

    public final String getClock() {
        return this.clock;
    }

    public final boolean isKnots() {
        return this.knots;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity test is a shortcut, and the instanceof test below also rejects null.
        // Because the class is final, no subclass can make equality one-sided. Comparison stops at
        // the first field that differs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlParams)) {
            return false;
        }
        UrlParams urlParams = (UrlParams) obj;
        if (this.android != urlParams.android) {
            return false;
        }
        if (this.beta != urlParams.beta) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonus, urlParams.bonus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clock, urlParams.clock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nightMode, urlParams.nightMode)) {
            return false;
        }
        if (this.knots != urlParams.knots) {
            return false;
        }
        if (this.isAlpha != urlParams.isAlpha) {
            return false;
        }
        if (this.isPaid != urlParams.isPaid) {
            return false;
        }
        if (this.isPaidLifetime != urlParams.isPaidLifetime) {
            return false;
        }
        if (this.isPaidRenewable != urlParams.isPaidRenewable) {
            return false;
        }
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches Double.hashCode. For example, latitude 0.0 against -0.0 gives a nonzero
        // compare, so the objects are unequal and their hashes differ too, keeping equals and
        // hashCode consistent.
        if (Double.compare(this.latitude, urlParams.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, urlParams.longitude) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newsVersion, urlParams.newsVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pressureUnit, urlParams.pressureUnit)) {
            return false;
        }
        if (this.showWind != urlParams.showWind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, urlParams.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, urlParams.theme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.units, urlParams.units)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, urlParams.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.windUnits, urlParams.windUnits)) {
            return false;
        }
        return true;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getNewsVersion() {
        return this.newsVersion;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 step in the same order as equals, and int
        // overflow simply wraps. Boolean.hashCode gives 1231 for true and 1237 for false, so
        // android=true, beta=false starts as 1231*31+1237 = 39398 before the next field is mixed
        // in. The String fields are dereferenced without a null test, which holds only because the
        // constructor rejected null.
        return (((((((((((((((((((((((((((((((((((((Boolean.hashCode(this.android) * 31) + Boolean.hashCode(this.beta)) * 31) + this.bonus.hashCode()) * 31) + this.clock.hashCode()) * 31) + this.nightMode.hashCode()) * 31) + Boolean.hashCode(this.knots)) * 31) + Boolean.hashCode(this.isAlpha)) * 31) + Boolean.hashCode(this.isPaid)) * 31) + Boolean.hashCode(this.isPaidLifetime)) * 31) + Boolean.hashCode(this.isPaidRenewable)) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude)) * 31) + this.newsVersion.hashCode()) * 31) + this.pressureUnit.hashCode()) * 31) + Boolean.hashCode(this.showWind)) * 31) + this.source.hashCode()) * 31) + this.theme.hashCode()) * 31) + this.units.hashCode()) * 31) + this.version.hashCode()) * 31) + this.windUnits.hashCode();
    }

    public final String getNightMode() {
        return this.nightMode;
    }

    public final String getPressureUnit() {
        return this.pressureUnit;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTheme() {
        return this.theme;
    }

    public final String getUnits() {
        return this.units;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getWindUnits() {
        return this.windUnits;
    }

    public final boolean isAlpha() {
        return this.isAlpha;
    }

    public final boolean isPaid() {
        return this.isPaid;
    }

    public final boolean isPaidLifetime() {
        return this.isPaidLifetime;
    }

    public final boolean isPaidRenewable() {
        return this.isPaidRenewable;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in constructor order. Doubles print via Double.toString,
        // so a latitude of 51.5 appears as latitude=51.5.
        return "UrlParams(android=" + this.android + ", beta=" + this.beta + ", bonus=" + this.bonus + ", clock=" + this.clock + ", nightMode=" + this.nightMode + ", knots=" + this.knots + ", isAlpha=" + this.isAlpha + ", isPaid=" + this.isPaid + ", isPaidLifetime=" + this.isPaidLifetime + ", isPaidRenewable=" + this.isPaidRenewable + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", newsVersion=" + this.newsVersion + ", pressureUnit=" + this.pressureUnit + ", showWind=" + this.showWind + ", source=" + this.source + ", theme=" + this.theme + ", units=" + this.units + ", version=" + this.version + ", windUnits=" + this.windUnits + ")";
    }
}
