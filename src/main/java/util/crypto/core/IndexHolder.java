/*
 * Holds a shared index and bound, plus a lock object.
 */
package util.crypto.core;

public abstract class IndexHolder
{
    public static int index;
    public static int bound;
    public static final Object lock = new Object();
}
