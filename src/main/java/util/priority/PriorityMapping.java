/*
 * Two-way lookup between Priority values and small integers, filled once in the static
 * initializer. The forward map is written by hand and the reverse SparseArray is built from it, so
 * both directions stay consistent.
 */
package util.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
    private static SparseArray valueToPriority = new SparseArray();
    private static HashMap priorityToValue = new HashMap();

    public static int getPriorityValue(Priority priority) {
        Integer n = (Integer)priorityToValue.get((Object)priority);
        // A Priority with no entry fails with an IllegalStateException.
        if (n == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + (Object)priority);
        }
        return n;
    }

    public static Priority getPriority(int n) {
        Priority priority = (Priority)valueToPriority.get(n);
        if (priority != null) {
            return priority;
        }
        // For example, 2 maps to HIGHEST, while 3 throws.
        throw new IllegalArgumentException("Unknown Priority for value " + n);
    }

    static {
        priorityToValue.put((Object)Priority.DEFAULT, (Object)0);
        priorityToValue.put((Object)Priority.VERY_LOW, (Object)1);
        priorityToValue.put((Object)Priority.HIGHEST, (Object)2);
        // Build the reverse lookup from value to priority
        Iterator iterator = priorityToValue.keySet().iterator();
        while (iterator.hasNext()) {
            Priority priority = (Priority)iterator.next();
            // HashMap iteration order is unspecified; append still places each key correctly,
            // though keys that arrive out of order take its slower path.
            valueToPriority.append(((Integer)priorityToValue.get((Object)priority)).intValue(), (Object)priority);
        }
    }
}
