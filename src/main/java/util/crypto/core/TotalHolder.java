/*
 * Holds a single shared total, plus a lock object.
 */
package util.crypto.core;

public abstract class TotalHolder
{
    public static int total;
    public static final Object lock = new Object();
}
