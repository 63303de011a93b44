/*
 * When the module has a callback, builds a tag from two fixed ints and a message from a separate
 * int array, logs them at error level and passes the request to the callback's d method. Without a
 * callback, run does nothing. Decoding uses an 18-key, 16-round block cipher: round keys are
 * keyTable entries XORed with a constant, reversed around each two-int block, and finished with
 * the last two keys. The static counters state and nextState are shared by all instances and
 * updated throughout decoding.
 */
package util.provisioning2;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.provisioning.model.a;
import util.codec6.TableCipher;
import util.store.SecureLogger;

public final class DispatchTask implements Runnable {

    public static int state;
    public static int nextState = 1;
    public static final int[] keyTable = {};

    public final ConfigModule service;

    public final a request;

    public DispatchTask(ConfigModule service, a request) {
        this.service = service;
        this.request = request;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    public static void decode(int[] encoded, int length, Object[] out) {
        TableCipher cipher = new TableCipher();
        char[] block = new char[4];
        // Each pair of ints decodes to four chars, so encoded needs an even length and length may
        // not exceed twice its size.
        char[] decoded = new char[encoded.length * 2];
        int[] table = keyTable;
        state = (nextState + 117) % 128;
        int[] keys = new int[18];
        int keyIndex = 0;
        while (keyIndex < 18) {
            keys[keyIndex] = (int) (0xb2b4a0ece288a367L ^ table[keyIndex]);
            keyIndex++;
            state = (nextState + 99) % 128;
        }
        state = (nextState + 101) % 128;
        int[] roundKeys = new int[18];
        int[] copy = new int[18];
        int copyIndex = 0;
        while (copyIndex < 18) {
            // keyTable must have at least 18 entries. The int cast keeps each entry XORed with
            // only the constant's low 32 bits.
            copy[copyIndex] = (int) (table[copyIndex] ^ 0xb2b4a0ece288a367L);
            copyIndex++;
            nextState = (state + 107) % 128;
        }
        System.arraycopy(copy, 0, roundKeys, 0, 18);
        cipher.index = 0;
        while (true) {
            int position = cipher.index;
            if (position >= encoded.length) {
                break;
            }
            state = (nextState + 69) % 128;
            int first = encoded[position];
            char firstHigh = block[0] = (char) (first >> 16);
            char firstLow = block[1] = (char) first;
            position++;
            int second = encoded[position];
            char secondHigh = block[2] = (char) (second >> 16);
            char secondLow = block[3] = (char) second;
            cipher.left = (firstHigh << 16) + firstLow;
            cipher.right = (secondHigh << 16) + secondLow;
            // Reversing the keys runs the rounds in decryption order, and the reversal after the
            // block restores them for the next pair.
            TableCipher.reverse(roundKeys);
            for (int round = 0; round < 16; round++) {
                int mixed = TableCipher.round(cipher.left ^= roundKeys[round]) ^ cipher.right;
                int previous = cipher.left;
                cipher.left = mixed;
                cipher.right = previous;
            }
            int left = cipher.left;
            int right = cipher.right;
            // The final halves are crossed over, left into outRight with key 16 and right into
            // outLeft with key 17, which undoes the last round's swap.
            int outRight = left ^ roundKeys[16];
            cipher.right = outRight;
            int outLeft = right ^ roundKeys[17];
            cipher.left = outLeft;
            block[0] = (char) (outLeft >>> 16);
            block[1] = (char) outLeft;
            block[2] = (char) (outRight >>> 16);
            block[3] = (char) outRight;
            TableCipher.reverse(roundKeys);
            int blockIndex = cipher.index;
            // For example, the pair starting at int index 2 fills decoded[4..7].
            int outIndex = blockIndex * 2;
            decoded[outIndex] = block[0];
            decoded[outIndex + 1] = block[1];
            decoded[outIndex + 2] = block[2];
            decoded[outIndex + 3] = block[3];
            cipher.index = blockIndex + 2;
        }
        out[0] = new String(decoded, 0, length);
    }

    @Override
    public final void run() {
        ConfigModule module = service;
        if (ConfigModule.getCallback(module) != null) {
            int[] tagData = {-370067712, 506382124};
            int tagLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
            Object[] tagOut = new Object[1];
            decode(tagData, tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] messageData = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            // The sign of the uptime is added to 10, giving 11 whenever the uptime is positive.
            int messageLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
            Object[] messageOut = new Object[1];
            decode(messageData, messageLength, messageOut);
            // This task logs at error level, while the other tasks here log at debug level.
            SecureLogger.error(tag, ((String) messageOut[0]).intern());
            // The callback is looked up again after logging, rather than reusing the checked
            // value.
            ConfigModule.getCallback(module).d(request);
        }
    }
}
