package com.mercadopago.selling.network.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.ApiDataSource
import com.mercadopago.selling.network.data.mapper.GsonResponseMapper

// Provides the `ApiDataSource` built on the registered `GsonResponseMapper`; its remaining
// constructor argument keeps its default value.
internal object ApiDataSourceFactory : () -> ApiDataSource {

    /**
     * The mapper is resolved on every invoke, so a GsonResponseMapper must already be registered.
     */
    override operator fun invoke(): ApiDataSource =
        ApiDataSource(ServiceLocator.resolve(GsonResponseMapper::class.java))
}
