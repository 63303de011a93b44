/*
 * Reports whether a site-specific Ignite initiative is enabled. It builds the initiative name from
 * the session's site id, fetches it through IgniteUseCase, and reads the result flag of the first
 * entry.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

class GetOtaUpdateInitiativeUseCase(
    private val igniteUseCase: IgniteUseCase,
    private val sessionRepository: SessionInfoSource
) {
    suspend operator fun invoke(): Boolean {
        // The cast requires the injected SessionInfoSource to be a SessionInfoRepository, or it
        // throws. A site id X yields the name POINT_SHIELDS_OTA_ANDROID_X.
        val initiativeName = "POINT_SHIELDS_OTA_ANDROID_${(sessionRepository as SessionInfoRepository).getSessionInfo().siteId}"
        // A failed fetch becomes null, and an empty list also gives null; only the first entry is
        // read.
        val initiative =  igniteUseCase.fetchIgniteInitiative(initiativeName).getOrDefault(null)?.firstOrNull()
        // A null initiative returns false, so failures read as disabled.
        return initiative != null && initiative.result
    }
}
