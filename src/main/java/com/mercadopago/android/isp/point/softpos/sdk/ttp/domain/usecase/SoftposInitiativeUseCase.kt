/*
 * Decides whether the tap-to-pay flow is on for the session's site by fetching one remote
 * initiative keyed by the site id. It records the chosen flow through SetSoftposFlowUseCase and
 * returns the same flag.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.FlowSelectedEnum
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

internal class SoftposInitiativeUseCase(
    private val sessionRepository: SessionInfoSource,
    private val getInitiativeUseCase: IgniteUseCase,
    private val selectedUseCase: SetSoftposFlowUseCase
) {

    @Suppress("ReturnCount")
    suspend operator fun invoke(): Boolean {
        val sessionInfo = sessionRepository.getSessionInfo()
        // For site id MLB the key is POINT_TAP_SOFTPOSPAYMENTS_MLB_ANDROID.
        val key = "POINT_TAP_SOFTPOSPAYMENTS_${sessionInfo.siteId}_ANDROID"
        val response = getInitiativeUseCase.fetchIgniteInitiative(key).getOrDefault(null)
        // Only the first initiative counts; a null or empty response gives false.
        val result = response?.firstOrNull()?.result ?: false
        // Passes FlowSelectedEnum.MP.value when enabled and an empty string otherwise.
        selectedUseCase(if (result) FlowSelectedEnum.MP.value else "")

        return result
    }

}
