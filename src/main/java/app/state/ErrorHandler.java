/*
 * A Policy that only stores the Fallback it is constructed with.
 */
package app.state;

public final class ErrorHandler implements Policy {
  private final Fallback fallback;

  public ErrorHandler(Fallback fallback) {
    this.fallback = fallback;
  }
}
