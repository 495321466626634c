/*
 * Base for status callbacks that forward the result's status to their task. onResult is final, so
 * subclasses supply only onRelease.
 */
package orientation;

import apicall.TaskResults;

import locationapi.StatusCallback;
import locationapi.StatusResult;

import tasks.TaskCompletionSource;

abstract class StatusResultHandler extends StatusCallback {
    private final TaskCompletionSource callback;

    public StatusResultHandler(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(StatusResult result) {
        TaskResults.setStatusResult(result.getStatus(), callback);
    }
}
