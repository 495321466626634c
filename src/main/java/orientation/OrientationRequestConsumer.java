/*
 * Remote call that asks the location client to remove the orientation listener. It completes its
 * task through a StatusResultCallback.
 */
package orientation;

import apicall.ListenerHolder;

import locationapi.LocationClient;

import tasks.TaskCompletionSource;

final class OrientationRequestConsumer extends ActiveGate {
    final OrientationManager owner;
    final ListenerHolder tokenSource;

    OrientationRequestConsumer(OrientationManager owner, ListenerHolder tokenSource) {
        this.owner = owner;
        this.tokenSource = tokenSource;
    }

    @Override
    public final void accept(Object t, Object u) {
        LocationClient client = (LocationClient) t;

        TaskCompletionSource callback = (TaskCompletionSource) u;
        // After RemoveOrientationListenerTask deactivates the gate, this call does nothing, and
        // the task passed in is not completed here.
        if (this.isActive()) {
            OrientationManager orientationManagerInstance = owner;
            StatusResultCallback statResultMonitor = new StatusResultCallback(orientationManagerInstance, callback);

            ListenerHolder.ListenerKey token = this.tokenSource.getListenerKey();

            // Without a listener key there is nothing to remove, so the callback is never invoked
            // and its task stays pending.
            if (token != null) {
                client.removeListener(token, statResultMonitor);
            }
        }
    }
}
