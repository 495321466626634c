/*
 * Parses timestamps of the form year-month-day, 'T', hour:minute:second and a zone offset into a
 * Date, and returns null for null input.
 */
package com.daldelor.feature.forecast.compose;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class NativeForecastKt {
    public static final Date parseIsoDate(String value) {
        try {
            if (value != null) {
                // A new formatter is built on each call because SimpleDateFormat keeps mutable
                // parse state, and Locale.US keeps the parse the same whatever the device locale
                // is.
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(value);
            }
            return null;
        } catch (Throwable thrown) {
            // A ParseException is a checked exception, and it reaches the caller unwrapped even
            // though this method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
