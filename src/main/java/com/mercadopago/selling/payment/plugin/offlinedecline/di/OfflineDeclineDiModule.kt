/*
 * Registers the offline decline components in the dependency container so that other code can
 * resolve them by type. The service, data source and mapper are registered before the repository.
 * The repository's provider calls get() for its data source and mapper, so the container must be
 * able to resolve those two types, which are bound by this module. The service and data source use
 * provide, and all other bindings use scoped. The use cases are built with no arguments and take
 * nothing from the container through their constructors.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.offlinedecline.data.mapper.OfflineDeclineMapper
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.datasource.HttpOfflineDeclineDataSource
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.datasource.OfflineDeclineDataSource
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.service.OfflineDeclineService
import com.mercadopago.selling.payment.plugin.offlinedecline.data.repository.OfflineDeclineRepositoryImpl
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.GetOfflineDeclineInput
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.GetOfflineDeclineInputUseCase
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.PostOfflineDeclineUseCase
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.TrackOfflineDeclineRequest
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.TrackOfflineDeclineRequestUseCase
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.TrackOfflineDeclineResponse
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.TrackOfflineDeclineResponseUseCase

/**
 * Each call to inject adds the same nine bindings to the given container.
 */
class OfflineDeclineDiModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // Services
        container
            .bindingFor(OfflineDeclineService::class.java)
            .provide(provider = OfflineDeclineServiceProvider())

        // DataSources
        container
            .bindingFor(OfflineDeclineDataSource::class.java)
            .provide(provider = { HttpOfflineDeclineDataSource() })

        // Mappers
        container
            .bindingFor(OfflineDeclineMapper::class.java)
            .scoped(provider = { OfflineDeclineMapper() })

        // Repositories
        container
            .bindingFor(OfflineDeclineRepository::class.java)
            .scoped(provider = {
                OfflineDeclineRepositoryImpl(
                    offlineDeclineDataSource = get(),
                    offlineDeclineMapper = get()
                )
            })

        // UseCases
        container
            .bindingFor(PostOfflineDeclineUseCase::class.java)
            .scoped(provider = {
                PostOfflineDeclineUseCase()
            })

        // This binding and the two below are keyed by a type that differs from the class that is
        // built, so callers ask for GetOfflineDeclineInput, TrackOfflineDeclineRequest or
        // TrackOfflineDeclineResponse and receive the UseCase class.
        container
            .bindingFor(GetOfflineDeclineInput::class.java)
            .scoped(provider = {
                GetOfflineDeclineInputUseCase()
            })

        container
            .bindingFor(TrackOfflineDeclineRequest::class.java)
            .scoped(provider = {
                TrackOfflineDeclineRequestUseCase()
            })

        container
            .bindingFor(TrackOfflineDeclineResponse::class.java)
            .scoped(provider = {
                TrackOfflineDeclineResponseUseCase()
            })
    }
}
