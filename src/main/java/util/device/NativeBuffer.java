/*
 * Owns four native memory segments plus one result segment and passes their buffers to a native
 * library call that yields an int. Construction runs dispatch with selector 0, which creates the
 * offset, read, length and write segments. Those segments call back into the static peek, slice
 * and dispatch methods here, which return small integer codes or long values scrambled into fresh
 * native blocks. Callers fill the segments with setSize, setLength, writeBytesAt, writeBytes and
 * writeInt, then call allocateHandle and finally releaseAll. The counters tempState and stateBits
 * are static and shared by all instances, so every branch chosen by their parity depends on
 * earlier calls anywhere.
 */
package util.device;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;
import util.reflect.LookupTable;
import util.core.text.CharCursor;

public final class NativeBuffer {
  /**
   * Byte table read by decodeBytes when it builds reflected method names; set by initStatics.
   */
  private static byte[] encodedStrings = null;
  private static int encodedKey = 0;
  /**
   * decodeState and decodeBits are stepped only inside decodeString.
   */
  private static int decodeState;
  private static int decodeBits;
  /**
   * Stepped modulo 128 by nearly every method here. Their parity chooses between branches and, in
   * several accessors, between two return values.
   */
  private static int tempState;
  private static int stateBits;
  /**
   * Passed with each character to the reflected transform in decodeString.
   */
  private static int seedValue;
  /**
   * The offset, read, length and write segments are created by dispatch's default branch. Each
   * wraps this buffer and is disposed and nulled by its own release method.
   */
  public BufferedMemory offsetSegment = null;
  public BufferedMemory readSegment = null;
  public BufferedMemory lengthSegment = null;
  public BufferedMemory writeSegment = null;
  /**
   * Created by allocateHandle to receive the native call's int result; cleared by releaseActive.
   */
  public BufferedMemory pendingSegment = null;

  static {
    // initStatics runs first, so the byte table exists before any decode in this class.
    initStatics();
    decodeState = 0;
    decodeBits = 1;
    tempState = 0;
    stateBits = 1;
    seedValue = -1359095095;
  }

  public NativeBuffer() {
    // The two constants sum to 0, which selects dispatch's default branch and builds the four
    // segments. The identity hash does not affect the branch.
    dispatch(new Object[]{this}, 217651692, -217651692, System.identityHashCode(this));
  }

  // Decodes an obfuscated string; the result is stored in out[0].
  private static void decodeString(int base, int length, boolean reverse, String encoded, int shift, Object[] out) {
    try {
      int i3 = decodeState + 83;
      decodeBits = i3 % 128;
      // With a null string, source is null, and the first character read with length above 0
      // throws NullPointerException, which the outer catch passes on.
      char[] source = (char[]) ((i3 % 2 == 0 ? encoded != null : encoded != null) ? encoded.toCharArray() : encoded);
      CharCursor cursor = new CharCursor();
      // decoded has exactly length slots. Characters of encoded beyond length are ignored, and a
      // shorter string fails with ArrayIndexOutOfBoundsException at its first missing index.
      char[] decoded = new char[length];
      cursor.index = 0;
      Throwable failure;
      decode:
      while (true) {
        // The loop ends only when cursor.index reaches length. Nothing in this method increments
        // it; progress comes only through the reflected call that receives the cursor.
        int index = cursor.index;
        if (index >= length) {
          // Rotates the chars left by shift through a copy. For length 5, "abcde" with shift 2
          // becomes "cdeab": the first two chars move to the end and the rest move to the front. A
          // shift larger than length makes arraycopy throw.
          if (shift > 0) {
            decodeState = (decodeBits + 19) % 128;
            cursor.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int tail = cursor.shift;
            System.arraycopy(copy, 0, decoded, length - tail, tail);
            int head = cursor.shift;
            System.arraycopy(copy, head, decoded, 0, length - head);
          }
          // Reversal runs after the rotation, so setting both options means rotate first, then
          // reverse.
          if (reverse) {
            char[] reversed = new char[length];
            cursor.index = 0;
            while (true) {
              int position = cursor.index;
              if (position >= length) {
                decodeState = (decodeBits + 83) % 128;
                decoded = reversed;
                break;
              }
              // Fills reversed from the end of decoded, so position 0 receives the last char.
              reversed[position] = decoded[length - position - 1];
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Map cache = LookupTable.pendingMap;
                // Reflected methods are cached in LookupTable.pendingMap under fixed integer keys,
                // so the class lookup and name building run only on a cache miss. Key 909439240 is
                // shared with the per-character cursor step below.
                Object method = cache.get(909439240);
                if (method == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class type = (Class) LookupTable.invokeWithCharIntInt((char) (fraction > 0.0F ? 1
                          : fraction == 0.0F ? 0 : -1),
                          18 - (android.os.Process.myPid() >> 22),
                          TextUtils.lastIndexOf("", '0') + 136);
                  byte b1 = (byte) 0;
                  byte b2 = (byte) b1;
                  Object[] name = new Object[1];
                  decodeBytes(b1, b2, (byte) b2, name);
                  // The method is looked up as public, taking two Object parameters, and is
                  // invoked statically with a null receiver.
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(909439240, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Any failure, including one raised inside the invoked method, leaves both loops
                // through the labelled break and is rethrown after the loop.
                failure = e;
                break decode;
              }
            }
          }
          out[0] = new String(decoded);
          return;
        }
        // Each char starts as base plus the source char, stored in both decoded and
        // cursor.current, before the reflected transform replaces it.
        char c = decoded[index] = (char) (base + (cursor.current = source[index]));
        int seed = seedValue;
        Map cache;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = (int) c;
          cache = LookupTable.pendingMap;
          Object method = cache.get(574454173);
          if (method == null) {
            Class type = (Class) LookupTable.invokeWithCharIntInt((char) (52760
                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    ImageFormat.getBitsPerPixel(0) + 16, 246 - (byte) KeyEvent.getModifierMetaStateMask());
            byte b1 = (byte) 0;
            byte b2 = (byte) b1;
            Object[] name = new Object[1];
            decodeBytes(b1, b2, (byte) (b2 + 1), name);
            String methodName = (String) name[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            // The lookup asks for two int parameters, and the result is cast to Character. A
            // method returning another type fails with ClassCastException, which ends the decode.
            method = type.getMethod(methodName, parameterTypes);
            cache.put(574454173, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        // The transformed char overwrites the provisional base-plus-source value.
        decoded[index] = charValue;
        try {
          Object[] args = new Object[2];
          args[1] = cursor;
          args[0] = cursor;
          Object method = cache.get(909439240);
          if (method == null) {
            Class type = (Class) LookupTable.invokeWithCharIntInt((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    18 - TextUtils.indexOf("", "", 0, 0), 135 - TextUtils.indexOf("", ""));
            byte b1 = (byte) 0;
            byte b2 = (byte) b1;
            Object[] name = new Object[1];
            decodeBytes(b1, b2, (byte) b2, name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
            cache.put(909439240, method);
          }
          ((Method) method).invoke(null, args);
          // continue skips the break below, so reaching that break means the cursor call failed.
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
      }
      // Reflection wraps exceptions from the invoked method in InvocationTargetException, so the
      // cause is thrown when present. A failure without a cause is thrown itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets checked throwables leave this method without a throws clause.
      throw rethrow(thrown);
    }
  }

  public static int peekSize(NativeBuffer nativeBuffer) {
    int i = stateBits + 19;
    tempState = i % 128;
    int i1 = i % 2;
    // tailValue gives 165 when tempState + 33 is odd and 25110 when it is even.
    return nativeBuffer.tailValue();
  }

  private int baseCode() {
    tempState = (stateBits + 117) % 128;
    // Returns 184 on every call; reached through peekMode.
    return 184;
  }

  public static int peekCount(NativeBuffer nativeBuffer) {
    stateBits = (tempState + 99) % 128;
    // sizeCode always returns 176, the same offset that readBytes and writeBytes use in the length
    // segment.
    int sizeCode = nativeBuffer.sizeCode();
    stateBits = (tempState + 33) % 128;
    return sizeCode;
  }

  public static int peekLimit(NativeBuffer nativeBuffer) {
    int i = tempState + 123;
    stateBits = i % 128;
    if (i % 2 == 0) {
      nativeBuffer.markerValue();
      throw null;
    }
    // markerValue always returns 104, reached here only when tempState + 123 is odd.
    return nativeBuffer.markerValue();
  }

  public static int peekStatus(NativeBuffer nativeBuffer) {
    stateBits = (tempState + 33) % 128;
    // stateCode returns 143 on every call.
    int stateCode = nativeBuffer.stateCode();
    tempState = (stateBits + 103) % 128;
    return stateCode;
  }

  public static int peekChecksum(NativeBuffer nativeBuffer) {
    int i = tempState + 95;
    stateBits = i % 128;
    int i1 = i % 2;
    Object[] args = new Object[1];
    Object result;
    if (i1 == 0) {
      args[0] = nativeBuffer;
      // The constants sum to 4, which selects dispatch's parity branch that yields 22055 or 205.
      // Both arms of the surrounding test make the same call.
      result = dispatch(args, -1023521213, 1023521217, System.identityHashCode(nativeBuffer));
    } else {
      args[0] = nativeBuffer;
      result = dispatch(args, -1023521213, 1023521217, System.identityHashCode(nativeBuffer));
    }
    // The unboxing relies on selector 4 producing an Integer, which that branch does in both of
    // its cases.
    int intValue = ((Integer) result).intValue();
    tempState = (stateBits + 51) % 128;
    return intValue;
  }

  public static int peekMode(NativeBuffer nativeBuffer) {
    stateBits = (tempState + 45) % 128;
    // baseCode returns 184 on every call.
    int baseCode = nativeBuffer.baseCode();
    stateBits = (tempState + 41) % 128;
    return baseCode;
  }

  private int markerValue() {
    tempState = ((stateBits = (tempState + 97) % 128) + 19) % 128;
    // The constant 104 is used as the write offset in writeInt.
    return 104;
  }

  public static int peekIndex(NativeBuffer nativeBuffer) {
    int i = tempState + 123;
    stateBits = i % 128;
    int i1 = i % 2;
    // limitCode returns 157 on every call that completes.
    int limitCode = nativeBuffer.limitCode();
    tempState = (stateBits + 61) % 128;
    return limitCode;
  }

  // The selector expression reduces to i + i2 and picks the operation to run.
  public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
    // i3 cancels out of the selector, so passing an identity hash or the current time never
    // changes the branch. For example, peekChecksum's -1023521213 and 1023521217 give 4.
    int i4 = ~i2;
    int i5 = i | i3;
    int selector = (i4 | i5) * 668 + ((i | ~(i3 | i4)) * 1336 + ((~i5 | i4) * -668 + (i2 * -667 + i * -1335)));
    Object result;
    // Selector map: 1 yields cursorCode; 2 re-enters dispatch as 3; 3 XORs objArr[1] with
    // 0x7f31bde0 into a new block; 4 picks 22055 or 205; 5 runs encodeLong. Every other value
    // builds the segments.
    if (selector != 1) {
      if (selector != 2) {
        if (selector != 3) {
          if (selector != 4) {
            if (selector != 5) {
              // The default branch builds the four segments for objArr[0] and overwrites any
              // segments already held in those fields.
              NativeBuffer nativeBuffer = (NativeBuffer) objArr[0];
              nativeBuffer.offsetSegment = new OffsetSegment(nativeBuffer);
              nativeBuffer.readSegment = new ReadSegment(nativeBuffer);
              nativeBuffer.lengthSegment = new LengthSegment(nativeBuffer);
              nativeBuffer.writeSegment = new WriteSegment(nativeBuffer);
              stateBits = (tempState + 109) % 128;
              result = null;
            } else {
              result = dispatchRead(objArr);
            }
          } else {
            int i6 = stateBits + 7;
            tempState = i6 % 128;
            // An odd stateBits + 7 gives 22055; an even one gives 205.
            result = i6 % 2 != 0 ? 22055 : 205;
          }
        } else {
          long longValue = ((Number) objArr[1]).longValue();
          // The block is one native long wide, which is eight bytes under JNA. Only the low 32
          // bits of the value change, because the mask's upper half is zero.
          Memory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
          memory.setLong(0L, longValue ^ 0x7f31bde0L);
          stateBits = (tempState + 63) % 128;
          result = memory;
        }
      } else {
        result = dispatchSlice(objArr);
      }
    } else {
      result = dispatchWrite(objArr);
    }
    return result;
  }

  private int tailValue() {
    // tempState is read before either counter is written, so the result depends only on the parity
    // of tempState + 33.
    int i = tempState;
    int i1 = i + 33;
    stateBits = i1 % 128;
    int i2 = i1 % 2 == 0 ? 25110 : 165;
    i += 31;
    stateBits = i % 128;
    return i2;
  }

  private int checksumCode() {
    // Makes the same selector-4 dispatch as peekChecksum, on this instance.
    return ((Integer) dispatch(new Object[]{this}, -1023521213, 1023521217, System.identityHashCode(this))).intValue();
  }

  public static int peekPosition(NativeBuffer nativeBuffer) {
    tempState = (stateBits + 101) % 128;
    // offsetCode gives 211 when stateBits + 101 is even and 30951 when it is odd.
    int offsetCode = nativeBuffer.offsetCode();
    tempState = (stateBits + 29) % 128;
    return offsetCode;
  }

  private int stateCode() {
    // Returns 143 whatever the counter state.
    stateBits = ((tempState = (stateBits + 103) % 128) + 45) % 128;
    return 143;
  }

  private int sizeCode() {
    stateBits = ((tempState = (stateBits + 119) % 128) + 51) % 128;
    // The constant 176 is used by readBytes and writeBytes as the byte offset inside the length
    // segment's memory.
    return 176;
  }

  private int offsetCode() {
    int i = stateBits + 101;
    tempState = i % 128;
    return i % 2 != 0 ? 30951 : 211;
  }

  private int flagCode() {
    // Returns 120 on every call; reached through peekFlags.
    tempState = (stateBits + 97) % 128;
    return 120;
  }

  public static int peekFlags(NativeBuffer nativeBuffer) {
    tempState = (stateBits + 99) % 128;
    int flagCode = nativeBuffer.flagCode();
    stateBits = (tempState + 51) % 128;
    return flagCode;
  }

  private void initSegments() {
    // Runs the same selector-0 dispatch as the constructor, replacing all four segment fields with
    // new segments.
    dispatch(new Object[]{this}, 217651692, -217651692, System.identityHashCode(this));
  }

  @Override
  public void finalize() {
    int i = stateBits + 23;
    tempState = i % 128;
    if (i % 2 != 0) {
      releaseAll();
      throw null;
    }
    // At garbage collection every segment goes through releaseAll. Fields already cleared by an
    // earlier releaseAll are skipped.
    releaseAll();
    tempState = (stateBits + 99) % 128;
  }

  private int limitCode() {
    int i = tempState + 21;
    int i1 = i % 128;
    stateBits = i1;
    // An odd tempState + 21 gives 157 and leaves i1 odd, so i1 + 79 is even and the method
    // returns. An even sum gives 29581 but makes i1 + 79 odd, and the method throws, so 157 is the
    // only value returned.
    int i2 = i % 2 == 0 ? 29581 : 157;
    i1 += 79;
    tempState = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return i2;
  }

  public static BufferedMemory.NativeMemory readBlock(NativeBuffer nativeBuffer, long j) {
    int i = stateBits + 45;
    tempState = i % 128;
    int i1 = i % 2;
    // encodeTimed scrambles j with its own starting key. The pending segment's slice uses this
    // path.
    BufferedMemory.NativeMemory encodeTimed = nativeBuffer.encodeTimed(j);
    tempState = (stateBits + 73) % 128;
    return encodeTimed;
  }

  private static Object dispatchRead(Object[] objArr) {
    NativeBuffer nativeBuffer = (NativeBuffer) objArr[0];
    long longValue = ((Number) objArr[1]).longValue();
    int i = stateBits + 69;
    tempState = i % 128;
    int i1 = i % 2;
    // objArr[1] may be any Number; its long value goes to encodeLong.
    return nativeBuffer.encodeLong(longValue);
  }

  private static Object dispatchWrite(Object[] objArr) {
    NativeBuffer nativeBuffer = (NativeBuffer) objArr[0];
    int i = tempState + 5;
    stateBits = i % 128;
    int i1 = i % 2;
    // cursorCode yields 128 or 29163, depending on counter parity.
    return nativeBuffer.cursorCode();
  }

  private int cursorCode() {
    int i = tempState + 45;
    stateBits = i % 128;
    // An even tempState + 45 gives 29163 and an odd one gives 128. writeBytesAt uses the result as
    // its write offset.
    return i % 2 == 0 ? 29163 : 128;
  }

  public void releaseActive() {
    int i = tempState;
    stateBits = (i + 85) % 128;
    BufferedMemory segment = pendingSegment;
    if (segment != null) {
      i += 35;
      stateBits = i % 128;
      // The field is cleared in finally, so even a failing dispose leaves pendingSegment null, and
      // a second call does nothing.
      try {
        segment.dispose();
      } finally {
        pendingSegment = null;
      }
      tempState = (stateBits + 75) % 128;
    }
  }

  public int allocateHandle() throws IOException {
    stateBits = (tempState + 25) % 128;
    // Each of the four segments must already have a native buffer. A null segment field throws
    // NullPointerException here instead of the IOException below.
    if (offsetSegment.getBuffer() != null) {
      tempState = (stateBits + 105) % 128;
      if (readSegment.getBuffer() != null) {
        stateBits = (tempState + 85) % 128;
        if (lengthSegment.getBuffer() != null) {
          tempState = (stateBits + 65) % 128;
          if (writeSegment.getBuffer() != null) {
            (pendingSegment = new BufferedMemory() {
              // These counters are private to the anonymous segment and separate from the
              // enclosing class's counters of the same names.
              private static int tempState = 1;
              private static int stateBits;

              @Override
              public int position() {
                int i = tempState;
                int i1 = i & 0x27;
                int i2 = (i | 0x27) & ~i1;
                int i3 = -(-(i1 << 1));
                int i4 = (i2 & i3) + (i2 | i3);
                stateBits = i4 % 128;
                int i5 = i4 % 2;
                // peekPosition gives 211 or 30951, depending on the enclosing class's counter
                // parity.
                int position = NativeBuffer.peekPosition(NativeBuffer.this);
                int i7 = tempState;
                int i8 = i7 & 0x53;
                int i9 = (i7 | 0x53) & ~i8;
                int i10 = i8 << 1;
                stateBits = ((i9 & i10) + (i9 | i10)) % 128;
                return position;
              }

              @Override
              public int baseOffset() {
                tempState = (stateBits + 9) % 128;
                // peekMode gives 184 on every call.
                int peekMode = NativeBuffer.peekMode(NativeBuffer.this);
                int i1 = stateBits;
                tempState = (((i1 | 0x17) << 1) - (i1 ^ 0x17)) % 128;
                return peekMode;
              }

              @Override
              public BufferedMemory.NativeMemory slice(long address) {
                int i = tempState;
                int i1 = (i ^ 3) + ((i & 3) << 1);
                stateBits = i1 % 128;
                int i2 = i1 % 2;
                // readBlock scrambles address through encodeTimed into a new block.
                BufferedMemory.NativeMemory block = NativeBuffer.readBlock(NativeBuffer.this, address);
                int i3 = tempState;
                stateBits = (((i3 | 0x4d) << 1) - (i3 ^ 0x4d)) % 128;
                return block;
              }
            }).reallocate(Native.getNativeSize(int.class), true);
            // The result buffer is passed first, followed by the offset, read, length and write
            // buffers in that order.
            NativeBridge.LIBRARY._U5h6mxDdJ7uVeL8upLwSZ5(pendingSegment.getBuffer(), offsetSegment.getBuffer(), readSegment.getBuffer(), lengthSegment.getBuffer(), writeSegment.getBuffer());
            int[] iArr = new int[1];
            // The first int in the result segment becomes the method's return value.
            pendingSegment.read(iArr, 1);
            return iArr[0];
          }
        }
      }
    }
    // Reached when any segment lacks a buffer. The message comes from decodeString with the
    // computed base, length and shift.
    int i = 262 - TextUtils.lastIndexOf("", '0', 0, 0);
    int length = Color.green(0) + 50;
    int shift = 14 - (ViewConfiguration.getEdgeSlop() >> 16);
    Object[] objArr = new Object[1];
    decodeString(i, length, false, "", shift, objArr);
    throw new IOException(((String) objArr[0]).intern());
  }

  public void releaseAll() {
    int i = tempState + 109;
    stateBits = i % 128;
    int i1 = i % 2;
    // Releases the offset, read, length and write segments, then the pending result segment. Each
    // release skips a null field. A dispose failure propagates from the first failing release, and
    // the later segments stay held.
    releaseOffset();
    releaseRead();
    releaseLength();
    releaseWrite();
    releaseActive();
  }

  public void writeInt(int i) {
    int i1 = tempState + 9;
    stateBits = i1 % 128;
    Memory memory;
    int offset;
    if (i1 % 2 == 0) {
      readSegment.reallocate(Native.getNativeSize(int.class) / 0, false);
      memory = readSegment.getMemory();
      offset = 1 >> markerValue();
    } else {
      // Resizes the read segment to one native int, then writes i at markerValue's offset of 104.
      readSegment.reallocate(Native.getNativeSize(int.class), false);
      memory = readSegment.getMemory();
      offset = markerValue();
    }
    memory.setInt(offset, i);
  }

  public static BufferedMemory.NativeMemory sliceLong(NativeBuffer nativeBuffer, long j) {
    tempState = (stateBits + 119) % 128;
    // encodeMixed scrambles j; WriteSegment.slice reaches it through here.
    BufferedMemory.NativeMemory encodeMixed = nativeBuffer.encodeMixed(j);
    tempState = (stateBits + 91) % 128;
    return encodeMixed;
  }

  public static BufferedMemory.NativeMemory sliceOf(NativeBuffer nativeBuffer, long j) {
    int i = stateBits + 31;
    tempState = i % 128;
    int i1 = i % 2;
    // encodeSimpleLong XORs j with 0x5bcde200 in a fresh block; LengthSegment.slice uses it.
    return nativeBuffer.encodeSimpleLong(j);
  }

  public void writeBytesAt(byte[] bArr) throws IOException {
    int i = tempState + 7;
    stateBits = i % 128;
    if (i % 2 == 0) {
      setSize(bArr.length);
      offsetSegment.getMemory().write(cursorCode() + 1, bArr, 1, bArr.length);
    } else {
      setSize(bArr.length);
      // setSize resizes the offset segment first. The bytes are then copied in at cursorCode's
      // offset, which is 128 or 29163 by counter parity. An empty array copies nothing.
      offsetSegment.getMemory().write(cursorCode(), bArr, 0, bArr.length);
    }
  }

  // Scrambles the bytes of the value with a rolling key.
  private BufferedMemory.NativeMemory encodeLong(long j) {
    Class<Long> longType;
    BufferedMemory.NativeMemory nativeMemory = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
    // Eight slots under JNA, one per byte of the long.
    byte[] bArr = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
    tempState = (stateBits + 25) % 128;
    int i = 0;
    for (int i1 = 0; i1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i1++) {
      int bitShift = i1 * 8;
      // Splits j little-endian, so slot 0 holds bits 0 to 7. For the top byte the signed right
      // shift pulls in sign bits, which the byte cast drops.
      bArr[i1] = (byte) (int) ((255L << bitShift & j) >> bitShift);
    }
    stateBits = (tempState + 109) % 128;
    // The constant's low byte, 0xA7, masks slot 0, so j = 0 gives 0xA7 there. Each next key is
    // multiplied by ~(b & 0xff), where b is read before the XOR, so later masks depend on earlier
    // input bytes.
    int key = 522528679;
    for (int i2 = 0; i2 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i2++) {
      byte b = bArr[i2];
      bArr[i2] = (byte) (b ^ (byte) (key & 0xff));
      Class<Integer> intType = int.class;
      int i3 = key << org.bouncycastle.jce.provider.a.o(intType, 8, i2);
      key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i2, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | i3)
              * ~(b & 0xff);
    }
    long j2 = 0L;
    for (; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
      tempState = (stateBits + 29) % 128;
      // Repacks little-endian. The & 0xff stops a negative byte from sign-extending over the
      // higher bits.
      j2 |= (long) (bArr[i] & 0xff) << i * 8;
    }
    // Written at offset 0 of a block exactly one long wide.
    nativeMemory.setLong(0L, j2);
    return nativeMemory;
  }

  public void setSize(int i) {
    int i1 = stateBits + 71;
    tempState = i1 % 128;
    if (i1 % 2 != 0) {
      // When stateBits + 71 is odd, the offset segment is reallocated to i plus one native byte.
      offsetSegment.reallocate(Native.getNativeSize(byte.class) + i, false);
    } else {
      BufferedMemory segment = offsetSegment;
      org.bouncycastle.jce.provider.a.k(byte.class, i, segment, true);
    }
  }

  public byte[] readBytes() throws IOException {
    int i = tempState + 71;
    stateBits = i % 128;
    if (i % 2 == 0 ? lengthSegment != null : lengthSegment != null) {
      // Copies available() bytes from offset sizeCode(), which is 176, the same offset writeBytes
      // writes at.
      int count = lengthSegment.available() / Native.getNativeSize(byte.class);
      byte[] bArr = new byte[count];
      lengthSegment.getMemory().read(sizeCode(), bArr, 0, count);
      stateBits = (tempState + 9) % 128;
      return bArr;
    }
    // Reached only when lengthSegment is null, for example after releaseLength or releaseAll.
    int base = android.os.Process.getGidForName("") + 266;
    int length = 38 - MotionEvent.axisFromString("");
    int shift = 37 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    Object[] objArr = new Object[1];
    decodeString(base, length, false, "", shift, objArr);
    throw new IOException(((String) objArr[0]).intern());
  }

  public void releaseRead() {
    int i = stateBits + 71;
    tempState = i % 128;
    if (i % 2 != 0 ? readSegment != null : readSegment != null) {
      // dispose runs in try and the field is cleared in finally, so it becomes null even when
      // dispose throws, and a repeat call skips it.
      try {
        readSegment.dispose();
      } finally {
        readSegment = null;
      }
      tempState = (stateBits + 71) % 128;
    }
    tempState = (stateBits + 99) % 128;
  }

  private BufferedMemory.NativeMemory encodeSimpleLong(long j) {
    BufferedMemory.NativeMemory nativeMemory = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
    // Only the low 32 bits change: j = 0 stores 0x5bcde200, and a second XOR with the same
    // constant restores j.
    nativeMemory.setLong(0L, j ^ 0x5bcde200L);
    tempState = (stateBits + 91) % 128;
    return nativeMemory;
  }

  // Scrambles the bytes of the value with a rolling key.
  private BufferedMemory.NativeMemory encodeMixed(long j) {
    Class<Long> longType;
    BufferedMemory.NativeMemory nativeMemory = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
    byte[] bArr = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
    int i = 0;
    int i1 = 0;
    while (i1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
      int bitShift = i1 * 8;
      bArr[i1] = (byte) (int) ((255L << bitShift & j) >> bitShift);
      i1++;
      stateBits = (tempState + 33) % 128;
    }
    // Uses the same per-byte XOR and key update as encodeLong, but starts from a different key.
    int key = 1578708444;
    for (int i3 = 0; i3 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i3++) {
      tempState = (stateBits + 21) % 128;
      byte b = bArr[i3];
      bArr[i3] = (byte) (b ^ (byte) (key & 0xff));
      Class<Integer> intType = int.class;
      int i4 = key << org.bouncycastle.jce.provider.a.o(intType, 8, i3);
      key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i3, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | i4)
              * ~(b & 0xff);
    }
    long j2 = 0L;
    while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
      int i3 = tempState + 9;
      stateBits = i3 % 128;
      if (i3 % 2 == 0) {
        j2 *= (long) (bArr[i] & 0x508a) >> (i >>> 96);
        i += 54;
        continue;
      }
      // On an odd tempState + 9, the byte is repacked little-endian as in encodeLong.
      j2 |= (long) (bArr[i] & 0xff) << i * 8;
      i++;
    }
    nativeMemory.setLong(0L, j2);
    return nativeMemory;
  }

  public void releaseWrite() {
    stateBits = (tempState + 15) % 128;
    BufferedMemory segment = writeSegment;
    if (segment != null) {
      try {
        // The field is cleared in finally whether or not dispose succeeds.
        segment.dispose();
      } finally {
        writeSegment = null;
      }
    }
    tempState = (stateBits + 35) % 128;
  }

  private static Object dispatchSlice(Object[] objArr) {
    NativeBuffer nativeBuffer = (NativeBuffer) objArr[0];
    long longValue = ((Number) objArr[1]).longValue();
    int i = tempState + 5;
    stateBits = i % 128;
    // The constants sum to 3, so this re-enters dispatch to XOR the value with 0x7f31bde0. Both
    // arms make the same call.
    BufferedMemory.NativeMemory nativeMemory = (BufferedMemory.NativeMemory) (i % 2 == 0
            ? dispatch(new Object[]{nativeBuffer, Long.valueOf(longValue)}, -2133420201, 2133420204, System.identityHashCode(nativeBuffer))
            : dispatch(new Object[]{nativeBuffer, Long.valueOf(longValue)}, -2133420201, 2133420204, System.identityHashCode(nativeBuffer)));
    stateBits = (tempState + 37) % 128;
    return nativeMemory;
  }

  public void writeBytes(byte[] bArr) throws IOException {
    int i = tempState + 41;
    stateBits = i % 128;
    if (i % 2 == 0) {
      setLength(bArr.length);
      lengthSegment.getMemory().write(0 / sizeCode(), bArr, 0, bArr.length);
    } else {
      setLength(bArr.length);
      // setLength sizes the length segment first. The bytes then go in at sizeCode's offset of
      // 176, where readBytes reads them back.
      lengthSegment.getMemory().write(sizeCode(), bArr, 0, bArr.length);
    }
    stateBits = (tempState + 49) % 128;
  }

  public void releaseOffset() {
    int i = stateBits + 89;
    tempState = i % 128;
    if (i % 2 != 0 ? offsetSegment != null : offsetSegment != null) {
      try {
        // The field is cleared in finally, so a failing dispose still leaves offsetSegment null.
        offsetSegment.dispose();
      } finally {
        offsetSegment = null;
      }
    }
    stateBits = (tempState + 21) % 128;
  }

  public void setLength(int i) {
    int i1 = stateBits + 23;
    tempState = i1 % 128;
    if (i1 % 2 != 0) {
      lengthSegment.reallocate(Native.getNativeSize(byte.class) % i, true);
    } else {
      BufferedMemory segment = lengthSegment;
      org.bouncycastle.jce.provider.a.k(byte.class, i, segment, true);
    }
    tempState = (stateBits + 119) % 128;
  }

  public static BufferedMemory.NativeMemory sliceCurrent(NativeBuffer nativeBuffer, long j) {
    // The constants sum to 5, so the result is encodeLong's scramble of j. The time value does not
    // affect the branch.
    return (BufferedMemory.NativeMemory) dispatch(new Object[]{nativeBuffer, Long.valueOf(j)}, -1640510111, 1640510116, (int) System.currentTimeMillis());
  }

  private BufferedMemory.NativeMemory sliceForThis(long j) {
    // Selector 3: a new block holding j XOR 0x7f31bde0.
    return (BufferedMemory.NativeMemory) dispatch(new Object[]{this, Long.valueOf(j)}, -2133420201, 2133420204, System.identityHashCode(this));
  }

  // Scrambles the bytes of the value with a rolling key.
  private BufferedMemory.NativeMemory encodeTimed(long j) {
    Class<Long> longType;
    BufferedMemory.NativeMemory nativeMemory = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
    byte[] bArr = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
    int i = 0;
    for (int i1 = 0; i1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i1++) {
      int bitShift = i1 * 8;
      bArr[i1] = (byte) (int) ((255L << bitShift & j) >> bitShift);
    }
    // Starting key for this variant. The split, per-byte XOR and little-endian repack match
    // encodeLong.
    int key = 1116275591;
    int i2 = 0;
    while (i2 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
      tempState = (stateBits + 71) % 128;
      byte b = bArr[i2];
      bArr[i2] = (byte) (b ^ (byte) (key & 0xff));
      Class<Integer> intType = int.class;
      int i3 = key << org.bouncycastle.jce.provider.a.o(intType, 8, i2);
      key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i2, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | i3)
              * ~(b & 0xff);
      i2++;
      stateBits = (tempState + 115) % 128;
    }
    long j2 = 0L;
    for (; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
      j2 |= (long) (bArr[i] & 0xff) << i * 8;
    }
    nativeMemory.setLong(0L, j2);
    stateBits = (tempState + 123) % 128;
    return nativeMemory;
  }

  public void releaseLength() {
    int i = tempState + 45;
    stateBits = i % 128;
    if (i % 2 == 0 ? lengthSegment != null : lengthSegment != null) {
      try {
        lengthSegment.dispose();
      } finally {
        // Cleared in finally, so later calls and releaseAll find null and skip the segment.
        lengthSegment = null;
      }
    }
    stateBits = (tempState + 73) % 128;
  }

  public static BufferedMemory.NativeMemory sliceWithTimestamp(NativeBuffer nativeBuffer, long j) {
    // Selector 2 forwards to selector 3, so the block holds j XOR 0x7f31bde0.
    return (BufferedMemory.NativeMemory) dispatch(new Object[]{nativeBuffer, Long.valueOf(j)}, -1719222359, 1719222361, (int) System.currentTimeMillis());
  }

  public static int readCount(NativeBuffer nativeBuffer) {
    // Selector 1: yields cursorCode's 128 or 29163.
    return ((Integer) dispatch(new Object[]{nativeBuffer}, 1052264749, -1052264748, (int) System.currentTimeMillis())).intValue();
  }

  private static void decodeBytes(byte b, int i, int i1, Object[] objArr) {
    // Builds 1 - 3i bytes. The first byte is 121 - 8*i1, and each later byte subtracts the next
    // entry of encodedStrings, read from index 4 - 2b onward.
    int length = 1 - i * 3;
    byte[] source = encodedStrings;
    int index = 3 - b * 2;
    int value = 121 - i1 * 8;
    byte[] bArr = new byte[length];
    int position;
    if (source == null) {
      position = 0;
      value = -index + value;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      bArr[position] = (byte) value;
      if (next == length) {
        // String(byte[], int) uses each byte as a char's low eight bits, with the given high byte,
        // here 0.
        objArr[0] = new String(bArr, 0);
        return;
      }
      index++;
      byte delta = source[index];
      position = next;
      value = -delta + value;
    }
  }

  public static void initStatics() {
    // Runs from the static initializer, before the counters are assigned.
    encodedStrings = new byte[]{};
    encodedKey = 140;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked Throwable be thrown without declaring it. The method
    // never returns normally, so callers write throw rethrow(...).
    throw (T) thrown;
  }
}
