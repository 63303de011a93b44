/*
 * Fills a DependencyContainer with the navigation framework's bindings when inject is called. It
 * registers the repositories, the two mappers, each navigation use case, the router and the
 * hardware-button handler. Each binding maps a class to a lambda that builds the instance. Most
 * use cases have this passed straight to their constructor. The mapper and friction entries
 * instead pull an existing instance through getDependencyProvider. Only the router builder is
 * given the injector held by the module.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.configuration.domain.usecase.ConfigurationMatchUseCase
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouterImpl
import com.mercadopago.selling.navigation_framework.data.repository.NavigationRepositoryImpl
import com.mercadopago.selling.navigation_framework.data.repository.NavigationStateRepositoryImpl
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonsManager
import com.mercadopago.selling.navigation_framework.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.navigation_framework.domain.mapper.MatchesWhitelistMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.GetSystemProvider
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateBack
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateToDeeplink
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateToError
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateToFirstSystem
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateToSystem
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateWithComponent
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigationFrameworkUseCases
import com.mercadopago.selling.navigation_framework.domain.usecase.NotifyStartSystem
import com.mercadopago.selling.navigation_framework.domain.usecase.PopBackStack
import com.mercadopago.selling.navigation_framework.domain.usecase.SetGenericError

/**
 * The injector is used in just one place, the router binding.
 */
class NavigationFrameworkModule(private val injector: Injector) : InjectorComponent {
    override fun inject(dependencyContainer: DependencyContainer) {
        // NavigationRepository, NavigationStateRepository, NavigationRouter and
        // HardwareButtonHandler are registered through single; every other binding in inject goes
        // through factory.
        dependencyContainer.providerFor(NavigationRepository::class.java).single { NavigationRepositoryImpl.build(this) }
        dependencyContainer.providerFor(MatchesWhitelistMapper::class.java).factory {
            // ConfigurationMatchUseCase is not registered in inject; the mapper's lambda fetches
            // it through getDependencyProvider each time it builds a mapper.
            MatchesWhitelistMapper(getDependencyProvider(ConfigurationMatchUseCase::class))
        }
        // GenericErrorMapper is a Kotlin object, so although this is a factory binding, every
        // request yields that one instance.
        dependencyContainer.providerFor(GenericErrorMapper::class.java).factory { GenericErrorMapper }
        // Each use case from here on is built by passing this to its constructor, so the
        // constructor is given this object rather than a list of dependencies.
        dependencyContainer.providerFor(SetGenericError::class.java).factory { SetGenericError(this) }
        dependencyContainer.providerFor(GetSystemProvider::class.java).factory { GetSystemProvider() }
        dependencyContainer.providerFor(NavigateBack::class.java).factory { NavigateBack(this) }
        dependencyContainer.providerFor(NavigateToDeeplink::class.java).factory { NavigateToDeeplink(this) }
        dependencyContainer.providerFor(NavigateToError::class.java).factory { NavigateToError(this) }
        // TrackFrictionUseCase is not constructed here; the binding re-exposes whatever
        // getDependencyProvider returns for that class.
        dependencyContainer.providerFor(TrackFrictionUseCase::class.java).factory { getDependencyProvider(TrackFrictionUseCase::class) }
        dependencyContainer.providerFor(NavigateToFirstSystem::class.java).factory { NavigateToFirstSystem(this) }
        dependencyContainer.providerFor(NavigateToSystem::class.java).factory { NavigateToSystem(this) }
        dependencyContainer.providerFor(NavigateWithComponent::class.java).factory { NavigateWithComponent(this) }
        dependencyContainer.providerFor(NotifyStartSystem::class.java).factory { NotifyStartSystem(this) }
        dependencyContainer.providerFor(PopBackStack::class.java).factory { PopBackStack(this) }
        // The aggregate also receives this rather than the use case instances registered above.
        dependencyContainer.providerFor(NavigationFrameworkUseCases::class.java).factory { NavigationFrameworkUseCases(this) }
        dependencyContainer.providerFor(NavigationStateRepository::class.java).single { NavigationStateRepositoryImpl.build() }
        dependencyContainer.providerFor(NavigationRouter::class.java).single { NavigationRouterImpl.build(injector, this) }
        // The manager keeps its receiver, button list and listener per instance, and stopListening
        // unregisters that same receiver object, so stop must be called on the instance that was
        // started.
        dependencyContainer.providerFor(HardwareButtonHandler::class.java).single { HardwareButtonsManager(provideClientInformationService()) }
    }
}
