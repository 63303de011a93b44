/*
 * Builds a PaymentUseCase on each call from four use cases resolved from the container:
 * FetchPaymentUseCase, LoadOptionsUseCase, ValidateCardUseCase and SubmitPaymentUseCase.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.FetchPaymentUseCase
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.LoadOptionsUseCase
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.PaymentUseCase
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.SubmitPaymentUseCase
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.ValidateCardUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object PaymentUseCaseProvider : () -> PaymentUseCase {
    override fun invoke(): PaymentUseCase {
        val container = DependencyContainer.instance
        // Resolution order differs from the constructor's parameter order.
        val fetchPayment = container.get(FetchPaymentUseCase::class.java)
        val validateCard = container.get(ValidateCardUseCase::class.java)
        val submitPayment = container.get(SubmitPaymentUseCase::class.java)
        val loadOptions = container.get(LoadOptionsUseCase::class.java)
        // The arguments go in as fetch, load options, validate, submit, so loadOptions, resolved
        // last, is passed second; the argument list, not the lookup order above, decides which
        // parameter each value fills.
        return PaymentUseCase(
            fetchPayment,
            loadOptions,
            validateCard,
            submitPayment,
        )
    }
}
