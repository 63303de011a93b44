/*
 * Adapts a NativeBuffer to BufferedMemory. position returns peekStatus, baseOffset returns
 * peekLimit, and slice dispatches with selector 5, which scrambles the address bytes through
 * encodeLong. Its static counters are separate from those of NativeBuffer and the other segments.
 */
package util.device;

import com.bbpos.bbdevice.Y2;

final class ReadSegment extends BufferedMemory {

  private static int stateBits;
  private static int tempState = 1;
  final NativeBuffer buffer;

  public ReadSegment(NativeBuffer nativeBuffer) {
    this.buffer = nativeBuffer;
  }

  @Override
  public int position() {
    int i = tempState;
    int i1 = i & 0x29;
    int i2 = (i ^ 0x29 | i1) << 1;
    int i3 = -((i | 0x29) & ~i1);
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    stateBits = i4 % 128;
    int i5 = i4 % 2;
    // peekStatus reaches stateCode, which returns 143 on every call.
    int peekStatus = NativeBuffer.peekStatus(this.buffer);
    int i7 = tempState;
    int i8 = (i7 ^ 0xb | i7 & 0xb) << 1;
    int i9 = -(~i7 & 0xb | i7 & ~0xb);
    int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
    stateBits = i10 % 128;
    if (i10 % 2 != 0) {
      throw null;
    }
    return peekStatus;
  }

  @Override
  public int baseOffset() {
    int i = stateBits;
    tempState = ((i ^ 0x2f) + ((i & 0x2f) << 1)) % 128;
    // peekLimit returns markerValue's 104 when NativeBuffer's tempState + 123 is odd.
    int peekLimit = NativeBuffer.peekLimit(this.buffer);
    int i2 = tempState;
    int i3 = i2 & 0x13;
    int i4 = i2 ^ 0x13 | i3;
    stateBits = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
    return peekLimit;
  }

  @Override
  public BufferedMemory.NativeMemory slice(long j) {
    int i = tempState;
    stateBits = Y2.d(i & 0x60, i | 0x60, 1, 128);
    // -1640510111 + 1640510116 = 5, so dispatch calls dispatchRead, which passes j to encodeLong.
    // The time argument does not change the branch.
    BufferedMemory.NativeMemory nativeMemory = (BufferedMemory.NativeMemory) NativeBuffer.dispatch(new Object[]{this.buffer, Long.valueOf(j)}, -1640510111, 1640510116,
            (int) System.currentTimeMillis());
    int i1 = stateBits;
    int i2 = i1 & 7;
    tempState = Y2.C(i2, ~-(-(i1 ^ 7 | i2)), 1, 128);
    return nativeMemory;
  }
}
