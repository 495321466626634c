/*
 * Holds the result of one planning run: an optional precipitation notification and the alerts to
 * post.
 */
package com.daldelor.feature.notifications;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPlan {
    /**
     * Mirrors Sent.VERSION, which is 0.
     */
    public static final int sentVersion = MinutePrecipState.Sent.VERSION;
    private final List alerts;
    /**
     * Null when no precipitation notification should be posted.
     */
    private final MinutePrecipState.Sent sent;

    public NotificationPlan(MinutePrecipState.Sent sent, List alerts) {
        Intrinsics.checkNotNullParameter(alerts, "alerts");
        this.sent = sent;
        this.alerts = alerts;
    }

    public final List<com.daldelor.feature.forecast.compose.NativeAlert> getAlerts() {
        return this.alerts;
    }

    public final MinutePrecipState.Sent getSent() {
        return this.sent;
    }
}
