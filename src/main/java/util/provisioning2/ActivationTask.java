/*
 * Runnable that reports a held request as a provisioning error. When run, it first builds a log
 * tag and a log message with the static decode routine and writes them to the debug log. Only then
 * does it look up the module's listener and pass the request to it. The constructor just stores
 * the module and request, so the listener is fetched at execution time, not when the task is
 * created.
 */
package util.provisioning2;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.provisioning.listener.d;
import com.welrotec.mfs.mwsdk.provisioning.model.a;
import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DeviceEnrollmentListener;
import util.codec6.IntValue;
import util.store.SecureLogger;

public final class ActivationTask implements Runnable {

    public final ConfigModule service;

    public final a request;

    public ActivationTask(ConfigModule service, a request) {
        this.service = service;
        this.request = request;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    public static void decode(String encoded, int length, Object[] out) {
        // Each pair of source chars is decoded as one block and written back at the same index, so
        // source must have an even length or the read at position + 1 runs past the end; length
        // must not exceed source.length.
        char[] source = encoded.toCharArray();
        IntValue cursor = new IntValue();
        char[] result = new char[source.length];
        cursor.index = 0;
        char[] block = new char[2];
        while (true) {
            int position = cursor.index;
            if (position >= source.length) {
                break;
            }
            block[0] = source[position];
            position++;
            block[1] = source[position];
            // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds; each
            // round first updates block[1] from block[0] and then block[0] from the new block[1],
            // undoing the rounds in reverse order.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char second = block[1];
                char first = block[0];
                char next = (char) (second - (first + sum ^ (first << 4) + (char) (int) (37825 ^ 0x2bc95b6beb44dea0L)
                        ^ (first >>> 5) + (char) (int) (16109 ^ 0x2bc95b6beb44dea0L)));
                block[1] = next;
                block[0] = (char) (first - ((next >>> 5) + (char) (int) (7567 ^ 0x2bc95b6beb44dea0L)
                        ^ (next + sum ^ (next << 4) + (char) (int) (45038 ^ 0x2bc95b6beb44dea0L))));
                sum -= 40503;
            }
            int offset = cursor.index;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            cursor.index = offset + 2;
        }
        // Only the first length chars are kept, so trailing chars of the last block are dropped.
        out[0] = new String(result, 0, length);
    }

    @Override
    public final void run() {
        // The shift gives 0 for any tap timeout below 65536 ms, making the tag length 4.
        int tagLength = (ViewConfiguration.getTapTimeout() >> 16) + 4;
        Object[] tagOut = new Object[1];
        decode("", tagLength, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int messageLength = TextUtils.lastIndexOf("", '0') + 12;
        Object[] messageOut = new Object[1];
        decode("", messageLength, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        // The listener is fetched through the static accessor only after logging. A listener that
        // is not a DeviceEnrollmentListener fails the cast on the next line, and a null one throws
        // NullPointerException on the call.
        d listener = ConfigModule.getListener(service);
        a pending = request;
        ((DeviceEnrollmentListener) listener).handleProvisioningError(pending);
    }
}
