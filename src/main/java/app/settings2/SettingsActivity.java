package app.settings2;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.binding.SettingsBinding;
import app.util.DimensUtils;

import bc.g_2;
import bc.h_2;

import pc.o_2;

/**
 * Base class for settings activity. Manages the binding and sets up the activity.
 */
public abstract class SettingsActivity extends BaseActivity {
    public static final int SPAN_COUNT = 8;

    /**
     * The binding is inflated once, on first access.
     */
    private final g_2 binding = h_2.b(() -> inflateBinding(SettingsActivity.this));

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
        o_2.d(root, "getRoot(...)");
        // The mask 23 leaves the fifth flag at its default for the root; the scroll view below
        // uses 24 and keeps all four leading flags default.
        DimensUtils.applyInsets$default(root, false, false, false, false, false, 23, null);
        NestedScrollView settingsScroll = getBinding().scrollView;
        o_2.d(settingsScroll, "settingsScroll");
        DimensUtils.applyInsets$default(settingsScroll, false, false, false, false, false, 24, null);
    }
}
