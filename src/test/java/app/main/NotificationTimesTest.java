/*
 * Checks NotificationTimes in UTC. at builds exact minute times within one fixed month. next
 * passes the three toggles, the last-sent day strings, the jitter and the UTC zone to
 * nextNotificationTime.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

/** When the notifications worker runs next: the earliest of the precipitation check and the summaries. */
public class NotificationTimesTest {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private static final long MINUTE = 60_000L;

    private static long at(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(UTC);
        // clear drops the seconds and milliseconds that getInstance takes from the clock, so at
        // lands exactly on the minute.
        calendar.clear();
        calendar.set(2024, Calendar.MAY, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    private static long next(long now, boolean precip, boolean morning, boolean evening, String lastMorning, String lastEvening, long jitter) {
        return NotificationTimes.nextNotificationTime(now, precip, morning, evening, lastMorning, lastEvening, jitter, UTC);
    }

    @Test
    public void precipitationRunsAtTheNextHalfHour() {
        // 15:17 rounds up to 15:30, and the 2-minute jitter is added. At exactly 15:30 the result
        // is 16:00 and not now.
        assertEquals(at(10, 15, 30) + 2 * MINUTE, next(at(10, 15, 17), true, false, false, "", "", 2 * MINUTE));
        assertEquals(at(10, 16, 0), next(at(10, 15, 30), true, false, false, "", "", 0));
    }

    @Test
    public void summariesWaitForTheirWindowOnceADay() {
        // Before the morning window: its start today; after it: tomorrow's.
        assertEquals(at(10, 7, 0) + MINUTE, next(at(10, 5, 40), false, true, false, "", "", MINUTE));
        assertEquals(at(11, 7, 0), next(at(10, 11, 0), false, true, false, "", "", 0));
        // Inside the window and not sent today: half an hour from now; already sent today: tomorrow.
        assertEquals(at(10, 8, 30), next(at(10, 8, 0), false, true, false, "2024-05-09", "", 0));
        assertEquals(at(11, 7, 0), next(at(10, 8, 0), false, true, false, "2024-05-10", "", 0));
        // The earliest candidate wins.
        assertEquals(at(10, 18, 0), next(at(10, 12, 0), false, true, true, "", "", 0));
        // At 12:05 with all three on, precipitation's 12:30 beats evening's 18:00 and tomorrow's
        // morning.
        assertEquals(at(10, 12, 30), next(at(10, 12, 5), true, true, true, "", "", 0));
    }

    @Test
    public void nothingEnabledMeansNow() {
        // With every kind off, the result is now itself and the jitter is not added.
        assertEquals(at(10, 12, 5), next(at(10, 12, 5), false, false, false, "", "", MINUTE));
    }

    @Test
    public void unalignedRefreshComesNinetyMinutesAfterTheLastOne() {
        // Last run 12:00 and now 12:10 give 12:00 + 90 min = 13:30. If now is already 15:00, past
        // 13:30, the result is now.
        assertEquals(at(10, 13, 30), NotificationTimes.computeNextTime(at(10, 12, 0), at(10, 12, 10), false, 0, UTC, false));
        assertEquals(at(10, 15, 0), NotificationTimes.computeNextTime(at(10, 12, 0), at(10, 15, 0), false, 0, UTC, false));
        // Times 14 minutes apart count as within the window and 15 minutes as outside it.
        assertTrue(NotificationTimes.isWithinWindow(at(10, 12, 0), at(10, 12, 14)));
        assertFalse(NotificationTimes.isWithinWindow(at(10, 12, 0), at(10, 12, 15)));
    }
}
