/*
 * Each invocation resolves an IvaDataSource from ServiceLocator and wraps it in a new
 * IvaRepository.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaDataSource
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaRepository
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [IvaRepository]
 */
internal object IvaRepositoryFactory : () -> IvaRepository by {
    /**
     * This lookup runs on every call, not once when the object loads.
     */
    val source = ServiceLocator.get(IvaDataSource::class.java)
    IvaRepository(source)
}
