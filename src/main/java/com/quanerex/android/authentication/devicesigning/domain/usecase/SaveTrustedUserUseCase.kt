/*
 * Stores a user id with the current epoch-millisecond time in the trusted-device repository, only
 * when a feature flag allows it.
 */
package com.quanerex.android.authentication.devicesigning.domain.usecase

import com.quanerex.android.authentication.devicesigning.domain.repository.TrustedDeviceRepository
import com.quanerex.android.authentication.logout.domain.model.FeatureFlagRequestConfig
import com.quanerex.android.authentication.logout.domain.usecase.featureflag.FeatureFlagUseCase

internal class SaveTrustedUserUseCase(
    private val trustedDeviceRepository: TrustedDeviceRepository = TrustedDeviceRepository()
) {

    private val featureFlagUseCase = FeatureFlagUseCase(FeatureFlagRequestConfig.IS_LOGIN_TRUSTED_DEVICE_ENABLED)

    suspend operator fun invoke(userId: String) {
        // Blank ids, including whitespace-only ones, are rejected first, so the suspend flag
        // lookup is skipped for them.
        if (userId.isNotBlank() && featureFlagUseCase()) {
            trustedDeviceRepository.save(userId, System.currentTimeMillis())
        }
    }
}
