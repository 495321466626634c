/*
 * Wraps a PanelStack as a no-argument Kotlin function. Invoking it closes that stack's top panel
 * and returns Unit, so a presenter can hold it as its finish callback.
 */
package app.panels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ClosePanelRef extends FunctionReferenceImpl implements Function0 {

    ClosePanelRef(Object obj) {
        super(
            0,
            obj,
            PanelStack.class,
            "close",
            "close()V",
            0
        );
    }

    @Override
    public Object invoke() {
        close();
        return Unit.INSTANCE;
    }

    public final void close() {
        ((PanelStack) this.receiver).closeTopPanel();
    }
}
