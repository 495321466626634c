package app.resources;

public abstract class StringIds {
    /**
     * Holds one fixed integer identifier, exposed as a public static constant.
     */
    public static final int stringResId = 2131820544;
}
