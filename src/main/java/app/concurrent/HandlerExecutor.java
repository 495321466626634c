package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * An adapter Executor that posts all executed tasks onto a {@link Handler} for the given {@link Looper}.
 */
public class HandlerExecutor implements Executor {
    private final Handler handler;

    /**
     * Constructs an executor backed by the given {@link Looper}.
     *
     * @param looper the Looper to instantiate with
     */
    public HandlerExecutor(Looper looper) {
        // Handler is bound to this looper, so tasks run on that looper's thread.
        this.handler = new Handler(looper);
    }

    @Override
    public final void execute(Runnable command) {
        // Posting queues the task; it never runs inline, even when called on the looper thread.
        handler.post(command);
    }
}
