/*
 * Supplies PaymentStatusRepositoryContract by creating a new PaymentStatusRepository with no
 * arguments, exposing only the contract type to callers.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PaymentStatusRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentStatusRepositoryContract

internal object PaymentStatusRepositoryContractFactory :
    () -> PaymentStatusRepositoryContract {

    override fun invoke(): PaymentStatusRepositoryContract = PaymentStatusRepository()
}
