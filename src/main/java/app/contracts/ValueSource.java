/*
 * Contract for a no-argument value supplier that acts as a Kotlin zero-argument function.
 */
package app.contracts;

import kotlin.jvm.functions.Function0;

public abstract interface ValueSource extends Marker, Function0 {
  public abstract Object get();
}
