/*
 * Supplies a () -> PaymentLocalRepository factory returning a new PaymentLocalRepositoryImpl per
 * call; PaymentRepositoriesModuleLoad5 resolves the PaymentLocalRepository key when building the
 * remote repository.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PaymentLocalRepositoryImpl
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentLocalRepository

/**
 * Builds the [PaymentLocalRepository] binding.
 */
internal object PaymentRepositoriesModuleLoad4 : () -> PaymentLocalRepository {
    override fun invoke(): PaymentLocalRepository = PaymentLocalRepositoryImpl()
}
