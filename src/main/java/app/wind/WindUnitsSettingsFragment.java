/*
 * Builds the wind-units settings section as a header with three selectable rows: automatic, knots
 * and Beaufort. The view model is created lazily on first access through WindViewModelInitializer,
 * tied to the host activity. initialize runs the base setup first and then adds the rows to the
 * binding's generic group container. Each row's callback writes its unit through the view model
 * into WindPreferences.
 */
package app.wind;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.SettingsBinding;
import app.resources2.ResourceIds;
import resources.RowResourceIds;
import app.settings2.BaseActivity;
import app.settings2.SettingsSection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class WindUnitsSettingsFragment extends SettingsSection {
    private final Lazy viewModelLazy;
    private String[] unitKeys = { "windUnits" };
    private final int titleRes = ResourceIds.windUnitsTitle;

    public WindUnitsSettingsFragment(BaseActivity activity, SettingsBinding settingsBinding) {
        super(activity, settingsBinding);
        // NONE mode does no locking, so the first call to getViewModel must stay on one thread.
        // The null qualifier, extras producer and parameters make the initializer fall back to the
        // activity's default extras and Koin's default definition.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WindViewModelInitializer(activity, null, null, null));
    }

    @Override
    public WindViewModel getViewModel() {
        return (WindViewModel) viewModelLazy.getValue();
    }

    @Override
    public String[] getWatchedKeys() {
        return unitKeys;
    }

    @Override
    public Integer getLayoutResId() {
        return titleRes;
    }

    @Override
    public void initialize() {
        super.initialize();
        addUnitRows();
    }

    private void addUnitRows() {
        LinearLayout container = ((SettingsBinding) getBinding()).settingsGenericGroupContainer;
        ViewGroup group = addSectionHeader(container, ResourceIds.windUnitsHeader);
        // The auto row's label comes from the app-wide units value, which is read each time these
        // rows are built.
        addRow(group, getViewModel().getUnitLabelRes(), null,
               RowResourceIds.autoRow, null, null,
               TuplesKt.to(getViewModel().getUnit(), "auto"),
               null, null, null, null, false,
               () -> { getViewModel().setUnit("auto");
                       return Unit.INSTANCE; });
        addRow(group, ResourceIds.knotsLabel, null,
               RowResourceIds.knotsRow, null, null,
               TuplesKt.to(getViewModel().getUnit(), "knots"),
               null, null, null, null, false,
               () -> { getViewModel().setUnit("knots");
                       return Unit.INSTANCE; });
        addRow(group, ResourceIds.beaufortLabel, null,
               RowResourceIds.beaufortRow, null, null,
               TuplesKt.to(getViewModel().getUnit(), "beaufort"),
               null, null, null, null, false,
               () -> { getViewModel().setUnit("beaufort");
                       return Unit.INSTANCE; });
    }
}
