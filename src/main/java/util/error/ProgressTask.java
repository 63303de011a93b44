/*
 * Runs a one-shot task that clears pending initializer state and, when a config is present,
 * decodes a tag and a message from the shared ENCODED_CHARS table, logs them, and then calls the
 * config with the stored progress state and text. Platform view, audio and text helpers supply the
 * decoder's lengths, offsets and keys. Static counters in 0 to 127 change around each step.
 */
package util.error;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKSetupProgressState;

import util.codec6.IntIndex;
import util.store.SecureLogger;

public final class ProgressTask implements Runnable {
    public static int cursor;
    public static int seed = 1;
    public final String text;
    public final SDKSetupProgressState state;
    public final com.welrotec.mfs.mwsdk.sdkconfig.c config;
    public static int seed1;
    public static int cursor1 = 1;
    public static final char[] ENCODED_CHARS = {};

    public ProgressTask(com.welrotec.mfs.mwsdk.sdkconfig.c sdkConfig, SDKSetupProgressState progressState, String message) {
        this.config = sdkConfig;
        this.state = progressState;
        this.text = message;
    }

    // Decodes length chars of ENCODED_CHARS from offset, XORing each with a fixed key, its position and xorKey.
    public static void decodeChars(int length, int offset, char xorKey, Object[] output) {
        // position.header serves as the loop index for both passes.
        IntIndex position = new IntIndex();
        long[] values = new long[length];
        position.header = 0;

        while (true) {
            int index = position.header;
            if (index >= length) {
                break;
            }

            seed = (seed1 + 77) % 128;
            // offset + length must stay within ENCODED_CHARS, or the lookup throws; the char cast
            // keeps only the low 16 bits before the value is widened back to long.
            values[index] = (char) (ENCODED_CHARS[offset + index] ^ 0x2fd3bb376e399c01L);
            values[index] ^= index * -5962688578565003460L;
            values[index] ^= xorKey;
            ++position.header;
        }

        char[] chars = new char[length];
        position.header = 0;

        while (true) {
            int index = position.header;
            if (index >= length) {
                break;
            }

            int step = seed + 77;
            seed1 = step % 128;
            if (step % 2 != 0) {
                // Narrowing to char drops every bit above the low 16 that the position and key
                // XORs set.
                chars[index] = (char) values[index];
                index--;
            } else {
                chars[index] = (char) values[index];
                index++;
            }

            position.header = index;
        }

        output[0] = new String(chars);
    }

    @Override
    public final void run() {
        cursor1 = (cursor + 7) % 128;
        SdkInitializer.clearPendingState();
        if (this.config != null) {
            cursor = (cursor1 + 33) % 128;
            float minVolume = AudioTrack.getMinVolume();
            // A minimum volume of 0.0 gives a tag length of 4, and a positive one gives 3.
            int tagLength = 4 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
            int tagOffset = ViewConfiguration.getEdgeSlop() >> 16;
            // '0' (code 48) has no mirrored form, so the key is 48 + 26027 = 26075.
            char tagKey = (char) (AndroidCharacter.getMirror('0') + 26027);
            Object[] tagOutput = new Object[1];
            decodeChars(tagLength, tagOffset, tagKey, tagOutput);
            String tag = (String) tagOutput[0];

            // indexOf searches the range 0 to 0, finds nothing and returns -1, giving a length of
            // 13.
            int messageLength = TextUtils.indexOf("", '0', 0, 0) + 14;
            int messageOffset = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive timeout gives sign 1, so the key is 59656.
            char messageKey = (char) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 59655);
            Object[] messageOutput = new Object[1];
            decodeChars(messageLength, messageOffset, messageKey, messageOutput);
            String message = (String) messageOutput[0];
            SecureLogger.debug(tag.intern(), message.intern());
            // The config call comes only after the log line is written.
            this.config.b(this.state, this.text);
        }

        cursor1 = (cursor + 31) % 128;
    }

}
