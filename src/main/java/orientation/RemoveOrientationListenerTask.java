/*
 * Status handler whose release step tears down the orientation listener recorded in the shared
 * state.
 */
package orientation;

import api.ApiClient;

import apicall.ListenerHolder;

import tasks.TaskCompletionSource;

final class RemoveOrientationListenerTask extends StatusResultHandler {
    private final OrientationState state;

    public RemoveOrientationListenerTask(TaskCompletionSource callback, OrientationState state, byte[] ignored) {
        super(callback);
        this.state = state;
    }

    @Override
    public final void onRelease() {
        ApiClient client = this.state.client;
        ActiveGate gate = this.state.gate;
        ListenerHolder tokenSource = this.state.tokenSource;

        // The gate is closed before unregistering, so a later accept on the consumer skips its own
        // removeListener call.
        gate.deactivate(false);

        ListenerHolder.ListenerKey token = tokenSource.getListenerKey();

        // A missing listener key means no listener is registered; only the gate is closed.
        if (token != null) {
            client.unregisterListener(token);
        }
    }
}
