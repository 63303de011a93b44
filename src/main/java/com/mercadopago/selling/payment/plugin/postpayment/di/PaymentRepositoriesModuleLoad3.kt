/*
 * Supplies a () -> PaymentRepository factory that needs nothing from ServiceLocator and constructs
 * a new PaymentRepositoryImpl on each call.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PaymentRepositoryImpl
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentRepository

/**
 * Builds the [PaymentRepository] binding.
 */
internal object PaymentRepositoriesModuleLoad3 : () -> PaymentRepository {
    override fun invoke(): PaymentRepository = PaymentRepositoryImpl()
}
