package util.h.xy.cache;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import util.codec6.IntIndex;
import util.codec6.ScanState;

/**
 * Decodes the class's own strings and builds descriptor-like signatures of methods and classes.
 */
public abstract class StringDecryptor {

    /**
     * Descriptors looked up by the name of a primitive type.
     */
    public static final HashMap stringCache;

    /**
     * Key table.
     */
    public static char[] keyTable;

    /**
     * Key char.
     */
    public static char keyChar;

    /**
     * Data table.
     */
    public static char[] dataTable;

    /**
     * Seed.
     */
    public static long seed;

    // State counters updated alongside the real work.
    public static int cursor;

    public static int counter;

    public static int phase;

    public static int guard;

    static {
        try {
            guard = 1;
            phase = 1;
            initKeys();
            stringCache = new HashMap<>();
            {
                byte keyShift = (byte) (2 - ImageFormat.getBitsPerPixel(0));
                int keyLength = 7 - TextUtils.getOffsetAfter("", 0);
                Object[] keyOut = new Object[1];
                decodeString(keyShift, "", keyLength, keyOut);
                String key = ((String) keyOut[0]).intern();
                byte valueShift = (byte) (TextUtils.getCapsMode("", 0, 0) + 31);
                int valueLength = 1 - TextUtils.indexOf("", "", 0);
                Object[] valueOut = new Object[1];
                decodeString(valueShift, "", valueLength, valueOut);
                stringCache.put(key, ((String) valueOut[0]).intern());
            }
            {
                float complex = TypedValue.complexToFloat(0);
                int keyLength = (complex > 0.0F ? 1 : (complex == 0.0F ? 0 : -1)) + 4;
                int keyOffset = ViewConfiguration.getScrollBarSize() >> 8;
                char keyMask = (char) (ViewConfiguration.getTapTimeout() >> 16);
                Object[] keyOut = new Object[1];
                decodeChars(keyLength, keyOffset, keyMask, keyOut);
                String key = ((String) keyOut[0]).intern();
                int valueLength = 1 - TextUtils.getOffsetBefore("", 0);
                int valueOffset = TextUtils.indexOf("", "", 0, 0) + 4;
                char valueMask = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                Object[] valueOut = new Object[1];
                decodeChars(valueLength, valueOffset, valueMask, valueOut);
                stringCache.put(key, ((String) valueOut[0]).intern());
            }
            guard = (cursor + 97) % 128;
            loaded: {
                Throwable failure;
                failed: {
                    {
                        int gid;
                        try {
                            Object[] gidArgs = {""};
                            gid = (Integer) Class.forName("android.os.Process")
                                    .getMethod("getGidForName", String.class).invoke(null, gidArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int keyOffset = (threadTime < -1L ? -1 : ((threadTime == -1L) ? 0 : 1)) + 4;
                        char keyMask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] keyOut = new Object[1];
                        decodeChars(gid + 5, keyOffset, keyMask, keyOut);
                        String key = ((String) keyOut[0]).intern();
                        byte valueShift = (byte) (94 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        long valueTime = SystemClock.currentThreadTimeMillis();
                        int valueLength = valueTime < -1L ? -1 : ((valueTime == -1L) ? 0 : 1);
                        Object[] valueOut = new Object[1];
                        decodeString(valueShift, "", valueLength, valueOut);
                        stringCache.put(key, ((String) valueOut[0]).intern());
                    }
                    {
                        int keyLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                        int keyOffset = 9 - View.getDefaultSize(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char keyMask = (char) (1 - (threadTime < -1L ? -1 : ((threadTime == -1L) ? 0 : 1)));
                        Object[] keyOut = new Object[1];
                        decodeChars(keyLength, keyOffset, keyMask, keyOut);
                        String key = ((String) keyOut[0]).intern();
                        int valueLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
                        int valueOffset = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float complex = TypedValue.complexToFloat(0);
                        char valueMask = (char) (59938
                                - (complex > 0.0F ? 1 : ((complex == 0.0F) ? 0 : -1)));
                        Object[] valueOut = new Object[1];
                        decodeChars(valueLength, valueOffset, valueMask, valueOut);
                        stringCache.put(key, ((String) valueOut[0]).intern());
                    }
                    {
                        int keyLength = 3 - TextUtils.getCapsMode("", 0, 0);
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int keyOffset = ((actionTimeout < 0L) ? -1 : ((actionTimeout == 0L) ? 0 : 1)) + 14;
                        char keyMask = (char) (9309 - ExpandableListView.getPackedPositionGroup(0L));
                        Object[] keyOut = new Object[1];
                        decodeChars(keyLength, keyOffset, keyMask, keyOut);
                        String key = ((String) keyOut[0]).intern();
                        byte valueShift = (byte) (56 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int valueLength = Color.red(0) + 1;
                        Object[] valueOut = new Object[1];
                        decodeString(valueShift, "", valueLength, valueOut);
                        stringCache.put(key, ((String) valueOut[0]).intern());
                    }
                    {
                        byte keyShift = (byte) (TextUtils.indexOf("", '0', 0) + 96);
                        guard = (cursor + 105) % 128;
                        long cpuTime;
                        try {
                            cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime")
                                    .invoke(null);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        Object[] keyOut = new Object[1];
                        decodeString(keyShift, "", (cpuTime < 0L ? -1 : ((cpuTime == 0L) ? 0 : 1)) + 3, keyOut);
                        String key = ((String) keyOut[0]).intern();
                        byte valueShift = (byte) (13 - TextUtils.indexOf("", '0', 0));
                        int valueLength = -(byte) KeyEvent.getModifierMetaStateMask();
                        Object[] valueOut = new Object[1];
                        decodeString(valueShift, "", valueLength, valueOut);
                        stringCache.put(key, ((String) valueOut[0]).intern());
                    }
                    {
                        byte keyShift = (byte) (TextUtils.lastIndexOf("", '0') + 9);
                        float distance = PointF.length(0.0F, 0.0F);
                        int keyLength = 5 - (distance > 0.0F ? 1 : ((distance == 0.0F) ? 0 : -1));
                        Object[] keyOut = new Object[1];
                        decodeString(keyShift, "", keyLength, keyOut);
                        String key = ((String) keyOut[0]).intern();
                        byte valueShift = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64);
                        int valueLength = 1 - KeyEvent.keyCodeFromString("");
                        Object[] valueOut = new Object[1];
                        decodeString(valueShift, "", valueLength, valueOut);
                        stringCache.put(key, ((String) valueOut[0]).intern());
                    }
                    {
                        int keyLength = (KeyEvent.getMaxKeyCode() >> 16) + 6;
                        int keyOffset = 18 - View.MeasureSpec.getSize(0);
                        char keyMask = (char) (View.MeasureSpec.getMode(0) + 17154);
                        Object[] keyOut = new Object[1];
                        decodeChars(keyLength, keyOffset, keyMask, keyOut);
                        String key = ((String) keyOut[0]).intern();
                        byte valueShift = (byte) (101 - TextUtils.lastIndexOf("", '0'));
                        int valueLength = 1 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] valueOut = new Object[1];
                        decodeString(valueShift, "", valueLength, valueOut);
                        stringCache.put(key, ((String) valueOut[0]).intern());
                    }
                    {
                        int keyLength = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int keyOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 24;
                        char keyMask = (char) (14403 - TextUtils.indexOf("", ""));
                        Object[] keyOut = new Object[1];
                        decodeChars(keyLength, keyOffset, keyMask, keyOut);
                        String key = ((String) keyOut[0]).intern();
                        byte valueShift;
                        int gid;
                        try {
                            valueShift = (byte) (75 - (((Integer) Class.forName("android.os.Process")
                                    .getMethod("myPid").invoke(null)).intValue() >> 22));
                            Object[] gidArgs = {""};
                            gid = (Integer) Class.forName("android.os.Process")
                                    .getMethod("getGidForName", String.class).invoke(null, gidArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        Object[] valueOut = new Object[1];
                        decodeString(valueShift, "", -gid, valueOut);
                        stringCache.put(key, ((String) valueOut[0]).intern());
                    }
                    break loaded;
                }
                // Reflection failures surface with their underlying cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decode string.
     *
     * @param shift value subtracted from unmapped characters
     * @param data source data
     * @param length number of characters to decode
     * @param out receives the decoded string at index 0
     */
    public static void decodeString(final byte shift, final String data, final int length,
            final Object[] out) {
        phase = (counter + 7) % 128;
        if (phase % 2 == 0) {
            throw null;
        }

        final char[] buf = data.toCharArray();

        final ScanState state = new ScanState();

        char[] keys = keyTable;
        if (keys != null) {
            final int n = keys.length;
            final char[] dk = new char[n];
            for (int i = 0; i < n; i++) {
                dk[i] = (char) (keys[i] ^ (0x3818ba440ff59646L));
            }
            keys = dk;
        }
        final char keySize = (char) (keyChar ^ (0x3818ba440ff59646L));

        final char[] output = new char[length];

        // Bound processing to full blocks of 2, leaving the final char for odd lengths.
        int end = length;
        if (length % 2 != 0) {
            end = length - 1;
            output[end] = (char) (buf[end] - shift);
        }

        final int blockEnd = end;
        if (blockEnd > 1) {
            state.start = 0;
            while (state.start < blockEnd) {
                state.marker = buf[state.start];
                state.symbol = buf[state.start + 1];

                if (state.marker == state.symbol) {
                    counter = (phase + 19) % 128;
                    output[state.start] = (char) (state.marker - shift);
                    output[state.start + 1] = (char) (state.symbol - shift);
                } else {
                    state.end = state.marker / keySize;
                    state.depth = state.marker % keySize;
                    state.length = state.symbol / keySize;
                    state.offset = state.symbol % keySize;
                    if (state.depth == state.offset) {
                        state.end = Y2.d(state.end, keySize, 1, keySize);
                        state.length = Y2.d(state.length, keySize, 1, keySize);
                        output[state.start] = keys[state.end * keySize + state.depth];
                        output[state.start + 1] = keys[state.length * keySize + state.offset];
                    } else if (state.end == state.length) {
                        state.depth = Y2.d(state.depth, keySize, 1, keySize);
                        state.offset = Y2.d(state.offset, keySize, 1, keySize);
                        output[state.start] = keys[state.end * keySize + state.depth];
                        output[state.start + 1] = keys[state.length * keySize + state.offset];
                    } else {
                        output[state.start] = keys[state.end * keySize + state.offset];
                        output[state.start + 1] = keys[state.length * keySize + state.depth];
                    }
                }
                state.start += 2;
            }
        }

        int pos = 0;
        while (pos < length) {
            phase = (counter + 109) % 128;
            output[pos] ^= 0x359a;
            pos++;
        }

        out[0] = new String(output);
    }


    /**
     * Decode chars.
     *
     * @param length number of characters to decode
     * @param offset start position in the data table
     * @param mask value mixed into every character
     * @param out receives the decoded string at index 0
     */
    public static void decodeChars(final int length, final int offset, final char mask,
            final Object[] out) {
        final IntIndex mirror = new IntIndex();
        final long[] temp = new long[length];
        mirror.index = 0;
        counter = (phase + 67) % 128;
        while (mirror.index < length) {
            phase = (counter + 75) % 128;
            temp[mirror.index] = (char) (dataTable[offset + mirror.index] ^ 0x2fd3bb376e399c01L)
                    ^ mirror.index * (seed ^ 0x2fd3bb376e399c01L) ^ mask;
            mirror.index++;
            counter = (phase + 11) % 128;
        }
        final char[] result = new char[length];
        mirror.index = 0;
        while (mirror.index < length) {
            final int step = phase + 21;
            counter = step % 128;
            if (step % 2 != 0) {
                result[mirror.index] = (char) temp[mirror.index];
            } else {
                result[mirror.index] = (char) temp[mirror.index];
                mirror.index++;
            }
        }
        out[0] = new String(result);
    }

    /**
     * Initializes key.
     */
    public static void initKeys() {
        {
            keyTable = new char[] {};
            keyChar = '\u9643';
            dataTable = new char[] {};
            seed = -5741235483156836149L;
        }
    }

    /**
     * Find annotated methods.
     *
     * @param type class whose declared methods are inspected
     * @param annotation annotation to look for, or null
     * @return the annotated non-abstract methods, or all non-abstract methods if none is annotated
     */
    public static Method[] findAnnotatedMethods(final Class<?> type, final Class<? extends Annotation> annotation) {
        final ObjectBuffer buffer = new ObjectBuffer();
        boolean flag = false;
        for (Method method : type.getDeclaredMethods()) {
            if (!Modifier.isAbstract(method.getModifiers())) {
                int state = guard;
                cursor = (state + 121) % 128;
                if (annotation != null) {
                    state += 107;
                    cursor = state % 128;
                    if (method.isAnnotationPresent(annotation)) {
                        int next = cursor;
                        final int step = next + 111;
                        guard = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        // The first annotated method drops the unannotated ones collected so far.
                        if (!flag) {
                            next += 83;
                            guard = next % 128;
                            buffer.clear();
                            flag = true;
                        }
                        buffer.add(method);
                        continue;
                    }
                }
                if (!flag) {
                    buffer.add(method);
                }
            }
        }
        return (Method[]) buffer.toArray(new Method[buffer.size()]);
    }

    /**
     * Method signature.
     *
     * @param method non-abstract method
     * @return name, parameter and return descriptors and a static flag
     */
    public static String methodSignature(final Method method) {
        if (!Modifier.isAbstract(method.getModifiers())) {
            final StringBuilder builder = new StringBuilder();
            builder.append(method.getName()).append("|(");
            final Class<?>[] parameterTypes = method.getParameterTypes();
            final int count = parameterTypes.length;
            int isStatic = 0;
            int i = 0;
            while (i < count) {
                final int step = guard + 69;
                cursor = step % 128;
                if (step % 2 != 0) {
                    builder.append(typeDescriptor(parameterTypes[i]));
                    i += 91;
                    continue;
                }
                builder.append(typeDescriptor(parameterTypes[i]));
                i++;
            }
            builder.append(')').append(typeDescriptor(method.getReturnType())).append('|');
            if (Modifier.isStatic(method.getModifiers())) {
                cursor = (guard + 123) % 128;
                isStatic = 1;
            }
            return builder.append(isStatic).toString();
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Type descriptor.
     *
     * @param type class
     * @return string
     */
    public static String typeDescriptor(final Class<?> type) {
        String name = type.getName();

        if (type.isPrimitive()) {
            final int step = cursor + 49;
            guard = step % 128;
            if (step % 2 == 0) {
                stringCache.get(name);
                throw null;
            }
            name = (String) stringCache.get(name);
        } else if (type.isArray()) {
            final int step = guard + 33;
            cursor = step % 128;
            name = step % 2 != 0 ? name.replace('\u0000', 'C') : name.replace('.', '/');
        } else {
            name = "" + name.replace('.', '/') + ";";
        }
        return name;
    }

    /**
     * Member signature.
     *
     * @param member a method or a class
     * @param annotation annotation used to select methods of a class
     * @return string
     */
    public static String memberSignature(final Object member, final Class<? extends Annotation> annotation) {
        final int state = guard;
        final int step = state + 33;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        final String signature;
        if (member instanceof Method) {
            signature = ownerSignature((Method) member);
        } else if (member instanceof Class) {
            cursor = (state + 75) % 128;
            signature = classSignature((Class<?>) member, annotation);
        } else {
            throw new IllegalArgumentException();
        }
        final int check = guard + 93;
        cursor = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return signature;
    }

    /**
     * Signature bytes.
     *
     * @param members methods and classes to describe
     * @param annotation annotation used to select methods of a class
     * @return the joined signatures in the decoded charset, or a single zero byte
     * @throws UnsupportedEncodingException
     */
    public static byte[] toSignatureBytes(final ObjectBuffer members, final Class<? extends Annotation> annotation)
            throws UnsupportedEncodingException {
        if (members != null) {
            guard = (cursor + 85) % 128;
            if (!members.isEmpty()) {
                final StringBuilder builder = new StringBuilder();
                for (int i = 0; i < members.size(); i++) {
                    final String str = memberSignature(members.get(i), annotation);
                    if (str.length() != 0) {
                        guard = (cursor + 103) % 128;
                        builder.append(str).append(':');
                    }
                }
                final int size = builder.length();
                if (size != 0) {
                    builder.setCharAt(size - 1, '\u0000');
                    final String str = builder.toString();
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte shift = (byte) ((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 43);
                    int length = Color.argb(0, 0, 0, 0) + 5;
                    Object[] out = new Object[1];
                    decodeString(shift, "", length, out);
                    return str.getBytes(((String) out[0]).intern());
                } else {
                    return new byte[] { 0 };
                }
            }
        }
        final byte[] rc = {
            0
        };
        final int step = cursor + 121;
        guard = step % 128;
        if (step % 2 == 0) {
            int count = 81 / 0;
        }
        return rc;
    }

    /**
     * Owner signature.
     *
     * @param method method
     * @return declaring class name followed by the method signature
     */
    public static String ownerSignature(final Method method) {
        final String key = method.getDeclaringClass().getName().replace('.', '/') + ","
                + methodSignature(method);
        final int step = guard + 33;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return key;
    }

    /**
     * Class signature.
     *
     * @param type class
     * @param annotation annotation used to select methods
     * @return class name followed by its method signatures, or an empty string
     */
    public static String classSignature(final Class<?> type, final Class<? extends Annotation> annotation) {
        final Method[] methods = findAnnotatedMethods(type, annotation);
        final StringBuilder builder = new StringBuilder();
        final String str = type.getName();
        if (methods.length > 0) {
            cursor = (guard + 53) % 128;
            builder.append(str.replace('.', '/')).append(',');
            for (final Method method : methods) {
                guard = (cursor + 33) % 128;
                builder.append(methodSignature(method)).append(',');
            }
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Signature bytes.
     *
     * @param members methods and classes to describe
     * @return array
     * @throws UnsupportedEncodingException
     */
    public static byte[] signatureBytes(final ObjectBuffer members) throws UnsupportedEncodingException {
        final int step = guard + 87;
        cursor = step % 128;
        if (step % 2 != 0) {
            toSignatureBytes(members, Traced.class);
            throw null;
        }
        byte[] data = toSignatureBytes(members, Traced.class);
        guard = (cursor + 5) % 128;
        return data;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
