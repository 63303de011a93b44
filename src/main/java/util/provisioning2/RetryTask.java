/*
 * Posted by EnrollmentTask after the card parameters are rebuilt with a non-FAILURE response. It
 * decodes a log tag and message with decodeWords, writes them to SecureLogger, and calls
 * onComplete on the listener stored on the owning task's session. decodeWords runs 16 Feistel
 * rounds over each pair of 32-bit words with an 18-entry key array, which is reversed before each
 * pair and restored after it. It then cuts the output to the requested length.
 */
package util.provisioning2;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import util.sdk.strings.decoder.BlockState;
import util.store.SecureLogger;

/*
 * Logs and forwards completion to the session's listener once the
 * parameters were refreshed.
 */
public final class RetryTask implements Runnable {

    public final EnrollmentTask owner;

    public RetryTask(EnrollmentTask owner) {
        this.owner = owner;
    }

    /*
     * Decodes obfuscated words with a 16-round block cipher into out[0].
     */
    public static void decodeWords(int[] words, int length, Object[] out) {
        BlockState state = new BlockState();
        char[] block = new char[4];
        // Each pair of words yields four chars, so the output holds twice as many chars as words.
        // words must have even length because each step reads index+1.
        char[] decoded = new char[words.length * 2];
        int[] source = EMPTY_INTS;
        int[] discardedKeys = new int[18];
        for (int i = 0; i < 18; i++) {
            opCounter2 = (opIndex2 + 9) % 128;
            discardedKeys[i] = (int) (0xb2b4a0ece288a367L ^ source[i]);
        }
        int[] keys = new int[18];
        int flow = opIndex2 + 101;
        opCounter2 = flow % 128;
        int[] buffer;
        int start;
        if (flow % 2 != 0) {
            buffer = new int[18];
            start = 1;
        } else {
            buffer = new int[18];
            start = 0;
        }
        for (int i = start; i < 18; i++) {
            opCounter2 = (opIndex2 + 113) % 128;
            buffer[i] = (int) (source[i] ^ 0xb2b4a0ece288a367L);
        }
        System.arraycopy(buffer, 0, keys, 0, 18);
        state.index = 0;
        while (state.index < words.length) {
            opIndex2 = (opCounter2 + 109) % 128;
            int index = state.index;
            int first = words[index];
            char high1 = block[0] = (char) (first >> 16);
            char low1 = block[1] = (char) first;
            int second = words[index + 1];
            char high2 = block[2] = (char) (second >> 16);
            char low2 = block[3] = (char) second;
            // Each word is split into its high and low 16-bit chars and put back together, so left
            // and right equal the two input words.
            state.left = (high1 << 16) + low1;
            state.right = (high2 << 16) + low2;
            // Reversing the 18 keys before the rounds and again after them leaves the array in its
            // original order for the next pair.
            BlockState.reverseKeys(keys);
            for (int step = 0; step < 16; step++) {
                // Each round XORs the left half with the next key, passes it through round, XORs
                // that with the right half and swaps the halves.
                int mixed = BlockState.round(state.left ^= keys[step]) ^ state.right;
                int previous = state.left;
                state.left = mixed;
                state.right = previous;
            }
            int left = state.left;
            int right = state.right;
            // After the 16 rounds the last swap is undone, and the halves are XORed with keys 16
            // and 17.
            int newRight = left ^ keys[16];
            state.right = newRight;
            int newLeft = right ^ keys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            BlockState.reverseKeys(keys);
            int position = state.index;
            int target = position * 2;
            decoded[target] = block[0];
            decoded[target + 1] = block[1];
            decoded[target + 2] = block[2];
            decoded[target + 3] = block[3];
            // index advances two words per step while target advances four chars, so position*2
            // lines up with the output.
            state.index = position + 2;
        }
        // length drops the chars past the text; it must not exceed words.length*2.
        out[0] = new String(decoded, 0, length);
    }

    @Override
    public final void run() {
        opIndex = (opCounter + 87) % 128;
        int[] encodedTag = {-16273891, -407917750};
        // getDoubleTapTimeout() >> 16 is zero for timeouts below 65536 ms, which gives length 4,
        // all four chars of the two words.
        int tagLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
        Object[] tagOut = new Object[1];
        decodeWords(encodedTag, tagLength, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int[] encodedMessage = {};
        int messageLength = 12 - TextUtils.indexOf("", "", 0);
        Object[] messageOut = new Object[1];
        decodeWords(encodedMessage, messageLength, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());

        // Same lookup as in CardDetailsTask; EnrollmentTask.run installed this listener before it
        // posted this task.
        com.welrotec.mfs.mwsdk.provisioning.listener.e callback = ConfigModule.getListener(owner.session);
        callback.onComplete();
        opCounter = (opIndex + 109) % 128;
    }

    // Control-flow counters
    public static int opIndex = 1;
    public static int opCounter = 0;
    public static int opIndex2 = 1;
    public static int opCounter2 = 0;
    public static final int[] EMPTY_INTS = new int[0];
}
