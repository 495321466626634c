/*
 * Joins KCallable and KFunction without adding any members.
 */
package app.contracts;

import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

public abstract interface Subscribable extends KCallable, KFunction {
}
