/*
 * Exposes a static helper that returns the SDK compatibility storage from the shared
 * AuthPreferencesSingleton instance, passing the caller's context through to it.
 */
package com.quanerex.android.nfcpayments.core.storage;

public interface FpanStorageAccess {
    public static final AuthPreferencesSingleton fpanStore = AuthPreferencesSingleton.INSTANCE;

    /** The app's SDK compatibility store (one per process). */
    static com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesNfcSDKCompatibilityStorage getInstance(
            android.content.Context context) {
        return fpanStore.getInstance(context);
    }
}
