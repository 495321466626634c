package com.daldelor.feature.web;

import ui.AppActivity;

import databinding.WebBinding;

import webview.WebViewModel;

import urls.UrlBuilder;

import a4.f_2;
import a4.g_2;
import a4.j_2;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.browser.customtabs.CustomTabsIntent;

import com.daldelor.base.BasePresenter;

import m4.n_2;

import v4.m_2;

public final class WebPresenter extends BasePresenter<WebBinding> {
    private final f_2 viewModel;
    private String[] preferenceKeys;

    public WebPresenter(AppActivity activity, WebBinding binding) {
        super(activity, binding);
        n_2.f(activity, "activity");
        n_2.f(binding, "binding");
        // The activity is the owner, and the qualifier and parameters are null.
        this.viewModel = g_2.a(j_2.NONE, new WebPresenter$ViewModelInitializer(activity, null, null));
    }

    @Override
    public WebViewModel getViewModel() {
        return (WebViewModel)this.viewModel.getValue();
    }

    @Override
    public String[] getPreferenceKeys() {
        return this.preferenceKeys;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCreate() {
        this.setupToolbar();
        // The client is installed before the loadUrl below, so it is in place for navigations from
        // the first page.
        this.configureWebView();
        String url = this.getActivity().getIntent().getStringExtra("intentUrl");
        // With no "intentUrl" extra, nothing is loaded and the WebView stays empty.
        if (url != null) {
            ((WebBinding)this.getBinding()).webView.loadUrl(url);
        }

    }

    @Override
    public void onDestroy() {
    }

    /**
     * The title text comes from the "intentToolbarTitle" extra, and the navigation button finishes
     * the activity.
     */
    private final void setupToolbar() {
        ((WebBinding)this.getBinding()).toolbarTitle.setText(this.getActivity().getIntent().getStringExtra("intentToolbarTitle"));
        ((WebBinding)this.getBinding()).toolbar.setNavigationIcon(this.getActivity().getDrawable(2131165522));
        ((WebBinding)this.getBinding()).toolbar.setNavigationOnClickListener(view -> finishActivity(this, view));
    }

    private static final void finishActivity(WebPresenter presenter, View it) {
        n_2.f(presenter, "this$0");
        presenter.getActivity().finish();
    }

    private final void configureWebView() {
        // This static call affects every WebView in the app's process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        ((WebBinding)this.getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((WebBinding)this.getBinding()).webView.setWebViewClient(new WebViewClient() {
            // The request-based callback and the older string-based one both go to handleUrl, so
            // handling is the same on either path. Returning true stops the WebView from loading
            // that URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                n_2.f(view, "view");
                n_2.f(request, "request");
                WebPresenter presenter = WebPresenter.this;
                String url = request.getUrl().toString();
                n_2.e(url, "request.url.toString()");
                return presenter.handleUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                n_2.f(view, "view");
                n_2.f(url, "url");
                return WebPresenter.this.handleUrl(url);
            }
        });
    }

    private final void openPlayStore() {
        (new CustomTabsIntent.Builder()).build().launchUrl(this.getActivity(), Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
    }

    private final boolean handleUrl(String url) {
        if (this.isAppUrl(url)) {
            this.dispatchUrl(url);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks the three skycast strings in the same order as isAppUrl, each through m_2.J with
     * false.
     */
    private final void dispatchUrl(String url) {
        if (m_2.J(url, "skycast://appstore", false, 2, null)) {
            this.openPlayStore();
        } else if (m_2.J(url, "skycast://close", false, 2, null)) {
            this.getActivity().finish();
        } else if (m_2.J(url, "skycast://faq", false, 2, null)) {
            // The activity is finished first. Then UrlBuilder.buildUrl builds the FAQ address from
            // the base FAQ URL, the URL options and the view model's two parameters, and the URL
            // opener opens it.
            this.getActivity().finish();
            this.getUrlOpener().open(this.getActivity(), UrlBuilder.buildUrl(this.getUrlBuilder(), "https://skycast.example/app/faq", this.getUrlOptions(), this.getViewModel().getUrlParameter(), this.getViewModel().getUrlExtraParameter(), null, 16, null));
        } else {
            this.getUrlOpener().open(this.getActivity(), url);
        }

    }

    private final boolean isAppUrl(String url) {
        return m_2.J(url, "skycast://appstore", false, 2, null) || m_2.J(url, "skycast://close", false, 2, null) || m_2.J(url, "skycast://faq", false, 2, null);
    }
}
