package com.daldelor.app

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.billing.BillingManager
import app.location.LocationSeeder
import app.location2.LocationRepository
import androidx.compose.ui.platform.ViewRootForTest
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import lorderio.SubscriptionStatus
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.Executors

/** Runs the main looper and its clock, letting background work (Room, HTTP) finish, until [done] or about 5 s (1 s without [done]). */
fun idleUntil(done: (() -> Boolean)? = null) {
    repeat(if (done == null) 5 else 25) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done?.invoke() == true) return
        Thread.sleep(100)
    }
}

/** Grants the location permission and puts the device at a place, as its GPS would. */
fun placeDevice(latitude: Double, longitude: Double) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val fix = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() }
    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
}

/** Every text that the Compose views under [root] show. */
fun composeTexts(root: View): List<String> {
    val texts = mutableListOf<String>()
    fun collect(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
        node.children.forEach(::collect)
    }
    fun walk(view: View) {
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return texts
}

/**
 * Base of the tests that start the app. Robolectric makes an Application, and so a Koin, per test,
 * while Kotlin objects live on: after each test Koin stops and LocationSeeder forgets the
 * repository it looked up.
 */
abstract class AppTest {
    @After
    fun stopApp() {
        PlayStoreStandIn.clear()
        stopKoin()
        val lookup = LocationSeeder::class.java.getDeclaredField("weatherRepository\$delegate").apply { isAccessible = true }.get(null)
        val unset = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
        val lookUpAgain: () -> LocationRepository = { GlobalContext.get().get() }
        lookup.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lookup, lookUpAgain)
        lookup.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lookup, unset)
    }
}

/** Taps the Compose element that shows [text] (its nearest clickable ancestor), as a finger would. */
fun clickText(root: View, text: String) {
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull(::find)
    fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
    var node = roots(root).firstNotNullOfOrNull(::find) ?: throw AssertionError("no \"$text\" in ${composeTexts(root)}")
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: throw AssertionError("\"$text\" is not clickable")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The texts of the shown TextViews under [root]. */
fun viewTexts(root: View): List<String> =
    if (root.visibility != View.VISIBLE) emptyList()
    else if (root is android.widget.TextView) listOf(root.text.toString())
    else (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewTexts(group.getChildAt(it)) } } ?: emptyList()

/** Taps the shown view whose text is [text] (its nearest clickable ancestor), as a finger would. */
fun clickView(root: View, text: String) {
    fun find(view: View): View? = when {
        view.visibility != View.VISIBLE -> null
        view is android.widget.TextView && view.text.toString() == text -> view
        view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View = find(root) ?: throw AssertionError("no \"$text\" in ${viewTexts(root)}")
    while (!view.isClickable) view = view.parent as? View ?: throw AssertionError("\"$text\" is not clickable")
    view.performClick()
}

/**
 * Play lists a yearly subscription (the test's own call to the billing stand-in), the device is
 * online, and the app's billing check finds it.
 */
fun becomeMember() {
    PlayStoreStandIn.addPurchase(Purchase(
        """{"orderId":"GPA.2","productIds":["one_year_sub"],"purchaseState":1,"purchaseTime":${System.currentTimeMillis()},"purchaseToken":"token-2","autoRenewing":true}""",
        "signature",
    ))
    goOnline()
    GlobalContext.get().get<BillingManager>().checkMembership()
    idleUntil { GlobalContext.get().get<SubscriptionStatus>().hasAccess() }
}

/** The device's network has validated internet access, so billing trusts Play's answers. */
fun goOnline() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance().apply {
        shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
}

/** Runs a worker on a background thread, as WorkManager does. */
fun <W : CoroutineWorker> runWorker(worker: Class<W>): ListenableWorker.Result {
    val thread = Executors.newSingleThreadExecutor()
    try {
        return thread.submit<ListenableWorker.Result> {
            runBlocking { TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), worker).build().doWork() }
        }.get()
    } finally {
        thread.shutdown()
    }
}

/** The list of the popup (such as a PopupMenu) shown last, over every window. */
fun popupList(): android.widget.ListView {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    fun find(view: View): android.widget.ListView? =
        view as? android.widget.ListView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return find(windows.filterIsInstance<ViewGroup>().last())!!
}
