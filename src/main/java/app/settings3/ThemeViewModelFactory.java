/*
 * Creates the AppSettingsViewModel for ThemeSettingsSection on first lazy access. invoke reads the
 * owner activity's ViewModelStore and picks the creation extras. Koin then resolves the view model
 * against that store and the activity's Koin scope, using the stored qualifier and parameters.
 */
package app.settings3;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

public final class ThemeViewModelFactory implements Function0 {
    final ComponentActivity $owner;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 extrasProducer;

    /**
     * The third argument is the extras producer and the fourth is the parameters producer. Both
     * are Function0, so swapping them still compiles.
     */
    public ThemeViewModelFactory(ComponentActivity componentActivity, org.koin.core.qualifier.Qualifier qualifier, Function0 function0, Function0 function02) {
        this.$owner = componentActivity;
        this.$qualifier = qualifier;
        this.extrasProducer = function0;
        this.$parameters = function02;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity;
        componentActivity = this.$owner;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.extrasProducer;
        Function0 function02 = this.$parameters;
        // androidx throws here if the activity is not yet attached to its Application.
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        // With no producer, or one that returns null, the activity's default extras are used.
        CreationExtras creationExtras = function0 != null ? (CreationExtras) function0.invoke() : null;
        if (creationExtras == null) {
            creationExtras = componentActivity.getDefaultViewModelCreationExtras();
        }
        // A null key leaves the choice of key to Koin.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AppSettingsViewModel.class), viewModelStore, null, creationExtras, qualifier, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentActivity), function02);
    }
}
