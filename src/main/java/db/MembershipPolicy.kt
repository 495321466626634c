package db

import java.util.concurrent.TimeUnit

/** When the app start asks Play about the membership again: once a day, like the daily worker. */
object MembershipPolicy {
    fun isCheckDue(lastCheckedAt: Long, now: Long): Boolean = now - lastCheckedAt >= TimeUnit.HOURS.toMillis(24)
}
