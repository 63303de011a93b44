/*
 * Keeps Objects in an array-backed list that grows on demand. computeCapacity picks a capacity of
 * at least the requested size. ensureCapacity calls grow, which uses copy to move the elements
 * into a larger array. add fills the next slot, elementAt reads a slot after checkIndex accepts
 * the index, and duplicate builds a read-only copy through the private constructor. Every method
 * also updates the static counters rotation, stateA, stateB and stateC, and their parity chooses
 * the branch taken. These counters are shared by all instances, although add, clear, elementAt and
 * size lock only their own instance. Error messages are assembled with decode and decryptString.
 */
package util.text;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;

import util.codec6.IntRange2;
import util.cipher.engine.CharMixer;

/**
 * A growable, resizable array of Objects.
 */
public final class ObjectList {

    /**
     * Character table read by decode; initTables sets it, and decode unmasks every entry before
     * using it as a lookup table.
     */
    public static char[] key;

    /**
     * decode XORs this with a fixed long constant to get the value subtracted from each looked-up
     * character.
     */
    public static int keySeed;

    /**
     * Checked by decode only when useKey is false; on that path decode throws whatever its value.
     */
    public static boolean keyed;

    /**
     * When true, decode fills out[0] through the table lookup loop; when false, decode writes no
     * result and throws.
     */
    public static boolean useKey;

    // Rolling state mixed on every call; its parity picks the branches taken.
    public static int rotation = 1;

    /**
     * Set to 1 in the static initializer; decode tests its parity.
     */
    public static final int version;

    /**
     * Counter updated by most methods alongside rotation; its parity selects branches.
     */
    public static int stateA;

    /**
     * Counter updated by most methods; several methods branch on the parity of values derived from
     * it.
     */
    public static int stateB;

    /**
     * Combined with every output character in decryptString.
     */
    public static final char xorKey;

    /**
     * Counter seeded in the static initializer and updated by most methods.
     */
    public static int stateC;

    /**
     * When true, add and clear throw UnsupportedOperationException; only the private constructor
     * sets it, which duplicate uses.
     */
    public boolean readOnly = false;

    /**
     * Backing array: its length is the capacity, and slots at index size and above hold no live
     * element.
     */
    public Object[] elements;

    /**
     * Number of stored elements; add increments it and clear sets it back to zero.
     */
    public int size;

    static {
        version = 1;
        // Must run before any decode call, because decode reads key, keySeed and the flags set
        // here.
        initTables();
        stateA = 0;
        stateB = 1;
        xorKey = '\u6fca';
        // Starts from the initial rotation of 1, so stateC begins at 94.
        stateC = (rotation + 93) % 128;
    }

    /**
     * The constructor initializes a default size for this class.
     */
    public ObjectList() {
        // Delegates with 10, so a new list starts with capacity computeCapacity(10), which is 10.
        this(10);
    }

    /**
     * Decodes an encoded string through the key table and stores the result in {@code out[0]}.
     */
    public static void decode(String data, int offset, Object[] out) {
        // Any Throwable raised here, including the explicit throws below, is rethrown unchecked
        // through sneakyThrow.
        try {
            byte[] bytes;
            if ((version + 1) % 2 != 0) {
                bytes = data.getBytes("");
                int unused = 72 / 0;
            } else {
                bytes = data.getBytes("");
            }
            // range holds the write position and the byte count; the loop below advances position
            // until it reaches limit.
            IntRange2 range = new IntRange2();
            char[] table = key;
            if (table != null) {
                int length = table.length;
                char[] unmasked = new char[length];
                for (int index = 0; index < length; index++) {
                    // Casting to char keeps only the low 16 bits of the XOR, so each entry is
                    // masked by the constant's low 16 bits.
                    unmasked[index] = (char) (table[index] ^ 0xd234426fbfeefbf5L);
                }
                table = unmasked;
            }
            // The cast keeps the low 32 bits of the constant XORed with keySeed.
            int mask = (int) (0xd234426fbfeefbf5L ^ keySeed);
            if (useKey) {
                char[] chars = new char[range.limit = bytes.length];
                range.position = 0;
                while (true) {
                    int position = range.position;
                    int last = range.limit;
                    if (position >= last) {
                        break;
                    }
                    last--;
                    // Bytes are read in reverse order. Slot p uses byte limit-1-p plus offset as
                    // its table index and then subtracts mask. With four bytes, slot 0 reads byte
                    // 3 and slot 3 reads byte 0.
                    chars[position] = (char) (table[bytes[last - position] + offset] - mask);
                    position++;
                    range.position = position;
                }
                // The result is handed back through out[0], since the method returns nothing.
                out[0] = new String(chars);
                return;
            }
            // Without useKey no result is written, and every remaining path throws.
            if (!keyed) {
                throw null;
            }
            if ((version + 67) % 2 != 0) {
                throw null;
            }
            throw null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Starts at 10 and steps up while the capacity is below size, so 0 or 10 give 10 and 25 gives
     * 30 when every step adds 10. On some counter parities a step adds 2 instead. A negative size
     * leads to IllegalArgumentException.
     */
    public static int computeCapacity(int size) {
        rotation = (stateC + 103) % 128;
        int step = stateA + 63;
        int stepMod = step % 128;
        stateB = stepMod;
        if (step % 2 == 0) {
            throw null;
        }
        if (size >= 0) {
            int shared = stepMod & 0x5f;
            int distinct = (stepMod | 0x5f) & ~shared;
            int carry = shared << 1;
            // The bit steps add 95: (stepMod ^ 0x5f) plus twice (stepMod & 0x5f) equals stepMod +
            // 0x5f.
            stateA = ((distinct ^ carry) + ((distinct & carry) << 1)) % 128;
            int capacity = 10;
            while (capacity < size) {
                int current = stateA;
                int left = (current ^ 0x77 | current & 0x77) << 1;
                int right = -(~current & 0x77 | current & ~0x77);
                // left + right works out to stateA + 0x77, so mixed is stateA + 119.
                int mixed = ((left | right) << 1) - (right ^ left);
                stateB = mixed % 128;
                if (mixed % 2 == 0) {
                    int probe = stateC + 25;
                    rotation = probe % 128;
                    if (probe % 2 != 0) {
                        int bit = capacity & 2;
                        int rest = (capacity | 2) & ~bit;
                        int carried = -(-(bit << 1));
                        // The result is rest + carried, which is (capacity ^ 2) + ((capacity & 2)
                        // << 1), or capacity + 2.
                        capacity = ((rest | carried) << 1) - (rest ^ carried);
                        continue;
                    }
                }
                capacity += 10;
            }
            stateC = (rotation + 101) % 128;
            int current = stateA;
            int left = (current ^ 0x69 | current & 0x69) << 1;
            int right = -(~current & 0x69 | current & ~0x69);
            stateB = (((left | right) << 1) - (right ^ left)) % 128;
            return capacity;
        }
        // Reached only for a negative size; the exception message is built from three decoded
        // strings and size.
        StringBuilder builder = new StringBuilder();
        int offset = TextUtils.getOffsetBefore("", 0) + 127;
        Object[] out = new Object[1];
        decode("\u0081\u0081\u0081\u0081", offset, out);
        String salt = ((String) out[0]).intern();
        int offset1 = 127 - TextUtils.getCapsMode("", 0, 0);
        Object[] out1 = new Object[1];
        decode("", offset1, out1);
        String data = ((String) out1[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        int offset2 = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out2 = new Object[1];
        decode("", offset2, out2);
        String message = androidx.compose.foundation.a.q(size,
                decryptString('\u7af4', salt, data, 0, ((String) out2[0]).intern()).intern(), builder);
        throw new IllegalArgumentException(message);
    }

    /**
     * Copies the first size slots of source into destination. Both must be Object arrays at least
     * size long, or a cast or index throws.
     */
    public static void copy(int size, Object source, Object destination) {
        stateC = ((rotation = (stateC + 117) % 128) + 109) % 128;
        int current = stateA;
        int mixed = Y2.d(current & 0x52, current | 0x52, 1, 128);
        stateB = mixed;
        Object[] srcData = (Object[]) source;
        Object[] dstData = (Object[]) destination;
        int shared = mixed & 0x21;
        int left = (mixed ^ 0x21 | shared) << 1;
        int right = -((mixed | 0x21) & ~shared);
        // Reduces to stateA = (mixed + 33) % 128, since the left and right terms sum to mixed +
        // 0x21.
        stateA = ((left ^ right) + ((right & left) << 1)) % 128;
        int i = 0;
        while (i < size) {
            int currentRotation = rotation;
            stateC = (currentRotation + 95) % 128;
            int previous = stateB;
            int flipped = previous ^ 0x15;
            int carried = -(-((previous & 0x15) << 1));
            stateA = ((flipped & carried) + (flipped | carried)) % 128;
            // Slots are copied in ascending order, so the same array passed as both source and
            // destination is left unchanged.
            dstData[i] = srcData[i];
            int low = i & 0x13;
            int merged = -(-(i ^ 0x13 | low));
            int sum = (low ^ merged) + ((merged & low) << 1);
            int inverted = sum ^ 0xffffffee;
            int shifted = (sum & ~0x11) << 1;
            // The bit arithmetic comes to i + 1. sum is i + 19, and inverted plus shifted gives
            // sum - 18, so every slot below size is visited once.
            i = ((inverted & shifted) << 1) + (inverted ^ shifted);
            int next = -2 - ~((previous & 0x5c) + (previous | 0x5c));
            stateA = next % 128;
            if (next % 2 != 0) {
                continue;
            }
            currentRotation += 39;
            stateC = currentRotation % 128;
        }
        int last = stateA;
        int tail = (last & 0x5b) - ~(last | 0x5b) - 1;
        stateB = tail % 128;
        if (tail % 2 == 0) {
            int probe = stateC + 107;
            rotation = probe % 128;
            if (probe % 2 != 0) {
                throw null;
            }
        }
    }

    /**
     * Returns a string as long as strEnc. Before each output character, CharMixer.mixChars updates
     * keyCopy and saltCopy for that index. cipherKey, salt and strEnc must be non-null and salt
     * needs at least three characters, or the clone, index or length steps throw.
     */
    public static String decryptString(char fnKey, String salt, String strEnc, int shift, String cipherKey) {
        int step = (stateC = (rotation + 111) % 128) + 95;
        rotation = step % 128;
        char[] keyChars = null;
        if (step % 2 == 0) {
            int unused = 5 / 0;
            if (cipherKey != null) {
                keyChars = cipherKey.toCharArray();
            }
        } else if (cipherKey != null) {
            keyChars = cipherKey.toCharArray();
        }
        char[] dataChars = null;
        if (strEnc != null) {
            int probe = stateC + 79;
            rotation = probe % 128;
            if (probe % 2 == 0) {
                dataChars = strEnc.toCharArray();
                int unused = 96 / 0;
            } else {
                dataChars = strEnc.toCharArray();
            }
            stateB = (stateA + 93) % 128;
        } else {
            stateC = (rotation + 1) % 128;
        }
        char[] saltChars = null;
        if (salt != null) {
            rotation = (stateC + 61) % 128;
            saltChars = salt.toCharArray();
        }
        // Later mixing writes only to these copies; keyCopy[0] and saltCopy[2] are changed just
        // below.
        char[] keyCopy = keyChars.clone();
        char[] saltCopy = saltChars.clone();
        // mask the first key char
        keyCopy[0] = (char) (fnKey ^ keyCopy[0]);
        // shift the third salt char
        saltCopy[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        int i = 0;
        while (true) {
            if (i < length) {
                int probe = rotation + 53;
                stateC = probe % 128;
                if (probe % 2 == 0) {
                    int next = stateA + 69;
                    stateB = next % 128;
                    int parity = next % 2;
                    char mask = xorKey;
                    if (parity == 0) {
                        CharMixer.mixChars(keyCopy, saltCopy, i);
                        result[i] = (char) (((long) (dataChars[i] & keyCopy[(i >>> 3) * 4]) & 0) - mask);
                        i += 23;
                        continue;
                    }
                    CharMixer.mixChars(keyCopy, saltCopy, i);
                    // On this path each output character is xorKey XOR the data character XOR
                    // keyCopy[(i + 3) % 4], so only the first four key slots are read and keyCopy
                    // needs at least four entries.
                    result[i] = (char) (mask ^ ((long) (dataChars[i] ^ keyCopy[(i + 3) % 4]) ^ 0));
                    i++;
                    continue;
                }
            } else {
                stateC = (rotation + 7) % 128;
            }
            // Returns the result array as a string; any slot not yet written holds the zero
            // character.
            return new String(result);
        }
    }

    /**
     * Sets the table, seed and flags that decode reads; the static initializer calls it once.
     */
    public static void initTables() {
        key = new char[]{};
        keySeed = -1074857068;
        keyed = true;
        useKey = true;
    }

    /**
     * Returns normally for any index below size. Otherwise it builds a message from decoded parts,
     * index and size and throws IndexOutOfBoundsException. A negative index passes this check, and
     * the array read in get is what rejects it.
     */
    public final void checkIndex(int index) {
        try {
            int probe = ((stateC = (rotation + 65) % 128) + 105) % 128;
            rotation = probe;
            int current = stateA;
            stateB = (current + 19) % 128;
            if (index < size) {
                probe += 13;
                stateC = probe % 128;
                int shared = current & 0x53;
                int distinct = ~shared & (current | 0x53);
                int carried = -(-(shared << 1));
                int sum = (distinct & carried) + (carried | distinct);
                stateB = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return;
            }
            StringBuilder builder = new StringBuilder();
            int offset = View.getDefaultSize(0, 0) + 127;
            Object[] out = new Object[1];
            decode("\u0081\u0081\u0081\u0081", offset, out);
            String salt = ((String) out[0]).intern();
            stateC = (rotation + 53) % 128;
            int intValue;
            try {
                // The reflective call's result is unboxed to int. An invocation failure is
                // unwrapped to its cause before being rethrown.
                intValue = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            Object[] out1 = new Object[1];
            decode("", 127 - (intValue >> 22), out1);
            String data = ((String) out1[0]).intern();
            int offset2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
            Object[] out2 = new Object[1];
            decode("", offset2, out2);
            StringBuilder message = builder
                    .append(decryptString('\0', salt, data, 1282325405, ((String) out2[0]).intern()).intern())
                    .append(index);
            int offset3 = View.resolveSize(0, 0) + 127;
            Object[] out3 = new Object[1];
            decode("\u0081\u0081\u0081\u0081", offset3, out3);
            String salt2 = ((String) out3[0]).intern();
            int offset4 = 127 - Color.alpha(0);
            Object[] out4 = new Object[1];
            decode("", offset4, out4);
            String data2 = ((String) out4[0]).intern();
            int offset5 = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
            Object[] out5 = new Object[1];
            decode("", offset5, out5);
            String text = message.append(decryptString('\0', salt2, data2, 0, ((String) out5[0]).intern()).intern())
                    .append(size).toString();
            int last = stateA;
            stateB = (((last | 0x39) << 1) - (~last & 0x39 | last & ~0x39)) % 128;
            stateC = (rotation + 89) % 128;
            throw new IndexOutOfBoundsException(text);
        } catch (Throwable t) {
            // Rethrows everything unchecked, including the checked exceptions from the reflective
            // lookup.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads a slot with no check against size; elementAt calls checkIndex first. An index outside
     * the array throws ArrayIndexOutOfBoundsException.
     */
    public final Object get(int index) {
        stateC = ((rotation = (stateC + 29) % 128) + 63) % 128;
        int current = stateA;
        int sum = (current ^ 0x34) + ((current & 0x34) << 1);
        // sum is stateA + 52, and ~sum + 2*sum is sum - 1, so next is (stateA + 51) % 128.
        int next = (~sum + (sum << 1)) % 128;
        stateB = next;
        Object element = elements[index];
        stateA = ((next ^ 0x4d) + ((next & 0x4d) << 1)) % 128;
        return element;
    }

    /**
     * Increases the current size of data structure to the specified size
     * @param size the new size of the ObjectList
     * @param elementCount the number of elements to copy
     */
    public final void grow(int size, int elementCount) {
        int probe = (stateC + 9) % 128;
        rotation = probe;
        stateC = (probe + 31) % 128;
        int current = stateA;
        int sum = (current & 0x29) + (current | 0x29);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            probe += 5;
            stateC = probe % 128;
        }
        // The new array of length size receives the first elementCount slots, so size must be at
        // least elementCount.
        Object[] elementBuffer = new Object[size];
        copy(elementCount, elements, elementBuffer);
        // The reference is swapped only after the copy, so elements never points at a partly
        // filled array.
        elements = elementBuffer;
        int previous = stateB;
        int shared = previous & 0x19;
        int next = ((previous | 0x19) & ~shared) + (shared << 1);
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Grows the backing array through computeCapacity and grow when i exceeds its length;
     * otherwise it only updates the counters.
     */
    public final void ensureCapacity(int i) {
        int previous = stateB;
        int sum = (previous & ~5 | ~previous & 5) + ((previous & 5) << 1);
        int next = sum % 128;
        stateA = next;
        if (sum % 2 != 0) {
            if (i >> elements.length <= 0) {
                int last = stateB;
                int lastSum = (last ^ 0x22) + ((last & 0x22) << 1);
                stateA = (~lastSum + (lastSum << 1)) % 128;
                return;
            }
        } else {
            int probe = (stateC + 49) % 128;
            rotation = probe;
            int negLength = -elements.length;
            int shared = i & negLength;
            int merged = -(-(negLength | i));
            // This expression equals i - elements.length, so growth is skipped when i is at most
            // the length. With length 10, i = 11 gives 1 and the array grows.
            if (((shared | merged) << 1) - (merged ^ shared) <= 0) {
                int last = stateB;
                int lastSum = (last ^ 0x22) + ((last & 0x22) << 1);
                stateA = (~lastSum + (lastSum << 1)) % 128;
                return;
            }
            probe += 81;
            stateC = probe % 128;
        }
        int left = (next | 0x7d) << 1;
        int right = -(next ^ 0x7d);
        int mixed = (left ^ right) + ((right & left) << 1);
        stateB = mixed % 128;
        if (mixed % 2 == 0) {
            rotation = (stateC + 43) % 128;
            grow(computeCapacity(i), elements.length);
            int unused = 95 / 0;
        } else {
            stateC = (rotation + 5) % 128;
            // Copying elements.length slots moves every element, because size never exceeds the
            // length.
            grow(computeCapacity(i), elements.length);
        }
        int after = stateB;
        int flipped = after ^ 0xd;
        int doubled = (after & 0xd | flipped) << 1;
        int negated = -flipped;
        stateA = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        int last = stateB;
        int lastSum = (last ^ 0x22) + ((last & 0x22) << 1);
        // (last ^ 0x22) + ((last & 0x22) << 1) is last + 34, and ~x + 2x is x - 1, so stateA
        // becomes (stateB + 33) % 128.
        stateA = (~lastSum + (lastSum << 1)) % 128;
    }

    /**
     * Removes all the elements in the ObjectList.
     */
    public synchronized void clear() {
        int currentC = stateC;
        rotation = (currentC + 105) % 128;
        rotation = (currentC + 99) % 128;
        int current = stateA;
        int step = current + 71;
        stateB = step % 128;
        if (step % 2 != 0) {
            currentC += 43;
            int probe = currentC % 128;
            rotation = probe;
            if (currentC % 2 != 0) {
                // A read-only list keeps its contents; the check comes before any slot is cleared.
                if (readOnly) {
                    throw new UnsupportedOperationException();
                }
                probe += 87;
                stateC = probe % 128;
                current += 57;
                stateB = current % 128;
                int i = 0;
                while (true) {
                    if (i >= size) {
                        int next = stateC + 37;
                        rotation = next % 128;
                        if (next % 2 != 0) {
                            // size is reset only after slots 0 to size-1 are cleared; the capacity
                            // stays the same.
                            size = 0;
                            return;
                        }
                    }
                    // Nulling each slot drops the array's references to removed elements.
                    elements[i] = null;
                    i++;
                }
            }
        }
        throw null;
    }

    /**
     * Appends an element, growing the backing array when needed.
     * @return true if the element was successfully added.
     */
    public synchronized boolean add(Object element) {
        int currentRotation = rotation;
        stateC = (currentRotation + 43) % 128;
        int step = stateA + 79;
        stateB = step % 128;
        if (step % 2 == 0) {
            boolean locked = readOnly;
            int unused = 98 / 0;
            if (locked) {
                throw new UnsupportedOperationException();
            }
        } else if (readOnly) {
            currentRotation += 55;
            stateC = currentRotation % 128;
            throw new UnsupportedOperationException();
        }
        // Room for one more element is ensured before the write, so elements[size] is in range;
        // size is incremented after storing.
        ensureCapacity(size + 1);
        elements[size++] = element;
        int probe = stateC + 1;
        rotation = probe % 128;
        if (probe % 2 == 0) {
            stateA = stateB >> 48 << 8871;
        } else {
            stateA = (stateB + 117) % 128;
        }
        // Returns true whenever it returns; a read-only list throws instead.
        return true;
    }

    /**
     * A simple method that checks bounds before returning an element.
     * @param index zero based index into the ObjectList's elements.
     * @return the element at elements[index].
     */
    public synchronized Object elementAt(int index) {
        // On every path the index goes through checkIndex before get reads the slot.
        int currentC = stateC;
        int probe = (currentC + 59) % 128;
        rotation = probe;
        int step = stateB + 41;
        stateA = step % 128;
        Object element;
        if (step % 2 != 0) {
            probe += 33;
            stateC = probe % 128;
        } else {
            currentC += 75;
            rotation = currentC % 128;
            if (currentC % 2 != 0) {
                checkIndex(index);
                element = get(index);
                stateA = (stateB + 55) % 128;
                return element;
            }
        }
        checkIndex(index);
        element = get(index);
        int unused = 93 / 0;
        stateA = (stateB + 55) % 128;
        return element;
    }

    /**
     * The constructor takes the initial capacity as its parameter.
     *
     * @param size The minimum initial capacity; a negative size is rejected.
     */
    public ObjectList(int size) {
        // A negative size makes computeCapacity throw, so no list is created; size starts at 0.
        elements = new Object[computeCapacity(size)];
    }

    /**
     * Builds a list whose size and capacity both equal the given array's length and whose elements
     * are copied into a new array.
     */
    private ObjectList(boolean readOnly, Object[] elements) {
        if (elements == null) {
            throw new IllegalArgumentException();
        }
        this.readOnly = readOnly;
        this.elements = new Object[this.size = elements.length];
        copy(this.size, elements, this.elements);
    }

    /**
     * Returns a read-only copy of this list.
     */
    public ObjectList duplicate() {
        stateC = (rotation + 99) % 128;
        final Object[] elements = new Object[size];
        copy(size, this.elements, elements);
        // The private constructor copies elements again into its own array, so later changes to
        // this list do not appear in the result, and the result's add and clear throw.
        ObjectList result = new ObjectList(true, elements);
        int previous = stateB;
        int shared = previous & 0x61;
        int sum = shared + (previous ^ 0x61 | shared);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            int probe = stateC + 95;
            rotation = probe % 128;
            if (probe % 2 != 0) {
                int unused = 73 / 0;
            }
        }
        return result;
    }

    /**
     * Returns the size of this ObjectList.
     * @return the size of this list.
     */
    public synchronized int size() {
        // Every path that returns gives the size field; the other steps only update the shared
        // counters.
        int currentRotation = rotation;
        int step = currentRotation + 83;
        stateC = step % 128;
        int count;
        if (step % 2 != 0) {
            int current = stateA;
            stateB = current + 126 << 1958;
            if (current + 124 != 0) {
                count = size;
                currentRotation += 29;
                stateC = currentRotation % 128;
            } else {
                count = size;
                int unused = 96 / 0;
            }
        } else {
            int probe = stateA + 9;
            stateB = probe % 128;
            if (probe % 2 != 0) {
                count = size;
                currentRotation += 29;
                stateC = currentRotation % 128;
            } else {
                count = size;
                int unused = 96 / 0;
            }
        }
        int next = stateA + 19;
        stateB = next % 128;
        if (next % 2 != 0) {
            return count;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked throwables pass without a
        // throws clause, and the return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
