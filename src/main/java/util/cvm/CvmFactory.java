/*
 * Builds a cardholder-verification handler for a requested method by casting the varargs to the
 * listener types that handler's constructor takes, so callers must pass arguments in the order
 * each branch reads them.
 */
package util.cvm;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

import util.biometric.auth.AuthStateListener;
import util.biometric.auth.BiometricAuthenticator.AuthCallbackAdapter;
import util.biometric.auth.BiometricCvmHandler;
import util.biometric.auth.KeyguardCvmHandler;
import util.crypto.ByteCallback;
import util.payment.sdk.pin.EnrollmentRequest;
import util.codec.StringTable;

public class CvmFactory implements CvmCreator {

    @Override
    public Object create(CHVerificationMethod kVerificationMethod,
                         Object... args) {
        // WALLET_PIN reads args[0] as a ByteCallback; BIOMETRICS reads args[0] as an
        // AuthCallbackAdapter and args[1] as an AuthStateListener; DEVICE_KEYGUARD reads args[0]
        // as an AuthStateListener. A wrong type raises ClassCastException and too few arguments
        // raise ArrayIndexOutOfBoundsException.
        if (kVerificationMethod == CHVerificationMethod.WALLET_PIN) {
            ByteCallback pinListener = (ByteCallback) args[0];
            return new EnrollmentRequest(pinListener);
        } else if (kVerificationMethod == CHVerificationMethod.BIOMETRICS) {
            AuthCallbackAdapter bioAuthListener = (AuthCallbackAdapter) args[0];
            AuthStateListener connectionListener = (AuthStateListener) args[1];
            return new BiometricCvmHandler(bioAuthListener, connectionListener);
        } else if (kVerificationMethod == CHVerificationMethod.DEVICE_KEYGUARD) {
            AuthStateListener sessionListener = (AuthStateListener) args[0];
            return new KeyguardCvmHandler(sessionListener);
        } else {
            throw new IllegalArgumentException(StringTable.UNSUPPORTED_METHOD_MESSAGE + args.getClass().getName());
        }
    }
}
