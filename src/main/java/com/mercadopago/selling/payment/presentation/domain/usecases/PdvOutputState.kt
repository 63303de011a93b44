/*
 * Result carrying the PDV congrats initializer, returned when the congrats screen must be shown.
 */
package com.mercadopago.selling.payment.presentation.domain.usecases

import com.quanerex.android.instore.selling.pdv.congrats.initializer.PdvCongratsInitializerModel

data class PdvOutputState(
    val state: PdvCongratsInitializerModel
) : PaymentUseCase {
    /**
     * Prints as "PDV(...)" rather than the class name.
     */
    override fun toString(): String = "PDV(state=$state)"
}
