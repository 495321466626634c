/*
 * A Policy that only stores the Millis value it is constructed with.
 */
package app.state;

public final class BackoffPolicy implements Policy {
  private final Millis millis;

  public BackoffPolicy(Millis millis) {
    this.millis = millis;
  }
}
