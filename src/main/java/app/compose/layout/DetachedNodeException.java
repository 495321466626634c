/*
 * A cancellation-style exception with a fixed message, signalling that a Modifier.Node was
 * detached.
 */
package app.compose.layout;

public final class DetachedNodeException extends androidx.compose.ui.internal.PlatformOptimizedCancellationException {
    public DetachedNodeException() {
        super("The Modifier.Node was detached");
    }
}
