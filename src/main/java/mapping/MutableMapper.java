/*
 * Extends the property read with a write that stores a value for an owner and a property.
 */
package mapping;

import kotlin.reflect.KProperty;

public interface MutableMapper extends Mapper {
    @Override
    Object map(Object instance, KProperty property);

    void set(Object instance, KProperty property, Object value);
}
