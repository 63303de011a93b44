/*
 * Decides whether the device can run a biometric or fingerprint check, then shows a prompt and
 * forwards its outcome to a BiometricCallbacks.AuthCallbackAdapter. The capability checks choose
 * by SDK level between queryBiometricSupport, which uses the platform BiometricManager, and
 * getFingerprintSupport, which uses FingerprintManager; both first require a secure keyguard. The
 * two authenticate methods build a platform BiometricPrompt from the prompt info and start it with
 * the controller's cancellation signal on the main executor, while listenForFingerprint serves
 * devices below API 29 through the androidx fingerprint classes. Almost every method reads and
 * rewrites the static counters stateIndex and stateCounter modulo 128 and branches on their
 * parity, so they are state shared by all instances and callbacks. Static initialization fills
 * keyChars and both error-code tables before getInstance can hand out the singleton.
 */
package util.biometric.auth;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.collection.N;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import util.codec.DeviceStateChecker;
import util.codec.StringTable;
import util.codec6.IntBox;

import java.io.UnsupportedEncodingException;

/**
 * Each instance holds only a Context; the counters, key characters and error-code tables are
 * static, so every instance and every anonymous callback below reads and writes the same values.
 */
public class BiometricAuthManager {

    /**
     * Written only by initKeys from the static block and read by decodeString, which XORs it and
     * then copies a slice out of it.
     */
    public static char[] keyChars;
    // stateIndex / stateCounter are shared counters that are updated throughout the class
    public static int stateIndex = 1;
    /**
     * Lazily created singleton; getInstance assigns it at most once under the class lock, so the
     * Context passed to the first successful call is the one all later callers share.
     */
    public static BiometricAuthManager instance;
    /**
     * Read by the compat fingerprint help callback through getFingerprintErrorCodes; when the SDK
     * test in initErrorCodes passes it is given codes 1 to 5.
     */
    public static final N fingerprintErrorCodes;
    /**
     * Read directly by the compat fingerprint error callback; when the SDK test in initErrorCodes
     * passes it is given codes 1 to 5 and 7 to 12.
     */
    public static final N biometricErrorCodes;
    public static boolean initialized;
    public static int stateCounter;
    /**
     * Supplies system services, the permission check and the main executor to every query and
     * prompt method, so those methods need an instance built through getInstance; the public
     * no-argument constructor leaves it null.
     */
    protected Context context;

    static {
        // Order matters: keyChars must exist before any decodeString call, both tables must be
        // constructed before initErrorCodes fills them, and initErrorCodes moves stateIndex, which
        // the last statement reads.
        initKeys();
        instance = null;
        fingerprintErrorCodes = new N();
        biometricErrorCodes = new N();
        initErrorCodes();
        initialized = false;
        // Worked example: on API 28 or later initErrorCodes leaves stateIndex at 89, so
        // stateCounter becomes 136 % 128 = 8; below API 28 it leaves 123, giving 170 % 128 = 42.
        stateCounter = (stateIndex + 47) % 128;
    }

    private BiometricAuthManager(Context context) {
        this.context = context;
    }

    public BiometricAuthManager() {
        this.context = null;
    }

    /**
     * Worked example: right after class load on API 28 or later stateCounter is 8, so next is 65,
     * stateIndex becomes 65, and the odd value leads into the branch that creates or returns the
     * singleton.
     */
    public synchronized static BiometricAuthManager getInstance(Context context) {
        int next = stateCounter + 57;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            if (instance == null) {
                // Only the first caller's Context is kept; later calls return this same instance
                // whatever Context they pass.
                instance = new BiometricAuthManager(context);
                stateIndex = (stateCounter + 35) % 128;
            }
            BiometricAuthManager current = instance;
            int check = stateIndex + 103;
            stateCounter = check % 128;
            if (check % 2 != 0) {
                int trap = 3 / 0;
                return current;
            }
            return current;
        }
        throw null;
    }

    /**
     * Returns a BiometricsSupport value by sending the query either to queryBiometricSupport or,
     * on older SDK levels, to getFingerprintSupport.
     */
    public BiometricsSupport checkBiometricSupport() {
        int next = stateIndex + 119;
        stateCounter = next % 128;
        BiometricsSupport support;
        // The minimum SDK level depends on the parity of next: odd uses 24 and even uses 29. With
        // 24, levels 24 to 28 also reach queryBiometricSupport, which then takes its pre-29 path.
        if (next % 2 != 0 ? Build.VERSION.SDK_INT >= 24 : Build.VERSION.SDK_INT >= 29) {
            int check = stateCounter + 49;
            stateIndex = check % 128;
            // Parity of check chooses the flag: even asks queryBiometricSupport for its default
            // test, odd asks for the strong test.
            support = check % 2 == 0 ? queryBiometricSupport(false) : queryBiometricSupport(true);
            stateIndex = (stateCounter + 111) % 128;
        } else {
            int check = stateCounter + 25;
            stateIndex = check % 128;
            if (check % 2 == 0) {
                support = getFingerprintSupport();
                int trap = 23 / 0;
            } else {
                // Below the chosen SDK level the answer comes from FingerprintManager state
                // instead.
                support = getFingerprintSupport();
            }
        }
        return support;
    }

    /**
     * Same routing as checkBiometricSupport, but the BiometricManager path always passes false, so
     * the strong-availability helper is never used from here.
     */
    public BiometricsSupport getBiometricSupport() {
        int next = stateIndex + 51;
        stateCounter = next % 128;
        BiometricsSupport support;
        // With an odd next the required level is 39 instead of 29, so in that case the fingerprint
        // path answers on current devices.
        if (next % 2 != 0 ? Build.VERSION.SDK_INT >= 39 : Build.VERSION.SDK_INT >= 29) {
            int check = stateIndex + 119;
            stateCounter = check % 128;
            support = queryBiometricSupport(false);
            stateIndex = (stateCounter + 5) % 128;
        } else {
            int check = stateCounter + 41;
            stateIndex = check % 128;
            if (check % 2 == 0) {
                getFingerprintSupport();
                throw null;
            }
            support = getFingerprintSupport();
        }
        return support;
    }

    /**
     * Maps BiometricManager and KeyguardManager state to a BiometricsSupport value. A missing or
     * insecure keyguard is checked first and yields SECURE_LOCK_NOT_PRESENTED, a missing
     * BiometricManager yields NO_FINGERPRINT_SENSOR, and otherwise an integer status is read and
     * translated.
     */
    @SuppressLint("MissingPermission")
    public BiometricsSupport queryBiometricSupport(boolean shouldCheckStrongAvailability) {
        BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(StringTable.keyguardService);
        // A null KeyguardManager skips straight to the final return, so it reports
        // SECURE_LOCK_NOT_PRESENTED, the same as an insecure lock.
        if (mKeyguardManager != null) {
            stateCounter = (stateIndex + 83) % 128;
            if (mKeyguardManager.isKeyguardSecure()) {
                if (biometricManager == null) {
                    return BiometricsSupport.NO_FINGERPRINT_SENSOR;
                }

                int hasBiometricSupport;
                // API 29 has only the no-argument canAuthenticate, so the strong flag is ignored
                // at that level.
                if (Build.VERSION.SDK_INT == 29) {
                    stateCounter = (stateIndex + 93) % 128;
                    hasBiometricSupport = biometricManager.canAuthenticate();
                    stateIndex = (stateCounter + 103) % 128;
                } else if (Build.VERSION.SDK_INT >= 30) {
                    // From API 30 the flag chooses between two helpers, b when it is set and u
                    // otherwise, each given the BiometricManager.
                    if (shouldCheckStrongAvailability) {
                        int next = stateCounter + 43;
                        stateIndex = next % 128;
                        if (next % 2 == 0) {
                            hasBiometricSupport = androidx.work.impl.utils.h.b(biometricManager);
                            int trap = 11 / 0;
                        } else {
                            hasBiometricSupport = androidx.work.impl.utils.h.b(biometricManager);
                        }
                    } else {
                        hasBiometricSupport = androidx.work.impl.utils.h.u(biometricManager);
                    }
                } else {
                    // Below API 29 the status is fixed at 1, which is not 0 and not a listed code,
                    // so the switch returns NO_FINGERPRINT_SENSOR. For example, API 26 with a
                    // secure lock gets that answer when checkBiometricSupport uses the level-24
                    // threshold.
                    hasBiometricSupport = 1;
                }

                // 0 means success; 11 and 15 match BiometricManager's
                // BIOMETRIC_ERROR_NONE_ENROLLED and BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED, and
                // any other code, such as 12 or 1, is reported as NO_FINGERPRINT_SENSOR.
                if (hasBiometricSupport != 0) {
                    switch (hasBiometricSupport) {
                        case 11:
                            return BiometricsSupport.NO_FINGERPRINT_ENROLLED;
                        case 15:
                            stateIndex = (stateCounter + 111) % 128;
                            return BiometricsSupport.SECURITY_UPDATE_REQUIRED;
                        default:
                            return BiometricsSupport.NO_FINGERPRINT_SENSOR;
                    }
                } else {
                    // The keyguard is checked a second time after the status query; if the lock
                    // was removed in between, the result is SECURE_LOCK_NOT_PRESENTED rather than
                    // SUPPORTED.
                    if (!mKeyguardManager.isKeyguardSecure()) {
                        int next = stateCounter + 93;
                        stateIndex = next % 128;
                        if (next % 2 == 0) {
                            BiometricsSupport support = BiometricsSupport.ANDROID_VERSION_NOT_SUPPORTED;
                            throw null;
                        }
                        return BiometricsSupport.SECURE_LOCK_NOT_PRESENTED;
                    }
                    stateIndex = (stateCounter + 119) % 128;
                    return BiometricsSupport.SUPPORTED;
                }
            }
        }
        return BiometricsSupport.SECURE_LOCK_NOT_PRESENTED;
    }

    /**
     * Checks in a fixed order: a secure keyguard, then the fingerprint permission, then a
     * FingerprintManager instance, detected hardware and at least one enrolled fingerprint. The
     * first failed check decides the result, so a device with no sensor and no permission reports
     * PERMISSION_NOT_GRANTED.
     */
    @SuppressLint("MissingPermission")
    public BiometricsSupport getFingerprintSupport() {
        stateIndex = (stateCounter + 85) % 128;
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(StringTable.keyguardService);
        if (mKeyguardManager == null || !mKeyguardManager.isKeyguardSecure()) {
            return BiometricsSupport.SECURE_LOCK_NOT_PRESENTED;
        } else {
            // A result of 0 from this check lets the sensor checks run; any other value returns
            // PERMISSION_NOT_GRANTED.
            if (androidx.core.content.a.a(context, StringTable.fingerprintPermission) == 0) {
                stateCounter = (stateIndex + 57) % 128;
                FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(StringTable.fingerprintService);
                if (fingerprintManager == null) {
                    stateCounter = (stateIndex + 59) % 128;
                    return BiometricsSupport.NO_FINGERPRINT_SENSOR;
                } else if (!fingerprintManager.isHardwareDetected()) {
                    int next = stateCounter + 77;
                    stateIndex = next % 128;
                    if (next % 2 == 0) {
                        BiometricsSupport support = BiometricsSupport.ANDROID_VERSION_NOT_SUPPORTED;
                        throw null;
                    }
                    return BiometricsSupport.NO_FINGERPRINT_SENSOR;
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    stateCounter = (stateIndex + 89) % 128;
                    BiometricsSupport support = BiometricsSupport.NO_FINGERPRINT_ENROLLED;
                    stateIndex = (stateCounter + 87) % 128;
                    return support;
                } else {
                    return BiometricsSupport.SUPPORTED;
                }
            } else {
                return BiometricsSupport.PERMISSION_NOT_GRANTED;
            }
        }
    }

    /**
     * Shows a BiometricPrompt whose negative button depends on lock state, SDK level and two
     * string fields read by reflection. Every branch assigns configuredBuilder once, which is then
     * built and started with the controller's signal. Any exception, including reflection errors,
     * leaves through rethrow.
     */
    @SuppressLint("MissingPermission")
    public void authenticateWithFallback(com.welrotec.mfs.mwsdk.cdcvm.e biometricPromptInfo, CancellationController controller, BiometricCallbacks.AuthCallbackAdapter callback) {
        try {
            KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(StringTable.keyguardService);
            com.quanerex.android.onlinepayments.supertoken.core.fingerprint.a.u();
            BiometricPrompt.Builder builder = com.quanerex.android.onlinepayments.supertoken.core.fingerprint.a.c(context)
                    .setTitle(biometricPromptInfo.e()).setSubtitle(biometricPromptInfo.d()).setDescription(biometricPromptInfo.a());
            // isDeviceSecure decides whether the first branch, which also needs an unlocked
            // keyguard, is tried at all; an insecure device goes straight to the second
            // comparison.
            boolean deviceHasKeyguardSecureLock = mKeyguardManager.isDeviceSecure();
            boolean isDeviceLocked = true;
            BiometricPrompt.Builder configuredBuilder;
            // Each branch of this labeled block assigns configuredBuilder and leaves through break
            // or by reaching the end, so exactly one configuration reaches build.
            configure:
            {
                if (deviceHasKeyguardSecureLock) {
                    stateIndex = (stateCounter + 71) % 128;
                    if (!DeviceStateChecker.isKeyguardLocked()) {
                        stateCounter = (stateIndex + 9) % 128;
                        Object[] className = new Object[1];
                        // The class and field names come from decodeString; the static String
                        // field they name is compared case-insensitively with
                        // StringTable.api29DeviceValue.
                        decodeString(new int[]{}, "", className);
                        Class<?> reflectedClass = Class.forName((String) className[0]);
                        Object[] fieldName = new Object[1];
                        decodeString(new int[]{}, "", fieldName);
                        if (((String) reflectedClass.getField((String) fieldName[0]).get(null)).equalsIgnoreCase(StringTable.api29DeviceValue)) {
                            int next = stateIndex + 15;
                            stateCounter = next % 128;
                            // A match on any level other than 29 ends up in c.d(builder) below,
                            // without a negative button from this method.
                            if (Build.VERSION.SDK_INT == 29) {
                                stateCounter = (stateIndex + 45) % 128;
                                // When getBiometricSupport is not SUPPORTED the builder only goes
                                // through c.d; otherwise it goes through c.m and gets a negative
                                // button labelled with c() of the prompt info.
                                if (getBiometricSupport() != BiometricsSupport.SUPPORTED) {
                                    stateIndex = (stateCounter + 23) % 128;
                                    configuredBuilder = com.mercadopago.android.px.core.c.d(builder);
                                    stateCounter = (stateIndex + 79) % 128;
                                } else {
                                    configuredBuilder = com.mercadopago.android.px.core.c.m(builder)
                                            .setNegativeButton(biometricPromptInfo.c(), context.getMainExecutor(), new DialogInterface.OnClickListener() {
                                                // Static, so these counters are shared by every
                                                // listener made from this anonymous class.
                                                public static int localCounter;
                                                public static int localIndex = 1;

                                                // Cancels the controller's signal before reporting,
                                                // so the running prompt is stopped when the callback
                                                // sees the failure. Code 10 matches
                                                // BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, and
                                                // a null callback is skipped.
                                                @Override
                                                public final void onClick(DialogInterface unused, int ignored) {
                                                    int next = localIndex + 19;
                                                    localCounter = next % 128;
                                                    if (next % 2 != 0) {
                                                        advanceState();
                                                        controller.getCancellationSignal().cancel();
                                                        throw null;
                                                    }
                                                    advanceState();
                                                    controller.getCancellationSignal().cancel();
                                                    if (callback != null) {
                                                        callback.onFailure(10, StringTable.cancelMessage);
                                                        localIndex = (localCounter + 39) % 128;
                                                    }
                                                    int check = localIndex + 75;
                                                    localCounter = check % 128;
                                                    if (check % 2 != 0) {
                                                        throw null;
                                                    }
                                                }
                                            });
                                }
                                isDeviceLocked = false;
                                break configure;
                            }
                        }
                        configuredBuilder = com.mercadopago.android.px.core.c.d(builder);
                        break configure;
                    }
                }
                // Reached when the device is not secure or the keyguard is locked: two more
                // reflected string fields, each named by decodeString, are compared with
                // StringTable.noNegativeButtonDeviceValue.
                Object[] className = new Object[1];
                decodeString(new int[]{}, "", className);
                Class<?> reflectedClass = Class.forName((String) className[0]);
                Object[] fieldName = new Object[1];
                decodeString(new int[]{}, "", fieldName);
                isDeviceLocked = ((String) reflectedClass.getField((String) fieldName[0]).get(null)).equalsIgnoreCase(StringTable.noNegativeButtonDeviceValue);
                Object[] otherClassName = new Object[1];
                decodeString(new int[]{}, "", otherClassName);
                Class<?> otherReflectedClass = Class.forName((String) otherClassName[0]);
                Object[] otherFieldName = new Object[1];
                decodeString(new int[]{}, "", otherFieldName);
                // Only when the second field differs from that value is a negative button added;
                // an equal value sends the builder through c.d with no button set here.
                if (!((String) otherReflectedClass.getField((String) otherFieldName[0]).get(null)).equalsIgnoreCase(StringTable.noNegativeButtonDeviceValue)) {
                    configuredBuilder = builder.setNegativeButton(biometricPromptInfo.c(), context.getMainExecutor(), new DialogInterface.OnClickListener() {
                        public static int localCounter;
                        public static int localIndex = 1;

                        // Same cancel-then-report order as the other button, but the reported code
                        // depends on the parity of next: 58 when odd and 10 when even.
                        @Override
                        public final void onClick(DialogInterface unused, int ignored) {
                            localIndex = (localCounter + 41) % 128;
                            advanceState();
                            controller.getCancellationSignal().cancel();
                            if (callback != null) {
                                int next = localIndex + 27;
                                localCounter = next % 128;
                                callback.onFailure(next % 2 != 0 ? 58 : 10, StringTable.cancelMessage);
                                localIndex = (localCounter + 81) % 128;
                            }
                        }
                    });
                    stateIndex = (stateCounter + 95) % 128;
                } else {
                    configuredBuilder = com.mercadopago.android.px.core.c.d(builder);
                }
            }

            // The prompt runs on the controller's cancellation signal, so cancelling that signal,
            // as the negative buttons do, also ends this authentication.
            configuredBuilder.build().authenticate(controller.getCancellationSignal(), context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                public static int localCounter;
                public static int localIndex = 1;

                // A final error from the prompt is passed on unchanged to onFailure with the
                // platform's code and message.
                public final void onAuthenticationError(int errorCode, CharSequence errorString) {
                    int next = localCounter + 101;
                    localIndex = next % 128;
                    if (next % 2 == 0) {
                        advanceState();
                        advanceState();
                        advanceState();
                        advanceState();
                        callback.onFailure(errorCode, errorString);
                        int trap = 84 / 0;
                    } else {
                        advanceState();
                        advanceState();
                        advanceState();
                        advanceState();
                        callback.onFailure(errorCode, errorString);
                    }
                }

                // A rejected attempt, after which the prompt stays open, is forwarded to the
                // adapter's onSucceeded.
                public final void onAuthenticationFailed() {
                    int next = localCounter + 65;
                    localIndex = next % 128;
                    if (next % 2 == 0) {
                        advanceState();
                        callback.onSucceeded();
                        int trap = 89 / 0;
                    } else {
                        advanceState();
                        callback.onSucceeded();
                    }
                }

                // Help messages go to the adapter's onError with the platform code and text.
                public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    int next = localCounter + 71;
                    localIndex = next % 128;
                    if (next % 2 == 0) {
                        advanceState();
                        advanceState();
                        callback.onError(helpCode, helpString);
                        throw null;
                    }
                    advanceState();
                    advanceState();
                    callback.onError(helpCode, helpString);
                }

                // A successful match calls onHelp(false, -1L); the AuthenticationResult is not
                // passed on.
                public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    int next = localIndex + 53;
                    localCounter = next % 128;
                    advanceState();
                    callback.onHelp(false, -1L);
                }
            });
            int next = stateIndex + 3;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 18 / 0;
            }
        } catch (Throwable thrown) {
            // Catches every Throwable so that checked reflection exceptions can leave a method
            // that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Starts a BiometricPrompt with the prompt info's title, subtitle and description, passing the
     * builder through h.i before build. No negative button is set here and nothing is caught, so
     * builder or authenticate exceptions reach the caller directly.
     */
    @SuppressLint("MissingPermission")
    public void authenticateWithBiometricPrompt(com.welrotec.mfs.mwsdk.cdcvm.e biometricPromptInfo, CancellationController controller, BiometricCallbacks.AuthCallbackAdapter callback) {
        com.quanerex.android.onlinepayments.supertoken.core.fingerprint.a.u();
        androidx.work.impl.utils.h.i(com.quanerex.android.onlinepayments.supertoken.core.fingerprint.a.c(context)
                .setTitle(biometricPromptInfo.e()).setSubtitle(biometricPromptInfo.d()).setDescription(biometricPromptInfo.a())).build()
                .authenticate(controller.getCancellationSignal(), context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            public static int localCounter;
            public static int localIndex = 1;

            // Same mapping as authenticateWithFallback: a final error goes to onFailure with the
            // platform code and message.
            public final void onAuthenticationError(int errorCode, CharSequence errorString) {
                localIndex = (localCounter + 35) % 128;
                advanceState();
                advanceState();
                advanceState();
                advanceState();
                callback.onFailure(errorCode, errorString);
                int next = localCounter + 57;
                localIndex = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }

            // A rejected attempt is forwarded to onSucceeded, as in the other prompt.
            public final void onAuthenticationFailed() {
                int next = localCounter + 69;
                localIndex = next % 128;
                if (next % 2 == 0) {
                    advanceState();
                    callback.onSucceeded();
                    int trap = 8 / 0;
                } else {
                    advanceState();
                    callback.onSucceeded();
                }
                int check = localIndex + 111;
                localCounter = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
            }

            // Help text goes to onError.
            public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                localIndex = (localCounter + 41) % 128;
                advanceState();
                advanceState();
                callback.onError(helpCode, helpString);
                localCounter = (localIndex + 103) % 128;
            }

            // Success calls onHelp(false, -1L) without the result.
            public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                localIndex = (localCounter + 75) % 128;
                advanceState();
                callback.onHelp(false, -1L);
                localCounter = (localIndex + 73) % 128;
            }
        });
        stateIndex = (stateCounter + 57) % 128;
    }

    /**
     * Only below API 29 does this register a listener through the androidx fingerprint classes; on
     * API 29 and later it only updates counters.
     */
    public void listenForFingerprint(final CancellationController controller, final BiometricCallbacks.AuthCallbackAdapter callback) {
        stateCounter = (stateIndex + 43) % 128;
        if (Build.VERSION.SDK_INT < 29) {
            androidx.core.hardware.fingerprint.b fingerprintManager = androidx.core.hardware.fingerprint.b.b(this.context);
            // Moves CancellationController's own static counters, so those are shared with this
            // class's flow too.
            int next = CancellationController.stateCounter + 31;
            int index = next % 128;
            CancellationController.stateIndex = index;
            if (next % 2 == 0) {
                throw null;
            }
            CancellationController.stateCounter = (index + 87) % 128;
            androidx.core.hardware.fingerprint.b.a fingerprintCallback = new androidx.core.hardware.fingerprint.b.a() {
                public static int localCounter;
                public static int localIndex = 1;

                // Errors are passed through biometricErrorCodes, with the raw id given to g as
                // both arguments; the result is cast to Integer and reported with onFailure.
                @Override
                public final void a(int errMsgId, CharSequence errString) {
                    localIndex = (localCounter + 61) % 128;
                    advanceState();
                    advanceState();
                    // stateCounter is read once into counter, so both later writes to stateIndex
                    // are based on its value before this callback changed anything.
                    int counter = BiometricAuthManager.stateCounter;
                    int next = counter + 75;
                    BiometricAuthManager.stateIndex = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    N codes = biometricErrorCodes;
                    BiometricAuthManager.stateIndex = (counter + 85) % 128;
                    int intValue = (Integer) codes.g(errMsgId, errMsgId);
                    callback.onFailure(intValue, errString);
                    int check = localIndex + 101;
                    localCounter = check % 128;
                    if (check % 2 != 0) {
                        int trap = 73 / 0;
                    }
                }

                // Reports onSucceeded, the same adapter method the prompt paths use for a rejected
                // attempt.
                @Override
                public final void b() {
                    int next = localIndex + 41;
                    localCounter = next % 128;
                    if (next % 2 != 0) {
                        advanceState();
                        callback.onSucceeded();
                        int trap = 96 / 0;
                    } else {
                        advanceState();
                        callback.onSucceeded();
                    }
                    localIndex = (localCounter + 15) % 128;
                }

                // Help ids go through fingerprintErrorCodes via its getter, not
                // biometricErrorCodes, then on to onError.
                @Override
                public final void c(int helpMsgId, CharSequence helpString) {
                    int next = localCounter + 19;
                    localIndex = next % 128;
                    if (next % 2 == 0) {
                        advanceState();
                        advanceState();
                        callback.onError((Integer) getFingerprintErrorCodes().g(helpMsgId, helpMsgId), helpString);
                        throw null;
                    }
                    advanceState();
                    advanceState();
                    callback.onError((Integer) getFingerprintErrorCodes().g(helpMsgId, helpMsgId), helpString);
                    localCounter = (localIndex + 27) % 128;
                }

                // The final callback method reports onHelp(false, -1L) and drops the result.
                @Override
                public final void d(androidx.core.hardware.fingerprint.b.b_2 result) {
                    localIndex = (localCounter + 101) % 128;
                    advanceState();
                    callback.onHelp(false, -1L);
                    int next = localCounter + 11;
                    localIndex = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                }
            };
            // Registration uses the controller's compatCancellation field, not
            // getCancellationSignal, with null as the first argument.
            fingerprintManager.a(null, controller.compatCancellation, fingerprintCallback);
        }
        int next = stateCounter + 79;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Called once from the static block before any decodeString call.
     */
    public static void initKeys() {
        keyChars = new char[] {  };
    }

    // Rebuilds a string from keyChars using the given offsets and the per-character operation mask
    public static void decodeString(int[] keyIndexes, String encodedString, Object[] result) throws UnsupportedEncodingException {
        // Requires keyIndexes to hold at least four values (start, length, shift, rotate),
        // startIndex + length within keyChars, at least length operation bytes, and rotate no
        // greater than length. Steps run in order: XOR, slice, per-character combine, rotate,
        // reverse, subtract.
        byte[] operations = encodedString.getBytes("");
        IntBox i = new IntBox();
        int startIndex = keyIndexes[0];
        int length = keyIndexes[1];
        int shift = keyIndexes[2];
        int rotate = keyIndexes[3];
        
        char[] keys = keyChars;
        if (keys != null) {
            char[] decodedKeys = new char[keys.length];
            for (int j = 0; j < decodedKeys.length; j++) {
                // The XOR is done in long arithmetic, and the cast back to char keeps only the low
                // 16 bits.
                decodedKeys[j] = (char) (keys[j] ^ 0x8f3d7eb344b8a55dL);
            }
            keys = decodedKeys;
        }
        
        char[] mainArray = new char[length];
        System.arraycopy(keys, startIndex, mainArray, 0, length);
        
        if (operations != null) {
            char[] processedArray = new char[length];
            i.value = 0;
            char previousChar = '\0';
            
            // Each output character depends on the one produced just before it, so characters
            // cannot be processed out of order; the first uses previousChar 0.
            while (i.value < processedArray.length) {
                if (operations[i.value] == 1) {
                    processedArray[i.value] = (char) Y2.A(mainArray[i.value], 2, 1, previousChar);
                } else {
                    // Worked example: a source value of 50 after an output of 30 gives 2 * 50 - 30
                    // = 70.
                    processedArray[i.value] = (char) ((mainArray[i.value] * 2) - previousChar);
                }
                previousChar = processedArray[i.value];
                i.value++;
            }
            mainArray = processedArray;
        }
        
        // Rotates left by rotate: "abcde" with rotate 2 becomes "cdeab".
        if (rotate > 0) {
            char[] rotatedArray = new char[mainArray.length];
            System.arraycopy(mainArray, 0, rotatedArray, 0, mainArray.length);
            System.arraycopy(rotatedArray, 0, mainArray, mainArray.length - rotate, rotate);
            System.arraycopy(rotatedArray, rotate, mainArray, 0, mainArray.length - rotate);
        }
        
        // Reverses the rotated characters, so "cdeab" becomes "baedc".
        char[] reversedArray = new char[length];
        i.value = 0;
        while (i.value < reversedArray.length) {
            reversedArray[i.value] = mainArray[mainArray.length - i.value - 1];
            i.value++;
        }
        
        if (shift > 0) {
            i.value = 0;
            while (i.value < reversedArray.length) {
                // keyIndexes[2] is the same value as shift, so each character is lowered by shift,
                // and only when shift is positive.
                reversedArray[i.value] = (char) (reversedArray[i.value] - keyIndexes[2]);
                i.value++;
            }
        }
        
        result[0] = new String(reversedArray);
    }

    /**
     * Reads stateCounter but writes only stateIndex, so repeated calls with no change to
     * stateCounter write the same value: with stateCounter 8, 129 % 128 gives stateIndex 1 each
     * time.
     */
    public static void advanceState() {
        int newState = stateCounter + 121;
        stateIndex = newState % 128;
        if (newState % 2 == 0) {
            throw null;
        }
    }

    /**
     * Moves stateCounter on the way to returning the fingerprint table used by the compat help
     * callback.
     */
    public static N getFingerprintErrorCodes() {
        int next = stateIndex + 101;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return fingerprintErrorCodes;
    }

    /**
     * Fills both tables when the SDK test passes. On a fresh class load stateCounter is 0, so next
     * is 123, which is odd, and the test is API 28 or later.
     */
    public static void initErrorCodes() {
        int next = stateCounter + 123;
        stateIndex = next % 128;
        if (next % 2 == 0 ? Build.VERSION.SDK_INT >= 109 : Build.VERSION.SDK_INT >= 28) {
            stateIndex = (stateCounter + 89) % 128;
            // Every k call passes the same number twice, so each registered code is paired with
            // itself.
            fingerprintErrorCodes.k(3, 3);
            fingerprintErrorCodes.k(2, 2);
            fingerprintErrorCodes.k(1, 1);
            fingerprintErrorCodes.k(5, 5);
            fingerprintErrorCodes.k(4, 4);
            biometricErrorCodes.k(5, 5);
            biometricErrorCodes.k(12, 12);
            biometricErrorCodes.k(1, 1);
            biometricErrorCodes.k(7, 7);
            biometricErrorCodes.k(9, 9);
            biometricErrorCodes.k(11, 11);
            biometricErrorCodes.k(4, 4);
            biometricErrorCodes.k(3, 3);
            biometricErrorCodes.k(2, 2);
            biometricErrorCodes.k(10, 10);
            biometricErrorCodes.k(8, 8);
        }
        int check = stateIndex + 93;
        stateCounter = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no checked exception needs
        // declaring; this line always throws, so the caller's own throw never runs.
        throw (T) thrown;
    }
}
