/*
 * Location callback that hands the status and location to its task through
 * TaskResults.trySetResult, unlike LocationResultA's setResult.
 */
package orientation;

import android.location.Location;

import apicall.TaskResults;

import com.google.android.gms.common.api.Status;

import locationapi.LocationResultCallback;

import tasks.TaskCompletionSource;

final class LocationResultC extends LocationResultCallback {
    final TaskCompletionSource callback;

    LocationResultC(OrientationManager orientationManager, TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override
    public final void onLocationResult(Status status, Location location) {
        TaskResults.trySetResult(status, location, this.callback);
    }
}
