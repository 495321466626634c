/*
 * Contract for a keyed one-argument lookup that also exposes a provider; both act as Kotlin
 * one-argument functions.
 */
package app.contracts;

import kotlin.jvm.functions.Function1;

public abstract interface Lookup extends Marker, Function1 {
  public abstract Object get(Object key);
  public abstract Provider getProvider();

  public static abstract interface Provider extends Subscribable, Function1 {
  }
}
