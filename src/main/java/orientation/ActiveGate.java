package orientation;

import apicall.RemoteCall;

abstract class ActiveGate implements RemoteCall {
    private boolean active = true;

    protected ActiveGate() {
        super();
    }

    // the flag is ignored: once deactivated, the gate stays closed
    final void deactivate(boolean where) {
        active = false;
    }

    protected final boolean isActive() {
        return active;
    }
}
