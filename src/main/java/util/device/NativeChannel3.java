/*
 * Holds five BufferedMemory handles that form the argument set of one native call. The constructor
 * goes through dispatch to initHandlers, which creates the primary, int, buffer and aux handles.
 * writePrimary, setIntValue and writeBytes fill them. readInt builds the fifth handle, passes all
 * five buffers to NativeBridgeB.LIBRARY and reads back one int, and readBytes copies the buffer
 * handle out. Offsets come from small methods that return fixed numbers. The static seqA and seqB,
 * shared by every instance, step on most calls and decide by parity whether several methods return
 * or throw. releaseAll, also run from finalize, disposes the handles.
 */
package util.device;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import util.core.cipher.DecodeState;
import util.reflect.LookupTable;

public final class NativeChannel3 {
    /**
     * Table read by decodeName. initStatics sets it in the static initializer before any decoding
     * can run.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * flagB is set only in decodeString, from flagA, which stays 0.
     */
    private static int flagA;
    private static int flagB;
    /**
     * Shared by every instance and by the handle helpers. Each step adds a constant modulo 128,
     * and several methods test the parity of such a sum, returning on one parity and throwing a
     * NullPointerException on the other.
     */
    private static int seqA;
    private static int seqB;
    /**
     * Combined with a fixed constant in decodeString. It is never reassigned, so every character
     * of every call is masked the same way.
     */
    private static long keyMask;
    /**
     * Created by initHandlers and disposed and nulled by the close methods. readInt needs the
     * first four to have non-null buffers.
     */
    public BufferedMemory primaryHandle = null;
    public BufferedMemory intHandle = null;
    public BufferedMemory bufferHandle = null;
    public BufferedMemory auxHandle = null;
    public BufferedMemory nativeHandle = null;

    static {
        // Runs first so that keyBytes is in place before the counters are set and before any
        // decode.
        initStatics();
        flagA = 0;
        flagB = 1;
        seqA = 0;
        seqB = 1;
        keyMask = 4057767383564003951L;
    }

    public NativeChannel3() {
        // The two leading ints sum to 5, which dispatch sends to initHandlers, so every new
        // instance starts with its four handles.
        dispatch(new Object[]{this}, 1493051295, -1493051290, System.identityHashCode(this));
    }

    // Decodes an obfuscated string into out[0] through reflectively loaded helpers.
    private static void decodeString(String encoded, int key, Object[] out) {
        // Works in two passes over the input. The first pass turns each char into a long through a
        // reflective method cached in LookupTable.methodCache under -1976583993, masks it, and
        // then calls a second cached method (-180551140) with the shared DecodeState. The second
        // pass keeps the low 16 bits of each long as a char and calls that second method again.
        // Each method is looked up once and then reused from the cache. The position lives in
        // state.index, which this method only resets.
        try {
            // A null input leaves chars null, so chars.length throws a NullPointerException, which
            // the outer catch passes to rethrow.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                int i1 = state.index;
                if (i1 >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int i2 = state.index;
                        if (i2 >= chars.length) {
                            String text = new String(result);
                            flagB = (flagA + 43) % 128;
                            out[0] = text;
                            return;
                        }
                        flagB = (flagA + 35) % 128;
                        result[i2] = (char) (int) decoded[i2];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Map map = LookupTable.methodCache;
                            Object o = map.get(-180551140);
                            if (o == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                o = ((Class) LookupTable.loadClass((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        17 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 34))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-180551140, o);
                            }
                            ((Method) o).invoke(null, callArgs);
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                    }
                    break;
                }
                char c = chars[i1];
                Map map;
                long longValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = state;
                    callArgs[1] = state;
                    callArgs[0] = (int) c;
                    map = LookupTable.methodCache;
                    Object o = map.get(-1976583993);
                    if (o == null) {
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) LookupTable.loadClass((char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 8917),
                                17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                230 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        // With zero seeds, decodeName builds a one-byte name and returns before
                        // indexing keyBytes.
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        o = owner.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        map.put(-1976583993, o);
                    }
                    longValue = (Long) ((Method) o).invoke(null, callArgs);
                } catch (Throwable failure) {
                    e = failure;
                    break;
                }
                // The mask is keyMask XOR a fixed constant, the same value for each character.
                decoded[i1] = longValue ^ (keyMask ^ 0xf662a96a4331b7b4L);
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object o = map.get(-180551140);
                    if (o == null) {
                        o = ((Class) LookupTable.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                17 - View.combineMeasuredStates(0, 0), 33 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("", Object.class, Object.class);
                        map.put(-180551140, o);
                    }
                    ((Method) o).invoke(null, callArgs);
                    continue;
                } catch (Throwable failure) {
                    e = failure;
                }
                break;
            }
            // Method.invoke wraps the target's failure in an InvocationTargetException, so the
            // cause is thrown when there is one and the wrapper is thrown otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave a method with no throws clause.
            throw rethrow(undeclared);
        }
    }

    public static int hashValueOf(NativeChannel3 channel) {
        // hashValue always returns 189. The counter updates around it change only seqA and seqB.
        seqA = (seqB + 11) % 128;
        int i = channel.hashValue();
        seqA = (seqB + 19) % 128;
        return i;
    }

    /**
     * Returns 221 whatever the counters hold. Only its side effect on seqB and seqA varies.
     */
    private int nextState() {
        seqA = ((seqB = (seqA + 105) % 128) + 41) % 128;
        return 221;
    }

    public static int advanceCursorOf(NativeChannel3 channel) {
        // i is seqB + 5. An odd sum calls advanceCursor and then throws a NullPointerException,
        // and an even sum returns 175. Example: seqB 1 gives 6, which is even, so 175 is returned.
        int i = seqB + 5;
        seqA = i % 128;
        if (i % 2 != 0) {
            channel.advanceCursor();
            throw null;
        }
        int i1 = channel.advanceCursor();
        seqA = (seqB + 69) % 128;
        return i1;
    }

    public static int peekNextOf(NativeChannel3 channel) {
        // Same pattern with seqB + 49. Example: seqB 1 gives 50, which is even, so peekNext's 152
        // is returned.
        int i = seqB + 49;
        seqA = i % 128;
        if (i % 2 != 0) {
            channel.peekNext();
            throw null;
        }
        int i1 = channel.peekNext();
        seqA = (seqB + 73) % 128;
        return i1;
    }

    // Selects an operation from the opaque argument triple.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The weighted bit expression reduces to i + i1 for any i2. Over the eight bit
        // combinations the three masked terms combine as T1 - T2 + T3 = a + b, so 376 times the
        // sum minus 375 times the sum leaves the sum. So 1 reads nextPosition, 2 XOR-masks a long,
        // 3 yields 113, 4 byte-mixes a long, 5 creates handles, and anything else goes to
        // defaultValue. Example: 41665202 + (-41665200) = 2.
        int i3 = ~i;
        int i4 = ~(i | i1);
        int i5 = (i1 | ~(i2 | i3)) * 376
                + ((~(i | ~i2) | i4) * -376 + ((~(~i1 | i3) | i2 | i4) * 376 + (i1 * -375 + i * -375)));
        Object o;
        if (i5 != 1) {
            if (i5 != 2) {
                if (i5 != 3) {
                    if (i5 != 4) {
                        o = i5 != 5 ? defaultValue(args) : initHandlers(args);
                    } else {
                        // Case 4 uses the same split, key-mix and pack scheme as encodeLong, with
                        // seed 2051739585. Here the packing loop's path depends on counter parity.
                        long longValue = ((Number) args[1]).longValue();
                        Class<Long> longType;
                        BufferedMemory.NativeMemory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
                        o = memory;
                        byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
                        int i6 = 0;
                        // Splits the long into little-endian bytes, with byte k holding bits 8k to
                        // 8k+7. Example: 0x0102 gives bytes[0] = 2 and bytes[1] = 1.
                        for (int i7 = 0; i7 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i7++) {
                            seqB = (seqA + 95) % 128;
                            int i8 = i7 * 8;
                            bytes[i7] = (byte) (int) ((255L << i8 & longValue) >> i8);
                        }
                        int i7 = 2051739585;
                        for (int i8 = 0; i8 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i8++) {
                            seqA = (seqB + 49) % 128;
                            byte original = bytes[i8];
                            // XORs each byte with the low byte of a rolling key. The key is then
                            // rebuilt from shifted copies of itself times the complement of the
                            // byte's original value, so each later byte depends on all earlier
                            // ones.
                            bytes[i8] = (byte) (original ^ (byte) (i7 & 0xff));
                            Class<Integer> intType = int.class;
                            int i9 = i7 << org.bouncycastle.jce.provider.a.o(intType, 8, i8);
                            i7 = (i7 >>> org.bouncycastle.jce.provider.a.b(8, intType, i8,
                                    org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | i9) * ~(original & 0xff);
                        }
                        long packed = 0L;
                        // An odd seqA + 73 ORs the byte into place little-endian. An even sum
                        // subtracts a masked byte and adds 88 to i6, which ends the loop because a
                        // long has 8 bytes.
                        while (i6 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int i8 = seqA + 73;
                            seqB = i8 % 128;
                            if (i8 % 2 == 0) {
                                packed -= (long) (bytes[i6] & 0x5df0) << i6 * 55;
                                i6 += 88;
                                continue;
                            }
                            packed |= (long) (bytes[i6] & 0xff) << i6 * 8;
                            i6++;
                        }
                        memory.setLong(0L, packed);
                    }
                } else {
                    // Case 3 returns the fixed 113 that intPositionOf and intPosition expect.
                    seqA = ((seqB = (seqA + 47) % 128) + 125) % 128;
                    o = 113;
                }
            } else {
                // Case 2 stores the long XOR 0x3da25568 in a new native long. Applying the same
                // XOR recovers the input.
                long longValue = ((Number) args[1]).longValue();
                Memory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
                memory.setLong(0L, longValue ^ 0x3da25568L);
                seqA = (seqB + 101) % 128;
                o = memory;
            }
        } else {
            // Case 1 returns nextPosition's 80 or throws, depending on parity.
            o = readAuxValue(args);
        }
        return o;
    }

    public static int ordinalFlagOf(NativeChannel3 channel) {
        // Always passes on ordinalFlag's parity-chosen 14780 or 152 unchanged.
        seqB = (seqA + 125) % 128;
        int value = channel.ordinalFlag();
        seqA = (seqB + 35) % 128;
        return value;
    }

    public static int primaryOffsetOf(NativeChannel3 channel) {
        // Both branches make the same call. The ints sum to 0, which dispatch sends to
        // defaultValue, giving 104 when its parity check passes.
        int i = seqB + 87;
        seqA = i % 128;
        int i1 = i % 2;
        Object[] args = new Object[1];
        Object o;
        if (i1 != 0) {
            args[0] = channel;
            o = dispatch(args, -1748349956, 1748349956, System.identityHashCode(channel));
        } else {
            args[0] = channel;
            o = dispatch(args, -1748349956, 1748349956, System.identityHashCode(channel));
        }
        int intValue = ((Integer) o).intValue();
        seqA = (seqB + 71) % 128;
        return intValue;
    }

    private int advanceCursor() {
        seqB = ((seqA = (seqB + 89) % 128) + 73) % 128;
        return 175;
    }

    public static int flagValueOf(NativeChannel3 channel) {
        seqB = (seqA + 35) % 128;
        int i = channel.flagValue();
        seqA = (seqB + 57) % 128;
        return i;
    }

    public static int intPositionOf(NativeChannel3 channel) {
        // The ints sum to 3, so dispatch returns 113 on either branch.
        int i = seqA + 37;
        seqB = i % 128;
        int i1 = i % 2;
        Object[] args = new Object[1];
        Object o;
        if (i1 == 0) {
            args[0] = channel;
            o = dispatch(args, 1266888080, -1266888077, System.identityHashCode(channel));
        } else {
            args[0] = channel;
            o = dispatch(args, 1266888080, -1266888077, System.identityHashCode(channel));
        }
        int intValue = ((Integer) o).intValue();
        seqB = (seqA + 33) % 128;
        return intValue;
    }

    /**
     * Returns 152. writeBytes and readBytes use it as their offset into the buffer handle.
     */
    private int peekNext() {
        seqB = (seqA + 35) % 128;
        return 152;
    }

    private int intPosition() {
        // Sum 3, so 113.
        return ((Integer) dispatch(new Object[]{this}, 1266888080, -1266888077, System.identityHashCode(this))).intValue();
    }

    public static int ordinalValueOf(NativeChannel3 channel) {
        int i = seqA + 55;
        seqB = i % 128;
        int i1 = i % 2;
        int i2 = channel.ordinalValue();
        seqA = (seqB + 23) % 128;
        return i2;
    }

    /**
     * Returns 80, the offset at which setIntValue writes and the value that dispatch case 1
     * yields.
     */
    private int nextPosition() {
        seqA = (seqB + 97) % 128;
        return 80;
    }

    private int hashValue() {
        seqB = ((seqA = (seqB + 3) % 128) + 35) % 128;
        return 189;
    }

    private int ordinalValue() {
        // An odd seqB + 77 gives 12385 and an even one gives 208. Example: seqB 1 gives 78, so
        // 208.
        int i = seqB + 77;
        seqA = i % 128;
        return i % 2 != 0 ? 12385 : 208;
    }

    private void setUpHandlers() {
        dispatch(new Object[]{this}, 1493051295, -1493051290, System.identityHashCode(this));
    }

    private int ordinalFlag() {
        // An even seqA + 123 gives 14780 and an odd one gives 152. Example: seqA 0 gives 123, so
        // 152, and seqA then becomes 123 + 11 = 134 % 128 = 6.
        int i = seqA + 123;
        int i1 = i % 128;
        seqB = i1;
        int i2 = i % 2 == 0 ? 14780 : 152;
        i1 += 11;
        seqA = i1 % 128;
        return i2;
    }

    @Override
    public void finalize() {
        // Run by the garbage collector, so native buffers are released even when no caller runs
        // releaseAll.
        int i = seqA + 111;
        seqB = i % 128;
        int i1 = i % 2;
        releaseAll();
    }

    public int readInt() throws IOException {
        // Proceeds only when the primary, int, buffer and aux handles all hold buffers. Any null
        // buffer falls through to the IOException at the end.
        if (primaryHandle.getBuffer() != null) {
            int i = seqA + 21;
            seqB = i % 128;
            if (i % 2 == 0 ? intHandle.getBuffer() != null : intHandle.getBuffer() != null) {
                int i1 = seqA + 123;
                seqB = i1 % 128;
                // An even seqA + 123 reads the buffer and then throws a NullPointerException.
                if (i1 % 2 == 0) {
                    bufferHandle.getBuffer();
                    throw null;
                }
                if (bufferHandle.getBuffer() != null) {
                    int i2 = seqA + 3;
                    seqB = i2 % 128;
                    if (i2 % 2 == 0 ? auxHandle.getBuffer() != null : auxHandle.getBuffer() != null) {
                        (nativeHandle = new BufferedMemory() {
                            // These counters shadow the outer class's seqA and seqB and are
                            // separate from them.
                            private static int seqB = 1;
                            private static int seqA;

                            @Override
                            public int position() {
                                int i = seqB;
                                // Reduces to seqB + 19.
                                int i1 = ((i | 0x13) << 1) - (i ^ 0x13);
                                seqA = i1 % 128;
                                int i2 = i1 % 2;
                                return NativeChannel3.nextStateOf(NativeChannel3.this);
                            }

                            @Override
                            public int baseOffset() {
                                int i = seqA;
                                // -2 - ~x equals x - 1, so this gives seqA + 13.
                                seqB = (-2 - ~((i & 0xe) + (i | 0xe))) % 128;
                                int i1 = NativeChannel3.ordinalValueOf(NativeChannel3.this);
                                int i2 = seqA;
                                int i3 = i2 & 0x57;
                                int i4 = i2 | 0x57;
                                seqB = ((i3 & i4) + (i4 | i3)) % 128;
                                return i1;
                            }

                            @Override
                            public BufferedMemory.NativeMemory slice(long value) {
                                int i = seqA;
                                // i1 + i2 equals 2 * (i | 3) - (i ^ 3), which is i + 3. After the
                                // call, an even seqA + 103 throws a NullPointerException instead
                                // of returning the memory.
                                int i1 = (i ^ 3 | i & 3) << 1;
                                int i2 = -(~i & 3 | i & ~3);
                                seqB = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
                                BufferedMemory.NativeMemory memory = NativeChannel3.encodeLongMaskedOf(NativeChannel3.this, value);
                                int i3 = seqA + 103;
                                seqB = i3 % 128;
                                if (i3 % 2 == 0) {
                                    throw null;
                                }
                                return memory;
                            }
                        }).reallocate(Native.getNativeSize(int.class), true);
                        // Passes the five buffers in a fixed order: the result handle first, then
                        // primary, int, buffer and aux. The function's output is then read as one
                        // int from nativeHandle.
                        NativeBridgeB.LIBRARY._7jmDAo92iTyVkooYqJN7gY(nativeHandle.getBuffer(), primaryHandle.getBuffer(),
                                intHandle.getBuffer(), bufferHandle.getBuffer(), auxHandle.getBuffer());
                        int[] result = new int[1];
                        nativeHandle.read(result, 1);
                        return result[0];
                    }
                }
            }
        }
        // The message text comes from decodeString and is interned before the IOException is
        // built.
        int i = TextUtils.indexOf("", '0', 0, 0) + 11682;
        Object[] out = new Object[1];
        decodeString("",
                i, out);
        String s = ((String) out[0]).intern();
        throw new IOException(s);
    }

    private int flagValue() {
        // If i is even, i2 is 129 and i1 is odd, so 129 is returned. If i is odd, i1 is even and
        // the method throws. So it only ever returns 129. Example: seqB 1 gives 66, then 79, so
        // 129.
        int i = seqB + 65;
        int i1 = i % 128;
        seqA = i1;
        int i2 = i % 2 != 0 ? 15943 : 129;
        i1 += 13;
        seqB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return i2;
    }

    private int primaryOffset() {
        // Sum 0, which dispatch sends to defaultValue.
        return ((Integer) dispatch(new Object[]{this}, -1748349956, 1748349956, System.identityHashCode(this))).intValue();
    }

    public static BufferedMemory.NativeMemory allocateLongHandleOf(NativeChannel3 channel, long value) {
        // Sum 4 selects the byte-mixing case with the channel and the boxed value as args.
        seqB = (seqA + 81) % 128;
        BufferedMemory.NativeMemory memory = (BufferedMemory.NativeMemory) dispatch(new Object[]{channel, Long.valueOf(value)},
                -771227897, 771227901, System.identityHashCode(channel));
        seqA = (seqB + 101) % 128;
        return memory;
    }

    public static BufferedMemory.NativeMemory allocateLongBufferOf(NativeChannel3 channel, long value) {
        // Sum 2 selects the XOR-0x3da25568 case. When seqB + 117 is odd, the built memory is
        // dropped and a NullPointerException is thrown.
        seqB = (seqA + 63) % 128;
        BufferedMemory.NativeMemory memory = (BufferedMemory.NativeMemory) dispatch(new Object[]{channel, Long.valueOf(value)},
                41665202, -41665200, System.identityHashCode(channel));
        int i = seqB + 117;
        seqA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return memory;
    }

    private static Object readAuxValue(Object[] args) {
        NativeChannel3 channel = (NativeChannel3) args[0];
        // An odd seqB + 99 throws. Otherwise nextPosition's 80 is returned, provided the second
        // parity test, on seqB + 5, is even.
        int i = seqB + 99;
        seqA = i % 128;
        if (i % 2 != 0) {
            channel.nextPosition();
            throw null;
        }
        int i1 = channel.nextPosition();
        int i2 = seqB + 5;
        seqA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return i1;
    }

    public static BufferedMemory.NativeMemory encodeLongPackedOf(NativeChannel3 channel, long value) {
        // Always returns encodeLongPacked's result. The parity computed here is not used.
        int i = seqA + 87;
        seqB = i % 128;
        int i1 = i % 2;
        return channel.encodeLongPacked(value);
    }

    public void closeNative() {
        // The field is nulled in finally, so a failing dispose still drops the reference. The
        // parity test at the end can throw after cleanup.
        BufferedMemory handle = nativeHandle;
        if (handle != null) {
            int i = seqB + 25;
            seqA = i % 128;
            int i1 = i % 2;
            try {
                if (i1 != 0) {
                    handle.dispose();
                } else {
                    handle.dispose();
                }
            } finally {
                nativeHandle = null;
            }
        }
        int i = seqA + 55;
        seqB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public void releaseAll() {
        // Closes primary, int, buffer, aux and then native. An exception from any close, including
        // its parity throws, skips the ones after it.
        seqA = (seqB + 65) % 128;
        closePrimary();
        closeInt();
        closeBufferHandle();
        closeAuxHandle();
        closeNative();
        int i = seqB + 97;
        seqA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private static Object defaultValue(Object[] args) {
        // Returns 104 when seqB + 5 is even and throws otherwise. dispatch uses it for every
        // selector outside 1 to 5.
        int i = seqB + 5;
        seqA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return 104;
    }

    public static BufferedMemory.NativeMemory encodeLongOf(NativeChannel3 channel, long value) {
        // Returns encodeLong's byte-mixed native long unchanged.
        seqA = (seqB + 23) % 128;
        BufferedMemory.NativeMemory memory = channel.encodeLong(value);
        seqB = (seqA + 107) % 128;
        return memory;
    }

    public void writePrimary(byte[] data) throws IOException {
        // Resizes the primary handle to data.length, then writes the array at the offset from
        // dispatch sum 0, which is 104. On the even branch the offset is 1 >> 104. Java masks an
        // int shift to its low five bits, so that is 1 >> 8 = 0, and copying starts at data[1].
        int i = seqA + 25;
        seqB = i % 128;
        if (i % 2 == 0) {
            resizePrimary(data.length);
            primaryHandle.getMemory().write(1 >> ((Integer) dispatch(new Object[]{this}, -1748349956, 1748349956,
                    System.identityHashCode(this))).intValue(), data, 1, data.length);
        } else {
            resizePrimary(data.length);
            primaryHandle.getMemory().write(((Integer) dispatch(new Object[]{this}, -1748349956, 1748349956, System.identityHashCode(this)))
                    .intValue(), data, 0, data.length);
        }
    }

    public void resizePrimary(int size) {
        seqB = (seqA + 21) % 128;
        BufferedMemory handle = primaryHandle;
        org.bouncycastle.jce.provider.a.k(byte.class, size, handle, true);
        int i1 = seqB + 125;
        seqA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public void setIntValue(int value) {
        // Sizes intHandle for one native int and writes value at offset nextPosition(), which is
        // 80.
        seqA = (seqB + 97) % 128;
        intHandle.reallocate(Native.getNativeSize(int.class), false);
        intHandle.getMemory().setInt(nextPosition(), value);
        seqA = (seqB + 111) % 128;
    }

    public void closePrimary() {
        // When i1 is even, disposes and leaves through the label. Otherwise it disposes, nulls the
        // field in finally and then throws a NullPointerException. Either way primaryHandle ends
        // up null.
        int i = seqA + 75;
        int i1 = i % 128;
        seqB = i1;
        if (i % 2 == 0 ? primaryHandle != null : primaryHandle != null) {
            i1 += 117;
            seqA = i1 % 128;
            int i2 = i1 % 2;
            released: {
                try {
                    if (i2 == 0) {
                        primaryHandle.dispose();
                        break released;
                    }
                    primaryHandle.dispose();
                } finally {
                    primaryHandle = null;
                }
                throw null;
            }
        }
    }

    public void closeInt() {
        // An even seqA + 125 throws before intHandle is touched, so that handle stays allocated in
        // that case.
        int i = seqA + 125;
        seqB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        BufferedMemory handle = intHandle;
        if (handle != null) {
            try {
                handle.dispose();
            } finally {
                intHandle = null;
            }
        }
        seqA = (seqB + 15) % 128;
    }

    public void closeAuxHandle() {
        // Follows the same dispose-then-null pattern as the other closes. The closing parity test
        // on seqB + 19 can throw after the field is cleared.
        seqB = (seqA + 39) % 128;
        BufferedMemory handle = auxHandle;
        if (handle != null) {
            try {
                handle.dispose();
            } finally {
                auxHandle = null;
            }
        }
        int i = seqB + 19;
        seqA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public byte[] readBytes() throws IOException {
        // Reads available() divided by the native byte size, which is 1, as the byte count from
        // offset peekNext() (152), the offset writeBytes uses. A null bufferHandle raises an
        // IOException with a decoded message.
        seqB = (seqA + 27) % 128;
        BufferedMemory handle = bufferHandle;
        if (handle != null) {
            int i = handle.available() / Native.getNativeSize(byte.class);
            byte[] bytes = new byte[i];
            bufferHandle.getMemory().read(peekNext(), bytes, 0, i);
            int i1 = seqB + 35;
            seqA = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return bytes;
        }
        int i = 35993 - Color.red(0);
        Object[] out = new Object[1];
        decodeString("",
                i, out);
        String s = ((String) out[0]).intern();
        throw new IOException(s);
    }

    private BufferedMemory.NativeMemory encodeLongPacked(long value) {
        // Works in three stages. It splits the value into 8 little-endian bytes, XORs each with
        // the low byte of a rolling key seeded 1088777064, and packs the bytes back little-endian
        // at offset 0 of a new native long. encodeLong and dispatch case 4 follow the same scheme
        // with other seeds.
        Class<Long> longType;
        BufferedMemory.NativeMemory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
        byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int i = 0;
        for (int i1 = 0; i1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i1++) {
            int i2 = i1 * 8;
            bytes[i1] = (byte) (int) ((255L << i2 & value) >> i2);
        }
        int i1 = 1088777064;
        for (int i2 = 0; i2 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i2++) {
            seqA = (seqB + 51) % 128;
            byte original = bytes[i2];
            bytes[i2] = (byte) (original ^ (byte) (i1 & 0xff));
            Class<Integer> intType = int.class;
            // The next key comes from the current key's shifted parts times ~(original & 0xff).
            // The original byte, not the masked one, drives the change.
            int i3 = i1 << org.bouncycastle.jce.provider.a.o(intType, 8, i2);
            i1 = (i1 >>> org.bouncycastle.jce.provider.a.b(8, intType, i2, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | i3)
                    * ~(original & 0xff);
        }
        seqA = (seqB + 75) % 128;
        long packed = 0L;
        // Packing mirrors the split: byte k shifts left 8k, and & 0xff stops a negative byte from
        // sign-extending. Example: bytes 2 and 1 pack to 0x0102.
        for (; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            packed |= (long) (bytes[i] & 0xff) << i * 8;
        }
        memory.setLong(0L, packed);
        return memory;
    }

    public void resizeBuffer(int size) {
        // An even seqA + 113 reallocates to size plus the native byte size, one extra byte. Odd
        // sums pass size and the handle to a.k instead.
        int i1 = seqA + 113;
        seqB = i1 % 128;
        if (i1 % 2 == 0) {
            bufferHandle.reallocate(Native.getNativeSize(byte.class) + size, false);
        } else {
            BufferedMemory handle = bufferHandle;
            org.bouncycastle.jce.provider.a.k(byte.class, size, handle, true);
        }
        seqA = (seqB + 125) % 128;
    }

    private BufferedMemory.NativeMemory encodeLongMasked(long value) {
        // Stores value XOR 0xb6a6a93 in a new native long. Applying the same XOR recovers value.
        BufferedMemory.NativeMemory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
        memory.setLong(0L, value ^ 0xb6a6a93L);
        seqA = (seqB + 81) % 128;
        return memory;
    }

    private BufferedMemory.NativeMemory allocateLongHandle(long value) {
        // Sum 4, the byte-mixing case.
        return (BufferedMemory.NativeMemory) dispatch(new Object[]{this, Long.valueOf(value)}, -771227897, 771227901, System.identityHashCode(this));
    }

    private BufferedMemory.NativeMemory allocateLongBuffer(long value) {
        // Sum 2, the XOR-0x3da25568 case.
        return (BufferedMemory.NativeMemory) dispatch(new Object[]{this, Long.valueOf(value)}, 41665202, -41665200, System.identityHashCode(this));
    }

    public static int intOffsetOf(NativeChannel3 channel) {
        // Sum 1 selects readAuxValue, giving 80. The time passed third has no part in choosing the
        // case.
        return ((Integer) dispatch(new Object[]{channel}, 950832171, -950832170, (int) System.currentTimeMillis())).intValue();
    }

    public static int nextStateOf(NativeChannel3 channel) {
        // An even seqA + 3 calls nextState and then throws. An odd sum returns 221.
        int i = seqA + 3;
        seqB = i % 128;
        if (i % 2 == 0) {
            channel.nextState();
            throw null;
        }
        return channel.nextState();
    }

    public static BufferedMemory.NativeMemory encodeLongMaskedOf(NativeChannel3 channel, long value) {
        // Returns encodeLongMasked's result unchanged.
        seqB = (seqA + 9) % 128;
        BufferedMemory.NativeMemory memory = channel.encodeLongMasked(value);
        seqB = (seqA + 53) % 128;
        return memory;
    }

    private BufferedMemory.NativeMemory encodeLong(long value) {
        // Uses the same scheme as encodeLongPacked with seed 1209214188. Only the counter steps
        // differ.
        Class<Long> longType;
        BufferedMemory.NativeMemory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
        byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int i = 0;
        for (int i1 = 0; i1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i1++) {
            seqB = (seqA + 15) % 128;
            int i2 = i1 * 8;
            bytes[i1] = (byte) (int) ((255L << i2 & value) >> i2);
        }
        int i1 = 1209214188;
        for (int i2 = 0; i2 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i2++) {
            byte original = bytes[i2];
            bytes[i2] = (byte) (original ^ (byte) (i1 & 0xff));
            Class<Integer> intType = int.class;
            int i3 = i1 << org.bouncycastle.jce.provider.a.o(intType, 8, i2);
            i1 = (i1 >>> org.bouncycastle.jce.provider.a.b(8, intType, i2, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | i3)
                    * ~(original & 0xff);
        }
        long packed = 0L;
        for (; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            seqA = (seqB + 41) % 128;
            packed |= (long) (bytes[i] & 0xff) << i * 8;
        }
        memory.setLong(0L, packed);
        return memory;
    }

    public void closeBufferHandle() {
        // The field is cleared in finally even if dispose fails. The parity computed here picks
        // between two identical dispose calls.
        BufferedMemory handle = bufferHandle;
        if (handle != null) {
            int i = seqB + 33;
            seqA = i % 128;
            int i1 = i % 2;
            try {
                if (i1 != 0) {
                    handle.dispose();
                } else {
                    handle.dispose();
                }
            } finally {
                bufferHandle = null;
            }
        }
        seqA = (seqB + 95) % 128;
    }

    public void writeBytes(byte[] data) throws IOException {
        // Resizes the buffer handle to data.length, then writes the whole array at offset
        // peekNext(), 152, where readBytes later reads.
        seqA = (seqB + 25) % 128;
        resizeBuffer(data.length);
        bufferHandle.getMemory().write(peekNext(), data, 0, data.length);
        seqB = (seqA + 35) % 128;
    }

    private static Object initHandlers(Object[] args) {
        // Each new handle keeps a reference back to this channel, which its methods pass to the
        // static helpers here.
        NativeChannel3 channel = (NativeChannel3) args[0];
        channel.primaryHandle = new PrimaryHandle(channel);
        channel.intHandle = new IntHandle(channel);
        channel.bufferHandle = new BufferHandle(channel);
        channel.auxHandle = new AuxHandle(channel);
        seqA = (seqB + 59) % 128;
        return null;
    }

    // Rebuilds a method name from the key table into out[0].
    private static void decodeName(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
        // Length is 1 - 4 * lengthSeed and the table index starts at 3 - 4 * offsetSeed. After the
        // first byte, each byte adds the next table entry to a running value. A null table instead
        // adds the length to the starting value.
        byte[] table = keyBytes;
        int i = 1 - lengthSeed * 4;
        int i1 = 3 - offsetSeed * 4;
        int i2 = 106 - valueSeed * 3;
        byte[] name = new byte[i];
        int i3;
        if (table == null) {
            i2 += i;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            name[i3] = (byte) i2;
            if (i4 == i) {
                // The hibyte constructor turns each byte into a char whose high byte is 0.
                out[0] = new String(name, 0);
                return;
            }
            i1++;
            i2 += table[i1];
            i3 = i4;
        }
    }

    public static void initStatics() {
        // keyOffset is set here and not read by any shown method.
        keyBytes = new byte[]{};
        keyOffset = 117;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, be thrown as though unchecked.
        // The method never actually returns.
        throw (T) thrown;
    }
}
