/*
 * Works out when the next notification or widget run should happen. nextNotificationTime gathers
 * up to three candidate times, one for each enabled kind, and returns the earliest, falling back
 * to now. computeNextTime supplies the precipitation candidate, either spacing runs from the last
 * one or snapping to the next half-hour mark. The Default variants fill in the time zone or flag
 * from mask bits before handing off, and isWithinWindow tests whether a time falls within the next
 * 15 minutes.
 */
package app.main;

import com.daldelor.feature.notifications.NotificationHelper;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import notify.SendWindow;

public abstract class NotificationTimes {

    public static long nextNotificationTimeDefault(
            final long now,
            final boolean precipEnabled,
            final boolean morningEnabled,
            final boolean eveningEnabled,
            final String lastMorningDate,
            final String lastEveningDate,
            final long jitterMs,
            TimeZone timeZone,
            final int mask,
            final Object unused
    ) {
        // Bit 128 swaps in the device's default time zone, so the timeZone argument may be null in
        // that case.
        if ((mask & 128) != 0) {
            TimeZone defaultZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultZone, "getDefault(...)");
            return nextNotificationTime(now, precipEnabled, morningEnabled, eveningEnabled, lastMorningDate, lastEveningDate, jitterMs, defaultZone);
        } else {
            return nextNotificationTime(now, precipEnabled, morningEnabled, eveningEnabled, lastMorningDate, lastEveningDate, jitterMs, timeZone);
        }
    }

    public static final long nextNotificationTime(
            long nowMillis,
            final boolean showPrecipNotification,
            final boolean done,
            final boolean exportStats,
            final String lastMorningDate,
            final String lastEveningDate,
            final long flags,
            final TimeZone timeZone
    ) {
        // input validation
        Intrinsics.checkNotNullParameter(lastMorningDate, "lastMorningDate");
        Intrinsics.checkNotNullParameter(lastEveningDate, "lastEveningDate");
        // The precip candidate passes mask 32, which forces shortInterval off, and turns alignment
        // on, so it lands on the next half-hour mark plus flags; done and exportStats add the
        // morning and evening send times, each also shifted by flags.
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");

        // compute candidate times
        Long candidate = CollectionsKt.minOrNull(
                CollectionsKt.listOfNotNull(
                        new Long[]{
                                showPrecipNotification
                                        ? computeNextTimeDefault(
                                        nowMillis,
                                        nowMillis,
                                        true,
                                        flags,
                                        timeZone,
                                        false,
                                        32,
                                        null
                                )
                                : null,
                                done
                                        ? NotificationHelper.nextSendTime(
                                        SendWindow.MORNING,
                                        nowMillis,
                                        lastMorningDate,
                                        timeZone
                                )
                                        + flags
                                        : null,
                                exportStats
                                        ? NotificationHelper.nextSendTime(
                                        SendWindow.EVENING,
                                        nowMillis,
                                        lastEveningDate,
                                        timeZone
                                )
                                        + flags
                                        : null
                        }
                )
        );

        // Disabled kinds are null and are dropped before taking the minimum, so precip at 10:30
        // and morning at 07:00 the next day give 10:30; with none enabled the list is empty and
        // now is returned.
        return candidate != null
                ? candidate
                : nowMillis;
    }

    public static long computeNextTimeDefault(
            final long lastTime,
            final long now,
            final boolean alignToQuarter,
            final long offsetMillis,
            TimeZone timeZone,
            final boolean shortInterval,
            final int mask,
            final Object unused
    ) {
        // Bit 16 replaces timeZone with the default zone; bit 32 forces isTest to false whatever
        // shortInterval is.
        if ((mask & 16) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        }

        boolean isTest;
        if ((mask & 32) != 0) {
            isTest = false;
        } else {
            isTest = shortInterval;
        }

        return computeNextTime(lastTime, now, alignToQuarter, offsetMillis, timeZone, isTest);
    }

    public static final long computeNextTime(
            final long lastTime,
            final long now,
            final boolean alignToQuarter,
            final long quarterOffsetMillis,
            final TimeZone timeZone,
            final boolean isTest
    ) {
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // This spacing is used only by the unaligned branch: 30 minutes when isTest is set,
        // otherwise 90 minutes.
        long fifteenhunMin = isTest
                ? 1_800_000L    // 30 min
                : 5_400_000L;   // 90min
        if (!alignToQuarter) {
            // Runs at least one spacing after lastTime but never before now; for example, a
            // lastTime of 0 always yields now.
            return Math.max(lastTime + fifteenhunMin, now);
        }

        // compute in timeZone
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTimeInMillis(now);
        // Milliseconds since the last :00 or :30 in the given zone; at 10:17:30.250 this is
        // 17·60000 + 30000 + 250 = 1,050,250, so the result is 10:30 plus the offset, and exactly
        // 10:00:00.000 also yields 10:30, never now itself.
        long msRemangeSince = cal.get(Calendar.MINUTE) % 30 * 60_000L
                        + cal.get(Calendar.SECOND) * 1_000L
                        + cal.get(Calendar.MILLISECOND);

        // next half-hour boundary plus offset
        return now - msRemangeSince
                    + 1_800_000L
                    + quarterOffsetMillis;
    }

    public static final boolean isWithinWindow(
            final long now,
            final long next
    ) {
        long diff = next - now;
        // True when next is from now up to, but not including, 15 minutes (900,000 ms) ahead; past
        // times give false.
        return 0L <= diff && diff < 900000L;
    }

}
