/*
 * Builds a PaymentResponseMapper from status, detail and post-payment result mappers pulled from
 * ServiceLocator. PaymentStatusMapperFactory, PaymentDetailMapperFactory and
 * PostPaymentResultMapperFactory construct these same types, and this mapper is in turn one of the
 * inputs PaymentRepositoryFactory looks up.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.payment.data.mapper.PaymentDetailMapper
import com.mercadopago.selling.unified.payment.data.mapper.PaymentResponseMapper
import com.mercadopago.selling.unified.payment.data.mapper.PaymentStatusMapper
import com.mercadopago.selling.unified.payment.data.mapper.PostPaymentResultMapper

/**
 * Factory for creating [PaymentResponseMapper] instances.
 *
 * PaymentResponseMapper composes the mappers [PaymentStatusMapper],
 * [PaymentDetailMapper], and [PostPaymentResultMapper].
 */
internal object PaymentResponseMapperFactory : () -> PaymentResponseMapper {
    override fun invoke(): PaymentResponseMapper {
        // Each argument is cast with as, so a null or mistyped lookup throws before the mapper is
        // built.
        return PaymentResponseMapper(
            statusMapper = ServiceLocator.instance.get(PaymentStatusMapper::class.java)
                as PaymentStatusMapper,
            detailMapper = ServiceLocator.instance.get(PaymentDetailMapper::class.java)
                as PaymentDetailMapper,
            postPaymentResultMapper = ServiceLocator.instance.get(PostPaymentResultMapper::class.java)
                as PostPaymentResultMapper
        )
    }
}
