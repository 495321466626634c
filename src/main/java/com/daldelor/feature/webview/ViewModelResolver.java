/*
 * Wraps a deferred lookup of a WebViewModel: the constructor only stores the d0 receiver,
 * qualifier and parameters, and invoke hands all three to one call.
 */
package com.daldelor.feature.webview;

import androidx.lifecycle.d0;
import androidx.lifecycle.z;

import i.c0.d.l_2;
import i.c0.d.s;

public final class ViewModelResolver extends l_2 implements i.c0.c.a {
    final d0 receiver;
    final k.c.c.k.a qualifier;
    final i.c0.c.a parameters;

    public ViewModelResolver(d0 receiver, k.c.c.k.a qualifier, i.c0.c.a parameters) {
        super(0);
        this.receiver = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final z invoke() {
        d0 receiver = this.receiver;
        // WebViewActivity passes null for both qualifier and parameters.
        return k.c.b.a.d.a.a.a(receiver, s.a(WebViewModel.class), this.qualifier, this.parameters);
    }
}
