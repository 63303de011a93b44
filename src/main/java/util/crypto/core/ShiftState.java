/*
 * Holds three shared int values, plus a lock object.
 */
package util.crypto.core;

public abstract class ShiftState
{
    public static int first;
    public static int second;
    public static int third;
    public static final Object lock = new Object();
}
