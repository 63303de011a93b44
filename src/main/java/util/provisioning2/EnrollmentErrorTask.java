/*
 * Reports an enrollment failure on the thread that runs it. It deciphers a log tag and a message
 * from embedded int blocks with decodeString, writes them with SecureLogger.debug, then passes the
 * stored error to the session's listener, cast to DeviceEnrollmentListener, through
 * handleProvisioningError. decodeString runs a 16-round Feistel decipher over 64-bit blocks with
 * an 18-entry key schedule and TableCipher.roundFunction. The TableCipher object's second field
 * serves as its block cursor, while first and third hold the two halves of the current block.
 */
package util.provisioning2;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DeviceEnrollmentListener;

import util.store.SecureLogger;
import util.codec6.TableCipher;

public final class EnrollmentErrorTask implements Runnable {
    public static int runState;
    public static int runStep = 1;
    public static int decodeState;
    public static int decodeStep = 1;
    // Cipher key schedule; placeholder values.
    public static final int[] KEY_SCHEDULE = new int[18];
    public final ProvisioningSession session;
    public final com.welrotec.mfs.mwsdk.provisioning.model.a error;

    public EnrollmentErrorTask(ProvisioningSession session, com.welrotec.mfs.mwsdk.provisioning.model.a error) {
        this.session = session;
        this.error = error;
    }

    /**
     * Deciphers the encoded blocks and stores the first {@code length} characters in {@code out[0]}.
     */
    public static void decodeString(int[] encrypted, int length, Object[] out) {
        // Two ints make one 64-bit block, which yields four chars, so the output buffer holds
        // encrypted.length * 2 chars. encrypted.length must be even because index + 1 is read for
        // each block. length must not exceed the buffer size, or the String constructor throws.
        TableCipher tableCipher = new TableCipher();
        char[] block = new char[4];
        char[] chars = new char[encrypted.length * 2];
        int[] keys = KEY_SCHEDULE;
        int[] maskedKeys = new int[18];
        decodeStep = (decodeState + 5) % 128;
        for (int i1 = 0; i1 < 18; i1++) {
            decodeState = (decodeStep + 61) % 128;
            maskedKeys[i1] = (int) (0xb2b4a0ece288a367L ^ keys[i1]);
        }
        int[] roundKeys = new int[18];
        int[] unmaskedKeys = new int[18];
        for (int i1 = 0; i1 < 18; i1++) {
            decodeState = (decodeStep + 105) % 128;
            // Each key is XORed with a long constant and narrowed to int, so only the low 32 bits
            // of that constant affect the result.
            unmaskedKeys[i1] = (int) (keys[i1] ^ 0xb2b4a0ece288a367L);
        }
        // roundKeys is a separate array, so the in-place reverseKeys calls below never touch
        // KEY_SCHEDULE.
        System.arraycopy(unmaskedKeys, 0, roundKeys, 0, 18);
        tableCipher.second = 0;
        decodeState = (decodeStep + 17) % 128;
        while (true) {
            int index = tableCipher.second;
            if (index >= encrypted.length) {
                break;
            }
            decodeStep = (decodeState + 87) % 128;
            int high = encrypted[index];
            // The char cast keeps 16 bits, so block[0] is the upper half of high even when high is
            // negative and >> sign-extends.
            char c2 = block[0] = (char) (high >> 16);
            char c3 = block[1] = (char) high;
            index++;
            int low = encrypted[index];
            char c4 = block[2] = (char) (low >> 16);
            char c5 = block[3] = (char) low;
            // The 32-bit halves are rebuilt from the chars. Because c3 and c5 are unsigned 16-bit
            // values, (c2 << 16) + c3 reproduces high exactly.
            tableCipher.third = (c2 << 16) + c3;
            tableCipher.first = (c4 << 16) + c5;
            // This call is paired with a second reverseKeys call after the block, so every block
            // starts from roundKeys in the same order.
            TableCipher.reverseKeys(roundKeys);
            // Each round XORs the left half with the round key, feeds it to roundFunction, XORs
            // the right half into the result, then swaps the halves.
            for (int round = 0; round < 16; round++) {
                int mixed = TableCipher.roundFunction(tableCipher.third ^= roundKeys[round]) ^ tableCipher.first;
                int previous = tableCipher.third;
                tableCipher.third = mixed;
                tableCipher.first = previous;
            }
            int left = tableCipher.third;
            int right = tableCipher.first;
            // After sixteen rounds the halves are swapped back and whitened with keys 16 and 17.
            // The new left half is written first into the output chars.
            int newRight = left ^ roundKeys[16];
            tableCipher.first = newRight;
            int newLeft = right ^ roundKeys[17];
            tableCipher.third = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            TableCipher.reverseKeys(roundKeys);
            int position = tableCipher.second;
            // The cursor counts ints, at two per block, while each block yields four chars, so the
            // char offset is twice it. For example, ints 2–3 land at chars 4–7.
            int offset = position * 2;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            tableCipher.second = position + 2;
        }
        out[0] = new String(chars, 0, length);
    }

    @Override
    public final void run() {
        runStep = (runState + 65) % 128;
        int[] tagBlocks = {204398201, 1247707083};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The tag length is 5 minus the sign of the thread clock. A positive clock gives 4, which
        // is exactly the four chars that the two tag ints produce.
        int tagLength = 5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] tagOut = new Object[1];
        decodeString(tagBlocks, tagLength, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int[] messageBlocks = {-2039075053, -465297815, 2078062958, -513487394, 645655062, 1473379739};
        // getKeyRepeatTimeout() >> 16 is 0 for any timeout under 65536 ms, giving 11 of the 12
        // chars that the six message ints produce.
        int messageLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
        Object[] messageOut = new Object[1];
        decodeString(messageBlocks, messageLength, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        // The session's listener is cast to DeviceEnrollmentListener, so a listener of another
        // type throws ClassCastException here, after the log line is written.
        com.welrotec.mfs.mwsdk.provisioning.listener.d listener = ProvisioningSession.getListener(session);
        com.welrotec.mfs.mwsdk.provisioning.model.a provisioningError = error;
        ((DeviceEnrollmentListener) listener).handleProvisioningError(provisioningError);
        int i2 = runStep + 3;
        runState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }
}
