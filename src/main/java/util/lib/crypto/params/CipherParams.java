/*
 * Holds the key, iv, salt, mode and direction for a cipher, built only through create, which fixes
 * mode to -1 and encrypt to false. The constructor rejects a null key with
 * IllegalArgumentException. That exception's message comes from a 16-round Feistel decode of
 * eighteen encoded words, keyed from DECODE_WORDS. A null iv or salt becomes an empty array.
 * getSalt returns the salt through ByteArrays.copy, while getKey and getIv return the stored
 * arrays themselves.
 */
package util.lib.crypto.params;

import android.view.ViewConfiguration;

import util.cipher.stream.CipherMarker;
import util.lib.crypto.support.ByteArrays;
import util.codec6.TableCipher;

/**
 * Parameters to initialize the cipher.
 */
public final class CipherParams implements CipherMarker {

    // rotating state for the opaque branch checks
    public static int branchState;
    public static int branchNext = 1;
    // rotating state used while decoding the message below
    public static int decodeState;
    public static int decodeNext = 1;
    /**
     * Eighteen words that, each XORed with a fixed 64-bit constant and truncated to int, become
     * the round keys for the null-key message: sixteen for the rounds and two for the final step.
     */
    public static final int[] DECODE_WORDS = {-349988187, -362970009, -173276156, -1548734144, 1678670562, 184037664,
            1285994922, -1351766236, 685376617, 2044575046, -285565764, 1902709522, -1758627597, -1830531912,
            1073399383, 1367661393, -1891000982, -499802069};

    public final byte[] key, salt;
    public final int mode;
    public final byte[] iv;
    public final boolean encrypt;

    private CipherParams(final byte[] key, final byte[] iv, final byte[] salt,
                         final int mode, final boolean encrypt) {
        if (key == null) {
            // decode the exception message
            int[] encoded = {1032744730, -1559916674, -2071620698, 399407591, 1688904380, 914745960, 1964893908,
                    -1670959773, -1129597399, -500906547, -804166436, -924068389, 544500297, -1964799891,
                    -1710386149, 583927102, -1749695702, 35928020};
            // The message length is computed at run time and must not exceed 36, the size of
            // chars, or new String throws.
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 35;
            TableCipher table = new TableCipher();
            char[] block = new char[4];
            char[] chars = new char[36];
            int[] words = DECODE_WORDS;
            decodeState = (decodeNext + 105) % 128;
            int[] masked = new int[18];
            for (int k = 0; k < 18; k++) {
                masked[k] = (int) (words[k] ^ 0xb2b4a0ece288a367L);
            }
            int[] roundKey = new int[18];
            int[] temp = new int[18];
            int k = 0;
            // Fills temp with the XOR-masked words, which are then copied into roundKey.
            while (k < 18) {
                int step = decodeState + 39;
                decodeNext = step % 128;
                if (step % 2 == 0) {
                    temp[k] = (int) (words[k] / -5569649899877129369L);
                    continue;
                }
                temp[k] = (int) (words[k] ^ 0xb2b4a0ece288a367L);
                k++;
            }
            System.arraycopy(temp, 0, roundKey, 0, 18);
            table.second = 0;
            // Each pass decodes one 64-bit block from two consecutive encoded ints into four
            // chars, so nine passes cover all eighteen ints and fill chars 0 to 35; table.second
            // steps by two and serves both as the index into encoded and as half the offset into
            // chars.
            while (true) {
                int index = table.second;
                if (index >= 18) {
                    break;
                }
                int word0 = encoded[index];
                char hi0 = block[0] = (char) (word0 >> 16);
                char lo0 = block[1] = (char) word0;
                int word1 = encoded[index + 1];
                char hi1 = block[2] = (char) (word1 >> 16);
                char lo1 = block[3] = (char) word1;
                table.first = (hi0 << 16) + lo0;
                table.third = (hi1 << 16) + lo1;
                // reverse is applied to roundKey before the rounds and again after the decoded
                // block is stored.
                TableCipher.reverse(roundKey);
                decodeState = (decodeNext + 47) % 128;
                // Each round XORs the left half with that round's key, passes it through
                // roundFunction, XORs the result into the right half and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    decodeState = (decodeNext + 57) % 128;
                    int mixed = TableCipher.roundFunction(table.first ^= roundKey[round]) ^ table.third;
                    int previous = table.first;
                    table.first = mixed;
                    table.third = previous;
                }
                // After the rounds the last swap is undone while the halves are XORed with
                // roundKey[16] and roundKey[17]; each 32-bit half is then split into its high and
                // low 16 bits as two chars.
                int left = table.first;
                int right = table.third;
                int outRight = left ^ roundKey[16];
                table.third = outRight;
                int outLeft = right ^ roundKey[17];
                table.first = outLeft;
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                TableCipher.reverse(roundKey);
                int position = table.second;
                int offset = position * 2;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                table.second = position + 2;
            }
            String message = ((String) (new Object[]{new String(chars, 0, length)})[0]).intern();
            throw new IllegalArgumentException(message);
        }
        // A null salt or iv becomes an empty array.
        this.key = ByteArrays.copy(key);
        if (salt == null) {
            this.salt = new byte[0];
        } else {
            this.salt = ByteArrays.copy(salt);
        }
        this.mode = mode;
        if (iv == null) {
            this.iv = new byte[0];
        } else {
            this.iv = ByteArrays.copy(iv);
        }
        this.encrypt = encrypt;
    }

    /**
     * Returns the stored key array itself, so changes made by the caller reach this object.
     */
    public byte[] getKey() {
        branchNext = ((branchState = (branchNext + 1) % 128) + 15) % 128;
        return key;
    }

    public byte[] getIv() {
        int step = branchState + 53;
        branchNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return iv;
    }

    /**
     * Unlike getKey and getIv, the salt passes through ByteArrays.copy before it is returned.
     */
    public byte[] getSalt() {
        branchNext = (branchState + 49) % 128;
        byte[] copy = ByteArrays.copy(salt);
        branchState = (branchNext + 67) % 128;
        return copy;
    }

    public int getMode() {
        int step = branchState + 65;
        branchNext = step % 128;
        if (step % 2 == 0) {
            int fault = 87 / 0;
        }
        return mode;
    }

    public boolean isEncrypt() {
        int step = branchNext + 59;
        int next = step % 128;
        branchState = next;
        if (step % 2 != 0) {
            int fault = 47 / 0;
        }
        next += 67;
        branchNext = next % 128;
        return encrypt;
    }

    /**
     * Mode is fixed at -1 and encrypt at false; the other arguments go to the constructor, which
     * throws on a null key.
     */
    public static CipherParams create(byte[] key, byte[] iv, byte[] salt) {
        CipherParams params = new CipherParams(key, iv, salt, -1, false);
        int step = branchNext + 15;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return params;
    }
}
