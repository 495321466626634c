/*
 * Joins Lookup and Marker without adding any members.
 */
package app.contracts;

public abstract interface CompositeReader extends Lookup, Marker {
}
