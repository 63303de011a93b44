package util.device;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import util.device.codec.DecoderState;
import util.device.reflect.ClassResolver;

public final class NativeChannel2 {
    private static byte[] decodeTable = null;
    private static int version = 0;
    private static int decodeCounter;
    private static int decodeFlag;
    private static int cursorState;
    private static int cursorBase;
    private static char[] decodeAlphabet;
    private static char encodedWidth;
    public BufferedMemory inputBuffer = null;
    public BufferedMemory outputBuffer = null;
    public BufferedMemory lengthBuffer = null;
    public BufferedMemory dataBuffer = null;
    public BufferedMemory keyBuffer = null;
    public BufferedMemory resultBuffer = null;

    static {
        initStatics();
        decodeCounter = 0;
        decodeFlag = 1;
        cursorState = 0;
        cursorBase = 1;
        decodeAlphabet = new char[]{};
        encodedWidth = '\u191e';
    }

    public NativeChannel2() {
        initHandlers();
    }

    /**
     * Decodes an encoded string of the given length into out[0].
     */
    private static void decodeString(int length, String encoded, byte shift, Object[] out) {
        try {
            Object source;
            if (encoded != null) {
                int step = decodeFlag + 53;
                decodeCounter = step % 128;
                source = step % 2 != 0 ? encoded.toCharArray() : encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecoderState state = new DecoderState();
            char[] alphabet = decodeAlphabet;
            Throwable failure;
            decode: {
                if (alphabet != null) {
                    int size = alphabet.length;
                    char[] mapped = new char[size];
                    int index = 0;
                    while (index < size) {
                        int step = decodeCounter + 105;
                        decodeFlag = step % 128;
                        if (step % 2 == 0) {
                            char current = alphabet[index];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(751980554);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16), 17 - (android.os.Process.myTid() >> 22),
                                            34 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                                    map.put(751980554, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index %= 0;
                            continue;
                        }
                        char current = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(751980554);
                            if (method == null) {
                                char resolveKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ClassResolver.resolve(resolveKey,
                                        18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        34 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("", int.class);
                                map.put(751980554, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    alphabet = mapped;
                }
                char widthSource = encodedWidth;
                char width;
                try {
                    Object[] args = {(int) widthSource};
                    Map map = ClassResolver.methodCache;
                    Object method = map.get(751980554);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((char) KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17,
                                ExpandableListView.getPackedPositionChild(0L) + 35)).getMethod("", int.class);
                        map.put(751980554, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] result = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (chars[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                // Characters are decoded in pairs against a grid of the given width
                if (pairEnd > 1) {
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= pairEnd) {
                            break;
                        }
                        char first = chars[position];
                        state.first = first;
                        char second = chars[position + 1];
                        state.second = second;
                        if (first == second) {
                            decodeFlag = (decodeCounter + 65) % 128;
                            result[position] = (char) (first - shift);
                            result[position + 1] = (char) (second - shift);
                        } else {
                            Map map;
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                map = ClassResolver.methodCache;
                                Object method = map.get(455915651);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class resolved = (Class) ClassResolver.resolve((char) (1
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 18,
                                            152 - TextUtils.lastIndexOf("", '0', 0));
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] nameOut = new Object[1];
                                    decodeInner(seed, seedCopy, (byte) (seedCopy - 1), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = resolved.getMethod(methodName, types);
                                    map.put(455915651, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            if (lookup == secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = map.get(1989190987);
                                    if (method == null) {
                                        Class resolved = (Class) ClassResolver.resolve((char) Color.green(0),
                                                MotionEvent.axisFromString("") + 18, View.MeasureSpec.getSize(0) + 67);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = resolved.getMethod("", types);
                                        map.put(1989190987, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int at = state.index;
                                result[at] = alphabet[shiftedIndex];
                                result[at + 1] = alphabet[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    int shiftedFirst = state.firstColumn = Y2.d(state.firstColumn, width, 1, width);
                                    int shiftedSecond = state.secondColumn = Y2.d(secondColumn, width, 1, width);
                                    int at = state.index;
                                    result[at] = alphabet[firstRow * width + shiftedFirst];
                                    result[at + 1] = alphabet[secondRow * width + shiftedSecond];
                                } else {
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int at = state.index;
                                    result[at] = alphabet[firstRow * width + secondColumn];
                                    result[at + 1] = alphabet[secondIndex];
                                }
                            }
                        }
                        state.index += 2;
                        decodeFlag = (decodeCounter + 117) % 128;
                    }
                }
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static int readTail(NativeChannel2 channel) {
        cursorBase = (cursorState + 93) % 128;
        int offset = channel.readTailValue();
        cursorState = (cursorBase + 35) % 128;
        return offset;
    }

    private int offsetFlag() {
        int step = cursorState + 19;
        cursorBase = step % 128;
        return step % 2 == 0 ? 30865 : 168;
    }

    public static int readLength(NativeChannel2 channel) {
        int step = cursorBase + 73;
        cursorState = step % 128;
        if (step % 2 != 0) {
            channel.tailOffset();
            throw null;
        }
        return channel.tailOffset();
    }

    /**
     * Creates the input, output, length, data and key buffers; each keeps its own
     * counters and delegates to the static accessors of this class.
     */
    private void initHandlers() {
        inputBuffer = new BufferedMemory() {
            private static int phase = 1;
            private static int counter;

            @Override
            public int position() {
                int value = counter;
                int both = value & 0x43;
                int either = (value | 0x43) & ~both;
                int carry = -(-(both << 1));
                int sum = (either ^ carry) + ((either & carry) << 1);
                phase = sum % 128;
                int parity = sum % 2;
                NativeChannel2 channel = NativeChannel2.this;
                if (parity == 0) {
                    NativeChannel2.readHash(channel);
                    throw null;
                }
                int result = NativeChannel2.readHash(channel);
                int current = counter;
                int masked = current & 0x39;
                phase = Y2.C(masked, ~-(-(current ^ 0x39 | masked)), 1, 128);
                return result;
            }

            @Override
            public int baseOffset() {
                int step = phase + 65;
                counter = step % 128;
                if (step % 2 != 0) {
                    ((Integer) NativeChannel2.dispatch(new Object[]{NativeChannel2.this}, -1867774134, 1867774137,
                            (int) System.currentTimeMillis())).intValue();
                    throw null;
                }
                int result = ((Integer) NativeChannel2.dispatch(new Object[]{NativeChannel2.this}, -1867774134,
                        1867774137, (int) System.currentTimeMillis())).intValue();
                int next = phase + 33;
                counter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return result;
            }

            @Override
            public BufferedMemory.NativeMemory slice(long value) {
                int current = counter;
                phase = Y2.C(current ^ 0x21, ~-(-((current & 0x21) << 1)), 1, 128);
                BufferedMemory.NativeMemory buffer = NativeChannel2.buildBufferF(NativeChannel2.this, value);
                int next = phase;
                counter = ((next & 0x59) + (next | 0x59)) % 128;
                return buffer;
            }
        };
        outputBuffer = new BufferedMemory() {
            private static int counter;
            private static int phase = 1;

            @Override
            public int position() {
                int current = phase;
                counter = Y2.C(current & 0x6b, ~-(-(current | 0x6b)), 1, 128);
                int result = NativeChannel2.readCount(NativeChannel2.this);
                int next = phase;
                counter = (((next | 0x13) << 1) - (next ^ 0x13)) % 128;
                return result;
            }

            @Override
            public int baseOffset() {
                counter = (phase + 55) % 128;
                int result = NativeChannel2.readLength(NativeChannel2.this);
                int next = phase;
                counter = Y2.C(next ^ 0x47, ~-(-((next & 0x47) << 1)), 1, 128);
                return result;
            }

            @Override
            public BufferedMemory.NativeMemory slice(long value) {
                int step = phase + 32;
                int mixed = ~step + (step << 1);
                counter = mixed % 128;
                int parity = mixed % 2;
                return NativeChannel2.buildBuffer(NativeChannel2.this, value);
            }
        };
        lengthBuffer = new BufferedMemory() {
            private static int phase = 1;
            private static int counter;

            @Override
            public int position() {
                phase = (counter + 75) % 128;
                int result = NativeChannel2.readSlot(NativeChannel2.this);
                int current = phase;
                int either = current ^ 0x79;
                int carry = (current & 0x79) << 1;
                counter = (((either | carry) << 1) - (carry ^ either)) % 128;
                return result;
            }

            @Override
            public int baseOffset() {
                int current = phase;
                counter = (((current | 0x27) << 1) - (current ^ 0x27)) % 128;
                int result = NativeChannel2.readFlag(NativeChannel2.this);
                int next = counter;
                int masked = next & 0x31;
                phase = (masked + (next ^ 0x31 | masked)) % 128;
                return result;
            }

            @Override
            public BufferedMemory.NativeMemory slice(long value) {
                int current = phase;
                int both = current & 0x21;
                int either = (current | 0x21) & ~both;
                int carry = -(-(both << 1));
                counter = ((either & carry) + (either | carry)) % 128;
                BufferedMemory.NativeMemory buffer = NativeChannel2.buildBufferG(NativeChannel2.this, value);
                int next = counter;
                int masked = next & 0x51;
                int combined = next ^ 0x51 | masked;
                phase = ((masked & combined) + (combined | masked)) % 128;
                return buffer;
            }
        };
        dataBuffer = new BufferedMemory() {
            private static int counter;
            private static int phase = 1;

            @Override
            public int position() {
                int current = counter;
                int both = current & 0x59;
                int either = (current | 0x59) & ~both;
                int carry = -(-(both << 1));
                phase = ((either & carry) + (either | carry)) % 128;
                int result = ((Integer) NativeChannel2.dispatch(new Object[]{NativeChannel2.this}, 1448276831,
                        -1448276826, (int) System.currentTimeMillis())).intValue();
                int next = counter;
                int masked = next & 0x51;
                phase = Y2.C(masked, ~-(-(next ^ 0x51 | masked)), 1, 128);
                return result;
            }

            @Override
            public int baseOffset() {
                counter = (phase + 105) % 128;
                int result = NativeChannel2.readTail(NativeChannel2.this);
                int current = phase;
                int either = current ^ 0x23;
                int carry = -(-((current & 0x23) << 1));
                counter = ((either ^ carry) + ((carry & either) << 1)) % 128;
                return result;
            }

            @Override
            public BufferedMemory.NativeMemory slice(long value) {
                int current = phase;
                counter = (((current | 0x17) << 1) - (0x17 & ~current | current & ~0x17)) % 128;
                BufferedMemory.NativeMemory buffer = (BufferedMemory.NativeMemory) NativeChannel2.dispatch(
                        new Object[]{NativeChannel2.this, Long.valueOf(value)}, -272846086, 272846090,
                        (int) System.currentTimeMillis());
                int next = phase;
                int either = next ^ 0x2b;
                int carry = (next & 0x2b) << 1;
                counter = ((either ^ carry) + ((carry & either) << 1)) % 128;
                return buffer;
            }
        };
        keyBuffer = new BufferedMemory() {
            private static int counter;
            private static int phase = 1;

            @Override
            public int position() {
                counter = (phase + 59) % 128;
                int result = NativeChannel2.readIdentity(NativeChannel2.this);
                int current = phase;
                int masked = current & 0x17;
                counter = Y2.C(masked, ~(current ^ 0x17 | masked), 1, 128);
                return result;
            }

            @Override
            public int baseOffset() {
                int current = counter;
                int both = current & 0x31;
                int doubled = (current ^ 0x31 | both) << 1;
                int negated = -((current | 0x31) & ~both);
                phase = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                int result = NativeChannel2.readMarker(NativeChannel2.this);
                int next = phase;
                int masked = next & 0x39;
                int sum = masked + (next ^ 0x39 | masked);
                counter = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return result;
            }

            @Override
            public BufferedMemory.NativeMemory slice(long value) {
                int current = counter;
                int either = current & ~0x59 | ~current & 0x59;
                int carry = (current & 0x59) << 1;
                int sum = (either & carry) + (carry | either);
                phase = sum % 128;
                BufferedMemory.NativeMemory buffer = (BufferedMemory.NativeMemory) (sum % 2 == 0
                        ? NativeChannel2.dispatch(new Object[]{NativeChannel2.this, Long.valueOf(value)}, 1685723577,
                        -1685723576, (int) System.currentTimeMillis())
                        : NativeChannel2.dispatch(new Object[]{NativeChannel2.this, Long.valueOf(value)}, 1685723577,
                        -1685723576, (int) System.currentTimeMillis()));
                int next = phase;
                counter = ((next ^ 0x1d) + ((next & 0x1d) << 1)) % 128;
                return buffer;
            }
        };
        int step = cursorBase + 37;
        cursorState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public static int readSlot(NativeChannel2 channel) {
        int step = cursorBase + 91;
        cursorState = step % 128;
        int parity = step % 2;
        int value = channel.constantB();
        cursorState = (cursorBase + 75) % 128;
        return value;
    }

    private int resultOffset() {
        int step = cursorState + 5;
        cursorBase = step % 128;
        return step % 2 == 0 ? 648 : 136;
    }

    public static int readHash(NativeChannel2 channel) {
        int step = cursorBase + 13;
        cursorState = step % 128;
        int parity = step % 2;
        Object[] args = new Object[1];
        if (parity != 0) {
            args[0] = channel;
            ((Integer) dispatch(args, 1582051906, -1582051900, System.identityHashCode(channel))).intValue();
            throw null;
        }
        args[0] = channel;
        return ((Integer) dispatch(args, 1582051906, -1582051900, System.identityHashCode(channel))).intValue();
    }

    private BufferedMemory.NativeMemory longToBuffer(long value) {
        Class<Long> longType;
        BufferedMemory.NativeMemory buffer = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
        byte[] data = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        cursorState = (cursorBase + 63) % 128;
        int position = 0;
        int index = 0;
        while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int shift = index * 8;
            data[index] = (byte) (int) ((255L << shift & value) >> shift);
            index++;
            cursorState = (cursorBase + 43) % 128;
        }
        cursorBase = (cursorState + 3) % 128;
        int state = 746134398;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            byte current = data[i];
            data[i] = (byte) (current ^ (byte) (state & 0xff));
            Class<Integer> intType = int.class;
            int shifted = state << org.bouncycastle.jce.provider.a.o(intType, 8, i);
            state = (state >>> org.bouncycastle.jce.provider.a.b(8, intType, i,
                    org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted) * ~(current & 0xff);
        }
        long result = 0L;
        for (; position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); position++) {
            result |= (long) (data[position] & 0xff) << position * 8;
        }
        buffer.setLong(0L, result);
        return buffer;
    }

    /**
     * Routes to one of the helpers of this class by a value computed from the three keys.
     */
    public static Object dispatch(Object[] args, int selector, int selectorMask, int noise) {
        int selectorOnly = ~(~selector | selectorMask);
        int maskInverse = ~selectorMask;
        int position = 0;
        Object result;
        switch ((~(selector | (maskInverse | ~noise)) | selectorOnly) * 449 + (selectorOnly * -1347
                + ((~(maskInverse | selector | noise) | selectorOnly) * 449 + (selectorMask * -448 + selector * 450)))) {
            case 1:
                {
                    NativeChannel2 channel = (NativeChannel2) args[0];
                    long longValue = ((Number) args[1]).longValue();
                    cursorBase = (cursorState + 97) % 128;
                    result = channel.buildLongBuffer(longValue);
                    cursorState = (cursorBase + 19) % 128;
                    break;
                }
            case 2:
                {
                    long longValue = ((Number) args[1]).longValue();
                    Class<Long> longType;
                    Memory memory = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
                    byte[] data = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
                    for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                        cursorState = (cursorBase + 67) % 128;
                        int shift = i * 8;
                        data[i] = (byte) (int) ((255L << shift & longValue) >> shift);
                    }
                    cursorBase = (cursorState + 11) % 128;
                    int state = 1933628222;
                    for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                        byte current = data[i];
                        data[i] = (byte) (current ^ (byte) (state & 0xff));
                        Class<Integer> intType = int.class;
                        int shifted = state << org.bouncycastle.jce.provider.a.o(intType, 8, i);
                        state = (state >>> org.bouncycastle.jce.provider.a.b(8, intType, i,
                                org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted) * ~(current & 0xff);
                    }
                    cursorBase = (cursorState + 93) % 128;
                    long combined = 0L;
                    for (; position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); position++) {
                        combined |= (long) (data[position] & 0xff) << position * 8;
                    }
                    memory.setLong(0L, combined);
                    result = memory;
                    break;
                }
            case 3:
                result = invokeSlotOffset(args);
                break;
            case 4:
                result = invokeWrap(args);
                break;
            case 5:
                result = invokeSlot(args);
                break;
            case 6:
                {
                    int step = cursorBase + 37;
                    cursorState = step % 128;
                    result = step % 2 != 0 ? 758 : 179;
                    break;
                }
            default:
                result = wrapLong(args);
                break;
        }
        return result;
    }

    private int constantA() {
        int base = cursorBase;
        int step = base + 41;
        cursorState = step % 128;
        int value = step % 2 != 0 ? 109 : 112;
        base += 43;
        cursorState = base % 128;
        return value;
    }

    public static int readIndex(NativeChannel2 channel) {
        cursorBase = (cursorState + 125) % 128;
        int value = channel.constantC();
        cursorState = (cursorBase + 123) % 128;
        return value;
    }

    public static int readCount(NativeChannel2 channel) {
        int step = cursorState + 7;
        cursorBase = step % 128;
        int parity = step % 2;
        int value = channel.markerOffset();
        cursorBase = (cursorState + 3) % 128;
        return value;
    }

    private int tailOffset() {
        cursorBase = ((cursorState = (cursorBase + 75) % 128) + 57) % 128;
        return 200;
    }

    public static int readMarker(NativeChannel2 channel) {
        cursorState = (cursorBase + 39) % 128;
        int value = channel.offsetFlag();
        cursorState = (cursorBase + 53) % 128;
        return value;
    }

    private static Object invokeWrap(Object[] args) {
        NativeChannel2 channel = (NativeChannel2) args[0];
        long longValue = ((Number) args[1]).longValue();
        cursorBase = (cursorState + 89) % 128;
        BufferedMemory.NativeMemory buffer = (BufferedMemory.NativeMemory) dispatch(
                new Object[]{channel, Long.valueOf(longValue)}, -488196797, 488196799,
                System.identityHashCode(channel));
        int step = cursorState + 3;
        cursorBase = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return buffer;
    }

    public static int readIdentity(NativeChannel2 channel) {
        cursorBase = (cursorState + 27) % 128;
        int value = channel.keyPosition();
        cursorBase = (cursorState + 23) % 128;
        return value;
    }

    private int constantB() {
        int step = cursorState + 15;
        cursorBase = step % 128;
        return step % 2 == 0 ? 19471 : 131;
    }

    private int constantC() {
        int step = cursorState + 113;
        cursorBase = step % 128;
        return step % 2 == 0 ? 28813 : 187;
    }

    private int keyPosition() {
        int step = cursorBase + 99;
        int next = step % 128;
        cursorState = next;
        int value = step % 2 != 0 ? 27479 : 185;
        next += 5;
        cursorBase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public static int readFlag(NativeChannel2 channel) {
        int step = cursorBase + 121;
        cursorState = step % 128;
        if (step % 2 != 0) {
            channel.constantA();
            throw null;
        }
        return channel.constantA();
    }

    private int slotOffset() {
        cursorState = ((cursorBase = (cursorState + 19) % 128) + 109) % 128;
        return 205;
    }

    private int readTailValue() {
        int step = cursorState + 13;
        int next = step % 128;
        cursorBase = next;
        int value = step % 2 == 0 ? 12176 : 152;
        next += 109;
        cursorState = next % 128;
        return value;
    }

    /**
     * Releases all buffers when the channel is collected.
     */
    @Override
    public void finalize() {
        cursorBase = (cursorState + 59) % 128;
        releaseAll();
        cursorBase = (cursorState + 3) % 128;
    }

    private int inputPosition() {
        return ((Integer) dispatch(new Object[]{this}, 1582051906, -1582051900, System.identityHashCode(this))).intValue();
    }

    private static Object wrapLong(Object[] args) {
        NativeChannel2 channel = (NativeChannel2) args[0];
        long longValue = ((Number) args[1]).longValue();
        cursorBase = (cursorState + 59) % 128;
        BufferedMemory.NativeMemory buffer = channel.longToBuffer(longValue);
        cursorState = (cursorBase + 1) % 128;
        return buffer;
    }

    private static Object invokeSlotOffset(Object[] args) {
        NativeChannel2 channel = (NativeChannel2) args[0];
        int step = cursorState + 105;
        cursorBase = step % 128;
        if (step % 2 == 0) {
            channel.slotOffsetValue();
            throw null;
        }
        return channel.slotOffsetValue();
    }

    private int markerOffset() {
        int step = cursorBase + 5;
        cursorState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return 253;
    }

    public static BufferedMemory.NativeMemory buildBuffer(NativeChannel2 channel, long value) {
        int step = cursorBase + 91;
        cursorState = step % 128;
        int parity = step % 2;
        return channel.shuffleBuffer(value);
    }

    private int slotOffsetValue() {
        cursorBase = (cursorState + 117) % 128;
        return 160;
    }

    public void releaseFirst() {
        int step = cursorBase + 99;
        cursorState = step % 128;
        if (step % 2 != 0 ? keyBuffer != null : keyBuffer != null) {
            try {
                keyBuffer.dispose2();
            } finally {
                keyBuffer = null;
            }
        }
        cursorBase = (cursorState + 57) % 128;
    }

    /**
     * Runs the native routine over all buffers and returns the int it leaves in the result buffer.
     */
    public int loadNativeValue() throws IOException {
        int step = cursorBase + 101;
        cursorState = step % 128;
        if ((step % 2 != 0 ? inputBuffer.getBuffer() != null : inputBuffer.getBuffer() != null)
                && outputBuffer.getBuffer() != null && lengthBuffer.getBuffer() != null) {
            cursorBase = (cursorState + 39) % 128;
            if (dataBuffer.getBuffer() != null) {
                cursorBase = (cursorState + 63) % 128;
                if (keyBuffer.getBuffer() != null) {
                    (resultBuffer = new BufferedMemory() {
                        private static int counter;
                        private static int phase = 1;

                        @Override
                        public int position() {
                            int current = counter;
                            int either = current | 0x1f;
                            int doubled = either << 1;
                            int negated = -(~(current & 0x1f) & either);
                            phase = ((doubled & negated) + (negated | doubled)) % 128;
                            int result = NativeChannel2.readIndex(NativeChannel2.this);
                            int next = counter;
                            int masked = next & 1;
                            phase = (((next ^ 1 | masked) << 1) - ((next | 1) & ~masked)) % 128;
                            return result;
                        }

                        @Override
                        public int baseOffset() {
                            int current = counter;
                            int doubled = (current ^ 0x61 | current & 0x61) << 1;
                            int negated = -(~current & 0x61 | current & ~0x61);
                            phase = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                            int result = NativeChannel2.readFlagBValue(NativeChannel2.this);
                            int next = phase;
                            int masked = next & 0x73;
                            int combined = -(-(next ^ 0x73 | masked));
                            int sum = (masked & combined) + (combined | masked);
                            counter = sum % 128;
                            if (sum % 2 != 0) {
                                throw null;
                            }
                            return result;
                        }

                        @Override
                        public BufferedMemory.NativeMemory slice(long value) {
                            int current = counter;
                            phase = com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.c.h(
                                    current ^ 0x4a, (current & 0x4a) << 1, -1, 128);
                            BufferedMemory.NativeMemory buffer = (BufferedMemory.NativeMemory) NativeChannel2.dispatch(
                                    new Object[]{NativeChannel2.this, Long.valueOf(value)}, 50876660, -50876660,
                                    (int) System.currentTimeMillis());
                            int next = phase;
                            int mixed = ((next | 0x38) << 1) - (next ^ 0x38);
                            counter = (~mixed + (mixed << 1)) % 128;
                            return buffer;
                        }
                    }).reallocate(Native.getNativeSize(int.class), true);
                    NativeBridgeH.LIBRARY._4fymMR1CgpzrQw8tGjVjZd1pUPbmQzNdTByGh75GfXig(resultBuffer.getBuffer(),
                            inputBuffer.getBuffer(), outputBuffer.getBuffer(), lengthBuffer.getBuffer(),
                            dataBuffer.getBuffer(), keyBuffer.getBuffer());
                    int[] values = new int[1];
                    resultBuffer.read(values, 1);
                    return values[0];
                }
            }
        }
        int length = -16777166 - Color.rgb(0, 0, 0);
        byte shift = (byte) (ExpandableListView.getPackedPositionType(0L) + 13);
        Object[] out = new Object[1];
        decodeString(length, "",
                shift, out);
        String message = ((String) out[0]).intern();
        throw new IOException(message);
    }

    public void reserveOutput(int size) {
        cursorState = (cursorBase + 117) % 128;
        BufferedMemory buffer = outputBuffer;
        org.bouncycastle.jce.provider.a.k(byte.class, size, buffer, true);
        cursorBase = (cursorState + 15) % 128;
    }

    public void releaseResult() {
        int base = cursorState;
        cursorBase = (base + 97) % 128;
        BufferedMemory buffer = resultBuffer;
        if (buffer != null) {
            base += 97;
            cursorBase = base % 128;
            int parity = base % 2;
            try {
                if (parity == 0) {
                    buffer.dispose2();
                } else {
                    buffer.dispose2();
                }
            } finally {
                resultBuffer = null;
            }
            cursorState = (cursorBase + 71) % 128;
        }
        cursorState = (cursorBase + 75) % 128;
    }

    public static BufferedMemory.NativeMemory buildBufferF(NativeChannel2 channel, long value) {
        int step = cursorState + 51;
        cursorBase = step % 128;
        if (step % 2 == 0) {
            channel.xorBufferA(value);
            throw null;
        }
        return channel.xorBufferA(value);
    }

    public static BufferedMemory.NativeMemory buildBufferG(NativeChannel2 channel, long value) {
        int step = cursorState + 71;
        cursorBase = step % 128;
        int parity = step % 2;
        BufferedMemory.NativeMemory buffer = channel.xorBufferB(value);
        cursorState = (cursorBase + 69) % 128;
        return buffer;
    }

    private BufferedMemory.NativeMemory xorBufferA(long value) {
        BufferedMemory.NativeMemory buffer = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
        buffer.setLong(0L, value ^ 0x468462c3L);
        cursorBase = (cursorState + 23) % 128;
        return buffer;
    }

    public void releaseMain() {
        BufferedMemory buffer = inputBuffer;
        if (buffer != null) {
            cursorState = (cursorBase + 69) % 128;
            try {
                buffer.dispose2();
            } finally {
                inputBuffer = null;
            }
            cursorBase = (cursorState + 1) % 128;
        }
        cursorState = (cursorBase + 25) % 128;
    }

    public void writeInt(int value) {
        int step = cursorState + 19;
        cursorBase = step % 128;
        BufferedMemory buffer;
        int size;
        if (step % 2 == 0) {
            buffer = inputBuffer;
            size = Native.getNativeSize(int.class) >>> 1;
        } else {
            buffer = inputBuffer;
            size = Native.getNativeSize(int.class);
        }
        buffer.reallocate(size, false);
        inputBuffer.getMemory().setInt(slotOffsetValue(), value);
    }

    public void releaseSecond() {
        int base = (cursorBase + 21) % 128;
        cursorState = base;
        BufferedMemory buffer = outputBuffer;
        if (buffer != null) {
            base += 51;
            cursorBase = base % 128;
            int parity = base % 2;
            released: {
                try {
                    if (parity == 0) {
                        buffer.dispose2();
                        break released;
                    }
                    buffer.dispose2();
                } finally {
                    outputBuffer = null;
                }
                return;
            }
        }
    }

    private BufferedMemory.NativeMemory xorBufferB(long value) {
        BufferedMemory.NativeMemory buffer = new BufferedMemory.NativeMemory(Native.getNativeSize(long.class));
        buffer.setLong(0L, value ^ 0x69e83ea3L);
        cursorBase = (cursorState + 117) % 128;
        return buffer;
    }

    private BufferedMemory.NativeMemory shuffleBuffer(long value) {
        Class<Long> longType;
        BufferedMemory.NativeMemory buffer = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
        byte[] data = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int position = 0;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            int shift = i * 8;
            data[i] = (byte) (int) ((255L << shift & value) >> shift);
        }
        int state = 1339881310;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            cursorBase = (cursorState + 119) % 128;
            byte current = data[i];
            data[i] = (byte) (current ^ (byte) (state & 0xff));
            Class<Integer> intType = int.class;
            int shifted = state << org.bouncycastle.jce.provider.a.o(intType, 8, i);
            state = (state >>> org.bouncycastle.jce.provider.a.b(8, intType, i,
                    org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted) * ~(current & 0xff);
        }
        long result = 0L;
        while (position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            result |= (long) (data[position] & 0xff) << position * 8;
            position++;
            cursorState = (cursorBase + 9) % 128;
        }
        buffer.setLong(0L, result);
        return buffer;
    }

    public void writeBytes(byte[] data) throws IOException {
        cursorState = (cursorBase + 19) % 128;
        reserveOutput(data.length);
        outputBuffer.getMemory().write(tailOffset(), data, 0, data.length);
        cursorBase = (cursorState + 27) % 128;
    }

    public void writeIntAt(int value) {
        int step = cursorState + 45;
        cursorBase = step % 128;
        Memory memory;
        int offset;
        if (step % 2 == 0) {
            lengthBuffer.reallocate(Native.getNativeSize(int.class) % 0, true);
            memory = lengthBuffer.getMemory();
            offset = 0 - constantA();
        } else {
            lengthBuffer.reallocate(Native.getNativeSize(int.class), false);
            memory = lengthBuffer.getMemory();
            offset = constantA();
        }
        memory.setInt(offset, value);
    }

    public void releaseThird() {
        cursorState = (cursorBase + 115) % 128;
        BufferedMemory buffer = dataBuffer;
        if (buffer != null) {
            try {
                buffer.dispose2();
            } finally {
                dataBuffer = null;
            }
            cursorState = (cursorBase + 81) % 128;
        }
    }

    public static BufferedMemory.NativeMemory buildKeyBuffer(NativeChannel2 channel, long value) {
        return (BufferedMemory.NativeMemory) dispatch(new Object[]{channel, Long.valueOf(value)}, 1685723577, -1685723576,
                (int) System.currentTimeMillis());
    }

    public void writeSizeAt(int size) {
        int step = cursorState + 99;
        cursorBase = step % 128;
        if (step % 2 == 0) {
            dataBuffer.reallocate(Native.getNativeSize(byte.class) / size, true);
        } else {
            BufferedMemory buffer = dataBuffer;
            org.bouncycastle.jce.provider.a.k(byte.class, size, buffer, true);
        }
        cursorState = (cursorBase + 49) % 128;
    }

    public static int readInputOffset(NativeChannel2 channel) {
        return ((Integer) dispatch(new Object[]{channel}, -1867774134, 1867774137,
                (int) System.currentTimeMillis())).intValue();
    }

    public void writeData(byte[] data) throws IOException {
        cursorState = (cursorBase + 77) % 128;
        writeSizeAt(data.length);
        dataBuffer.getMemory().write(readTailValue(), data, 0, data.length);
        int step = cursorState + 25;
        cursorBase = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public static BufferedMemory.NativeMemory buildResultBuffer(NativeChannel2 channel, long value) {
        return (BufferedMemory.NativeMemory) dispatch(new Object[]{channel, Long.valueOf(value)}, 50876660, -50876660,
                (int) System.currentTimeMillis());
    }

    private BufferedMemory.NativeMemory wrapBuffer(long value) {
        return (BufferedMemory.NativeMemory) dispatch(new Object[]{this, Long.valueOf(value)}, -488196797, 488196799,
                System.identityHashCode(this));
    }

    /**
     * Releases all buffers that may have been allocated by this channel.
     */
    public void releaseAll() {
        cursorBase = (cursorState + 13) % 128;
        releaseMain();
        releaseSecond();
        releaseFourth();
        releaseThird();
        releaseFirst();
        releaseResult();
        cursorState = (cursorBase + 97) % 128;
    }

    public static int readHashB(NativeChannel2 channel) {
        return ((Integer) dispatch(new Object[]{channel}, 1448276831, -1448276826,
                (int) System.currentTimeMillis())).intValue();
    }

    public static int readFlagBValue(NativeChannel2 channel) {
        int step = cursorBase + 19;
        cursorState = step % 128;
        if (step % 2 != 0) {
            channel.resultOffset();
            throw null;
        }
        int value = channel.resultOffset();
        cursorState = (cursorBase + 17) % 128;
        return value;
    }

    private static Object invokeSlot(Object[] args) {
        NativeChannel2 channel = (NativeChannel2) args[0];
        int step = cursorBase + 3;
        cursorState = step % 128;
        int parity = step % 2;
        int value = channel.slotOffset();
        cursorBase = (cursorState + 35) % 128;
        return value;
    }

    public void releaseFourth() {
        int base = (cursorBase + 51) % 128;
        cursorState = base;
        BufferedMemory buffer = lengthBuffer;
        if (buffer != null) {
            base += 9;
            cursorBase = base % 128;
            int parity = base % 2;
            try {
                if (parity == 0) {
                    buffer.dispose2();
                } else {
                    buffer.dispose2();
                }
            } finally {
                lengthBuffer = null;
            }
        }
        cursorState = (cursorBase + 9) % 128;
    }

    public byte[] readBytes() throws IOException {
        cursorBase = (cursorState + 35) % 128;
        BufferedMemory buffer = dataBuffer;
        if (buffer != null) {
            int size = buffer.available() / Native.getNativeSize(byte.class);
            byte[] data = new byte[size];
            dataBuffer.getMemory().read(readTailValue(), data, 0, size);
            cursorBase = (cursorState + 69) % 128;
            return data;
        }
        int length = 39 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte shift = (byte) (TextUtils.getOffsetAfter("", 0) + 19);
        Object[] out = new Object[1];
        decodeString(length, "",
                shift, out);
        String message = ((String) out[0]).intern();
        throw new IOException(message);
    }

    private BufferedMemory.NativeMemory buildLongBuffer(long value) {
        Class<Long> longType;
        BufferedMemory.NativeMemory buffer = new BufferedMemory.NativeMemory(Native.getNativeSize(longType = long.class));
        byte[] data = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int position = 0;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            int step = cursorBase + 119;
            cursorState = step % 128;
            if (step % 2 != 0) {
                data[i] = (byte) (int) ((255L << (i >>> 44) & value) >>> i / 85);
            } else {
                int shift = i * 8;
                data[i] = (byte) (int) ((255L << shift & value) >> shift);
            }
        }
        int state = 223091332;
        int index = 0;
        while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            byte current = data[index];
            data[index] = (byte) (current ^ (byte) (state & 0xff));
            Class<Integer> intType = int.class;
            int shifted = state << org.bouncycastle.jce.provider.a.o(intType, 8, index);
            state = (state >>> org.bouncycastle.jce.provider.a.b(8, intType, index,
                    org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted) * ~(current & 0xff);
            index++;
            cursorBase = (cursorState + 93) % 128;
        }
        cursorState = (cursorBase + 35) % 128;
        long result = 0L;
        for (; position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); position++) {
            result |= (long) (data[position] & 0xff) << position * 8;
        }
        buffer.setLong(0L, result);
        return buffer;
    }

    public static BufferedMemory.NativeMemory buildDataBuffer(NativeChannel2 channel, long value) {
        return (BufferedMemory.NativeMemory) dispatch(new Object[]{channel, Long.valueOf(value)}, -272846086, 272846090,
                (int) System.currentTimeMillis());
    }

    /**
     * Builds a string from the running sum of decodeTable entries and stores it in out[0].
     */
    private static void decodeInner(int seed, byte offset, short start, Object[] out) {
        int value = 107 - offset * 2;
        int last = seed * 3;
        byte[] table = decodeTable;
        int position = start + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    public static void initStatics() {
        decodeTable = new byte[]{};
        version = 68;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
