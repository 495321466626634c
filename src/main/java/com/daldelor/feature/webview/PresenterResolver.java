/*
 * Wraps a deferred lookup of a WebViewPresenter: the constructor only stores the receiver,
 * qualifier and parameters, and invoke uses them to request that class.
 */
package com.daldelor.feature.webview;

import android.content.ComponentCallbacks;

import i.c0.d.l_2;
import i.c0.d.s;

public final class PresenterResolver extends l_2 implements i.c0.c.a {
    final ComponentCallbacks receiver;
    final k.c.c.k.a qualifier;
    final i.c0.c.a parameters;

    public PresenterResolver(ComponentCallbacks receiver, k.c.c.k.a qualifier, i.c0.c.a parameters) {
        super(0);
        this.receiver = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks receiver = this.receiver;
        // Each call repeats the lookup with the same captured qualifier and parameters object.
        return k.c.a.b.a.a.a(receiver).f().c().a(s.a(WebViewPresenter.class), this.qualifier, this.parameters);
    }
}
