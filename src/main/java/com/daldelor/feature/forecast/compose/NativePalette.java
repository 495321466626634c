/*
 * Holds an immutable palette of 27 long values: a seven-step series from temp20 through temp140,
 * plus single values named tint, precip, snow, alert, elevation levels, ink, bg and others. Every
 * field is final and is read through a getter. Outside the class, the only way to build an
 * instance is the public constructor that takes a DefaultConstructorMarker, which forwards all 27
 * values to the private constructor. No equals or hashCode is declared, so two palettes holding
 * the same values are still unequal objects.
 */
package com.daldelor.feature.forecast.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativePalette {
    /**
     * The seven temp fields are stored separately, and no method here maps a temperature to one of
     * them, so that choice is left to the caller.
     */
    private final long temp20;
    private final long temp40;
    private final long temp60;
    private final long temp80;
    private final long temp100;
    private final long temp120;
    private final long temp140;
    private final long tint;
    private final long precip;
    private final long snow;
    private final long snowAlt;
    private final long elementBg;
    private final long alert;
    private final long alertSevere;
    private final long upgradeNagBg;
    private final long newsNagBg;
    /**
     * elevation0 to elevation2 are three independent values, and picking one by level is also left
     * to the caller.
     */
    private final long elevation0;
    private final long elevation1;
    private final long elevation2;
    private final long cardShadow;
    private final long ink;
    private final long inkDark;
    private final long feels;
    private final long metadata;
    private final long bartext;
    private final long separatorAlt;
    private final long bg;
    public static final int $stable;

    static {
        // The flag is assigned in a static initializer, so it holds 0 from class load onward.
        $stable = 0;
    }

    /** The band for a missing temperature. */
    public final long getTempFallback() {
        // Returns temp140, which has no getter of its own, so this is the only way to read the top
        // band.
        return this.temp140;
    }

    public final long getTemp20() {
        return this.temp20;
    }

    public final long getTemp40() {
        return this.temp40;
    }

    public final long getTemp60() {
        return this.temp60;
    }

    public final long getTemp80() {
        return this.temp80;
    }

    public final long getTemp100() {
        return this.temp100;
    }

    public final long getTemp120() {
        return this.temp120;
    }

    public final long getTint() {
        return this.tint;
    }

    public final long getPrecip() {
        return this.precip;
    }

    public final long getSnow() {
        return this.snow;
    }

    public final long getSnowAlt() {
        return this.snowAlt;
    }

    public final long getElementBg() {
        return this.elementBg;
    }

    public final long getAlert() {
        return this.alert;
    }

    public final long getAlertSevere() {
        return this.alertSevere;
    }

    public final long getUpgradeNagBg() {
        return this.upgradeNagBg;
    }

    public final long getNewsNagBg() {
        return this.newsNagBg;
    }

    public final long getElevation0() {
        return this.elevation0;
    }

    public final long getElevation1() {
        return this.elevation1;
    }

    public final long getElevation2() {
        return this.elevation2;
    }

    public final long getCardShadow() {
        return this.cardShadow;
    }

    public final long getInk() {
        return this.ink;
    }

    public final long getInkDark() {
        return this.inkDark;
    }

    public final long getFeels() {
        return this.feels;
    }

    public final long getMetadata() {
        return this.metadata;
    }

    public final long getBartext() {
        return this.bartext;
    }

    public final long getSeparatorAlt() {
        return this.separatorAlt;
    }

    public final long getBg() {
        return this.bg;
    }

    /**
     * All 27 parameters are long, so passing two values in the wrong order still compiles. The
     * call must follow the field order from temp20 through bg.
     */
    private NativePalette(long temp20, long temp40, long temp60, long temp80, long temp100, long temp120, long temp140, long tint, long precip, long snow, long snowAlt, long elementBg, long alert, long alertSevere, long upgradeNagBg, long newsNagBg, long elevation0, long elevation1, long elevation2, long cardShadow, long ink, long inkDark, long feels, long metadata, long bartext, long separatorAlt, long bg) {
        this.temp20 = temp20;
        this.temp40 = temp40;
        this.temp60 = temp60;
        this.temp80 = temp80;
        this.temp100 = temp100;
        this.temp120 = temp120;
        this.temp140 = temp140;
        this.tint = tint;
        this.precip = precip;
        this.snow = snow;
        this.snowAlt = snowAlt;
        this.elementBg = elementBg;
        this.alert = alert;
        this.alertSevere = alertSevere;
        this.upgradeNagBg = upgradeNagBg;
        this.newsNagBg = newsNagBg;
        this.elevation0 = elevation0;
        this.elevation1 = elevation1;
        this.elevation2 = elevation2;
        this.cardShadow = cardShadow;
        this.ink = ink;
        this.inkDark = inkDark;
        this.feels = feels;
        this.metadata = metadata;
        this.bartext = bartext;
        this.separatorAlt = separatorAlt;
        this.bg = bg;
    }

    // Public entry point taking a constructor marker; delegates to the private constructor.
    public NativePalette(long temp20, long temp40, long temp60, long temp80, long temp100, long temp120, long temp140, long tint, long precip, long snow, long snowAlt, long elementBg, long alert, long alertSevere, long upgradeNagBg, long newsNagBg, long elevation0, long elevation1, long elevation2, long cardShadow, long ink, long inkDark, long feels, long metadata, long bartext, long separatorAlt, long bg, DefaultConstructorMarker marker) {
        // The marker argument is ignored and only gives this overload a signature distinct from
        // the private constructor; every argument keeps its position.
        this(temp20, temp40, temp60, temp80, temp100, temp120, temp140, tint, precip, snow, snowAlt, elementBg, alert, alertSevere, upgradeNagBg, newsNagBg, elevation0, elevation1, elevation2, cardShadow, ink, inkDark, feels, metadata, bartext, separatorAlt, bg);
    }
}
