package com.quanerex.android.userbiometric;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The key in the Android key store that a biometric authentication unlocks. Enrolling a new
 * fingerprint invalidates it, which is how a change of biometrics is noticed. Where the device has
 * no Android key store, {@link #keyStore} is null.
 */
public final class BiometricKeyManager {

    public static final String KEY_NAME = "key-user-biometric";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String PREFERENCES = "BIOMETRICS_PREFERENCES";
    private static final String KEY_CREATED = "KEY_CREATED";
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
        + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    private static BiometricKeyManager instance;

    public final KeyStore keyStore;

    private Cipher cipher;

    private BiometricKeyManager() {
        KeyStore store;
        try {
            store = KeyStore.getInstance(ANDROID_KEY_STORE);
            store.load(null);
        } catch (GeneralSecurityException | java.io.IOException e) {
            store = null;
        }
        keyStore = store;
    }

    public static synchronized BiometricKeyManager getInstance() {
        if (instance == null) {
            instance = new BiometricKeyManager();
        }
        return instance;
    }

    /** Records whether the key was made anew, which reads as a change of biometrics. */
    public static void storeKeyCreatedFlag(final Context context, final boolean created) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_CREATED, created).apply();
    }

    /** Makes a new key that only a biometric authentication unlocks. */
    public void createKey() {
        if (keyStore == null) {
            return;
        }
        try {
            final KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            generator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build());
            generator.generateKey();
        } catch (GeneralSecurityException e) {
            android.util.Log.w("BiometricKeyManager", "The biometric key could not be created", e);
        }
    }

    /**
     * Prepares the cipher the biometric prompt unlocks. With no key yet, a new one is made and
     * recorded as created.
     *
     * @return whether the cipher is ready.
     * @throws KeyPermanentlyInvalidatedException when the biometrics changed since the key was made.
     */
    public boolean initCipher(final Context context) throws KeyPermanentlyInvalidatedException {
        if (keyStore == null) {
            return false;
        }
        try {
            if (!keyStore.containsAlias(KEY_NAME)) {
                createKey();
                if (context != null) {
                    storeKeyCreatedFlag(context, true);
                }
            }
            final Key key = keyStore.getKey(KEY_NAME, null);
            if (!(key instanceof SecretKey)) {
                return false;
            }
            final Cipher newCipher = Cipher.getInstance(TRANSFORMATION);
            newCipher.init(Cipher.ENCRYPT_MODE, key);
            cipher = newCipher;
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    /** The cipher prepared by {@link #initCipher(Context)}, or null. */
    public Cipher getCipher() {
        return cipher;
    }
}
