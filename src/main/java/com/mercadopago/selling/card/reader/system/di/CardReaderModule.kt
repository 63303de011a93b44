/*
 * Registers the card reader feature's objects with the dependency container so screens can get
 * them on request. Each factory lambda receives the container as `it` and pulls its own
 * dependencies through `inject`. That is how CardProcessingViewModel and CardReaderViewModel are
 * built from the plugin framework, the payment data provider, the navigation router and the
 * mappers bound here. Both repository holders wrap the CardReaderSystem taken from the container.
 */
package com.mercadopago.selling.card.reader.system.di

import com.mercadopago.selling.card.reader.common.data.mapper.GenericErrorMapper
import com.mercadopago.selling.card.reader.common.data.mapper.MapperConstants
import com.mercadopago.selling.card.reader.system.domain.CardReaderRepositoryHolder
import com.mercadopago.selling.card.reader.system.domain.CardReaderSystemRepositoryHolder
import com.mercadopago.selling.card.reader.system.presentation.CardProcessingViewModel
import com.mercadopago.selling.card.reader.system.presentation.CardReaderViewModel
import com.mercadopago.selling.data.system.cardreader.CardReaderSystem
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.presentation.provider.PaymentDataProvider
import com.mercadopago.selling.pluginframework.PluginFramework

internal class CardReaderModule : InjectorComponent {

    override fun inject(bindingFactory: DependencyContainer) {
        // definitions
        bindingFactory.bindingFor(NavigationEntry::class.java).intoSet {
            CardReaderNavigationEntry()
        }
        // This MapperConstants binding is what CardProcessingViewModel receives as its
        // cardProcessErrorMapper.
        bindingFactory.bindingFor(MapperConstants::class.java).factory {
            MapperConstants()
        }
        bindingFactory.bindingFor(GenericErrorMapper::class.java).factory {
            GenericErrorMapper()
        }
        // commons
        bindingFactory.bindingFor(CardReaderSystemRepositoryHolder::class.java).factory {
            CardReaderSystemRepositoryHolder(
                cardReaderSystemRepository = it.inject<CardReaderSystem>()
            )
        }
        bindingFactory.bindingFor(CardReaderRepositoryHolder::class.java).factory {
            CardReaderRepositoryHolder(
                repository = it.inject<CardReaderSystem>()
            )
        }

        // card processing
        bindingFactory.bindingFor(CardProcessingViewModel::class.java).factory {
            CardProcessingViewModel(
                mediator = it.inject<PluginFramework>(),
                toolbarProvider = it.inject<PaymentDataProvider>(),
                navigationFramework = it.inject<NavigationRouter>(),
                cardProcessErrorMapper = it.inject<MapperConstants>(),
                genericErrorMapper = it.inject<GenericErrorMapper>()
            )
        }

        // card reader
        bindingFactory.bindingFor(NavigationEntry::class.java).intoSet {
            CardReaderNavigationEntry()
        }
        bindingFactory.bindingFor(CardReaderViewModel::class.java).factory {
            CardReaderViewModel(
                mediator = it.inject<PluginFramework>(),
                paymentDataProvider = it.inject<PaymentDataProvider>(),
                navigationFramework = it.inject<NavigationRouter>(),
                repository = it.inject<CardReaderSystemRepositoryHolder>().cardReaderSystemRepository,
                genericErrorMapper = it.inject<GenericErrorMapper>()
            )
        }
    }
}
