/*
 * Activity for a web view screen. It inflates its binding lazily, resolves its LordeRioViewModel
 * from Koin with the activity and binding as parameters, and applies window insets to the root
 * layout when the views are set up.
 */
package com.daldelor.feature.lorderio;

import android.widget.LinearLayout;

import app.binding.WebViewScreenBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import app.util.DimensUtils;

import lorderio.LordeRioViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.settings2.BaseActivity;

public final class LordeRioActivity extends BaseActivity {

    private final Lazy binding = LazyKt.lazy(() -> LordeRioActivity.createBinding(this));

    @Override
    public WebViewScreenBinding getBinding() {
        return (WebViewScreenBinding) binding.getValue();
    }

    /**
     * Resolving the view model calls createScope, which reads getBinding, so the first
     * getWeatherObserver call also inflates the layout if that has not happened yet.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentGetter(this, null, () -> LordeRioActivity.createScope(this)));

    /**
     * LazyThreadSafetyMode.NONE means no locking, so this holder must first be read from a single
     * thread.
     */
    private final Lazy settingsHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, null, null));

    @Override
    public LordeRioViewModel getWeatherObserver() {
        return (LordeRioViewModel) viewModel.getValue();
    }

    @Override
    protected void setupViews() {
        LinearLayout linearLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        DimensUtils.applyInsets(linearLayout, true, true, true, true, true);
    }

    public static WebViewScreenBinding createBinding(LordeRioActivity activity) {
        return WebViewScreenBinding.inflate(activity.getLayoutInflater());
    }

    public static ParametersHolder createScope(LordeRioActivity activity) {
        return ParametersHolderKt.parametersOf(activity, activity.getBinding());
    }
}
