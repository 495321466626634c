/*
 * Connects to Google Play Billing as soon as it is built, keeps the membership stored in the
 * injected prefs in step with what Play lists, and runs the purchase flow. Each successful
 * connection setup calls checkMembership, which launches refreshMembership on this class's own IO
 * scope. Under purchaseLock, refreshMembership restores and acknowledges one-time purchases and
 * then, unless a lifetime is stored, turns the subscription query into a MembershipState that
 * applySubscriptionResult writes. Purchases started by launchPurchase return through the listener
 * into onPurchasesUpdated, which stores and acknowledges them and emits a PurchaseResult on
 * billingStateFlow. membershipLiveData is posted the current time whenever stored access changes.
 */
package app.billing

import com.android.billingclient.api.QueryPurchasesParams
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import app.main.WorkScheduler
import app.main.DateFormats.formatTimestamp
import app.settings2.BaseActivity
import kotlinx.coroutines.Dispatchers
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.daldelor.prefs.LordeRioPrefs
import com.daldelor.prefs.SettingsPrefs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lorderio.MembershipState
import lorderio.PurchaseAnswer
import lorderio.PurchaseRecord
import lorderio.StoredMembership
import lorderio.Subscriptions
import lorderio.SubscriptionStatus
import io.sentry.IScope
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The class is its own CoroutineScope, so every launch below runs on Dispatchers.IO under one
 * SupervisorJob, and a failing child does not cancel its siblings.
 */
class BillingManager(private val context: Context) : KoinComponent, CoroutineScope {
    override fun getKoin(): Koin = super.getKoin()
    private val job = SupervisorJob()
    private val contextFactory = Dispatchers.IO
    override val coroutineContext: CoroutineContext get() = contextFactory + job
    /**
     * Posted with the current time after onPurchasesUpdated stores a purchase, or after a refresh
     * changes access or lifetime status; postValue lets IO threads post it.
     */
    val membershipLiveData = MutableLiveData<Long>()
    /**
     * Every emission uses tryEmit, which never suspends, so whether a result is kept with no
     * collector depends on the buffer ProductCatalog.createChannel sets up.
     */
    private val billingStateMutable: MutableSharedFlow<PurchaseResult> = ProductCatalog.createChannel()
    val billingStateFlow: SharedFlow<PurchaseResult> = billingStateMutable.asSharedFlow()
    /**
     * Time of the last refresh that reached Play, read and written only while purchaseLock is
     * held; a value of 0 never falls in the 10-second reuse window.
     */
    private var lastCheckMillis = 0L
    private val membership: SubscriptionStatus by inject()
    private val prefs: LordeRioPrefs by inject()
    private val prefsStore by inject<SettingsPrefs>()
    private val scheduler: WorkScheduler by inject()
    /**
     * Only refreshMembership takes this lock, so overlapping checks run one after the other and
     * the later one usually hits the 10-second reuse window.
     */
    private val purchaseLock = Mutex()
    private val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }
    /**
     * Pending one-time purchases are enabled, so PENDING purchases can arrive, and
     * onPurchasesUpdated reports them as FAILED; auto reconnection lets the client reconnect by
     * itself after a disconnect.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(purchaseListener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .enableAutoServiceReconnection()
        .build()

    /**
     * Because the connection starts here, constructing the manager already leads to a membership
     * check once setup reports OK.
     */
    init {
        startConnection()
    }

    /** Returns "subs" for the two subscription ids and "inapp" for anything else. */
    private fun productTypeFor(productId: String): String =
        if (productId == "one_year_sub" ||
            productId == "one_month_sub") "subs" else "inapp"

    /** Runs the product query and suspends until Play calls back, then returns the result. */
    private suspend fun queryPurchases(
        client: BillingClient,
        params: QueryProductDetailsParams,
    ): Pair<BillingResult, QueryProductDetailsResult> = suspendCoroutine { cont ->
        client.queryProductDetailsAsync(params) { billingResult, queryProductDetailsResult ->
            cont.resume(Pair(billingResult, queryProductDetailsResult))
        }
    }

    /**
     * Loads the current inapp or subs purchases from Play. Returns null if Play does not answer
     * within 20 seconds.
     */
    private suspend fun queryPurchasesByType(
        productType: String,
        onMultipleAccounts: Boolean,
    ): Pair<BillingResult, List<Purchase>>? {
        // The flag is passed to includeSuspendedSubscriptions, so for subs suspended entries are
        // listed too and toPurchaseRecord carries their isSuspended value forward.
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .includeSuspendedSubscriptions(onMultipleAccounts)
            .build()
        // After 20 s the timeout cancels the waiting continuation and returns null; the isActive
        // check skips resuming when Play answers after that.
        return withTimeoutOrNull(20_000L) {
            suspendCancellableCoroutine { cont ->
                billingClient.queryPurchasesAsync(params) { result, purchases ->
                    if (cont.isActive) cont.resume(Pair(result, purchases))
                }
            }
        }
    }

    /**
     * Logs a warning locally and sends an INFO event to Sentry, tagged with the stored product and
     * with how long ago Play last confirmed it.
     */
    private fun logEvent(message: String, before: StoredMembership, now: Long) {
        Timber.w(message)
        Sentry.captureMessage(message, SentryLevel.INFO) { scope -> addScopeData(before, now, scope) }
    }

    /**
     * A playConfirmedAt of 0 or less is reported as "never listed" instead of a day count from
     * Subscriptions.daysSince.
     */
    private fun addScopeData(before: StoredMembership, now: Long, scope: IScope) {
        scope.setExtra("billing.product", before.productId)
        scope.setExtra(
            "billing.days_since_listing",
            if (before.playConfirmedAt > 0) Subscriptions.daysSince(before, now).toString() else "never listed"
        )
    }

    /**
     * Pairs every product id with its purchase's state, lets ProductCatalog pick an owned lifetime
     * id, and stores the first PURCHASED (state 1) purchase that contains that id, confirmed now.
     * Its expiry is the purchase time plus the same fixed offset that onPurchasesUpdated uses for
     * one-time products.
     */
    private fun restoreOneTimePurchase(purchases: List<Purchase>) {
        val skuToTypeList =
            purchases.flatMap { p -> p.products.map { c -> Pair(c, p.purchaseState) } }
        val subSku = ProductCatalog.findOwnedLifetimeId(skuToTypeList)
        val purchase = purchases.find { p -> p.purchaseState == 1 && subSku?.let { p.products.contains(it) } == true }
        if (subSku == null || purchase == null) {
            Timber.d("Billing: no restorable one-time purchase")
            return
        }
        // When a lifetime is already stored, the existing record is kept as is, so repeated
        // refreshes do not rewrite it.
        if (!membership.hasLifetime() && purchase.purchaseToken.isNotEmpty()) {
            Timber.d("Billing: Found existing in-app purchase: date: ${formatTimestamp(purchase.purchaseTime)}, sku: $subSku")
            storePurchase(
                purchase,
                subSku,
                purchase.purchaseTime + 3_153_600_000_000L,
                System.currentTimeMillis(),
            )
        }
    }

    /**
     * Only a setup result of OK (0) triggers checkMembership; a disconnect is only logged, and
     * reconnection is left to the client option and to the DISCONNECTED checks in
     * waitForConnection and launchPurchase.
     */
    private fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Timber.d(
                    "Billing connection setup ready? ${billingClient.isReady}, message: ${billingResult.debugMessage}"
                )
                if (billingResult.responseCode == 0) {
                    checkMembership()
                }
            }

            override fun onBillingServiceDisconnected() {
                Timber.d("Billing service disconnected")
            }
        })
    }

    /**
     * Adapts a live Purchase into the eight values storeMembership writes.
     */
    private fun storePurchase(purchase: Purchase, skuId: String, expirationDate: Long, confirmedAt: Long) {
        storeMembership(
            skuId,
            purchase.orderId,
            purchase.purchaseToken,
            purchase.purchaseTime,
            purchase.isAutoRenewing,
            purchase.isAcknowledged,
            expirationDate,
            confirmedAt,
        )
    }

    /**
     * Same as storePurchase, but the source is a PurchaseRecord that Play confirmed through
     * Subscriptions.
     */
    private fun storeDbRecord(d: PurchaseRecord, expirationDate: Long, confirmedAt: Long) {
        storeMembership(
            d.productId,
            d.orderId,
            d.purchaseToken,
            d.purchaseTime,
            d.isAutoRenewing,
            d.isAcknowledged,
            expirationDate,
            confirmedAt,
        )
    }

    /** Writes the membership to the prefs and clears the missing and revoked markers. */
    private fun storeMembership(
        productId: String,
        orderId: String?,
        purchaseToken: String,
        purchaseTime: Long,
        autoRenewing: Boolean,
        acknowledged: Boolean,
        expirationDate: Long,
        confirmedAt: Long,
    ) {
        Timber.d("Billing: storeMembership: $productId")
        prefs.setProductId(productId)
        // A null orderId is saved as the text Pending rather than left empty.
        prefs.setOrderId(orderId ?: "Pending")
        prefs.setPurchaseToken(purchaseToken)
        prefs.setTime(purchaseTime)
        prefs.setPurchaseType(membership.skuType(productId))
        prefs.setAutoRenewing(autoRenewing)
        prefs.setExpirationDate(expirationDate)
        prefs.setAcknowledged(acknowledged)
        prefs.setPlayConfirmedAt(confirmedAt)
        prefs.setPlayMissingSince(0L)
        prefs.setPlayRevokedAt(0L)
    }

    /**
     * Timeout (null) or a non-OK code gives Rejected. Otherwise the records are mapped, the one
     * Subscriptions.pickBestPurchase selects becomes Listed, and a null pick gives Accepted.
     */
    private fun toMembershipState(data: Pair<BillingResult, List<Purchase>>?): PurchaseAnswer {
        if (data == null) {
            Timber.d("Billing: subscription query timed out")
            return PurchaseAnswer.Rejected.INSTANCE
        }
        if (data.first.responseCode != 0) {
            Timber.d("Billing: subscription query failed: ${data.first.responseCode} ${data.first.debugMessage}")
            return PurchaseAnswer.Rejected.INSTANCE
        }
        val listed = data.second.map { p -> toPurchaseRecord(p) }
        listed.forEach { d -> Timber.d("Billing: Play lists ${d.productId}, purchased ${d.isPurchased}, suspended ${d.isSuspended}, renewing ${d.isAutoRenewing}") }
        return Subscriptions.pickBestPurchase(listed)?.let { p -> PurchaseAnswer.Listed(p) }
            ?: PurchaseAnswer.Accepted.INSTANCE
    }

    /**
     * Treats OK (0) and USER_CANCELED (1) as valid and every other code as invalid; each result is
     * logged with its debug message.
     */
    private fun isResponseOk(billingResult: BillingResult): Boolean {
        if (billingResult.responseCode == 0) {
            Timber.d("Billing valid response: ${billingResult.responseCode}, ${billingResult.debugMessage}")
            return true
        }
        else if (billingResult.responseCode == 1) {
            Timber.d("Billing valid response: ${billingResult.responseCode}, ${billingResult.debugMessage}")
            return true
        } else {
            Timber.d("Billing invalid response: ${billingResult.responseCode}, ${billingResult.debugMessage}")
            return false
        }
    }

    /**
     * The product id is the first id Subscriptions.isSubscriptionProduct accepts, else the first
     * id, else an empty string. For example, products [x, one_month_sub] with one_month_sub
     * accepted yields one_month_sub. Purchased means state 1.
     */
    private fun toPurchaseRecord(p: Purchase) = PurchaseRecord(
        p.products.firstOrNull { Subscriptions.isSubscriptionProduct(it) }
            ?: p.products.firstOrNull().orEmpty(),
        p.purchaseTime,
        p.purchaseToken,
        p.orderId,
        p.purchaseState == 1,
        p.isSuspended,
        p.isAutoRenewing,
        p.isAcknowledged,
    )

    /**
     * Amounts stay in micros as Play gives them, for example 4,990,000 for a price of 4.99.
     */
    private fun toOneTimePrice(details: ProductDetails.OneTimePurchaseOfferDetails) =
        PriceDetails(details.priceAmountMicros, details.priceCurrencyCode, details.formattedPrice)


    /**
     * Only the first pricing phase of the first offer is used; with no offer or no phase the
     * result is null, and loadPrices then returns null.
     */
    private fun toSubscriptionPrice(offers: List<ProductDetails.SubscriptionOfferDetails>): PriceDetails? {
        val phase = offers.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull() ?: return null
        return PriceDetails(phase.priceAmountMicros, phase.priceCurrencyCode, phase.formattedPrice)
    }

    /**
     * Launches the flow for the first returned product; a code isResponseOk rejects, or an empty
     * list, emits FAILED instead.
     */
    private fun onProductDetails(
        activity: BaseActivity,
        billingResult: BillingResult,
        productDetails: QueryProductDetailsResult
    ) {
        val productList = productDetails.productDetailsList
        val product = productList.firstOrNull()
        if (!isResponseOk(billingResult) || product == null) {
            billingStateMutable.tryEmit(PurchaseResult.FAILED)
            return
        }
        billingClient.launchBillingFlow(activity, buildFlowParams(product))
    }

    /**
     * On a rejected code or no purchases, it emits whatever ProductCatalog.resultFor maps the code
     * to, and nothing when that is null. Otherwise it takes the newest purchase by purchaseTime
     * and its first product id.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (!isResponseOk(billingResult) || purchases.isNullOrEmpty()) {
            ProductCatalog.resultFor(billingResult.responseCode)?.let { result ->
                billingStateMutable.tryEmit(result)
            }
            return
        }
        val purchase = purchases.maxByOrNull { it.purchaseTime }
        val sku = purchase?.products?.firstOrNull()
        if (purchase == null || sku == null) {
            billingStateMutable.tryEmit(PurchaseResult.FAILED)
            return
        }
        Timber.d("Billing: Purchase ${purchase.products.joinToString()} ${purchase.orderId} ${purchase.purchaseTime} ${purchase.purchaseToken}")
        // Anything but PURCHASED (1), for example a PENDING purchase, is reported as FAILED and
        // neither stored nor acknowledged.
        if (purchase.purchaseState != 1) {
            billingStateMutable.tryEmit(PurchaseResult.FAILED)
            return
        }
        val now = System.currentTimeMillis()
        // A subscription bought while a lifetime is stored is still acknowledged and reported
        // PURCHASED below, but the stored lifetime record is kept.
        if (Subscriptions.isSubscriptionProduct(sku) && membership.hasLifetime()) {
            Timber.d("Billing: subscription bought by a lifetime member, membership unchanged")
        } else if (Subscriptions.isSubscriptionProduct(sku)) {
            // Subscriptions.nextRenewalTime derives the stored expiry from the purchase time,
            // product and now; a later Confirmed answer stores Play's own expiration in its place.
            val pending = Subscriptions.nextRenewalTime(purchase.purchaseTime, sku, now)
            storePurchase(purchase, sku, pending, now)
            scheduler.scheduleMembership()
        } else {
            val expirationDate = purchase.purchaseTime + 3_153_600_000_000L
            storePurchase(purchase, sku, expirationDate, now)
        }
        // Play refunds purchases that stay unacknowledged, so only a purchase that is not already
        // acknowledged is sent.
        if (!purchase.isAcknowledged) {
            acknowledgePurchase(purchase.purchaseToken)
        }
        membershipLiveData.postValue(now)
        billingStateMutable.tryEmit(PurchaseResult.PURCHASED)
    }

    /** Acknowledges every purchased one that is neither acknowledged nor suspended yet. */
    private fun acknowledgeAll(purchases: List<Purchase>) {
        purchases.filter {
            it.purchaseState == 1 && !it.isAcknowledged && !it.isSuspended
        }.forEach { purchase -> acknowledgePurchase(purchase.purchaseToken) }
    }

    /**
     * Blank tokens are skipped. launch only starts the async call, and this method returns at
     * once. The prefs flag is set only if the stored token still matches, so acknowledging some
     * other purchase never marks the stored one. A failure is only logged; the next refresh's
     * acknowledgeAll or restorePendingPurchase tries again.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        if (purchaseToken.isBlank()) return
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        launch {
            billingClient.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode == 0) {
                    if (prefs.getPurchaseToken() == purchaseToken) {
                        prefs.setAcknowledged(true)
                    }
                    Timber.d("Billing: Purchase acknowledged")
                } else {
                    Timber.d("Billing: Attempting to acknowledge not OK: ${billingResult.responseCode}")
                }
            }
        }
    }

    /**
     * Stores what Play confirmed. A missing listing only records when it was first missed,
     * a revoked one clears the membership. A lifetime member is never changed.
     */
    private fun applySubscriptionResult(answer: MembershipState) {
        if (membership.hasLifetime()) {
            Timber.d("Billing: lifetime member, subscription answer ignored")
            return
        }
        // Snapshot taken before any write, so logEvent reports the membership as it was.
        val before = membership.storedMembership
        when (answer) {
            is MembershipState.Confirmed -> {
                // Logs when Subscriptions judges the previous record expired at the confirm time,
                // then stores Play's record with its expiration and confirm time.
                if (Subscriptions.isConfirmedSubscriptionExpired(before, answer.confirmedAt)) {
                    logEvent("Billing: membership restored after the listing limit lapsed", before, answer.confirmedAt)
                }
                Timber.d("Billing: Play confirms ${answer.subscription.productId}, member until ${formatTimestamp(answer.expirationDate)}")
                storeDbRecord(answer.subscription, answer.expirationDate, answer.confirmedAt)
                scheduler.scheduleMembership()
            }
            is MembershipState.NoteMissing -> {
                Timber.w("Billing: Play lists no active subscription; access kept for 3 days")
                // Only the time from answer.since is written; storeMembership resets it to 0 once
                // a purchase is stored again.
                prefs.setPlayMissingSince(answer.since)
            }
            is MembershipState.Revoked -> {
                logEvent(
                    "Billing: membership ended, Play listed no active subscription across the grace",
                    before,
                    answer.at
                )
                // The revoked time is written after clearAll, so the wipe does not erase it.
                prefs.clearAll()
                prefs.setPlayRevokedAt(answer.at)
            }
            is MembershipState.Pending -> Timber.d("Billing: membership unchanged")
        }
    }

    /**
     * Returns true at once when ready. If the client is DISCONNECTED (0), it starts a new
     * connection, whose success also queues a checkMembership behind purchaseLock. It then polls
     * isReady every 250 ms for up to 15 s and returns false on timeout.
     */
    private suspend fun waitForConnection(): Boolean {
        if (billingClient.isReady) return true
        if (billingClient.connectionState == 0) {
            startConnection()
        }
        return withTimeoutOrNull(15_000L) {
            while (!billingClient.isReady) delay(250)
            true
        } ?: false
    }

    /** Returns true if Play gave an answer, false if the member must be left as is. */
    suspend fun refreshMembership(): Boolean = purchaseLock.withLock {
        val now = System.currentTimeMillis()
        // A check under 10 s old is reused. For example, last at 1,000,000 and now 1,005,000 gives
        // 5,000, in range, so it returns true without asking Play. A clock set back gives a
        // negative difference, which falls outside and forces a fresh query.
        if (now - lastCheckMillis in 0..9_999) {
            Timber.d("Billing: membership checked moments ago, reusing it")
            return@withLock true
        }
        if (!waitForConnection()) {
            Timber.d("Billing: Play not reachable, membership left as stored")
            return@withLock false
        }
        // Snapshots taken before any query and compared at the end to decide whether observers and
        // notifications need an update.
        val hadAccess = membership.hasAccess()
        val hadLifetime = membership.hasLifetime()
        // Becomes the return value: false when the inapp query timed out or failed, unless the
        // subs query later yields an answer other than Rejected.
        var oneTimeAnswered = true
        queryPurchasesByType("inapp", false).let { data ->
            if (data == null || data.first.responseCode != 0) {
                oneTimeAnswered = false
                Timber.d("Billing: one-time purchases not available (${data?.first?.responseCode}), moving on to subscriptions")
            } else {
                restoreOneTimePurchase(data.second)
                acknowledgeAll(data.second)
            }
        }
        // Checked again after the restore, so a lifetime found just now skips the subscription
        // query.
        if (membership.hasLifetime()) {
            Timber.d("Billing: lifetime member, subscriptions do not apply")
        } else {
            // The answer is only trusted when the network was up both before and after the query.
            val networkUp = isNetworkAvailable()
            val data = queryPurchasesByType("subs", true)
            val trustworthy = networkUp && isNetworkAvailable()
            val answer = Subscriptions.resolveAnswer(toMembershipState(data), trustworthy)
            oneTimeAnswered = oneTimeAnswered || answer != PurchaseAnswer.Rejected.INSTANCE
            // Subscriptions are acknowledged whenever the query returned a list, whether or not
            // the answer was trusted.
            data?.second?.let { acknowledgeAll(it) }
            applySubscriptionResult(
                Subscriptions.resolveMembershipState(membership.storedMembership, answer, now)
            )
        }
        // Updated only after Play was reached; the early false return leaves it unchanged, so the
        // next call queries again at once.
        lastCheckMillis = now
        // Only a change in access or lifetime status notifies observers and reschedules
        // notifications; a new expiry date alone does not.
        if (membership.hasAccess() != hadAccess || membership.hasLifetime() != hadLifetime) {
            Timber.d("Billing: membership changed, member ${membership.hasAccess()}")
            membershipLiveData.postValue(now)
            scheduler.scheduleNotificationsKeep()
        }
        oneTimeAnswered
    }

    /** Checks the membership in the background; a failure is only logged. */
    fun checkMembership() {
        launch {
            try {
                refreshMembership()
            } catch (e: Exception) {
                Timber.d(e, "Billing: membership check failed")
            }
        }
    }

    /**
     * When the client is not ready, it emits FAILED at once and only restarts a DISCONNECTED (0)
     * client, so the user has to try again. Otherwise it queries the one product and continues in
     * onProductDetails on Play's callback.
     */
    fun launchPurchase(activity: BaseActivity, productId: String) {
        if (!billingClient.isReady) {
            if (billingClient.connectionState == 0) {
                startConnection()
            }
            billingStateMutable.tryEmit(PurchaseResult.FAILED)
            return
        }
        val params = buildProductParams(productId)
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetails ->
            onProductDetails(activity, billingResult, productDetails)
        }
    }

    /** Acknowledges the stored purchase if it has a token and is not acknowledged yet. */
    fun restorePendingPurchase() {
        if (!prefs.isAcknowledged() && prefs.getPurchaseToken().isNotBlank()) {
            acknowledgePurchase(prefs.getPurchaseToken())
        }
    }

    /**
     * Runs the subscription and inapp product queries one after the other. Subscription prices at
     * index 0 and 1 of Play's returned order are taken as monthly and yearly. A rejected code or
     * any missing price yields null.
     */
    suspend fun loadPrices(): PricingPageInfo? {
        val subParams = buildProductParamsList(ProductCatalog.getSubscriptionProducts())
        val inAppParams = buildProductParamsList(ProductCatalog.getInappProducts())
        val (prc, skuDetailsList) = queryPurchases(
            billingClient,
            subParams
        )
        val (prc2, skuDetailsList2) = queryPurchases(
            billingClient,
            inAppParams
        )
        if (isResponseOk(prc) && isResponseOk(prc2)) {
            val subList = skuDetailsList.productDetailsList.map {
                it.subscriptionOfferDetails?.let { offers -> toSubscriptionPrice(offers) }
            }
            val monthly = subList.getOrNull(0)
            val yearly = subList.getOrNull(1)

            val oneTime = skuDetailsList2.productDetailsList.firstOrNull()?.oneTimePurchaseOfferDetails?.let { toOneTimePrice(it) }
            if (monthly != null && yearly != null && oneTime != null) {
                return PricingPageInfo(monthly, yearly, oneTime)
            }
        }
        return null
    }

    /**
     * Subscription products need an offer token, so the first offer's token is set; one-time
     * products have no subscription offers and go without one.
     */
    private fun buildFlowParams(productDetails: ProductDetails): BillingFlowParams {
        val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let {
            builder.setOfferToken(it)
        }
        val productDetailsParamsList = listOf(builder.build())
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
    }

    /**
     * Used by launchPurchase to build a one-product query, with the type chosen by productTypeFor.
     */
    private fun buildProductParams(productId: String): QueryProductDetailsParams {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productTypeFor(productId))
                .build()
        )
        return QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
    }

    /**
     * Takes both id and type from each Product, so all the products of one list go into a single
     * query.
     */
    private fun buildProductParamsList(allProducts: List<Product>): QueryProductDetailsParams {
        val productList = allProducts.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.id)
                .setProductType(it.type)
                .build()
        }
        return QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
    }

    /**
     * True when the active network has validated internet access. Anything unknown counts
     * as no network.
     */
    private fun isNetworkAvailable(): Boolean = try {
        // The safe cast and null-safe calls turn a missing service or no active network into
        // false; the catch covers anything the system calls throw.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
        caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    } catch (e: Exception) {
        Timber.w(e, "Billing: could not read the network state")
        false
    }
}
