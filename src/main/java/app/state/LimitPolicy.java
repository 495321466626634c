/*
 * A Policy that only stores the Millis value it is constructed with.
 */
package app.state;

public final class LimitPolicy implements Policy {
  private final Millis millis;

  public LimitPolicy(Millis millis) {
    this.millis = millis;
  }
}
