/*
 * Gives access to a scope, a main-thread executor and a serial executor; executeSerially only
 * forwards a runnable to the serial executor.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

public interface DispatcherProvider {

    CoroutineDispatcher getScope();

    Executor getMainExecutor(); // runs on the main thread

    SerialExecutor getSerialExecutor();

    default void executeSerially(Runnable r) {
        getSerialExecutor().execute(r);
    }
}
