/*
 * A factory object that builds a new PostPaymentMapper on every invocation, with no inputs or
 * shared state.
 */
package com.mercadopago.selling.payment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentMapper

/**
 * Creates a new [PostPaymentMapper].
 */
internal object PaymentModuleLoad2 : Function0<PostPaymentMapper> {
    override fun invoke(): PostPaymentMapper = PostPaymentMapper()
}
