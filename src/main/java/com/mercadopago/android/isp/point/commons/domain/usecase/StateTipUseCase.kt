/*
 * Decides the tip state for the current site. It builds an initiative key from the session's site
 * id and looks that key up through the ignite repository. The settings repository is queried for
 * the tip state only when the first result is true. Each cast needs the concrete repository type
 * at runtime.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase

import com.mercadopago.android.isp.point.commons.data.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.data.model.StateTipResponse
import com.mercadopago.android.isp.point.commons.data.repository.SettingsRepository
import com.mercadopago.android.isp.point.commons.data.repository.InitiativeRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.IgniteRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

class StateTipUseCase(
    val igniteUseCase: IgniteUseCase,
    val stateTipRepository: SettingsRepository,
    val sessionRepository: SessionInfoSource
) {

    /**
     * For example, a siteId of "ABC" gives the key "POINT_TIPS_ANDROID_ABC". An Error from that
     * lookup is rewrapped with the same error.
     */
    suspend operator fun invoke(): ApiResult<StateTipResponse> =
        when (
            val result = (igniteUseCase.initiativeUseCase.igniteRepository as IgniteRepositoryImpl).getInitiative(
                "POINT_TIPS_ANDROID_" + (sessionRepository as SessionInfoRepository).getSessionInfo().siteId
            )
        ) {

            is ApiResult.Success -> {
                // A null list, an empty list or a null result all count as off.
                val state = result.data
                    ?.firstOrNull()?.result ?: false

                if (state) {
                    (stateTipRepository as InitiativeRepositoryImpl).fetchStateTip()
                } else {
                    // With the initiative off, no tip request is made, and the answer is a success
                    // wrapping StateTipResponse(false).
                    ApiResult.Success(StateTipResponse(false))
                }
            }
            is ApiResult.Error -> ApiResult.Error(result.error)
        }
}
