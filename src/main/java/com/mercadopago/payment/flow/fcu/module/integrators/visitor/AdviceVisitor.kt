/*
 * Flags the advice as integrator mode and copies the payment intent id, only for PDV data; other
 * data kinds leave it unchanged.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.visitor

import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO
import com.mercadopago.payment.flow.fcu.module.integrators.data.PdvIntegratorData

class AdviceVisitor(private val adviceDTO: AdviceDTO) : BaseIntegratorVisitor() {

    override fun visitPDV(visitable: PdvIntegratorData) {
        adviceDTO.integratorMode = true
        adviceDTO.paymentIntentId = visitable.paymentIntentId
    }

}
