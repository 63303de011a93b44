/*
 * Keeps objects in an Object array that grows in steps of 10 or 80 slots, with size counting the
 * used prefix. add goes through ensureCapacity, newCapacity and resize, and resize moves old slots
 * with copyElements. copy snapshots the used prefix into a new read-only list through the private
 * constructor, and add and clear reject read-only lists with UnsupportedOperationException. The
 * static seedA and seedB are shared by all instances and rewritten on nearly every call, and
 * several branches pick their path by the parity of a value built from them, so the order of calls
 * across all lists decides which path runs.
 */
package util.collections2;

import com.bbpos.bbdevice.Y2;

import util.cipher2.CharMixer;

/**
 * This is a growable list of objects.<br>
 * 这是一个可成长的物件清单 <br>
 * The list can be locked so it can't be modified. Use the
 * {@link #copy()} method to get a list that is read-only.<br>
 * 该清单可以被锁定以防止修改<br>
 */
public final class ObjectList<E> {
    // Call counters; their values steer some of the branches below.
    private static int seedA = 1;
    /**
     * Being static, this pair is one state for the whole process, not one per list.
     */
    private static int seedB = 0;
    /** The array elements should not be directly modifiable. */
    private Object[] elements;
    /** The number of elements in the list. */
    private int size;
    /** Indicates if this list may not be modified. */
    private boolean readOnly = false;
    /**
     * XOR term applied to every output char in decryptString, together with keyInt and keyLong.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong = -5009386591174871970L;

    /**
     * Returns a string as long as infoString. The salt copies are first seeded by XORing cipher
     * into the first salt char and adding key to the third originSalt char. For each position,
     * CharMixer.mixChars updates them, and the output char is the input char XORed with salt slot
     * (i + 3) % 4 and the three key fields. infoString and both salts must be non-null, originSalt
     * needs at least three chars, and salt needs at least four once infoString has any.
     */
    private static String decryptString(String infoString, char cipher, int key, String originSalt, String salt) {
        char[] saltChars = salt != null ? salt.toCharArray() : null;
        char[] originSaltChars = null;
        if (originSalt != null) {
            seedB = (seedA + 11) % 128;
            originSaltChars = originSalt.toCharArray();
        }
        char[] infoStringChars = null;
        if (infoString != null) {
            infoStringChars = infoString.toCharArray();
            seedA = (seedB + 91) % 128;
        }
        char[] saltCharsCopy = saltChars.clone();
        char[] originSaltCharsCopy = originSaltChars.clone();
        saltCharsCopy[0] = (char) (cipher ^ saltCharsCopy[0]);
        originSaltCharsCopy[2] += (char) key;
        char[] deinfoStringChars = new char[infoStringChars.length];
        for (int i = 0; i < deinfoStringChars.length; i++) {
            CharMixer.mixChars(saltCharsCopy, originSaltCharsCopy, i);
            // Slot (i + 3) % 4 cycles 3, 0, 1, 2, so positions 0 and 4 both read slot 3.
            deinfoStringChars[i] = (char) (infoStringChars[i] ^ saltCharsCopy[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(deinfoStringChars);
    }


    /**
     * Delegates with 10, which newCapacity keeps as the starting capacity.
     */
    public ObjectList() {
        this(10);
    }

    /**
     * The array gets newCapacity(initialCapacity) slots, so it is never smaller than 10:
     * initialCapacity 0 and 5 both give 10, and a negative value throws IllegalArgumentException.
     */
    public ObjectList(int initialCapacity) {
        this.elements = new Object[this.newCapacity(initialCapacity)];
    }

    /**
     * Builds a list whose size equals the array's length and whose backing array is a fresh array
     * of exactly that length, filled by copyElements; copy uses it for read-only snapshots, and a
     * null array is rejected.
     */
    private ObjectList(boolean readOnly, Object[] initialElements) {
        if (initialElements == null) throw new IllegalArgumentException();

        this.readOnly = readOnly;

        this.size = initialElements.length;
        this.elements = new Object[this.size];

        copyElements(initialElements, 0, this.elements, 0, this.elements.length);
    }

    /**
     * Ensures room for size + 1 before writing, so the store at index size stays inside the array;
     * returns true for every add that is accepted.
     */
    public synchronized boolean add(E e) {
        seedB = (seedA + 59) % 128;

        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
        this.ensureCapacity(this.size + 1);

        this.elements[this.size++] = e;

        seedB = (seedA + 59) % 128;

        return true;
    }

    /**
     * Reads straight from the array without a lock or a size check, so only the array's own bounds
     * limit the index.
     */
    public E get(int index) {
        int counter = seedA + 85;
        seedB = counter % 128;
        return (E) this.elements[index];
    }

    public synchronized int getSize() {
        seedB = (seedA + 117) % 128;

        return this.size;
    }

    /**
     * Nulls each used slot so the list holds no references to the cleared objects, then resets
     * size; the array keeps its capacity.
     */
    public synchronized void clear() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
        seedB = (seedA + 7) % 128;
        for (int i = 0; i < this.size; i++) {
            seedB = (seedA + 31) % 128;
            this.elements[i] = null;
        }
        this.size = 0;
        seedB = (seedA + 19) % 128;
    }

    /**
     * Copies only the first size slots, so the snapshot's array is exactly as long as its size and
     * later changes to this list do not show in it.
     */
    public ObjectList<E> copy() {
        Object[] copy = new Object[this.size];
        copyElements(this.elements, 0, copy, 0, this.size);

        ObjectList<E> result = new ObjectList<E>(true, copy);
        int counter = seedB + 123;
        seedA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }

        return result;
    }

    /** Returns the element at the index after checking it against the size. */
    public synchronized E remove(int index) {
        seedA = (seedB + 87) % 128;

        this.checkIndex(index);
        E removedElement = this.get(index);
        seedB = (seedA + 35) % 128;

        return removedElement;
    }

    /**
     * Both arguments are cast to Object[] before use, so anything else fails with
     * ClassCastException; on the branch where step is even, the element at sourcePos + index goes
     * to destPos + index and index moves up by one.
     */
    private void copyElements(Object source, int sourcePos, Object dest, int destPos, int length) {
        int counter = seedB + 101;
        seedA = counter % 128;
        Object[] sourceArray = (Object[]) source;
        Object[] destArray = (Object[]) dest;
        int index = counter % 2 == 0 ? 1 : 0;
        while (index < length) {
            int step = seedA + 55;
            int stepCounter = step % 128;
            seedB = stepCounter;
            if (step % 2 != 0) {
                destArray[destPos / index] = sourceArray[sourcePos / index];
                index += 46;
            } else {
                destArray[destPos + index] = sourceArray[sourcePos + index];
                index++;
            }
            seedA = (stepCounter + 109) % 128;
        }
        seedB = (seedA + 119) % 128;
    }

    /**
     * Grows only when minCapacity exceeds the current length, and then passes that full length as
     * copyLen so every existing slot is carried into the new array.
     */
    private void ensureCapacity(int minCapacity) {
        int counter = seedB;
        seedA = (counter + 45) % 128;

        if (minCapacity - this.elements.length > 0) {
            seedA = (counter + 73) % 128;

            this.resize(this.newCapacity(minCapacity), this.elements.length);
            seedB = (seedA + 41) % 128;
        }
        int next = seedB + 35;
        seedA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Starts at 10 and adds 80 or 10, chosen on each pass by the parity of seedB + 93, until the
     * value reaches minCapacity; for minCapacity 25 with odd steps it goes 10, 20, 30 and returns
     * 30. Negative input throws IllegalArgumentException whose message ends with that value.
     */
    private int newCapacity(int minCapacity) {
        int counter = seedB;
        seedA = (counter + 119) % 128;

        if (minCapacity < 0)
            throw new IllegalArgumentException(
                    decryptString("", '\ub68b', 0, "", "").intern()
                    +
                    minCapacity);
        seedA = (counter + 19) % 128;


        int newCapacity = 10;
        while (newCapacity < minCapacity) {
            int loopCounter = seedB;
            int step = loopCounter + 93;
            seedA = step % 128;
            if (step % 2 == 0) {
                newCapacity += 80;
            } else {
                newCapacity += 10;
            }
            seedA = Y2.C(loopCounter & 0x33, ~(loopCounter | 0x33), 1, 128);
        }
        int finalCounter = seedB;
        seedA = Y2.C(finalCounter & 0x63, ~(finalCounter | 0x63), 1, 128);

        return newCapacity;
    }

    /**
     * Copies the first copyLen elements into the new array before swapping it in, so elements
     * stays the old array until the copy is done.
     */
    private void resize(int newCapacity, int copyLen) {
        seedB = (seedA + 19) % 128;

        Object[] newElements = new Object[newCapacity];
        copyElements(this.elements, 0, newElements, 0, copyLen);

        this.elements = newElements;
        seedA = (seedB + 51) % 128;
    }

    /**
     * Rejects indexes at or above size with an IndexOutOfBoundsException whose message carries
     * both index and size.
     */
    private void checkIndex(int index) {
        seedA = (seedB + 19) % 128;
        if (index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }

        int next = seedA + 109;
        seedB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Joins two decoded text pieces with the index and size, in the order first piece, index,
     * second piece, size.
     */
    private String outOfBoundsMessage(int index) {
        String message = decryptString("", '\0', -1626937287, "", "").intern() + index + decryptString("", '\0', 0, "", "").intern() + this.size;
        seedA = (seedB + 27) % 128;

        return message;
    }
}
