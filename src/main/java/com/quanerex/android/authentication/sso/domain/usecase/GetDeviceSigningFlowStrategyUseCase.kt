/*
 * Chooses where single sign-on takes device signing data from, based on a single feature flag.
 */
package com.quanerex.android.authentication.sso.domain.usecase

import com.quanerex.android.authentication.domain.features.FeatureFlag
import com.quanerex.android.authentication.provider.featureFlag.FeatureFlagProvider
import com.quanerex.android.authentication.sso.data.model.SingleSignOnFlowStrategy

internal class GetDeviceSigningFlowStrategyUseCase(
    private val featureFlagProvider: FeatureFlagProvider = FeatureFlagProvider
) {
    /**
     * Reads the AUTH_DEVICE_SIGNING_STORAGE_DATA flag, passing its own default value; enabled
     * gives FromStorage and disabled gives FromTargetApp. It does not suspend, so callers need no
     * coroutine.
     */
    fun execute(): SingleSignOnFlowStrategy =
        if (featureFlagProvider.isFeatureFlagEnabled(
                FeatureFlag.AUTH_DEVICE_SIGNING_STORAGE_DATA.key,
                FeatureFlag.AUTH_DEVICE_SIGNING_STORAGE_DATA.default
            )
        ) {
            SingleSignOnFlowStrategy.FromStorage
        } else {
            SingleSignOnFlowStrategy.FromTargetApp
        }
}
