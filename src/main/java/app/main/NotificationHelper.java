/*
 * Creates the app's three notification channels and posts or cancels notifications through the
 * system NotificationManager. Each method fetches the manager from the given context and does
 * nothing when it is unavailable. Fixed ids keep one slot per kind: 1 for the persistent
 * notification, 2 for reports and the notificationId field for the primary one. Alerts are keyed
 * by a tag plus the hash of the alert id, so each alert gets its own slot. Posting again to a slot
 * replaces what is shown there.
 */
package app.main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.resources2.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {
    /**
     * Id used by postPrimary and cancelScheduled; no method here assigns it, so it keeps the int
     * default of 0.
     */
    private int notificationId;

    public final void cancelScheduled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        NotificationManager notificationManager = (NotificationManager)
                ContextCompat.getSystemService(context, NotificationManager.class);

        if (notificationManager == null) return;
        // Cancelling by id alone matches only notifications posted with no tag, so the tagged
        // alerts stay in place.
        notificationManager.cancel(notificationId);
    }

    public final void cancelDefault(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        NotificationManager notificationManager = (NotificationManager)
                ContextCompat.getSystemService(context, NotificationManager.class);

        if (notificationManager == null) return;
        // Id 1 is the slot postPersistent uses, so this removes the persistent notification.
        notificationManager.cancel(1);
    }


    public final void createChannels(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        NotificationManager manager = (NotificationManager)
                ContextCompat.getSystemService(context, NotificationManager.class);
        int osVersion = Build.VERSION.SDK_INT;

        // Channels are created only from API 26 on; on older versions this method creates nothing,
        // and notifications there take no channel.
        if (osVersion >= Build.VERSION_CODES.O) {
            CharSequence name = "Reports";
            int importance = 3;                 // default

            // create report notification channel
            ChannelSupport.prepareChannels();
            NotificationChannel reportChannel = new NotificationChannel(
                    "hw_reports",
                    name,
                    importance
            );

            // add report notification channel
            if (manager != null) manager.createNotificationChannel(reportChannel);

            name = "Persistent Notification";
            importance = 2; // low

            ChannelSupport.prepareChannels();
            NotificationChannel persistentChannel = new NotificationChannel(
                    "hw_persistent",
                    name,
                    importance
            );

            // add persistent notification channel
            if (manager != null) manager.createNotificationChannel(persistentChannel);


            // alert channel name from resources
            name = context.getString(ResourceIds.ALERTS_CHANNEL_NAME);
            importance = 4; // high

            // create weather alert notification channel
            ChannelSupport.prepareChannels();
            NotificationChannel alertChannel = new NotificationChannel(
                    "hw_alerts",
                    name,
                    importance
            );

            // add alert notification channel
            if (manager != null) manager.createNotificationChannel(alertChannel);
        }
    }

    public final void postAlert(
            Context context,
            String alertId,
            Notification notification
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(alertId, "alertId");
        Intrinsics.checkNotNullParameter(notification, "notification");

        NotificationManager notificationManager = (NotificationManager)
                ContextCompat.getSystemService(context, NotificationManager.class);

        String type = "alert";
        // All alerts share the tag "alert" and differ by the hash of their id, so posting the same
        // alertId again updates its notification rather than adding a second one.
        int id = alertId.hashCode();

        if (notificationManager == null) return;
        notificationManager.notify(type, id, notification);
    }

    public final void postPrimary(
                    Context context,
                    Notification notification
            ) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(notification, "notification");

                NotificationManager notificationManager = (NotificationManager)
                        ContextCompat.getSystemService(context, NotificationManager.class);

                if (notificationManager == null) return;
                // Uses the same id as cancelScheduled, so that method removes what this posts.
                notificationManager.notify(notificationId, notification);
            }

   public final void postReport(
           Context context,
           Notification notification
   ) {
       Intrinsics.checkNotNullParameter(context, "context");
       Intrinsics.checkNotNullParameter(notification, "notification");

       NotificationManager notificationManager = (NotificationManager)
               ContextCompat.getSystemService(context, NotificationManager.class);

       if (notificationManager == null) return;
       // All report notifications share id 2, so a new report replaces the previous one.
       notificationManager.notify(2, notification);
   }

    public final void postPersistent(
            Context context,
            Notification notification
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notification, "notification");

        NotificationManager notificationManager = (NotificationManager)
                ContextCompat.getSystemService(context, NotificationManager.class);

        if (notificationManager == null) return;
        // Shares id 1 with cancelDefault; posting again updates the existing persistent
        // notification in place.
        notificationManager.notify(1, notification);
    }
}
