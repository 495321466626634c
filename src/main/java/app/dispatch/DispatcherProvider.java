package app.dispatch;

import dd.k0_2;

import java.util.concurrent.Executor;

public interface DispatcherProvider {

    k0_2 getScope();

    Executor getMainExecutor(); // runs on the main thread

    SerialExecutor getSerialExecutor();

    /**
     * Shortcut for submitting to the serial executor; it never touches the main executor.
     */
    default void executeSerially(Runnable r) {
        getSerialExecutor().execute(r);
    }
}
