/*
 * Holds the cursor, key and previous and current chars that StringDecoder uses while holding lock.
 */
package util.crypto.core;

public abstract class DecodeState
{
    public static char  previousChar;
    public static char  currentChar;
    public static int   loopIndex;

    public static byte  key;

    public static int   index;
    public static final Object lock = new Object();
}
