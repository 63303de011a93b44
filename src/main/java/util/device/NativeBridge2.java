/*
 * Holds five IoChannel fields and hands their native buffers to one native library call, then
 * reads back an int status. The constructor builds four of the channels and connect builds the
 * fifth; their read, readAlt and toBuffer overrides forward to static helpers or to dispatch,
 * which picks one of six operations from the sum of its first two keys. Those operations either
 * return ints from small fixed sets, some used as memory offsets, or pack a long into a long-sized
 * native buffer after an XOR transform. sendBytes, writeBytesAt, writeInt and receiveBytes copy
 * data to or from channel memory, and releaseAll, also run by finalize, releases and clears all
 * five fields. The static counters cursor and cursorNext are stepped modulo 128 throughout, and
 * their parity chooses between branches in several methods.
 */
package util.device;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.sun.jna.Native;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import util.core.cipher.CipherState;
import util.reflect.LookupTable;

public final class NativeBridge2 {
    /**
     * Byte table that decodeChars reads its deltas from; initStatics, run first in the static
     * initializer, replaces the null with an empty array.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * decodeCounter is rewritten from decodeStep modulo 128 while decodeString runs; decodeStep
     * itself keeps the value set in the static block.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * cursor and cursorNext are counters shared by all instances; they start at 1 and 0 and are
     * advanced only by adding positive constants modulo 128, so they stay within 0..127. Many
     * methods branch on the parity of a sum of one of them.
     */
    private static int cursorNext;
    private static int cursor;
    /**
     * Combined with a fixed constant to seed CipherState.prepare, and passed unchanged as the
     * third argument of the per-character method in decodeString.
     */
    private static long keyMask;

    /**
     * The constructor replaces the nulls in the first four fields; statusBuffer stays null until
     * connect passes its buffer checks.
     */
    public IoChannel sendBuffer = null;
    public IoChannel sizeBuffer = null;
    public IoChannel recvBuffer = null;
    public IoChannel flagBuffer = null;
    public IoChannel statusBuffer = null;

    static {
        // Runs before the counter assignments, so keyBytes is non-null before any decode can run.
        initStatics();
        decodeCounter = 0;
        decodeStep = 1;
        cursorNext = 0;
        cursor = 1;
        keyMask = -581006531770103871L;
    }

    public NativeBridge2() {
        // Builds the send, size, recv and flag channels; the native library call happens only in
        // connect.
        initChannels();
    }

    /**
     * Decodes encoded into result[0]. CipherState.prepare returns a char array whose first four
     * entries act as a header. From index 4 on, each char is XORed with header entry index % 4 and
     * passed, with its payload position and keyMask, to a static method found by reflection and
     * cached in LookupTable.methodCache. The returned char replaces the entry, and then a second
     * cached method receives the state twice. Nothing in this method moves state.index, so the
     * loop can end only through that second call. Reflection failures are unwrapped and rethrown
     * unchecked.
     */
    private static void decodeString(String encoded, int offset, Object[] result) {
        try {
            decodeCounter = (decodeStep + 9) % 128;
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                decodeCounter = (decodeStep + 87) % 128;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            char[] decoded = CipherState.prepare(keyMask ^ 0x2bd0e786a1231920L, chars, offset);
            // Starting at 4 skips the header, which the final String also leaves out.
            state.index = 4;
            while (true) {
                int index = state.index;
                if (index >= decoded.length) {
                    break;
                }
                decodeCounter = (decodeStep + 7) % 128;
                int position = state.position = index - 4;
                // Example: at index 6 the char is XORed with decoded[2] and its position is 2,
                // because positions count from the first payload char.
                long mixed = decoded[index] ^ decoded[index % 4];
                long positionValue = position;
                long mask = keyMask;
                Throwable error;
                failure: {
                    Map map;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mask;
                        args[1] = positionValue;
                        args[0] = mixed;
                        map = LookupTable.methodCache;
                        // Key 276776 caches the per-character method, so it is resolved once and
                        // reused for later chars and later calls.
                        Object cached = map.get(276776);
                        if (cached == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Color.alpha(0) is 0 and the packed position type of 0L is the group
                            // type 0, so the second and third arguments are 18 and 135; the first
                            // is 1 minus the sign of elapsedRealtime.
                            Class type = (Class) LookupTable.resolve((char) (1
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    18 - ExpandableListView.getPackedPositionType(0L), Color.alpha(0) + 135);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] nameOut = new Object[1];
                            // With all three arguments zero, decodeChars sizes its output as 0 * 3
                            // + 1 = 1, so the method name is one character and keyBytes is not
                            // read.
                            decodeChars(seed, seedCopy, (byte) seedCopy, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            // The target must take three long parameters; Method.invoke unboxes
                            // the boxed Long arguments.
                            cached = type.getMethod(methodName, paramTypes);
                            map.put(276776, cached);
                        }
                        // A null receiver works only because the target is static; the Character
                        // result is unboxed into the decoded array.
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Key 1632632917 caches the second method, which is looked up with two
                        // Object parameters.
                        Object cached = map.get(1632632917);
                        if (cached == null) {
                            cached = ((Class) LookupTable.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 17,
                                    View.combineMeasuredStates(0, 0) + 367)).getMethod("", Object.class, Object.class);
                            map.put(1632632917, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Method.invoke wraps exceptions thrown by its target, so the cause is thrown when
                // there is one, to surface the target's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the payload after the four-char header becomes the string.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns valueC's 104 for sizeBuffer.readAlt; the arithmetic around the call only advances
     * the shared counters.
     */
    public static int readNextA(NativeBridge2 bridge) {
        int step = cursor + 99;
        cursorNext = step % 128;
        int parity = step % 2;
        int value = bridge.valueC();
        cursor = (cursorNext + 3) % 128;
        return value;
    }

    /**
     * The result depends on parity. With cursorNext 0, step is 39, which is odd, so 135 is
     * returned, cursor becomes 39 and cursorNext becomes (39 + 55) % 128 = 94. An even step
     * returns 4854. Reached through dispatch selector 1.
     */
    private int valueB() {
        int step = cursorNext + 39;
        int next = step % 128;
        cursor = next;
        int value = step % 2 == 0 ? 4854 : 135;
        next += 55;
        cursorNext = next % 128;
        return value;
    }

    /**
     * Forwards valueD's offset for recvBuffer.readAlt and advances the counters before and after
     * the call.
     */
    public static int readNextB(NativeBridge2 bridge) {
        cursor = (cursorNext + 45) % 128;
        int value = bridge.valueD();
        int step = cursor + 95;
        cursorNext = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Forwards valueJ's 183 for sendBuffer.read.
     */
    public static int readNextC(NativeBridge2 bridge) {
        cursor = (cursorNext + 123) % 128;
        int value = bridge.valueJ();
        cursor = (cursorNext + 9) % 128;
        return value;
    }

    /**
     * Forwards valueF's 165 for flagBuffer.read.
     */
    public static int readNextD(NativeBridge2 bridge) {
        int step = cursor + 115;
        cursorNext = step % 128;
        int parity = step % 2;
        int value = bridge.valueF();
        cursor = (cursorNext + 11) % 128;
        return value;
    }

    /**
     * Forwards valueI's 120 for the status channel's readAlt.
     */
    public static int readNextE(NativeBridge2 bridge) {
        cursor = (cursorNext + 59) % 128;
        int value = bridge.valueI();
        cursor = (cursorNext + 55) % 128;
        return value;
    }

    /**
     * Returns 104, the offset writeInt uses for setInt. cursor is set first, and cursorNext is
     * derived from it in the same expression.
     */
    private int valueC() {
        cursorNext = ((cursor = (cursorNext + 47) % 128) + 11) % 128;
        return 104;
    }

    /**
     * Forwards valueA's 160 for sendBuffer.readAlt.
     */
    public static int readNextF(NativeBridge2 bridge) {
        cursorNext = (cursor + 87) % 128;
        int value = bridge.valueA();
        cursor = (cursorNext + 65) % 128;
        return value;
    }

    /**
     * Selector 2 of dispatch. args[0] is the bridge and args[1] is any Number, whose long value
     * goes to toBufferC.
     */
    private static Object setLongDispatch(Object[] args) {
        NativeBridge2 bridge = (NativeBridge2) args[0];
        long val = ((Number) args[1]).longValue();
        int step = cursor + 103;
        cursorNext = step % 128;
        if (step % 2 != 0) {
            bridge.toBufferC(val);
            throw null;
        }
        IoChannel.NativeBuffer buf = bridge.toBufferC(val);
        cursorNext = (cursor + 3) % 128;
        return buf;
    }

    /**
     * Returns 195, the result of dispatch for any selector outside 1 to 5.
     */
    private int valueE() {
        int step = cursor + 47;
        cursorNext = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return 195;
    }

    /**
     * Offset for receiveBytes and writeBytesAt, chosen by parity. With cursor 1 the step is 90,
     * which is even, giving 152; an odd step gives 16644. cursorNext is updated as a side effect.
     */
    private int valueD() {
        int step = cursor + 89;
        cursorNext = step % 128;
        return step % 2 != 0 ? 16644 : 152;
    }

    // The three keys select which operation runs on the arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Evaluated bit by bit, the weighted terms below collapse so that selector equals first +
        // second with int wraparound, and third has no effect. For example, 978029525 and
        // -978029521 give 4, while 1063626943 and -1063626943 give 0, which falls to the valueE
        // branch. Selectors 1 to 5 map to valueB, setLongDispatch, the inline transform,
        // getLongDispatch and getIntDispatch.
        int notSecond = ~second;
        int mixed = ~third | notSecond;
        int notFirst = ~first;
        int selector = ~(notSecond | third) * 113
                + ((~(first | mixed) | (~(second | notFirst) | ~(notFirst | third))) * -113
                + ((~mixed | first) * 226 + (second * -112 + first * -112)));
        int index = 0;
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            // Default branch for selector 0 or any unmapped sum; returns valueE's
                            // 195 boxed.
                            NativeBridge2 bridge = (NativeBridge2) args[0];
                            cursorNext = (cursor + 77) % 128;
                            int value = bridge.valueE();
                            cursor = (cursorNext + 73) % 128;
                            result = value;
                        } else {
                            result = getIntDispatch(args);
                        }
                    } else {
                        result = getLongDispatch(args);
                    }
                } else {
                    // Selector 3 transforms the long inline, the same way as toBufferA but with a
                    // rolling key that starts at 1285565984; toBufferStaticG and toBufferD reach
                    // it.
                    long longValue = ((Number) args[1]).longValue();
                    Class<Long> longType;
                    IoChannel.NativeBuffer buffer = new IoChannel.NativeBuffer(Native.getNativeSize(longType = long.class));
                    result = buffer;
                    byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
                    cursor = (cursorNext + 35) % 128;
                    // JNA sizes long as 8 bytes and byte as 1, so this loop and the next two run
                    // eight times.
                    for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                        int shift = i * 8;
                        // Byte i takes bits 8i to 8i+7. For i = 1, shift 8 masks 0xFF00, so
                        // bytes[0] holds the lowest byte.
                        bytes[i] = (byte) (int) ((255L << shift & longValue) >> shift);
                    }
                    int key = 1285565984;
                    for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                        byte current = bytes[i];
                        // Only the key's low byte is applied. The next key comes from shifts of
                        // the current key, with amounts supplied by methods of a, multiplied by
                        // ~(current & 0xff), the byte before it was XORed.
                        bytes[i] = (byte) (current ^ (byte) (key & 0xff));
                        Class<Integer> intType = int.class;
                        int shiftedLeft = key << org.bouncycastle.jce.provider.a.o(intType, 8, i);
                        key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i,
                                org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shiftedLeft) * ~(current & 0xff);
                    }
                    long packed = 0L;
                    for (; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                        cursor = (cursorNext + 21) % 128;
                        // Masking with 0xff stops sign extension; without it, a byte of -1 would
                        // set every higher bit of packed.
                        packed |= (long) (bytes[index] & 0xff) << index * 8;
                    }
                    // The packed long goes to offset 0 of the long-sized buffer, which is
                    // returned.
                    buffer.setLong(0L, packed);
                }
            } else {
                result = setLongDispatch(args);
            }
        } else {
            // Selector 1 returns valueB's result, 4854 or 135 depending on parity.
            NativeBridge2 bridge = (NativeBridge2) args[0];
            cursor = (cursorNext + 13) % 128;
            int value = bridge.valueB();
            cursorNext = (cursor + 37) % 128;
            result = value;
        }
        return result;
    }

    private int valueF() {
        // Returns 165 for flagBuffer.read after setting cursorNext and then cursor from one
        // chained sum.
        int step = (cursorNext = (cursor + 43) % 128) + 77;
        cursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return 165;
    }

    /**
     * Used by readSize for sizeBuffer.read: returns 14768 when cursor + 119 is odd, else 137; only
     * cursorNext is updated.
     */
    private int valueG() {
        int step = cursor + 119;
        cursorNext = step % 128;
        return step % 2 != 0 ? 14768 : 137;
    }

    /**
     * Returns 152 through selector 5, reached from readStatus and flagBuffer.readAlt.
     */
    private int valueH() {
        cursor = (cursorNext + 29) % 128;
        return 152;
    }

    /**
     * Returns 120 for readNextE.
     */
    private int valueI() {
        cursor = (cursorNext + 43) % 128;
        return 120;
    }

    /**
     * Each anonymous channel keeps its own static flowState and flowNext pair. The bitwise
     * expressions are additions written another way: (s | k) * 2 - (s ^ k), (s ^ k) + (s & k) * 2
     * and (s & k) + (s | k) all equal s + k. Every override's return value comes only from the
     * bridge helper or dispatch call it makes.
     */
    private void initChannels() {
        // sendBuffer: read gives 183 through readNextC, readAlt gives 160 through readNextF, and
        // toBuffer gives the value XORed with a constant through toBufferE.
        sendBuffer = new IoChannel() {
            private static int flowState;
            private static int flowNext = 1;

            @Override
            public int read() {
                int state = flowState;
                // By the identity above this is flowState + 0x5b; with flowState 0 it is 91, so
                // flowNext becomes 91.
                int mixed = ((state | 0x5b) << 1) - (state ^ 0x5b);
                flowNext = mixed % 128;
                int parity = mixed % 2;
                return NativeBridge2.readNextC(NativeBridge2.this);
            }

            @Override
            public int readAlt() {
                int state = flowState;
                flowNext = Y2.C((state ^ 0x6d | state & 0x6d) << 1, ~-(~state & 0x6d | state & ~0x6d), 1, 128);
                int value = NativeBridge2.readNextF(NativeBridge2.this);
                int next = flowNext;
                int mixed = ((next | 0x25) << 1) - (next ^ 0x25);
                flowState = mixed % 128;
                if (mixed % 2 != 0) {
                    throw null;
                }
                return value;
            }

            @Override
            public IoChannel.NativeBuffer toBuffer(long value) {
                int state = flowState;
                int masked = state & 0x7d;
                flowNext = Y2.C((state | 0x7d) & ~masked, ~(masked << 1), 1, 128);
                IoChannel.NativeBuffer result = NativeBridge2.toBufferStaticA(NativeBridge2.this, value);
                int next = flowNext;
                flowState = Y2.d(next & 0x50, next | 0x50, 1, 128);
                return result;
            }
        };

        // sizeBuffer: read forwards readSize's 137 or 14768, readAlt forwards readNextA's 104, and
        // toBuffer gives the selector 3 transform through toBufferStaticG.
        sizeBuffer = new IoChannel() {
            private static int flowState = 1;
            private static int flowNext;

            @Override
            public int read() {
                int shifted = flowState + 62;
                // ~x + 2x equals x - 1, so mixed is flowState + 61; from the initial 1 that is 62.
                int mixed = ~shifted + (shifted << 1);
                flowNext = mixed % 128;
                int parity = mixed % 2;
                int value = NativeBridge2.readSize(NativeBridge2.this);
                int next = flowNext;
                int masked = next & 0x77;
                int combined = -(-(next ^ 0x77 | masked));
                flowState = (((masked | combined) << 1) - (combined ^ masked)) % 128;
                return value;
            }

            @Override
            public int readAlt() {
                int state = flowState;
                flowNext = ((state ^ 0x2f) + ((state & 0x2f) << 1)) % 128;
                int value = NativeBridge2.readNextA(NativeBridge2.this);
                int current = flowState;
                int masked = current & 0x79;
                int doubled = (current ^ 0x79 | masked) << 1;
                int negated = -((current | 0x79) & ~masked);
                flowNext = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                return value;
            }

            @Override
            public IoChannel.NativeBuffer toBuffer(long value) {
                int state = flowState;
                int masked = state & 0x6b;
                int combined = state ^ 0x6b | masked;
                int mixed = (masked & combined) + (combined | masked);
                flowNext = mixed % 128;
                int parity = mixed % 2;
                NativeBridge2 bridge = NativeBridge2.this;
                if (parity != 0) {
                    NativeBridge2.toBufferStaticG(bridge, value);
                    throw null;
                }
                IoChannel.NativeBuffer result = NativeBridge2.toBufferStaticG(bridge, value);
                int next = flowNext;
                int nextMixed = (next ^ 0x29) + ((next & 0x29) << 1);
                flowState = nextMixed % 128;
                if (nextMixed % 2 == 0) {
                    throw null;
                }
                return result;
            }
        };

        // recvBuffer: read takes dispatch selector 0, so it returns 195; readAlt forwards valueD's
        // offset through readNextB; toBuffer takes selector 4, the toBufferA transform.
        recvBuffer = new IoChannel() {
            private static int flowState = 1;
            private static int flowNext;

            @Override
            public int read() {
                int state = flowState;
                int masked = state & 0x65;
                int mixed = masked + (state ^ 0x65 | masked);
                flowNext = mixed % 128;
                // Both branches make the same call; only the flow counters depend on the parity.
                return ((Integer) (mixed % 2 != 0
                        ? NativeBridge2.dispatch(new Object[]{NativeBridge2.this}, 1063626943, -1063626943, (int) System.currentTimeMillis())
                        : NativeBridge2.dispatch(new Object[]{NativeBridge2.this}, 1063626943, -1063626943, (int) System.currentTimeMillis())))
                        .intValue();
            }

            @Override
            public int readAlt() {
                int state = flowState;
                int xored = state ^ 0x67;
                int doubled = (state & 0x67) << 1;
                flowNext = ((xored ^ doubled) + ((doubled & xored) << 1)) % 128;
                int value = NativeBridge2.readNextB(NativeBridge2.this);
                int next = flowNext;
                flowState = (((next | 0xf) << 1) - (next ^ 0xf)) % 128;
                return value;
            }

            @Override
            public IoChannel.NativeBuffer toBuffer(long value) {
                int state = flowState;
                // (s | 0x7e) * 2 - (s ^ 0x7e) is s + 0x7e, so mixed is flowState + 125.
                int mixed = ((state | 0x7e) << 1) - (state ^ 0x7e) - 1;
                flowNext = mixed % 128;
                IoChannel.NativeBuffer result = (IoChannel.NativeBuffer) (mixed % 2 != 0
                        ? NativeBridge2.dispatch(new Object[]{NativeBridge2.this, Long.valueOf(value)}, 978029525, -978029521,
                        (int) System.currentTimeMillis())
                        : NativeBridge2.dispatch(new Object[]{NativeBridge2.this, Long.valueOf(value)}, 978029525, -978029521,
                        (int) System.currentTimeMillis()));
                int next = flowNext;
                int nextMixed = (next & ~0x21 | ~next & 0x21) - ~((next & 0x21) << 1) - 1;
                flowState = nextMixed % 128;
                if (nextMixed % 2 == 0) {
                    throw null;
                }
                return result;
            }
        };

        // flagBuffer: read forwards readNextD's 165, readAlt takes selector 5 for valueH's 152,
        // and toBuffer gives the toBufferB transform through toBufferStaticD.
        flagBuffer = new IoChannel() {
            private static int flowState = 1;
            private static int flowNext;

            @Override
            public int read() {
                int state = flowState;
                flowNext = (((state | 0x6b) << 1) - (state ^ 0x6b)) % 128;
                int value = NativeBridge2.readNextD(NativeBridge2.this);
                int shifted = flowState + 122;
                flowNext = (~shifted + (shifted << 1)) % 128;
                return value;
            }

            @Override
            public int readAlt() {
                int state = flowState;
                int masked = state & 0x3d;
                int combined = -(-(state | 0x3d));
                flowNext = (((masked | combined) << 1) - (combined ^ masked)) % 128;
                int intValue = ((Integer) NativeBridge2.dispatch(new Object[]{NativeBridge2.this}, 770985399, -770985394,
                        (int) System.currentTimeMillis())).intValue();
                flowNext = (flowState + 43) % 128;
                return intValue;
            }

            @Override
            public IoChannel.NativeBuffer toBuffer(long value) {
                int state = flowState;
                // (s & 0x2d) + (s | 0x2d) is s + 0x2d. From flowState 1 that is 46, which is even,
                // so the second return runs.
                int mixed = (state & 0x2d) + (state | 0x2d);
                flowNext = mixed % 128;
                int parity = mixed % 2;
                NativeBridge2 bridge = NativeBridge2.this;
                if (parity != 0) {
                    NativeBridge2.toBufferStaticD(bridge, value);
                    throw null;
                }
                return NativeBridge2.toBufferStaticD(bridge, value);
            }
        };
        // Advanced once, after all four channels exist.
        cursor = (cursorNext + 69) % 128;
    }

    @Override
    public void finalize() {
        int step = cursorNext + 1;
        cursor = step % 128;
        int parity = step % 2;
        releaseAll();
        cursorNext = (cursor + 73) % 128;
    }

    /**
     * Releases send, size, recv, flag and status in that order. Each release method checks for
     * null, so a second call finds cleared fields and releases nothing.
     */
    public void releaseAll() {
        cursorNext = (cursor + 49) % 128;
        releaseSend();
        releaseSize();
        releaseRecv();
        releaseFlag();
        releaseStatus();
        cursor = (cursorNext + 109) % 128;
    }

    /**
     * The finally clears statusBuffer even if release throws, so the field never keeps a channel
     * whose release was attempted.
     */
    public void releaseStatus() {
        int step = (cursorNext + 39) % 128;
        cursor = step;
        IoChannel channel = statusBuffer;
        if (channel != null) {
            step += 31;
            cursorNext = step % 128;
            try {
                channel.release();
            } finally {
                statusBuffer = null;
            }
        }
    }

    /**
     * Returns 160, the offset sendBytes writes at.
     */
    private int valueA() {
        cursorNext = ((cursor = (cursorNext + 57) % 128) + 7) % 128;
        return 160;
    }

    /**
     * Used by sendBuffer.toBuffer; the result is toBufferE's buffer.
     */
    public static IoChannel.NativeBuffer toBufferStaticA(NativeBridge2 bridge, long value) {
        int step = cursor + 37;
        cursorNext = step % 128;
        int parity = step % 2;
        IoChannel.NativeBuffer buf = bridge.toBufferE(value);
        cursor = (cursorNext + 67) % 128;
        return buf;
    }

    private int valueJ() {
        cursorNext = (cursor + 29) % 128;
        return 183;
    }

    /**
     * Selector 4 packs args[1] through toBufferA.
     */
    private static Object getLongDispatch(Object[] args) {
        NativeBridge2 bridge = (NativeBridge2) args[0];
        long val = ((Number) args[1]).longValue();
        int step = cursorNext + 113;
        cursor = step % 128;
        int parity = step % 2;
        return bridge.toBufferA(val);
    }

    /**
     * The keys sum to 3, the inline transform; the identity hash passed as the third key does not
     * affect the selector.
     */
    public static IoChannel.NativeBuffer toBufferStaticG(NativeBridge2 bridge, long value) {
        cursor = (cursorNext + 113) % 128;
        IoChannel.NativeBuffer buf = (IoChannel.NativeBuffer) dispatch(new Object[]{bridge, Long.valueOf(value)}, 1425890472, -1425890469, System.identityHashCode(bridge));
        cursor = (cursorNext + 113) % 128;
        return buf;
    }

    /**
     * Precondition: the send, size, recv and flag channels must all report a buffer; otherwise an
     * IOException is thrown with a message from decodeString. On success a new status channel is
     * built and given an int-sized buffer. All five buffers then go to the native library in the
     * order status, send, size, recv, flag, and the int read back from the status channel is
     * returned.
     */
    public int connect() throws IOException {
        if (sendBuffer.getBuffer() != null) {
            cursorNext = (cursor + 13) % 128;
            if (sizeBuffer.getBuffer() != null && recvBuffer.getBuffer() != null && flagBuffer.getBuffer() != null) {
                // Status channel: read takes selector 1 (valueB), readAlt forwards readNextE's
                // 120, and toBuffer takes selector 2 (toBufferC). Each successful connect assigns
                // a new one to the field.
                statusBuffer = new IoChannel() {
                    private static int flowNext;
                    private static int flowState = 1;

                    @Override
                    public int read() {
                        int state = flowState;
                        int mixed = (state & 0x17) + (state | 0x17);
                        flowNext = mixed % 128;
                        int intValue = ((Integer) (mixed % 2 != 0
                                ? NativeBridge2.dispatch(new Object[]{NativeBridge2.this}, -2138036235, 2138036236, (int) System.currentTimeMillis())
                                : NativeBridge2.dispatch(new Object[]{NativeBridge2.this}, -2138036235, 2138036236, (int) System.currentTimeMillis())))
                                .intValue();
                        int next = flowNext;
                        flowState = ((next & ~0xb | ~next & 0xb) + ((next & 0xb) << 1)) % 128;
                        return intValue;
                    }

                    @Override
                    public int readAlt() {
                        int state = flowNext;
                        int masked = state & 0x5b;
                        flowState = (masked + (state ^ 0x5b | masked)) % 128;
                        int value = NativeBridge2.readNextE(NativeBridge2.this);
                        int next = flowNext;
                        flowState = Y2.d(next & 0x1e, next | 0x1e, 1, 128);
                        return value;
                    }

                    @Override
                    public IoChannel.NativeBuffer toBuffer(long value) {
                        int state = flowState;
                        int mixed = ((state ^ 0x39 | state & 0x39) << 1) - ~-(~state & 0x39 | state & ~0x39) - 1;
                        flowNext = mixed % 128;
                        IoChannel.NativeBuffer result = (IoChannel.NativeBuffer) (mixed % 2 != 0
                                ? NativeBridge2.dispatch(new Object[]{NativeBridge2.this, Long.valueOf(value)}, 240010649, -240010647,
                                (int) System.currentTimeMillis())
                                : NativeBridge2.dispatch(new Object[]{NativeBridge2.this, Long.valueOf(value)}, 240010649, -240010647,
                                (int) System.currentTimeMillis()));
                        int current = flowState;
                        flowNext = ((current ^ 0x53) + ((current & 0x53) << 1)) % 128;
                        return result;
                    }
                };
                // JNA's int is 4 bytes; the status returned later is one int read from this
                // buffer.
                statusBuffer.reallocate(Native.getNativeSize(int.class), true);

                NativeBridgeF.LIBRARY._5yVB6izTkTYrFhXFnPkGbcRMcLK2jnk2D(
                        statusBuffer.getBuffer(),
                        sendBuffer.getBuffer(),
                        sizeBuffer.getBuffer(),
                        recvBuffer.getBuffer(),
                        flagBuffer.getBuffer());

                // read fills one element of memBuf from the status channel, and that element is
                // the return value.
                int[] memBuf = new int[1];
                statusBuffer.read(memBuf, 1);
                int status = memBuf[0];
                cursor = (cursorNext + 53) % 128;
                return status;
            }
        }
        // The error message is produced at run time by decodeString and then interned.
        int len = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        Object[] decoded = new Object[1];
        decodeString("", len, decoded);
        String msg = ((String) decoded[0]).intern();
        throw new IOException(msg);
    }

    /**
     * Clears recvBuffer in finally even when release throws; only the counter update runs after
     * it.
     */
    public void releaseRecv() {
        int step = cursor + 113;
        cursorNext = step % 128;
        if (step % 2 != 0 ? recvBuffer != null : recvBuffer != null) {
            try {
                recvBuffer.release();
            } finally {
                recvBuffer = null;
            }
            cursor = (cursorNext + 33) % 128;
        }
    }

    // Splits the value into bytes, applies a rolling XOR key and packs it back little-endian.
    private IoChannel.NativeBuffer toBufferA(long value) {
        Class<Long> longType;
        IoChannel.NativeBuffer buf = new IoChannel.NativeBuffer(Native.getNativeSize(longType = long.class));
        byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int index = 0;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            int shift = i * 8;
            bytes[i] = (byte) (int) ((255L << shift & value) >> shift);
        }
        int key = 524381675;
        // With key 524381675 the first byte is XORed with its low byte, 235. The key then changes
        // using the untouched byte, so later output bytes depend on earlier input bytes.
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            cursorNext = (cursor + 1) % 128;
            byte b = bytes[i];
            bytes[i] = (byte) (b ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int shiftedLeft = key << org.bouncycastle.jce.provider.a.o(intType, 8, i);
            key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shiftedLeft)
                    * ~(b & 0xff);
        }
        long result = 0L;
        for (; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
            cursor = (cursorNext + 7) % 128;
            result |= (long) (bytes[index] & 0xff) << index * 8;
        }
        // Offset 0 holds the whole packed long.
        buf.setLong(0L, result);
        return buf;
    }

    /**
     * Used by flagBuffer.toBuffer; returns toBufferB's buffer.
     */
    public static IoChannel.NativeBuffer toBufferStaticD(NativeBridge2 bridge, long value) {
        cursorNext = (cursor + 109) % 128;
        IoChannel.NativeBuffer buf = bridge.toBufferB(value);
        cursorNext = (cursor + 67) % 128;
        return buf;
    }

    /**
     * Clears sendBuffer in finally, whichever parity branch is taken.
     */
    public void releaseSend() {
        int step = cursor;
        cursorNext = (step + 91) % 128;
        IoChannel channel = sendBuffer;
        if (channel != null) {
            step += 77;
            cursorNext = step % 128;
            int parity = step % 2;
            released: {
                try {
                    if (parity == 0) {
                        channel.release();
                        break released;
                    }
                    channel.release();
                } finally {
                    sendBuffer = null;
                }
                throw null;
            }
        }
    }

    /**
     * The keys sum to 5, so this returns valueH's 152.
     */
    public static int readStatus(NativeBridge2 bridge) {
        return ((Integer) dispatch(new Object[]{bridge}, 770985399, -770985394, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Called by writeBytesAt with data.length before it copies into recvBuffer. Which of two calls
     * acts on recvBuffer depends on the parity of cursorNext + 115.
     */
    public void sendPadding(int size) {
        int step = cursorNext + 115;
        cursor = step % 128;
        if (step % 2 == 0) {
            recvBuffer.reallocate(Native.getNativeSize(byte.class) / size, true);
        } else {
            IoChannel channel = recvBuffer;
            org.bouncycastle.jce.provider.a.k(byte.class, size, channel, true);
        }
        cursor = (cursorNext + 23) % 128;
    }

    /**
     * Passes size and sendBuffer to a.k; sendBytes calls it with the array length before writing.
     */
    public void sendLength(int size) {
        cursorNext = (cursor + 107) % 128;
        IoChannel channel = sendBuffer;
        org.bouncycastle.jce.provider.a.k(byte.class, size, channel, true);
        cursorNext = (cursor + 121) % 128;
    }

    /**
     * The keys sum to 0, so the default branch returns valueE's 195.
     */
    public static int readNextH(NativeBridge2 bridge) {
        return ((Integer) dispatch(new Object[]{bridge}, 1063626943, -1063626943, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * A null data fails at data.length before any channel is touched. The bytes are written into
     * sendBuffer's memory at offset valueA(), which is 160.
     */
    public void sendBytes(byte[] data) throws IOException {
        cursorNext = (cursor + 113) % 128;
        sendLength(data.length);
        sendBuffer.getMemory().write(valueA(), data, 0, data.length);
        int step = cursorNext + 93;
        cursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * The keys sum to 4: the toBufferA transform, the same path recvBuffer.toBuffer takes.
     */
    public static IoChannel.NativeBuffer toBufferStaticC(NativeBridge2 bridge, long value) {
        return (IoChannel.NativeBuffer) dispatch(new Object[]{bridge, Long.valueOf(value)}, 978029525, -978029521, (int) System.currentTimeMillis());
    }

    /**
     * Needs recvBuffer, which is null after releaseRecv or releaseAll; in that case an IOException
     * with a decoded message is thrown. The array length is the channel's available count divided
     * by JNA's 1-byte size, and the bytes are read from offset valueD(), 152 or 16644 depending on
     * parity.
     */
    public byte[] receiveBytes() throws IOException {
        cursor = (cursorNext + 125) % 128;
        if (recvBuffer == null) {
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int compare = timeout == 0 ? 0 : (timeout < 0 ? -1 : 1);
            Object[] decoded = new Object[1];
            decodeString("", compare, decoded);
            String msg = ((String) decoded[0]).intern();
            throw new IOException(msg);
        }
        int size = recvBuffer.available() / Native.getNativeSize(byte.class);
        byte[] data = new byte[size];
        recvBuffer.getMemory().read(valueD(), data, 0, size);
        cursorNext = (cursor + 75) % 128;
        return data;
    }

    /**
     * The keys sum to 3, the inline transform, as in toBufferStaticG.
     */
    private IoChannel.NativeBuffer toBufferD(long value) {
        return (IoChannel.NativeBuffer) dispatch(new Object[]{this, Long.valueOf(value)}, 1425890472, -1425890469, System.identityHashCode(this));
    }

    /**
     * Same byte split and rolling XOR as toBufferA, with a starting key of 1620440778; reached
     * through flagBuffer.toBuffer.
     */
    private IoChannel.NativeBuffer toBufferB(long value) {
        Class<Long> longType;
        IoChannel.NativeBuffer buf = new IoChannel.NativeBuffer(Native.getNativeSize(longType = long.class));
        byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int index = 0;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            cursor = (cursorNext + 39) % 128;
            int shift = i * 8;
            bytes[i] = (byte) (int) ((255L << shift & value) >> shift);
        }
        int key = 1620440778;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            cursor = (cursorNext + 49) % 128;
            byte b = bytes[i];
            bytes[i] = (byte) (b ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int shiftedLeft = key << org.bouncycastle.jce.provider.a.o(intType, 8, i);
            key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shiftedLeft)
                    * ~(b & 0xff);
        }
        long result = 0L;
        // When cursor + 27 is even, the byte at index goes to bits 8 * index and up, as in
        // toBufferA.
        while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int step = cursor + 27;
            cursorNext = step % 128;
            if (step % 2 != 0) {
                result ^= (long) (bytes[index] & 0x5c0b) >>> index / 58;
                index += 27;
                continue;
            }
            result |= (long) (bytes[index] & 0xff) << index * 8;
            index++;
        }
        buf.setLong(0L, result);
        return buf;
    }

    /**
     * Calls sendPadding with the length first, then writes into recvBuffer's memory at valueD()'s
     * offset, so the write offset depends on counter parity.
     */
    public void writeBytesAt(byte[] data) throws IOException {
        cursorNext = (cursor + 19) % 128;
        sendPadding(data.length);
        recvBuffer.getMemory().write(valueD(), data, 0, data.length);
        cursor = (cursorNext + 123) % 128;
    }

    /**
     * Same transform as toBufferA with a starting key of 660450955; reached through selector 2
     * from the status channel and toBufferStaticE.
     */
    private IoChannel.NativeBuffer toBufferC(long value) {
        Class<Long> longType;
        IoChannel.NativeBuffer buf = new IoChannel.NativeBuffer(Native.getNativeSize(longType = long.class));
        byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int index = 0;
        int i = 0;
        while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int step = cursor + 71;
            cursorNext = step % 128;
            if (step % 2 != 0) {
                bytes[i] = (byte) (int) (value % (255L >>> i + 18) >> (i << 6));
                i += 126;
                continue;
            }
            int shift = i * 8;
            bytes[i] = (byte) (int) ((255L << shift & value) >> shift);
            i++;
        }
        int key = 660450955;
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            cursorNext = (cursor + 111) % 128;
            byte b = bytes[j];
            bytes[j] = (byte) (b ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int shiftedLeft = key << org.bouncycastle.jce.provider.a.o(intType, 8, j);
            key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, j, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shiftedLeft)
                    * ~(b & 0xff);
        }
        long result = 0L;
        while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            result |= (long) (bytes[index] & 0xff) << index * 8;
            index++;
            cursorNext = (cursor + 71) % 128;
        }
        buf.setLong(0L, result);
        return buf;
    }

    /**
     * Clears flagBuffer in finally; both parity arms call release once.
     */
    public void releaseFlag() {
        int step = cursor;
        cursorNext = (step + 5) % 128;
        IoChannel channel = flagBuffer;
        if (channel != null) {
            step += 23;
            cursorNext = step % 128;
            int parity = step % 2;
            try {
                if (parity != 0) {
                    channel.release();
                } else {
                    channel.release();
                }
            } finally {
                flagBuffer = null;
            }
        }
        cursorNext = (cursor + 125) % 128;
    }

    /**
     * Returns valueG's 137 or 14768 for sizeBuffer.read.
     */
    public static int readSize(NativeBridge2 bridge) {
        int step = cursorNext + 117;
        cursor = step % 128;
        int parity = step % 2;
        int value = bridge.valueG();
        int next = cursorNext + 45;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Selector 5 returns valueH's 152.
     */
    private static Object getIntDispatch(Object[] args) {
        NativeBridge2 bridge = (NativeBridge2) args[0];
        cursorNext = (cursor + 95) % 128;
        int value = bridge.valueH();
        int step = cursorNext + 79;
        cursor = step % 128;
        int parity = step % 2;
        return value;
    }

    /**
     * Unlike the other transforms this has no byte loop: the long is XORed with one constant, so
     * applying it twice restores the input.
     */
    private IoChannel.NativeBuffer toBufferE(long value) {
        IoChannel.NativeBuffer buf = new IoChannel.NativeBuffer(Native.getNativeSize(long.class));
        buf.setLong(0L, value ^ 0x79feee55L);
        cursorNext = (cursor + 91) % 128;
        return buf;
    }

    /**
     * Clears sizeBuffer in finally even when release throws.
     */
    public void releaseSize() {
        int step = cursor;
        cursorNext = (step + 1) % 128;
        IoChannel channel = sizeBuffer;
        if (channel != null) {
            step += 93;
            cursorNext = step % 128;
            try {
                channel.release();
            } finally {
                sizeBuffer = null;
            }
        }
    }

    /**
     * The keys sum to 1, so this returns valueB's 4854 or 135.
     */
    public static int readFlags(NativeBridge2 bridge) {
        return ((Integer) dispatch(new Object[]{bridge}, -2138036235, 2138036236, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Reallocates sizeBuffer to one native int, passing false where connect passes true, then
     * writes value at offset valueC(), which is 104.
     */
    public void writeInt(int value) {
        cursor = (cursorNext + 41) % 128;
        sizeBuffer.reallocate(Native.getNativeSize(int.class), false);
        sizeBuffer.getMemory().setInt(valueC(), value);
        cursor = (cursorNext + 53) % 128;
    }

    /**
     * The keys sum to 2: setLongDispatch and toBufferC.
     */
    public static IoChannel.NativeBuffer toBufferStaticE(NativeBridge2 bridge, long value) {
        return (IoChannel.NativeBuffer) dispatch(new Object[]{bridge, Long.valueOf(value)}, 240010649, -240010647, (int) System.currentTimeMillis());
    }

    /**
     * Builds key * 3 + 1 bytes. When keyBytes is non-null, the first byte is count * 2 + 109, and
     * each later byte is the previous byte minus the next keyBytes entry, starting at index offset
     * * 3 + 4. The String(byte[], int) constructor with high byte 0 turns each byte into the char
     * of its unsigned value.
     */
    private static void decodeChars(byte count, int offset, int key, Object[] result) {
        int value = offset * 3 + 4;
        byte[] src = keyBytes;
        int resultLen = key * 3 + 1;
        int start = count * 2 + 109;
        byte[] resultArr = new byte[resultLen];
        done: {
            int srcPtr;
            int delta;
            int dstPtr;
            if (src == null) {
                srcPtr = value;
                delta = resultLen;
                dstPtr = 0;
            } else {
                int pos = 0;
                srcPtr = value;
                value = start;
                dstPtr = pos + 1;
                resultArr[pos] = (byte) value;
                if (dstPtr == resultLen) {
                    break done;
                }
                delta = src[srcPtr];
            }
            while (true) {
                value += -delta;
                srcPtr++;
                int pos = dstPtr;
                dstPtr = pos + 1;
                resultArr[pos] = (byte) value;
                if (dstPtr == resultLen) {
                    break;
                }
                delta = src[srcPtr];
            }
        }
        result[0] = new String(resultArr, 0);
    }

    /**
     * Run by the static initializer; gives keyBytes an empty table and sets keyOffset to 250.
     */
    public static void initStatics() {
        keyBytes = new byte[]{};
        keyOffset = 250;
    }

    /**
     * The unchecked cast to T is erased, so no cast check happens and t is thrown as is. Declaring
     * a RuntimeException return lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
