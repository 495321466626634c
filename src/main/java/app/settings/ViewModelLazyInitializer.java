/*
 * Resolves a SettingsViewModel for the given activity each time invoke runs. It takes the
 * activity's ViewModelStore, uses creation extras from extrasProducer when that producer exists
 * and returns non-null, and otherwise falls back to the activity's default extras. These, the
 * qualifier, a scope obtained from the activity via qd.a_2.a and parametersProducer are then
 * passed with the SettingsViewModel Kotlin class to me.a_2.c, whose result is returned.
 */
package app.settings;

import androidx.activity.v_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import app.viewmodel.SettingsViewModel;

import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyInitializer implements qc.a_2 {
    final v_2 activity;
    final ee.a_2 qualifier;
    final qc.a_2 extrasProducer;
    final qc.a_2 parametersProducer;

    public ViewModelLazyInitializer(v_2 activity, ee.a_2 qualifier, qc.a_2 extrasProducer, qc.a_2 parametersProducer) {
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public ViewModel invoke() {
        v_2 activity = this.activity;
        ee.a_2 qualifier = this.qualifier;
        qc.a_2 extrasProducer = this.extrasProducer;
        qc.a_2 parametersProducer = this.parametersProducer;
        ViewModelStore viewModelStore = activity.getViewModelStore();
        z4.a_2 extras;
        if (extrasProducer == null || (extras = (z4.a_2) extrasProducer.invoke()) == null) {
            extras = activity.getDefaultViewModelCreationExtras();
        }
        he.b_2 scope = qd.a_2.a(activity);
        return me.a_2.c(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), viewModelStore, null, extras, qualifier, scope, parametersProducer, 4, null);
    }
}
