/*
 * A Policy that only stores the Delegate it is constructed with.
 */
package app.state;

public final class RetryPolicy implements Policy {
  private final Delegate delegate;

  public RetryPolicy(Delegate delegate) {
    this.delegate = delegate;
  }
}
