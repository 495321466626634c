/*
 * Builds the ongoing notification's content from a forecast, or returns null when there is no
 * current block or no current temperature. The temperature is rounded to an int, and the
 * feels-like value is kept only when it differs enough from it. The summary prefers the minutely
 * text when minute precipitation is present, then falls back to the current summary, then the icon
 * summary, then an empty string.
 */
package notification;

import kotlin.collections.CollectionsKt;

import com.daldelor.feature.forecast.compose.NativeCurrently;
import com.daldelor.feature.forecast.compose.NativeForecast;
import com.daldelor.feature.forecast.compose.NativeForecastScreenKt;
import com.daldelor.feature.forecast.compose.NativeMinutely;
import com.daldelor.feature.forecast.compose.NativeUnits;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public abstract class OngoingContentMapper {

    public static final OngoingNotificationContent toOngoingContent (final NativeForecast forecast) {
        Float rawValue;
        NativeCurrently nativeCurrently;
        NativeMinutely nativeMinutely;

        NativeUnits units;

        // Kotlin's receiver check: a null forecast throws instead of returning null.
        Intrinsics.checkNotNullParameter(forecast, "<this>");

        if ((nativeCurrently = forecast.getCurrently()) == null) {
            return null;
        }

        if ((rawValue = nativeCurrently.getTemperature()) != null) {
            final int tempRounded = MathKt.roundToInt(rawValue);

            int warmthThresholdCelsius;
            boolean useCmap;
            units = forecast.getUnits();
            if (units != null) {
                useCmap = Intrinsics.areEqual(units.getTemperature(), "c");
            } else {
                useCmap = false;
            }

            // The threshold is 2 when the units' temperature is "c" and 3 otherwise, including
            // when units are missing.
            warmthThresholdCelsius = useCmap ? 2 : 3;

            // feels-like is only kept when it differs from the temperature by more than the threshold
            int feelsLikeCandidate;

            // Example with units "c": temperature 20.4 rounds to 20; apparent 23.6 rounds to 24,
            // and |24-20| = 4 > 2, so 24 is kept. Apparent 22 gives a difference of 2, which is
            // not greater than 2, so feels-like is null.
            final Integer feelsLikeRounded = (rawValue = nativeCurrently.getApparentTemperature()) != null &&
                    Math.abs((feelsLikeCandidate = MathKt.roundToInt(rawValue)) - tempRounded)  > warmthThresholdCelsius
                    ? Integer.valueOf(feelsLikeCandidate)
                    : null;

            String summaryPreview;
            List minutelyData;
            // The minutely summary survives only if it is non-empty and hasMinutePrecipitation
            // holds for the minutely data, with null data treated as an empty list.
            if ((nativeMinutely = forecast.getMinutely()) != null && (summaryPreview = nativeMinutely.getSummary()) != null) {
                summaryPreview = summaryPreview.length() > 0 &&
                        NativeForecastScreenKt.hasMinutePrecipitation(
                                (minutelyData = forecast.getMinutely().getData()) != null
                                        ? minutelyData
                                        : CollectionsKt.emptyList()
                        )
                                ? summaryPreview : null;
            } else {
                summaryPreview = null;
            }

            // Fallback order is minutely summary, then current summary, then icon summary, then
            // "". The content constructor rejects a null summary.
            String summary = summaryPreview;
            if (summary == null) {
                summary = nativeCurrently.getSummary();
                if (summary == null) {
                    summary = nativeCurrently.getIconSummary();
                    if (summary == null) {
                        summary = "";
                    }
                }
            }

            return new OngoingNotificationContent(
                    tempRounded,
                    feelsLikeRounded,
                    summary,
                    nativeCurrently.getIcon()
            );
        } else {
            // A missing current temperature yields no content, even when the other fields are
            // present.
            return null;
        }
    }

}
