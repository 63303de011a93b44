/*
 * Holds a single shared count, plus a lock object.
 */
package util.crypto.core;

public abstract class CountHolder
{
    public static int count;
    public static final Object lock = new Object();
}
