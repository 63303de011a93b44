/*
 * Implements a SecureStorage whose password is built at construction by combining two static char
 * arrays, and which can check whether a file exists under the app's private files directory. The
 * file name is decoded at run time. The static initializer fills the key tables first, through
 * initTablesB and initTablesA, and then the char arrays. Each decode helper unmasks scrambled
 * static keys with fixed XOR constants and writes its result into out[0] of a caller-supplied
 * one-element array. cursor and cursorNext are shared counters that the static initializer,
 * loadChars and hasFile update modulo 128.
 */
package util.crypto3;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import util.codec3.ByteArrays;
import util.codec6.CharRange2;
import util.codec6.IntIndex;
import util.codec6.IntValue;
import util.h.xy.session.IntegrityChecker;

public final class DefaultSecureStorage implements SecureStorage {
    // Lazy table A
    public static int offsetA;
    /**
     * Masked like offsetA; once unmasked it is added to len, and a sum of -1 means the length is
     * read from buffer itself.
     */
    public static int counter;
    /**
     * Unmasked and added to charKey, it gives the first output char of decodeBytesA.
     */
    public static int charKeyA;
    /**
     * Each byte is XOR-masked with the low byte of 0xdaac3821e7a117d8L, and decodeBytesA reads it
     * from the end of a string backwards.
     */
    public static byte[] buffer;
    public static char[] keyChars;
    /**
     * Unmasked with 0x2fd3bb376e399c01L, it becomes the per-index multiplier in decodeLongs.
     */
    public static long longKey;

    // Lazy table B
    public static char keyA;
    public static char keyB;
    public static char keyC;
    public static char keyD;
    /**
     * Plays the same role for tableB that offsetA plays for buffer.
     */
    public static int cipherInstance;
    public static int lengthKeyB;
    public static int charKeyB;
    public static byte[] tableB;

    public static int cursorNext;
    public static final char[] ALPHABET;
    public static final char[] charsB;
    public static int cursor;
    public char[] password = null;
    public final Context context = IntegrityChecker.getSharedInstance().getContext();

    static {
        // The key tables must be set before any decode helper reads them, so they are initialized
        // before the char arrays.
        cursor = 1;
        initTablesB();
        initTablesA();
        ALPHABET = new char[]{};
        charsB = new char[]{};
        cursor = (cursorNext + 1) % 128;
    }

    public DefaultSecureStorage() {
        // Computed once per instance; loadChars also advances the shared cursor.
        password = loadChars();
    }

    // Decodes a string from table A, reading bytes backwards from the computed end index
    public static void decodeBytesA(int offset, short mask, byte shift, int len, int charKey, Object[] out) {
        CharRange2 cr = new CharRange2();
        StringBuilder sb = new StringBuilder();
        // If len plus the unmasked counter is -1, the length comes from the byte at the start
        // position and val becomes 1.
        int key = len + (int) (counter ^ 0xdaac3821e7a117d8L);
        int val;
        if (key == -1) {
            val = 1;
        } else {
            val = 0;
        }
        if (val != 0) {
            byte[] table = buffer;
            if (table != null) {
                int length = table.length;
                byte[] decoded = new byte[length];
                for (int idx = 0; idx < length; idx++) {
                    decoded[idx] = (byte) (int) (table[idx] ^ 0xdaac3821e7a117d8L);
                }
                table = decoded;
            }
            table.getClass();
            key = (byte) ((byte) (int) (buffer[(int) (offsetA ^ 0xdaac3821e7a117d8L) + offset] ^ 0xdaac3821e7a117d8L)
                    + (int) (counter ^ 0xdaac3821e7a117d8L));
        }
        if (key > 0) {
            // For example, with a start position b, key 3 and val 0, reading begins at b+1 and
            // takes b+1 and b; with val 1 it begins at b+2 and takes b+2 and b+1, skipping the
            // length byte.
            cr.endIndex = offset + key - 2 + (int) (offsetA ^ 0xdaac3821e7a117d8L) + val;
            // Only the first char comes from the keys; each later char is the previous char plus
            // ((byte)(v + mask) ^ shift), so the stored bytes are differences.
            sb.append(cr.startChar = (char) (charKey + (int) (charKeyA ^ 0xdaac3821e7a117d8L)));
            cr.endChar = cr.startChar;
            byte[] table = buffer;
            if (table != null) {
                int length = table.length;
                byte[] decoded = new byte[length];
                for (int idx = 0; idx < length; idx++) {
                    decoded[idx] = (byte) (int) (table[idx] ^ 0xdaac3821e7a117d8L);
                }
                table = decoded;
            }
            // Only records whether buffer is non-null; the loop below reads buffer directly and
            // unmasks each byte as it goes.
            int hasTable = table != null ? 1 : 0;
            cr.count = 1;
            while (cr.count < key) {
                if (hasTable == 0) {
                    cr.endIndex--;
                    // With no table, the loop throws a NullPointerException.
                    throw null;
                }
                byte v = (byte) (int) (buffer[cr.endIndex--] ^ 0xdaac3821e7a117d8L);
                sb.append(cr.startChar = (char) (cr.endChar + ((byte) (v + mask) ^ shift)));
                cr.endChar = cr.startChar;
                cr.count++;
            }
        }
        // A non-positive key leaves sb empty, so the result is then an empty string.
        out[0] = sb.toString();
    }

    // Decrypts pairs of chars with a 16-round TEA-style cipher keyed by keyA..keyD
    public static void decodeBlocks(String encoded, int length, Object[] out) {
        // Each step consumes two chars, so encoded must have an even length or the second read
        // overruns the array.
        char[] chars = encoded.toCharArray();
        IntValue position = new IntValue();
        char[] result = new char[chars.length];
        position.value = 0;
        char[] block = new char[2];
        while (true) {
            int index = position.value;
            if (index >= chars.length) {
                break;
            }
            block[0] = chars[index];
            index++;
            block[1] = chars[index];
            // The 16 rounds run with sum falling by 40503 each time; each round first undoes the
            // right half from the left half, then undoes the left half using the new right half.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char right = block[1];
                char left = block[0];
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x2bc95b6beb44dea0L)
                        ^ (left >>> 5) + (char) (int) (keyD ^ 0x2bc95b6beb44dea0L)));
                block[1] = newRight;
                int mixed = newRight + sum ^ (newRight << 4) + (char) (int) (keyA ^ 0x2bc95b6beb44dea0L);
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (keyB ^ 0x2bc95b6beb44dea0L) ^ mixed));
                sum -= 40503;
            }
            int start = position.value;
            result[start] = block[0];
            result[start + 1] = block[1];
            position.value = start + 2;
        }
        // Keeps only the first length chars, which drops any padding; length must not exceed the
        // encoded length.
        out[0] = new String(result, 0, length);
    }

    // Decodes a string from keyChars, mixing each char with its index, longKey and the seed
    public static void decodeLongs(char seed, int length, int offset, Object[] out) {
        IntIndex position = new IntIndex();
        long[] values = new long[length];
        position.index = 0;
        while (true) {
            int index = position.index;
            if (index >= length) {
                break;
            }
            // For index 0 the product term is 0, so the char is just the unmasked keyChars[offset]
            // XOR seed; later indices also XOR in index times the unmasked longKey.
            values[index] = (char) (int) (keyChars[offset + index] ^ 0x2fd3bb376e399c01L)
                    ^ index * (0x2fd3bb376e399c01L ^ longKey) ^ seed;
            index++;
            position.index = index;
        }
        char[] chars = new char[length];
        position.index = 0;
        while (true) {
            int index = position.index;
            if (index >= length) {
                break;
            }
            // Only the low 16 bits of each long survive, so the high bits of the product do not
            // matter.
            chars[index] = (char) (int) values[index];
            index++;
            position.index = index;
        }
        out[0] = new String(chars);
    }

    // Decodes a string from table B, reading bytes backwards from the computed end index
    public static void decodeBytesB(int offset, short mask, byte shift, int len, int charKey, Object[] out) {
        // Mirrors decodeBytesA but reads from tableB, with lengthKeyB, cipherInstance and charKeyB
        // in place of counter, offsetA and charKeyA.
        CharRange2 cr = new CharRange2();
        StringBuilder sb = new StringBuilder();
        int key = len + (int) (lengthKeyB ^ 0xdaac3821e7a117d8L);
        int val;
        if (key == -1) {
            val = 1;
        } else {
            val = 0;
        }
        if (val != 0) {
            byte[] table = tableB;
            if (table != null) {
                int length = table.length;
                byte[] decoded = new byte[length];
                for (int idx = 0; idx < length; idx++) {
                    decoded[idx] = (byte) (int) (table[idx] ^ 0xdaac3821e7a117d8L);
                }
                table = decoded;
            }
            table.getClass();
            key = (byte) ((byte) (int) (tableB[(int) (cipherInstance ^ 0xdaac3821e7a117d8L) + offset] ^ 0xdaac3821e7a117d8L)
                    + (int) (lengthKeyB ^ 0xdaac3821e7a117d8L));
        }
        if (key > 0) {
            cr.endIndex = offset + key - 2 + (int) (cipherInstance ^ 0xdaac3821e7a117d8L) + val;
            sb.append(cr.startChar = (char) (charKey + (int) (charKeyB ^ 0xdaac3821e7a117d8L)));
            cr.endChar = cr.startChar;
            byte[] table = tableB;
            if (table != null) {
                int length = table.length;
                byte[] decoded = new byte[length];
                for (int idx = 0; idx < length; idx++) {
                    decoded[idx] = (byte) (int) (table[idx] ^ 0xdaac3821e7a117d8L);
                }
                table = decoded;
            }
            int hasTable = table != null ? 1 : 0;
            cr.count = 1;
            while (cr.count < key) {
                if (hasTable == 0) {
                    cr.endIndex--;
                    throw null;
                }
                byte v = (byte) (int) (tableB[cr.endIndex--] ^ 0xdaac3821e7a117d8L);
                sb.append(cr.startChar = (char) (cr.endChar + ((byte) (v + mask) ^ shift)));
                cr.endChar = cr.startChar;
                cr.count++;
            }
        }
        out[0] = sb.toString();
    }

    public static char[] loadChars() {
        cursor = (cursorNext + 117) % 128;
        // ByteArrays.xorChars combines the two static arrays to produce the password chars.
        char[] r0 = ByteArrays.xorChars(ALPHABET, charsB);
        int next = cursorNext + 83;
        cursor = next % 128;
        if (next % 2 == 0) {
            int trap = 11 / 0;
        }
        return r0;
    }

    public static void initTablesA() {
        offsetA = 1481001904;
        counter = -408872969;
        charKeyA = 558899801;
        buffer = new byte[]{};
        keyChars = new char[]{};
        longKey = 5584474082327779792L;
    }

    public static void initTablesB() {
        keyA = '\u1871';
        keyB = '\uff46';
        keyC = '\uc727';
        keyD = '\u06f0';
        cipherInstance = -1777030848;
        lengthKeyB = -408873008;
        charKeyB = 2114890267;
        tableB = new byte[]{};
    }

    // File existence check for a file name decoded from keyChars
    public final boolean hasFile() {
        // Advances the shared counter before decoding and advances cursor again afterwards.
        DefaultSecureStorage.cursorNext = (cursor + 81) % 128;
        int length = TextUtils.indexOf("", "") + 13;
        int seed = 48 - AndroidCharacter.getMirror('0');
        char startChar = (char) (24614 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] dec = new Object[1];
        // By position, the arguments are: startChar as the seed, length as the length, and the
        // value named seed as the offset into keyChars.
        decodeLongs(startChar, length, seed, dec);
        // Interning returns the canonical String instance for this name.
        String fileName = ((String) dec[0]).intern();
        // getFileStreamPath resolves the name inside the app's private files directory; exists()
        // is true only if a file is there.
        boolean exists = context.getFileStreamPath(fileName).exists();
        cursor = (DefaultSecureStorage.cursorNext + 49) % 128;
        return exists;
    }
}
