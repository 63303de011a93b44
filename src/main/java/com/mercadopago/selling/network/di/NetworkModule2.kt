/*
 * Registers the networking bindings in a DependencyContainer: a GsonBuilder, a Gson built from it,
 * an error-mapping data source, a REST service factory, an interceptor list provider, a config and
 * an exception mapper. Each provider function takes the container and resolves whatever it needs
 * from it, so Gson comes from the GsonBuilder binding and feeds the data source's
 * ErrorResponseMapper.
 */
package com.mercadopago.selling.network.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mercadopago.selling.di.DependencyModule
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.ListProvider
import com.mercadopago.selling.network.NetworkConfig
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.data.datasource.NetworkDataSourceImpl
import com.mercadopago.selling.network.data.mapper.ApiExceptionMapper
import com.mercadopago.selling.network.data.mapper.ErrorResponseMapper
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import okhttp3.Interceptor

class NetworkModule2(val context: Context? = null) : DependencyModule {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun inject(container: DependencyContainer) {
        container
            .bindingFor(GsonBuilder::class.java)
            .singleton { GsonBuilder() }

        // Gson is taken from the bound GsonBuilder, so any setup applied to that builder before
        // Gson is first resolved ends up in the created instance.
        container
            .bindingFor(Gson::class.java)
            .singleton { getGson(dependencies = it) }

        container
            .bindingFor(NetworkDataSource::class.java)
            .singleton { networkDataSource(dependencies = it) }

        container
            .bindingFor(RestServiceFactory::class.java)
            .singleton { restServiceFactory(it) }

        // This provider supplies an empty interceptor list, so no extra OkHttp interceptors come
        // from it.
        container.bindingFor(ListProvider::class.java)
            .singleton { getListProvider(dependencies = it) }


        container
            .bindingFor(NetworkConfig::class.java)
            .singleton { getConfig(dependencies = it) }

        // Bound with factory rather than singleton, unlike every other binding in this module.
        container
            .bindingFor(ApiExceptionMapper::class.java)
            .factory { getExceptionMapper(dependencies = it) }
    }

    private fun getGson(dependencies: DependencyContainer): Gson {
        val gsonBuilder = dependencies.resolve(GsonBuilder::class.java)

        return gsonBuilder.create()
    }

    private fun getConfig(dependencies: DependencyContainer): NetworkConfig {
        return NetworkConfig()
    }

    private fun getListProvider(dependencies: DependencyContainer): ListProvider {
        return object : ListProvider {
            override fun getItems(): List<Interceptor> = listOf()
        }
    }

    private fun getExceptionMapper(dependencies: DependencyContainer): ApiExceptionMapper {
        return ApiExceptionMapper()
    }

    /**
     * Only the resolved Gson reaches the result, wrapped in an ErrorResponseMapper that the data
     * source is built with.
     */
    private fun networkDataSource(dependencies: DependencyContainer): NetworkDataSource {
        val gson = dependencies.resolve(Gson::class.java)
        val config = dependencies.resolve(NetworkConfig::class.java)
        val list = dependencies.resolve(ListProvider::class.java).items

        return NetworkDataSourceImpl(ErrorResponseMapper(gson))
    }

    private fun restServiceFactory(dependencies: DependencyContainer): RestServiceFactory {
        // The lazy wrapper delays resolving ListProvider until the factory first reads it, not
        // when the factory is created.
        return RestServiceFactory(lazy { dependencies.resolve(ListProvider::class.java) })
    }

}
