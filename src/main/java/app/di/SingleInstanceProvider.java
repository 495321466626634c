package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Provider} decorator that obtains the wrapped provider's value once and caches it,
 * using double-checked locking on a volatile field.
 */
public final class SingleInstanceProvider<T> implements Provider<T> {

  /**
   * Sentinel that no delegate can return, so a cached null still counts as initialized and is not
   * fetched again.
   */
  private static final Object UNINITIALIZED = new Object();

  // the instance is guarded by double-checked locking.
  private volatile Object instance = UNINITIALIZED;

  // this is guarded by the monitor.
  private volatile Provider<T> delegate;

  private SingleInstanceProvider(Provider<T> provider) {
    this.delegate = provider;
  }
  
  public static <T> Provider<T> wrap(Provider<T> provider) {
    Preconditions.checkNotNull(provider);
    // Wrapping an already caching provider returns it unchanged, so no second cache layer is
    // stacked on top.
    if (provider instanceof SingleInstanceProvider) {
      return provider;
    }
    return new SingleInstanceProvider<T>(provider);
  }
  
  public static Object checkResult(Object existingInstance, Object newInstance) {
    // A value stored already can only come from a recursive get() made during delegate.get(). Java
    // monitors are reentrant, so that call is allowed, but both calls must yield the same
    // instance.
    if (existingInstance != UNINITIALIZED) {
      if (existingInstance != newInstance) {
        throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
            + existingInstance
            + " & "
            + newInstance
            + ". This is likely due to a circular dependency.");
      }
      return newInstance;
    }
    return newInstance;
  }
  
  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    // Single volatile read on the fast path. The lock is taken only while no value is cached.
    Object result = instance;

    if (result == UNINITIALIZED) {
      // Lock on this provider while the value is obtained.
      synchronized (this) {
        // maybe someone else has assigned instance
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // Compares against instance rather than the local result, because delegate.get() may
          // have stored a value by re-entering get().
          instance = checkResult(instance, result);
          delegate = null; // the delegate is not needed once the value is cached
        }
      }
    }
    return (T) result;
  }
  
}
