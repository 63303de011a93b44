/*
 * Builds a key by XORing two hex-decoded byte tables from StringTable with a random mask held in
 * the static key field. The mask is drawn lazily: generateKey creates it only when key is empty,
 * using a SecureRandom subclass whose name decodeString produces and which is built by reflection.
 * Later calls reuse the mask until wipeKey clears it, so generateKey and wipeKey share key as well
 * as the guardState and guardIndex counters. The decoded table copies are wiped in a finally block
 * on success and on failure.
 */
package util.crypto;

import android.graphics.Color;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

import util.annotation.Marker;
import util.codec.StringTable;
import util.codec2.BinaryCodec;
import util.codec6.IntRange2;

public final class KeyGenerator2 {
    public static byte[] key;
    public static final char[] encodedChars = {

    };

    /**
     * Writes its result into decoded_out[0]. Each output char comes from a byte of hash_bytes plus
     * decoder_seed, used as an index into the unmasked 18-char table, minus xor, so byte plus seed
     * must fall within 0 to 17.
     */
    public static void decodeString(int decoder_seed, Object[] decoded_out) throws UnsupportedEncodingException {
        
        byte[] hash_bytes = "".getBytes("ISO-8859-1");
        IntRange2 range = new IntRange2();
        char[] chars = encodedChars;
        char[] response = new char[18];
        for (int i = 0; i < 18; i++) {
            // Unmasks each table char by XOR with the 64-bit constant; the cast back to char keeps
            // only the low 16 bits.
            response[i] = (char) (0xd234426fbfeefbf5L ^ chars[i]);
        }
        int xor = (int) (-1074857210 ^ 0xd234426fbfeefbf5L);
        int hl = hash_bytes.length;
        char[] decoded = new char[hl];
        range.low = hl;
        range.high = 0;
        while (range.high < range.low) {
            // Reads the bytes from the end, so the output is reversed: with 3 bytes, high 0 reads
            // byte 2, high 1 reads byte 1 and high 2 reads byte 0.
            decoded[range.high] = (char) (response[hash_bytes[(range.low - 1) - range.high] + decoder_seed] - xor);

            range.high++;
        }
        decoded_out[0] = new String(decoded);
    }

    private KeyGenerator2() {
    }

    @Marker
    public static byte[] generateKey() {
        // The instance exists only so its identity hash can feed the seed arithmetic below.
        KeyGenerator2 instance = new KeyGenerator2();
        int state = guardState;
        // ((s | c) << 1) - (s ^ c) equals s + c, so i is guardState + 0x3d; with guardState 1 this
        // gives 62.
        int i = ((state | 0x3d) << 1) - (state ^ 0x3d);
        guardIndex = i % 128;
        byte[] bytesA = null;
        byte[] bytesB = null;
        try {
            bytesA = BinaryCodec.hexToBytes(StringTable.tableA);
            bytesB = BinaryCodec.hexToBytes(StringTable.tableB);
            // Whether key is empty decides if a new random mask has to be drawn before combining.
            boolean empty = BinaryCodec.isEmptyBytes(key);
            if (i % 2 != 0) {
                int trap = 36 / 0;
            }
            if (empty) {
                guardState = (guardIndex + 125) % 128;
                SecureRandom random;
                try {
                    int alpha = Color.alpha(0);
                    int h = System.identityHashCode(instance);
                    int lowBits = ~(~0x7f & h | 0xffffff80 ^ h);
                    int highBits = ~(~h | 0x7f);
                    int noBits = ~(h | alpha);
                    Object[] temp = new Object[1];
                    // With alpha 0 and x = h & 0x7f, the terms reduce to 627(-x-1) - 627(127-x) +
                    // 627 + 79756, so the seed is 127 whatever the identity hash is.
                    decodeString((noBits & highBits | highBits ^ noBits) * 627 + ((lowBits & alpha | alpha ^ lowBits) * -627
                            + ((h | 0x7f | ~alpha) * -627 + (alpha * 628 + 79756))), temp);
                    random = (SecureRandom) Class.forName((String) temp[0]).getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    // Reflective construction can wrap the real error, so the cause is rethrown
                    // when present; either way the outer catch passes it on through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is as long as tableA, and the assignment inside the call stores it in
                // the static field so later calls reuse it.
                random.nextBytes(key = new byte[bytesA.length]);
                guardIndex = (guardState + 61) % 128;
            }
            // the key is tableA ^ tableB ^ the random mask
            byte[] result = new byte[bytesA.length];
            int length = bytesA.length;
            guardState = (guardIndex + 97) % 128;
            for (int index = 0; index < length; index++) {
                guardIndex = (guardState + 39) % 128;
                // key and bytesB must be at least as long as bytesA. For example, key 0x0F, A 0x33
                // and B 0x55 give 0x33 ^ 0x55 = 0x66, and 0x66 ^ 0x0F = 0x69.
                result[index] = (byte) (key[index] ^ (bytesA[index] ^ bytesB[index]));
            }
            int current = guardState;
            int i2 = ((current | 0x77) << 1) - (current ^ 0x77);
            int next = i2 % 128;
            guardIndex = next;
            if (i2 % 2 != 0) {
                int trap = 87 / 0;
            }
            next += 59;
            guardState = next % 128;
            return result;
        } catch (Throwable t) {
            // Rethrows checked and unchecked throwables unchanged, without declaring them.
            throw sneakyThrow(t);
        } finally {
            // Only the decoded table copies are wiped here; the mask in key is kept for later
            // calls.
            BinaryCodec.wipeBytes(bytesA);
            BinaryCodec.wipeBytes(bytesB);
        }
    }

    /**
     * Wipes and drops the shared mask, so the next generateKey call finds key empty and draws a
     * new one.
     */
    public static void wipeKey() {
        int index = guardIndex;
        guardState = ((index & 0x6f) + (index | 0x6f)) % 128;
        BinaryCodec.wipeBytes(key);
        key = null;
        int index2 = guardIndex;
        // (a ^ c) + ((a & c) << 1) equals a + c, so i is guardIndex + 0x4d.
        int i = (index2 ^ 0x4d) + ((index2 & 0x4d) << 1);
        guardState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int guardState = 1;
    public static int guardIndex;
}
