/*
 * Builds the concrete ReverseRepositoryImpl on top of the ReverseRemoteDataSource resolved from
 * the ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.reverse.data.remote.datasource.ReverseRemoteDataSource
import com.mercadopago.selling.payment.plugin.reverse.data.repository.ReverseRepositoryImpl

/**
 * The declared type is the implementation, not the ReverseRepository interface that
 * ReverseOperationUseCaseProvider looks up.
 */
internal object ReverseRepositoryProvider : () -> ReverseRepositoryImpl {

    override fun invoke(): ReverseRepositoryImpl {
        return ReverseRepositoryImpl(
            reverseRemoteDataSource = ServiceLocator.get(ReverseRemoteDataSource::class.java) as ReverseRemoteDataSource
        )
    }
}
