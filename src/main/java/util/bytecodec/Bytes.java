/*
 * Provides byte-array helpers for combining, reordering and wiping key-like data: XOR of two
 * equal-length arrays, in-place random shuffling using random bytes from SessionFactory, building
 * an index order, and applying or undoing that order with permute and scatter. It also overwrites
 * arrays with 0xFF and tests whether an array is empty. Every method except decodeString steps the
 * shared static counters flowState and flowStep. Error messages are produced by decodeString,
 * which writes its result into the first slot of a one-element array.
 */
package util.bytecodec;

import android.view.View;
import android.view.ViewConfiguration;

import java.nio.ByteBuffer;

import util.codec6.IndexedChar;
import util.core.security.errors.CipherException;
import util.h.xy.session2.SessionFactory;

public abstract class Bytes {
    /**
     * Shared counters stepped modulo 128 by the methods below; several methods branch on their
     * parity, so the order of calls decides which branch runs.
     */
    public static int flowState;
    public static int flowStep = 1;
    /**
     * A separate counter pair that only decodeString steps, so decoding leaves flowState and
     * flowStep alone.
     */
    public static int decodeState;
    public static int decodeStep = 1;

    /**
     * Widens each byte to a char one by one, keeping the array length.
     */
    public static char[] toChars(byte[] bytes) {
        flowStep = (flowState + 115) % 128;
        int length = bytes.length;
        char[] chars = new char[length];
        flowState = (flowStep + 49) % 128;
        for (int i = 0; i < length; i++) {
            chars[i] = (char) bytes[i];
        }
        return chars;
    }

    /**
     * Returns a new array where each element is first[i] ^ second[i]. It throws
     * IllegalArgumentException when either input is null or empty, or when the lengths differ.
     */
    public static byte[] xorBytes(byte[] first, byte[] second) throws IllegalArgumentException {
        if (!isEmpty(first)) {
            int i = flowState + 91;
            flowStep = i % 128;
            boolean secondEmpty;
            if (i % 2 == 0) {
                secondEmpty = isEmpty(second);
                int i4 = 37 / 0;
            } else {
                secondEmpty = isEmpty(second);
            }
            if (!secondEmpty) {
                if (first.length == second.length) {
                    int length = first.length;
                    byte[] result = new byte[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        flowStep = (flowState + 35) % 128;
                        // For example, {0x0F, 0xF0} XOR {0xFF, 0xFF} gives {0xF0, 0x0F}.
                        result[i2] = (byte) (first[i2] ^ second[i2]);
                        flowState = (flowStep + 73) % 128;
                    }
                    return result;
                }
                // Arrays of different length
                Object[] objArr = new Object[1];
                decodeString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 224), (ViewConfiguration.getKeyRepeatDelay() >> 16) - 479337249, "", "", objArr);
                throw new IllegalArgumentException(((String) objArr[0]).intern());
            }
        }
        // One of the arrays is null or empty
        char c = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 11409);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] objArr = new Object[1];
        decodeString(c, (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1, "", "", objArr);
        throw new IllegalArgumentException(((String) objArr[0]).intern());
    }

    /**
     * Shuffles the given array in place and returns that same array. An empty array skips the
     * loop, so randomIndex is never asked for a bound of zero.
     */
    public static byte[] shuffle(byte[] bytes) throws CipherException {
        flowStep = (flowState + 77) % 128;
        int length = bytes.length;
        flowState = (flowStep + 23) % 128;
        for (int i = 0; i < length; i++) {
            // Each position swaps with an index drawn from the whole array, not just the remaining
            // tail.
            int randomIndex = randomIndex(length);
            byte b = bytes[i];
            bytes[i] = bytes[randomIndex];
            bytes[randomIndex] = b;
        }
        return bytes;
    }

    /**
     * Overwrites the array in place so each slot holds its own index; length 4 gives {0, 1, 2, 3}.
     * Indexes above 127 wrap to negative byte values, so orders built here are only usable as
     * indexes for arrays of at most 128 elements.
     */
    public static byte[] identityPermutation(byte[] bytes) {
        int i = flowStep + 81;
        flowState = i % 128;
        int length = bytes.length;
        int i3 = 0;
        while (i3 < length) {
            bytes[i3] = (byte) i3;
            i3++;
            flowStep = (flowState + 125) % 128;
        }
        return bytes;
    }

    /**
     * Gathers source elements in the sequence given by order. Each order entry must be a valid
     * index into source, and result has source's length, so order must not be longer than source.
     */
    public static byte[] permute(byte[] source, byte[] order) {
        int i = flowStep + 77;
        flowState = i % 128;
        byte[] result = new byte[source.length];
        int length = order.length;
        int i2 = i % 2 != 0 ? 1 : 0;
        while (i2 < length) {
            int i3 = flowState;
            flowStep = (i3 + 105) % 128;
            // With source {10, 20, 30} and order {2, 0, 1}, the result is {30, 10, 20}.
            result[i2] = source[order[i2]];
            i2++;
            flowStep = (i3 + 103) % 128;
        }
        return result;
    }

    /**
     * Reverses permute for the same order by writing each source element to the slot that order
     * names.
     */
    public static byte[] scatter(byte[] source, byte[] order) {
        flowStep = (flowState + 17) % 128;
        byte[] result = new byte[source.length];
        int length = order.length;
        for (int i = 0; i < length; i++) {
            // With source {30, 10, 20} and order {2, 0, 1}, it writes result[2]=30, result[0]=10
            // and result[1]=20, which gives back {10, 20, 30}.
            result[order[i]] = source[i];
        }
        flowState = (flowStep + 101) % 128;
        return result;
    }

    /**
     * Returns a value in [0, bound) from four random bytes, or throws CipherException when bound
     * is zero or negative.
     */
    public static int randomIndex(int bound) throws CipherException {
        flowStep = (flowState + 103) % 128;
        if (bound <= 0) {
            Object[] objArr = new Object[1];
            decodeString((char) View.resolveSize(0, 0), -1336550347 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "", "", objArr);
            throw new CipherException(((String) objArr[0]).intern());
        }
        byte[] randomBytes = new byte[4];
        SessionFactory.getInstance().nextBytes(randomBytes);
        // ByteBuffer reads the four bytes as a big-endian int. For example, 00 00 01 05 gives 261,
        // and with a bound of 10 the result is 1.
        int abs = Math.abs(ByteBuffer.wrap(randomBytes).getInt()) % bound;
        int i2 = flowStep + 101;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return abs;
    }

    public static void clearBytes(byte[] bytes) {
        int i = flowState;
        flowStep = (i + 119) % 128;
        int i2 = 0;
        // A null array is accepted and left alone.
        if (bytes == null) {
            int i3 = i + 109;
            flowStep = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 87 / i2;
                return;
            }
            return;
        }
        int length = bytes.length;
        if (length > 0) {
            do {
                int i5 = flowState + 57;
                flowStep = i5 % 128;
                if (i5 % 2 == 0) {
                    // -1 is the byte 0xFF, the fill value used to wipe contents.
                    bytes[i2] = -1;
                    i2 += 94;
                } else {
                    bytes[i2] = -1;
                    i2++;
                }
            } while (i2 < length);
        }
    }

    /**
     * Wipes every char of each non-null array to 255, skipping null entries, so callers can pass
     * several buffers at once, some of them unset.
     */
    public static void clearChars(char[]... arrays) {
        int length = arrays.length;
        int i = 0;
        while (i < length) {
            char[] chars = arrays[i];
            if (chars != null) {
                int length2 = chars.length;
                for (int i2 = 0; i2 < length2; i2++) {
                    chars[i2] = 255;
                    flowStep = (flowState + 93) % 128;
                }
            } else {
                flowState = (flowStep + 93) % 128;
            }
            i++;
        }
    }

    /**
     * Passes each array to clearBytes, which already tolerates null entries.
     */
    public static void clearAll(byte[]... arrays) {
        int i = flowStep + 117;
        flowState = i % 128;
        int length = arrays.length;
        for (int i2 = i % 2 != 0 ? 1 : 0; i2 < length; i2++) {
            flowStep = (flowState + 47) % 128;
            clearBytes(arrays[i2]);
        }
    }

    /**
     * Treats null and zero-length arrays alike as empty. xorBytes relies on this to reject both
     * cases with the same check.
     */
    public static boolean isEmpty(byte[] bytes) {
        int i = flowState;
        int i2 = i + 15;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        if (bytes == null || bytes.length == 0) {
            return true;
        }
        flowStep = (i + 7) % 128;
        return false;
    }

    // Decodes an obfuscated string and stores the result in objArr[0]
    public static void decodeString(char c, int i, String encoded, String key, Object[] objArr) {
        char[] charArray = "".toCharArray();
        decodeStep = (decodeState + 15) % 128;
        char[] charArray2 = key.toCharArray();
        decodeState = (decodeStep + 97) % 128;
        char[] cArr3 = encoded.toCharArray();
        IndexedChar indexedChar = new IndexedChar();
        int length = charArray2.length;
        char[] cArr4 = new char[length];
        int length2 = charArray.length;
        char[] cArr5 = new char[length2];
        System.arraycopy(charArray2, 0, cArr4, 0, length);
        System.arraycopy(charArray, 0, cArr5, 0, length2);
        // Mixes the first key char with c, so the same key gives a different keystream for each c.
        cArr4[0] = (char) (cArr4[0] ^ c);
        cArr5[2] = (char) (cArr5[2] + i);
        int length3 = cArr3.length;
        char[] cArr6 = new char[length3];
        indexedChar.index = 0;
        while (true) {
            int i2 = indexedChar.index;
            if (i2 < length3) {
                int i3 = (i2 + 2) % 4;
                int i4 = (i2 + 3) % 4;
                char c2 = cArr5[i3];
                // Each keystream char comes from a key char times 32718 plus a rolling value,
                // taken modulo 65535. The key slots are then overwritten, so each output char
                // depends on all the earlier ones.
                char c3 = (char) ((cArr4[i2 % 4] * 32718 + c2) % 65535);
                indexedChar.symbol = c3;
                cArr5[i4] = (char) androidx.compose.foundation.a.b(cArr4[i4], 32718, c2, 65535);
                cArr4[i4] = c3;
                // Each output char is the encoded char XORed with the keystream char and two fixed
                // masks; the output has the same length as the encoded input.
                cArr6[i2] = (char) (int) ((long) (cArr3[i2] ^ c3) ^ (int) (294925130 ^ 0x221a7aaa1194334aL)
                        ^ (char) (int) (14066 ^ 0x221a7aaa1194334aL));
                indexedChar.index = i2 + 1;
                decodeStep = (decodeState + 93) % 128;
            } else {
                objArr[0] = new String(cArr6);
                return;
            }
        }
    }
}
