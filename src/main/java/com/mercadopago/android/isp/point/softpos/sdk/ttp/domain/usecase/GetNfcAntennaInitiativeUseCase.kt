/*
 * Reads the NFC antenna Ignite initiative and returns whether it is switched on.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

class GetNfcAntennaInitiativeUseCase(private val initiativeUseCase: IgniteUseCase) {

    suspend operator fun invoke(): Boolean {
        // If getOrDefault yields null, the list is empty and the result is false. Otherwise only
        // the first entry's result counts, and a null result also gives false.
        val list = initiativeUseCase
            .fetchIgniteInitiative("TTP_ANTENNA_NFC_ANDROID")
            .getOrDefault(null) ?: listOf()

        val initiativeValue = list.firstOrNull()

        return initiativeValue?.result ?: false
    }
}
