/*
 * Marker provider type that adds nothing to javax.inject.Provider's contract.
 */
package app.di;

public interface ScopedProvider<T> extends javax.inject.Provider<T> { }
