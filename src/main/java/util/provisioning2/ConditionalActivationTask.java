/*
 * Reports a request as a provisioning error to the module's listener, first logging a decoded tag
 * and message. The shared static counters state and nextState advance on each run, and their
 * parity decides which of two packed list positions supplies the message length. The static decode
 * routine XORs each prepared char after the first four with one of those four chars and a
 * step-scaled constant, then drops the leading four chars. If the module has no listener, nothing
 * is logged or reported.
 */
package util.provisioning2;

import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.provisioning.model.a;
import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DeviceEnrollmentListener;
import util.codec6.BitPermuter;
import util.store.SecureLogger;

public final class ConditionalActivationTask implements Runnable {

    public static int state;
    public static int nextState = 1;
    public final ConfigModule service;

    public final a request;

    public ConditionalActivationTask(ConfigModule service, a request) {
        this.service = service;
        this.request = request;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    public static void decode(String encoded, int length, Object[] out) {
        char[] source = encoded.toCharArray();
        BitPermuter permuter = new BitPermuter();
        char[] chars = BitPermuter.prepare(3386407746648643473L, source, length);
        // The first four prepared chars serve as key material, so decoding starts at index 4 and
        // the output excludes them.
        permuter.position = 4;
        while (true) {
            int position = permuter.position;
            if (position >= chars.length) {
                break;
            }
            int step = permuter.step = position - 4;
            // Example: at position 5 the step is 1, so the char is XORed with chars[1] and the low
            // 16 bits of the constant.
            chars[position] = (char) (int) (chars[position] ^ chars[position % 4] ^ step * 3386407746648643473L);
            position++;
            permuter.position = position;
        }
        // The result is the prepared array minus its first four chars.
        out[0] = new String(chars, 4, chars.length - 4);
    }

    @Override
    public final void run() {
        int seed = nextState + 47;
        state = seed % 128;
        int parity = seed % 2;
        ConfigModule module = service;
        if (parity != 0) {
            ConfigModule.getListener(module);
            throw null;
        }
        if (ConfigModule.getListener(module) != null) {
            int branchSeed = nextState + 75;
            state = branchSeed % 128;
            int branchParity = branchSeed % 2;
            a pending = request;
            String tag;
            Object message;
            // The two branches differ only in the group and child passed to
            // getPackedPositionForChild. The message length is the negated sign of that packed
            // value.
            if (branchParity != 0) {
                int tagLength = -ExpandableListView.getPackedPositionChild(0L);
                Object[] tagOut = new Object[1];
                decode("", tagLength, tagOut);
                tag = ((String) tagOut[0]).intern();
                long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
                int messageLength = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                Object[] messageOut = new Object[1];
                decode("", messageLength, messageOut);
                message = messageOut[0];
            } else {
                int tagLength = -ExpandableListView.getPackedPositionChild(0L);
                Object[] tagOut = new Object[1];
                decode("", tagLength, tagOut);
                tag = ((String) tagOut[0]).intern();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int messageLength = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                Object[] messageOut = new Object[1];
                decode("", messageLength, messageOut);
                message = messageOut[0];
            }
            SecureLogger.debug(tag, ((String) message).intern());
            ((DeviceEnrollmentListener) ConfigModule.getListener(module)).handleProvisioningError(pending);
            // nextState is only advanced on the path where a listener exists.
            nextState = (state + 115) % 128;
        }
    }
}
