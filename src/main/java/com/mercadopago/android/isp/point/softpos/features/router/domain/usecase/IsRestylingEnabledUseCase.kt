/*
 * Decides whether the restyled flow is enabled by building a feature-flag name from the session's
 * current flow name and asking the feature-flag use case about it.
 */
package com.mercadopago.android.isp.point.softpos.features.router.domain.usecase

import com.mercadopago.android.isp.point.softpos.commons.domain.extension.runCatchingSuspend
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.featureflag.FeatureFlagUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl

class IsRestylingEnabledUseCase(
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val sessionRepository: SessionRepositoryImpl
) {
    /**
     * Any exception thrown while reading the flow config or the flag yields false.
     */
    suspend operator fun invoke(): Boolean = runCatchingSuspend {
        val flowConfig = sessionRepository.getFlowConfig()

        featureFlagUseCase("TTP_RESTYLE_ANDROID_${flowConfig.flowName}")
    }.getOrDefault(false)
}
