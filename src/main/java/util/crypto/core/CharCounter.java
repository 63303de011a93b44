/*
 * Holds a shared last char and count, plus a lock object.
 */
package util.crypto.core;

public abstract class CharCounter
{
    public static char lastChar;
    public static int count;
    public static final Object lock = new Object();
}
