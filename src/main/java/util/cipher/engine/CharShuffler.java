package util.cipher.engine;

/**
 * Reorders a character array according to the bits of a seed value.
 * <p>
 * Characters whose seed bit selects them fill the first four slots of the
 * result; all others are written from index four onwards.
 * </p>
 */
public abstract class CharShuffler
{
    // Counters updated on every call; their parity picks between equivalent branches.
    public static int lastState;
    public static int nextState = 1;

    /**
     * Builds a reordered copy of the given characters.
     *
     * @param state the seed whose bits select which characters go to the front
     * @param chars the characters to reorder
     * @return a new array of the same length holding the reordered characters
     */
    public static char[] shuffleChars(long state, char[] chars)
    {
        int last = lastState;
        // Equals last + 0x5b; only its parity and its low seven bits are kept in nextState.
        int step = (last ^ 0x5b) + ((last & 0x5b) << 1);
        nextState = step % 128;
        char[] result;
        int tailIndex;
        int sourceIndex;
        if (step % 2 == 0)
        {
            result = new char[chars.length];
            tailIndex = 4;
            sourceIndex = 1;
        } else
        {
            result = new char[chars.length];
            sourceIndex = 0;
            tailIndex = 4;
        }
        int headIndex = sourceIndex;
        int advanced;
        // The update adds 0x76 and then 0xffffff8b, which is -117 as an int, so sourceIndex grows
        // by exactly one per pass.
        for (; sourceIndex < chars.length; sourceIndex = ((advanced | 0xffffff8b) << 1) - (advanced ^ 0xffffff8b))
        {
            int next = nextState;
            int selectStep = (next & 0xb) + (next | 0xb);
            int selectState = selectStep % 128;
            lastState = selectState;
            // The tail-full test is ORed in last. Once tailIndex reaches the end, every remaining
            // character goes to the front whatever its seed bit. With four or fewer chars,
            // tailIndex starts at or past the end, so every visited character goes to the front in
            // source order.
            if ((selectStep % 2 != 0 ? state >> sourceIndex == 0L : (state >>> sourceIndex & 1L) == 1L) && headIndex < 4 || tailIndex >= result.length)
            {
                result[headIndex] = chars[sourceIndex];
                headIndex++;
                nextState = (((selectState | 0x29) << 1) - (selectState ^ 0x29)) % 128;
            } else
            {
                int tailStep = ((next | 0x27) << 1) - (next ^ 0x27);
                lastState = tailStep % 128;
                if (tailStep % 2 != 0)
                {
                    result[tailIndex] = chars[sourceIndex];
                    int shifted = (tailIndex ^ 0x58) + ((tailIndex & 0x58) << 1);
                    tailIndex = (shifted ^ 0xffffffab) + ((shifted & ~0x54) << 1);
                } else
                {
                    result[tailIndex] = chars[sourceIndex];
                    tailIndex += 80;
                    tailIndex = ((tailIndex | 0xffffffb1) << 1) - (tailIndex ^ 0xffffffb1);
                }
            }
            advanced = (sourceIndex ^ 0x76) + ((sourceIndex & 0x76) << 1);
        }

        // An empty input skips the loop and returns an empty array.
        return result;
    }
}
