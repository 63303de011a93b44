/*
 * Deletes the locally stored advice whose payment id matches the given advice. It reaches through
 * the presenter's model and advice repository to the local data source.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.mercadopago.payment.flow.fcu.core.datasources.impls.LocalAdviceDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.AdviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel

internal class RemoveStoredAdvice(
    private val presenter: DoPaymentPresenter,
    private val advice: AdviceDTO
) {

    /**
     * The casts expect a DoPaymentModel with an AdviceRepositoryImpl backed by
     * LocalAdviceDataSourceImpl. Any other type throws ClassCastException.
     */
    suspend operator fun invoke() {
        // Only advice.paymentId is used to select the records to remove; the other fields of the
        // advice are ignored.
        with((presenter.model as DoPaymentModel).adviceRepository as AdviceRepositoryImpl) {
            (adviceDataSource as LocalAdviceDataSourceImpl).removeAdviceByPaymentId(advice.paymentId)
        }
    }
}
