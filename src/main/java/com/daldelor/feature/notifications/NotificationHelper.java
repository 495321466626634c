/*
 * Static functions that decide what weather notifications to send and when, from forecast data and
 * settings passed in. For alerts, filterAlerts uses alertTitle and matchesKeyword and returns both
 * the updated remembered titles and the alerts to post. The keyword helpers never modify their
 * input list. Timing compares yyyy-MM-dd strings from formatDate inside an hour window. The
 * remaining functions turn raw forecast numbers into notification content.
 */
package com.daldelor.feature.notifications;

import com.daldelor.feature.forecast.compose.NativeAlert;
import com.daldelor.feature.forecast.compose.NativeCurrently;
import com.daldelor.feature.forecast.compose.NativeDaily;
import com.daldelor.feature.forecast.compose.NativeDay;
import com.daldelor.feature.forecast.compose.NativeForecast;
import com.daldelor.feature.forecast.compose.NativeForecastKt;
import com.daldelor.feature.forecast.compose.NativeForecastScreenKt;
import com.daldelor.feature.forecast.compose.NativeMinute;
import com.daldelor.feature.forecast.compose.NativeMinutely;
import com.daldelor.feature.forecast.compose.NativeUnits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import notify.AlertFilterResult;
import notify.SendWindow;

public abstract class NotificationHelper {
    /**
     * Used by orDefaultKeywords whenever the stored list is empty; the entries are already
     * lowercase, which matchesKeyword needs.
     */
    private static final List defaultKeywords = CollectionsKt.listOf("small craft", "gale", "rip current", "high surf", "beach hazard");

    public static final String truncate(String text) {
        if (text != null) {
            // Texts longer than 55 characters become their first 55 plus an ellipsis, 56 in all;
            // shorter text and null pass through unchanged.
            return text.length() > 55 ? StringsKt.take(text, 55) + "…" : text;
        }
        return null;
    }

    public static final String alertTitle(NativeAlert alert) {
        Intrinsics.checkNotNullParameter(alert, "alert");
        // Falls back from title to headline, then description, then id, and finally the literal
        // "Alert", so the result is never null; filterAlerts uses it as the dedup key.
        String title = alert.getTitle();
        if (title == null) {
            title = alert.getHeadline();
            if (title == null) {
                title = alert.getDescription();
                if (title == null) {
                    String id = alert.getId();
                    return id == null ? "Alert" : id;
                }
            }
        }
        return title;
    }

    public static final boolean matchesKeyword(String text, boolean keywordFilterEnabled, List keywords) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        if (!keywordFilterEnabled) {
            return false;
        }
        String lower = (text == null ? "" : text).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        if (keywords != null && keywords.isEmpty()) {
            return false;
        }
        Iterator iterator = keywords.iterator();
        while (iterator.hasNext()) {
            // Null text counts as empty. This is a plain substring test on the lowercased text,
            // and keywords are not lowercased here, so only lowercase keywords match regardless of
            // case. "gale" also matches text containing "gales".
            if (StringsKt.contains(lower, (String) iterator.next(), false)) {
                return true;
            }
        }
        return false;
    }

    public static final List addKeyword(List keywords, String keyword) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // Trims and lowercases first, so " Gale " is stored as "gale". An empty result or an
        // existing entry returns the input list itself; otherwise a new list with the keyword
        // appended is returned.
        CharSequence normalized = StringsKt.trim(keyword).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        if (normalized.length() == 0) {
            return keywords;
        }
        if (keywords.contains(normalized)) {
            return keywords;
        }
        return CollectionsKt.plus(keywords, normalized);
    }

    public static final List orDefaultKeywords(List keywords) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        // An empty list means the defaults apply, so removing every keyword brings the five
        // defaults back for callers that use this.
        return keywords.isEmpty() ? defaultKeywords : keywords;
    }

    public static final List removeKeyword(List keywords, String keyword) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        ArrayList list = new ArrayList();
        Iterator iterator = keywords.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object itemCopy = item = iterator.next();
            // Compares exactly, with no trimming or lowercasing, and drops every equal entry; the
            // result is always a new list.
            if (!Intrinsics.areEqual((String) item, keyword)) {
                list.add(itemCopy);
            }
        }
        return list;
    }

    public static final AlertFilterResult filterAlerts(List alerts, List remembered, boolean keywordFilterEnabled, List filterKeywords, boolean suppressAlerts) {
        Intrinsics.checkNotNullParameter(alerts, "alerts");
        Intrinsics.checkNotNullParameter(remembered, "remembered");
        Intrinsics.checkNotNullParameter(filterKeywords, "filterKeywords");
        // With no alerts, the remembered titles come back empty as well, so an alert that
        // disappears and later returns is treated as new.
        if (alerts.isEmpty()) {
            return new AlertFilterResult(CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }
        // Works on a copy, leaving the caller's list as it was. Titles added here also skip a
        // second alert with the same title in this batch.
        List list = CollectionsKt.toMutableList(remembered);
        ArrayList list1 = new ArrayList();
        for (NativeAlert alert : (List<NativeAlert>) alerts) {
            String title = alertTitle(alert);
            // Keyword-matched alerts are skipped before being remembered, so they are checked
            // again on every run.
            if (list.contains(title) || matchesKeyword(alert.getDescription(), keywordFilterEnabled, filterKeywords)) {
                continue;
            }
            list.add(title);
            // The title is remembered even when suppressed, so an alert seen during a quiet run is
            // not posted later.
            if (!suppressAlerts) {
                list1.add(alert);
            }
        }
        return new AlertFilterResult(list, list1);
    }

    public static final NativeDay getDayForecast(NativeForecast forecast, long timeMillis, int dayOffset, TimeZone deviceZone) {
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        Intrinsics.checkNotNullParameter(deviceZone, "deviceZone");
        Calendar instance = Calendar.getInstance(deviceZone);
        instance.setTimeInMillis(timeMillis);
        // Field 5 is the day of month; adding dayOffset rolls over month and year ends. The target
        // date string uses the zone passed in.
        instance.add(5, dayOffset);
        Intrinsics.checkNotNullExpressionValue(instance, "apply(...)");
        String dateKey = formatDate(instance);
        String timezoneId = forecast.getTimezone();
        // When the forecast names a timezone, each daily entry's date string is built in that zone
        // instead.
        if (timezoneId != null) {
            TimeZone timeZone = TimeZone.getTimeZone(timezoneId);
            if (timeZone != null) {
                deviceZone = timeZone;
            }
        }
        NativeDaily daily = forecast.getDaily();
        NativeDay day = null;
        Object found = null;
        if (daily != null) {
            Iterable iterable = daily.getData();
            if (iterable != null) {
                for (Object item : iterable) {
                    Object candidate;
                    Object candidateCopy = candidate = item;
                    Date date = NativeForecastKt.parseIsoDate(((NativeDay) candidate).getTime());
                    // Entries whose time does not parse are skipped. The first entry whose date
                    // string equals the target wins; null comes back when none matches or there is
                    // no daily data.
                    if (date == null ? false : Intrinsics.areEqual(formatDateMillis(date.getTime(), deviceZone), dateKey)) {
                        found = candidateCopy;
                        break;
                    }
                }
                day = (NativeDay) found;
                found = day;
                return day;
            }
        }
        return day;
    }

    public static NativeDay getDayForecast(NativeForecast forecast, long timeMillis, int dayOffset, TimeZone zone, int mask, Object unused) {
        // When bit 8 of mask is set, the JVM default zone replaces zone; the last parameter is
        // never read.
        if ((mask & 8) != 0) {
            zone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(zone, "getDefault(...)");
        }
        return getDayForecast(forecast, timeMillis, dayOffset, zone);
    }

    private static final String formatDate(Calendar calendar) {
        // Fields 1, 2 and 5 are year, zero-based month and day of month, so month is shifted by
        // one; Locale.US keeps the digits ASCII.
        String s = String.format(Locale.US, "%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(calendar.get(1)), Integer.valueOf(calendar.get(2) + 1), Integer.valueOf(calendar.get(5))}, 3));
        Intrinsics.checkNotNullExpressionValue(s, "format(...)");
        return s;
    }

    public static final long nextSendTime(SendWindow window, long nowMillis, String lastSentDate, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(window, "kind");
        Intrinsics.checkNotNullParameter(lastSentDate, "lastSentDate");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        if (shouldSendNow(window, nowMillis, lastSentDate, timeZone)) {
            // Inside the window and not yet sent today, the next check is 1,800,000 ms, that is 30
            // minutes, from now.
            return nowMillis + 1800000;
        }
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTimeInMillis(nowMillis);
        // Fields 11 to 14 are hour of day, minute, second and millisecond, so this targets
        // startHour:00:00.000 today, moved to tomorrow if not after now. With start 7, 05:00 gives
        // 07:00 today and 09:15 gives 07:00 tomorrow.
        instance.set(11, window.getStartHour());
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        if (instance.getTimeInMillis() <= nowMillis) {
            instance.add(5, 1);
        }
        return instance.getTimeInMillis();
    }

    public static final MinutePrecipState minutePrecipState(NativeForecast forecast, Date now, boolean sentRecently, boolean quiet) {
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        Intrinsics.checkNotNullParameter(now, "now");
        NativeMinutely minutely = forecast.getMinutely();
        Object found = null;
        List list2 = (minutely != null ? minutely.getData() : null);
        if (list2 == null) {
            list2 = CollectionsKt.emptyList();
        }
        // Cleared is checked before sentRecently, so a dry forecast ends the recent-send state
        // even right after a notification.
        if (!NativeForecastScreenKt.hasMinutePrecipitation(list2)) {
            return MinutePrecipState.Cleared.INSTANCE;
        }
        if (sentRecently) {
            return MinutePrecipState.None.INSTANCE;
        }
        Iterator iterator = list2.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object itemCopy = item = iterator.next();
            NativeMinute minute = (NativeMinute) item;
            Date date = NativeForecastKt.parseIsoDate(minute.getTime());
            // Minutes with unparseable times or before now are skipped; a minute exactly at now is
            // kept.
            if (date == null || date.before(now)) {
                continue;
            }
            Float intensity = minute.getPrecipIntensity();
            // A null intensity counts as zero, so only a strictly positive intensity selects a
            // minute.
            if ((intensity != null ? intensity.floatValue() : 0.0F) > 0.0F) {
                found = itemCopy;
                break;
            }
        }
        NativeMinute minute = (NativeMinute) found;
        if (minute == null) {
            return MinutePrecipState.None.INSTANCE;
        }
        Date date = NativeForecastKt.parseIsoDate(minute.getTime());
        if (date == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String s;
        // Lead time is integer division by 60,000 ms, so 12.5 minutes ahead gives 12. The minute's
        // own type wins, otherwise precipType guesses; post is the inverse of quiet.
        return new MinutePrecipState.Sent((int) ((date.getTime() - now.getTime()) / 60000), (s = minute.getPrecipType()) == null ? precipType(forecast) : s, !quiet);
    }

    public static final String precipType(NativeForecast forecast) {
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        NativeCurrently currently = forecast.getCurrently();
        if (currently != null) {
            Float temperature = currently.getTemperature();
            if (temperature != null) {
                // Units other than "c" and "k", or missing units, leave the value as it is.
                float floatValue = temperature;
                NativeUnits units = forecast.getUnits();
                String unit = units != null ? units.getTemperature() : null;
                // Compare in Fahrenheit against the freezing point.
                if (Intrinsics.areEqual(unit, "c")) {
                    floatValue = (floatValue * 9.0f / 5.0f) + 32.0f;
                } else if (Intrinsics.areEqual(unit, "k")) {
                    floatValue = ((floatValue - 273.15f) * 9.0f / 5.0f) + 32.0f;
                }
                // At or below 32 gives snow, so 0 °C, which converts to 32, counts as snow;
                // missing current data or temperature gives rain.
                return floatValue <= 32.0f ? "snow" : "rain";
            }
        }
        return "rain";
    }

    public static final String formatDateMillis(long millis, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTimeInMillis(millis);
        Intrinsics.checkNotNullExpressionValue(instance, "apply(...)");
        return formatDate(instance);
    }

    public static String formatDateMillis(long millis, TimeZone zone, int mask, Object unused) {
        // When bit 2 of mask is set, the JVM default zone replaces zone; the last parameter is
        // never read.
        if ((mask & 2) != 0) {
            zone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(zone, "getDefault(...)");
        }
        return formatDateMillis(millis, zone);
    }

    public static final boolean shouldSendNow(SendWindow window, long nowMillis, String lastSentDate, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(window, "kind");
        Intrinsics.checkNotNullParameter(lastSentDate, "lastSentDate");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTimeInMillis(nowMillis);
        int startHour = window.getStartHour();
        int endHour = window.getEndHour();
        int hour = instance.get(11);
        // Both bounds are inclusive on the hour: with start 7 and end 9, 09:59 counts and 10:00
        // does not. A start above end never matches.
        if (startHour <= hour && hour <= endHour) {
            Intrinsics.checkNotNull(instance);
            // Allows one send per calendar date in the given zone; lastSentDate must use the same
            // yyyy-MM-dd form to block repeats.
            if (!Intrinsics.areEqual(formatDate(instance), lastSentDate)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldSendNow(SendWindow window, long nowMillis, String lastSentDate, TimeZone zone, int mask, Object unused) {
        // When bit 8 of mask is set, the JVM default zone replaces zone.
        if ((mask & 8) != 0) {
            zone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(zone, "getDefault(...)");
        }
        return shouldSendNow(window, nowMillis, lastSentDate, zone);
    }

    public static final Integer roundedPrecipPercent(Float probability) {
        // Rounds to the nearest 5 percent, with null counted as 0: 0.37 gives round(7.4) = 7,
        // times 5 = 35. Results under 20 are null, so 0.17, giving 15, returns null.
        Integer integer = MathKt.roundToInt(20.0f * (probability != null ? probability.floatValue() : 0.0f)) * 5;
        if (integer.intValue() >= 20) {
            return integer;
        }
        return null;
    }

    public static final TemperatureTrend temperatureTrend(Float current, Float previous) {
        float previousValue = 0.0f;
        float currentValue = current != null ? current.floatValue() : 0.0f;
        if (previous != null) {
            previousValue = previous.floatValue();
        }
        // Null readings count as 0. A change under 2 degrees is Steady; otherwise the rounded size
        // is used, so 20.0 after 17.4 differs by 2.6 and gives Rising(3).
        float abs = Math.abs(currentValue - previousValue);
        if (abs < 2.0f) {
            return TemperatureTrend.Steady.INSTANCE;
        }
        return currentValue > previousValue ? new TemperatureTrend.Rising(MathKt.roundToInt(abs)) : new TemperatureTrend.Falling(MathKt.roundToInt(abs));
    }

    public static final List excludeKeywordAlerts(List alerts, boolean keywordFilterEnabled, List keywords) {
        Intrinsics.checkNotNullParameter(alerts, "alerts");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        ArrayList list = new ArrayList();
        Iterator iterator = alerts.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object itemCopy = item = iterator.next();
            // Keeps alerts whose description does not match; with the filter disabled every alert
            // is kept, and unlike filterAlerts nothing is remembered.
            if (!matchesKeyword(((NativeAlert) item).getDescription(), keywordFilterEnabled, keywords)) {
                list.add(itemCopy);
            }
        }
        return list;
    }
}
