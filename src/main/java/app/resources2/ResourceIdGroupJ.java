/*
 * One blank final int set in a static block, so javac does not inline it.
 */
package app.resources2;

public abstract class ResourceIdGroupJ {

    public static final int resourceId;

    static {
        resourceId = 2131755010;
    }
}
