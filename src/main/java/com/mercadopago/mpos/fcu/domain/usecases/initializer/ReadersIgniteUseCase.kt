/*
 * Supplies the readers ignite initiative id by extending GetIgniteInitiativeUseCase and building
 * that id from the current session's site id.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.android.isp.point.commons.domain.ignite.GetIgniteInitiativeUseCase
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class ReadersIgniteUseCase(
    igniteUseCase: IgniteUseCase,
    val sessionRepository: SessionInfoSource
) : GetIgniteInitiativeUseCase(igniteUseCase) {
    /**
     * Requires sessionRepository to be a SessionInfoRepository, otherwise the cast throws; a
     * siteId of ABC yields POINT_READERS_NEWLAND_ABC_ANDROID.
     */
    override fun getInitiativeId() =
        String.format(POINT_INITIATIVE, (sessionRepository as SessionInfoRepository).sessionInfo.siteId)

    companion object {
        private const val POINT_INITIATIVE = "POINT_READERS_NEWLAND_%s_ANDROID"
    }
}
