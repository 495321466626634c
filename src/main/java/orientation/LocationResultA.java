/*
 * Location callback that completes its task with the reported status and location through
 * TaskResults.setResult. LocationResultC differs only in calling trySetResult.
 */
package orientation;

import android.location.Location;

import apicall.TaskResults;

import com.google.android.gms.common.api.Status;

import locationapi.LocationResultCallback;

import tasks.TaskCompletionSource;

final class LocationResultA extends LocationResultCallback {
    final TaskCompletionSource callback;

    LocationResultA(OrientationManager orientationManager, TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override
    public final void onLocationResult(Status status, Location location) {
        TaskResults.setResult(status, location, callback);
    }
}
