/*
 * Reports whether the TTP_MODAL_DEPRECADO_SMARTPESA Ignite initiative is on.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

class IsExtensaoAppModalEnabledUseCase(private val igniteUseCase: IgniteUseCase) {

    suspend operator fun invoke(): Boolean {
        // If getOrDefault yields null, the list is empty and the result is false. Otherwise the
        // first entry's result decides, and a null result also means false.
        val list = igniteUseCase
            .fetchIgniteInitiative("TTP_MODAL_DEPRECADO_SMARTPESA")
            .getOrDefault(null) ?: listOf()

        val initiativeValue = list.firstOrNull()

        return initiativeValue?.result ?: false
    }
}
