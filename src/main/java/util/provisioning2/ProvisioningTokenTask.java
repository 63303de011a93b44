/*
 * When run, this task decodes a log tag and a message, logs them through SecureLogger.debug, then
 * passes session.activationHandler to the session listener's b method. decode gets an array from
 * BitPermuter.prepare whose first four chars act as a key block. Each later char is XORed with the
 * key char at position % 4 and with its offset past the block times a 64-bit constant. The
 * returned string leaves out those first four chars.
 */
package util.provisioning2;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import util.codec6.BitPermuter;
import util.enrollment.EnrollmentRequest;
import util.store.SecureLogger;

public final class ProvisioningTokenTask implements Runnable {
    public final ProvisioningSession session;

    public ProvisioningTokenTask(ProvisioningSession session) {
        this.session = session;
    }

    // Decodes an obfuscated string into out[0].
    public static void decode(String encoded, int key, Object[] out) {
        char[] chars = encoded.toCharArray();
        BitPermuter permuter = new BitPermuter();
        char[] result = BitPermuter.prepare(8363365849801606670L, chars, key);
        permuter.position = 4;
        while (permuter.position < result.length) {
            int position = permuter.position;
            int offset = permuter.offset = position - 4;
            // Position 6 has offset 2, so it is XORed with result[2] and with the low 16 bits of 2
            // times the constant; positions 0 to 3 are never changed.
            result[position] = (char) (int) (result[position] ^ result[position % 4] ^ offset * 8363365849801606670L);
            permuter.position = position + 1;
        }
        out[0] = new String(result, 4, result.length - 4);
    }

    @Override
    public final void run() {
        int key = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] out = new Object[1];
        decode("", key, out);
        String tag = ((String) out[0]).intern();
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] out2 = new Object[1];
        decode("", trimmedLength, out2);
        SecureLogger.debug(tag, ((String) out2[0]).intern());
        ProvisioningSession session = this.session;
        com.welrotec.mfs.mwsdk.provisioning.listener.d listener = ProvisioningSession.getListener(session);
        int current = ProvisioningSession.indexA = (ProvisioningSession.indexT + 85) % 128;
        // activationHandler is read after the listener lookup and handed unchanged to the
        // listener's b method.
        EnrollmentRequest activationHandler = session.activationHandler;
        int step = current + 115;
        ProvisioningSession.indexT = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        ((com.quanerex.android.nfcpayments.core.enrollment.domain.network.a) listener).b(activationHandler);
    }
}
