/*
 * Builds a RemoteDataSource around the ResponseMapper held by the service locator, so that mapper
 * must be resolvable whenever this provider is invoked.
 */
package com.mercadopago.selling.network.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.RemoteDataSource
import com.mercadopago.selling.network.data.mapper.ResponseMapper

private object RemoteDataSourceProvider : () -> RemoteDataSource{
    override operator fun invoke(): RemoteDataSource {
        return RemoteDataSource(ServiceLocator.get(ResponseMapper::class.java))
    }
}
