/*
 * Drives the forecast WebView. After each page load it asks the page for its colors through
 * JavaScript and posts them, parsed, to the WeekViewModel. Main-frame load errors are posted there
 * too. Requests go through WebFonts.fontResponse, and every link is kept out of the WebView, going
 * either to a data-source callback or to the DeepLinkRouter.
 */
package com.daldelor.feature.forecast;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.daldelor.models.ServerColors;

import org.koin.mp.KoinPlatformTools;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import app.billing.DeepLinkRouter;

import app.main.WebFonts;

public final class ForecastWebViewClient extends WebViewClient implements KoinComponent {

    private final Lazy linkHandler;
    private final Function0 onDataSourceLink;
    private final WeekViewModel viewModel;

    public ForecastWebViewClient(WeekViewModel weekViewModel, Function0 function0) {
        Intrinsics.checkNotNullParameter(weekViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(function0, "onDataSourceLink");
        this.viewModel = weekViewModel;
        this.onDataSourceLink = function0;
        // The router is looked up through Koin only when the first link other than the data-source
        // link is handled.
        this.linkHandler = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new LinkHandlerProvider(this, null, null));
    }

    private final DeepLinkRouter getLinkHandler() {
        return (DeepLinkRouter) this.linkHandler.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onPageFinished(WebView view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        // evaluateJavascript hands the page's result back as a string on a later callback, which
        // applyColors parses.
        view.evaluateJavascript("window.ios_colors()", value -> applyColors(this, value));
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        // Failed subresources are ignored; only a failure of the page itself reaches the view
        // model, through postValue, so it may be posted from any thread.
        if (webResourceRequest.isForMainFrame()) {
            this.viewModel.getWebErrors().postValue(webResourceError);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Whatever fontResponse returns goes to the WebView; under the WebViewClient contract a
        // null response lets the WebView load the request itself.
        return WebFonts.fontResponse(context, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Only an exact match of this URL triggers the callback; returning true in both branches
        // means the WebView never navigates on its own.
        if (Intrinsics.areEqual(url, "helloweather://source")) {
            this.onDataSourceLink.invoke();
        } else {
            DeepLinkRouter linkHandler = getLinkHandler();
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            linkHandler.handleUrl(context, url);
        }
        return true;
    }

    public static void applyColors(ForecastWebViewClient forecastWebViewClient, String str) {
        // A null parse result drops the update; an accent string Color.parseColor cannot read
        // throws from this method.
        ForecastColorTokens colors = ForecastColorsParser.parseColors(str);
        if (colors == null) {
            return;
        }
        forecastWebViewClient.viewModel.getColorsLiveData().postValue(new ServerColors(colors.getNightMode(), Color.parseColor(colors.getAccentColor())));
    }
}
