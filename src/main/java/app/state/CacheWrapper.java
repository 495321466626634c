/*
 * A Policy that only stores the Delegate it is constructed with.
 */
package app.state;

public final class CacheWrapper implements Policy {
  private final Delegate delegate;

  public CacheWrapper(Delegate delegate) {
    this.delegate = delegate;
  }
}
