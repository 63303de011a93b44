/*
 * Chooses between device-signing and legacy validation for a challenge and reports the inputs to
 * analytics. It first reads both remote flags and the device id defensively, using false and
 * "not_apply" as fallbacks, and sends a version_info event. It then fetches the device id again
 * and rereads the flags to make the decision independently of the tracked values. Device signing
 * is chosen only when the id is non-null and non-empty and both flags are on; any exception during
 * the decision yields legacy.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.usecase

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security_two_fa.totpinapp.devicesigning.domain.featureflag.DeviceSigningFeatureFlagHolder
import com.quanerex.android.security_two_fa.totpinapp.getdeviceid.GetDeviceIdUseCase2
import com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.ValidationMethod2
import com.quanerex.android.security_two_fa.totpinapp.qrvalidationdeviceidchecker.domain.featureflag.QrValidationFlagsHolder
import com.quanerex.android.security_two_fa.totpinapp.tracking.qrValidation.QrValidationTracker

internal class QrValidationUseCase(
    val getDeviceIdUseCase: GetDeviceIdUseCase2 = GetDeviceIdUseCase2(),
    val qrValidationDeviceIdFeatureFlagChecker: QrValidationFlagsHolder = QrValidationFlagsHolder(),
    val deviceSigningFlagChecker: DeviceSigningFeatureFlagHolder = DeviceSigningFeatureFlagHolder(),
    val qrValidationTracker: QrValidationTracker = QrValidationTracker()
) {

    fun resolveValidationMethod(challengeId: String): ValidationMethod2 {
        // runCatching makes a failing flag read count as disabled, so tracking still proceeds.
        val qrValidationEnabled = runCatching {
            FeatureFlagChecker.isFeatureEnabled(QrValidationFlagsHolder.STF_QR_VALIDATION_DEVICEID_AVAILABLE_KEY, false)
        }.getOrDefault(false)
        val deviceSigningEnabled = runCatching {
            FeatureFlagChecker.isFeatureEnabled("is_device_sign_enabled", false)
        }.getOrDefault(false)

        // Both a null id and a failing fetch become "not_apply", so the tracked device_id is never
        // null.
        val deviceId = try {
            getDeviceIdUseCase.fetchDeviceId().getOrThrow() ?: VALIDATION_DID_NOT_APPLY
        } catch (e: Exception) {
            VALIDATION_DID_NOT_APPLY
        }

        // The event carries the challenge id, the device id or its fallback, and both flag states.
        val builder = qrValidationTracker.tracker.track(
            TrackType.APP,
            "/authenticators/totp_in_app/conformity/version_info"
        )
        builder.withData("challenge_id", challengeId)
        builder.withData("device_id", deviceId)
        builder.withData("qr_validation_status", qrValidationEnabled)
        builder.withData("device_signing_status", deviceSigningEnabled)
        builder.send()

        return try {
            // Id "abc" with both flags on gives true, so DeviceSigningValidation. Id "" passes
            // both takeIf checks but fails isNotEmpty, so LegacyValidation. If either flag is off,
            // the chain becomes null, null == true is false, and the result is LegacyValidation.
            val shouldUseDeviceSigning = getDeviceIdUseCase.fetchDeviceId().getOrThrow()
                ?.takeIf { FeatureFlagChecker.isFeatureEnabled("is_device_sign_enabled", false) }
                ?.takeIf {
                    FeatureFlagChecker.isFeatureEnabled(
                        QrValidationFlagsHolder.STF_QR_VALIDATION_DEVICEID_AVAILABLE_KEY,
                        false
                    )
                }
                ?.isNotEmpty() == true

            if (shouldUseDeviceSigning) {
                ValidationMethod2.DeviceSigningValidation
            } else {
                ValidationMethod2.LegacyValidation
            }
        }catch (exception: Exception) {
            ValidationMethod2.LegacyValidation
        }
    }

    private companion object {
        /**
         * Sent as device_id when no id could be obtained; it is used only for tracking, never in
         * the decision.
         */
        const val VALIDATION_DID_NOT_APPLY = "not_apply"
    }
}
