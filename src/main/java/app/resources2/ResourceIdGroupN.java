/*
 * Three ints assigned once in a static block; javac rejects the class if any is left unassigned or
 * assigned twice.
 */
package app.resources2;

public abstract class ResourceIdGroupN {

    public static final int resourceIdFirst;
    public static final int resourceIdSecond;
    public static final int resourceIdThird;

    static {
        resourceIdFirst = 2132017461;
        resourceIdSecond = 2132017465;
        resourceIdThird = 2132017578;
    }
}
