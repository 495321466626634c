package app.contracts;

/**
 * Adds no members of its own to Observable.
 */
public abstract interface Marker extends Observable {
}
