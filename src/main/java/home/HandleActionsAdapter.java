/*
 * Function object bound to a HomeFragment, given to the forecast presenter, that casts each
 * argument to HomeActions and hands it to the fragment's private handleActions through
 * HomeFragment.forwardActions, returning Unit.
 */
package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HandleActionsAdapter extends FunctionReferenceImpl implements Function1 {
    HandleActionsAdapter(Object receiver) {
        // Records arity 1, the receiver and handleActions's name and signature as Kotlin
        // function-reference metadata.
        super(1, receiver, HomeFragment.class, "handleActions", "handleActions(Lcom/daldelor/feature/home/HomeActions;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.handleActions((HomeActions) p1);
        return Unit.INSTANCE;
    }

    public final void handleActions(HomeActions p0) {
        HomeFragment.forwardActions((HomeFragment) this.receiver, p0);
    }
}
