package app.billing

import a7.j_2
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import app.main.WorkScheduler
import app.main.formatTimestamp
import app.settings2.BaseActivity
import bd.d1_2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.a_2
import com.android.billingclient.api.c_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.h_2
import com.daldelor.prefs.LordeRioPrefs
import com.daldelor.prefs.SettingsPrefs
import ed.t_2
import ed.y_2
import lorderio.MembershipState
import lorderio.PurchaseAnswer
import lorderio.PurchaseRecord
import lorderio.StoredMembership
import lorderio.Subscriptions
import lorderio.SubscriptionStatus
import io.sentry.c1_2
import io.sentry.j5_2
import io.sentry.m7_2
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

class BillingManager(private val context: Context) : KoinComponent, CoroutineScope {
    override fun getKoin(): Koin = super.getKoin()
    private val job = SupervisorJob()
    private val contextFactory = d1_2.b()
    override val coroutineContext: CoroutineContext get() = contextFactory + job
    val membershipLiveData = MutableLiveData<Long>()
    private val billingStateMutable: t_2<PurchaseResult> = ProductCatalog.createChannel()
    val billingStateFlow: y_2<PurchaseResult> = ed.g_2.a(billingStateMutable)
    private var lastCheckMillis = 0L
    private val membership: SubscriptionStatus by inject()
    private val prefs: LordeRioPrefs by inject()
    private val prefsStore by inject<SettingsPrefs>()
    private val scheduler: WorkScheduler by inject()
    private val purchaseLock = Mutex()
    private val purchaseListener = a7.i_2 { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }
    private val billingClient = a_2.e(context)
        .d(purchaseListener)
        .c(e_2.c().b().a())
        .b()
        .a()

    init {
        startConnection()
    }

    /** Returns "subs" for the two subscription ids and "inapp" for anything else. */
    private fun productTypeFor(productId: String): String =
        if (productId == "one_year_sub" ||
            productId == "one_month_sub") "subs" else "inapp"

    /** Runs the product query and suspends until Play calls back, then returns the result. */
    private suspend fun queryPurchases(
        client: a_2,
        params: g_2,
    ): Pair<d_2, h_2> = suspendCoroutine { cont ->
        client.f(params) { billingResult, queryProductDetailsResult ->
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
    ): Pair<d_2, List<Purchase>>? {
        val params = j_2.b()
            .c(productType)
            .b(onMultipleAccounts)
            .a()
        return withTimeoutOrNull(20_000L) {
            // The isActive check drops a late callback after the 20 second timeout has cancelled
            // the wait, so resume is never called on a cancelled continuation.
            suspendCancellableCoroutine { cont ->
                billingClient.g(params) { result, purchases ->
                    if (cont.isActive) cont.resume(Pair(result, purchases))
                }
            }
        }
    }

    private fun logEvent(message: String, before: StoredMembership, now: Long) {
        Timber.w(message)
        j5_2.n(message, m7_2.INFO) { scope -> addScopeData(before, now, scope) }
    }

    private fun addScopeData(before: StoredMembership, now: Long, scope: c1_2) {
        scope.a("billing.product", before.productId)
        scope.a(
            "billing.days_since_listing",
            if (before.playConfirmedAt > 0) Subscriptions.daysSince(before, now).toString() else "never listed"
        )
    }

    private fun restoreOneTimePurchase(purchases: List<Purchase>) {
        val skuToTypeList =
            purchases.flatMap { p -> p.c().map { c -> Pair(c, p.d()) } }
        val subSku = ProductCatalog.findOwnedLifetimeId(skuToTypeList)
        // Only a purchase in state 1 that contains the owned lifetime id is restored. One with any
        // other state is passed over.
        val purchase = purchases.find { p -> p.d() == 1 && subSku?.let { p.c().contains(it) } == true }
        if (subSku == null || purchase == null) {
            Timber.d("Billing: no restorable one-time purchase")
            return
        }
        // The purchase is only stored when no lifetime is held yet and it has a token, so a
        // restore never overwrites an existing lifetime record.
        if (!membership.hasLifetime() && purchase.f().isNotEmpty()) {
            Timber.d("Billing: Found existing in-app purchase: date: ${formatTimestamp(purchase.e())}, sku: $subSku")
            storePurchase(
                purchase,
                subSku,
                purchase.e() + 3_153_600_000_000L,
                System.currentTimeMillis(),
            )
        }
    }

    private fun startConnection() {
        billingClient.h(object : a7.d_2 {
            override fun a(billingResult: d_2) {
                Timber.d(
                    "Billing connection setup ready? ${billingClient.c()}, message: ${billingResult.a()}"
                )
                // The membership check runs only after a successful setup. A disconnect only logs
                // and does not reconnect.
                if (billingResult.c() == 0) {
                    checkMembership()
                }
            }

            override fun b() {
                Timber.d("Billing service disconnected")
            }
        })
    }

    private fun storePurchase(purchase: Purchase, skuId: String, expirationDate: Long, confirmedAt: Long) {
        storeMembership(
            skuId,
            purchase.a(),
            purchase.f(),
            purchase.e(),
            purchase.i(),
            purchase.h(),
            expirationDate,
            confirmedAt,
        )
    }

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
        // A null order id, as on a purchase still pending, is stored as the text "Pending".
        prefs.setOrderId(orderId ?: "Pending")
        prefs.setPurchaseToken(purchaseToken)
        prefs.setTime(purchaseTime)
        prefs.setPurchaseType(membership.skuType(productId))
        prefs.setAutoRenewing(autoRenewing)
        prefs.setExpirationDate(expirationDate)
        prefs.setAcknowledged(acknowledged)
        prefs.setPlayConfirmedAt(confirmedAt)
        // Every store resets the missing and revoked markers, so a confirmed purchase ends any
        // grace or revoke that was running.
        prefs.setPlayMissingSince(0L)
        prefs.setPlayRevokedAt(0L)
    }

    private fun toMembershipState(data: Pair<d_2, List<Purchase>>?): PurchaseAnswer {
        if (data == null) {
            Timber.d("Billing: subscription query timed out")
            return PurchaseAnswer.Rejected
        }
        // A non-zero code is Rejected just like a timeout, so a failed query never reads as "no
        // subscription".
        if (data.first.c() != 0) {
            Timber.d("Billing: subscription query failed: ${data.first.c()} ${data.first.a()}")
            return PurchaseAnswer.Rejected
        }
        val listed = data.second.map { p -> toPurchaseRecord(p) }
        listed.forEach { d -> Timber.d("Billing: Play lists ${d.productId}, purchased ${d.isPurchased}, suspended ${d.isSuspended}, renewing ${d.isAutoRenewing}") }
        // An empty or unusable listing becomes Accepted, which means Play answered and listed
        // nothing. That is different from Rejected.
        return Subscriptions.pickBestPurchase(listed)?.let { p -> PurchaseAnswer.Listed(p) }
            ?: PurchaseAnswer.Accepted
    }

    private fun isResponseOk(billingResult: d_2): Boolean {
        if (billingResult.c() == 0) {
            Timber.d("Billing valid response: ${billingResult.c()}, ${billingResult.a()}")
            return true
        }
        else if (billingResult.c() == 1) {
            Timber.d("Billing valid response: ${billingResult.c()}, ${billingResult.a()}")
            return true
        } else {
            Timber.d("Billing invalid response: ${billingResult.c()}, ${billingResult.a()}")
            return false
        }
    }

    private fun toPurchaseRecord(p: Purchase) = PurchaseRecord(
        p.c().firstOrNull { Subscriptions.isSubscriptionProduct(it) }
            ?: p.c().firstOrNull().orEmpty(),
        p.e(),
        p.f(),
        p.a(),
        p.d() == 1,
        p.j(),
        p.i(),
        p.h(),
    )

    private fun toOneTimePrice(details: f_2.b_2) =
        PriceDetails(details.c(), details.d(), details.a())


    private fun toSubscriptionPrice(offers: List<f_2.e_2>): PriceDetails? {
        // The price comes from the first phase of the first offer, or null when there is none.
        val phase = offers.firstOrNull()?.b()?.a()?.firstOrNull() ?: return null
        return PriceDetails(phase.b(), phase.c(), phase.a())
    }

    private fun onProductDetails(
        activity: BaseActivity,
        billingResult: d_2,
        productDetails: h_2
    ) {
        val productList = productDetails.a()
        val product = productList.firstOrNull()
        // An empty product list or a bad response reports FAILED instead of opening the purchase
        // flow.
        if (!isResponseOk(billingResult) || product == null) {
            billingStateMutable.g(PurchaseResult.FAILED)
            return
        }
        billingClient.d(activity, buildFlowParams(product))
    }

    private fun onPurchasesUpdated(billingResult: d_2, purchases: List<Purchase>?) {
        if (!isResponseOk(billingResult) || purchases.isNullOrEmpty()) {
            // A failing or empty update emits only when resultFor maps the code. An unmapped code
            // leaves the state flow unchanged.
            ProductCatalog.resultFor(billingResult.c())?.let { result ->
                billingStateMutable.g(result)
            }
            return
        }
        // When several purchases arrive together, only the one with the latest purchase time is
        // stored.
        val purchase = purchases.maxByOrNull { it.e() }
        val sku = purchase?.c()?.firstOrNull()
        if (purchase == null || sku == null) {
            billingStateMutable.g(PurchaseResult.FAILED)
            return
        }
        Timber.d("Billing: Purchase ${purchase.c().joinToString()} ${purchase.a()} ${purchase.e()} ${purchase.f()}")
        // Any state other than 1 reports FAILED and skips acknowledgement, so nothing is stored
        // until Play reports the purchase in state 1.
        if (purchase.d() != 1) {
            billingStateMutable.g(PurchaseResult.FAILED)
            return
        }
        val now = System.currentTimeMillis()
        // A subscription bought while a lifetime is held is still acknowledged below, but the
        // stored lifetime record stays in place.
        if (Subscriptions.isSubscriptionProduct(sku) && membership.hasLifetime()) {
            Timber.d("Billing: subscription bought by a lifetime member, membership unchanged")
        } else if (Subscriptions.isSubscriptionProduct(sku)) {
            val pending = Subscriptions.nextRenewalTime(purchase.e(), sku, now)
            storePurchase(purchase, sku, pending, now)
            scheduler.scheduleMembership()
        } else {
            // 3_153_600_000_000 ms is 36,500 days, about 100 years after the purchase time, so a
            // one-time purchase never expires in practice.
            val expirationDate = purchase.e() + 3_153_600_000_000L
            storePurchase(purchase, sku, expirationDate, now)
        }
        // Acknowledgement comes after storing. Its callback only marks the record acknowledged
        // while the stored token still matches.
        if (!purchase.h()) {
            acknowledgePurchase(purchase.f())
        }
        membershipLiveData.k(now)
        billingStateMutable.g(PurchaseResult.PURCHASED)
    }

    /** Acknowledges every purchased one that is neither acknowledged nor suspended yet. */
    private fun acknowledgeAll(purchases: List<Purchase>) {
        purchases.filter {
            // Suspended purchases are skipped along with unacknowledged ones that are not in state
            // 1.
            it.d() == 1 && !it.h() && !it.j()
        }.forEach { purchase -> acknowledgePurchase(purchase.f()) }
    }

    private fun acknowledgePurchase(purchaseToken: String) {
        // A blank token has nothing to acknowledge, so it returns before any call to Play.
        if (purchaseToken.isBlank()) return
        val params = a7.a_2.b()
            .b(purchaseToken)
            .a()
        launch {
            billingClient.a(params) { billingResult ->
                if (billingResult.c() == 0) {
                    // The token is compared again because another purchase may have been stored
                    // while the acknowledge call was in flight. Its flag must not be set by an
                    // older token's callback.
                    if (prefs.getPurchaseToken() == purchaseToken) {
                        prefs.setAcknowledged(true)
                    }
                    Timber.d("Billing: Purchase acknowledged")
                } else {
                    Timber.d("Billing: Attempting to acknowledge not OK: ${billingResult.c()}")
                }
            }
        }
    }

    /**
     * Stores what Play confirmed. A missing listing only records when it was first missed,
     * a revoked one clears the membership. A lifetime member is never changed.
     */
    private fun applySubscriptionResult(answer: MembershipState) {
        // A lifetime member's record is never replaced by a subscription answer, whatever Play
        // lists.
        if (membership.hasLifetime()) {
            Timber.d("Billing: lifetime member, subscription answer ignored")
            return
        }
        val before = membership.storedMembership
        when (answer) {
            is MembershipState.Confirmed -> {
                // This is only logged when the stored membership had already lapsed at the confirm
                // time; storing follows either way.
                if (Subscriptions.isSubscriptionExpired(before, answer.confirmedAt)) {
                    logEvent("Billing: membership restored after the listing limit lapsed", before, answer.confirmedAt)
                }
                Timber.d("Billing: Play confirms ${answer.subscription.productId}, member until ${formatTimestamp(answer.expirationDate)}")
                storeDbRecord(answer.subscription, answer.expirationDate, answer.confirmedAt)
                scheduler.scheduleMembership()
            }
            is MembershipState.NoteMissing -> {
                Timber.w("Billing: Play lists no active subscription; access kept for 3 days")
                // Only the first-missing time is recorded here. The stored membership stays, so
                // access continues during the grace.
                prefs.setPlayMissingSince(answer.since)
            }
            is MembershipState.Revoked -> {
                logEvent(
                    "Billing: membership ended, Play listed no active subscription across the grace",
                    before,
                    answer.at
                )
                // The membership is cleared first and the revoke time written after it. Written
                // the other way round, clear2 could wipe the revoke time again.
                prefs.clearAll()
                prefs.setPlayRevokedAt(answer.at)
            }
            MembershipState.Pending -> Timber.d("Billing: membership unchanged")
        }
    }

    private suspend fun waitForConnection(): Boolean {
        if (billingClient.c()) return true
        // A new connection is only started in client state 0. Other states are left to finish
        // while this polls every 250 ms, for at most 15 seconds.
        if (billingClient.b() == 0) {
            startConnection()
        }
        return withTimeoutOrNull(15_000L) {
            while (!billingClient.c()) delay(250)
            true
        } ?: false
    }

    /** Returns true if Play gave an answer, false if the member must be left as is. */
    suspend fun refreshMembership(): Boolean = purchaseLock.withLock {
        val now = System.currentTimeMillis()
        // A negative difference, from the clock moving backwards, falls outside the range and
        // forces a fresh check instead of reusing the last one.
        if (now - lastCheckMillis in 0..9_999) {
            Timber.d("Billing: membership checked moments ago, reusing it")
            return@withLock true
        }
        if (!waitForConnection()) {
            Timber.d("Billing: Play not reachable, membership left as stored")
            return@withLock false
        }
        val hadAccess = membership.hasAccess()
        val hadLifetime = membership.hasLifetime()
        var oneTimeAnswered = true
        queryPurchasesByType("inapp", false).let { data ->
            if (data == null || data.first.c() != 0) {
                oneTimeAnswered = false
                Timber.d("Billing: one-time purchases not available (${data?.first?.c()}), moving on to subscriptions")
            } else {
                restoreOneTimePurchase(data.second)
                acknowledgeAll(data.second)
            }
        }
        // This is read again after the restore step, so a one-time purchase restored just above
        // skips the subscription query in the same run.
        if (membership.hasLifetime()) {
            Timber.d("Billing: lifetime member, subscriptions do not apply")
        } else {
            // The answer is only trusted when the network was up both before and after the query.
            val networkUp = isNetworkAvailable()
            val data = queryPurchasesByType("subs", true)
            // The network is read again after the query, so a connection lost while waiting makes
            // the answer untrusted even when the query itself returned.
            val trustworthy = networkUp && isNetworkAvailable()
            val answer = Subscriptions.resolveAnswer(toMembershipState(data), trustworthy)
            // A subscription answer that is not Rejected counts as an answer from Play, even when
            // the inapp query failed. The caller then treats the stored membership as confirmed.
            oneTimeAnswered = oneTimeAnswered || answer != PurchaseAnswer.Rejected
            data?.second?.let { acknowledgeAll(it) }
            applySubscriptionResult(
                Subscriptions.resolveMembershipState(membership.storedMembership, answer, now)
            )
        }
        // This is set only after a completed check. An unreachable Play returns before it, so the
        // next call retries at once.
        lastCheckMillis = now
        // Observers and notifications are only told when access or lifetime status really changed,
        // not on every check.
        if (membership.hasAccess() != hadAccess || membership.hasLifetime() != hadLifetime) {
            Timber.d("Billing: membership changed, member ${membership.hasAccess()}")
            membershipLiveData.k(now)
            scheduler.scheduleNotificationsKeep()
        }
        oneTimeAnswered
    }

    /** Checks the membership in the background; a failure is only logged. */
    fun checkMembership() {
        launch {
            try {
                // A failure inside refreshMembership is caught here so it does not reach the
                // SupervisorJob scope and its other coroutines.
                refreshMembership()
            } catch (e: Exception) {
                Timber.d(e, "Billing: membership check failed")
            }
        }
    }

    fun launchPurchase(activity: BaseActivity, productId: String) {
        // Without a connection the purchase fails at once, and a reconnect is started only when
        // the client is in state 0.
        if (!billingClient.c()) {
            if (billingClient.b() == 0) {
                startConnection()
            }
            billingStateMutable.g(PurchaseResult.FAILED)
            return
        }
        val params = buildProductParams(productId)
        billingClient.f(params) { billingResult, productDetails ->
            onProductDetails(activity, billingResult, productDetails)
        }
    }

    /** Acknowledges the stored purchase if it has a token and is not acknowledged yet. */
    fun restorePendingPurchase() {
        if (!prefs.isAcknowledged() && prefs.getPurchaseToken().isNotBlank()) {
            acknowledgePurchase(prefs.getPurchaseToken())
        }
    }

    suspend fun loadPrices(): PricingPageInfo? {
        val subParams = buildProductParamsList(ProductCatalog.subscriptionProducts)
        val inAppParams = buildProductParamsList(ProductCatalog.inappProducts)
        val (prc, skuDetailsList) = queryPurchases(
            billingClient,
            subParams
        )
        val (prc2, skuDetailsList2) = queryPurchases(
            billingClient,
            inAppParams
        )
        if (isResponseOk(prc) && isResponseOk(prc2)) {
            val subList = skuDetailsList.a().map {
                it.e()?.let { offers -> toSubscriptionPrice(offers) }
            }
            // The monthly and yearly prices are taken by position in the returned list, so they
            // rely on Play keeping the order of subscriptionProducts.
            val monthly = subList.getOrNull(0)
            val yearly = subList.getOrNull(1)

            val oneTime = skuDetailsList2.a().firstOrNull()?.a()?.let { toOneTimePrice(it) }
            // A page is only returned when all three prices are present; any gap gives null.
            if (monthly != null && yearly != null && oneTime != null) {
                return PricingPageInfo(monthly, yearly, oneTime)
            }
        }
        return null
    }

    private fun buildFlowParams(productDetails: f_2): c_2 {
        val builder = c_2.b_2.b()
            .c(productDetails)
        // Only the first offer's token is attached. A one-time product has no offers, so its
        // params carry no token.
        productDetails.e()?.firstOrNull()?.a()?.let {
            builder.b(it)
        }
        val productDetailsParamsList = listOf(builder.a())
        return c_2.b()
            .b(productDetailsParamsList)
            .a()
    }

    private fun buildProductParams(productId: String): g_2 {
        val productList = listOf(
            g_2.b_2.a()
                .b(productId)
                .c(productTypeFor(productId))
                .a()
        )
        return g_2.a()
            .b(productList)
            .a()
    }

    private fun buildProductParamsList(allProducts: List<Product>): g_2 {
        val productList = allProducts.map {
            g_2.b_2.a()
                .b(it.id)
                .c(it.type)
                .a()
        }
        return g_2.a()
            .b(productList)
            .a()
    }

    /**
     * True when the active network has validated internet access. Anything unknown counts
     * as no network.
     */
    private fun isNetworkAvailable(): Boolean = try {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
        // Both INTERNET and VALIDATED are required, so a network that is connected but has no
        // working internet counts as down.
        caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    } catch (e: Exception) {
        Timber.w(e, "Billing: could not read the network state")
        false
    }
}
