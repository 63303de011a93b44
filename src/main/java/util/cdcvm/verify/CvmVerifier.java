/*
 * Chooses and builds a verification handler for a cardholder verification method. verify routes
 * BIOMETRICS through startVerification, which asks the CvmFactory for a biometric handler wired to
 * a new ResultReporter and the given StatusReporter, and sends DEVICE_KEYGUARD straight to the
 * factory's keyguard handler. The created handler is stored in the handler field, which both
 * reporters later read back through getHandler to reach the verify listener. The static counters
 * sequenceStateIn and sequenceStateOut are shared with those reporters through advanceState and
 * getHandler, and each update here reduces them modulo 128.
 */
package util.cdcvm.verify;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import util.biometric.auth.BiometricCvmHandler;
import util.biometric.auth.KeyguardAuthenticator;
import util.biometric.auth.KeyguardCvmHandler;
import util.cvm.CvmFactory;

/*
Creates the CVM handler for a biometric or device keyguard
verification method and keeps it for the reporters.
*/

public class CvmVerifier {
	/**
	 * Static counters read and written by every method here and, through advanceState and
	 * getHandler, by the reporters; each assignment in this class keeps them in 0 to 127.
	 */
	public static int sequenceStateOut;
	public static int sequenceStateIn;

	// handler created for the last supported verification method
	public KeyguardAuthenticator handler = null;

	// factory that creates the CVM handlers
	public final CvmFactory cdcvmCore = new CvmFactory();

	static {
		sequenceStateIn = 1;
		int next = sequenceStateOut + 1;
		sequenceStateIn = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Static accessor the reporters use to reach the handler that verify stored, so verify must
	 * have run before any reporter callback arrives.
	 */
	public static KeyguardAuthenticator getHandler(CvmVerifier verifier) {
		int in = CvmVerifier.sequenceStateIn;
		// (in | 0x39) << 1 minus (in ^ 0x39) equals in + 0x39 (57); with in = 1 this gives 58, and
		// sequenceStateOut becomes 58.
		int next = ((in | 0x39) << 1) - (in ^ 0x39);
		sequenceStateOut = next % 128;
		int parity = next % 2;
		KeyguardAuthenticator result = verifier.handler;
		if (parity != 0) {
			throw null;
		}
		return result;
	}

	public static void advanceState() {
		int in = CvmVerifier.sequenceStateIn;
		// (in ^ 0x5d) + ((in & 0x5d) << 1) equals in + 0x5d (93); with in = 1 this gives 94.
		int next = (in ^ 0x5d) + ((in & 0x5d) << 1);
		sequenceStateOut = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		in += 121;
		// Overwrites the value just computed with the original input plus 121, so for in = 1
		// sequenceStateOut ends as 122.
		sequenceStateOut = in % 128;
	}

	// creates the biometric handler
	public final BiometricCvmHandler startVerification(CHVerificationMethod chVerificationMethod, StatusReporter cancelCallback) {
		// The ResultReporter gets the biometric outcome callbacks and forwards them through this
		// verifier's handler field, so that field must be set before they arrive.
		final ResultReporter success = new ResultReporter(this);
		// The factory result is cast, so for this method it must be a BiometricCvmHandler.
		BiometricCvmHandler biometricCVMHandler = (BiometricCvmHandler) cdcvmCore.createBiometricHandler(chVerificationMethod, success, cancelCallback);
		int next = sequenceStateOut + 57;
		sequenceStateIn = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return biometricCVMHandler;
	}

	// returns null for methods other than biometrics and device keyguard
	public com.welrotec.mfs.mwsdk.cdcvm.c verify(CHVerificationMethod cdcvmTransaction) {
		int in = CvmVerifier.sequenceStateIn;
		// Same step as advanceState's first line: sequenceStateIn + 93, modulo 128.
		CvmVerifier.sequenceStateOut = ((in ^ 0x5d) + ((in & 0x5d) << 1)) % 128;
		CHVerificationMethod biometrics = CHVerificationMethod.BIOMETRICS;
		KeyguardAuthenticator result = null;
		// A method other than BIOMETRICS must be DEVICE_KEYGUARD to get a handler; any other value
		// returns null and leaves the handler field unchanged.
		if (biometrics != cdcvmTransaction) {
			int next = CvmVerifier.sequenceStateOut + 61;
			CvmVerifier.sequenceStateIn = next % 128;
			boolean keyguard;
			if (next % 2 == 0) {
				CHVerificationMethod deviceKeyguard = CHVerificationMethod.DEVICE_KEYGUARD;
				int bad = 99 / 0;
				keyguard = deviceKeyguard == cdcvmTransaction;
			} else {
				keyguard = CHVerificationMethod.DEVICE_KEYGUARD == cdcvmTransaction;
			}
			if (!keyguard) {
				int out = CvmVerifier.sequenceStateOut;
				int nextOut = ((out | 0x23) << 1) - (out ^ 0x23);
				CvmVerifier.sequenceStateIn = nextOut % 128;
				if (nextOut % 2 == 0) {
					throw null;
				}
				CvmVerifier.sequenceStateIn = (CvmVerifier.sequenceStateOut + 49) % 128;
				return result;
			}
		}
		// One StatusReporter serves as the cancel callback for both handler kinds.
		final StatusReporter cancelCallback = new StatusReporter(this);
		if (biometrics == cdcvmTransaction) {
			int next = CvmVerifier.sequenceStateIn + 73;
			CvmVerifier.sequenceStateOut = next % 128;
			if (next % 2 != 0) {
				handler = startVerification(cdcvmTransaction, cancelCallback);
				throw null;
			}
			handler = startVerification(cdcvmTransaction, cancelCallback);
		} else {
			// Keyguard handlers receive only the StatusReporter, with no ResultReporter.
			handler = (KeyguardCvmHandler) cdcvmCore.createKeyguardHandler(cdcvmTransaction, cancelCallback);
		}
		// The stored handler is also what the caller gets back.
		result = handler;
		CvmVerifier.sequenceStateIn = (CvmVerifier.sequenceStateOut + 49) % 128;
		return result;
	}
}
