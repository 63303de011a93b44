/*
 * A synchronized, growable list of objects whose backing array always has a length that is a
 * multiple of 10, at least 10. add grows the array through ensureCapacity, which sizes it with
 * roundCapacity and moves elements with copyElements. get validates indexes through checkIndex.
 * Error messages for bad capacities and indexes are assembled by decodeString from ENCODED. The
 * static counters are shared by every instance and rewritten by nearly every method, and their
 * parity selects between code paths in many of them.
 */
package util.h.xy.cache;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import util.codec6.IntIndex;

public final class ObjectBuffer {
    /**
     * Updated as (value + constant) % 128 throughout, so it stays in 0..127; the parity of such
     * sums picks the branch in copyElements, checkIndex, get, clear, add, size, toArray and
     * isEmpty.
     */
    public static int branchCounter;
    public static int branchState = 1;
    public static int decodeCounter;
    public static int decodeState = 1;
    /**
     * Read by decodeString at indexes offset through offset + length - 1.
     */
    public static final char[] ENCODED = {};
    /**
     * Count of used slots: elements[0..size-1] hold the stored objects and later slots are spare
     * capacity.
     */
    public int size;
    public Object[] elements;

    public ObjectBuffer() {
        this(10);
    }

    /**
     * The request is rounded by roundCapacity, so 25 yields a 30-slot array, and a negative value
     * throws before any array exists.
     */
    public ObjectBuffer(int capacity) {
        elements = new Object[roundCapacity(capacity)];
    }

    // Decodes length chars of ENCODED starting at offset and stores the string in out[0].
    public static void decodeString(int length, int offset, char key, Object[] out) {
        IntIndex index = new IntIndex();
        long[] decoded = new long[length];
        index.value = 0;
        while (true) {
            int position = index.value;
            if (position >= length) {
                break;
            }
            decodeCounter = (decodeState + 11) % 128;
            // The first XOR is truncated to char before the position-scaled and key XORs are
            // applied as longs; the second loop keeps only the low 16 bits.
            decoded[position] = (char) (int) (ENCODED[offset + position] ^ 0x2fd3bb376e399c01L) ^ position * -4582822483876100866L ^ key;
            position++;
            index.value = position;
        }
        char[] chars = new char[length];
        index.value = 0;
        decodeState = (decodeCounter + 111) % 128;
        while (true) {
            int position = index.value;
            if (position >= length) {
                break;
            }
            decodeCounter = (decodeState + 101) % 128;
            chars[position] = (char) (int) decoded[position];
            position++;
            index.value = position;
        }
        // The result is handed back through out[0] because the method returns void.
        out[0] = new String(chars);
    }

    /**
     * Casts both arguments to Object[] and copies positions from the start index to count - 1. The
     * start is 1 when branchCounter + 103 is even and 0 otherwise, and count must not exceed
     * either array's length.
     */
    public static void copyElements(int count, Object source, Object target) {
        int counter = branchCounter + 103;
        branchState = counter % 128;
        Object[] from;
        Object[] to;
        int position;
        if (counter % 2 == 0) {
            from = (Object[]) source;
            to = (Object[]) target;
            position = 1;
        } else {
            from = (Object[]) source;
            to = (Object[]) target;
            position = 0;
        }
        for (; position < count; position++) {
            branchCounter = (branchState + 13) % 128;
            to[position] = from[position];
        }
    }

    public static int roundCapacity(int requestedCapacity) {
        try {
            // Only non-negative requests return a size; negative ones fall through to build an
            // IllegalArgumentException.
            if (requestedCapacity >= 0) {
                // Smallest multiple of 10 that is at least the requested capacity (minimum 10).
                int rounded;
                for (rounded = 10; rounded < requestedCapacity; rounded += 10) {}
                // For 25 the loop visits 10, 20 and 30 and returns 30; for 0 or 10 it returns 10.
                return rounded;
            }
            StringBuilder builder = new StringBuilder();
            long cpuTime;
            try {
                cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                        .invoke(null, null);
            } catch (Throwable error) {
                // Reflection wraps failures, so the underlying cause is rethrown when there is
                // one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int offset = ViewConfiguration.getLongPressTimeout() >> 16;
            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] decoded = new Object[1];
            // The decoded length is 19 minus the sign of the CPU time, giving 18, 19 or 20.
            decodeString(19 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), offset, key, decoded);
            // The message is the decoded text followed by the rejected capacity.
            String message = builder.append(((String) decoded[0]).intern()).append(requestedCapacity).toString();
            throw new IllegalArgumentException(message);
        } catch (Throwable thrown) {
            // Every throwable, including the IllegalArgumentException above, escapes unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reallocates only when minCapacity exceeds the current length; with length 10 and minCapacity
     * 11, roundCapacity(11) gives 20 and the old slots are copied into the new array.
     */
    public final void ensureCapacity(int minCapacity) {
        int state = branchState;
        branchCounter = (state + 11) % 128;
        if (minCapacity - this.elements.length > 0) {
            state += 15;
            branchCounter = state % 128;
            int newCapacity = roundCapacity(minCapacity);
            Object[] current = this.elements;
            int length = current.length;
            branchState = (branchCounter + 39) % 128;
            Object[] grown = new Object[newCapacity];
            // Copies the full old array length rather than size, so spare slots are carried over
            // too.
            copyElements(length, current, grown);
            this.elements = grown;
            branchState = (branchCounter + 31) % 128;
        }
    }

    /**
     * Returns normally when index < size and otherwise builds an exception message. Only the upper
     * bound is tested, so a negative index returns here and is left to the array access in get.
     */
    public final void checkIndex(int index) {
        try {
            int counter = branchCounter + 13;
            int state = counter % 128;
            branchState = state;
            if (counter % 2 == 0) {
                int currentSize = this.size;
                int unused = 79 / 0;
                if (index < currentSize) {
                    state += 19;
                    branchCounter = state % 128;
                    return;
                }
            } else if (index < this.size) {
                state += 19;
                branchCounter = state % 128;
                return;
            }
            StringBuilder builder = new StringBuilder();
            int length = TextUtils.getOffsetAfter("", 0) + 7;
            int offset = 18 - View.MeasureSpec.getSize(0);
            char key = (char) TextUtils.getOffsetAfter("", 0);
            Object[] decoded = new Object[1];
            decodeString(length, offset, key, decoded);
            // The message so far is the decoded prefix followed by the bad index; a second decoded
            // piece and the current size are appended below.
            StringBuilder message = builder.append(((String) decoded[0]).intern()).append(index);
            branchCounter = (branchState + 17) % 128;
            int suffixLength;
            int gid;
            try {
                Object[] priorityArgs = {0};
                // Thread priorities span -20..19, so priority + 20 lies in 0..39 and shifting
                // right by 6 gives 0, making the suffix length 8.
                suffixLength = (((Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class)
                        .invoke(null, priorityArgs)).intValue() + 20 >> 6) + 8;
                Object[] gidArgs = {""};
                gid = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
                        .invoke(null, gidArgs);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char suffixKey = (char) (19440 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            Object[] suffix = new Object[1];
            decodeString(suffixLength, gid + 26, suffixKey, suffix);
            String text = message.append(((String) suffix[0]).intern()).append(this.size).toString();
            int next = branchState + 35;
            branchCounter = next % 128;
            // The built text is thrown as IndexOutOfBoundsException when branchState + 35 is even.
            if (next % 2 == 0) {
                throw new IndexOutOfBoundsException(text);
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks the index first, so an index at or beyond size fails before the array is read; the
     * element is returned when the final counter sum is odd.
     */
    public synchronized Object get(int index) {
        branchCounter = (branchState + 117) % 128;
        checkIndex(index);
        int state = branchState;
        branchCounter = (state + 7) % 128;
        Object element = elements[index];
        int next = (branchCounter = (state + 93) % 128) + 37;
        branchState = next % 128;
        if (next % 2 != 0) {
            return element;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Nulls the used slots so the array stops referencing them, then resets size; the capacity is
     * kept. The start index is 1 when branchState + 113 is odd and 0 when it is even.
     */
    public synchronized void clear() {
        int counter = branchState + 113;
        branchCounter = counter % 128;
        int position;
        if (counter % 2 != 0) {
            position = 1;
        } else {
            position = 0;
        }
        while (position < size) {
            elements[position] = null;
            position++;
            branchState = (branchCounter + 117) % 128;
        }
        size = 0;
        branchState = (branchCounter + 5) % 128;
    }

    /**
     * On the odd branch, room for size + 1 is ensured before storing at size and incrementing.
     * With size 10 in a 10-slot array, the array grows to 20 first. The even branch writes at size
     * without incrementing and reports false.
     */
    public synchronized boolean add(Object obj) {
        int counter = branchCounter;
        boolean added = true;
        int next = counter + 1;
        branchState = next % 128;
        if (next % 2 == 0) {
            ensureCapacity(size);
            elements[size] = obj;
            added = false;
        } else {
            ensureCapacity(size + 1);
            elements[size++] = obj;
        }
        int check = branchCounter + 21;
        branchState = check % 128;
        if (check % 2 == 0) {
            try {
                int unused = 47 / 0;
                return added;
            } catch (Throwable error) {
                throw error;
            }
        }
        return added;
    }

    /**
     * Returns the field when branchCounter + 77 is odd.
     */
    public synchronized int size() {
        int counter = branchCounter + 77;
        branchState = counter % 128;
        if (counter % 2 != 0) {
            return size;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * A null target yields null. Otherwise the caller's array must have exactly size slots and is
     * filled from elements and returned, so no new array is allocated.
     */
    public synchronized Object[] toArray(Object[] target) {
        if (target == null) {
            int counter = branchCounter + 21;
            int state = counter % 128;
            branchState = state;
            if (counter % 2 == 0) {
                try {
                    int unused = 7 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            state += 123;
            branchCounter = state % 128;
            return null;
        }
        // An array longer or shorter than size is rejected instead of being padded or truncated.
        if (target.length != size) {
            throw new IllegalArgumentException();
        }
        Object[] current = this.elements;
        copyElements(target.length, current, target);
        return target;
    }

    /**
     * Reports true only when size is 0.
     */
    public synchronized boolean isEmpty() {
        int state = branchState;
        int counter = state + 109;
        branchCounter = counter % 128;
        int parity = counter % 2;
        boolean empty = false;
        if (parity != 0) {
            int currentSize = this.size;
            try {
                int unused = 38 / 0;
            } catch (Throwable error) {
                throw error;
            }
            if (currentSize != 0) {
                return empty;
            }
        } else if (this.size != 0) {
            return empty;
        }
        state += 103;
        branchCounter = state % 128;
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so checked exceptions pass through undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(x), although the
        // method never returns.
        throw (T) thrown;
    }
}
