/*
 * Joins two modifiers into one chain node. Folding runs over outer first and then inner, so nested
 * combinations are visited left to right. equals and hashCode depend on that order, and toString
 * folds the elements into a bracketed, comma-separated list.
 */
package app.compose.layout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedModifier implements Modifier {
  private final Modifier outer;
  private final Modifier inner;

  public CombinedModifier(Modifier outer, Modifier inner) {
    this.outer = outer;
    this.inner = inner;
  }

  /**
   * The builder starts as "[", so a length of 1 means nothing has been added yet and the first
   * element gets no separator.
   */
  public static StringBuilder appendElement(StringBuilder builder, Modifier.Element element) {
    if (builder.length() > 1) {
      builder.append(", ");
    }
    builder.append(element);
    return builder;
  }

  public final Modifier getInner() {
    return this.inner;
  }

  public final Modifier getOuter() {
    return this.outer;
  }

  @Override
  public Object foldIn(Object initial, Function2 operation) {
    // The result of folding outer becomes the starting value for folding inner, which keeps the
    // element order.
    return this.inner.foldIn(this.outer.foldIn(initial, operation), operation);
  }

  @Override
  public boolean all(Function1 predicate) {
    // Short-circuits: if outer fails the predicate, inner is never checked.
    return this.outer.all(predicate) && this.inner.all(predicate);
  }

  public final boolean equals(Object other) {
    if (other instanceof CombinedModifier) {
      return Intrinsics.areEqual(this.outer, ((CombinedModifier)other).outer) &&
          Intrinsics.areEqual(this.inner, ((CombinedModifier)other).inner);
    }

    return false;
  }

  public final int hashCode() {
    // The hash depends on order, so (a, b) and (b, a) usually hash differently.
    return this.outer.hashCode() + 31 * this.inner.hashCode();
  }

  public final String toString() {
    return ((StringBuilder) this.foldIn(new StringBuilder("["),
        (acc, element) -> appendElement((StringBuilder) acc, (Modifier.Element) element))).append("]").toString();
  }
}
