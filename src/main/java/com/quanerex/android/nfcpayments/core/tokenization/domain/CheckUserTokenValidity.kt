/*
 * Decides whether enrollment must be redone because the device unlock method no longer matches the
 * one saved at enrollment. The saved method is checked against the provider's current method by a
 * validator chosen per type. If that check fails and the enrollment flag is set, SDK data is
 * wiped. Once the wipe succeeds, re-enrollment is launched on the manager's scope: through the
 * resolver when multitoken v2 is on, otherwise through direct enrollment.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlags
import com.quanerex.android.nfcpayments.core.model.BiometricsValidator
import com.quanerex.android.nfcpayments.core.model.DefaultValidator
import com.quanerex.android.nfcpayments.core.model.KeyguardValidator
import com.quanerex.android.nfcpayments.core.model.NfcAuthenticationType
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.TokenStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun NfcTokenValidityManager.checkUserTokenValidity(deviceId: String?, userId: String) {
    val savedAuthMethodString = sharedPreferencesStorage.sharedPreferences
        .getString("nfc_enrollment_auth_method", "")
    // A missing or unrecognised stored name maps to UNKNOWN instead of letting valueOf throw.
    val savedAuthMethod = try {
        NfcAuthenticationType.valueOf(savedAuthMethodString ?: "")
    } catch (exception: IllegalArgumentException) {
        NfcAuthenticationType.UNKNOWN
    }
    val actualAuthMethod = authMethodProvider.getAuthMethod()

    Log.d("NfcTokenValidityManager", "Saved unlock method is $savedAuthMethod. Actual unlock method is $actualAuthMethod")

    // The validator is picked from the current method, not the saved one; any value other than
    // BIOMETRICS or KEYGUARD gets DefaultValidator.
    val authMethodValidator = when (actualAuthMethod) {
        NfcAuthenticationType.BIOMETRICS -> BiometricsValidator(actualAuthMethod)
        NfcAuthenticationType.KEYGUARD -> KeyguardValidator(actualAuthMethod)
        else -> DefaultValidator(actualAuthMethod)
    }

    val isKeyValid = authMethodValidator.isValid(savedAuthMethod)

    Log.d("NfcTokenValidityManager", "Is nfc secret key valid? $isKeyValid")

    if (isKeyValid) {
        return
    }

    val getNfcEnrollmentFlagCondition = sharedPreferencesStorage.sharedPreferences
        .getBoolean("nfc_enrollment_flag", false)

    // Only when the stored enrollment flag is true does the code go on to wipe and re-enroll; a
    // missing flag reads as false.
    if (!getNfcEnrollmentFlagCondition) {
        return
    }

    val wipeDataResult = sdkDataCleaner.wipeData()

    // Any wipe result other than SUCCESS ends the check without re-enrollment.
    if (wipeDataResult != SdkDataCleaner.WipeDataResult.SUCCESS) {
        return
    }

    if (FeatureFlags.isMultitokenV2Enabled()) {
        // The method is read again here rather than reusing actualAuthMethod, and enrollment is
        // launched only while the current method is known.
        if (authMethodProvider.getAuthMethod() != NfcAuthenticationType.UNKNOWN) {
            // The launch is not awaited, so this function returns before enrollment runs.
            scope.launch(Dispatchers.Default) {
                fireEnrollmentWithResolver()
            }
        }
        return
    }

    val notTokenizedCards = getCardsByTokenStatusUseCase.execute(
        TokenStatus.NOT_TOKENIZED,
        "NfcTokenValidityManager"
    ) ?: emptyList()

    // Enrollment starts only when no card is NOT_TOKENIZED (a null result counts as empty) and a
    // device id is given, so the list passed on is always empty.
    if (notTokenizedCards.isEmpty() && deviceId != null) {
        if (authMethodProvider.getAuthMethod() != NfcAuthenticationType.UNKNOWN) {
            scope.launch(Dispatchers.Default) {
                fireEnrollmentIfKnownAuthMethodSet(
                    userId, deviceId, notTokenizedCards)
            }
        }
    }
}
