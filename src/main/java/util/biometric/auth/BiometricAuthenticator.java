/*
 * Starts device authentication through the BiometricAuthManager singleton, choosing the route by
 * Android version. checkAndAuthenticate takes a CancellationController from the stored support
 * object and sends it, with the caller's AuthCallbackAdapter, to one of three routes: the
 * BiometricPrompt route, the fallback route through authenticate, or the fingerprint listener.
 * getSupport asks the manager for biometric support. The static counters stateA and stateB change
 * on each call and are always reduced modulo 128.
 */
package util.biometric.auth;

import android.content.Context;
import android.os.Build;

import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.e;

public class BiometricAuthenticator {

    public static int stateA;
    public static int stateB = 117 % 128;
    public final Context context;
    public final e support;


    public BiometricAuthenticator(Context context, e support) {
        this.context = context;
        this.support = support;
    }

    /**
     * Delegates to the manager's authenticateWithFallback with the stored support; cancellation
     * through signal and every result are handled by the manager and the callback.
     */
    public final void authenticate(CancellationController signal, AuthCallbackAdapter callback) {
        int current = stateA;
        // (x ^ 0x55) + ((x & 0x55) << 1) equals x + 0x55, so with stateA at 0, stateB becomes 85.
        stateB = ((current ^ 0x55) + ((current & 0x55) << 1)) % 128;
        BiometricAuthManager.getInstance(context).authenticateWithFallback(support, signal, callback);
        int state = stateA + 93;
        stateB = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    public final void checkAndAuthenticate(AuthCallbackAdapter callback) {
        int current = stateB;
        // (x & 7) + (x | 7) equals x + 7; for example, stateB 117 gives 124, so stateA is 124 and
        // parity is 0.
        int state = (current & 7) + (current | 7);
        stateA = state % 128;
        int parity = state % 2;
        final Context contextPrinter = context;
        final e support = this.support;
        CancellationController signal = support.b();
        // Routes by SDK level: above the threshold it goes to BiometricPrompt, exactly Android 10
        // (Q, API 29) calls authenticate for the fallback route, and anything lower listens for
        // fingerprints directly.
        if (Build.VERSION.SDK_INT > (parity != 0 ? 97 : Build.VERSION_CODES.Q)) {
            int promptState = stateB + 29;
            stateA = promptState % 128;
            BiometricAuthManager
                    .getInstance(contextPrinter)
                    .authenticateWithBiometricPrompt(support, signal, callback);
            if (promptState % 2 != 0) {
                int unused = 65 / 0;
            }
            int afterPrompt = stateA;
            stateB = (((afterPrompt | 0x39) << 1) - (afterPrompt ^ 0x39)) % 128;
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            int beforeFallback = stateB;
            int fallbackState = ((beforeFallback | 0x2f) << 1) - (beforeFallback ^ 0x2f);
            stateA = fallbackState % 128;
            if (fallbackState % 2 != 0) {
                authenticate(signal, callback);
                throw null;
            }
            authenticate(signal, callback);
            int afterFallback = stateA;
            stateB = ((afterFallback & 0x1b) + (afterFallback | 0x1b)) % 128;
        } else {
            int beforeListen = stateA;
            stateB = ((beforeListen & 0xf) + (beforeListen | 0xf)) % 128;
            BiometricAuthManager
                    .getInstance(contextPrinter)
                    .listenForFingerprint(signal, callback);
            int afterListen = stateA;
            // Both counters are set in one expression: stateB becomes stateA + 0x71 modulo 128,
            // then stateA becomes that stateB + 65 modulo 128.
            stateA = ((stateB = (((afterListen | 0x71) << 1) - (afterListen ^ 0x71)) % 128) + 65) % 128;
        }
    }

    /**
     * Static, so support can be queried before any instance exists; the answer comes from the
     * manager's checkBiometricSupport.
     */
    public static BiometricsSupport getSupport(Context context) {
        int current = stateB;
        int state = (current & 0x41) + (current | 0x41);
        stateA = state % 128;
        int parity = state % 2;
        BiometricAuthManager manager = BiometricAuthManager.getInstance(context);
        if (parity != 0) {
            manager.checkBiometricSupport();
            throw null;
        }
        return manager.checkBiometricSupport();
    }

    /**
     * Base callback whose methods only adjust the static counters, so a subclass overrides just
     * the events it needs and the rest are ignored.
     */
    public static abstract class AuthCallbackAdapter {

        public static int callbackStateA;
        public static int callbackStateB = 1;

        public void onError(int code, CharSequence errString) {
            callbackStateB = (callbackStateA + 15) % 128;
        }

        public void onSucceeded() {
            int state = callbackStateA + 73;
            callbackStateB = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
        }

        public void onFailure(int code, CharSequence errString) {
            callbackStateA = (callbackStateB + 71) % 128;
        }

        public void onHelp(boolean fingerprintStatus, long timestamp) {
            int current = callbackStateA;
            int state = ((current | 0x1d) << 1) - (current ^ 0x1d);
            callbackStateB = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
        }

    }
}
