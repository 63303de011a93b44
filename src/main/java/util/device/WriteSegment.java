/*
 * Adapts a NativeBuffer to BufferedMemory. position returns peekSize, guarded by a comparison
 * computed from this segment's identity hash. baseOffset returns peekFlags, and slice returns
 * sliceLong, which scrambles the address bytes through encodeMixed. The two static counters belong
 * to this class alone and are stepped modulo 128 around each delegated call.
 */
package util.device;

final class WriteSegment extends BufferedMemory {

  private static int tempState = 1;
  private static int stateBits;
  final NativeBuffer buffer;

  public WriteSegment(NativeBuffer nativeBuffer) {
    this.buffer = nativeBuffer;
  }

  @Override
  public int position() {
    stateBits = (tempState + 7) % 128;
    // peekSize calls tailValue, which yields 165 when NativeBuffer's tempState + 33 is odd and
    // 25110 when it is even. The value is fetched before the comparison below.
    int peekSize = NativeBuffer.peekSize(this.buffer);
    // Obfuscated arithmetic check on the instance hash; throws when it fails.
    int identityHashCode = System.identityHashCode(this);
    int i1 = ~identityHashCode;
    int i2 = ~(0x7d9fae41 ^ i1 | 0x7d9fae41 & i1);
    int i3 = 0x6da78b7f & i2;
    int i4 = (i2 | 0x6da78b7f) & ~i3 | i3;
    int i5 = ~(0x7d9fae41 & identityHashCode | 0x826051be & i1 | 0x826051be & identityHashCode);
    int i6 = -(-((i5 & i4 | i4 ^ i5) * -564));
    int i7 = 0xe60c32d6 & i6;
    int i8 = i6 ^ 0xe60c32d6 | i7;
    int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
    int i10 = 0xefe7dbff & i1 | 0x10182400 & identityHashCode;
    int i11 = identityHashCode & 0xefe7dbff;
    int i12 = ~(i11 & i10 | i10 ^ i11) * 1128;
    int i13 = i9 ^ i12;
    int i14 = (i12 & i9 | i13) << 1;
    int i15 = -i13;
    int i16 = 0x6da78b7f ^ i1;
    int i17 = i1 & 0x6da78b7f;
    int i18 = ~(i16 & i17 | i16 ^ i17);
    int i19 = 0x927875be & i18 | ~i18 & 0x6d878a41;
    int i20 = i18 & 0x6d878a41;
    int i21 = (i20 & i19 | i19 ^ i20) * 564 + ((i14 ^ i15) + ((i14 & i15) << 1));
    int identityHashCode1 = System.identityHashCode(this);
    int i22 = ~(0x6f1b2f61 ^ identityHashCode1 | 0x6f1b2f61 & identityHashCode1);
    int i23 = -(-((i22 & 0x9d06581b | (~i22 & 0x9d06581b | i22 & 0x62f9a7e4)) * 56));
    int i24 = 0x64cbe45c & i23;
    int i25 = -(-(i23 | 0x64cbe45c));
    int i26 = (i24 ^ i25) + ((i25 & i24) << 1);
    int i27 = i26 | 0xcee3e320;
    int i28 = (i27 << 1) - (~(0xcee3e320 & i26) & i27);
    int i29 = (identityHashCode1 | ~identityHashCode1) & ~identityHashCode1;
    int i30 = i29 & 0x62f9a7e4 | ~i29 & 0x9d06581b;
    int i31 = i29 & 0x9d06581b;
    int i32 = ~(i31 & i30 | i30 ^ i31);
    int i33 = 0x6f1b2f61 & i32;
    int i34 = (i32 | 0x6f1b2f61) & ~i33;
    int i35 = -(-((i34 & i33 | i34 ^ i33) * 56));
    int i36 = (i28 ^ i35 | i28 & i35) << 1;
    int i37 = -(i35 & ~i28 | ~i35 & i28);
    // Both sides come only from System.identityHashCode(this) and fixed constants, so for a given
    // object the outcome is the same on every call. peekSize is returned only when i21 is greater
    // than the right-hand side.
    if (i21 <= (i36 ^ i37) + ((i37 & i36) << 1)) {
      throw null;
    }
    return peekSize;
  }

  @Override
  public int baseOffset() {
    int i = stateBits;
    int i1 = (i ^ 0x3a) + ((i & 0x3a) << 1) - 1;
    tempState = i1 % 128;
    int i2 = i1 % 2;
    // peekFlags reaches flagCode, which returns 120 on every call.
    return NativeBuffer.peekFlags(this.buffer);
  }

  @Override
  public BufferedMemory.NativeMemory slice(long j) {
    int i = stateBits;
    int i1 = i & ~0x57 | ~i & 0x57;
    int i2 = -(-((i & 0x57) << 1));
    tempState = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    // sliceLong hands j to encodeMixed and returns a fresh block one native long wide.
    BufferedMemory.NativeMemory sliceLong = NativeBuffer.sliceLong(this.buffer, j);
    int i3 = tempState;
    int i4 = i3 & ~0x7d | ~i3 & 0x7d;
    int i5 = -(-((i3 & 0x7d) << 1));
    stateBits = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
    return sliceLong;
  }
}
