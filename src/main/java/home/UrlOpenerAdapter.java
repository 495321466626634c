/*
 * Wraps a PanelStack as a one-argument function that opens the given URL on it; HomeFragment
 * installs it as the navigation view model's URL opener.
 */
package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.panels.PanelStack;

final class UrlOpenerAdapter extends FunctionReferenceImpl implements Function1 {
    UrlOpenerAdapter(Object receiver) {
        super(1, receiver, PanelStack.class, "open", "open(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-String argument throws ClassCastException.
        this.openUrl((String) p1);
        return Unit.INSTANCE;
    }

    public final void openUrl(String p0) {
        ((PanelStack) this.receiver).open(p0);
    }
}
