/*
 * Implements PostAdviceModel, declaring nothing of its own apart from the PaymentRepo property.
 */
package com.mercadopago.mpos.fcu.features.do_payment.usecase

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import com.mercadopago.selling.payment.plugin.postadvice.domain.model.PostAdviceModel

class AdviceListener(
    val adviceRepository: PaymentRepo

) : PostAdviceModel{
}
