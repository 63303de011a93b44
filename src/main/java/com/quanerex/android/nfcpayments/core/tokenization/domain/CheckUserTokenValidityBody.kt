package com.quanerex.android.nfcpayments.core.tokenization.domain

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.model.KeyguardAuthenticationMatcher
import com.quanerex.android.nfcpayments.core.model.NeverAuthenticationMatcher
import com.quanerex.android.nfcpayments.core.model.NfcAuthenticationType
import com.quanerex.android.nfcpayments.core.model.PlainAuthenticationMatcher
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesDefaultNfcStorage

/**
 * Checks if the user's token is still valid.
 * The token is considered valid if the authentication method remains the same.
 *
 * if invalid, will reset the SDK's data.
 */
@Suppress("ReturnCount")
internal suspend fun checkUserTokenValidityBody(
    manager: NfcTokenValidityManager,
    userId: String,
    deviceId: String?
) {
    // Get storedAuthMethod
    val storedAuthMethod: NfcAuthenticationType =
        ((manager.storage as SharedPreferencesDefaultNfcStorage).preferences
            .getString("nfc_enrollment_auth_method", "") ?: "").let {
            // An empty default or an unrecognised stored name makes valueOf throw, so a missing
            // preference maps to UNKNOWN.
            try {
                NfcAuthenticationType.valueOf(it)
            } catch (exception: IllegalArgumentException) {
                NfcAuthenticationType.UNKNOWN
            }
        }

    // Get currentAuthMethod
    val currentAuthMethod: NfcAuthenticationType =
        manager.deviceUnlockMechanismChecker.resolveAuthenticationType()

    Log.debug(
        "NfcTokenValidityManager",
        "Stored auth method: $storedAuthMethod, current auth method: $currentAuthMethod."
    )

    // See if is matched, if so, token is valid.
    val isTokenValid =
        when (currentAuthMethod) {
            // The matcher is chosen by the current method. Every method other than KEYGUARD and
            // BIOMETRICS gets NeverAuthenticationMatcher.
            NfcAuthenticationType.KEYGUARD -> {
                PlainAuthenticationMatcher(currentAuthMethod)
            }
            NfcAuthenticationType.BIOMETRICS -> {
                KeyguardAuthenticationMatcher(currentAuthMethod)
            }
            else -> {
                NeverAuthenticationMatcher(currentAuthMethod)
            }
        }.matches(storedAuthMethod)

    Log.debug("NfcTokenValidityManager", "Is ${if (isTokenValid) "" else "not "}a valid case.")

    if (isTokenValid) return

    // validate NFC flag
    if (!(manager.storage as SharedPreferencesDefaultNfcStorage).preferences
            .getBoolean("nfc_enrollment_flag", false)
    ) return

    // check is user has token.
    val hasToken = manager.userTokenStorage.getToken(userId) != null

    // hasToken is read before this call, so the wipe cannot change it. The wipe runs even when
    // there is no token; only re-enrollment depends on hasToken.
    val didWipeSDKData = manager.sdkDataCleaner.wipeSDKAndPreferencesData()

    // if didn't have token, then no need to enqueue a new replenishment
    if (!hasToken) return

    // if couldn't wipe SDK data, then is not safe to enqueue a new replenishment
    if (didWipeSDKData != SdkDataCleaner.WipeDataResult.SUCCESS) return

    // if there is no deviceId, then no meaningful information for enqueue a replenishment.
    if (deviceId == null) return

    // Re-enrollment is only possible if the device currently has a known auth method.
    // Since sdk info was cleared, it's necessary to force re-enroll again.
    val isAble =
        manager.deviceUnlockMechanismChecker.resolveAuthenticationType() != NfcAuthenticationType.UNKNOWN

    // The auth type is queried again here, after the wipe, rather than reusing currentAuthMethod.
    if (!isAble) return

    // Enroll is able to be done.
    manager.enrollmentManager.enqueueEnrollment(userId, deviceId, "new_auth_method", null)
}
