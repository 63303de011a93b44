/*
 * Represents a primitive with no content whose decoder accepts only empty input: fromBytes returns
 * the shared EmptyValue.INSTANCE for zero bytes and throws for anything else. All instances
 * compare equal and hash to -1. Error and display text is recovered at run time by decryptChars
 * from fixed int pairs, using round keys derived from keyInts, which initKeys sets before the
 * decoder is created. Most methods also update the shared stateA and stateB counters modulo 128.
 */
package util.cipher;

import android.text.TextUtils;
import android.view.Gravity;

import util.codec6.TableCipher;

public abstract class IntArrayValue extends Asn1Primitive {
    public static int[] keyInts;
    public static int stateA;
    public static int stateB;

    static {
        stateB = 1;
        initKeys();
        new BaseDecoder(IntArrayValue.class, 5) {
            @Override
            public final Asn1Primitive resolveReference(Asn1RawBytes raw) {
                return IntArrayValue.fromBytes(raw.bytes());
            }
        };
        stateB = (stateA + 107) % 128;
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher keyed by keyInts.
    public static void decryptChars(int[] input, int length, Object[] out) {
        // keyInts is XORed element by element with the low 32 bits of 0xb2b4a0ece288a367L into new
        // arrays, so the static table stays unchanged; roundKeys receives a private copy that the
        // reversals below may reorder.
        TableCipher cipher = new TableCipher();
        char[] block = new char[4];
        char[] result = new char[input.length * 2];
        int[] keys = keyInts;
        if (keys != null) {
            int count = keys.length;
            int[] decoded = new int[count];
            for (int i = 0; i < count; i++) {
                decoded[i] = (int) (keys[i] ^ 0xb2b4a0ece288a367L);
            }
            keys = decoded;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] source = keyInts;
        if (source != null) {
            int count = source.length;
            int[] decoded = new int[count];
            for (int i = 0; i < count; i++) {
                decoded[i] = (int) (source[i] ^ 0xb2b4a0ece288a367L);
            }
            source = decoded;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        cipher.position = 0;
        while (true) {
            int index = cipher.position;
            if (index >= input.length) {
                break;
            }
            // Each iteration consumes two ints, splits them into four 16-bit halves and rebuilds
            // left and right words from them, so input must hold an even number of ints.
            int firstWord = input[index];
            char first = block[0] = (char) (firstWord >> 16);
            char second = block[1] = (char) firstWord;
            index++;
            int secondWord = input[index];
            char third = block[2] = (char) (secondWord >> 16);
            char fourth = block[3] = (char) secondWord;
            cipher.left = (first << 16) + second;
            cipher.right = (third << 16) + fourth;
            // Reversing roundKeys before the rounds applies the key schedule in the opposite
            // order; the second reversal after the block restores the original order for the next
            // block.
            TableCipher.reverseKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
                // Each round XORs left with its key, passes the result through TableCipher.round,
                // XORs that into right and then swaps the halves.
                int mixed = TableCipher.round(cipher.left ^= roundKeys[round]) ^ cipher.right;
                int previousLeft = cipher.left;
                cipher.left = mixed;
                cipher.right = previousLeft;
            }
            // After 16 rounds the final swap is undone and entries 16 and 17 are XORed into right
            // and left, so keyInts must decode to at least 18 ints.
            int left = cipher.left;
            int right = cipher.left = cipher.right;
            cipher.right = left;
            int newRight = left ^ roundKeys[16];
            cipher.right = newRight;
            int newLeft = right ^ roundKeys[17];
            cipher.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            TableCipher.reverseKeys(roundKeys);
            int position = cipher.position;
            // The output index is twice the input position because each int yields two chars; for
            // example, ints 2 and 3 fill chars 4..7.
            int offset = position * 2;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
            cipher.position = position + 2;
        }
        // Only the first length chars are kept, which trims padding from the last block; a length
        // above input.length * 2 throws.
        out[0] = new String(result, 0, length);
    }

    /**
     * Zero bytes map to the shared EmptyValue.INSTANCE; any content throws IllegalStateException
     * with a decrypted message, so non-empty encodings are never accepted.
     */
    public static EmptyValue fromBytes(byte[] bytes) {
        stateB = (stateA + 65) % 128;
        if (bytes.length == 0) {
            EmptyValue value = EmptyValue.INSTANCE;
            stateB = (stateA + 75) % 128;
            return value;
        }
        int[] encrypted = {};
        int length = 35 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decryptChars(encrypted, length, out);
        String message = ((String) out[0]).intern();
        throw new IllegalStateException(message);
    }

    public static void initKeys() {
        keyInts = new int[]{};
    }

    /**
     * Every instance hashes to -1, consistent with equals treating any two IntArrayValue objects
     * as equal.
     */
    @Override
    public int hashCode() {
        stateB = ((stateA = (stateB + 67) % 128) + 37) % 128;
        return -1;
    }

    @Override
    public final boolean equals(Asn1Primitive other) {
        if (other instanceof IntArrayValue) {
            return true;
        }
        int counter = (stateB = (stateA + 67) % 128) + 123;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Returns a fixed text decrypted from one two-int block, so it is at most four chars long; the
     * counter parity decides how the length is computed.
     */
    @Override
    public String toString() {
        int counter = stateB + 121;
        stateA = counter % 128;
        Object decoded;
        if (counter % 2 != 0) {
            int[] encrypted = {-1959837366, 1642504072};
            int length = 4 % TextUtils.getOffsetBefore("", 0);
            Object[] out = new Object[1];
            decryptChars(encrypted, length, out);
            decoded = out[0];
        } else {
            int[] encrypted = {-1959837366, 1642504072};
            int length = TextUtils.getOffsetBefore("", 0) + 4;
            Object[] out = new Object[1];
            decryptChars(encrypted, length, out);
            decoded = out[0];
        }
        String text = ((String) decoded).intern();
        int next = stateA + 65;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 1 / 0;
        }
        return text;
    }
}
