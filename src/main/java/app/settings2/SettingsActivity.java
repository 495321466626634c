/*
 * Base for settings screens. The binding is inflated lazily on the first getBinding, and
 * setupViews applies window insets to the root and to the scroll view separately.
 */
package app.settings2;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.binding.SettingsBinding;
import app.util.DimensUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for settings activity. Manages the binding and sets up the activity.
 */
public abstract class SettingsActivity extends BaseActivity {
    public static final int $stable = 0;
    public static final int SPAN_COUNT = 8;

    /**
     * The first access comes from BaseActivity.onCreate through setContentView, so the binding
     * exists before setupViews runs.
     */
    private final Lazy binding = LazyKt.lazy(() -> inflateBinding(SettingsActivity.this));

    public static SettingsBinding inflateBinding(SettingsActivity activity) {
        return SettingsBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    public SettingsBinding getBinding() {
        return (SettingsBinding) binding.getValue();
    }

    @Override
    protected void setupViews() {
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The root and the scroll view set different inset flags, so no flag is applied to both
        // views.
        DimensUtils.applyInsets(root, true, true, true, false, false);
        NestedScrollView settingsScroll = getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(settingsScroll, "settingsScroll");
        DimensUtils.applyInsets(settingsScroll, false, false, false, true, false);
    }
}
