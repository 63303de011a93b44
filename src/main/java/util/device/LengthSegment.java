/*
 * Adapts a NativeBuffer to the BufferedMemory interface. position returns the owner's selector-4
 * dispatch result, baseOffset returns peekCount, and slice returns sliceOf, which XORs the address
 * with 0x5bcde200 into a new block. The static counters tempState and stateBits belong to this
 * class alone and are stepped modulo 128 around each delegated call.
 */
package util.device;

import com.bbpos.bbdevice.Y2;

final class LengthSegment extends BufferedMemory {

  private static int tempState = 1;
  private static int stateBits;
  final NativeBuffer buffer;

  public LengthSegment(NativeBuffer nativeBuffer) {
    this.buffer = nativeBuffer;
  }

  @Override
  public int position() {
    int i = tempState;
    int i1 = i & 0x27;
    int i2 = (i ^ 0x27 | i1) << 1;
    int i3 = -((i | 0x27) & ~i1);
    int i4 = (i2 & i3) + (i3 | i2);
    stateBits = i4 % 128;
    int i5 = i4 % 2;
    NativeBuffer owner = this.buffer;
    if (i5 != 0) {
      NativeBuffer.peekChecksum(owner);
      throw null;
    }
    // peekChecksum dispatches with constants that sum to 4. The result is 22055 or 205, depending
    // on the parity of NativeBuffer's own counter.
    int peekChecksum = NativeBuffer.peekChecksum(owner);
    int i7 = stateBits;
    tempState = com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.c.h(i7 & 0x6c,
            i7 | 0x6c, -1, 128);
    return peekChecksum;
  }

  @Override
  public int baseOffset() {
    int i = tempState;
    int i1 = i ^ 0x5b;
    int i2 = -(-((i & 0x5b) << 1));
    int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
    stateBits = i3 % 128;
    int i4 = i3 % 2;
    // peekCount reaches sizeCode, which returns 176 on every call.
    return NativeBuffer.peekCount(this.buffer);
  }

  @Override
  public BufferedMemory.NativeMemory slice(long j) {
    int i = stateBits;
    int i1 = i | 0x4b;
    tempState = Y2.C(i1 << 1, ~-(~(i & 0x4b) & i1), 1, 128);
    // sliceOf hands j to encodeSimpleLong, so the block holds j with its low 32 bits flipped by
    // 0x5bcde200.
    BufferedMemory.NativeMemory sliceOf = NativeBuffer.sliceOf(this.buffer, j);
    int i2 = tempState;
    stateBits = Y2.d(i2 & 0xe, i2 | 0xe, 1, 128);
    return sliceOf;
  }
}
