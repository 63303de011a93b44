/*
 * Handles a byte response by passing it to BinaryCodec.process and then
 * PinVerifier2.validateResponse, which fills a one-byte result. If validation returns false, the
 * sign of that byte decides whether CvmManager.initializeSdk runs before manager.runPinMethod, and
 * then the method returns. If it returns true, a group id is read by reflection and used as a
 * decode key, and a tag and message are decoded and logged before the pinMethod handling. Every
 * Throwable goes through rethrowUnchecked, so the callback declares no checked exceptions.
 */
package util.cvm;

import android.text.TextUtils;

import util.codec6.BitPermuter;
import util.codec2.BinaryCodec;
import util.crypto.ByteCallback;
import util.wallet.sdk.enrollment.EnrollmentRequest;
import util.pin.PinVerifier2;
import util.store.SecureLogger;

public final class DataReceiver implements ByteCallback {
    // Branch counters for the callback and for the string decoder.
    public static int callState;
    public static int callStep = 1;
    public static int decodeState;
    public static int decodeStep = 1;
    /**
     * The manager whose runPinMethod and pinMethod are used; it is fixed at construction.
     */
    public final CvmManager cvmManager;

    public DataReceiver(CvmManager cvmManager) {
        this.cvmManager = cvmManager;
    }

    @Override
    public final void onBytes(byte[] bytes) {
        try {
            int step = callState + 123;
            callStep = step % 128;
            int parity = step % 2;
            CvmManager manager = this.cvmManager;
            // A break from this labeled block skips the failure path and continues at the
            // reflective group id lookup.
            validated: {
                byte[] result;
                if (parity == 0) {
                    CvmManager.trace();
                    BinaryCodec.process(bytes);
                    // A one-element array that acts as an out parameter for validateResponse.
                    result = new byte[1];
                    if (PinVerifier2.getInstance().validateResponse(bytes, result)) {
                        break validated;
                    }
                } else {
                    CvmManager.trace();
                    BinaryCodec.process(bytes);
                    result = new byte[1];
                    if (PinVerifier2.getInstance().validateResponse(bytes, result)) {
                        break validated;
                    }
                }
                // These updates change CvmManager's static counters, not this class's counters.
                CvmManager.callStep = (CvmManager.callState + 123) % 128;
                Byte resultByte = new Byte(result[0]);
                // Byte.intValue keeps the sign, so any byte from 0x80 upward counts as negative.
                // Example: 0 or 0x80 runs initializeSdk and then runPinMethod; 5 runs only
                // runPinMethod.
                if (resultByte.intValue() <= 0) {
                    CvmManager.callStep = (CvmManager.callState + 27) % 128;
                    CvmManager.initializeSdk();
                    manager.runPinMethod();
                    CvmManager.callStep = (CvmManager.callState + 15) % 128;
                } else {
                    resultByte.intValue();
                    manager.runPinMethod();
                }
                int next = CvmManager.callState + 29;
                CvmManager.callStep = next % 128;
                if (next % 2 == 0) {
                    // Always throws ArithmeticException.
                    int trap = 47 / 0;
                }
                // This is a nested assignment: callStep = (callState+91) mod 128, then callState =
                // (callStep+93) mod 128. Example: from callState 0, callStep becomes 91 and
                // callState becomes 56.
                callState = ((callStep = (callState + 91) % 128) + 93) % 128;
                return;
            }
            callState = (callStep + 59) % 128;
            int gid;
            try {
                Object[] args = {""};
                gid = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                // Reflection wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown when present; otherwise the reflection error itself is thrown.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            Object[] tagOut = new Object[1];
            decode("", -gid, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageKey = TextUtils.getCapsMode("", 0, 0) + 1;
            Object[] messageOut = new Object[1];
            decode("",
                    messageKey, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            int next = CvmManager.callStep + 67;
            CvmManager.callState = next % 128;
            if (next % 2 == 0) {
                manager.pinMethod.release();
                throw null;
            }
            EnrollmentRequest pinMethod = manager.pinMethod;
            throw null;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Uses the same scheme as ConnectionListener.decode but a different constant. The first four
     * permuted chars form the XOR block and are dropped from the result, and an array shorter than
     * four chars makes new String throw.
     */
    public static void decode(String encoded, int key, Object[] out) {
        decodeState = (decodeStep + 87) % 128;
        char[] input = encoded.toCharArray();
        BitPermuter bitPermuter = new BitPermuter();
        char[] chars = BitPermuter.permuteChars(-5689923933600258673L, input, key);
        bitPermuter.low = 4;
        while (true) {
            int index = bitPermuter.low;
            if (index >= chars.length) {
                break;
            }
            decodeStep = (decodeState + 83) % 128;
            int offset = bitPermuter.high = index - 4;
            // Example: at index 6 the char is XORed with chars[2] and with 2 times the constant,
            // cut to 16 bits.
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ offset * -5689923933600258673L);
            index++;
            bitPermuter.low = index;
        }
        out[0] = new String(chars, 4, chars.length - 4);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked after erasure, so the original throwable is
        // thrown unwrapped; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
