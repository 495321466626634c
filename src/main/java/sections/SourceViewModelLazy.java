/*
 * Resolves SourceViewModel through Koin when invoked and serves as the initializer of
 * DataSourceSection's view model lazy. It uses the activity's ViewModelStore, so the instance
 * belongs to that activity's store, and a later resolution of the same class from that store
 * returns the stored object. Creation extras come from the producer when one is given and it
 * returns non-null; otherwise they come from the activity's defaults. The Koin scope is the
 * activity's own.
 */
package sections;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class SourceViewModelLazy implements Function0 {
   final Qualifier qualifier;
   final Function0 extrasProducer;
   final Function0 parameters;
   final ComponentActivity activity;

    public SourceViewModelLazy(ComponentActivity componentActivity, Qualifier qualifier, Function0 function0, Function0 function02) {
        this.activity = componentActivity;
        this.qualifier = qualifier;
        this.extrasProducer = function0;
        this.parameters = function02;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.activity;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.extrasProducer;
        Function0 function02 = this.parameters;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        // DataSourceSection passes a null producer, so the activity's default creation extras are
        // used; a producer that returns null falls back the same way.
        CreationExtras defaultViewModelCreationExtras = function0 == null || (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) == null ? componentActivity.getDefaultViewModelCreationExtras() : defaultViewModelCreationExtras;
        Scope scopeOrCreate = AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        // A null key leaves the store key to resolveViewModel; the qualifier and parameters go
        // through unchanged.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SourceViewModel.class), viewModelStore, (String) null, defaultViewModelCreationExtras, qualifier, scopeOrCreate, function02);
    }
}
