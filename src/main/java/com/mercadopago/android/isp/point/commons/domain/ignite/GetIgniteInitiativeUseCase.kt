/*
 * Subclasses supply an initiative id, and invoking the object fetches that initiative and returns
 * whether the first entry's result is true.
 */
package com.mercadopago.android.isp.point.commons.domain.ignite

import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

abstract class GetIgniteInitiativeUseCase(private val igniteUseCase: IgniteUseCase) {

    abstract fun getInitiativeId(): String

    suspend operator fun invoke(): Boolean {
        val initiativeResult = igniteUseCase.fetchIgniteInitiative(getInitiativeId())
        // A failed fetch, an empty list or a null result all end as false.
        val igniteInitiative = initiativeResult.getOrDefault(null)?.firstOrNull()
        return igniteInitiative?.result == true
    }
}
