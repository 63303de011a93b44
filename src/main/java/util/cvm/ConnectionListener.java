/*
 * Forwards biometric state callbacks to the handle held by the CvmManager's biometric method,
 * logging a decoded tag and message through SecureLogger.debug before each call. onStateChanged
 * calls a() on the handle and onCancel calls b(), and each one first checks both the method and
 * its handle for null. The static callState/callStep pair moves forward mod 128 on each path, and
 * the parity of those values chooses which branch computes the decode keys. decode updates
 * decodeState/decodeStep and turns an encoded string into a String through
 * BitPermuter.permuteChars and a four-char XOR key block.
 */
package util.cvm;

import android.graphics.Color;
import android.view.ViewConfiguration;

import util.codec6.BitPermuter;
import util.biometric.auth.AuthStateListener;
import util.biometric.auth.BiometricCvmHandler;
import util.store.SecureLogger;

public final class ConnectionListener implements AuthStateListener {
    // Branch counters for the callbacks and for the string decoder.
    public static int callState;
    public static int callStep = 1;
    public static int decodeState;
    public static int decodeStep = 1;
    /**
     * Fixed at construction; every callback reads the biometric method from this manager again
     * instead of caching it.
     */
    public final CvmManager cvmManager;

    public ConnectionListener(CvmManager cvmManager) {
        this.cvmManager = cvmManager;
    }

    @Override
    public final void onStateChanged(boolean success, long remainingTime) {
        CvmManager.trace();
        CvmManager manager = this.cvmManager;
        // Nothing reaches the handle unless the biometric method and its handle are both present;
        // otherwise only CvmManager.trace runs.
        if (CvmManager.getBiometricMethod(manager) != null) {
            if (CvmManager.getBiometricMethod(manager).getHandle() != null) {
                // Example: with callStep 1, step is 34, which is even, so the else branch computes
                // the keys and callState becomes 34.
                int step = callStep + 33;
                callState = step % 128;
                String tag;
                Object message;
                if (step % 2 != 0) {
                    // The key is derived from the platform edge slop value and passed to decode,
                    // which hands it to permuteChars.
                    int tagKey = ViewConfiguration.getEdgeSlop() - 125;
                    Object[] tagOut = new Object[1];
                    decode("", tagKey, tagOut);
                    tag = ((String) tagOut[0]).intern();
                    int messageKey = Color.alpha(0);
                    Object[] messageOut = new Object[1];
                    decode("",
                            messageKey, messageOut);
                    message = messageOut[0];
                } else {
                    int tagKey = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
                    Object[] tagOut = new Object[1];
                    decode("", tagKey, tagOut);
                    tag = ((String) tagOut[0]).intern();
                    int messageKey = 1 - Color.alpha(0);
                    Object[] messageOut = new Object[1];
                    decode("",
                            messageKey, messageOut);
                    message = messageOut[0];
                }
                SecureLogger.debug(tag, ((String) message).intern());
                // Logging happens first, so the message is written even if a() fails.
                CvmManager.getBiometricMethod(manager).getHandle().a();
            } else {
                CvmManager.trace();
            }
            // This runs whether or not the handle existed, but not when the biometric method is
            // missing.
            callState = (callStep + 67) % 128;
        } else {
            CvmManager.trace();
        }
    }

    @Override
    public final void onCancel() {
        // The parity of callState+37 chooses the branch; in the else branch a missing biometric
        // method returns early after setting callState to (callStep+115) mod 128.
        int step = callState + 37;
        callStep = step % 128;
        int parity = step % 2;
        CvmManager manager = this.cvmManager;
        if (parity == 0) {
            CvmManager.trace();
            BiometricCvmHandler handler = CvmManager.getBiometricMethod(manager);
            // Always throws ArithmeticException.
            int trap = 65 / 0;
            if (handler == null) {
                CvmManager.trace();
                callState = (callStep + 115) % 128;
                return;
            }
        } else {
            CvmManager.trace();
            if (CvmManager.getBiometricMethod(manager) == null) {
                CvmManager.trace();
                callState = (callStep + 115) % 128;
                return;
            }
        }
        // On this path the biometric method is known to be non-null; only the handle is checked.
        if (CvmManager.getBiometricMethod(manager).getHandle() != null) {
            int tagKey = Color.alpha(0) + 1;
            Object[] tagOut = new Object[1];
            decode("", tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
            Object[] messageOut = new Object[1];
            decode("",
                    messageKey, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            CvmManager.getBiometricMethod(manager).getHandle().b();
            // Returning here skips the callStep update below, which only the no-handle path
            // performs.
            return;
        }
        CvmManager.trace();
        callStep = (callState + 101) % 128;
    }

    /**
     * Permutes the input with a fixed long constant and the key, then treats the first four
     * permuted chars as a key block. Each later char at index i is XORed with chars[i % 4] and
     * with (i-4) times the constant, truncated to 16 bits. The first four chars are never
     * rewritten because the loop starts at 4. If the permuted array has fewer than four chars, new
     * String throws StringIndexOutOfBoundsException.
     */
    public static void decode(String encoded, int key, Object[] out) {
        decodeState = (decodeStep + 115) % 128;
        char[] input = encoded.toCharArray();
        BitPermuter bitPermuter = new BitPermuter();
        char[] chars = BitPermuter.permuteChars(1330158623570594625L, input, key);
        // The BitPermuter fields serve only as loop storage: low is the index and high is the
        // offset.
        bitPermuter.low = 4;
        while (true) {
            int index = bitPermuter.low;
            if (index >= chars.length) {
                break;
            }
            decodeStep = (decodeState + 27) % 128;
            int offset = bitPermuter.high = index - 4;
            // Example: at index 5 the char is XORed with chars[1] and with 1 times the constant;
            // only the low 16 bits of the product survive the char cast.
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ offset * 1330158623570594625L);
            index++;
            bitPermuter.low = index;
        }
        out[0] = new String(chars, 4, chars.length - 4);
    }
}
