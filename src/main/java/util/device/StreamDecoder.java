/*
 * Wraps five native memory buffers for key, IV, data, tag and result, and passes the first four to
 * a native library call in readInt, which leaves a single int in the result buffer that is then
 * read back. writeBytes fills the key buffer, writeInt the IV buffer and writeIv the data buffer;
 * readBytes copies the data buffer out. Each buffer is an anonymous BufferedMemory whose position,
 * baseOffset and slice hooks forward to static helpers that either return fixed ints or wrap a
 * masked long in a fresh native block. Static counters such as currentState and nextState are
 * stepped modulo 128 by most methods and are shared by every instance; their parity picks between
 * branches. Failure paths build their IOException message through decodeBuffer, and close, also
 * run from finalize, disposes every buffer and clears its field.
 */
package util.device;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;
import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import util.internal.decode.DecodeState;
import util.internal.loader.ClassResolver;

public final class StreamDecoder {
  /**
   * Byte deltas that decodeMethodName walks to build reflective method names; assigned here only
   * by initNameTable, which the static initializer runs.
   */
  private static byte[] nameTable;
  private static int nameSeed;
  /**
   * Source of 16-bit deltas that decodeBuffer reads only when byteTable is null.
   */
  private static short[] shortTable;
  /**
   * lastMarker and flagState are modulo-128 counters used by decodeBuffer; each step adds an odd
   * constant, and the parity of the sum selects a branch.
   */
  private static int lastMarker;
  private static int flagState;
  /**
   * nextState and currentState are the shared counter pair: most methods set one from the other
   * plus a constant modulo 128. Because they are static, every instance and every buffer hook
   * advances the same pair.
   */
  private static int nextState;
  private static int currentState;
  /**
   * keyA, keyB and keyC feed decodeBuffer's helpers: keyB goes with start to the length lookup,
   * keyA goes with offset to the position lookup and into table indices, and keyC goes to the
   * character-seeding helper.
   */
  private static int keyA;
  private static int keyB;
  private static int keyC;
  private static byte[] byteTable;
  /**
   * Created by initStreams in the constructor; each close method disposes one of them and sets its
   * field to null, so a null field means that buffer has been released. resultStream stays null
   * until readInt passes its checks.
   */
  public BufferedMemory keyStream = null;
  public BufferedMemory ivStream = null;
  public BufferedMemory dataStream = null;
  public BufferedMemory tagStream = null;
  public BufferedMemory resultStream = null;

  static {
    // Set to 0 here, but initNameTable on the next line overwrites it with 43, so the masks
    // nameSeed & 0x1c and nameSeed & 5 in decodeBuffer give 8 and 1.
    nameSeed = 0;
    initNameTable();
    lastMarker = 0;
    flagState = 1;
    nextState = 0;
    currentState = 1;
    keyA = 2049810248;
    keyB = 1487698775;
    keyC = -2123013940;
    byteTable = new byte[]{};
  }

  /**
   * Builds the four input buffers; resultStream is created later, by readInt.
   */
  public StreamDecoder() {
    initStreams();
  }

  // Decodes an obfuscated string into out[0]; helper methods are looked up reflectively and cached.
  private static void decodeBuffer(int start, short shift, int seed, int offset, byte mask, Object[] out) {
    // Works in three phases inside the labelled block. It first gets a length from a reflective
    // (int, int) helper called with start and keyB, then may replace that length with a value read
    // from byteTable, and finally emits length characters, each derived from the one before. Any
    // Throwable from a reflective call is stored in failure and exits the block, so it can be
    // unwrapped after it.
    try {
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int key = keyB;
      Throwable failure;
      decode: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = start;
          // ClassResolver.methodCache maps a fixed integer key to a resolved Method, so class
          // resolution and name decoding run only on the first lookup of that key. The same key,
          // -1182005334, is reused by the two position lookups further down.
          Map map = ClassResolver.methodCache;
          Object method = map.get(-1182005334);
          if (method == null) {
            // The target class is chosen by ClassResolver from a char and two ints computed from
            // platform calls. The method is then found by its decoded name and two int parameters.
            Class type = (Class) ClassResolver.resolve((char) Color.alpha(0),
                25 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                187 - View.resolveSizeAndState(0, 0, 0));
            byte first = (byte) (nameSeed & 0x1c);
            byte second = (byte) 0;
            Object[] name = new Object[1];
            // decodeMethodName writes the name into name[0]; with count 0 it produces a single
            // character.
            decodeMethodName(first, second, (byte) second, name);
            String methodName = (String) name[0];
            Class[] types = new Class[2];
            types[1] = types[0] = int.class;
            method = type.getMethod(methodName, types);
            map.put(-1182005334, method);
          }
          // The helper is static, so invoke takes null as its receiver. A null return would throw
          // NullPointerException on unboxing, and that exception is caught below like any other
          // failure.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        int flag;
        // A length of -1 takes the byteTable path only when flagState + 41 is even; every other
        // length leaves flag at 0 and skips it.
        if (length == -1) {
          int next = flagState + 41;
          lastMarker = next % 128;
          if (next % 2 == 0) {
            flag = 1;
          } else {
            flag = 0;
          }
        } else {
          flag = 0;
        }
        if (flag == 1) {
          // Each byte of byteTable is passed through a reflective int-to-Byte helper into a new
          // array, leaving byteTable itself unchanged; an empty table yields an empty copy.
          byte[] table = byteTable;
          if (table != null) {
            int size = table.length;
            byte[] converted = new byte[size];
            for (int index = 0; index < size; index++) {
              flagState = (lastMarker + 61) % 128;
              byte value = table[index];
              byte result;
              try {
                Object[] args = {(int) value};
                Map map = ClassResolver.methodCache;
                Object method = map.get(2007600645);
                if (method == null) {
                  char id = (char) (60054 - View.MeasureSpec.getMode(0));
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class type = (Class) ClassResolver.resolve(id,
                      (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17,
                      (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 348);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeMethodName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class);
                  map.put(2007600645, method);
                }
                result = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              converted[index] = result;
            }
            lastMarker = (flagState + 103) % 128;
            table = converted;
          }
          // table is non-null here whenever byteTable was, so the shortTable branch below runs
          // only when byteTable is null.
          if (table != null) {
            int next = flagState + 89;
            lastMarker = next % 128;
            int mixed;
            // Both branches resolve a position from offset and keyA through the same cached (int,
            // int) helper, read one byte of byteTable at that position and mix it with keyB. Only
            // the arithmetic differs between them.
            if (next % 2 != 0) {
              byte[] source = byteTable;
              int indexKey = keyA;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = indexKey;
                args[0] = offset;
                Map map = ClassResolver.methodCache;
                Object method = map.get(-1182005334);
                if (method == null) {
                  Class type = (Class) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""),
                      24 - TextUtils.indexOf("", '0', 0, 0),
                      187 - View.MeasureSpec.makeMeasureSpec(0, 0));
                  byte first = (byte) (nameSeed & 0x1c);
                  byte second = (byte) 0;
                  Object[] name = new Object[1];
                  decodeMethodName(first, second, (byte) second, name);
                  String methodName = (String) name[0];
                  Class[] types = new Class[2];
                  types[1] = types[0] = int.class;
                  method = type.getMethod(methodName, types);
                  map.put(-1182005334, method);
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              mixed = (byte) (int) (source[position] * 3324282273157380914L)
                  << (int) (keyB & 0x2e22391d58ac7b32L);
            } else {
              byte[] source = byteTable;
              int indexKey = keyA;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = indexKey;
                args[0] = offset;
                Map map = ClassResolver.methodCache;
                Object method = map.get(-1182005334);
                if (method == null) {
                  char id = (char) Color.green(0);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class type = (Class) ClassResolver.resolve(id,
                      26 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                      187 - (android.os.Process.myTid() >> 22));
                  byte first = (byte) (nameSeed & 0x1c);
                  byte second = (byte) 0;
                  Object[] name = new Object[1];
                  decodeMethodName(first, second, (byte) second, name);
                  String methodName = (String) name[0];
                  Class[] types = new Class[2];
                  types[1] = types[0] = int.class;
                  method = type.getMethod(methodName, types);
                  map.put(-1182005334, method);
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              mixed = (byte) (int) (source[position] ^ 0x2e22391d58ac7b32L) + (int) (keyB ^ 0x2e22391d58ac7b32L);
            }
            // Narrowing to byte limits the new length to -128..127, so a negative result skips the
            // character loop.
            length = (byte) mixed;
          } else {
            // Casting keyA XOR the long constant back to int keeps only the constant's low 32
            // bits. The short read from the table is widened, mixed and then narrowed back to
            // short.
            length = (short) ((short) (int) (shortTable[offset + (int) (keyA ^ 0x2e22391d58ac7b32L)]
                ^ 0x2e22391d58ac7b32L) + (int) (keyB ^ 0x2e22391d58ac7b32L));
          }
        }
        // Only a positive length produces characters; otherwise nothing is appended and out[0]
        // gets the text of the untouched builder.
        if (length > 0) {
          int next = (flagState + 111) % 128;
          lastMarker = next;
          // Start index for the character walk: offset + length - 2 plus the int-narrowed keyA
          // term, plus 1 more when the byteTable path set flag. For example, with offset 10,
          // length 5 and a key term of 0, the index is 13, or 14 with flag set.
          int position = offset + length - 2 + (int) (keyA ^ 0x2e22391d58ac7b32L);
          int extra;
          if (flag != 0) {
            next += 23;
            flagState = next % 128;
            extra = 1;
          } else {
            extra = 0;
          }
          state.index = position + extra;
          int charKey = keyC;
          Object appended;
          try {
            // The helper takes (state, seed, keyC, builder). Its result is cast to StringBuilder,
            // and state.current, as the helper leaves it, is appended as the first character.
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = charKey;
            args[1] = seed;
            args[0] = state;
            Map map = ClassResolver.methodCache;
            Object method = map.get(1174900305);
            if (method == null) {
              Class type = (Class) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""),
                  TextUtils.indexOf("", "", 0) + 25,
                  187 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
              byte first = (byte) (nameSeed & 5);
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeMethodName(first, second, (byte) second, name);
              String methodName = (String) name[0];
              Class[] types = new Class[4];
              types[0] = Object.class;
              types[2] = types[1] = int.class;
              types[3] = Object.class;
              method = type.getMethod(methodName, types);
              map.put(1174900305, method);
            }
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;
          // This XOR copy of byteTable is only tested for null to set hasTable; the loop itself
          // reads from byteTable.
          byte[] table = byteTable;
          if (table != null) {
            int size = table.length;
            byte[] converted = new byte[size];
            for (int index = 0; index < size; index++) {
              converted[index] = (byte) (int) (table[index] ^ 0x2e22391d58ac7b32L);
            }
            table = converted;
          }
          int hasTable = table != null ? 1 : 0;
          // count starts at 1 because one character is already in the builder, so the loop adds
          // length - 1 more. For length 4 it runs with count 1, 2 and 3.
          state.count = 1;
          while (state.count < length) {
            // Each character is the previous one plus or minus ((raw + shift) ^ mask), where raw
            // is the table entry at state.index; each branch moves state.index after reading.
            if (hasTable != 0) {
              int step = flagState + 15;
              lastMarker = step % 128;
              int value;
              if (step % 2 != 0) {
                byte[] source = byteTable;
                int index = state.index;
                state.index = 0;
                byte raw = (byte) (int) (source[index] + 3324282273157380914L);
                value = state.previous - ((byte) (raw - shift) ^ mask);
              } else {
                byte raw = (byte) (int) (byteTable[state.index--] ^ 0x2e22391d58ac7b32L);
                value = state.previous + ((byte) (raw + shift) ^ mask);
              }
              // The cast to char keeps the low 16 bits of the int, so the running value wraps
              // modulo 65536.
              state.current = (char) value;
            } else {
              short raw = (short) (int) (shortTable[state.index--] ^ 0x2e22391d58ac7b32L);
              state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        out[0] = builder.toString();
        return;
      }
      // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so the
      // cause is thrown when present and the caught Throwable otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // rethrow lets checked throwables leave a method that declares none.
      throw rethrow(undeclared);
    }
  }

  /**
   * Static entry for the IV buffer's baseOffset hook; it steps the shared counters around
   * nextWidth and returns its value, 80.
   */
  public static int readWidth(StreamDecoder decoder) {
    int next = currentState + 105;
    nextState = next % 128;
    int parity = next % 2;
    int width = decoder.nextWidth();
    nextState = (currentState + 15) % 128;
    return width;
  }

  /**
   * Returns the fixed value 160; it is reached through callbackValue, the default case of
   * dispatch.
   */
  private int nextMarker() {
    currentState = (nextState + 25) % 128;
    return 160;
  }

  /**
   * Static entry for the data buffer's position hook; on the returning path it gives nextIndex's
   * fixed 179.
   */
  public static int readPosition(StreamDecoder decoder) {
    int next = currentState + 63;
    nextState = next % 128;
    if (next % 2 != 0) {
      decoder.nextIndex();
      throw null;
    }
    int index = decoder.nextIndex();
    currentState = (nextState + 99) % 128;
    return index;
  }

  /**
   * Static entry for the tag buffer's position hook, returning nextFlag's 173.
   */
  public static int readFlag(StreamDecoder decoder) {
    int next = nextState + 51;
    currentState = next % 128;
    int parity = next % 2;
    return decoder.nextFlag();
  }

  /**
   * Static entry for the key buffer's baseOffset hook; it returns nextShift, which is 27 or 96
   * depending on counter parity.
   */
  public static int readIndex(StreamDecoder decoder) {
    nextState = (currentState + 117) % 128;
    int shift = decoder.nextShift();
    nextState = (currentState + 39) % 128;
    return shift;
  }

  /**
   * Static entry for the result buffer's position hook. dispatch with 410824207 and -410824202
   * selects case 5, which yields 9908 or 213 by the parity of nextState + 83. Both branches make
   * the same call.
   */
  public static int readMarker(StreamDecoder decoder) {
    int next = currentState + 51;
    nextState = next % 128;
    int parity = next % 2;
    Object[] args = new Object[1];
    Object result;
    if (parity != 0) {
      args[0] = decoder;
      result = dispatch(args, 410824207, -410824202, System.identityHashCode(decoder));
    } else {
      args[0] = decoder;
      result = dispatch(args, 410824207, -410824202, System.identityHashCode(decoder));
    }
    int value = ((Integer) result).intValue();
    nextState = (currentState + 97) % 128;
    return value;
  }

  private int nextFlag() {
    int next = nextState + 5;
    currentState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return 173;
  }

  /**
   * Static entry for the key buffer's position hook, returning nextLength's 141.
   */
  public static int readCount(StreamDecoder decoder) {
    int next = nextState + 113;
    currentState = next % 128;
    int parity = next % 2;
    int length = decoder.nextLength();
    currentState = (nextState + 109) % 128;
    return length;
  }

  /**
   * Static entry for the IV buffer's position hook, returning nextSize's 133.
   */
  public static int readSize(StreamDecoder decoder) {
    nextState = (currentState + 7) % 128;
    int size = decoder.nextSize();
    nextState = (currentState + 81) % 128;
    return size;
  }

  /**
   * Fixed 136; it is used as a byte offset by writeIv and readBytes and is also the result of
   * dispatch case 3.
   */
  private int nextCount() {
    currentState = (nextState + 111) % 128;
    return 136;
  }

  /**
   * Sets currentState from nextState, then nextState from the new currentState, both modulo 128,
   * and returns 133.
   */
  private int nextSize() {
    nextState = ((currentState = (nextState + 79) % 128) + 91) % 128;
    return 133;
  }

  // Picks the routine to run from the selector arguments.
  public static Object dispatch(Object[] args, int first, int second, int salt) {
    // The bitwise mix reduces exactly to first + second in wrapping 32-bit arithmetic. The salt
    // cancels out, because (first & second) and (salt & ~second) never share bits, and neither do
    // the matching terms. For example, 410824207 + -410824202 = 5, -6004791 + 6004794 = 3,
    // 1784917310 + -1784917310 = 0, -1085140512 + 1085140513 = 1, 201150105 + -201150103 = 2 and
    // -1277757761 + 1277757765 = 4.
    int notSecond = ~second;
    int mixed = ~(~salt | second);
    int notFirst = ~first;
    int selector = (~(notFirst | notSecond) | mixed) * 970
        + (~(second | notFirst) * 1940 + ((~(notSecond | first) | mixed) * -970 + (second * 971 + first * -1939)));
    Object result;
    // Selector 0, and any value outside 1 through 5, falls through to callbackValue, which returns
    // 160 from nextMarker.
    if (selector != 1) {
      if (selector != 2) {
        if (selector != 3) {
          if (selector != 4) {
            if (selector != 5) {
              result = callbackValue(args);
            } else {
              // Returns 9908 when nextState + 83 is even and 213 when it is odd; for example,
              // nextState 1 gives 84, which is even, so the result is 9908.
              int state = nextState;
              int next = state + 83;
              currentState = next % 128;
              int value = next % 2 == 0 ? 9908 : 213;
              state += 63;
              currentState = state % 128;
              result = value;
            }
          } else {
            // convertBytes applies toMemoryShifted's rolling-key mask.
            result = convertBytes(args);
          }
        } else {
          // Returns nextCount's fixed 136, for the data buffer's baseOffset hook and for
          // readDelta.
          StreamDecoder decoder = (StreamDecoder) args[0];
          currentState = (nextState + 41) % 128;
          int count = decoder.nextCount();
          nextState = (currentState + 89) % 128;
          result = count;
        }
      } else {
        // Stores the long XOR 0x45eb76ac in a fresh block of native long size. The literal has no
        // bits above bit 31, so only the low 32 bits of the value change.
        long longValue = ((Number) args[1]).longValue();
        Memory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
        memory.setLong(0L, longValue ^ 0x45eb76acL);
        currentState = (nextState + 93) % 128;
        result = memory;
      }
    } else {
      // convertXor wraps the value through toMemoryXor.
      result = convertXor(args);
    }
    return result;
  }

  /**
   * Returns 179 on its returning path after stepping both counters.
   */
  private int nextIndex() {
    int next = (nextState = (currentState + 121) % 128) + 17;
    currentState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return 179;
  }

  /**
   * Returns 80; writeInt also uses it as the byte offset into the IV buffer.
   */
  private int nextWidth() {
    int next = (nextState = (currentState + 121) % 128) + 73;
    currentState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return 80;
  }

  private int identityHash() {
    Object[] objArr = {this};
    return ((Integer) dispatch(objArr, 410824207, -410824202, System.identityHashCode(this))).intValue();
  }

  /**
   * Each anonymous BufferedMemory keeps its own static indexA/indexB pair, stepped modulo 128 with
   * bit tricks in every hook, and forwards its three hooks to this decoder through
   * StreamDecoder.this. The key buffer maps to readCount, readIndex and selectKeyMemory; the IV
   * buffer to readSize, readWidth and selectIvMemory; the data buffer to readPosition, dispatch
   * case 3 and selectDataMemory; and the tag buffer to readFlag, dispatch case 0 and dispatch case
   * 1.
   */
  private void initStreams() {
    this.keyStream = new BufferedMemory() {
      private static int indexB;
      private static int indexA = 1;

      @Override
      public int position() {
        int state = indexB;
        int common = state & 0x1b;
        int either = -(-(state | 0x1b));
        // (common ^ either) + ((either & common) << 1) is addition written bitwise, and with these
        // operands it equals state + 0x1b. For state 5: common is 1 and either is 31, giving 30 +
        // 2 = 32, which is 5 + 27.
        int next = (common ^ either) + ((either & common) << 1);
        indexA = next % 128;
        int parity = next % 2;
        int readCount = StreamDecoder.readCount(StreamDecoder.this);
        int current = indexA;
        // (current & 0x65) + (current | 0x65) equals current + 0x65, by the and-plus-or identity.
        indexB = ((current & 0x65) + (current | 0x65)) % 128;
        return readCount;
      }

      @Override
      public int baseOffset() {
        int state = indexB;
        // ((state | 0x27) << 1) - (state ^ 0x27) is another form of state + 0x27, since 2(a | b) -
        // (a ^ b) = a + b.
        indexA = (((state | 0x27) << 1) - (state ^ 0x27)) % 128;
        int readIndex = StreamDecoder.readIndex(StreamDecoder.this);
        int current = indexB;
        int common = current & 0x6f;
        indexA = (((current ^ 0x6f | common) << 1) - ((current | 0x6f) & ~common)) % 128;
        return readIndex;
      }

      @Override
      public BufferedMemory.NativeMemory slice(long value) {
        int state = indexA;
        int diff = state ^ 0x4f;
        // ~-diff equals diff - 1, and (state & 0x4f) | diff equals state | 0x4f, so this is
        // 2(state | 0x4f) - (state ^ 0x4f), which is state + 0x4f.
        int next = ((state & 0x4f | diff) << 1) - ~-diff - 1;
        indexB = next % 128;
        if (next % 2 != 0) {
          StreamDecoder.selectKeyMemory(StreamDecoder.this, value);
          throw null;
        }
        return StreamDecoder.selectKeyMemory(StreamDecoder.this, value);
      }
    };
    this.ivStream = new BufferedMemory() {
      private static int indexB;
      private static int indexA = 1;

      @Override
      public int position() {
        int state = indexB;
        indexA = Y2.C(state & 0x15, ~(state | 0x15), 1, 128);
        int readSize = StreamDecoder.readSize(StreamDecoder.this);
        int current = indexA;
        int common = current & 0x5d;
        indexB = (((current ^ 0x5d | common) << 1) - ((current | 0x5d) & ~common)) % 128;
        return readSize;
      }

      @Override
      public int baseOffset() {
        int state = indexB;
        indexA = ((state ^ 0x1f) + ((state & 0x1f) << 1)) % 128;
        int readWidth = StreamDecoder.readWidth(StreamDecoder.this);
        int current = indexB;
        int common = current & 0x3d;
        int either = current | 0x3d;
        // Because common is a subset of either, (common & either) + (either | common) is common +
        // either, which equals current + 0x3d.
        indexA = ((common & either) + (either | common)) % 128;
        return readWidth;
      }

      @Override
      public BufferedMemory.NativeMemory slice(long value) {
        int state = indexB;
        indexA = (((state | 0x3f) << 1) - (state ^ 0x3f)) % 128;
        // selectIvMemory wraps the value XOR 514723434 through toMemoryDispatch.
        BufferedMemory.NativeMemory selectIvMemory = StreamDecoder.selectIvMemory(StreamDecoder.this, value);
        indexA = (indexB + 107) % 128;
        return selectIvMemory;
      }
    };
    this.dataStream = new BufferedMemory() {
      private static int indexB;
      private static int indexA = 1;

      @Override
      public int position() {
        int state = indexA;
        int common = state & 0x37;
        int either = state | 0x37;
        int next = (common & either) + (either | common);
        indexB = next % 128;
        int parity = next % 2;
        StreamDecoder decoder = StreamDecoder.this;
        if (parity != 0) {
          StreamDecoder.readPosition(decoder);
          throw null;
        }
        return StreamDecoder.readPosition(decoder);
      }

      @Override
      public int baseOffset() {
        int state = indexB;
        int diff = state ^ 0x1d;
        indexA = Y2.C((state & 0x1d | diff) << 1, ~-diff, 1, 128);
        // dispatch case 3 (first + second = 3) returns 136; the current time passed as salt does
        // not change the case.
        int intValue = ((Integer) StreamDecoder.dispatch(new Object[]{StreamDecoder.this}, -6004791, 6004794,
            (int) System.currentTimeMillis())).intValue();
        int current = indexB;
        int common = current & 0x11;
        int either = -(-(current ^ 0x11 | common));
        indexA = ((common & either) + (either | common)) % 128;
        return intValue;
      }

      @Override
      public BufferedMemory.NativeMemory slice(long value) {
        int state = indexA;
        int common = state & 0x47;
        // (state ^ 0x47) | common equals state | 0x47, so the sum is (state & 0x47) + (state |
        // 0x47), which is state + 0x47.
        indexB = (common + (state ^ 0x47 | common)) % 128;
        // selectDataMemory masks the value with toMemoryMixed's rolling key.
        BufferedMemory.NativeMemory selectDataMemory = StreamDecoder.selectDataMemory(StreamDecoder.this, value);
        int current = indexB;
        int next = (current & ~0x63 | ~current & 0x63) + ((current & 0x63) << 1);
        indexA = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return selectDataMemory;
      }
    };
    this.tagStream = new BufferedMemory() {
      private static int indexA = 1;
      private static int indexB;

      @Override
      public int position() {
        int state = indexB;
        int next = ((state ^ 0x65 | state & 0x65) << 1) - ~-(~state & 0x65 | state & ~0x65) - 1;
        indexA = next % 128;
        int parity = next % 2;
        StreamDecoder decoder = StreamDecoder.this;
        if (parity == 0) {
          StreamDecoder.readFlag(decoder);
          throw null;
        }
        return StreamDecoder.readFlag(decoder);
      }

      @Override
      public int baseOffset() {
        int state = indexB;
        int next = (state & ~0x37 | ~state & 0x37) + ((state & 0x37) << 1);
        indexA = next % 128;
        // Both arms call dispatch case 0, which reaches callbackValue and returns 160.
        int intValue = ((Integer) (next % 2 == 0
            ? StreamDecoder.dispatch(new Object[]{StreamDecoder.this}, 1784917310, -1784917310, (int) System.currentTimeMillis())
            : StreamDecoder.dispatch(new Object[]{StreamDecoder.this}, 1784917310, -1784917310, (int) System.currentTimeMillis())))
            .intValue();
        indexA = (indexB + 95) % 128;
        return intValue;
      }

      @Override
      public BufferedMemory.NativeMemory slice(long value) {
        int state = indexA;
        int common = state & 0x3d;
        int either = state ^ 0x3d | common;
        indexB = (((common | either) << 1) - (either ^ common)) % 128;
        // Case 1 goes through convertXor to toMemoryXor, which stores the value XOR 1291488588.
        BufferedMemory.NativeMemory nativeMemory = (BufferedMemory.NativeMemory) StreamDecoder.dispatch(
            new Object[]{StreamDecoder.this, Long.valueOf(value)}, -1085140512, 1085140513,
            (int) System.currentTimeMillis());
        int current = indexB;
        int low = current & 0x11;
        int high = current ^ 0x11 | low;
        indexA = ((low & high) + (high | low)) % 128;
        return nativeMemory;
      }
    };
    nextState = (currentState + 21) % 128;
  }

  /**
   * Steps nextState, then currentState from it, and returns 141.
   */
  private int nextLength() {
    currentState = ((nextState = (currentState + 47) % 128) + 29) % 128;
    return 141;
  }

  /**
   * Returns 168; readOffset forwards it to the result buffer's baseOffset hook.
   */
  private int nextOffset() {
    int next = nextState + 87;
    currentState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return 168;
  }

  /**
   * Runs close when the object is collected, so native buffers are released even without an
   * explicit close. After an earlier close every field is null and each close method does nothing.
   */
  @Override
  public void finalize() {
    int next = nextState + 11;
    currentState = next % 128;
    int parity = next % 2;
    close();
  }

  /**
   * Disposes the buffer and then clears the field; the catch also clears it before rethrowing, so
   * a failed dispose is not attempted again through this field.
   */
  public void closeResult() {
    BufferedMemory bufferedMemory = this.resultStream;
    if (bufferedMemory != null) {
      currentState = (nextState + 81) % 128;
      try {
        bufferedMemory.dispose();
        this.resultStream = null;
        nextState = (currentState + 101) % 128;
      } catch (Throwable th) {
        this.resultStream = null;
        throw th;
      }
    }
  }

  /**
   * Returns 27 when nextState + 25 is even and 96 when it is odd; for example, nextState 3 gives
   * 28, so 27. writeBytes uses the result as the write offset into the key buffer.
   */
  private int nextShift() {
    int next = nextState + 25;
    int state = next % 128;
    currentState = state;
    int shift = next % 2 == 0 ? 27 : 96;
    state += 5;
    nextState = state % 128;
    return shift;
  }

  /**
   * Forwards to toMemoryMixed for the data buffer's slice hook.
   */
  public static BufferedMemory.NativeMemory selectDataMemory(StreamDecoder decoder, long value) {
    int next = currentState + 119;
    nextState = next % 128;
    int parity = next % 2;
    return decoder.toMemoryMixed(value);
  }

  /**
   * Unpacks (decoder, Number) from dispatch's argument array; any Number works, since only
   * longValue is used.
   */
  private static Object convertXor(Object[] objArr) {
    StreamDecoder decoder = (StreamDecoder) objArr[0];
    long longValue = ((Number) objArr[1]).longValue();
    int next = currentState + 113;
    nextState = next % 128;
    if (next % 2 != 0) {
      decoder.toMemoryXor(longValue);
      throw null;
    }
    return decoder.toMemoryXor(longValue);
  }

  private static Object convertBytes(Object[] objArr) {
    StreamDecoder decoder = (StreamDecoder) objArr[0];
    long longValue = ((Number) objArr[1]).longValue();
    int next = nextState + 43;
    currentState = next % 128;
    if (next % 2 == 0) {
      decoder.toMemoryShifted(longValue);
      throw null;
    }
    BufferedMemory.NativeMemory memoryShifted = decoder.toMemoryShifted(longValue);
    nextState = (currentState + 59) % 128;
    return memoryShifted;
  }

  /**
   * Runs dispatch case 3, which returns 136.
   */
  public static int readDelta(StreamDecoder decoder) {
    Object[] objArr = {decoder};
    return ((Integer) dispatch(objArr, -6004791, 6004794, (int) System.currentTimeMillis())).intValue();
  }

  /**
   * Releases the buffers in the fixed order key, IV, data, tag, result. Each close method checks
   * for null, so a second call finds null fields and does nothing. An exception from one close
   * method skips the ones after it.
   */
  public void close() {
    nextState = (currentState + 99) % 128;
    closeKeyStream();
    closeIvStream();
    closeDataStream();
    closeTagStream();
    closeResult();
    currentState = (nextState + 9) % 128;
  }

  /**
   * The native call runs only when the key, IV, data and tag buffers all hold a buffer; if any is
   * missing, the IOException at the end is thrown.
   */
  public int readInt() throws IOException {
    if (this.keyStream.getBuffer() != null) {
      currentState = (nextState + 63) % 128;
      if (this.ivStream.getBuffer() != null && this.dataStream.getBuffer() != null) {
        int next = nextState + 63;
        currentState = next % 128;
        if (next % 2 == 0 ? this.tagStream.getBuffer() != null : this.tagStream.getBuffer() != null) {
          (this.resultStream = new BufferedMemory() {
            private static int indexB;
            private static int indexA = 1;

            @Override
            public int position() {
              int state = indexB;
              int step = (state & 0x17) + (state | 0x17);
              indexA = step % 128;
              int parity = step % 2;
              StreamDecoder decoder = StreamDecoder.this;
              if (parity == 0) {
                StreamDecoder.readMarker(decoder);
                throw null;
              }
              return StreamDecoder.readMarker(decoder);
            }

            @Override
            public int baseOffset() {
              int step = indexA + 53;
              indexB = step % 128;
              int parity = step % 2;
              int readOffset = StreamDecoder.readOffset(StreamDecoder.this);
              indexB = (indexA + 65) % 128;
              return readOffset;
            }

            @Override
            public BufferedMemory.NativeMemory slice(long value) {
              int state = indexA;
              int doubled = ((state | 0x44) << 1) - (state ^ 0x44);
              indexB = (~doubled + (doubled << 1)) % 128;
              BufferedMemory.NativeMemory nativeMemory = (BufferedMemory.NativeMemory) StreamDecoder.dispatch(
                  new Object[]{StreamDecoder.this, Long.valueOf(value)}, -1277757761, 1277757765,
                  (int) System.currentTimeMillis());
              int current = indexA;
              indexB = (((current | 0x3f) << 1) - (current ^ 0x3f)) % 128;
              return nativeMemory;
            }
          }).resize(Native.getNativeSize(int.class), true);
          // The native call receives the result buffer first, then key, IV, data and tag. The int
          // it leaves in the result buffer is copied into iArr by read.
          NativeBridgeD.library._7jmDAo92iTybiQiSZVSgTp(this.resultStream.getBuffer(), this.keyStream.getBuffer(),
              this.ivStream.getBuffer(), this.dataStream.getBuffer(), this.tagStream.getBuffer());
          int[] iArr = new int[1];
          this.resultStream.read(iArr, 1);
          int result = iArr[0];
          nextState = (currentState + 121) % 128;
          return result;
        }
      }
    }
    // The message arguments are derived from platform calls and decoded by decodeBuffer; intern
    // returns the canonical String instance.
    int start = (ViewConfiguration.getPressedStateDuration() >> 16) - 51;
    short shift = (short) View.combineMeasuredStates(0, 0);
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int seed = 640083055 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
    int offset = -578937940 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    byte mask = (byte) KeyEvent.getDeadChar(0, 0);
    Object[] objArr = new Object[1];
    decodeBuffer(start, shift, seed, offset, mask, objArr);
    throw new IOException(((String) objArr[0]).intern());
  }

  /**
   * Resizes the IV buffer to one native int and stores i at the offset chosen by the branch. When
   * currentState + 79 is even, that offset is nextWidth's 80.
   */
  public void writeInt(int i) {
    int next = currentState + 79;
    nextState = next % 128;
    Memory memory;
    int position;
    if (next % 2 != 0) {
      this.ivStream.resize(Native.getNativeSize(int.class) >>> 1, true);
      memory = this.ivStream.getMemory();
      position = 1 >> nextWidth();
    } else {
      this.ivStream.resize(Native.getNativeSize(int.class), false);
      memory = this.ivStream.getMemory();
      position = nextWidth();
    }
    memory.setInt(position, i);
  }

  /**
   * dispatch case 2 (201150105 + -201150103) wraps the value XOR 0x45eb76ac; both parity branches
   * make the same call.
   */
  public static BufferedMemory.NativeMemory selectKeyMemory(StreamDecoder decoder, long value) {
    int next = currentState + 15;
    nextState = next % 128;
    int parity = next % 2;
    Long boxed = value;
    Object[] objArr = new Object[2];
    Object result;
    if (parity != 0) {
      objArr[0] = decoder;
      objArr[1] = boxed;
      result = dispatch(objArr, 201150105, -201150103, System.identityHashCode(decoder));
    } else {
      objArr[0] = decoder;
      objArr[1] = boxed;
      result = dispatch(objArr, 201150105, -201150103, System.identityHashCode(decoder));
    }
    return (BufferedMemory.NativeMemory) result;
  }

  /**
   * Forwards to toMemoryDispatch for the IV buffer's slice hook.
   */
  public static BufferedMemory.NativeMemory selectIvMemory(StreamDecoder decoder, long value) {
    int next = nextState + 71;
    currentState = next % 128;
    int parity = next % 2;
    BufferedMemory.NativeMemory memory = decoder.toMemoryDispatch(value);
    currentState = (nextState + 79) % 128;
    return memory;
  }

  /**
   * The finally block clears ivStream whether dispose succeeds or throws.
   */
  public void closeIvStream() {
    int state = (currentState + 45) % 128;
    nextState = state;
    BufferedMemory bufferedMemory = this.ivStream;
    if (bufferedMemory != null) {
      state += 69;
      currentState = state % 128;
      int parity = state % 2;
      disposed: {
        try {
          if (parity != 0) {
            bufferedMemory.dispose();
            break disposed;
          }
          bufferedMemory.dispose();
        } finally {
          this.ivStream = null;
        }
        throw null;
      }
    }
  }

  /**
   * Stores the value XOR 514723434 in a new native long. The int constant is positive, so sign
   * extension adds no high bits and only the low 32 bits of the value change.
   */
  private BufferedMemory.NativeMemory toMemoryDispatch(long value) {
    BufferedMemory.NativeMemory nativeMemory = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
    nativeMemory.setLong(0L, value ^ 514723434);
    currentState = (nextState + 93) % 128;
    return nativeMemory;
  }

  public void closeKeyStream() {
    BufferedMemory bufferedMemory = this.keyStream;
    if (bufferedMemory != null) {
      currentState = (nextState + 33) % 128;
      try {
        bufferedMemory.dispose();
        this.keyStream = null;
        nextState = (currentState + 103) % 128;
      } catch (Throwable th) {
        this.keyStream = null;
        throw th;
      }
    }
  }

  /**
   * Runs dispatch case 0, so it returns callbackValue's 160.
   */
  public static int readStatus(StreamDecoder decoder) {
    return ((Integer) dispatch(new Object[]{decoder}, 1784917310, -1784917310, (int) System.currentTimeMillis())).intValue();
  }

  public void closeDataStream() {
    BufferedMemory bufferedMemory = this.dataStream;
    if (bufferedMemory != null) {
      currentState = (nextState + 73) % 128;
      try {
        bufferedMemory.dispose();
        this.dataStream = null;
        nextState = (currentState + 69) % 128;
      } catch (Throwable th) {
        this.dataStream = null;
        throw th;
      }
    }
  }

  public void resizeDataStream(int i) {
    currentState = (nextState + 43) % 128;
    BufferedMemory bufferedMemory = this.dataStream;
    org.bouncycastle.jce.provider.a.k(byte.class, i, bufferedMemory, true);
    currentState = (nextState + 9) % 128;
  }

  // Masks the bytes of the value with a rolling key.
  private BufferedMemory.NativeMemory toMemoryShifted(long value) {
    // Splits the value into bytes of native long size, least significant first, and XORs each with
    // the low byte of a key that changes after every byte. The bytes are then reassembled
    // little-endian into a new native long at offset 0.
    Class<Long> longType;
    BufferedMemory.NativeMemory nativeMemory = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
    byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
    int index = 0;
    int position = 0;
    while (position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
      int next = nextState + 121;
      currentState = next % 128;
      if (next % 2 == 0) {
        bytes[position] = (byte) (int) (value - (255L << position - 82) << position % 94);
        position += 118;
        continue;
      }
      int bits = position * 8;
      // (255L << bits & value) >> bits isolates byte number position. The signed shift may
      // sign-extend for the top byte, but the byte cast keeps only the low 8 bits. For the value
      // 0x0102 the bytes are 0x02 and then 0x01.
      bytes[position] = (byte) (int) ((255L << bits & value) >> bits);
      position++;
    }
    // 411874935 is 0x188CB677, so the first byte is XORed with 0x77; for the value 0x0102 the
    // first stored byte is 0x02 ^ 0x77 = 0x75.
    int key = 411874935;
    for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
      currentState = (nextState + 117) % 128;
      byte original = bytes[i];
      bytes[i] = (byte) (original ^ (byte) (key & 0xff));
      Class<Integer> intType = int.class;
      int left = key << org.bouncycastle.jce.provider.a.o(intType, 8, i);
      key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | left)
          * ~(original & 0xff);
    }
    long result = 0L;
    for (; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
      // & 0xff stops a negative byte from sign-extending over the higher bytes when it is shifted
      // into place.
      result |= (long) (bytes[index] & 0xff) << index * 8;
    }
    nativeMemory.setLong(0L, result);
    nextState = (currentState + 39) % 128;
    return nativeMemory;
  }

  public void resizeKeyStream(int i) {
    int next = nextState + 59;
    currentState = next % 128;
    if (next % 2 == 0) {
      this.keyStream.resize(Native.getNativeSize(byte.class) << i, false);
    } else {
      BufferedMemory bufferedMemory = this.keyStream;
      org.bouncycastle.jce.provider.a.k(byte.class, i, bufferedMemory, true);
    }
  }

  /**
   * Static entry for the result buffer's baseOffset hook, forwarding nextOffset's 168.
   */
  public static int readOffset(StreamDecoder decoder) {
    int next = currentState + 21;
    nextState = next % 128;
    if (next % 2 != 0) {
      decoder.nextOffset();
      throw null;
    }
    return decoder.nextOffset();
  }

  /**
   * Default case of dispatch: it returns nextMarker's 160.
   */
  private static Object callbackValue(Object[] objArr) {
    StreamDecoder decoder = (StreamDecoder) objArr[0];
    currentState = (nextState + 111) % 128;
    int marker = decoder.nextMarker();
    int next = currentState + 85;
    nextState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return marker;
  }

  // Masks the bytes of the value with a rolling key.
  private BufferedMemory.NativeMemory toMemoryMixed(long value) {
    // Uses the same byte split, rolling XOR and little-endian reassembly as toMemoryShifted, but
    // starts from key 1278367391, which is 0x4C32569F. The first byte is therefore XORed with
    // 0x9F; for the value 0x0102 it becomes 0x02 ^ 0x9F = 0x9D.
    Class<Long> longType;
    BufferedMemory.NativeMemory nativeMemory = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
    byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
    int index = 0;
    int position = 0;
    while (position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
      int bits = position * 8;
      bytes[position] = (byte) (int) ((255L << bits & value) >> bits);
      position++;
      currentState = (nextState + 29) % 128;
    }
    int key = 1278367391;
    for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
      byte original = bytes[i];
      bytes[i] = (byte) (original ^ (byte) (key & 0xff));
      Class<Integer> intType = int.class;
      int left = key << org.bouncycastle.jce.provider.a.o(intType, 8, i);
      key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | left)
          * ~(original & 0xff);
    }
    long result = 0L;
    for (; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
      currentState = (nextState + 73) % 128;
      result |= (long) (bytes[index] & 0xff) << index * 8;
    }
    nativeMemory.setLong(0L, result);
    return nativeMemory;
  }

  /**
   * Calls resizeKeyStream with the array length and then copies the whole array into the key
   * buffer at offset nextShift, which is 27 or 96 by counter parity. An empty array writes
   * nothing.
   */
  public void writeBytes(byte[] bArr) throws IOException {
    nextState = (currentState + 41) % 128;
    resizeKeyStream(bArr.length);
    this.keyStream.getMemory().write(nextShift(), bArr, 0, bArr.length);
    nextState = (currentState + 17) % 128;
  }

  public void closeTagStream() {
    BufferedMemory bufferedMemory = this.tagStream;
    if (bufferedMemory != null) {
      currentState = (nextState + 113) % 128;
      try {
        bufferedMemory.dispose();
        this.tagStream = null;
        nextState = (currentState + 73) % 128;
      } catch (Throwable th) {
        this.tagStream = null;
        throw th;
      }
    }
  }

  /**
   * Fills the data buffer, not the IV buffer: resizeDataStream gets the array length, and when
   * nextState + 33 is odd the whole array is copied at offset nextCount, 136.
   */
  public void writeIv(byte[] bArr) throws IOException {
    int next = nextState + 33;
    currentState = next % 128;
    if (next % 2 == 0) {
      resizeDataStream(bArr.length);
      this.dataStream.getMemory().write(1 / nextCount(), bArr, 1, bArr.length);
    } else {
      resizeDataStream(bArr.length);
      this.dataStream.getMemory().write(nextCount(), bArr, 0, bArr.length);
    }
    currentState = (nextState + 47) % 128;
  }

  /**
   * Returns a copy of the data buffer's bytes: available() divided by the byte size gives the
   * count, read from offset nextCount, 136. If the data buffer has been released, the IOException
   * below is thrown with a decodeBuffer message instead.
   */
  public byte[] readBytes() throws IOException {
    nextState = (currentState + 99) % 128;
    BufferedMemory bufferedMemory = this.dataStream;
    if (bufferedMemory != null) {
      int size = bufferedMemory.available() / Native.getNativeSize(byte.class);
      byte[] bArr = new byte[size];
      this.dataStream.getMemory().read(nextCount(), bArr, 0, size);
      currentState = (nextState + 17) % 128;
      return bArr;
    }
    int start = Color.rgb(0, 0, 0) + 16777154;
    float length = PointF.length(0.0F, 0.0F);
    short shift = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
    float complexToFloat = TypedValue.complexToFloat(0);
    int seed = 640083055 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    int offset = -578937978 - (KeyEvent.getMaxKeyCode() >> 16);
    byte mask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    Object[] objArr = new Object[1];
    decodeBuffer(start, shift, seed, offset, mask, objArr);
    throw new IOException(((String) objArr[0]).intern());
  }

  private BufferedMemory.NativeMemory toMemoryDispatchLong(long value) {
    Object[] objArr = {this, Long.valueOf(value)};
    return (BufferedMemory.NativeMemory) dispatch(objArr, 201150105, -201150103, System.identityHashCode(this));
  }

  /**
   * Stores the value XOR 1291488588 in a new native long; the constant is a positive int, so only
   * the low 32 bits change.
   */
  private BufferedMemory.NativeMemory toMemoryXor(long value) {
    BufferedMemory.NativeMemory nativeMemory = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
    nativeMemory.setLong(0L, value ^ 1291488588);
    nextState = (currentState + 25) % 128;
    return nativeMemory;
  }

  /**
   * dispatch case 4 leads through convertBytes to toMemoryShifted.
   */
  public static BufferedMemory.NativeMemory selectResultMemory(StreamDecoder decoder, long value) {
    Object[] objArr = {decoder, Long.valueOf(value)};
    return (BufferedMemory.NativeMemory) dispatch(objArr, -1277757761, 1277757765, (int) System.currentTimeMillis());
  }

  /**
   * dispatch case 1 leads through convertXor to toMemoryXor.
   */
  public static BufferedMemory.NativeMemory selectTagMemory(StreamDecoder decoder, long value) {
    Object[] objArr = {decoder, Long.valueOf(value)};
    return (BufferedMemory.NativeMemory) dispatch(objArr, -1085140512, 1085140513, (int) System.currentTimeMillis());
  }

  // Builds a reflective method name from the name table.
  private static void decodeMethodName(byte base, int start, short count, Object[] out) {
    // The first character is 116 - base; each following one subtracts the next table byte, walking
    // up from position 4 - 2*start, for count*2 + 1 characters in all. For example, start 0 and
    // count 1 read table[4] and then table[5] after the first character. new String(bytes, 0) sets
    // the high byte of every char to 0, so each byte maps to a char from 0 to 255.
    int value = 116 - base;
    byte[] table = nameTable;
    int position = 4 - start * 2;
    int size = count * 2 + 1;
    byte[] chars = new byte[size];
    fill: {
      int delta;
      int written;
      if (table == null) {
        delta = size;
        written = 0;
      } else {
        int index = 0;
        written = index + 1;
        chars[index] = (byte) value;
        if (written == size) {
          break fill;
        }
        delta = table[position];
      }
      while (true) {
        position++;
        value += -delta;
        int index = written;
        written = index + 1;
        chars[index] = (byte) value;
        if (written == size) {
          break;
        }
        delta = table[position];
      }
    }
    out[0] = new String(chars, 0);
  }

  /**
   * Called from the static initializer; it sets nameSeed to 43, which decodeBuffer masks to 8 with
   * 0x1c and to 1 with 5.
   */
  public static void initNameTable() {
    nameTable = new byte[]{};
    nameSeed = 43;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, and after erasure the cast is unchecked,
    // so the original throwable propagates unchanged. The declared return type only lets callers
    // write throw rethrow(...).
    throw (T) thrown;
  }
}
