package com.quanerex.android.authentication.logout.domain.usecase.status

import com.quanerex.android.authentication.domain.features.FeatureFlag
import com.quanerex.android.authentication.logout.domain.model.LogoutStatus
import com.quanerex.android.authentication.provider.featureFlag.FeatureFlagProvider

class LogoutSessionlessStatusValidatorUseCase(
    private val featureFlagProvider: FeatureFlagProvider = FeatureFlagProvider
) {

    /**
     * Falls back to the flag's own default when the provider holds no value for its key.
     */
    private fun isFeatureEnabled(): Boolean {
        val flag = FeatureFlag.SESSIONLESS_LOGOUT_VALIDATION_ENABLED
        return featureFlagProvider.isFeatureFlagEnabled(flag.key, flag.default)
    }

    /**
     * An enabled flag rejects the sessionless logout; otherwise it is accepted.
     */
    operator fun invoke() = if (isFeatureEnabled()) LogoutStatus.REJECTED else LogoutStatus.ACCEPTED
}
