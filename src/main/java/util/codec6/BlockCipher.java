package util.codec6;

/**
 * Feistel block cipher over a 64-bit block held as two ints, using a round key array
 * and four 256-entry round tables.
 */
public abstract class BlockCipher {

    public static void reverse(final int[] values)
    {
        for (int i = 0; i < values.length / 2; i++)
        {
            final int temp = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = temp;
        }
    }
    public static void encryptBlock(final int left, final int right,
                                    final boolean forward, final int rounds,
                                    final int[] keys, final int[][] tables,
                                    final int[] result)
    {
        int v, w, t;
        v = left;
        w = right;
        // keys are used in reverse order for the other direction
        if (!forward)
            reverse(keys);

        for (int i = 0; i < rounds; i++)
        {
            t = v ^ keys[i];
            w = w ^ (((tables[0][(t >>> 24) & 0xff] + tables[1][(t >>> 16) & 0xff]) ^ tables[2][(t >>> 8) & 0xff]) + tables[3][t & 0xff]);
            v = w;
            w = t;
        }

        v = v ^ keys[keys.length - 2];
        w = w ^ keys[keys.length - 1];

        if (!forward)
            reverse(keys);
        result[0] = w;
        result[1] = v;
    }
}
