/*
 * Supplies PaymentCompletionRepositoryContract by creating a new PaymentCompletionRepository with
 * no arguments, so no locator lookup is needed.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PaymentCompletionRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentCompletionRepositoryContract

internal object PaymentCompletionRepositoryContractFactory :
    () -> PaymentCompletionRepositoryContract {

    /**
     * Callers see only the contract type.
     */
    override fun invoke(): PaymentCompletionRepositoryContract = PaymentCompletionRepository()
}
