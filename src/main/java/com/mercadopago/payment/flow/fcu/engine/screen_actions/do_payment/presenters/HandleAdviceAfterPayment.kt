/*
 * Saves a payment advice in local storage when one is given, then passes it to sendAdvice, which
 * runs even when the advice is null.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.mercadopago.payment.flow.fcu.core.datasources.impls.LocalAdviceDataSource
import com.mercadopago.payment.flow.fcu.core.database.entity.AdviceEntity
import com.mercadopago.payment.flow.fcu.core.repositories.impls.AdviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel

suspend fun DoPaymentPresenter.handleAdviceAfterPayment(advice: AdviceDTO?) {
    val model = view as DoPaymentModel
    if (advice != null) {
        // A missing transaction id, isr or icc becomes an empty string so the entity can still be
        // built; paymentId is passed as it is.
        val entity = AdviceEntity(
            advice.transactionId ?: "",
            advice.isr ?: "",
            advice.icc ?: "",
            advice.paymentId
        )
        ((model.adviceRepository as AdviceRepositoryImpl).localDataSource as LocalAdviceDataSource)
            .saveAdvice(entity)
    }
    sendAdvice(advice)
}
