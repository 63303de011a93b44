/*
 * Runnable that reports a fixed provisioning failure, the PIN invalid length error code with a
 * decoded message, to the enrollment listener reached through its callback holder's owner session,
 * after logging a decoded tag and text. decode runs a 16-round Feistel network over pairs of ints
 * with 18 round keys drawn from KEY_TABLE, writes four chars per pair and keeps only the requested
 * prefix. run makes three decode calls, each with its own data and length, before it hands the
 * error to the listener.
 */
package util.provisioning2;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DeviceEnrollmentListener;
import util.codec6.TableCipher;
import util.store.SecureLogger;

public final class ErrorReportTask implements Runnable {
    public static int seed;
    public static int step = 1;
    /**
     * Source of the round keys; each of its first 18 entries is XORed with a 64-bit constant and
     * cut to an int.
     */
    public static final int[] KEY_TABLE = {};
    public final EnrollmentCallbacks callbackHolder;

    public ErrorReportTask(EnrollmentCallbacks enrollmentCallbacks) {
        this.callbackHolder = enrollmentCallbacks;
    }

    // Decodes an embedded string into result[0], keeping the first length chars.
    public static void decode(int[] data, int length, Object[] result) {
        TableCipher cipher = new TableCipher();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        int[] table = KEY_TABLE;
        int[] keys = new int[18];
        for (int i = 0; i < 18; i++) {
            step = (seed + 93) % 128;
            keys[i] = (int) (0xb2b4a0ece288a367L ^ table[i]);
        }
        int[] roundKeys = new int[18];
        int[] copy = new int[18];
        step = (seed + 13) % 128;
        for (int i = 0; i < 18; i++) {
            step = (seed + 39) % 128;
            copy[i] = (int) (table[i] ^ 0xb2b4a0ece288a367L);
        }
        // roundKeys is the working copy that TableCipher.reverse acts on in place, once before
        // each block's rounds and once after the block is written.
        System.arraycopy(copy, 0, roundKeys, 0, 18);
        cipher.index = 0;
        while (true) {
            int index = cipher.index;
            if (index >= data.length) {
                break;
            }
            int firstWord = data[index];
            char firstHigh = block[0] = (char) (firstWord >> 16);
            char firstLow = block[1] = (char) firstWord;
            index++;
            // Each block takes two ints, so data must have an even length or this read runs past
            // the end.
            int secondWord = data[index];
            char secondHigh = block[2] = (char) (secondWord >> 16);
            char secondLow = block[3] = (char) secondWord;
            // Rebuilding from the two unsigned 16-bit halves gives back the original int bit for
            // bit; 0x1234ABCD splits into 0x1234 and 0xABCD and recombines to the same value.
            cipher.left = (firstHigh << 16) + firstLow;
            cipher.right = (secondHigh << 16) + secondLow;
            TableCipher.reverse(roundKeys);
            for (int round = 0; round < 16; round++) {
                seed = (step + 1) % 128;
                // Each round XORs a round key into left, passes it through
                // TableCipher.roundFunction, XORs in right and swaps the halves.
                int mixed = TableCipher.roundFunction(cipher.left ^= roundKeys[round]) ^ cipher.right;
                int previous = cipher.left;
                cipher.left = mixed;
                cipher.right = previous;
            }
            int left = cipher.left;
            int right = cipher.right;
            // After the 16 rounds the halves swap once more and take keys 16 and 17.
            int newRight = left ^ roundKeys[16];
            cipher.right = newRight;
            int newLeft = right ^ roundKeys[17];
            cipher.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            TableCipher.reverse(roundKeys);
            int position = cipher.index;
            // Each block of two ints yields four chars, so the block at data index 2 fills
            // chars[4] to chars[7].
            int charIndex = position * 2;
            chars[charIndex] = block[0];
            chars[charIndex + 1] = block[1];
            chars[charIndex + 2] = block[2];
            chars[charIndex + 3] = block[3];
            cipher.index = position + 2;
        }
        // Cutting to length drops the tail of the last block; length must not exceed twice
        // data.length.
        result[0] = new String(chars, 0, length);
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProvisioningServiceErrorCodes codes = ProvisioningServiceErrorCodes.CARD_ACTIVATION_MOBILE_PIN_INVALID_LENGTH;
        int[] data = {};
        // Color.blue(0) is 0, so the message keeps 26 chars.
        int length = Color.blue(0) + 26;
        Object[] result = new Object[1];
        decode(data, length, result);
        String message = ((String) result[0]).intern();
        // The arguments are the error code, the decoded message, and zero or null for the rest.
        com.welrotec.mfs.mwsdk.provisioning.model.a provisioningError = new com.welrotec.mfs.mwsdk.provisioning.model.a(codes, 0, 0,
                null, message, null);
        int[] tagData = {-739186386, -1951184664};
        long uptimeMillis = SystemClock.uptimeMillis();
        // For a positive uptime the sign is 1, so tagLength is 4, exactly the four chars the two
        // ints decode to.
        int tagLength = 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] tagResult = new Object[1];
        decode(tagData, tagLength, tagResult);
        String tag = ((String) tagResult[0]).intern();
        int[] logData = {};
        // The absolute gravity of 0 is 0, so the log text keeps 13 chars.
        int logLength = Gravity.getAbsoluteGravity(0, 0) + 13;
        Object[] logResult = new Object[1];
        decode(logData, logLength, logResult);
        // The error reaches the listener only after this log line, through a cast to
        // DeviceEnrollmentListener.
        SecureLogger.debug(tag, ((String) logResult[0]).intern());
        ((DeviceEnrollmentListener) EnrollmentSession.getListener(this.callbackHolder.owner)).handleProvisioningError(provisioningError);
    }
}
