/*
 * Builds the single constant value once, while the class initializes. It joins decoded text pieces
 * with public static String fields looked up by reflection, then passes the joined text and one
 * more decoded piece to a.e in the bouncycastle provider package. Two decoders do the work:
 * decryptString maps input bytes through the key char table, and decryptChars runs a 16-round
 * block cipher keyed by the int table. Each decoder first restores its table by XOR with a fixed
 * long. initIntKeys and initState must run before any decoding, because both decoders read the
 * tables and flags these methods set. Any throwable in the initializer propagates out, so the
 * class fails to initialize.
 */
package util.keystore;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import util.codec6.IntRange2;
import util.codec6.TableCipher;

public final class ObfuscatedStrings {
    /**
     * decryptString throws whenever ready is false; initState sets both flags to true.
     */
    public static boolean ready;
    public static boolean initialized;
    public static int[] keyInts;
    public static char[] keyChars;
    /**
     * sequenceIndex and stateFlag stay in 0 to 127 through modulo 128 updates. Their parity picks
     * branches in decryptString, so each call changes the path taken by later calls.
     */
    public static int sequenceIndex = 1;
    public static int keyOffset;
    public static int stateFlag;
    /**
     * Assigned once, at the end of the static initializer below.
     */
    public static final String value;

    static {
        try {
            // Order matters: the key tables and flags must exist before the first decrypt call
            // reads them.
            initIntKeys();
            initState();
            StringBuilder sb = new StringBuilder();
            Object[] holder = new Object[1];
            decryptString("", KeyEvent.normalizeMetaState(0) + 127, holder);
            sb.append(((String) holder[0]).intern());
            Object[] className = new Object[1];
            decryptChars(new int[0], 16 - (ViewConfiguration.getScrollBarSize() >> 8), className);
            // Each piece after the first is a public static field, read from a class whose name
            // and field name are decoded first; get(null) works only because the field is static.
            Class<?> owner = Class.forName((String) className[0]);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] fieldName = new Object[1];
            decryptChars(new int[0], 12 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), fieldName);
            sb.append((String) owner.getField((String) fieldName[0]).get(null));
            Object[] holder1 = new Object[1];
            decryptString("", View.getDefaultSize(0, 0) + 127, holder1);
            sb.append(((String) holder1[0]).intern());
            Object[] className1 = new Object[1];
            decryptChars(new int[0], View.getDefaultSize(0, 0) + 16, className1);
            Class<?> owner1 = Class.forName((String) className1[0]);
            Object[] fieldName1 = new Object[1];
            decryptChars(new int[0], 5 - TextUtils.indexOf("", ""), fieldName1);
            sb.append((String) owner1.getField((String) fieldName1[0]).get(null));
            double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] holder2 = new Object[1];
            decryptString("", 127 - (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1), holder2);
            sb.append(((String) holder2[0]).intern());
            Object[] className2 = new Object[1];
            decryptChars(new int[0], 16 - (android.os.Process.myTid() >> 22), className2);
            Class<?> owner2 = Class.forName((String) className2[0]);
            Object[] fieldName2 = new Object[1];
            decryptChars(new int[0], (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, fieldName2);
            sb.append((String) owner2.getField((String) fieldName2[0]).get(null));
            Object[] holder3 = new Object[1];
            decryptString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, holder3);
            // The last decoded piece and the joined builder are passed to a.e, and its return
            // value becomes value.
            value = org.bouncycastle.jce.provider.a.e((String) holder3[0], sb);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Maps each byte of the input, read backwards, through the decoded key table.
    public static void decryptString(String str, int base, Object[] resultHolder) {
        try {
            int next = sequenceIndex + 63;
            stateFlag = next % 128;
            // An odd next leads to a throw, so a call succeeds only when sequenceIndex plus 63 is
            // even, meaning sequenceIndex is odd; its starting value 1 gives 64.
            if (next % 2 != 0) {
                str.getBytes("ISO-8859-1");
                throw null;
            }
            byte[] bytes = str.getBytes("ISO-8859-1");
            IntRange2 range = new IntRange2();
            char[] data = keyChars;
            // The key table is restored into a new array, by XOR with the long constant cut to a
            // char, so keyChars itself is never changed.
            if (data != null) {
                int length = data.length;
                char[] decoded = new char[length];
                int k = 0;
                while (k < length) {
                    int step = stateFlag + 5;
                    sequenceIndex = step % 128;
                    // An even step writes the slot and halves k instead of advancing it.
                    if (step % 2 == 0) {
                        decoded[k] = (char) (int) (data[k] ^ 0xd234426fbfeefbf5L);
                        k >>= 1;
                        continue;
                    }
                    decoded[k] = (char) (int) (data[k] ^ 0xd234426fbfeefbf5L);
                    k++;
                }
                stateFlag = (sequenceIndex + 119) % 128;
                data = decoded;
            }
            // keyOffset XOR the long constant, cut to an int, is the amount added to or subtracted
            // from each mapped char.
            int offset = (int) (0xd234426fbfeefbf5L ^ keyOffset);
            if (!ready) {
                if (initialized) {
                    throw null;
                }
                throw null;
            }
            int check = sequenceIndex + 75;
            stateFlag = check % 128;
            int parity = check % 2;
            // range.end holds the byte count and range.first the write position.
            char[] chars = new char[range.end = bytes.length];
            range.first = 0;
            while (true) {
                int position = range.first;
                int end = range.end;
                if (position >= end) {
                    break;
                }
                int step = stateFlag + 23;
                sequenceIndex = step % 128;
                // On an odd step, the byte at the mirrored index is read: with three bytes, char 0
                // comes from byte 2 and char 1 from byte 1. That byte plus base indexes the table,
                // and offset is subtracted.
                if (step % 2 == 0) {
                    chars[position] = (char) (data[bytes[end / position] / base] + offset);
                } else {
                    end--;
                    chars[position] = (char) (data[bytes[end - position] + base] - offset);
                    position++;
                }
                range.first = position;
            }
            resultHolder[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decrypts pairs of ints with the key table as subkeys (16 rounds plus two output whitening keys).
    public static void decryptChars(int[] keys, int length, Object[] resultHolder) {
        TableCipher cipher = new TableCipher();
        char[] block = new char[4];
        // Output holds two chars per int, and only the first length chars go into the result.
        char[] output = new char[keys.length * 2];
        int[] table = keyInts;
        if (table != null) {
            int size = table.length;
            int[] decoded = new int[size];
            for (int k = 0; k < size; k++) {
                decoded[k] = (int) (table[k] ^ 0xb2b4a0ece288a367L);
            }
            table = decoded;
        }
        int size = table.length;
        // subkeys is a working copy, because reverse flips its order in place before and after
        // each block.
        int[] subkeys = new int[size];
        int[] source = keyInts;
        if (source != null) {
            int sourceSize = source.length;
            int[] decoded = new int[sourceSize];
            for (int k = 0; k < sourceSize; k++) {
                decoded[k] = (int) (source[k] ^ 0xb2b4a0ece288a367L);
            }
            source = decoded;
        }
        System.arraycopy(source, 0, subkeys, 0, size);
        cipher.first = 0;
        while (true) {
            int position = cipher.first;
            if (position >= keys.length) {
                break;
            }
            int word = keys[position];
            char c0 = block[0] = (char) (word >> 16);
            char c1 = block[1] = (char) word;
            position++;
            int nextWord = keys[position];
            char c2 = block[2] = (char) (nextWord >> 16);
            char c3 = block[3] = (char) nextWord;
            cipher.count = (c0 << 16) + c1;
            cipher.sequence = (c2 << 16) + c3;
            // Reversing before the rounds runs the round keys in reverse order, and reversing
            // again afterwards restores the original order for the next block.
            TableCipher.reverse(subkeys);
            for (int round = 0; round < 16; round++) {
                // Each round XORs count with the round key, passes it through decryptIntRef, mixes
                // in sequence, and swaps the halves.
                int mixed = TableCipher.decryptIntRef(cipher.count ^= subkeys[round]) ^ cipher.sequence;
                int previous = cipher.count;
                cipher.count = mixed;
                cipher.sequence = previous;
            }
            // The last round's swap is undone here before the whitening keys at indexes 16 and 17
            // are applied, so the table needs at least 18 entries.
            int left = cipher.count;
            int right = cipher.count = cipher.sequence;
            cipher.sequence = left;
            int low = left ^ subkeys[16];
            cipher.sequence = low;
            int high = right ^ subkeys[17];
            cipher.count = high;
            // The high half is written first, then the low half, each split into two 16-bit chars.
            block[0] = (char) (high >>> 16);
            block[1] = (char) high;
            block[2] = (char) (low >>> 16);
            block[3] = (char) low;
            TableCipher.reverse(subkeys);
            int start = cipher.first;
            int offset = start * 2;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            // Each block consumes two ints, so keys must have an even length.
            cipher.first = start + 2;
        }
        resultHolder[0] = new String(output, 0, length);
    }

    /**
     * Must run before decryptString: it sets the char table, the offset and both flags that method
     * checks.
     */
    public static void initState() {
        keyChars = new char[0];
        keyOffset = -1074856990;
        initialized = true;
        ready = true;
    }

    public static void initIntKeys() {
        keyInts = new int[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
