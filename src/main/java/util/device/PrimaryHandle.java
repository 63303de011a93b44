/*
 * Adapts a NativeChannel3 to BufferedMemory for the primary data buffer. position returns
 * flagValueOf, which only ever yields 129 or throws. baseOffset returns primaryOffsetOf, dispatch
 * sum 0, which gives 104. slice returns encodeLong's byte-mixed native copy of the value. The
 * class's own static counters are stepped around each call but never change what is returned.
 */
package util.device;

import com.bbpos.bbdevice.Y2;

final class PrimaryHandle extends BufferedMemory {
    private static int seqB = 1;
    private static int seqA;
    final NativeChannel3 channel;

    public PrimaryHandle(NativeChannel3 channel) {
        this.channel = channel;
    }

    @Override
    public int position() {
        int i = seqB;
        seqA = Y2.d(i & 0x2c, i | 0x2c, 1, 128);
        int i1 = NativeChannel3.flagValueOf(channel);
        int i2 = seqA;
        int i3 = i2 ^ 0x67;
        int i4 = (i2 & 0x67 | i3) << 1;
        int i5 = -i3;
        // i4 + i5 equals 2 * (i2 | 0x67) - (i2 ^ 0x67), which is seqA + 103.
        seqB = ((i4 & i5) + (i4 | i5)) % 128;
        return i1;
    }

    @Override
    public int baseOffset() {
        int i = seqA;
        int i1 = (i ^ 0x36) + ((i & 0x36) << 1);
        // ~x + 2x equals x - 1, so seqB becomes (seqA + 54 - 1) % 128.
        seqB = (~i1 + (i1 << 1)) % 128;
        int i2 = NativeChannel3.primaryOffsetOf(channel);
        int i3 = seqB;
        seqA = Y2.C(i3 ^ 0x53, ~((i3 & 0x53) << 1), 1, 128);
        return i2;
    }

    @Override
    public BufferedMemory.NativeMemory slice(long value) {
        int i = seqB;
        int i1 = i & 0x4d;
        seqA = Y2.C((i ^ 0x4d | i1) << 1, ~-((i | 0x4d) & ~i1), 1, 128);
        BufferedMemory.NativeMemory memory = NativeChannel3.encodeLongOf(channel, value);
        int i2 = seqA;
        int i3 = i2 ^ 0x11;
        int i4 = (i2 & 0x11 | i3) << 1;
        int i5 = -i3;
        // Uses the same reduction with 0x11, so seqB becomes seqA + 17.
        seqB = (((i4 | i5) << 1) - (i4 ^ i5)) % 128;
        return memory;
    }
}
