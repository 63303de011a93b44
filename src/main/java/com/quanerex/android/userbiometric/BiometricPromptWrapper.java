package com.quanerex.android.userbiometric;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.userbiometric.interfaces.BiometricCallback;
import com.quanerex.android.userbiometric.interfaces.BiometricCallbackBase;
import com.quanerex.android.userbiometric.interfaces.BiometricStatusProvider;
import com.quanerex.android.userbiometric.melidata.FailureTracker;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * A shown androidx biometric prompt with its settings and callback. When the host asks for a
 * crypto object ({@link BiometricStatusProvider#isLocked()}) and the prompt takes biometrics, the
 * key of {@link BiometricKeyManager} is unlocked with it, so a success only counts with that key.
 */
public class BiometricPromptWrapper {

    public final BiometricPrompt prompt;
    public final BiometricPrompt.PromptInfo promptInfo;
    public final BiometricAuthCallback authCallback;
    public final BiometricKeyManager keyManager;

    public BiometricPromptWrapper(final BiometricPrompt prompt, final BiometricPrompt.PromptInfo promptInfo,
                                  final BiometricAuthCallback authCallback, final BiometricKeyManager keyManager) {
        this.prompt = prompt;
        this.promptInfo = promptInfo;
        this.authCallback = authCallback;
        this.keyManager = keyManager;
    }

    public void authenticate() {
        final Cipher cipher = authCallback.deviceCredential ? null : cipherFor(authCallback.callback);
        if (cipher == null) {
            authCallback.cipherHash = -1;
            prompt.authenticate(promptInfo);
        } else {
            authCallback.cipherHash = cipher.hashCode();
            prompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
        }
    }

    /** The unlocked key's cipher when the host wants one and it can be had; else null. */
    private Cipher cipherFor(final BiometricCallback host) {
        // The device credential can't unlock a biometric-only key.
        if (keyManager == null || !(host instanceof BiometricStatusProvider) || !((BiometricStatusProvider) host).isLocked()
            || (promptInfo.getAllowedAuthenticators() & androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0
            || promptInfo.isDeviceCredentialAllowed()) {
            return null;
        }
        try {
            return keyManager.initCipher(host instanceof Context ? (Context) host : null) ? keyManager.getCipher() : null;
        } catch (GeneralSecurityException e) {
            FailureTracker.trackFailure(501, "biometrics", "BIOMETRIC_PROMPT_KEY_INVALIDATED").send();
            return null;
        }
    }

    /**
     * Maps the prompt's outcome to the screen's codes: a success reports the authentication type
     * through onProgress (1 device credential, 2 biometrics), a rejected finger onSuccess (a failed
     * attempt), errors onError (501 unavailable, 7 lockout, 415 the custom fallback button,
     * 236 no device credential, 0 cancel). After an error or a success nothing more is reported.
     */
    public static class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

        public BiometricCallback callback;
        public final FailureTracker tracker;
        public final boolean deviceCredential;
        public int cipherHash = -1;

        public BiometricAuthCallback(final BiometricCallback callback, final FailureTracker tracker,
                                     final BiometricCallbackBase callbackBase, final boolean deviceCredential) {
            this.callback = callback;
            this.tracker = tracker;
            this.deviceCredential = deviceCredential;
        }

        private String osStatus() {
            return deviceCredential ? "device_credential" : "biometrics";
        }

        @Override
        public void onAuthenticationError(final int errorCode, @NonNull final CharSequence errString) {
            final BiometricCallback target = callback;
            if (target == null) {
                return;
            }
            MeliDataTracker.trackEvent("/screenlock/biometrics/failure").withData("os_status", osStatus())
                .withData("error_msg_id", errorCode).withData("error_msg", errString.toString())
                .withData("error_type", "BIOMETRIC_PROMPT_ERROR").send();
            final int code;
            if (errorCode == BiometricPrompt.ERROR_HW_UNAVAILABLE || errorCode == BiometricPrompt.ERROR_UNABLE_TO_PROCESS
                || errorCode == BiometricPrompt.ERROR_TIMEOUT || errorCode == BiometricPrompt.ERROR_NO_SPACE) {
                code = 501;
            } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                code = 7;
            } else if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                // The negative button shows the custom fallback text when the flow gave one.
                code = target instanceof BiometricStatusProvider && ((BiometricStatusProvider) target).getAttempts() != 0 ? 415 : 0;
            } else if (errorCode == BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL) {
                code = 236;
            } else {
                code = 0;
            }
            callback = null;
            target.onError(code);
        }

        @Override
        public void onAuthenticationFailed() {
            if (callback == null) {
                return;
            }
            FailureTracker.trackFailure(123, osStatus(), "BIOMETRIC_PROMPT_FAILED").send();
            callback.onSuccess();
        }

        @Override
        public void onAuthenticationSucceeded(@NonNull final BiometricPrompt.AuthenticationResult result) {
            final BiometricCallback target = callback;
            if (target == null) {
                return;
            }
            final BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            final Cipher cipher = cryptoObject == null ? null : cryptoObject.getCipher();
            if ((cipher == null && cipherHash == -1) || (cipher != null && cipher.hashCode() == cipherHash)) {
                callback = null;
                target.onProgress(result.getAuthenticationType());
            } else {
                FailureTracker.trackFailure(501, osStatus(), "BIOMETRIC_PROMPT_CRYPTO_MISMATCH").send();
                callback = null;
                target.onError(501);
            }
        }
    }
}
