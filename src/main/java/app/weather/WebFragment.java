package app.weather;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import app.binding.WebPageBinding;
import app.main.ShareUrlBuilder;
import app.main.WebFonts;
import app.resources2.ResourceIdGroupE;
import app.settings2.BaseActivity;
import app.settings2.BaseWeatherObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class WebFragment extends BaseWeatherObserver {
    private String[] headers;
    /**
     * Lazy mode NONE does no locking, so the first read must not race between threads.
     */
    private final Lazy viewModelHolder;
    /**
     * Loaded by initialize, and also checked during faq handling to decide whether a FAQ page is
     * opened.
     */
    private String url;
    private String toolbarTitle;
    
    public WebFragment(BaseActivity activity, WebPageBinding binding) {
        super(activity, binding);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");

        // Resolves the view model from the activity's view model store and Koin scope.
        viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final ViewModel invoke() {
                ViewModelStore viewModelStore = activity.getViewModelStore();
                Function0 extrasProducer = null;
                CreationExtras extras;
                // With no producer given, the extras always come from the activity's default
                // creation extras.
                if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
                    extras = activity.getDefaultViewModelCreationExtras();
                }
                // The activity's Koin scope and ViewModelStore are used, so the view model is tied
                // to the activity rather than to this screen.
                org.koin.core.scope.Scope owner = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity);
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(WebViewModel.class),
                    viewModelStore,
                    null,
                    extras,
                    null,
                    owner,
                    null
                );
            }
        });

        // getStringExtra returns null when the extra is missing; a null url means initialize loads
        // nothing, and a null title is set as the text.
        url = activity.getIntent().getStringExtra("intentUrl");
        toolbarTitle = activity.getIntent().getStringExtra("intentToolbarTitle");
    }

    @Override
    public void onPreferencesChanged() {
    }

    @Override
    public Integer getLayoutResId() {
        return null;
    }

    /**
     * The title is always set, but the navigation icon and back listener are added only if
     * isActive() is true at bind time.
     */
    private void bindToolbar() {
        ((WebPageBinding) getBinding()).titleText.setText(toolbarTitle);
        if (isActive()) {
            ((WebPageBinding) getBinding()).toolbar.setNavigationIcon(getActivity().getDrawable(ResourceIdGroupE.A1));
            ((WebPageBinding) getBinding()).toolbar.setNavigationOnClickListener(view -> onBackClicked());
        }
    }

    private void setupWebView() {
        // This static call affects every WebView in the process. JavaScript is then turned on for
        // this WebView only.
        WebView.setWebContentsDebuggingEnabled(false);
        ((WebPageBinding) getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((WebPageBinding) getBinding()).webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return WebFonts.fontResponse(context, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                String url = request.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                return handleUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                return handleUrl(url);
            }
        });
    }


    private void onBackClicked() {
        getFinishCallback().invoke();
    }

    private void openStore() {
        getWeatherService().openExternalUrl(getActivity(),
                "https://play.google.com/store/apps/details?id=com.example.skycast");
    }

    /**
     * Returning true stops the WebView from loading the url; returning false lets it load.
     */
    private boolean handleUrl(String url) {
        if (isHandledUrl(url)) {
            handleNavigation(url);
            return true;
        }

        return false;
    }

    private void handleNavigation(String url) {
        if (kotlin.text.StringsKt.endsWith(url, "skycast://appstore", false)) {
            openStore();
        } else if (kotlin.text.StringsKt.endsWith(url, "skycast://close", false)) {
            getFinishCallback().invoke();
        } else if (kotlin.text.StringsKt.endsWith(url, "skycast://faq", false)) {
            // The screen is finished before the FAQ is opened.
            getFinishCallback().invoke();

            String currentUrl = this.url;
            if (currentUrl != null && kotlin.text.StringsKt.endsWith(currentUrl, "/contact", false)) {
                return;
            }

            // The FAQ address is built from the resolved theme and the view model's last-updated
            // and first-launch values.
            String faqUrl = getWeatherRepository().buildShareUrl("https://skycast.example/app/faq",
                getResolvedTheme(), getViewModel().getLastUpdated(), getViewModel().isFirstLaunch(), null);

            getWeatherService().handleUrl(getActivity(), faqUrl);
        } else {
            getWeatherService().handleUrl(getActivity(), url);
        }
    }

    /**
     * Uses the same three suffixes as handleNavigation. A suffix added only there never reaches
     * it, because the WebView loads such a url itself.
     */
    private boolean isHandledUrl(String url) {
        return kotlin.text.StringsKt.endsWith(url, "skycast://appstore", false)
                || kotlin.text.StringsKt.endsWith(url, "skycast://close", false)
                || kotlin.text.StringsKt.endsWith(url, "skycast://faq", false);
    }

    @Override
    public WebViewModel getViewModel() {
        // The first call starts the Koin resolution set up in the constructor.
        return (WebViewModel)viewModelHolder.getValue();
    }

    public void setToolbarTitle(String title) {
        this.toolbarTitle = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public String[] getWatchedKeys() {
        return headers;
    }

    @Override
    public void observeData() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void initialize() {
        // The WebView is configured before loadUrl, so the client and the JavaScript setting are
        // already in place for the first load.
        bindToolbar();
        setupWebView();
        String url = this.url;
        // A null url leaves the WebView empty.
        if (url != null) {
            ((WebPageBinding) getBinding()).webView.loadUrl(url);
        }
    }
}
