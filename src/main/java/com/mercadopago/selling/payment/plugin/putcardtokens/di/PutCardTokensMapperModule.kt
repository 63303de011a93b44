/*
 * Registers the three card token mappers, each with addScoped and its own PostPaymentFactory
 * argument. The plugin module installs this module alongside the data, repository and use case
 * modules.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.postpayment.di.PostPaymentFactory
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensCardHolderMapper
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensIdentificationMapper
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensMapper

class PutCardTokensMapperModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // Each mapper type is paired with one factory argument. Swapping arguments between
        // bindings would give a type another factory.
        container.bindingFor(PutCardTokensMapper::class.java).addScoped(
            PostPaymentFactory(10)
        )
        container.bindingFor(PutCardTokensIdentificationMapper::class.java).addScoped(
            PostPaymentFactory(11)
        )
        container.bindingFor(PutCardTokensCardHolderMapper::class.java).addScoped(
            PostPaymentFactory(12)
        )
    }
}
