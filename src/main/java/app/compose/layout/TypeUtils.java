/*
 * Helpers for comparing exact runtime classes, getting an object's runtime class, and reading
 * wall-clock milliseconds.
 */
package app.compose.layout;

public abstract class TypeUtils {
  public static final boolean isSameClass(Object $this$isSameClass, Object other) {
    // Subclasses do not match, and a null argument throws NullPointerException.
    return $this$isSameClass.getClass() == other.getClass();
  }

  public static final Object getClassOf(Object $this$classOf) {
    return $this$classOf.getClass();
  }

  public static final long nowMillis() {
    return System.currentTimeMillis();
  }
}
