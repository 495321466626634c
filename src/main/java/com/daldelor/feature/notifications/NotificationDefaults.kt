package com.daldelor.feature.notifications

import com.daldelor.feature.forecast.compose.NativeDay
import com.daldelor.feature.forecast.compose.NativeForecast
import notify.SendWindow
import java.util.TimeZone

/* The notification helpers with their default argument, the device's time zone, as the worker calls them. */

fun shouldSendNow(window: SendWindow, nowMillis: Long, lastSentDate: String): Boolean =
    NotificationHelper.shouldSendNow(window, nowMillis, lastSentDate, TimeZone.getDefault())

fun formatDateMillis(millis: Long): String = NotificationHelper.formatDateMillis(millis, TimeZone.getDefault())

fun getDayForecast(forecast: NativeForecast, timeMillis: Long, dayOffset: Int): NativeDay? =
    NotificationHelper.getDayForecast(forecast, timeMillis, dayOffset, TimeZone.getDefault())

fun String?.truncate(): String? = NotificationHelper.truncate(this)
