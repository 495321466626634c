/*
 * Builds the wind-unit settings screen. It gives BaseSettingsPresenter a title resource and one
 * preference key. In onCreate it adds one group with three selectable rows: auto, knots and
 * beaufort. The view model is read through f_2.getValue, and a click on a row writes that row's
 * unit string back through setWindUnit.
 */
package com.daldelor.feature.settings.wind;

import ui.AppActivity;
import databinding.SettingsBinding;

import windsettings.SettingsWindViewModel;

import a4.f_2;
import a4.g_2;
import a4.j_2;
import a4.q_2;
import a4.v_2;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldelor.base.BaseSettingsPresenter;

import l4.a_2;

import m4.n_2;
import m4.o_2;

public final class SettingsWindPresenter extends BaseSettingsPresenter {
    /**
     * Built in the constructor from g_2.a with j_2.NONE and the initializer. getViewModel reads it
     * through getValue and casts it to SettingsWindViewModel.
     */
    private final f_2 viewModel;
    private String[] preferenceKeys;
    private final int titleRes;

    public SettingsWindPresenter(AppActivity activity, SettingsBinding binding) {
        super(activity, binding);
        n_2.f(activity, "activity");
        n_2.f(binding, "binding");
        this.viewModel = g_2.a(j_2.NONE, new SettingsWindPresenter$ViewModelInitializer(activity, null, null));
        this.titleRes = 2131820956;
        // windUnits is the only key this screen reports through getPreferenceKeys.
        this.preferenceKeys = new String[]{"windUnits"};
    }

    @Override
    public SettingsWindViewModel getViewModel() {
        return (SettingsWindViewModel) this.viewModel.getValue();
    }

    @Override
    public String[] getPreferenceKeys() {
        return this.preferenceKeys;
    }

    @Override
    public Integer getTitleRes() {
        return Integer.valueOf(this.titleRes);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base onCreate, so the rows are added once that setup has finished.
        buildUnitOptions();
    }

    private final void buildUnitOptions() {
        LinearLayout container = ((SettingsBinding) getBinding()).settingsGenericGroupContainer;
        n_2.e(container, "binding.settingsGenericGroupContainer");
        // All three rows below are added to this one group.
        ViewGroup group = addGroup(container, 2131820881);
        // Click action for the auto row: invoke calls run, which stores "auto", and then returns
        // v_2.a.
        class SelectAutoUnit extends o_2 implements a_2 {
            SelectAutoUnit() {
                super(0);
            }

            public final void run() {
                SettingsWindPresenter.this.getViewModel().setWindUnit("auto");
            }

            @Override
            public Object invoke() {
                run();
                return v_2.a;
            }
        }
        // 986 is the bitmask of the arguments left at their defaults
        addItem(this, group, getViewModel().getAutoUnitTitle(), null, 2131165521, null, null, q_2.a(getViewModel().getWindUnit(), "auto"), null, null, null, null, new SelectAutoUnit(), 986, null);
        class SelectKnotsUnit extends o_2 implements a_2 {
            SelectKnotsUnit() {
                super(0);
            }

            public final void run() {
                SettingsWindPresenter.this.getViewModel().setWindUnit("knots");
            }

            @Override
            public Object invoke() {
                run();
                return v_2.a;
            }
        }
        // The auto row takes its title from the view model, but the knots row uses a fixed string
        // resource. Its selected flag is q_2.a of the stored unit and "knots", computed once when
        // the row is added.
        addItem(this, group, 2131820725, null, 2131165453, null, null, q_2.a(getViewModel().getWindUnit(), "knots"), null, null, null, null, new SelectKnotsUnit(), 986, null);
        class SelectBeaufortUnit extends o_2 implements a_2 {
            SelectBeaufortUnit() {
                super(0);
            }

            public final void run() {
                SettingsWindPresenter.this.getViewModel().setWindUnit("beaufort");
            }

            @Override
            public Object invoke() {
                run();
                return v_2.a;
            }
        }
        // The beaufort row follows the same pattern, and clicking it stores "beaufort".
        addItem(this, group, 2131820601, null, 2131165437, null, null, q_2.a(getViewModel().getWindUnit(), "beaufort"), null, null, null, null, new SelectBeaufortUnit(), 986, null);
    }
}
