/*
 * Adapts a NativeChannel3 to BufferedMemory for the channel's byte buffer. position returns
 * advanceCursorOf, which is 175, and baseOffset returns peekNextOf, which is 152 and is the same
 * offset writeBytes and readBytes use. slice goes through allocateLongHandleOf, which dispatch
 * routes to its byte-mixing case 4. Both of the first two can throw a NullPointerException,
 * depending on the parity of NativeChannel3's shared counters.
 */
package util.device;

final class BufferHandle extends BufferedMemory {
    private static int seqA;
    private static int seqB = 1;
    final NativeChannel3 channel;

    public BufferHandle(NativeChannel3 channel) {
        this.channel = channel;
    }

    @Override
    public int position() {
        int i = seqA;
        int i1 = i & 0x11;
        int i2 = -(-(i ^ 0x11 | i1));
        // Reduces to seqA + 17, because 2 * (i | k) - (i ^ k) equals i + k. The parity in i4 is
        // not used.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        seqB = i3 % 128;
        int i4 = i3 % 2;
        return NativeChannel3.advanceCursorOf(channel);
    }

    @Override
    public int baseOffset() {
        int i = seqB;
        int i1 = i & ~0x67 | ~i & 0x67;
        int i2 = (i & 0x67) << 1;
        // i3 reduces to seqB + 103. An odd result still makes the peek and then throws a
        // NullPointerException. Example: the starting seqB of 1 gives 104, which is even, so the
        // peekNextOf value is returned.
        int i3 = (i1 & i2) + (i2 | i1);
        seqA = i3 % 128;
        int i4 = i3 % 2;
        NativeChannel3 owner = channel;
        if (i4 != 0) {
            NativeChannel3.peekNextOf(owner);
            throw null;
        }
        int i5 = NativeChannel3.peekNextOf(owner);
        int i6 = seqB;
        int i7 = i6 & 0x21;
        int i8 = i6 ^ 0x21 | i7;
        seqA = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
        return i5;
    }

    @Override
    public BufferedMemory.NativeMemory slice(long value) {
        int i = seqA;
        int i1 = i & 0x79;
        // ~-x equals x - 1, so the expression collapses to seqA + 121.
        int i2 = ((i ^ 0x79 | i1) << 1) - ~-((i | 0x79) & ~i1) - 1;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        return NativeChannel3.allocateLongHandleOf(channel, value);
    }
}
