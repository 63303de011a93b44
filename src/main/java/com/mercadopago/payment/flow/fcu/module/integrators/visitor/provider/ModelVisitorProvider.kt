/*
 * Builds each visitor the integrator flow asks for by passing the arguments straight to the
 * matching visitor's constructor. It applies no checks, defaults or caching, so every call returns
 * a new instance.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider

import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.AdviceVisitor
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.DoPaymentModelVisitor
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.IdempotencyModelVisitor
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.PostPaymentFormVisitor

class ModelVisitorProvider : IntegratorVisitorProvider {

    /**
     * Nullable arguments, withInstallments included, are forwarded as they are; any null handling
     * is left to DoPaymentModelVisitor.
     */
    override fun getDoPaymentModelVisitor(
        paymentUseCase: PaymentUseCase,
        paymentId: String?,
        flow: String?,
        sdk: String?,
        form: PostPaymentForm?,
        withInstallments: Boolean?
    ): DoPaymentModelVisitor =
        DoPaymentModelVisitor(paymentUseCase, paymentId, flow, sdk, form, withInstallments)

    override fun getDoPaymentPresenterVisitor(postPaymentForm: PostPaymentForm): PostPaymentFormVisitor =
        PostPaymentFormVisitor(postPaymentForm)

    /**
     * Takes non-null retry and offline flags where the do-payment visitor takes withInstallments.
     */
    override fun getIdempotencyModelVisitor(
        paymentUseCase: PaymentUseCase,
        paymentId: String?,
        flow: String?,
        sdk: String?,
        form: PostPaymentForm?,
        isRetry: Boolean,
        isOffline: Boolean
    ): IdempotencyModelVisitor =
        IdempotencyModelVisitor(paymentUseCase, paymentId, flow, sdk, form, isRetry, isOffline)

    override fun getSendAdviceVisitor(advice: AdviceDTO): AdviceVisitor = AdviceVisitor(advice)
}
