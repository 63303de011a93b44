/*
 * Holds a single shared count, plus a lock object.
 */
package util.crypto.core;

public abstract class CounterHolder
{
    public static int count;
    public static final Object lock = new Object();
}
