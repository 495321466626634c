package com.daldelor.feature.lorderio

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.billing.BillingManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import lorderio.SubscriptionStatus
import lorderio.Subscriptions.isRevokedRecently
import app.main.WorkScheduler
import timber.log.Timber
import java.util.concurrent.CancellationException

// Background check of the fan club membership. It stops its own scheduling once the
// stored membership leaves nothing to watch.
class MembershipWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params),
    KoinComponent {

    private val billingService: BillingManager by inject()
    private val preferences: SubscriptionStatus by inject()
    private val scheduler: WorkScheduler by inject()

    /**
     * Always reports success, so a failed refresh is never retried by WorkManager, only picked up
     * by the next scheduled run.
     */
    override suspend fun doWork(): Result {
        try {
            billingService.refreshMembership()
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so WorkManager can stop the coroutine; the generic catch
            // below would otherwise swallow it.
            throw cancellation
        } catch (error: Exception) {
            // A failed refresh is only logged; the check below still runs on whatever membership
            // is stored.
            Timber.d(error, "Billing: background membership check failed")
        }

        // Stop the background checks once the stored membership no longer needs watching.
        if (!isRevokedRecently(preferences.storedMembership, System.currentTimeMillis())) {
            Timber.i("Billing: nothing left to watch, stopping the background membership checks")
            // Cancelling here ends future runs; this run still returns success.
            scheduler.cancelMembership()
        }
        return Result.success()
    }
}
