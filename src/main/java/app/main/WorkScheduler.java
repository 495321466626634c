/*
 * Schedules and cancels the app's background WorkManager jobs: notification checks, widget
 * refreshes, the persistent notification and a daily membership check. Its collaborators are
 * fetched lazily from the Koin root scope on first use, so building a scheduler does no lookup.
 * Notification and widget runs are one-time jobs under fixed unique names, re-enqueued with delays
 * that NotificationTimes computes from settings, stored dates and random jitter. The persistent
 * notification and membership jobs are periodic. Most cancel methods match jobs by the same tags
 * or unique names that the schedule methods use.
 */
package app.main;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.daldelor.feature.lorderio.MembershipWorker;
import com.daldelor.feature.notifications.NotificationsWorker;
import com.daldelor.feature.persistentnotification.PersistentNotificationWorker;
import com.daldelor.feature.widget.WidgetWorker;
import com.daldelor.prefs.CachePrefs;
import com.daldelor.prefs.SettingsPrefs;

import lorderio.SubscriptionStatus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class WorkScheduler implements KoinComponent {

    private final Context context;
    /**
     * These five fields each resolve one dependency from the Koin root scope on first access, in
     * the platform's default lazy mode; the getters below cast the result.
     */
    private final Lazy workManager;
    private final Lazy notificationHelper;
    /**
     * Holds a SubscriptionStatus, whose hasAccess gates notification work and chooses aligned
     * widget timing.
     */
    private final Lazy reminderDb;
    private final Lazy prefs;
    private final Lazy settings;

    public WorkScheduler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        KoinPlatformTools platform = KoinPlatformTools.INSTANCE;

        this.workManager = LazyKt.lazy(platform.defaultLazyMode(), new Function0() {
            @Override
            public final Object invoke() {
                return WorkScheduler.this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WorkManager.class), null, null);
            }
        });

        this.notificationHelper = LazyKt.lazy(platform.defaultLazyMode(), new Function0() {
            @Override
            public final Object invoke() {
                return WorkScheduler.this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null);
            }
        });

        this.reminderDb = LazyKt.lazy(platform.defaultLazyMode(), new Function0() {
            @Override
            public final Object invoke() {
                return WorkScheduler.this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SubscriptionStatus.class), null, null);
            }
        });

        this.prefs = LazyKt.lazy(platform.defaultLazyMode(), new Function0() {
            @Override
            public final Object invoke() {
                return WorkScheduler.this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CachePrefs.class), null, null);
            }
        });

        this.settings = LazyKt.lazy(platform.defaultLazyMode(), new Function0() {
            @Override
            public final Object invoke() {
                return WorkScheduler.this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, null);
            }
        });
    }

    private final WorkManager getWorkManager() {
        return (WorkManager) workManager.getValue();
    }

    private final NotificationHelper getNotifications() {
        return (NotificationHelper) notificationHelper.getValue();
    }

    private final SubscriptionStatus getReminderDb() {
        return (SubscriptionStatus) reminderDb.getValue();
    }

    private final CachePrefs getPrefs() {
        return (CachePrefs) prefs.getValue();
    }

    private final SettingsPrefs getSettings() {
        return (SettingsPrefs) settings.getValue();
    }

    public final Operation cancelReports() {
        Operation cancelled = getWorkManager().cancelAllWorkByTag("reportWorker");
        Intrinsics.checkNotNullExpressionValue(cancelled, "cancelAllWorkByTag(...)");
        return cancelled;
    }

    public final Operation cancelPersistentNotification() {
        getNotifications().cancelDefault(context);
        // Calls the helper's cancelDefault first, then cancels both the periodic and the one-shot
        // persistent jobs, since both carry this tag.
        Operation cancelled = getWorkManager().cancelAllWorkByTag("persistentNotificationWorker");
        Intrinsics.checkNotNullExpressionValue(cancelled, "cancelAllWorkByTag(...)");
        return cancelled;
    }

    public final Operation cancelNotifications() {
        // The tag catches the unique notificationsWorkerName job, whatever delay it was queued
        // with.
        Operation cancelled = getWorkManager().cancelAllWorkByTag("notificationsWorker");
        Intrinsics.checkNotNullExpressionValue(cancelled, "cancelAllWorkByTag(...)");
        return cancelled;
    }

    public final Operation cancelMembership() {
        // Cancels by the unique name that scheduleMembership uses, not by its tag.
        Operation cancelled = getWorkManager().cancelUniqueWork("membershipWorkerName");
        Intrinsics.checkNotNullExpressionValue(cancelled, "cancelUniqueWork(...)");
        return cancelled;
    }

    public final Operation scheduleNotifications() {
        Operation result = null;
        // Returns null when neither precipitation nor alert pushes are on, or when there is no
        // access; otherwise REPLACE drops any pending delayed run in favour of an immediate one.
        if (isNotificationsEnabled() && getReminderDb().hasAccess()) {
            result = enqueueNotificationWork(0L, ExistingWorkPolicy.REPLACE);
        }
        return result;
    }

    public final Operation scheduleNotificationsKeep() {
        Operation result = null;
        // Uses the broader needsPersistentRefresh test, and KEEP leaves an already queued run,
        // such as a delayed one from scheduleNextNotification, untouched.
        if (needsPersistentRefresh() && getReminderDb().hasAccess()) {
            result = enqueueNotificationWork(0L, ExistingWorkPolicy.KEEP);
        }
        return result;
    }

    private final Operation enqueueNotificationWork(long delayMs, ExistingWorkPolicy policy) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // Negative delays, from target times already past, are clamped to zero; runs wait for a
        // network connection, and retries wait a linearly growing 5, 10, 15 minutes and so on.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(NotificationsWorker.class)
                .setInitialDelay(Math.max(delayMs, 0L), TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 5L, TimeUnit.MINUTES)
                .addTag("notificationsWorker")
                .build();
        // All notification runs share one unique name, so at most one is pending, and the policy
        // decides whether a new request replaces it.
        Operation scheduled = getWorkManager().enqueueUniqueWork("notificationsWorkerName", policy, workRequest);
        Intrinsics.checkNotNullExpressionValue(scheduled, "enqueueUniqueWork(...)");
        return scheduled;
    }

    private final Operation enqueueWidgetWork(long delayMs) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(WidgetWorker.class)
                .setInitialDelay(Math.max(delayMs, 0L), TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 5L, TimeUnit.MINUTES)
                .addTag("widgetWorkerTag")
                .build();
        // Integer division floors the logged delay, so 359,999 ms shows as 5 minutes.
        Timber.Forest.d("Widget: next run in " + (Math.max(delayMs, 0L) / 60000L) + " minutes");
        // REPLACE means each widget scheduling discards whatever run was queued before.
        Operation scheduled = getWorkManager().enqueueUniqueWork("widgetWorkerName", ExistingWorkPolicy.REPLACE, workRequest);
        Intrinsics.checkNotNullExpressionValue(scheduled, "enqueueUniqueWork(...)");
        return scheduled;
    }

    public final void resetNextCheck() {
        // A zero fetch time makes the next unaligned rescheduleWidget compute max(0 + spacing,
        // now), which is an immediate run.
        getPrefs().setWidgetFetchedAt(0L);
    }

    public final Operation scheduleNextNotification() {
        long now = System.currentTimeMillis();
        // Jitter is 0 to 300,000 ms inclusive, since the upper bound is exclusive, spreading runs
        // over up to five minutes.
        long jitterMs = Random.Default.nextLong(0L, 300001L);
        // Mask 128 selects the default time zone in place of null; isReport feeds the done
        // (morning) candidate and isPushEvening the evening one. For example, now at 10:17 with
        // only precipitation pushes on and a jitter of 120,000 gives 10:32, so the run waits 15
        // minutes.
        long nextMs = NotificationTimes.nextNotificationTimeDefault(
                now,
                isNotificationsEnabled(),
                getSettings().isReport(),
                getSettings().isPushEvening(),
                getPrefs().getLastMorningDate(),
                getPrefs().getLastEveningDate(),
                jitterMs,
                null,
                128,
                null
        );
        return enqueueNotificationWork(nextMs - now, ExistingWorkPolicy.REPLACE);
    }

    public final Operation updateWidgets() {
        return enqueueWidgetWork(0L);
    }

    public final Operation rescheduleWidget(boolean immediate) {
        long now = System.currentTimeMillis();
        long jitterMs = Random.Default.nextLong(0L, 300001L);
        long fetchedAt = getPrefs().getWidgetFetchedAt();
        // Mask 16 supplies the default zone, while bit 32 is clear, so immediate passes through
        // and selects the 30-minute spacing. With access, the time snaps to the next half hour
        // plus jitter and immediate has no effect. Without access, a fetch at 09:00 with now at
        // 09:10 gives 10:30, or 09:30 when immediate, and now if that time is already past.
        long nextMs = NotificationTimes.computeNextTimeDefault(
                fetchedAt,
                now,
                getReminderDb().hasAccess(),
                jitterMs,
                null,
                immediate,
                16,
                null
        );
        return enqueueWidgetWork(nextMs - now);
    }

    public final boolean isNotificationsEnabled() {
        return getSettings().isPushPrecip() || getSettings().isPushAlerts();
    }

    public final boolean needsPersistentRefresh() {
        // True if any kind is enabled: precipitation, alerts, report or evening push.
        return isNotificationsEnabled()
                || getSettings().isReport()
                || getSettings().isPushEvening();
    }

    public final Operation refreshPersistent() {
        // A one-shot run under its own unique name, so it does not replace the periodic job, yet
        // it carries the periodic job's tag and is cancelled along with it; it has no network
        // constraint.
        OneTimeWorkRequest oneShot = new OneTimeWorkRequest.Builder(PersistentNotificationWorker.class)
                .addTag("persistentNotificationWorker")
                .build();
        Operation scheduled = getWorkManager().enqueueUniqueWork("persistentNotificationRefresh", ExistingWorkPolicy.REPLACE, oneShot);
        Intrinsics.checkNotNullExpressionValue(scheduled, "enqueueUniqueWork(...)");
        return scheduled;
    }

    public static Operation schedulePersistentWorkerWithDefaults(
            WorkScheduler workScheduler,
            boolean defaultOn,
            int mask,
            Object placeholder
    ) {
        // Bit 1 of mask forces true, which means REPLACE.
        boolean value = (mask & 1) != 0 ? true : defaultOn;
        return workScheduler.schedulePersistentWorker(value);
    }

    public final Operation schedulePersistentWorker(boolean apply) {
        // Repeats every 30 minutes, with no constraints.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(
                PersistentNotificationWorker.class,
                30L, TimeUnit.MINUTES
        )
                .addTag("persistentNotificationWorker")
                .build();
        // REPLACE restarts the periodic schedule with this request; KEEP leaves an existing one
        // and its timing as they are.
        Operation scheduled = getWorkManager().enqueueUniquePeriodicWork(
                "persistentNotificationWorkerUniqueName",
                apply ? ExistingPeriodicWorkPolicy.REPLACE : ExistingPeriodicWorkPolicy.KEEP,
                workRequest
        );
        Intrinsics.checkNotNullExpressionValue(scheduled, "enqueueUniquePeriodicWork(...)");
        return scheduled;
    }

    public final Operation scheduleMembership() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(
                MembershipWorker.class,
                24L, TimeUnit.HOURS
        )
                .setConstraints(constraints)
                .addTag("membershipWorkerTag")
                .build();
        // KEEP means repeated calls leave the existing daily cycle running instead of restarting
        // it.
        Operation scheduled = getWorkManager().enqueueUniquePeriodicWork("membershipWorkerName", ExistingPeriodicWorkPolicy.KEEP, workRequest);
        Intrinsics.checkNotNullExpressionValue(scheduled, "enqueueUniquePeriodicWork(...)");
        return scheduled;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
