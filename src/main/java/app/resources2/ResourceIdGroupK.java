/*
 * Two ints assigned once in a static block; unlike literal initializers, they cannot serve as
 * switch case labels.
 */
package app.resources2;

public abstract class ResourceIdGroupK {

    public static final int resourceIdFirst;
    public static final int resourceIdSecond;

    static {
        resourceIdFirst = 2131820545;
        resourceIdSecond = 2131820546;
    }
}
