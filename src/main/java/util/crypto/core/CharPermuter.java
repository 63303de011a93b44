package util.crypto.core;

public abstract class CharPermuter
{
    public static int scratchA;
    public static int scratchB;
    public static final Object lock = new Object();

    // Moves up to four chars whose bit in bits equals test to the front, the rest follow in order.
    public static char[] permute(final long bits, final char[] data, final int test)
    {
        final int length = data.length;
        final char[] out = new char[length];
        int writeIdx = 0;
        int overflowIdx = 4;

        for (int i = 0; i < data.length; i++)
        {
            if (((bits >>> i) & 1L) == test && writeIdx < 4 || overflowIdx >= length)
            {
                out[writeIdx++] = data[i];
            }
            else
            {
                out[overflowIdx++] = data[i];
            }
        }

        return out;
    }
}
