/*
 * Turns a status result into the outcome of a task. The task gets TRUE on success or an exception
 * otherwise, and nothing happens on release.
 */
package orientation;

import api.ApiException;

import apiutil.ApiExceptions;

import com.google.android.gms.common.api.Status;

import locationapi.StatusCallback;
import locationapi.StatusResult;

import tasks.TaskCompletionSource;

final class StatusResultCallback extends StatusCallback {
    final TaskCompletionSource callback;

    StatusResultCallback(OrientationManager orientationManagerInstance, TaskCompletionSource callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onResult(StatusResult result) {

        Status status = result.getStatus();

        int statusCode;
        TaskCompletionSource completionSource;

        if (status != null) {
            statusCode = status.getStatusCode();

            completionSource = this.callback;

            // Only status code 0 counts as success. Any other code becomes an exception built from
            // that status by ApiExceptions.fromStatus.
            if (statusCode == 0) {
                completionSource.setResult(Boolean.TRUE);
            } else {
                completionSource.setException(ApiExceptions.fromStatus(status));
            }
        } else {
            // A null status still completes the task, failing it with an ApiException built from a
            // fixed code and message, so callers are not left waiting.
            completionSource = this.callback;
            completionSource.setException(new ApiException(new Status(8, "Got null status from location service")));
        }
    }

    @Override
    public final void onRelease() {
    }
}
