/*
 * Turns the result of one fixed Ignite initiative lookup into a yes-or-no flag.
 */
package com.mercadopago.android.isp.nopos.qr.usecase

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

class GetInitiativeInteroperabilityUseCase(
    private val igniteUseCase: IgniteUseCase
) {

    suspend fun invoke(): Boolean {
        // Only the first entry counts: a null value, an empty list or a null result all give
        // false.
        return igniteUseCase.fetchIgniteInitiative(
            "MPOS_INTEROPERABILITY_ANDROID_MLU"
        )
            .getOrDefault(null)?.firstOrNull()?.result ?: false
    }
}
