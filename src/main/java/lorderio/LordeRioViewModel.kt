/*
 * Shows a web page inside the screen's web view and links it to billing. The page address comes
 * from the launch intent, and the page is built with the current theme and the prices that billing
 * loads. observeData listens to the billing state, and once a purchase reports PURCHASED the
 * screen closes. initialize sets up the toolbar, turns on JavaScript, and installs the link
 * handler before it loads the page. The page load runs in a coroutine, after loadPrices returns.
 * The other overrides are empty, so the base observer has no layout, keys or preference work to do
 * here.
 */
package lorderio

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.billing.BillingManager
import app.billing.PurchaseResult
import app.binding.WebViewScreenBinding
import app.resources2.DrawableIds
import app.settings2.BaseActivity
import app.settings2.BaseWeatherObserver
import app.settings3.AppSettingsViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * The fan-club screen: the page of its `intentUrl`, given the prices from Play, in the web view.
 * A link to `skycast://purchase/<product id>` starts that purchase; a finished purchase closes
 * the screen.
 */
class LordeRioViewModel(activity: BaseActivity, binding: WebViewScreenBinding) :
    BaseWeatherObserver<WebViewScreenBinding>(activity, binding) {
    private val model: AppSettingsViewModel by activity.viewModel()
    private val billing: BillingManager by inject()
    override fun getViewModel() = model
    override fun getLayoutResId(): Int? = null
    override fun getWatchedKeys() = arrayOf<String>()
    override fun setupViews() {}
    override fun setupListeners() {}
    override fun onPreferencesChanged() {}

    override fun observeData() {
        launch {
            // Every state other than PURCHASED is ignored. Collection goes on as long as the
            // launched coroutine lives, so a purchase started from this page closes the screen.
            billing.billingStateFlow.collect { if (it == PurchaseResult.PURCHASED) finishCallback.invoke() }
        }
    }

    override fun initialize() {
        binding.toolbar.setNavigationIcon(DrawableIds.NAVIGATION_ICON_BACK)
        binding.toolbar.setNavigationOnClickListener { finishCallback.invoke() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true keeps the web view from navigating to the link. Returning false lets
            // it load the link normally.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = openLink(request.url.toString())
        }
        // Without this extra the page is never loaded and the web view stays blank, although the
        // toolbar and link handling are already set up.
        val url = activity.intent.getStringExtra("intentUrl") ?: return
        launch {
            binding.webView.loadUrl(weatherRepository.buildShareUrl(url, resolvedTheme, model.themeName, false, billing.loadPrices()))
        }
    }

    private fun openLink(url: String): Boolean {
        // The empty default means a URL without the purchase prefix gives an empty product. A
        // prefix with nothing after it also gives an empty product, and that URL then falls
        // through to the close check.
        val product = url.substringAfter("skycast://purchase/", "")
        // The purchase check comes first, so a purchase link never reaches the close check.
        when {
            product.isNotEmpty() -> billing.launchPurchase(activity, product)
            url.endsWith("skycast://close") -> finishCallback.invoke()
            else -> return false
        }
        return true
    }
}
