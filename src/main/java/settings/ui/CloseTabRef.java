/*
 * Wraps TabHost.close as a no-argument Kotlin function that TabHost gives each presenter as its
 * close callback; invoke pops the receiver's top tab.
 */
package settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CloseTabRef extends FunctionReferenceImpl implements Function0 {
    CloseTabRef(Object receiver) {
        super(0, receiver, TabHost.class, "close", "close()V", 0);
    }

    @Override
    public Object invoke() {
        this.close();
        return Unit.INSTANCE;
    }

    public final void close() {
        ((TabHost) this.receiver).close();
    }
}
