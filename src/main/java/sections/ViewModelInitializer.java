/*
 * Resolves a WeatherSourcesViewModel for a ComponentActivity through Koin when invoked. It uses
 * the activity's ViewModelStore, creation extras and Koin scope, so the instance lives as long as
 * that store.
 */
package sections;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelInitializer
implements Function0 {
    final ComponentActivity activity;
    final Qualifier qualifier;
    final Function0 extrasProducer;
    final Function0 parameters;

    public ViewModelInitializer(ComponentActivity componentActivity, Qualifier qualifier, Function0 function0, Function0 function02) {
        this.activity = componentActivity;
        this.qualifier = qualifier;
        this.extrasProducer = function0;
        this.parameters = function02;
    }

    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.activity;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.extrasProducer;
        Function0 function02 = this.parameters;
        // The store and extras are read inside invoke, not in the constructor, so they are
        // obtained only when the lazy value is first needed.
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        CreationExtras creationExtras;
        // Fall back to the activity's default extras when none are supplied
        if (function0 == null || (creationExtras = (CreationExtras)function0.invoke()) == null) {
            // A producer that returns null is treated the same as having no producer.
            creationExtras = componentActivity.getDefaultViewModelCreationExtras();
        }
        Scope viewModelOwner = AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        // The key argument is null, so no custom store key is supplied; the qualifier and
        // parameter producer are passed on as given.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WeatherSourcesViewModel.class), viewModelStore, null, creationExtras, qualifier, viewModelOwner, function02);
    }
}
