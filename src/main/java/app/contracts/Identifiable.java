/*
 * Contract for a Kotlin classifier with an id, a name, a matching test and a redeclared hashCode.
 */
package app.contracts;

import kotlin.reflect.KClassifier;

public abstract interface Identifiable extends KClassifier {
  public abstract String getId();
  public abstract String getName();
  public abstract boolean matches(Object other);
  @Override
  public abstract int hashCode();
}
