/*
 * Builds a PostPaymentResultMapper that wraps the post-payment plugin's PostPaymentMapper, fetched
 * from ServiceLocator on every invoke. The result is one of the three inputs that
 * PaymentResponseMapperFactory looks up.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentMapper
import com.mercadopago.selling.unified.payment.data.mapper.PostPaymentResultMapper

/**
 * Factory for creating [PostPaymentResultMapper] instances.
 *
 * Depends on [com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentMapper].
 */
internal object PostPaymentResultMapperFactory : () -> PostPaymentResultMapper {
    override fun invoke(): PostPaymentResultMapper {
        return PostPaymentResultMapper(
            postPaymentMapper = ServiceLocator.instance.get(PostPaymentMapper::class.java)
                as PostPaymentMapper
        )
    }
}
