/*
 * Shows the credits screen. The view binding is inflated lazily, and the presenter is resolved
 * from the Koin scope on the first call to getWeatherObserver, with the activity and its binding
 * passed as parameters. Because createScope reads getBinding, resolving the presenter also
 * inflates the layout if that has not happened yet. setupViews only applies window insets to the
 * header row and the scroll view.
 */
package com.daldelor.feature.settings.credits;

import app.binding.ScrollForecastBinding;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.credits.CreditsPresenter;

import app.settings2.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.util.DimensUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CreditsActivity extends BaseActivity {


    /**
     * Inflated on the first getValue; every later call returns that same binding instance.
     */
    private final Lazy binding =  LazyKt.lazy(() -> inflateBinding(CreditsActivity.this));

    private final Function0<org.koin.core.parameter.ParametersHolder> scopeFactory = () -> createScope(CreditsActivity.this);

    /**
     * SYNCHRONIZED, so concurrent first reads still create a single presenter.
     */
    private final Lazy model = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CreditsPresenterProvider(this, null, scopeFactory));
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreditsViewModelProvider(this, null, null, null));

    @Override
    public ScrollForecastBinding getBinding() {
        return (ScrollForecastBinding) binding.getValue();
    }


    @Override
    public CreditsPresenter getWeatherObserver() {
        return (CreditsPresenter) model.getValue();
    }


    /**
     * Runs when Koin resolves the presenter, not when the activity is constructed.
     */
    public static org.koin.core.parameter.ParametersHolder createScope(CreditsActivity activity) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(activity, activity.getBinding());
    }


    public static ScrollForecastBinding inflateBinding(CreditsActivity activity) {
        return ScrollForecastBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    protected void setupViews() {

        // The header row sets the first three applyInsets flags and the scroll view sets only the
        // fourth; the fifth is false for both.
        LinearLayout creditsChrome = getBinding().headerRow;
        Intrinsics.checkNotNullExpressionValue(creditsChrome, "creditsChrome");

        DimensUtils.applyInsets(creditsChrome, true, true, true, false, false);


        NestedScrollView creditsScroll = getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(creditsScroll, "creditsScroll");

        DimensUtils.applyInsets(creditsScroll, false, false, false, true, false);

    }


}
