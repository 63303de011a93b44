/*
 * Wires a PaymentRepositoryImpl from a data source, a response mapper and a request mapper, all
 * taken from ServiceLocator. It returns the result typed as the PaymentRepository interface, so
 * callers see only that contract.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.payment.data.PaymentDataSource
import com.mercadopago.selling.unified.payment.data.mapper.PaymentRequestMapper
import com.mercadopago.selling.unified.payment.data.mapper.PaymentResponseMapper
import com.mercadopago.selling.unified.payment.data.repository.PaymentRepositoryImpl
import com.mercadopago.selling.unified.payment.domain.repository.PaymentRepository

/**
 * Factory for creating [PaymentRepositoryImpl] instances.
 *
 * Depends on [PaymentDataSource], [PaymentResponseMapper], and [PaymentRequestMapper].
 */
internal object PaymentRepositoryFactory : () -> PaymentRepository {
    /**
     * PaymentRepository, the declared return type, is also the key that
     * ProcessPaymentUseCaseFactory looks up, while the object built stays the Impl class.
     */
    override fun invoke(): PaymentRepository {
        // The three lookups run in argument order, so the first failing cast throws and the later
        // lookups never run.
        return PaymentRepositoryImpl(
            dataSource = ServiceLocator.instance.get(PaymentDataSource::class.java)
                as PaymentDataSource,
            responseMapper = ServiceLocator.instance.get(PaymentResponseMapper::class.java)
                as PaymentResponseMapper,
            requestMapper = ServiceLocator.instance.get(PaymentRequestMapper::class.java)
                as PaymentRequestMapper
        )
    }
}
