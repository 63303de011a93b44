/*
 * Saves the financing cost from a post-payment response through the financing cost repository held
 * by the error use case's listener.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.mpos.fcu.features.do_payment.listener.DoPaymentListener
import com.mercadopago.payment.flow.fcu.core.repositories.impls.FinancingCostRepository
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.dto.response.post.PostPaymentResponse

internal class FinancingCostSaver(private val useCase: ProceedWithPaymentErrorUseCase) :
    (PostPaymentResponse) -> Unit {

    override operator fun invoke(dto: PostPaymentResponse) {
        // A response without a financing cost writes nothing; if either cast fails, the call
        // throws a ClassCastException.
        dto.financingCost?.let {
            ((useCase.listener as DoPaymentListener).repository as FinancingCostRepository)
                .saveFinancingCost(it)
        }
    }
}
