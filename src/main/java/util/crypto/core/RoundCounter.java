/*
 * Holds two shared int counters, plus a lock object.
 */
package util.crypto.core;

public abstract class RoundCounter
{
    public static int first;
    public static int second;
    public static final Object lock = new Object();
}
