/*
 * Wraps a PanelStack as a one-argument Kotlin function. Invoking it with a URL string opens that
 * URL on the stack and returns Unit; PanelStack gives one to each presenter as its callback.
 */
package app.panels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OpenPanelRef extends FunctionReferenceImpl implements Function1 {

    OpenPanelRef(Object obj) {
        super(1, obj, PanelStack.class, "open", "open(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        open((String) obj);
        return Unit.INSTANCE;
    }

    public final void open(String url) {
        // A null URL throws here, before the stack is touched.
        Intrinsics.checkNotNullParameter(url, "p0");
        ((PanelStack) this.receiver).open(url);
    }
}
