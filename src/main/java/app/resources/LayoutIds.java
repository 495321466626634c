/*
 * Holds two fixed integer identifiers, exposed as public static constants.
 */
package app.resources;

public abstract class LayoutIds {
    public static final int layoutResId = 2131427385;
    public static final int itemResId = 2131427398;
}
