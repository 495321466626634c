/*
 * Hands out three objects created once per provider: a main-thread executor, a
 * DefaultSerialExecutor wrapping the supplied executor, and a scope built by passing that serial
 * executor to s1_2.b. Each getter returns the same instance on every call.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import app.executor.DefaultSerialExecutor;

import dd.k0_2;
import dd.s1_2;

import java.util.concurrent.Executor;

public class DefaultDispatcherProvider implements DispatcherProvider {

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each execute call posts the runnable to the main Looper's queue, so it runs later on the
     * main thread, never inline.
     */
    private final Executor mainExecutor = mainHandler::post;

    private final DefaultSerialExecutor serialExecutor;
    private final k0_2 scope;

    public DefaultDispatcherProvider(Executor executor) {
        serialExecutor = new DefaultSerialExecutor(executor);
        scope = s1_2.b(serialExecutor);
    }

    @Override
    public k0_2 getScope() {
        return scope;
    }

    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public DefaultSerialExecutor getSerialExecutor() {
        return serialExecutor;
    }
}
