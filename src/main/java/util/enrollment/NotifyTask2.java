/*
 * A runnable that decodes a tag and a message with a 16-round routine over two-char blocks, logs
 * them through SecureLogger.d, then passes its token and handler object to the listener's a
 * method. The constructor takes a StringDecryptor but does not store it. The static gen and index
 * fields are shared by every call to decode.
 */
package util.enrollment;

import android.text.TextUtils;
import android.view.KeyEvent;

import util.codec6.IntValue;
import util.store.SecureLogger;

public final class NotifyTask2 implements Runnable {
    public static int gen;
    public static int index = 1;
    public final com.welrotec.mfs.mwsdk.mobilegateway.listener.b listener;
    public final String token;
    /**
     * Passed unchanged as the second argument to listener.a.
     */
    public final com.welrotec.mfs.mwsdk.mobilegateway.i handler;

    public NotifyTask2(StringDecryptor decryptor, com.welrotec.mfs.mwsdk.mobilegateway.listener.b listener, String token,
            com.welrotec.mfs.mwsdk.mobilegateway.i handler) {
        this.listener = listener;
        this.token = token;
        this.handler = handler;
    }

    // Decodes an obfuscated literal (two chars per block, 16 rounds) into out[0].
    public static void decode(String encoded, int length, Object[] out) {
        char[] input = encoded.toCharArray();
        IntValue state = new IntValue();
        // The output is sized to the input, then cut to length when the String is built, so length
        // must not exceed the input length.
        char[] output = new char[input.length];
        state.index = 0;
        char[] block = new char[2];
        gen = (index + 71) % 128;
        while (true) {
            int position = state.index;
            if (position >= input.length) {
                break;
            }
            int step = gen + 85;
            index = step % 128;
            int parity = step % 2;
            int sum = 58224;
            // On the odd-step branch each block takes two consecutive input chars, so the input is
            // expected to have an even length.
            if (parity == 0) {
                block[0] = input[position];
                block[0] = input[position];
            } else {
                block[0] = input[position];
                position++;
                block[1] = input[position];
            }
            int round = 0;
            // Each round subtracts from the right half a mix of the left half shifted by 4 and 5,
            // fixed constants and sum, then does the same to the left half using the new right
            // half. sum starts at 58224 for each block and drops by 40503 per round.
            while (round < 16) {
                char right = block[1];
                char left = block[0];
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (56045 ^ 0x2bc95b6beb44dea0L)
                        ^ (left >>> 5) + (char) (int) (40537 ^ 0x2bc95b6beb44dea0L)));
                block[1] = newRight;
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (50606 ^ 0x2bc95b6beb44dea0L)
                        ^ (newRight + sum ^ (newRight << 4) + (char) (int) (24096 ^ 0x2bc95b6beb44dea0L))));
                sum -= 40503;
                round++;
                gen = (index + 1) % 128;
            }
            int outPosition = state.index;
            output[outPosition] = block[0];
            output[outPosition + 1] = block[1];
            // Advances by two on either branch, because the local position++ never updated
            // state.index.
            state.index = outPosition + 2;
        }
        out[0] = new String(output, 0, length);
    }

    @Override
    public final void run() {
        // Both lengths come from framework calls on fixed arguments plus fixed offsets.
        int tagLength = 4 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] tagOut = new Object[1];
        decode("", tagLength, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int messageLength = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
        Object[] messageOut = new Object[1];
        decode("", messageLength, messageOut);
        SecureLogger.d(tag, ((String) messageOut[0]).intern());
        com.welrotec.mfs.mwsdk.mobilegateway.i error = handler;
        // This task reports through listener.a with the stored handler, not through onSuccess.
        listener.a(token, error);
    }
}
