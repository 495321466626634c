/*
 * Holds the outcome of a forecast load as one of two cases: Success carries a NativeForecast and
 * Failure carries a NativeForecastFailure. Both subclasses reach the private constructor through
 * the public one that takes a DefaultConstructorMarker, and they pass null for that unused marker.
 */
package com.daldelor.feature.forecast;

import com.daldelor.feature.forecast.compose.NativeForecast;
import com.daldelor.feature.forecast.compose.NativeForecastFailure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForecastResult {
    public ForecastResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ForecastResult() {
    }

    public static final class Success extends ForecastResult {
        private final NativeForecast forecast;
        public static final int $stable = NativeForecast.$stable;

        public Success(NativeForecast forecast) {
            super(null);
            // A null forecast throws here instead of being stored, so getForecast never returns
            // null.
            Intrinsics.checkNotNullParameter(forecast, "forecast");
            this.forecast = forecast;
        }

        public final NativeForecast getForecast() {
            return this.forecast;
        }
    }

    public static final class Failure extends ForecastResult {
        public static final int $stable = NativeForecastFailure.$stable;
        private final NativeForecastFailure failure;

        public Failure(NativeForecastFailure failure) {
            super(null);
            // This is the same null check as in Success, so getFailure never returns null.
            Intrinsics.checkNotNullParameter(failure, "failure");
            this.failure = failure;
        }

        public final NativeForecastFailure getFailure() {
            return this.failure;
        }
    }
}
