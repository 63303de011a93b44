/*
 * Provides a round mixing function over the shared SboxTables tables and an in-place array
 * reversal.
 */
package util.crypto.core;

public abstract class CipherRound
{
    public static int scratchA;
    public static int scratchB;
    public static int scratchC;
    public static final Object lock = new Object();

    /**
     * Swaps elements from both ends inward; the middle element of an odd-length array stays in
     * place.
     */
    public static void reverse(final int[] array)
    {
        for (int i = 0; i < array.length / 2; i++)
        {
            final int temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
        }
    }

    /**
     * Splits the input into four bytes, high to low, and returns ((T0[b3] + T1[b2]) XOR T2[b1]) +
     * T3[b0] with int wraparound; each table needs at least 256 entries.
     */
    public static int round(final int temp)
    {
        final int[][] tables = SboxTables.tables.sbox;
        final int s1 = temp;

        final int high = tables[0][s1 >>> 24];
        final int mid = tables[1][(s1 >>> 16) & 0xff];

        final int t = high + mid;
        final int t2 = (tables[2][(s1 >>> 8) & 0xff]) ^ t;

        return t2 + tables[3][s1 & 0xff];
    }
}
