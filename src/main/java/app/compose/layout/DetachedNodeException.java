package app.compose.layout;

/**
 * Thrown for a Modifier.Node that has been detached; the message is fixed.
 */
public final class DetachedNodeException extends t1.b_2 {
    public DetachedNodeException() {
        super("The Modifier.Node was detached");
    }
}
