/*
 * Two blank finals assigned in a static block; the first read of either triggers this class's
 * static initialization.
 */
package app.resources2;

public abstract class ResourceIdGroupL {

    public static final int resourceIdFirst;
    public static final int resourceIdSecond;

    static {
        resourceIdFirst = 2131886083;
        resourceIdSecond = 2131886084;
    }
}
