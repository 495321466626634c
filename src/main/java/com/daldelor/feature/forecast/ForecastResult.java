package com.daldelor.feature.forecast;

import com.daldelor.feature.forecast.compose.NativeForecast;
import com.daldelor.feature.forecast.compose.NativeForecastFailure;

import pc.h_2;
import pc.o_2;

/**
 * Closed result of a forecast load: either Success holding a forecast or Failure holding a
 * failure.
 */
public abstract class ForecastResult {
    /**
     * Synthetic constructor that lets the nested subclasses call the private one; the marker
     * argument is ignored.
     */
    public ForecastResult(h_2 defaultConstructorMarker) {
        this();
    }

    /**
     * Private so that only Success and Failure can extend this type.
     */
    private ForecastResult() {
    }

    public static final class Success extends ForecastResult {
        private final NativeForecast forecast;
        public static final int $stable = NativeForecast.$stable;

        public Success(NativeForecast forecast) {
            super(null);
            // Rejects a null forecast before storing it.
            o_2.e(forecast, "forecast");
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
            // Rejects a null failure before storing it.
            o_2.e(failure, "failure");
            this.failure = failure;
        }

        public final NativeForecastFailure getFailure() {
            return this.failure;
        }
    }
}
