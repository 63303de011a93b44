/*
 * Groups static one-line wrappers over Android calls for a biometric prompt builder, keystore
 * wrapped-key import, StrongBox, display cutouts, accessibility headings and signing certificate
 * checks. The class is abstract and has only static members, so it is used without instances, and
 * each method passes its arguments straight to the platform or view call.
 */
package com.quanerex.android.onlinepayments.supertoken.core.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.WrappedKeyEntry;
import android.view.WindowManager;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.px.internal.view.MPTextView;

public abstract class BiometricCompat {

    public static void noop() {
    }

    public static void noop2() {
    }

    public static android.hardware.biometrics.BiometricPrompt.Builder createBiometricPromptBuilder(final Context context) {
        return new android.hardware.biometrics.BiometricPrompt.Builder(context);
    }

    /**
     * The transformation string joins KeyProperties constants into RSA/ECB/OAEPPadding, naming how
     * encryptedKey was wrapped by the key stored under wrappingKeyAlias; keyGenParameterSpec
     * describes the key being imported.
     */
    public static android.security.keystore.WrappedKeyEntry createWrappedKeyEntry(final byte[] encryptedKey,
                                                                                  final String wrappingKeyAlias,
                                                                                  final KeyGenParameterSpec keyGenParameterSpec) {
        return new android.security.keystore.WrappedKeyEntry(encryptedKey, wrappingKeyAlias, KeyProperties.KEY_ALGORITHM_RSA + "/"
                + KeyProperties.BLOCK_MODE_ECB + "/"
                + KeyProperties.ENCRYPTION_PADDING_RSA_OAEP, keyGenParameterSpec);
    }

    /**
     * Changes the caller's builder in place, so it must run before that builder builds its spec.
     */
    public static void enableStrongBox(final KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }

    /**
     * Writes the mode integer straight into the caller's attributes; it takes effect only once
     * those params are applied to the window.
     */
    public static void setDisplayCutoutMode(final WindowManager.LayoutParams attributes, final int shortEdgesValue) {
        attributes.layoutInDisplayCutoutMode = shortEdgesValue;
    }

    public static void setAndesAccessibilityHeading(final AndesTextView andesTextView) {
        andesTextView.setAccessibilityHeading(true);
    }

    public static void setMpAccessibilityHeading(final MPTextView mpTextView) {
        mpTextView.setAccessibilityHeading(true);
    }

    /**
     * CERT_INPUT_SHA256 means certificate must hold the SHA-256 digest of a signing certificate,
     * not the certificate bytes themselves.
     */
    public static boolean hasSigningCertificate(final PackageManager packageManager, final String packageName, final byte[] certificate) {
        return packageManager.hasSigningCertificate(packageName, certificate, PackageManager.CERT_INPUT_SHA256);
    }
}
