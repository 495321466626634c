/*
 * A Policy wrapping a long value. The public constructor ignores its marker argument and delegates
 * to the private one.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Millis implements Policy {
  private final long value;

  private Millis(long value) {
    this.value = value;
  }

  public Millis(long value, DefaultConstructorMarker DefaultConstructorMarker) {
    this(value);
  }
}
