package app.contracts;

import kotlin.reflect.KCallable;

/**
 * Adds no members of its own to KCallable.
 */
public abstract interface Marker extends KCallable {
}
