/*
 * Asks the Ignite use case for the MPOS_BIMO_ANDROID initiative and returns the first entry's
 * result flag as the answer.
 */
package com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

class GetMposBIMOInitiativeUseCase(private val initiativeUseCase: IgniteUseCase) {
    suspend operator fun invoke(): Boolean {
        val initiative = initiativeUseCase.fetchIgniteInitiative("MPOS_BIMO_ANDROID")
        val initiativeResult = initiative.getOrDefault(null)
        // A null value, an empty list or a missing flag gives false.
        return initiativeResult?.firstOrNull()?.result ?: false
    }
}
