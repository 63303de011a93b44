/*
 * When run, hands a completion to the module's callback, or does nothing if the module has no
 * callback. With a callback present, it calls the static ConfigModule.release first. It then
 * decodes a short log tag from two fixed ints with an 18-key, 16-round block cipher built from
 * keyTable, logs the active manager under that tag, and calls onComplete. The static state and
 * nextState counters are shared by every instance and are rewritten during each run.
 */
package util.provisioning2;

import android.view.KeyEvent;

import util.codec6.TableCipher;
import util.store.SecureLogger;

public final class CompletionTask implements Runnable {

    /**
     * Counters kept modulo 128 and shared across all instances; their parity is read and rewritten
     * on each run.
     */
    public static int state;
    public static int nextState = 1;
    /**
     * keyTable must hold at least 18 entries, because every index 0 to 17 is read.
     */
    public static final int[] keyTable = {};

    public final ConfigModule listener;

    public final String activeManager;

    public CompletionTask(ConfigModule listener, String activeManager) {
        this.listener = listener;
        this.activeManager = activeManager;
    }

    @Override
    public final void run() {
        ConfigModule module = listener;
        if (ConfigModule.getCallback(module) != null) {
            ConfigModule.release();
            int[] encoded = {731116170, 129245781};
            int tagLength = (KeyEvent.getMaxKeyCode() >> 16) + 4;
            TableCipher cipher = new TableCipher();
            char[] block = new char[4];
            char[] decoded = new char[4];
            int[] table = keyTable;
            int seed = nextState + 97;
            state = seed % 128;
            int[] keys;
            int keyIndex;
            if (seed % 2 != 0) {
                keys = new int[18];
                keyIndex = 1;
            } else {
                keys = new int[18];
                keyIndex = 0;
            }
            while (keyIndex < 18) {
                int check = nextState + 87;
                state = check % 128;
                if (check % 2 != 0) {
                    keys[keyIndex] = (int) (table[keyIndex] % -5569649899877129369L);
                    continue;
                }
                keys[keyIndex] = (int) (table[keyIndex] ^ 0xb2b4a0ece288a367L);
                keyIndex++;
            }
            int length = keys.length;
            int[] roundKeys = new int[length];
            int[] copy = new int[18];
            for (int k = 0; k < 18; k++) {
                // Casting to int keeps only the low 32 bits of the XOR, so each round key is a
                // table entry XORed with the constant's low word.
                copy[k] = (int) (table[k] ^ 0xb2b4a0ece288a367L);
            }
            System.arraycopy(copy, 0, roundKeys, 0, length);
            cipher.index = 0;
            nextState = (state + 37) % 128;
            // Decode the tag block by block
            while (true) {
                int position = cipher.index;
                // The cursor advances by two ints per block, so the two-int input yields exactly
                // one block.
                if (position >= 2) {
                    break;
                }
                int first = encoded[position];
                // Each int is split into high and low 16-bit chars and rejoined. For example,
                // 0x12345678 gives 0x1234 and 0x5678, and left becomes 0x12345678 again.
                char firstHigh = block[0] = (char) (first >> 16);
                char firstLow = block[1] = (char) first;
                int second = encoded[position + 1];
                char secondHigh = block[2] = (char) (second >> 16);
                char secondLow = block[3] = (char) second;
                cipher.left = (firstHigh << 16) + firstLow;
                cipher.right = (secondHigh << 16) + secondLow;
                // Reversing the keys makes the rounds run in decryption order. The second reversal
                // after the block restores the order, which a later block would rely on.
                TableCipher.reverse(roundKeys);
                for (int round = 0; round < 16; round++) {
                    nextState = (state + 57) % 128;
                    // Each round XORs left with its key, passes it through the round function,
                    // XORs the result into right and swaps the halves.
                    int mixed = TableCipher.round(cipher.left ^= roundKeys[round]) ^ cipher.right;
                    int previous = cipher.left;
                    cipher.left = mixed;
                    cipher.right = previous;
                }
                // This undoes the last round's swap, then whitens the halves with keys 16 and 17.
                int swapped = cipher.left;
                int newLeft = cipher.left = cipher.right;
                cipher.right = swapped;
                int outRight = swapped ^ roundKeys[16];
                cipher.right = outRight;
                int outLeft = newLeft ^ roundKeys[17];
                cipher.left = outLeft;
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                TableCipher.reverse(roundKeys);
                int blockIndex = cipher.index;
                // The index counts ints, two per block, while each block yields four chars, so
                // chars are written at twice the index. The block at index 0 fills decoded[0..3].
                int outIndex = blockIndex * 2;
                decoded[outIndex] = block[0];
                decoded[outIndex + 1] = block[1];
                decoded[outIndex + 2] = block[2];
                decoded[outIndex + 3] = block[3];
                cipher.index = blockIndex + 2;
            }
            // For any maximum key code below 65536 the shift is 0, so the tag uses all four
            // decoded chars.
            SecureLogger.debug(((String) (new Object[]{new String(decoded, 0, tagLength)})[0]).intern(), activeManager);
            ConfigModule.getCallback(module).onComplete();
            return;
        }
    }
}
