/*
 * Declares a read that yields a value for an owner object and a Kotlin property.
 */
package mapping;

import kotlin.reflect.KProperty;

public interface Mapper {
    Object map(Object instance, KProperty property);
}
