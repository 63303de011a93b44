/*
 * Registers the card-reading plugin in the dependency container. It builds ReadCardUseCase from
 * instances the container resolves, giving it its own coroutine context. It then adds
 * ReadCardPlugin, which wraps that use case, to the PluginIdentity binding.
 */
package com.mercadopago.selling.card.reader.plugin.readcard.di

import com.mercadopago.selling.card.reader.plugin.readcard.ReadCardPlugin
import com.mercadopago.selling.card.reader.plugin.readcard.domain.ReadCardUseCase
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ReadCardDiModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // Each getInstance() call resolves the type that the matching ReadCardUseCase parameter
        // declares.
        container.bindingFor(ReadCardUseCase::class.java).provide { dependencies ->
            ReadCardUseCase(
                readerManager = dependencies.getInstance(),
                coroutineContext = Dispatchers.Unconfined + SupervisorJob(),
                pluginRepository = dependencies.getInstance(),
                errorRepository = dependencies.getInstance(),
                getCardReaderInputUseCase = dependencies.getInstance(),
                navigationFramework = dependencies.getInstance(),
                checkOfflineDeclineUseCase = dependencies.getInstance(),
                trackErrorExceptionMapper = dependencies.getInstance(),
            )
        }

        // Uses add rather than provide for the PluginIdentity binding. The plugin's useCase comes
        // from the ReadCardUseCase binding above.
        container.bindingFor(PluginIdentity::class.java).add { dependencies ->
            ReadCardPlugin(
                useCase = dependencies.getInstance()
            )
        }
    }
}
