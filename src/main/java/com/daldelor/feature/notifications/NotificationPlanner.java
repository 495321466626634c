/*
 * Builds a NotificationPlan from a forecast, reading and updating the cached send state along the
 * way. Precipitation and alerts are handled independently, each only when its setting is on. Quiet
 * runs still update the cache but post nothing.
 */
package com.daldelor.feature.notifications;

import com.daldelor.feature.forecast.compose.NativeForecast;

import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import notify.AlertFilterResult;

public abstract class NotificationPlanner {
    public static final NotificationPlan plan(NativeForecast forecast, long nowMillis, boolean quiet, com.daldelor.prefs.SettingsPrefs settings, com.daldelor.prefs.CachePrefs cachePrefs) {
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(cachePrefs, "cachePrefs");
        MinutePrecipState.Sent sent = null;
        if (settings.isPushPrecip()) {
            // A nonzero pushPrecipAt means a notification was already sent; it stays set until the
            // minute data shows no precipitation.
            MinutePrecipState state = NotificationHelper.minutePrecipState(forecast, new Date(nowMillis), cachePrefs.getPushPrecipAt() != 0, quiet);
            if (Intrinsics.areEqual(state, MinutePrecipState.Cleared.INSTANCE)) {
                cachePrefs.setPushPrecipAt(0L);
            } else if (!Intrinsics.areEqual(state, MinutePrecipState.None.INSTANCE)) {
                if (!(state instanceof MinutePrecipState.Sent)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Recorded even on a quiet run, so rain first seen then is not announced until the
                // data has cleared.
                cachePrefs.setPushPrecipAt(nowMillis);
                sent = (MinutePrecipState.Sent) state;
                if (!sent.isPost()) {
                    sent = null;
                }
            }
        }
        List list = CollectionsKt.emptyList();
        if (settings.isPushAlerts()) {
            List list1 = forecast.getAlerts();
            // quiet is passed as suppressAlerts, so alerts seen now are remembered but not
            // returned; the result replaces the stored list.
            AlertFilterResult result = NotificationHelper.filterAlerts(list1 != null ? list1 : CollectionsKt.emptyList(), cachePrefs.getPushedAlerts(), settings.isAlertsFilterEnabled(), settings.getAlertsFilterKeywords(), quiet);
            cachePrefs.setPushedAlerts(result.getRemembered());
            list = result.getAlerts();
        }
        return new NotificationPlan(sent, list);
    }
}
