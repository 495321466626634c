/*
 * Lazy initializer used by SettingsFragment. invoke gathers the activity's view model store,
 * creation extras and Koin scope, then asks Koin to resolve a SettingsViewModel held in that
 * store.
 */
package settings3;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

// Resolves the settings view model through Koin for the given activity.
public final class ViewModelInitializer implements Function0 {
    final ComponentActivity activity;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;
    final Function0 parameters;

    public ViewModelInitializer(ComponentActivity activity, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        CreationExtras extras;
        // Falls back to the activity's default extras when no producer is given or the producer
        // returns null. The assignment inside the condition only runs when a producer exists.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = activity.getDefaultViewModelCreationExtras();
        }
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity);
        // The null argument leaves the key unset. The qualifier and parameter producer are passed
        // through as given.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
    }
}
