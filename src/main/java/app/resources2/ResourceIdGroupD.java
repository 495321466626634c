/*
 * One int constant, copied by javac into every class that reads it.
 */
package app.resources2;

public abstract class ResourceIdGroupD {

    public static final int resourceId = 2131166346;
}
