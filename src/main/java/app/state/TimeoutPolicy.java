/*
 * A Policy that only stores the Timer it is constructed with.
 */
package app.state;

public final class TimeoutPolicy implements Policy {
  private final Timer timer;

  public TimeoutPolicy(Timer timer) {
    this.timer = timer;
  }
}
