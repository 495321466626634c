/*
 * Builds the theme part of the settings screen: a header, then seven rows for an auto option and
 * the values 20 through 120 in steps of 20. Each row gets a pair of the view model's current
 * getLastUpdated value and its own option string. Clicking a row writes that string back through
 * setUnitSystem. The AppSettingsViewModel comes lazily from the activity through
 * ThemeViewModelFactory, and theme is the only watched key.
 */
package app.settings3;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SettingsBinding;
import app.resources2.ResourceIdGroupE;
import app.resources2.ResourceIds;
import app.settings2.BaseActivity;
import app.settings2.SettingsSection;

public final class ThemeSettingsSection extends SettingsSection {
    private final Lazy viewModelLazy;
    private final String[] keys;
    private final int titleRes;

    public ThemeSettingsSection(BaseActivity activity, SettingsBinding binding) {
        super(activity, binding);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // NONE mode adds no locking around the first resolution. The activity is the owner whose
        // store and Koin scope the factory uses, and the qualifier, extras and parameters are left
        // null.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ThemeViewModelFactory(activity, null, null, null));
        this.titleRes = ResourceIds.themeTitle;
        // getWatchedKeys returns this same array each time, so a caller that changes it changes
        // the section's keys.
        this.keys = new String[]{"theme"};
    }

    @Override // app.settings2.SettingsSection
    public AppSettingsViewModel getViewModel() {
        return (AppSettingsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Shorthand used by the row builder and the click handlers; every call goes through the lazy,
     * which resolves only once.
     */
    private AppSettingsViewModel viewModel() {
        return getViewModel();
    }

    @Override // app.settings2.SettingsSection
    public String[] getWatchedKeys() {
        return this.keys;
    }

    @Override // app.settings2.SettingsSection
    public Integer getLayoutResId() {
        // Reports the theme title resource id through the layout-id hook.
        return Integer.valueOf(this.titleRes);
    }

    @Override // app.settings2.SettingsSection
    public void initialize() {
        super.initialize();
        addThemeRows();
    }

    private void addThemeRows() {
        // checkNotNullExpressionValue throws NullPointerException if the binding has no container.
        LinearLayout layout = ((SettingsBinding) getBinding()).settingsGenericGroupContainer;
        Intrinsics.checkNotNullExpressionValue(layout, "settingsGenericGroupContainer");
        // The rows go into the group returned for the header, not straight into the container.
        ViewGroup viewGroup = addSectionHeader(layout, null);

        // The first value of each pair is read once, here at build time, so later changes reach
        // the rows only if they are rebuilt. Only the auto row has a description resource.
        // Clicking the 40 row, for example, ends in setUnitSystem("40").
        addRow(viewGroup, ResourceIds.themeAutoTitle, null, ResourceIdGroupE.autoIcon, null, ResourceIds.themeAutoDescription, TuplesKt.to(viewModel().getLastUpdated(), "auto"), null, null, null, null, false, () -> selectAuto(ThemeSettingsSection.this));
        addRow(viewGroup, ResourceIds.optionLabel20, null, ResourceIdGroupE.icon20, null, null, TuplesKt.to(viewModel().getLastUpdated(), "20"), null, null, null, null, false, () -> selectValue20(ThemeSettingsSection.this));
        addRow(viewGroup, ResourceIds.optionLabel40, null, ResourceIdGroupE.icon40, null, null, TuplesKt.to(viewModel().getLastUpdated(), "40"), null, null, null, null, false, () -> selectValue40(ThemeSettingsSection.this));
        addRow(viewGroup, ResourceIds.optionLabel60, null, ResourceIdGroupE.icon60, null, null, TuplesKt.to(viewModel().getLastUpdated(), "60"), null, null, null, null, false, () -> selectValue60(ThemeSettingsSection.this));
        addRow(viewGroup, ResourceIds.optionLabel80, null, ResourceIdGroupE.icon80, null, null, TuplesKt.to(viewModel().getLastUpdated(), "80"), null, null, null, null, false, () -> selectValue80(ThemeSettingsSection.this));
        addRow(viewGroup, ResourceIds.optionLabel100, null, ResourceIdGroupE.icon100, null, null, TuplesKt.to(viewModel().getLastUpdated(), "100"), null, null, null, null, false, () -> selectValue100(ThemeSettingsSection.this));
        addRow(viewGroup, ResourceIds.optionLabel120, null, ResourceIdGroupE.icon120, null, null, TuplesKt.to(viewModel().getLastUpdated(), "120"), null, null, null, null, false, () -> selectValue120(ThemeSettingsSection.this));
    }

    /**
     * Each select helper writes its own literal and returns Unit.INSTANCE so that it can end a
     * Unit-returning callback.
     */
    private static final Unit selectAuto(ThemeSettingsSection themeSettingsSection) {
        themeSettingsSection.viewModel().setUnitSystem("auto");
        return Unit.INSTANCE;
    }

    private static final Unit selectValue20(ThemeSettingsSection themeSettingsSection) {
        themeSettingsSection.viewModel().setUnitSystem("20");
        return Unit.INSTANCE;
    }

    private static final Unit selectValue40(ThemeSettingsSection themeSettingsSection) {
        themeSettingsSection.viewModel().setUnitSystem("40");
        return Unit.INSTANCE;
    }

    private static final Unit selectValue60(ThemeSettingsSection themeSettingsSection) {
        themeSettingsSection.viewModel().setUnitSystem("60");
        return Unit.INSTANCE;
    }

    private static final Unit selectValue80(ThemeSettingsSection themeSettingsSection) {
        themeSettingsSection.viewModel().setUnitSystem("80");
        return Unit.INSTANCE;
    }

    private static final Unit selectValue100(ThemeSettingsSection themeSettingsSection) {
        themeSettingsSection.viewModel().setUnitSystem("100");
        return Unit.INSTANCE;
    }

    private static final Unit selectValue120(ThemeSettingsSection themeSettingsSection) {
        themeSettingsSection.viewModel().setUnitSystem("120");
        return Unit.INSTANCE;
    }
}
