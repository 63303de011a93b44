package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaDataSource
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaRepository
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [IvaRepository] backed by [IvaDataSource].
 */
internal object IvaRepositoryWithSourceFactory : () -> IvaRepository by {
    /**
     * Builds the same way as IvaRepositoryFactory: the source is looked up per call and wrapped.
     */
    val source = ServiceLocator.get(IvaDataSource::class.java)
    /**
     * A new IvaRepository is built on every call.
     */
    IvaRepository(source)
}
