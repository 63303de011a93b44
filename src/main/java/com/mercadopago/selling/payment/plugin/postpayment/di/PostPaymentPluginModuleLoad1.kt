/*
 * Factory function that builds a new PostPaymentPlugin on each call. It resolves
 * PostPaymentUseCase from DependencyInjector at call time, so that use case must be registered
 * before the first call.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.DependencyInjector
import com.mercadopago.selling.payment.plugin.postpayment.PostPaymentPlugin
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentUseCase

internal class `PostPaymentPluginModuleLoad$1` : () -> PostPaymentPlugin {
    override operator fun invoke(): PostPaymentPlugin = PostPaymentPlugin(DependencyInjector.get(PostPaymentUseCase::class.java))
}
