/*
 * Wraps TabHost.open as a one-argument Kotlin function that TabHost gives each presenter for
 * opening URLs; invoke casts its argument to String and opens it animated.
 */
package settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OpenUrlRef extends FunctionReferenceImpl implements Function1 {
    OpenUrlRef(Object receiver) {
        super(1, receiver, TabHost.class, "open", "open(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.open(((String) p1));
        return Unit.INSTANCE;
    }

    public final void open(String p0) {
        ((TabHost) this.receiver).open(p0);
    }
}
