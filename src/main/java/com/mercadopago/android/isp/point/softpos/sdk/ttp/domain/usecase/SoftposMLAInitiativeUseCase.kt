/*
 * Checks the site's TTP initiative, stores the outcome in SoftposFlowRepository, and returns it,
 * so readers of the repository see the same flag. Each call reads the session info, fetches once,
 * and writes the repository before returning.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.IgniteInitiative
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

internal class SoftposMLAInitiativeUseCase(
    private val sessionRepository: SessionInfoSource,
    private val softposFlowRepository: SoftposFlowRepository,
    private val getInitiativeUseCase: IgniteUseCase
) {

    suspend operator fun invoke(): Boolean {
        val sessionInfo = sessionRepository.getSessionInfo()
        // Site id MLA gives TTP_MLA_ANDROID.
        val key = "TTP_${sessionInfo.siteId}_ANDROID"
        // The fallback key is built from a fresh read of the session info
        val response =
            getInitiativeUseCase.fetchIgniteInitiative(key).getOrDefault(
                listOf(IgniteInitiative("TTP_${sessionRepository.getSessionInfo().siteId}_ANDROID", false))
            )
        // Any true entry enables the flow, not just the first; the fallback list and a null
        // response both give false.
        val result = response.orEmpty().any { it.result }
        softposFlowRepository.setHasSoftposFlow(result)
        return result
    }
}
