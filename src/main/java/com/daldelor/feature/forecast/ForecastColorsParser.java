/*
 * Splits a comma-separated color string into values, logs each value with its index, and builds a
 * ForecastColorTokens from the first and fourth values. Null, blank or literal "null" input yields
 * null, as does a list with fewer than four values.
 */
package com.daldelor.feature.forecast;

import kotlin.collections.CollectionsKt;

import java.util.List;

import timber.log.Timber;


public abstract class ForecastColorsParser {
    public static final ForecastColorTokens parseColors(String rawColorsJson) {
        if (rawColorsJson == null || kotlin.text.StringsKt.isBlank(rawColorsJson) || kotlin.jvm.internal.Intrinsics.areEqual(rawColorsJson, "null")) {
            return null;
        }
        // One pair of surrounding double quotes is stripped before the split, so the quoted text
        // "a,b,c,d" becomes [a, b, c, d] and the result holds (a, d).
        List<String> values = kotlin.text.StringsKt.split(kotlin.text.StringsKt.removeSurrounding(rawColorsJson, "\""), new String[]{","}, false, 0);
        int colorIndex = 0;
        for (Object item : values) {
            int nextIndex = colorIndex + 1;
            if (colorIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Timber.Forest.d("Forecast-Colors: [" + colorIndex + "] " + ((String) item), new Object[0]);
            colorIndex = nextIndex;
        }
        // Only the first and the fourth comma-separated values are used.
        String firstColor = (String) CollectionsKt.getOrNull(values, 0);
        if (firstColor == null) {
            return null;
        }
        String fourthColor = (String) CollectionsKt.getOrNull(values, 3);
        if (fourthColor == null) {
            return null;
        }
        return new ForecastColorTokens(firstColor, fourthColor);
    }
}
