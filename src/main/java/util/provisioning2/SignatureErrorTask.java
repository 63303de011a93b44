/*
 * Reports an RSA signature failure to a prepare-replenishment callback. run builds a
 * WalletException with status FAILED_TO_GENERATE_RSA_SIGNATURE and a decoded message, logs a
 * decoded tag and text at debug level, then calls onError with that exception. The constructor
 * keeps only the listener. decodeString copies a slice of a 52-character table and may pass it
 * through four steps in fixed order: a byte-driven recurrence, a left rotation, a reversal and a
 * per-character adjustment. Two static counters are updated along the way.
 */
package util.provisioning2;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.provisioning.model.ReplenishmentPrepStatus;
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.PrepReplenishmentCallback;

import util.codec6.IntBox;
import util.error.WalletException;
import util.store.SecureLogger;

public final class SignatureErrorTask implements java.lang.Runnable
{
    public final com.welrotec.mfs.mwsdk.provisioning.listener.f listener;

    public SignatureErrorTask(ReplenishmentRepositoryKt nfcPaymentsObf, com.welrotec.mfs.mwsdk.provisioning.listener.f provisioningCancelListener)
    {
        listener = provisioningCancelListener;
    }

    public static int flowCounter;
    public static int flowState = 1;
    public static final char[] ALPHABET = {};

    // Decodes an obfuscated string into out[0]; debugArgs holds start, length, subtrahend and rotation.
    public static void decodeString(boolean memDmp, int[] debugArgs, java.lang.String in_s, java.lang.Object[] out) {
        try {
            int next = (flowCounter = (flowState + 101) % 128) + 107;
            flowState = next % 128;
            // The input is read as ISO-8859-1, one byte per character; each byte selects the
            // formula for the matching position below, so there must be at least len bytes.
            byte[] bytes;
            if (next % 2 == 0) {
                bytes = in_s.getBytes("ISO-8859-1");
                int trap = 67 / 0;
            } else {
                bytes = in_s.getBytes("ISO-8859-1");
            }

            IntBox i = new IntBox();
            // debugArgs needs at least four entries, and start + len must not exceed 52.
            int mSts = debugArgs[0];
            int len = debugArgs[1];
            int offsetMsb = debugArgs[2];
            int offsetLsb = debugArgs[3];
            char[] mAlphabet = ALPHABET;
            // The table is the first 52 ALPHABET entries, each XORed with a fixed constant and cut
            // to 16 bits.
            char[] v1 = new char[52];
            for (int i2 = 0; i2 < 52; i2++) {
                v1[i2] = (char) (int) (mAlphabet[i2] ^ 0x8f3d7eb344b8a55dL);
            }
            char[] v2 = new char[len];
            System.arraycopy(v1, mSts, v2, 0, len);

            if (bytes != null) {
                mAlphabet = new char[len];
                i.cond = 0;

                char last = 0;
                // Each character depends on the previous output character, which is 0 before the
                // first. Byte value 1 selects Y2.A; any other byte gives 2 * v - last. For
                // example, v = 10 and last = 4 give 16.
                while (i.cond < len) {
                    int v1_cond = i.cond;
                    if (bytes[v1_cond] == 1) {
                        mAlphabet[v1_cond] = (char) Y2.A(v2[v1_cond], 2, 1, last);
                    } else {
                        mAlphabet[v1_cond] = (char) (v2[v1_cond] * 2 - last);
                    }

                    last = mAlphabet[v1_cond];
                    i.cond = v1_cond + 1;
                }

                v2 = mAlphabet;
            }

            // Rotates left by offsetLsb, so the first offsetLsb characters move to the end. For
            // example, len 5 and offset 2 turn abcde into cdeab.
            if (offsetLsb > 0) {
                mAlphabet = new char[len];
                System.arraycopy(v2, 0, mAlphabet, 0, len);
                int realOff = len - offsetLsb;
                System.arraycopy(mAlphabet, 0, v2, realOff, offsetLsb);
                System.arraycopy(mAlphabet, offsetLsb, v2, 0, realOff);
            }

            // When memDmp is true, the text is reversed.
            if (memDmp) {
                mAlphabet = new char[len];
                i.cond = 0;

                while (i.cond < len) {
                    flowState = (flowCounter + 111) % 128;
                    mAlphabet[i.cond] = v2[len - i.cond - 1];
                    i.cond = i.cond + 1;
                }

                v2 = mAlphabet;
            }

            if (offsetMsb > 0)
            {
                i.cond = 0;
                flowState = (flowCounter + 93) % 128;
                while (i.cond < len)
                {
                    int step = flowState + 3;
                    flowCounter = step % 128;

                    // The index advances only in the branch that subtracts debugArgs[2]. The other
                    // branch shifts the current character left by debugArgs[3] without moving on.
                    if (step % 2 != 0) {
                        v2[i.cond] <<= debugArgs[3];
                    }
                    else {
                        v2[i.cond] -= debugArgs[2];
                        i.cond = i.cond + 1;
                    }
                }
            }

            out[0] = new String(v2);
        } catch (Throwable undeclared) {
            // A checked UnsupportedEncodingException from getBytes, like any other failure, is
            // rethrown unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void run()
    {
        ReplenishmentPrepStatus status = ReplenishmentPrepStatus.FAILED_TO_GENERATE_RSA_SIGNATURE;

        int[] intArray = new int[]{};
        Object[] out = new Object[1];
        decodeString(false, intArray, "", out);
        String message = ((String) out[0]).intern();
        WalletException ex = new WalletException(status, message);

        int[] tagArgs = new int[]{};
        Object[] tagOut = new Object[1];
        decodeString(true, tagArgs, "", tagOut);
        String str1 = ((String) tagOut[0]).intern();

        int[] textArgs = new int[]{};
        Object[] textOut = new Object[1];
        decodeString(false, textArgs, "", textOut);
        SecureLogger.debug(str1, ((String) textOut[0]).intern());

        // The listener must implement PrepReplenishmentCallback, or the cast throws
        // ClassCastException.
        PrepReplenishmentCallback callback = (PrepReplenishmentCallback) listener;
        callback.onError(ex);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and the given throwable itself is
        // thrown.
        throw (T) thrown;
    }
}
