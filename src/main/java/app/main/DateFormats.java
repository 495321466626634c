/*
 * Formats calendars and epoch milliseconds as English-locale strings, either with a caller's
 * pattern or with a fixed date-time pattern; the defaults helper fills in missing arguments before
 * handing off to the pattern formatter.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public abstract class DateFormats {

    /**
     * Bit 1 of mask replaces the style with "h:mm a" and bit 2 replaces the calendar with the
     * current time, so mask 3 gives something like "9:05 PM" for now.
     */
    public static String formatWithPatternDefaults(
                    String style,
                    Calendar calendar,
                    int mask,
                    Object unused
            ) {
                if ((mask & 1) != 0) {
                    style = "h:mm a";
                }

                if ((mask & 2) != 0) {
                    calendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
                }

                return formatWithPattern(style, calendar);
            }
    public static final String formatWithPattern(String style, Calendar calendar) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(calendar, "calendar");

        SimpleDateFormat formatter = new SimpleDateFormat(style, Locale.ENGLISH);
        String formatted = formatter.format(calendar.getTime());

        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String formatTimestamp(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);

        // A new formatter is built on each call; for example, 0 ms in a UTC default zone gives
        // "1970-01-01 12:00:00 AM", since h runs from 1 to 12.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd h:mm:ss a", Locale.ENGLISH);
        String formatted = formatter.format(cal.getTime());

        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}
