/*
 * Wraps HomePresenter.handleActions as a one-argument function bound to a given presenter, so a
 * locations page can report HomeActions back; each invoke casts its argument to HomeActions and
 * returns Unit.
 */
package com.daldelor.feature.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LocationsActionsFunction extends FunctionReferenceImpl implements Function1 {
    LocationsActionsFunction(Object receiver) {
        super(1, receiver, HomePresenter.class, "handleActions", "handleActions(Lcom/daldelor/feature/home/HomeActions;)V", 0);
    }
    
    @Override
    public Object invoke(Object p1) {
        this.handleActions((HomeActions) p1);
        return Unit.INSTANCE;
    }
    
    public final void handleActions(HomeActions p1) {
        // handleActions on the presenter is private, so the call goes through the static
        // dispatchActions bridge.
        HomePresenter.dispatchActions((HomePresenter) this.receiver, p1);
    }
}
