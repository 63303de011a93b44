/*
 * Fetches the TTE_ANTENNA_NFC_ANDROID initiative from the repository and turns the response into a
 * Boolean, with error and unrecognised responses giving false.
 */
package com.mercadopago.android.isp.point.mpoc.tte.domain

import com.quanerex.android.mpoc.datasource.repository.MpocRepository
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.payment.flow.fcu.core.vo.IgniteInitiative
import com.mercadopago.selling.network.data.model.Success2
import com.mercadopago.selling.utils.extensions.orFalse

class GetNfcAntennaInitiativeUseCase(
    private val igniteRepository: MpocRepository
) {

    suspend operator fun invoke(): Boolean {
        return when (
            val response = igniteRepository.getInitiative("TTE_ANTENNA_NFC_ANDROID")
        ) {
            is Success2 -> {
                @Suppress("UNCHECKED_CAST")
                val initiativeList = (response.data as List<IgniteInitiative>?).orEmpty()
                val initiative = initiativeList.firstOrNull()
                // Only the first initiative is read, and an empty list leaves a null result that
                // goes to orFalse.
                initiative?.result.orFalse()
            }
            is ApiExceptionWrapper -> {
                false
            }
            else -> false
        }
    }
}
