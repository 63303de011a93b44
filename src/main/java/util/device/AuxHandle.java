/*
 * Adapts a NativeChannel3 to the BufferedMemory contract. position returns the channel's
 * hashValueOf result, which is 189, and baseOffset returns ordinalFlagOf, which is 14780 or 152
 * depending on parity. slice returns the byte-mixed native copy that encodeLongPacked builds. The
 * class's own static seqA and seqB are stepped around each call but never feed the returned
 * values.
 */
package util.device;

import com.bbpos.bbdevice.Y2;

final class AuxHandle extends BufferedMemory {
    private static int seqB = 1;
    private static int seqA;
    final NativeChannel3 channel;

    public AuxHandle(NativeChannel3 channel) {
        this.channel = channel;
    }

    @Override
    public int position() {
        int i = seqB;
        int i1 = i & ~3 | ~i & 3;
        int i2 = -(-((i & 3) << 1));
        // The bit expression reduces to seqB + 3: i1 is i ^ 3, i2 is (i & 3) << 1, and (a & b) +
        // (a | b) equals a + b. The starting seqB of 1 therefore gives seqA = 4.
        seqA = ((i1 & i2) + (i2 | i1)) % 128;
        int i3 = NativeChannel3.hashValueOf(channel);
        seqB = (seqA + 73) % 128;
        return i3;
    }

    @Override
    public int baseOffset() {
        int i = seqA;
        int i1 = i & 0x27;
        // Reduces to seqA + 39, since ((i | k) << 1) - (i ^ k) equals i + k. The parity in i3 is
        // computed but not used.
        int i2 = ((i ^ 0x27 | i1) << 1) - ((i | 0x27) & ~i1);
        seqB = i2 % 128;
        int i3 = i2 % 2;
        int i4 = NativeChannel3.ordinalFlagOf(channel);
        int i5 = seqA;
        int i6 = i5 & 0x1f;
        int i7 = i5 ^ 0x1f | i6;
        seqB = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
        return i4;
    }

    @Override
    public BufferedMemory.NativeMemory slice(long value) {
        int i = seqA;
        // -2 - ~x equals x - 1, so seqB becomes (seqA + 83) % 128.
        seqB = (-2 - ~(((i | 0x54) << 1) - (i ^ 0x54))) % 128;
        BufferedMemory.NativeMemory memory = NativeChannel3.encodeLongPackedOf(channel, value);
        int i1 = seqA;
        seqB = Y2.C(i1 & 0x2b, ~-(-(i1 | 0x2b)), 1, 128);
        return memory;
    }
}
