/*
 * Represents the kinds of failure a forecast load can report, as a base class with three nested
 * singleton subclasses. Each subclass has a private constructor and exposes one INSTANCE, so
 * callers can identify a failure by identity or instanceof.
 */
package com.daldelor.feature.forecast.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NativeForecastFailure {
    public static final int $stable = 8;

    private NativeForecastFailure() {
    }

    /**
     * Subclasses reach the private constructor through this one by passing null for the marker,
     * which is never read.
     */
    public NativeForecastFailure(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Other extends NativeForecastFailure {
        public static final int $stable = 0;
        /**
         * The only instance, because the constructor is private, so == against INSTANCE is enough
         * to recognise this failure.
         */
        public static final NativeForecastFailure.Other INSTANCE = new NativeForecastFailure.Other();

        private Other() {
            super(null);
        }
    }

    public static final class UnsupportedLocation extends NativeForecastFailure {
        public static final int $stable = 0;
        public static final NativeForecastFailure.UnsupportedLocation INSTANCE = new NativeForecastFailure.UnsupportedLocation();

        private UnsupportedLocation() {
            super(null);
        }
    }

    public static final class UpgradeRequired extends NativeForecastFailure {
        public static final int $stable = 0;
        public static final NativeForecastFailure.UpgradeRequired INSTANCE = new NativeForecastFailure.UpgradeRequired();

        private UpgradeRequired() {
            super(null);
        }
    }
}
