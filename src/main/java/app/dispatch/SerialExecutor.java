/*
 * Adds one boolean query, isDispatchNeeded, to the plain Executor contract.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public interface SerialExecutor extends Executor {

    boolean isDispatchNeeded();
}
