/*
 * Adapts a NativeBuffer to BufferedMemory, routing each call through NativeBuffer's dispatch
 * selectors. position returns peekIndex, baseOffset uses selector 1, and slice uses selector 2,
 * which forwards to selector 3. The current time passed as dispatch's last argument never changes
 * which branch runs. The static counters here are separate from NativeBuffer's.
 */
package util.device;

final class OffsetSegment extends BufferedMemory {

  private static int tempState;
  private static int stateBits = 1;
  final NativeBuffer buffer;

  public OffsetSegment(NativeBuffer nativeBuffer) {
    this.buffer = nativeBuffer;
  }

  @Override
  public int position() {
    int i = stateBits + 119;
    tempState = i % 128;
    int i1 = i % 2;
    // peekIndex calls limitCode, whose only returned value is 157.
    int peekIndex = NativeBuffer.peekIndex(this.buffer);
    int i3 = stateBits;
    tempState = ((i3 & 0x61) + (i3 | 0x61)) % 128;
    return peekIndex;
  }

  @Override
  public int baseOffset() {
    int i = stateBits;
    int i1 = (i ^ 0x5f | i & 0x5f) << 1;
    int i2 = -(0x5f & ~i | i & ~0x5f);
    int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
    tempState = i3 % 128;
    if (i3 % 2 != 0) {
      ((Integer) NativeBuffer.dispatch(new Object[]{this.buffer}, 1052264749, -1052264748, (int) System.currentTimeMillis())).intValue();
      throw null;
    }
    // The constants sum to 1, so dispatch runs dispatchWrite and yields cursorCode's 128 or 29163.
    int readCount = ((Integer) NativeBuffer.dispatch(new Object[]{this.buffer}, 1052264749, -1052264748, (int) System.currentTimeMillis()))
            .intValue();
    int i4 = tempState;
    int i5 = i4 & 0x3d;
    int i6 = -(-(i4 ^ 0x3d | i5));
    stateBits = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
    return readCount;
  }

  @Override
  public BufferedMemory.NativeMemory slice(long j) {
    int i = stateBits + 91;
    tempState = i % 128;
    // The constants sum to 2. dispatchSlice then re-enters dispatch with selector 3, so the
    // returned block holds j XOR 0x7f31bde0.
    return (BufferedMemory.NativeMemory) (i % 2 != 0
            ? NativeBuffer.dispatch(new Object[]{this.buffer, Long.valueOf(j)}, -1719222359, 1719222361, (int) System.currentTimeMillis())
            : NativeBuffer.dispatch(new Object[]{this.buffer, Long.valueOf(j)}, -1719222359, 1719222361, (int) System.currentTimeMillis()));
  }
}
