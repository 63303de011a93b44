/*
 * When run, this task decodes a log tag and a message with keys taken from platform calls and logs
 * them through SecureLogger.debug. It then looks up the session's listener and passes
 * session.pinHandler to the listener's b method. decode is a single-pass XOR: each char is
 * combined with its index times the key and with a fixed 64-bit constant, and the low 16 bits form
 * the output char. An empty input yields an empty string.
 */
package util.provisioning2;

import android.graphics.ImageFormat;
import android.widget.ExpandableListView;

import util.codec6.IntPair;
import util.enrollment.EnrollmentRequest;
import util.store.SecureLogger;

public final class EnrollmentStepTask implements Runnable {
    public static int cursorLast;
    public static int cursorNext = 1;
    public final ProvisioningSession session;

    public EnrollmentStepTask(ProvisioningSession session) {
        this.session = session;
    }

    // Decodes an obfuscated string into out[0].
    public static void decode(String encoded, int key, Object[] out) {
        char[] chars = encoded.toCharArray();
        IntPair pair = new IntPair();
        pair.key = key;
        int length = chars.length;
        long[] values = new long[length];
        pair.index = 0;
        while (pair.index < chars.length) {
            int i = pair.index;
            // The index term makes equal input chars decode differently by position; at i = 0 it
            // vanishes, so the first char depends only on the constant.
            values[i] = chars[i] ^ (long) i * pair.key ^ 0xae76815e9940202dL;
            pair.index = i + 1;
        }
        char[] result = new char[length];
        pair.index = 0;
        while (pair.index < chars.length) {
            int i = pair.index;
            // Only the low 16 bits of key matter here, because the low 16 bits of i*key depend
            // only on the low 16 bits of its factors.
            result[i] = (char) (int) values[i];
            pair.index = i + 1;
        }
        out[0] = new String(result);
    }

    @Override
    public final void run() {
        cursorLast = (cursorNext + 95) % 128;
        int key = 44416 - ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        decode("", key, out);
        String tag = ((String) out[0]).intern();
        int key2 = ExpandableListView.getPackedPositionChild(0L) + 35798;
        Object[] out2 = new Object[1];
        decode("", key2, out2);
        SecureLogger.debug(tag, ((String) out2[0]).intern());
        ProvisioningSession session = this.session;
        com.welrotec.mfs.mwsdk.provisioning.listener.d listener = ProvisioningSession.getListener(session);
        int step = ProvisioningSession.indexT + 125;
        int next = ProvisioningSession.indexA = step % 128;
        int parity = step % 2;
        if (parity == 0) {
            throw null;
        }
        // pinHandler is read from the session after the listener is fetched, then handed unchanged
        // to the listener's b method.
        EnrollmentRequest pinHandler = session.pinHandler;
        ProvisioningSession.indexA = next;
        if (parity == 0) {
            throw null;
        }
        ((com.quanerex.android.nfcpayments.core.enrollment.domain.network.a) listener).b(pinHandler);
        int nextStep = cursorLast + 75;
        cursorNext = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 99 / 0;
        }
    }
}
