/*
 * Records in the shared preferences file whether the NFC SDK is compatible with the device, and if
 * not, why. setNfcSdkCompatible writes the flag and then a reason string. isNfcSdkCompatible reads
 * the flag, and isSafeDevice reads only the reason.
 */
package com.quanerex.android.nfcpayments.core.storage.sharedpreferences

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.storage.FpanStorageAccess

class SharedPreferencesNfcSDKCompatibilityStorage(context: Context) :
    SharedPreferencesStorage(context),
    FpanStorageAccess {

    @Suppress("TooGenericExceptionCaught")
    fun isNfcSdkCompatible(): Boolean =
        try {
            // Defaults to true when nothing is stored. A NullPointerException while reading is
            // logged and also yields true.
            preferences.getBoolean(KEY_NFC_SDK_COMPATIBILITY, true)
        } catch (exception: NullPointerException) {
            Log.error("SharedPreferencesNfcSDKCompatibilityStorage")
            true
        }

    fun setNfcSdkCompatible(isNfcSdkCompatible: Boolean, reason: NfcInCompatibilityReason) {
        // Each commit writes synchronously before returning, and the flag and the reason go in
        // separate edits. A compatible call stores COMPATIBLE and ignores reason, so isSafeDevice
        // then returns true.
        preferences.edit().putBoolean(KEY_NFC_SDK_COMPATIBILITY, isNfcSdkCompatible).commit()
        if (isNfcSdkCompatible) {
            preferences.edit().putString(KEY_NFC_SDK_COMPATIBILITY_REASON, "COMPATIBLE").commit()
        } else {
            preferences.edit().putString(KEY_NFC_SDK_COMPATIBILITY_REASON, reason.name).commit()
        }
    }

    /**
     * False once the SDK has stored an unsuitable environment (e.g. a rooted device) or a suspicious
     * device as the incompatibility reason; true while nothing or another reason is stored.
     */
    fun isSafeDevice(): Boolean =
        preferences.getString(KEY_NFC_SDK_COMPATIBILITY_REASON, null)?.let { reason ->
            reason != NfcInCompatibilityReason.ENVIRONMENT_NOT_SUITABLE_EXCEPTION.name &&
                reason != NfcInCompatibilityReason.DEVICE_SUSPICIOUS.name
        } ?: true

    private companion object {
        const val KEY_NFC_SDK_COMPATIBILITY = "nfc_sdk_compatibility"
        const val KEY_NFC_SDK_COMPATIBILITY_REASON = "nfc_sdk_compatibility_reason"
    }
}
