/*
 * Lazy initializer for HomeFragment's HomeViewModel that resolves it through Koin against the
 * activity's ViewModelStore and the activity's Koin scope, rather than the root scope the other
 * providers use.
 */
package home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class LazyHomeViewModelProvider implements Function0 {
    final ComponentActivity activity;
    final Qualifier qualifier;
    final Function0 extrasProducer;
    final Function0 parameters;

    public LazyHomeViewModelProvider(ComponentActivity activity, Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        CreationExtras extras;
        // Extras come from the producer when it is set and returns a value, otherwise from the
        // activity's defaults; HomeFragment passes null, so the defaults are used.
        if (this.extrasProducer == null || (extras = (CreationExtras) this.extrasProducer.invoke()) == null) {
            extras = this.activity.getDefaultViewModelCreationExtras();
        }

        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.activity);
        // The null argument is the view model key; qualifier and parameters are forwarded as
        // given, both null from HomeFragment.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), viewModelStore, null, extras, this.qualifier, scope, this.parameters);
    }
}
