/*
 * Holds the pair, row, column and position scratch values for parseNames, which changes them only
 * inside a block synchronized on lock.
 */
package util.crypto.core;

public abstract class CipherIndexState
{
    public static char  secondChar;
    public static char  firstChar;

    public static int   firstCol;
    public static int   secondCol;
    public static int   pos;
    public static int   firstRow;
    public static int   secondRow;

    public static final Object lock = new Object();
}
