/*
 * Adapts a NativeChannel3 to BufferedMemory for a single native int. position returns
 * intPositionOf, which dispatch sum 3 makes 113. baseOffset makes the dispatch sum-1 call, which
 * reaches readAuxValue and nextPosition and returns 80. slice returns allocateLongBufferOf's
 * native copy of the value XORed with 0x3da25568.
 */
package util.device;

import com.bbpos.bbdevice.Y2;

final class IntHandle extends BufferedMemory {
    private static int seqA;
    private static int seqB = 1;
    final NativeChannel3 channel;

    public IntHandle(NativeChannel3 channel) {
        this.channel = channel;
    }

    @Override
    public int position() {
        int i = seqB;
        seqA = Y2.d(i ^ 0x68, (i & 0x68) << 1, 1, 128);
        int i1 = NativeChannel3.intPositionOf(channel);
        int i2 = seqB;
        seqA = ((i2 & 0x33) + (i2 | 0x33)) % 128;
        return i1;
    }

    @Override
    public int baseOffset() {
        int i = seqA;
        // i1 reduces to seqA + 47. An even sum runs the same dispatch and then throws a
        // NullPointerException. Example: the starting seqA of 0 gives 47, which is odd, so the
        // value is returned.
        int i1 = (i ^ 0x2f) + ((i & 0x2f) << 1);
        seqB = i1 % 128;
        if (i1 % 2 == 0) {
            ((Integer) NativeChannel3.dispatch(new Object[]{channel}, 950832171, -950832170, (int) System.currentTimeMillis())).intValue();
            throw null;
        }
        return ((Integer) NativeChannel3.dispatch(new Object[]{channel}, 950832171, -950832170, (int) System.currentTimeMillis()))
                .intValue();
    }

    @Override
    public BufferedMemory.NativeMemory slice(long value) {
        int i = seqA + 9;
        seqB = i % 128;
        int i1 = i % 2;
        BufferedMemory.NativeMemory memory = NativeChannel3.allocateLongBufferOf(channel, value);
        int i2 = seqA;
        // Reduces to seqA + 49. This is the same add-by-bits pattern used throughout these
        // handles.
        seqB = (((i2 | 0x31) << 1) - (i2 ^ 0x31)) % 128;
        return memory;
    }
}
