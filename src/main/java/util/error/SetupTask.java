/*
 * Runs a one-shot task that, when a config is present, decodes a tag and a message with a
 * shift-then-rotate decoder, logs them, and then makes a single call on the config. Static
 * counters in 0 to 127 are updated before and after. One of them is read at the start of each
 * decode to choose a branch.
 */
package util.error;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import util.codec6.IntTriple;
import util.store.SecureLogger;

public final class SetupTask implements Runnable {
    public static int cursor;
    public static int seed = 1;
    public final com.welrotec.mfs.mwsdk.sdkconfig.c config;
    public static int seed1;
    public static int cursor1 = 1;

    public SetupTask(SdkInitializer initializer, com.welrotec.mfs.mwsdk.sdkconfig.c sdkConfig) {
        this.config = sdkConfig;
    }

    // Shifts each char by offset, then rotates the result left by shift positions.
    public static void decodeString(int length, int shift, int offset, String encryptedData, Object[] output) {
        int step = seed + 41;
        seed1 = step % 128;
        if (step % 2 != 0) {
            int trap = 20 / 0;
        }
        char[] chars = (char[]) encryptedData.toCharArray();
        IntTriple state = new IntTriple();
        // length must not exceed the input's char count, or chars[index] throws.
        char[] decoded = new char[length];
        state.header = 0;
        seed = (seed1 + 5) % 128;

        while (true) {
            int index = state.header;
            if (index >= length) {
                break;
            }

            decoded[index] = (char) ((state.current = chars[index]) + offset);
            // Char arithmetic wraps modulo 65536, so adding offset and subtracting the fixed
            // amount always stays within a char.
            decoded[index] = (char) (decoded[index] - (int) (-1231763960 ^ 0xbcd760c6b694c696L));
            ++state.header;
        }

        // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab", because
        // copy[0..1] lands at the end and copy[2..4] at the front. shift must not exceed length.
        if (shift > 0) {
            state.value = shift;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.value, state.value);
            System.arraycopy(copy, state.value, decoded, 0, length - state.value);
        }
        output[0] = new String(decoded);
    }

    @Override
    public final void run() {
        cursor1 = (cursor + 47) % 128;
        if (this.config != null) {
            int tagLength = 4 - KeyEvent.keyCodeFromString("");
            int tagShift = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
            int tagOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 232;
            Object[] tagOutput = new Object[1];
            decodeString(tagLength, tagShift, tagOffset, "", tagOutput);
            String tag = (String) tagOutput[0];
            // MeasureSpec.getMode(0) is 0 and getDefaultSize(0, 0) returns 0, so the message has
            // length 10 and is rotated left by 7.
            int messageLength = 10 - View.MeasureSpec.getMode(0);
            int messageShift = View.getDefaultSize(0, 0) + 7;
            int messageOffset = (byte) KeyEvent.getModifierMetaStateMask() + 227;
            Object[] messageOutput = new Object[1];
            decodeString(messageLength, messageShift, messageOffset, "", messageOutput);
            String message = (String) messageOutput[0];
            SecureLogger.debug(tag.intern(), message.intern());
            this.config.d();
        }

        cursor = (cursor1 + 9) % 128;
    }

}
