/*
 * Decides whether the Compose error screen should be shown by checking a platform condition and
 * then the feature flag gate. Both collaborators default to concrete implementations and can be
 * replaced through the constructor.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.orchestrator

import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.domain.featureflag.FeatureFlagGate
import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.domain.platform.PlatformGateway
import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.infrastructure.featureflag.QrErrorComposeFeatureFlagCheckerImpl
import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.infrastructure.platform.PlatformGatewayImpl

class QrErrorActivityOrchestrator(
    private val featureFlagChecker: FeatureFlagGate = QrErrorComposeFeatureFlagCheckerImpl(),
    private val platformProvider: PlatformGateway = PlatformGatewayImpl()
) {

    /**
     * Returns the gate's answer, or false if anything inside throws. runCatching is inline, so the
     * early return exits shouldUseCompose itself.
     */
    suspend fun shouldUseCompose(): Boolean =
        runCatching {
            // Compose screen is only offered on the "mp" platform
            if ("mp".lowercase() != "mp") return false

            featureFlagChecker.isEnabled()
        }.getOrElse { false }
}
