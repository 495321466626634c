/*
 * Builds the weather-icon part of the settings screen: a header, then one row per name from
 * getIconSetNames, in that order. A row is flagged when its name equals the view model's
 * getRefreshInterval value. Clicking a row stores its name through setRefreshInterval. The view
 * model comes lazily from the activity through WeatherIconsViewModelFactory, and weatherIcons is
 * the only watched key.
 */
package app.settings3;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import com.daldelor.feature.forecast.compose.ConditionIconsKt;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SettingsBinding;
import app.resources2.ResourceIds;
import app.settings2.BaseActivity;
import app.settings2.SettingsSection;

public final class WeatherIconsSection extends SettingsSection {
    private final Lazy viewModelLazy;
    private final String[] keys;
    private final int titleRes;

    public WeatherIconsSection(BaseActivity activity, SettingsBinding binding) {
        super(activity, binding);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WeatherIconsViewModelFactory(activity, null, null, null));
        this.titleRes = ResourceIds.weatherIconsTitle;
        this.keys = new String[]{"weatherIcons"};
    }

    @Override // app.settings2.SettingsSection
    public AppSettingsViewModel getViewModel() {
        return (AppSettingsViewModel) this.viewModelLazy.getValue();
    }

    private AppSettingsViewModel viewModel() {
        return getViewModel();
    }

    @Override // app.settings2.SettingsSection
    public String[] getWatchedKeys() {
        return this.keys;
    }

    @Override // app.settings2.SettingsSection
    public Integer getLayoutResId() {
        return Integer.valueOf(this.titleRes);
    }

    @Override // app.settings2.SettingsSection
    public void initialize() {
        super.initialize();

        // Throws NullPointerException if the binding has no container.
        LinearLayout layout = ((SettingsBinding) getBinding()).settingsGenericGroupContainer;
        Intrinsics.checkNotNullExpressionValue(layout, "settingsGenericGroupContainer");
        ViewGroup viewGroup = addSectionHeader(layout, null);

        // An empty name list leaves only the header. Each iteration captures its own str, so each
        // callback stores its own row's name.
        for (final String str : ConditionIconsKt.getIconSetNames()) {
            // areEqual handles null. With names a and b and a current value of b, only the second
            // row gets true. The flag is fixed when the row is built.
            addIconSetRow(viewGroup, str, Intrinsics.areEqual(viewModel().getRefreshInterval(), str), false, () -> setIconSet(WeatherIconsSection.this, str));
        }
    }

    private static final Unit setIconSet(WeatherIconsSection weatherIconsSection, String str) {
        weatherIconsSection.viewModel().setRefreshInterval(str);
        return Unit.INSTANCE;
    }
}
