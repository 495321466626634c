/*
 * Adapts a Kotlin one-argument function to an Observer, and each value given to onChanged is
 * passed straight on to the wrapped function.
 */
package com.daldelor.feature.home;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 function;
    
    LiveDataObserver(Function1 function) {
        super();
        this.function = function;
    }
    
    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }
    
    @Override
    public final void onChanged(Object p1) {
        this.function.invoke(p1);
    }
    
    @Override
    public boolean equals(Object other) {
        // Equality goes by the wrapped function, so two adapters around the same function compare
        // equal; hashCode uses that same delegate to stay consistent with this.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }
    
    @Override
    public int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
