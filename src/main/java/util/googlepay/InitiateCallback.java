/*
 * Handles two replies from the UMPS open service after initiate: ready for enrollment, and
 * initiate failed. Each reply checks whether the client has a listener and compares two strings
 * built by decode. It then either posts a CertificateSigner task on the client activity's UI
 * thread or reports directly to the listener. The failure path also saves the request parameters
 * on the client and advances the client's static counter and offset.
 */
package util.googlepay;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import util.crypto.core.TotalHolder;
import util.nfc.ipc.IUMPSOpenCallbackStub;

public final class InitiateCallback extends IUMPSOpenCallbackStub {
    public static int counter;
    public static int offset = 1;
    public static final char[] decodeTable = {};
    public final SdkServiceConnection connection;

    public InitiateCallback(SdkServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onReadyEnrollment(String certificate, String cipher_nonce) {
        offset = (counter + 39) % 128;
        if (ClabeErrorValue.getListener(this.connection.sdkClient) != null) {
            counter = (offset + 99) % 128;
            // If the two decoded strings differ, the task is posted with argument 1. If they
            // match, the listener's c receives a TPC_HPAY_DEVICE_INFO_ERROR.
            boolean matches = decode("", new int[]{}, false).intern()
                    .equals(decode("", new int[]{}, false).intern());
            if (!matches) {
                ClabeErrorValue.getActivity(this.connection.sdkClient).runOnUiThread(new CertificateSigner(this, 1));
            } else {
                ClabeErrorValue.getListener(this.connection.sdkClient).c(new TPCSDKException(TPCSDKExceptionType.TPC_HPAY_DEVICE_INFO_ERROR));
            }
        }
    }

    @Override
    public void onInitiateFailed(String requestParams) {
        ClabeErrorValue client = this.connection.sdkClient;
        int next = ClabeErrorValue.offset + 81;
        int state = next % 128;
        ClabeErrorValue.counter = state;
        int parity = next % 2;
        // requestParams is stored before the parity check, so it is kept even when the throw that
        // follows fires.
        client.requestParams = requestParams;
        if (parity != 0) {
            throw null;
        }
        // With ClabeErrorValue.offset 1, next is 82, which is even and passes. Adding 47 gives
        // 129, which is odd and passes too.
        state += 47;
        ClabeErrorValue.offset = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        if (ClabeErrorValue.getListener(client) != null) {
            int step = offset + 71;
            counter = step % 128;
            // The parity of offset+71 only decides whether both strings are decoded reversed. A
            // mismatch posts CertificateSigner with argument 0; a match sends b an object built
            // from 23.
            boolean matches = step % 2 != 0
                    ? decode("", new int[]{}, true).intern()
                    .equals(decode("", new int[]{}, true).intern())
                    : decode("", new int[]{}, false).intern()
                    .equals(decode("", new int[]{}, false).intern());
            if (!matches) {
                ClabeErrorValue.getActivity(client).runOnUiThread(new CertificateSigner(this, 0));
            } else {
                ClabeErrorValue.getListener(client).b(new com.samsung.android.sdk.samsungpay.v2.payment.e(23));
            }
        }
        int last = counter + 95;
        offset = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    // Decodes a string from decodeTable: params hold start, length, shift and rotation.
    public static String decode(String encoded, int[] params, boolean reverse) {
        try {
            byte[] bytes = encoded.getBytes("");
            // The loop index lives in the static TotalHolder.index, so the whole decode holds
            // TotalHolder.lock to keep concurrent calls from sharing it.
            synchronized (TotalHolder.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(decodeTable, start, chars, 0, length);
                if (bytes != null) {
                    char[] mixed = new char[length];
                    char previous = 0;
                    for (TotalHolder.index = 0; TotalHolder.index < length; TotalHolder.index = 1 + TotalHolder.index) {
                        // Each output char is twice the table char, plus one when the matching
                        // byte is 1, minus the previous output char. For example, table chars 3,5
                        // with bytes 1,0 give 7, then 10-7 = 3.
                        if (bytes[TotalHolder.index] == 1) {
                            mixed[TotalHolder.index] = (char) (((chars[TotalHolder.index] << 1) + 1) - previous);
                        } else {
                            mixed[TotalHolder.index] = (char) ((chars[TotalHolder.index] << 1) - previous);
                        }
                        previous = mixed[TotalHolder.index];
                    }
                    chars = mixed;
                }
                // Rotates left by rotation. For abcde with rotation 2, the first two chars move to
                // the end, giving cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (TotalHolder.index = 0; TotalHolder.index < length; TotalHolder.index = 1 + TotalHolder.index) {
                        reversed[TotalHolder.index] = chars[(length - TotalHolder.index) - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (TotalHolder.index = 0; TotalHolder.index < length; TotalHolder.index = 1 + TotalHolder.index) {
                        // Subtracts params[2], the same value as shift, after rotation and
                        // reversal have been applied.
                        chars[TotalHolder.index] = (char) (chars[TotalHolder.index] - params[2]);
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as one from getBytes, leave as unchecked through
            // sneakyThrow, which always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
