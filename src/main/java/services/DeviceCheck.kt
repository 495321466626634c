package services

import android.content.Context
import android.net.ConnectivityManager

/** Whether the start skips its refresh: with no network there is nothing to refresh against. */
object DeviceCheck {
    fun shouldSkipStartupRefresh(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetwork == null
}
