/*
 * Runs a keyed Feistel network over two 32-bit halves, mixing each round through four lookup
 * tables indexed by one byte each, and writes the two output halves into out.
 */
package util.crypto.core;

public abstract class BlockCipher
{
    // The key schedule is reversed around the rounds when reverse is false.
    public static void encryptBlock(final int a, final int b, final boolean reverse, final int rounds, final int[] keys,
            final int[][] tables, final int[] out)
    {

        int temp = a;
        int left = b;

        if (!reverse)
        {
            reverse(keys);
        }

        // Each round keys one half, feeds its four bytes through the tables and XORs the result
        // into the other half, then the halves swap. Example: with 18 keys, 16 rounds and reverse
        // false, the rounds use the caller's keys[17] down to keys[2], and the final XORs use
        // keys[1] and keys[0].
        for (int i = 0; i < rounds; i++)
        {
            final int tmp = keys[i];
            final int s1 = temp ^ tmp;
            final int t = (tables[0][s1 >>> 24] + tables[1][(s1 >>> 16) & 0xff]);
            final int t2 = t ^ tables[2][(s1 >>> 8) & 0xff];

            temp = t2 + tables[3][s1 & 0xff];
            left = left ^ temp;
            temp = left;
            left = s1;
        }

        final int outRight = temp ^ keys[keys.length - 2];
        final int outLeft = left ^ keys[keys.length - 1];

        // Reversing a second time restores the caller's key order before returning.
        if (!reverse)
        {
            reverse(keys);
        }

        out[0] = outLeft;
        out[1] = outRight;
    }

    public static void reverse(final int[] array)
    {
        for (int i = 0; i < array.length / 2; i++)
        {
            final int temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
        }
    }

}
