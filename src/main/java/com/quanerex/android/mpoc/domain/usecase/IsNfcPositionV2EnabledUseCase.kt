/*
 * Reports whether one named initiative is enabled by asking the repository for it and reading the
 * first returned initiative's result.
 */
package com.quanerex.android.mpoc.domain.usecase

import com.quanerex.android.mpoc.datasource.repository.MpocRepository
import com.mercadopago.payment.flow.fcu.core.vo.IgniteInitiative
import com.mercadopago.selling.network.data.model.Success2
import com.mercadopago.selling.utils.extensions.orFalse

class IsNfcPositionV2EnabledUseCase(
    private val igniteRepository: MpocRepository,
) {
    companion object {
        private const val NFC_POSITION_INITIATIVE = "TTP_ANTENNA_NFC_V2_ANDROID"
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Boolean {
        // A response that is not Success2, or one with null data or an empty list, leaves a null
        // here, and orFalse receives that null.
        val initiatives = (igniteRepository.getInitiative(NFC_POSITION_INITIATIVE) as? Success2)?.data as List<IgniteInitiative>?
        return initiatives?.firstOrNull()?.result.orFalse()
    }
}
