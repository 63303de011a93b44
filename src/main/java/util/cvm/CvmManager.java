/*
 * Decides which cardholder verification method applies and builds its handler, wrapping the
 * outcome in a CvmResult. resolveVerification reads the card reader's CVM source and asks
 * CvmDispatcher for the method. The payment type comes from the activated payment service, or else
 * from the channel code. CvmEvaluator's profile for that type then decides whether a biometric or
 * keyguard handler is built, or whether the SDK is initialised again and no handler is returned.
 * createVerification stores the PIN and biometric handlers in fields, so runPinMethod and
 * getBiometricHandler only work after it has run.
 */
package util.cvm;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.dcm.sdkconfig.ProfileChannel;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

import java.util.Arrays;

import util.biometric.auth.BiometricCvmHandler;
import util.biometric.auth.CardProfile;
import util.biometric.auth.KeyguardCvmHandler;
import util.crypto.ByteCallback;
import util.payment.sdk.config.CvmDispatcher;
import util.card2.CvmEvaluator;
import util.card2.CvmSource;
import util.payment.parse.SdkInitializer;
import util.payment.sdk.pin.EnrollmentRequest;
import util.h.xy.records.ChannelProfileProvider;
import util.payment.sdk.reader.CardReader;
import util.codec.StringTable;
import util.codec6.IntBox;

/**
 * Central manager that selects and creates the appropriate Cardholder Verification Method
 * (CVM) based on the current card profile and SDK configuration.
 */
public class CvmManager {

    /** Encoded character table read by {@link #decode(int[], String, Object[])}. */
    public static char[] charTable;

    /**
     * Set only by the WALLET_PIN branch of createVerification and null until then.
     */
    public EnrollmentRequest pinMethod;

    /**
     * Set by the BIOMETRICS branch of createVerification and set back to null when the card
     * profile is UNAVAILABLE.
     */
    public BiometricCvmHandler biometricMethod;

    static {
        // Runs before any call to decode, so the table is in place when decode reads it.
        initCharTable();
    }

    /** Decodes a string from the character table into {@code out[0]}. */
    public static void decode(int[] params, String mask, Object[] out) {
        // The params hold, in order, the start index in the table, the output length, a
        // per-character offset and a left rotation. The steps run in a fixed order: unmask the
        // table, slice it, descramble, rotate, reverse and subtract the offset, each one working
        // on the previous step's output.
        try {
            byte[] maskBytes = (byte[]) mask.getBytes("");
            IntBox index = new IntBox();
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] unmasked = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    // The long constant is narrowed first to int and then to char, so only its low
                    // 16 bits affect each character.
                    unmasked[i] = (char) (int) (table[i] ^ 0x8f3d7eb344b8a55dL);
                }
                table = unmasked;
            }
            char[] chars = new char[length];
            // Copies table[start, start + length), which throws if that range runs past the table.
            System.arraycopy(table, start, chars, 0, length);
            if (maskBytes != null) {
                char[] descrambled = new char[length];
                index.value = 0;
                char previous = '\0';
                // Each character depends on the previously decoded one, starting from '\0', so the
                // chain must run front to back. With mask byte 0, chars {10, 15} give 10*2-0 = 20
                // and then 15*2-20 = 10. A mask byte of 1 instead sends that character through
                // Y2.A. maskBytes must be at least length long.
                while (index.value < length) {
                    int i = index.value;
                    if (maskBytes[i] == 1) {
                        descrambled[i] = (char) Y2.A(chars[i], 2, 1, previous);
                    } else {
                        descrambled[i] = (char) (chars[i] * 2 - previous);
                    }
                    previous = descrambled[i];
                    index.value = i + 1;
                }
                chars = descrambled;
            }
            // Rotates left by rotation, so rotation must not exceed length. For "abcde" with
            // rotation 2, split is 3: "ab" moves to positions 3 and 4, and "cde" moves to
            // positions 0 to 2, which gives "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            char[] reversed = new char[length];
            index.value = 0;
            // Reverses the characters, so "cdeab" becomes "baedc".
            while (index.value < length) {
                int i = index.value;
                reversed[i] = chars[length - i - 1];
                index.value = i + 1;
            }
            if (offset > 0) {
                index.value = 0;
                while (index.value < length) {
                    int i = index.value;
                    // Reads params[2] again, which is the same value as offset.
                    reversed[i] -= params[2];
                    index.value = i + 1;
                }
            }
            out[0] = new String(reversed);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions, leaves the method unchecked through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /** Initializes the SDK through {@link SdkInitializer}. */
    public static void initializeSdk() {
        // Failures are only printed, so callers carry on and return their null or unverified
        // result.
        try {
            SdkInitializer.initSdk(true);
        } catch (InternalComponentException e) {
            e.printStackTrace();
        }
    }

    /** Fills the encoded character table. */
    public static void initCharTable() {
        charTable = new char[]{};
    }

    /** Resolves the verification method from the card reader's current CVM source. */
    public static CvmResult resolveVerification() {
        // The defaults give a verified result with method NONE and no message, which is what a
        // NOT_REQUIRED source returns.
        CHVerificationMethod method = CHVerificationMethod.NONE;
        CvmSource source = CardReader.INSTANCE.getCvmSource();
        // A null source from the reader is handled the same way as DEFAULT.
        if (source == null) {
            source = CvmSource.DEFAULT;
        }
        boolean verified = true;
        String message = null;
        if (source != CvmSource.NOT_REQUIRED) {
            if (source == CvmSource.CONFIGURED || source == CvmSource.ACTIVE) {
                method = CvmDispatcher.INSTANCE.getVerificationMethod();
            } else {
                int[] params = {};
                Object[] out = new Object[1];
                decode(params, "",
                        out);
                message = ((String) out[0]).intern();
                verified = false;
            }
        }
        return new CvmResult(verified, method, message);
    }

    /** Returns the biometric handler of the given manager. */
    public static BiometricCvmHandler getBiometricHandler(CvmManager manager) {
        // May return null if createVerification has not built a biometric handler.
        return manager.biometricMethod;
    }

    /**
     * Returns null when the card profile for the current payment type is UNAVAILABLE, after
     * initialising the SDK again.
     */
    public final KeyguardCvmHandler buildKeyguardHandler() {
        PaymentType paymentType = null;
        // The activated payment service's type takes precedence, and the channel code is used only
        // when no service is active.
        com.welrotec.mfs.mwsdk.payment.engine.h activeService = com.welrotec.mfs.mwsdk.payment.e.a()
                .getActivatedPaymentService();
        if (activeService != null) {
            paymentType = activeService.getType();
        } else {
            try {
                byte[] code = ChannelProfileProvider.INSTANCE.getChannelCode();
                // All four contactless channel variants map to CONTACTLESS, DSRP maps to DSRP, and
                // any other code maps to QR.
                if (Arrays.equals(code, ProfileChannel.CONTACTLESS.getCode())) {
                    paymentType = PaymentType.CONTACTLESS;
                } else if (Arrays.equals(code, ProfileChannel.CONTACTLESS_AND_QR.getCode())) {
                    paymentType = PaymentType.CONTACTLESS;
                } else if (Arrays.equals(code, ProfileChannel.CONTACTLESS_AND_DSRP.getCode())) {
                    paymentType = PaymentType.CONTACTLESS;
                } else if (Arrays.equals(code, ProfileChannel.CONTACTLESS_AND_DSRP_AND_QR.getCode())) {
                    paymentType = PaymentType.CONTACTLESS;
                } else if (Arrays.equals(code, ProfileChannel.DSRP.getCode())) {
                    paymentType = PaymentType.DSRP;
                } else {
                    paymentType = PaymentType.QR;
                }
            } catch (Exception e) {
                // If reading the channel code fails, paymentType stays null and is still passed to
                // CvmEvaluator.
                e.getMessage();
            }
        }

        if (CvmEvaluator.INSTANCE.evaluate(true, paymentType).getProfile() == CardProfile.UNAVAILABLE) {
            initializeSdk();
            return null;
        }
        // The listener holds this manager, so the keyguard handler's callbacks can reach it.
        SessionListener keyguardListener = new SessionListener(this);
        return new KeyguardCvmHandler(keyguardListener);
    }

    /** Runs the current wallet PIN handler. */
    public final void runPinMethod() {
        // Requires createVerification to have taken the WALLET_PIN branch first; otherwise
        // pinMethod is null.
        pinMethod.execute();
    }

    /**
     * Returns {@code true} if a CVM is required based on current CVM method, payment type, and card availability.
     */
    public boolean isCvmRequired() {
        boolean isCvmRequired = true;
        PaymentType paymentType = null;

        // The method is resolved again on every call.
        CHVerificationMethod cvmMethod = (CHVerificationMethod) resolveVerification().a();

        try {
            // Unlike buildKeyguardHandler, this takes the payment type only from the channel code
            // and ignores any activated payment service.
            byte[] code = ChannelProfileProvider.INSTANCE.getChannelCode();
            if (Arrays.equals(code, ProfileChannel.CONTACTLESS.getCode())) {
                paymentType = PaymentType.CONTACTLESS;
            } else if (Arrays.equals(code, ProfileChannel.CONTACTLESS_AND_QR.getCode())) {
                paymentType = PaymentType.CONTACTLESS;
            } else if (Arrays.equals(code, ProfileChannel.CONTACTLESS_AND_DSRP.getCode())) {
                paymentType = PaymentType.CONTACTLESS;
            } else if (Arrays.equals(code, ProfileChannel.CONTACTLESS_AND_DSRP_AND_QR.getCode())) {
                paymentType = PaymentType.CONTACTLESS;
            } else if (Arrays.equals(code, ProfileChannel.DSRP.getCode())) {
                paymentType = PaymentType.DSRP;
            } else {
                paymentType = PaymentType.QR;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // For biometric or keyguard methods a CVM is required only when the profile is AVAILABLE.
        // For every other method, NONE included, the answer is whether the card reader is
        // available.
        if (cvmMethod == CHVerificationMethod.BIOMETRICS || cvmMethod == CHVerificationMethod.DEVICE_KEYGUARD) {
            if (CvmEvaluator.INSTANCE.evaluate(true, paymentType).getProfile() != CardProfile.AVAILABLE) {
                isCvmRequired = false;
            }
        } else {
            isCvmRequired = CardReader.INSTANCE.isAvailable();
        }
        return isCvmRequired;
    }

    /**
     * Builds a new CvmResult on each call, which logs the creation.
     */
    public com.welrotec.mfs.mwsdk.payment.chverification.a getVerification() {
        return resolveVerification();
    }

    /**
     * Creates an appropriate {@link CvmResult} verification handler based on the device's
     * configuration and the current card profile.
     */
    public com.welrotec.mfs.mwsdk.payment.chverification.a createVerification(ByteCallback callback,
                                                                             CvmCreator creator
    ) {
        CvmResult result = resolveVerification();
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.LOG_PREFIX),
                StringTable.CREATE_VERIFICATION_MESSAGE, StringTable.LOG_TAG);
        // When the source does not allow verification, the result carries only the message and no
        // handler.
        if (!result.verified) {
            com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.LOG_PREFIX),
                    StringTable.VERIFICATION_UNAVAILABLE_MESSAGE, StringTable.LOG_TAG);
            return new CvmResult(false, null, result.message);
        }

        CHVerificationMethod method = (CHVerificationMethod) resolveVerification().a();
        switch (method) {
            case WALLET_PIN:
                // The built-in DataReceiver is used only when both arguments are null. Otherwise
                // the creator is called with the callback as its single argument, which matches
                // CvmFactory's WALLET_PIN branch.
                if (callback == null && creator == null) {
                    pinMethod = new EnrollmentRequest(new DataReceiver(this));
                } else {
                    pinMethod = (EnrollmentRequest) creator.create(method, callback);
                }
                return new CvmResult(true, pinMethod, null);
            case BIOMETRICS:
                PaymentType biometricPaymentType = null;
                // The payment type is derived the same way as in buildKeyguardHandler.
                com.welrotec.mfs.mwsdk.payment.engine.h biometricService = com.welrotec.mfs.mwsdk.payment.e.a()
                        .getActivatedPaymentService();
                if (biometricService != null) {
                    biometricPaymentType = biometricService.getType();
                } else {
                    try {
                        byte[] code = ChannelProfileProvider.INSTANCE.getChannelCode();
                        if (Arrays.equals(code, ProfileChannel.CONTACTLESS.getCode())) {
                            biometricPaymentType = PaymentType.CONTACTLESS;
                        } else if (Arrays.equals(code, ProfileChannel.CONTACTLESS_AND_QR.getCode())) {
                            biometricPaymentType = PaymentType.CONTACTLESS;
                        } else if (Arrays.equals(code, ProfileChannel.CONTACTLESS_AND_DSRP.getCode())) {
                            biometricPaymentType = PaymentType.CONTACTLESS;
                        } else if (Arrays.equals(code, ProfileChannel.CONTACTLESS_AND_DSRP_AND_QR.getCode())) {
                            biometricPaymentType = PaymentType.CONTACTLESS;
                        } else if (Arrays.equals(code, ProfileChannel.DSRP.getCode())) {
                            biometricPaymentType = PaymentType.DSRP;
                        } else {
                            biometricPaymentType = PaymentType.QR;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                // Any profile other than UNAVAILABLE builds the handler, which is a looser test
                // than the AVAILABLE check in isCvmRequired.
                if (CvmEvaluator.INSTANCE.evaluate(true, biometricPaymentType).getProfile()
                        != CardProfile.UNAVAILABLE) {
                    PinEntryListener biometricPinEntryListener = new PinEntryListener(this);
                    ConnectionListener connectionListener = new ConnectionListener(this);
                    biometricMethod = new BiometricCvmHandler(biometricPinEntryListener,
                            connectionListener);
                } else {
                    CvmManager.initializeSdk();
                    // Clearing the field keeps getBiometricHandler from returning a handler left
                    // over from an earlier call.
                    biometricMethod = null;
                }
                // The result is marked verified even when the handler is null.
                return new CvmResult(true, biometricMethod, null);
            case DEVICE_KEYGUARD:
                KeyguardCvmHandler keyguard = buildKeyguardHandler();
                return new CvmResult(true, keyguard, null);
            // Any other method, NONE included, still builds a keyguard handler but returns it as
            // unverified, with a message that ends with the method's name.
            default:
                KeyguardCvmHandler defaultKeyguard = buildKeyguardHandler();
                int[] params = {};
                Object[] out = new Object[1];
                decode(params, "",
                        out);
                String message = ((String) out[0]).intern() + method;
                return new CvmResult(false, defaultKeyguard, message);
        }
    }

    /** Resets the shared {@link CardReader}. */
    public static void releaseResources() {
        CardReader.INSTANCE.reset();
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through without being
        // declared. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
