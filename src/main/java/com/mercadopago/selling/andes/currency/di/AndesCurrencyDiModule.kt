/*
 * Registers factories in a DependencyContainer for the Andes currency types. CurrencyUseCase
 * resolves to an AndesCurrencyUpdater built from three factories and the subscriber.
 * CurrencyProvider resolves to an AndesSiteProvider, and each mapper and factory resolves to its
 * own type. Each factory lambda looks up its dependencies through the resolver it receives, and
 * any lookup that returns null becomes a NullPointerException at that point. SiteId is not bound
 * here, so the container must already hold it for the provider and the current-country factory to
 * resolve.
 */
package com.mercadopago.selling.andes.currency.di

import android.content.Context
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyAmountMapper
import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyFormatMapper
import com.mercadopago.selling.andes.currency.domain.provider.CurrencyProvider
import com.mercadopago.selling.andes.currency.domain.usecase.CurrencyUseCase
import com.mercadopago.selling.andes.currency.presentation.AndesCurrencySubscriber
import com.mercadopago.selling.andes.currency.presentation.AndesCurrencyUpdater
import com.mercadopago.selling.andes.currency.presentation.AndesSiteProvider
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCountryFactory
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyFactory
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrentCountryFactory
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.utils.coroutine.AppDispatchers

/**
 * The held Context is passed into both country factories.
 */
class AndesCurrencyDiModule(val context: Context) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // Resolving CurrencyUseCase builds an updater whose init subscribes the resolved
        // AndesCurrencySubscriber to country updates.
        container.bindingFor(CurrencyUseCase::class.java).withFactory {
            AndesCurrencyUpdater(
                countryFactory = it.resolve(AndesCountryFactory::class.java) ?: throw NullPointerException(),
                currencyFactory = it.resolve(AndesCurrencyFactory::class.java) ?: throw NullPointerException(),
                andesCurrentCountryFactory = it.resolve(AndesCurrentCountryFactory::class.java) ?: throw NullPointerException(),
                andesCurrencySubscriber = it.resolve(AndesCurrencySubscriber::class.java) ?: throw NullPointerException()
            )
        }

        container.bindingFor(CurrencyProvider::class.java).withFactory {
            AndesSiteProvider(it.resolve(SiteId::class.java) ?: throw NullPointerException())
        }

        container.bindingFor(CurrencyAmountMapper::class.java).withFactory {
            CurrencyAmountMapper()
        }

        container.bindingFor(AndesCurrencyFactory::class.java).withFactory {
            AndesCurrencyFactory(it.resolve(CurrencyAmountMapper::class.java) ?: throw NullPointerException())
        }

        container.bindingFor(AndesCountryFactory::class.java).withFactory {
            AndesCountryFactory(
                context = context,
                andesSitesByCountryMapper = it.resolve(CurrencyFormatMapper::class.java) ?: throw NullPointerException()
            )
        }

        container.bindingFor(CurrencyFormatMapper::class.java).withFactory {
            CurrencyFormatMapper()
        }

        // Constructing this factory calls CountryConfigManager.updateCountry with the context and
        // the resolved SiteId in its init, so each construction writes the country config.
        container.bindingFor(AndesCurrentCountryFactory::class.java).withFactory {
            AndesCurrentCountryFactory(
                context = context,
                siteId = it.resolve(SiteId::class.java) ?: throw NullPointerException()
            )
        }

        // The dispatchers come from the shared AppDispatchers.instance and not from the container,
        // so the IO dispatcher used in onEvent cannot be replaced through bindings here.
        container.bindingFor(AndesCurrencySubscriber::class.java).withFactory {
            AndesCurrencySubscriber(
                andesCurrentCountryFactory = it.resolve(AndesCurrentCountryFactory::class.java) ?: throw NullPointerException(),
                dispatchersProvider = AppDispatchers.instance
            )
        }
    }
}
