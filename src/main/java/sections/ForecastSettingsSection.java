/*
 * Builds the forecast settings screen from four header-and-rows groups appended to the shared
 * container. Each row shows a value read from ForecastViewModel and writes it back through a
 * static helper when tapped or toggled. initialize fixes the group order: addBonusRow,
 * addCurrentStatsRow, addDailyLayoutRows, then addDisplayModeRows. Choice rows pass a pair of the
 * current stored value and the value the row stands for, and their click lambda stores that same
 * value. Switches pass a pair of the current boolean and true. All rows are built from the view
 * model's values at the moment initialize runs.
 */
package sections;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.SettingsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.resources2.AttrIds;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;

import app.settings2.BaseActivity;
import app.settings2.SettingsSection;

public final class ForecastSettingsSection extends SettingsSection {
    /**
     * Resolved on the first getViewModel call via ForecastViewModelLazy; LazyThreadSafetyMode.NONE
     * does no locking, so that first call must not race across threads.
     */
    private final Lazy viewModel;
    private final String[] settingKeys;
    private final int titleRes;

    public ForecastSettingsSection(final BaseActivity activity, final SettingsBinding settingsBinding) {
        super(activity, settingsBinding);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ForecastViewModelLazy(activity, null, null, null));
        titleRes = ResourceIds.forecastSettingsTitle;
        // Returned by getWatchedKeys; the same array instance is handed out on every call.
        settingKeys = new String[]{"bonus", "dailyLayout", "locationIsLong", "currentlyStats"};

    }

    @Override
    public ForecastViewModel getViewModel() {
        return (ForecastViewModel) this.viewModel.getValue();
    }

    @Override
    public Integer getLayoutResId() {
        return titleRes;
    }

    @Override
    public String[] getWatchedKeys() {
        return settingKeys;
    }

    @Override
    public void initialize() {
        // Base setup runs before any group is appended.
        super.initialize();

        // Each add method appends a header group to the same container, so this call order is the
        // order on screen.
        addBonusRow();
        addCurrentStatsRow();
        addDailyLayoutRows();
        addDisplayModeRows();
    }

    private void addDisplayModeRows() {
        LinearLayout linearLayout = getBinding().settingsGenericGroupContainer;
        // Both rows compare the current time format with their own value, and tapping one stores
        // it, so at most one of "range" and "classic" matches at a time.
        ViewGroup allowUsageRowGroup = addSectionHeader(linearLayout, ResourceIds.layoutHeader);
        ForecastSettingsSection forecastSettingsSection = this;
        forecastSettingsSection.addRow(allowUsageRowGroup, ResourceIds.layoutRange, null, Integer.valueOf(DrawableIds.layoutRangeIcon), Integer.valueOf(AttrIds.iconTint), null, TuplesKt.to(getViewModel().getTimeFormat(), "range"), null, null, null, null, false, () -> selectRange(forecastSettingsSection));
        forecastSettingsSection.addRow(allowUsageRowGroup, ResourceIds.layoutClassic, null, Integer.valueOf(DrawableIds.layoutClassicIcon), Integer.valueOf(AttrIds.iconTint), null, TuplesKt.to(getViewModel().getTimeFormat(), "classic"), null, null, null, null, false, () -> selectClassic(forecastSettingsSection));
    }

    /**
     * The helpers return Unit.INSTANCE so the click lambdas fit a Kotlin function returning Unit;
     * each one writes a single fixed string.
     */
    private static final Unit selectRange(ForecastSettingsSection forecastSettingsSection) {
        forecastSettingsSection.getViewModel().setTimeFormat("range");
        return Unit.INSTANCE;
    }

    private static final Unit selectClassic(ForecastSettingsSection forecastSettingsSection) {
        forecastSettingsSection.getViewModel().setTimeFormat("classic");
        return Unit.INSTANCE;
    }

    private void addBonusRow() {
        LinearLayout linearLayout = getBinding().settingsGenericGroupContainer;
        // The switch state comes from isUseSystemTheme, and a change is stored through setBonus,
        // which calls setUseSystemTheme.
        addRow(addSectionHeader(linearLayout, ResourceIds.bonusHeader), ResourceIds.bonusToggle, null, Integer.valueOf(DrawableIds.bonusIcon), Integer.valueOf(AttrIds.iconTint), null, null, null, TuplesKt.to(getViewModel().isUseSystemTheme(), true), value -> setBonus(this, (Boolean) value), null, false, null);
    }

    private static final Unit setBonus(ForecastSettingsSection forecastSettingsSection, boolean d) {
        forecastSettingsSection.getViewModel().setUseSystemTheme(d);
        return Unit.INSTANCE;
    }

    private void addDailyLayoutRows() {
        LinearLayout linearLayout = getBinding().settingsGenericGroupContainer;
        final ViewGroup forecastHeaderGroup = addSectionHeader(linearLayout, ResourceIds.statsHeader);
        // Intrinsics.areEqual is null-safe, so a null default location counts as on. For example,
        // "none" gives an off switch and no choice rows, while "wind" gives an on switch and six
        // choice rows with the wind row matching.
        boolean isDefaultOff = Intrinsics.areEqual(getViewModel().getDefaultLocation(), "none");
        // The switch shows on for any value other than "none"; flipping it goes through
        // setDailyLayoutAuto.
        addRow(forecastHeaderGroup, ResourceIds.statsToggle, null, Integer.valueOf(DrawableIds.statsIcon), null, null, null, null, TuplesKt.to(!isDefaultOff, true), value -> setDailyLayoutAuto(this, (Boolean) value), null, false, null);
        // Choice rows exist only if the switch was on when this ran; this method does not add or
        // remove them when the switch later changes.
        if (!isDefaultOff) {
            ForecastSettingsSection forecastSettingsSection = this;
            boolean isAutoOrDual = Intrinsics.areEqual(getViewModel().getDefaultLocation(), "auto") || Intrinsics.areEqual(getViewModel().getDefaultLocation(), "dual");
            // Passes a precomputed checked flag and a subtitle instead of a pair, because two
            // stored values, "auto" and "dual", both select this row.
            forecastSettingsSection.addRow(forecastHeaderGroup, ResourceIds.statsAuto, null, Integer.valueOf(DrawableIds.statsAutoIcon), null, ResourceIds.statsAutoSubtitle, null, Boolean.valueOf(isAutoOrDual), null, null, null, false, () -> selectAuto(forecastSettingsSection));
            forecastSettingsSection.addRow(forecastHeaderGroup, ResourceIds.statsPrecip, null, Integer.valueOf(DrawableIds.statsPrecipIcon), null, null, TuplesKt.to(getViewModel().getDefaultLocation(), "precip"), null, null, null, null, false, () -> selectPrecip(forecastSettingsSection));
            forecastSettingsSection.addRow(forecastHeaderGroup, ResourceIds.statsWind, null, Integer.valueOf(DrawableIds.statsWindIcon), null, null, TuplesKt.to(getViewModel().getDefaultLocation(), "wind"), null, null, null, null, false, () -> selectWind(forecastSettingsSection));
            forecastSettingsSection.addRow(forecastHeaderGroup, ResourceIds.statsVisibility, null, Integer.valueOf(DrawableIds.statsVisibilityIcon), null, null, TuplesKt.to(getViewModel().getDefaultLocation(), "visibility"), null, null, null, null, false, () -> selectVisibility(forecastSettingsSection));
            forecastSettingsSection.addRow(forecastHeaderGroup, ResourceIds.statsUv, null, Integer.valueOf(DrawableIds.statsUvIcon), null, null, TuplesKt.to(getViewModel().getDefaultLocation(), "uv"), null, null, null, null, false, () -> selectUv(forecastSettingsSection));
            forecastSettingsSection.addRow(forecastHeaderGroup, ResourceIds.statsFeels, null, Integer.valueOf(DrawableIds.statsFeelsIcon), null, null, TuplesKt.to(getViewModel().getDefaultLocation(), "feels"), null, null, null, null, false, () -> selectFeels(forecastSettingsSection));
        }
    }

    /**
     * Turning on always stores "auto" and turning off stores "none", so an earlier choice such as
     * "uv" is lost across an off-on cycle.
     */
    private static final Unit setDailyLayoutAuto(ForecastSettingsSection forecastSettingsSection, boolean d) {
        forecastSettingsSection.getViewModel().setDefaultLocation(d ? "auto" : "none");
        return Unit.INSTANCE;
    }

    private static final Unit selectAuto(ForecastSettingsSection forecastSettingsSection) {
        forecastSettingsSection.getViewModel().setDefaultLocation("auto");
        return Unit.INSTANCE;
    }

    private static final Unit selectPrecip(ForecastSettingsSection forecastSettingsSection) {
        forecastSettingsSection.getViewModel().setDefaultLocation("precip");
        return Unit.INSTANCE;
    }

    private static final Unit selectWind(ForecastSettingsSection forecastSettingsSection) {
        forecastSettingsSection.getViewModel().setDefaultLocation("wind");
        return Unit.INSTANCE;
    }

    private static final Unit selectVisibility(ForecastSettingsSection forecastSettingsSection) {
        forecastSettingsSection.getViewModel().setDefaultLocation("visibility");
        return Unit.INSTANCE;
    }

    private static final Unit selectUv(ForecastSettingsSection forecastSettingsSection) {
        forecastSettingsSection.getViewModel().setDefaultLocation("uv");
        return Unit.INSTANCE;
    }

    private static final Unit selectFeels(ForecastSettingsSection forecastSettingsSection) {
        forecastSettingsSection.getViewModel().setDefaultLocation("feels");
        return Unit.INSTANCE;
    }

    /**
     * Builds the extras group, which holds a single switch.
     */
    private void addCurrentStatsRow() {
        LinearLayout linearLayout = getBinding().settingsGenericGroupContainer;
        // The toggle reflects isMetric and writes it back through setCurrentStats.
        addRow(addSectionHeader(linearLayout, ResourceIds.extrasHeader), ResourceIds.extrasToggle, null, Integer.valueOf(DrawableIds.extrasIcon), null, null, null, null, TuplesKt.to(getViewModel().isMetric(), true), value -> setCurrentStats(this, (Boolean) value), null, false, null);
    }

    private static final Unit setCurrentStats(ForecastSettingsSection forecastSettingsSection, boolean d) {
        forecastSettingsSection.getViewModel().setMetric(d);
        return Unit.INSTANCE;
    }
}
