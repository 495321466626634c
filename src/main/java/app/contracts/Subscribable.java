package app.contracts;

/**
 * Adds no members; it only combines its two parent types.
 */
public abstract interface Subscribable extends Observable, bc.d_2 {
}
