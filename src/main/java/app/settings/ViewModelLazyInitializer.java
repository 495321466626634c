package app.settings;

import androidx.activity.v_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.t0_2;

import app.viewmodel.SettingsViewModel;

import rc.g0_2;

/**
 * Produces the SettingsViewModel for the given activity when first invoked.
 */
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
    public r0_2 invoke() {
        v_2 activity = this.activity;
        ee.a_2 qualifier = this.qualifier;
        qc.a_2 extrasProducer = this.extrasProducer;
        qc.a_2 parametersProducer = this.parametersProducer;
        t0_2 viewModelStore = activity.getViewModelStore();
        z4.a_2 extras;
        // Falls back to the activity's default extras when there is no producer or it returns
        // null.
        if (extrasProducer == null || (extras = (z4.a_2) extrasProducer.invoke()) == null) {
            extras = activity.getDefaultViewModelCreationExtras();
        }
        // The scope and the ViewModelStore both come from the same activity.
        he.b_2 scope = qd.a_2.a(activity);
        return me.a_2.c(g0_2.b(SettingsViewModel.class), viewModelStore, null, extras, qualifier, scope, parametersProducer, 4, null);
    }
}
