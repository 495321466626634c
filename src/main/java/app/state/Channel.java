/*
 * A Sink that hands Policy actions to one buffer, created once with arguments 0 and 16 and the
 * BufferOverflow.DROP_OLDEST strategy. offer returns the buffer's boolean result, and send passes
 * its continuation on.
 */
package app.state;

import bc.Unit;

import dd.BufferOverflow;

import ed.a0_2;
import ed.t_2;

import fc.Continuation;

final class Channel implements Sink {
  private final t_2 buffer;

  public Channel() {
    this.buffer = a0_2.b(0, 16, BufferOverflow.DROP_OLDEST, 1, null);
  }

  @Override
  public boolean offer(Policy action) {
    return this.getChannel().g(action);
  }

  @Override
  public Object send(Policy action, Continuation continuation) {
    Object result = this.getChannel().a(action, continuation);
    // A result equal to the value of gc.b_2.e() is returned unchanged; every other result is
    // replaced by Unit.
    return result == gc.b_2.e() ? result : Unit.INSTANCE;
  }

  @Override
  public t_2 getChannel() {
    return this.buffer;
  }
}
