/*
 * Contract for a two-argument lookup that combines an action with data and exposes a provider;
 * both act as Kotlin two-argument functions.
 */
package app.contracts;

import kotlin.jvm.functions.Function2;

public abstract interface BiLookup extends Marker, Function2 {
  public abstract Object combine(Object action, Object data);
  public abstract BiProvider getProvider();

  public static abstract interface BiProvider extends Subscribable, Function2 {
  }
}
