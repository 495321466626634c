/*
 * A channel holder that takes Policy actions either through offer, which does not suspend, or
 * through send with a continuation.
 */
package app.state;

import fc.Continuation;

public abstract interface Sink extends ChannelHolder {
  public abstract boolean offer(Policy action);
  public abstract Object send(Policy action, Continuation continuation);
}
