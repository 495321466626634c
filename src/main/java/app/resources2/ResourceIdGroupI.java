/*
 * Two blank final ints set in a static block; they are not constants, so readers fetch them at
 * runtime.
 */
package app.resources2;

public abstract class ResourceIdGroupI {

    public static final int resourceIdFirst;
    public static final int resourceIdSecond;

    static {
        resourceIdFirst = 2131689475;
        resourceIdSecond = 2131689476;
    }
}
