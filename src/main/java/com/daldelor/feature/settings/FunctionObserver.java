/*
 * Wraps a one-argument function as a LiveData Observer, so each value passed to onChanged goes
 * straight to that function, and a() returns the same function. equals accepts only objects that
 * are both Observer and i_2 and compares their a() results through n_2.a, while hashCode uses the
 * wrapped function's hash.
 */
package com.daldelor.feature.settings;

import a4.c_2;

import androidx.lifecycle.Observer;

import l4.l_2;

import m4.i_2;
import m4.n_2;

final class FunctionObserver implements Observer, i_2 {
    private final l_2 function;

    FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final c_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof i_2)) {
            return false;
        }
        return n_2.a(a(), ((i_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
