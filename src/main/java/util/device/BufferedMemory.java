/*
 * Owns up to three JNA native allocations: a buffer with a subclass-defined header before its int
 * data, an optional pointer-sized holder, and a view built by the subclass's wrap. allocate, or
 * write and allocateInts on first use, creates them in the order buffer, holder, view. read and
 * write copy ints at dataOffset, and release frees all three. Failure text comes from
 * decodeString, which assembles chars from a shared table through helper methods resolved by
 * reflection and cached. Static counters kept below 128 are advanced on most calls, and their
 * parity picks between branches.
 */
package util.device;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import util.core.reflect.Reflector;
import util.core.state.IndexHolder;

public abstract class BufferedMemory {
    /**
     * Byte table read by decodeName; its length also keys one helper name in decodeString. initKey
     * sets it.
     */
    private static byte[] keyBytes = null;
    /**
     * Its low four bits become the base of one decoded method name.
     */
    private static int keySeed;
    /**
     * decodeState/decodeStep and callState/callStep are step counters kept below 128; their parity
     * selects branches in decodeString and getView.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int callState;
    private static int callStep;
    /**
     * Source chars for decodeString; the static block sets it to an empty, non-null array, so the
     * mapping pass runs over nothing.
     */
    private static char[] encodedChars;
    /**
     * Native block of headerSize() plus data bytes; null until allocated and again after release.
     */
    private NativeMemory buffer = null;
    /**
     * Pointer-sized block holding the data address; present only after an indirect allocate.
     */
    private NativeMemory pointerHolder = null;
    /**
     * Memory returned by wrap, over either the data area or the holder.
     */
    private NativeMemory view = null;

    /**
     * Memory subclass whose dispose advances its own counters around the native free.
     */
    public static final class NativeMemory extends Memory {
        private static int disposeState;
        private static int disposeStep = 1;

        public NativeMemory(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int step = disposeStep;
            int overlap = step & 0x4b;
            // The state is computed before super.dispose() and the step only after it, so a
            // failing free leaves the step unchanged.
            disposeState = Y2.C((step ^ 0x4b | overlap) << 1, ~-((step | 0x4b) & ~overlap), 1, 128);
            super.dispose();
            disposeStep = (disposeState + 15) % 128;
        }
    }

    /**
     * Bytes reserved before the data; allocate adds this to the requested size and dataSize
     * subtracts it.
     */
    public abstract int headerSize();

    /**
     * Must return memory over the absolute native address it receives, which is either the data
     * area or the holder.
     */
    public abstract NativeMemory wrap(long address);

    /**
     * Byte offset of the int data inside the buffer, used by read, write and allocate.
     */
    public abstract int dataOffset();

    // Decodes a string from the shared character table: params holds offset, length, subtracted key and rotation.
    private static void decodeString(String flags, int[] params, boolean reverse, Object[] out) {
        try {
            // ISO-8859-1 maps each char to one byte, so flagBytes[i] lines up with position i;
            // null flags skip the chained pass.
            byte[] flagBytes = (byte[]) (flags != null ? flags.getBytes("ISO-8859-1") : flags);
            IndexHolder cursor = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable error;
            // A reflective failure at any stage breaks out of this block with error set; the code
            // after the block unwraps it and rethrows.
            decode: {
                if (source != null) {
                    decodeState = (decodeStep + 23) % 128;
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int step = decodeStep + 99;
                        decodeState = step % 128;
                        // Both branches look up the same cache key, so whichever runs first stores
                        // the one Method that the other reuses.
                        if (step % 2 != 0) {
                            char c = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map cache = Reflector.methodCache;
                                // The method cache is keyed by fixed ints; on a miss, the class is
                                // resolved through Reflector.resolveClass, the method is looked
                                // up, and the result is stored.
                                Object method = cache.get(1253402043);
                                if (method == null) {
                                    method = ((Class) Reflector.resolveClass((char) (TextUtils.getOffsetAfter("", 0) + 46673),
                                            16 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            51 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("", int.class);
                                    cache.put(1253402043, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index >>>= 1;
                        } else {
                            char c = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map cache = Reflector.methodCache;
                                Object method = cache.get(1253402043);
                                if (method == null) {
                                    method = ((Class) Reflector.resolveClass((char) (46673
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            15 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            50 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                                    cache.put(1253402043, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index++;
                        }
                    }
                    decodeState = (decodeStep + 25) % 128;
                    source = mapped;
                }
                char[] chars = new char[length];
                // Takes length chars starting at offset; System.arraycopy throws if offset +
                // length runs past the end of the table.
                System.arraycopy(source, offset, chars, 0, length);
                // Each char goes through one of two helpers chosen by its flag byte. Both receive
                // the current char and the previously decoded one (char 0 at the start), so every
                // output depends on the output before it.
                if (flagBytes != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            chars = decoded;
                            break;
                        }
                        if (flagBytes[position] == 1) {
                            decodeStep = (decodeState + 73) % 128;
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = Reflector.methodCache;
                                Object method = cache.get(-121742927);
                                if (method == null) {
                                    Class type = (Class) Reflector.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                            18 - View.combineMeasuredStates(0, 0),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 212);
                                    byte base = (byte) 0;
                                    byte keyPosition = (byte) base;
                                    Object[] nameOut = new Object[1];
                                    decodeName(base, keyPosition, (byte) keyPosition, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(name, parameterTypes);
                                    cache.put(-121742927, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = Reflector.methodCache;
                                Object method = cache.get(-305365264);
                                if (method == null) {
                                    char typeChar = (char) (60053 - android.os.Process.getGidForName(""));
                                    int typeLength = TextUtils.getOffsetBefore("", 0) + 18;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) Reflector.resolveClass(typeChar, typeLength,
                                            349 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    byte base = (byte) (keySeed & 0xf);
                                    byte keyPosition = (byte) (base - 3);
                                    Object[] nameOut = new Object[1];
                                    decodeName(base, keyPosition, (byte) keyPosition, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(name, parameterTypes);
                                    cache.put(-305365264, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // previous is read at the current cursor before the helper call moves it;
                        // the loop only ends once that call raises cursor.index to length.
                        previous = decoded[cursor.index];
                        // Advances the cursor through a reflectively resolved helper.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = Reflector.methodCache;
                            Object method = cache.get(-647591202);
                            if (method == null) {
                                char typeChar = (char) KeyEvent.getDeadChar(0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float value = TypedValue.complexToFloat(0);
                                Class type = (Class) Reflector.resolveClass(typeChar,
                                        17 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 170);
                                // This helper's name is keyed on keyBytes.length, so resizing the
                                // key table changes which method is looked up.
                                byte base = (byte) keyBytes.length;
                                byte keyPosition = (byte) (base - 4);
                                Object[] nameOut = new Object[1];
                                decodeName(base, keyPosition, (byte) keyPosition, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-647591202, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                    }
                }
                // Rotation runs after the chained pass and before reversal and the shift; the step
                // counter's parity picks one of two copy routines.
                if (rotation > 0) {
                    int step = decodeState + 1;
                    decodeStep = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 1, length);
                        System.arraycopy(copy, 1, chars, length - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length << rotation);
                    } else {
                        // Rotates left by rotation: for ABCDE with rotation 2, copy[0..2) lands at
                        // index 3 and copy[2..5) at 0, giving CDEAB. rotation must not exceed
                        // length.
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reversal writes into a fresh array, so chars is replaced rather than edited in
                // place.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        cursor.index = position + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        // Subtracts params[2], the same value as shift, from each char with 16-bit
                        // wraparound; 'b' with shift 1 becomes 'a'.
                        chars[position] -= params[2];
                        next = position + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective calls wrap a helper's exception in an InvocationTargetException, so
            // throwing the cause surfaces the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow throws any Throwable unchecked, so checked exceptions pass through without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Copies count ints from the data area into dest, starting at index 0; with no buffer, it goes
     * on to build an IOException instead.
     */
    public void read(int[] dest, int count) throws IOException {
        callState = (callStep + 25) % 128;
        Memory memory = buffer;
        if (memory != null) {
            memory.read(dataOffset(), dest, 0, count);
            callState = (callStep + 17) % 128;
            return;
        }
        int[] params = {};
        Object[] out = new Object[1];
        decodeString("",
                params, true, out);
        // The message comes from decodeString with reverse set, and it is interned before use.
        String message = ((String) out[0]).intern();
        throw new IOException(message);
    }

    /**
     * Returns null before any allocation and after release.
     */
    public NativeMemory getBuffer() {
        int step = callStep;
        NativeMemory current = buffer;
        callState = (step + 121) % 128;
        return current;
    }

    /**
     * Frees in the order buffer, holder, view. Each field is cleared in a finally so it is nulled
     * even if dispose throws, and a second call finds nulls and frees nothing.
     */
    public void release() {
        callStep = (callState + 41) % 128;
        NativeMemory current = buffer;
        if (current != null) {
            try {
                current.dispose();
            } finally {
                buffer = null;
            }
        }
        NativeMemory holder = pointerHolder;
        if (holder != null) {
            int step = callStep + 31;
            callState = step % 128;
            int parity = step % 2;
            try {
                if (parity != 0) {
                    holder.dispose();
                } else {
                    holder.dispose();
                }
            } finally {
                pointerHolder = null;
            }
        }
        NativeMemory currentView = view;
        if (currentView != null) {
            try {
                currentView.dispose();
            } finally {
                view = null;
            }
        }
    }

    /**
     * Reserves four bytes per int and always uses the indirect layout: allocateInts(3) asks for 12
     * data bytes plus headerSize().
     */
    public void allocateInts(int count) {
        callState = (callStep + 79) % 128;
        allocate(count << 2, true);
        callState = (callStep + 65) % 128;
    }

    /**
     * Requires an allocated buffer; with a header of 8, allocateInts(3) leaves a 20-byte buffer
     * and this returns 12.
     */
    public int dataSize() {
        callState = (callStep + 31) % 128;
        int size = (int) (buffer.size() - headerSize());
        callState = (callStep + 95) % 128;
        return size;
    }

    public NativeMemory getView() {
        int step = callState + 75;
        callStep = step % 128;
        if (step % 2 != 0) {
            return view;
        }
        throw null;
    }

    /**
     * The first write allocates exactly src.length ints. Later writes reuse that buffer without
     * resizing, and JNA's bounds check rejects data beyond it.
     */
    public void write(int[] src) {
        if (buffer == null) {
            callStep = (callState + 5) % 128;
            allocateInts(src.length);
        }
        int length = src.length;
        buffer.write(dataOffset(), src, 0, length);
        callStep = (callState + 93) % 128;
    }

    // Reallocates the buffer; when indirect, the view points at a holder that stores the data address.
    public void allocate(int size, boolean indirect) {
        NativeMemory current = buffer;
        // Freeing the old buffer makes any address taken from it stale, which is why the holder
        // and the view are rebuilt after it.
        if (current != null) {
            try {
                current.dispose();
            } finally {
                buffer = null;
            }
            callStep = (callState + 83) % 128;
        }
        // The total size is the header plus the requested data bytes.
        NativeMemory target = new NativeMemory(headerSize() + size);
        buffer = target;
        int offset = dataOffset();
        if (indirect) {
            int step = callState + 7;
            callStep = step % 128;
            if (step % 2 == 0 ? pointerHolder != null : pointerHolder != null) {
                try {
                    pointerHolder.dispose();
                } finally {
                    pointerHolder = null;
                }
            }
            (pointerHolder = new NativeMemory(Native.getNativeSize(long.class))).setPointer(0L, new Pointer(Pointer.nativeValue(buffer) + dataOffset()));
            target = pointerHolder;
            offset = 0;
        }
        // The old view is freed before wrap runs, so at most one view is alive at a time.
        NativeMemory oldView = view;
        if (oldView != null) {
            callStep = (callState + 41) % 128;
            try {
                oldView.dispose();
            } finally {
                view = null;
            }
        }
        // Without indirect, target is still the buffer and offset is dataOffset(), so the view
        // starts at the first data byte.
        view = wrap(Pointer.nativeValue(target) + offset);
    }

    static {
        // initKey runs after keySeed is zeroed, so keySeed ends up at 147.
        keySeed = 0;
        initKey();
        decodeState = 0;
        decodeStep = 1;
        callState = 0;
        callStep = 1;
        encodedChars = new char[]{};
    }

    // Builds a method name from the key bytes, starting at a base value and subtracting successive key bytes.
    private static void decodeName(byte base, short keyPosition, byte count, Object[] out) {
        byte[] key = keyBytes;
        // The name starts at base + 97 and has count * 2 + 1 bytes; each later byte is the
        // previous one minus the next key byte, read from index 4 - keyPosition * 2 upward. With
        // count 1 and keyPosition 1 it reads key[2] and key[3]; with count 0 only the start byte
        // is written.
        int value = base + 97;
        int length = count * 2 + 1;
        int keyIndex = 4 - keyPosition * 2;
        byte[] result = new byte[length];
        build: {
            int delta;
            int written;
            // With no key table, the start byte is not written and the first step subtracts length
            // instead of a key byte.
            if (key == null) {
                delta = length;
                written = 0;
            } else {
                int start = 0;
                written = start + 1;
                result[start] = (byte) value;
                if (written == length) {
                    break build;
                }
                delta = key[keyIndex];
            }
            while (true) {
                keyIndex++;
                value += -delta;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = key[keyIndex];
            }
        }
        // This String constructor sets each char's high byte to 0 and its low byte from result, so
        // every byte maps to a char from 0 to 255.
        out[0] = new String(result, 0);
    }

    /**
     * Erasure makes the cast unchecked at runtime, so the Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Installs an empty key table and seed 147; the static block calls this once at class load.
     */
    public static void initKey() {
        keyBytes = new byte[]{};
        keySeed = 147;
    }
}
