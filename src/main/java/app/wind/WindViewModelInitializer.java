/*
 * Creates or fetches the WindViewModel for an activity when the fragment's lazy property is first
 * read. It gathers the activity's ViewModelStore, creation extras and Koin scope. It then passes
 * them, with the optional qualifier and parameters, to Koin's resolveViewModel. The fields are
 * copied into locals at the start of invoke and are never changed.
 */
package app.wind;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class WindViewModelInitializer implements Function0 {
    final ComponentActivity $owner;
    final Function0 $extrasProducer;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public WindViewModelInitializer(ComponentActivity owner, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        this.$owner = owner;
        this.$qualifier = qualifier;
        this.$extrasProducer = extrasProducer;
        this.$parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.$owner;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 parameters = this.$parameters;
        // The activity's store keeps the instance, so later resolves while that store lives return
        // the same view model.
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        CreationExtras extras;
        // fall back to the activity's own extras when none are produced
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = componentActivity.getDefaultViewModelCreationExtras();
        }
        // The activity's own Koin scope is used, so dependencies defined in that scope resolve
        // against this activity.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        // The null key argument leaves the store to use its default key for the WindViewModel
        // class.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WindViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
    }
}
