/*
 * Registers the post-advice data layer in the dependency container: the Retrofit service, the
 * remote data source built on it, the repository exposed through its domain interface, and the
 * mapper. Each binding is made with provide, and its lambda resolves the binding's dependencies
 * through scopeProvider.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postadvice.data.mapper.PostAdviceMapper
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.datasource.RemotePostAdviceDataSource
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.service.PostAdviceService
import com.mercadopago.selling.payment.plugin.postadvice.data.repository.PostAdviceRepositoryImpl
import com.mercadopago.selling.payment.plugin.postadvice.domain.repository.PostAdviceRepository

class PostAdviceDataModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // The service is made by calling create on the API service that NetworkComponent returns
        // for SellingApiService, which turns the interface into a callable client.
        container.bindingFor(PostAdviceService::class.java).provide { scopeProvider ->
            scopeProvider.get(NetworkComponent::class).apiService(SellingApiService::class.java)
                .create(PostAdviceService::class.java)
        }

        // NetworkDataSource is not bound in this module, so it must already be registered in the
        // container when this binding is resolved.
        container.bindingFor(RemotePostAdviceDataSource::class.java).provide { scopeProvider ->
            RemotePostAdviceDataSource(
                postAdviceService = scopeProvider.get(PostAdviceService::class),
                networkDataSource = scopeProvider.get(NetworkDataSource::class),
            )
        }

        // Bound under PostAdviceRepository rather than the Impl, so PostAdviceUseCase depends only
        // on the domain interface.
        container.bindingFor(PostAdviceRepository::class.java).provide { scopeProvider ->
            PostAdviceRepositoryImpl(
                postAdviceDataSource = scopeProvider.get(RemotePostAdviceDataSource::class),
                adviceInputMapper = scopeProvider.get(PostAdviceMapper::class),
            )
        }

        // The mapper takes no constructor arguments, so this lambda does not use a scope provider.
        container.bindingFor(PostAdviceMapper::class.java).provide {
            PostAdviceMapper()
        }
    }
}
