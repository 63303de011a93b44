/*
 * Registers the process-card use case and a plugin identity in the dependency container. The use
 * case factory takes its coroutine context, reader manager, process-card plugin, card-process
 * repository and friction tracking use cases from the resolver. The identity is registered through
 * addFactory rather than factory and always reports process_card.
 */
package com.mercadopago.selling.card.reader.plugin.processcard.di

import com.mercadopago.selling.card.reader.plugin.processcard.domain.ProcessCardUseCase
import com.mercadopago.selling.data.domain.model.writechiptransaction.ReaderManager
import com.mercadopago.selling.data.domain.repository.CardProcessRepository
import com.mercadopago.selling.data.plugin.processcard.ProcessCardPlugin
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmFrictionUseCases
import kotlin.coroutines.CoroutineContext

class ProcessCardDiModule : InjectorComponent {
    @Suppress("UNCHECKED_CAST")
    override fun inject(container: DependencyContainer) {
        // Dependencies are looked up only when the container runs this lambda, not while inject
        // executes.
        container.bindingFor(ProcessCardUseCase::class.java).factory { resolver ->
            ProcessCardUseCase(
                resolver.resolve(CoroutineContext::class.java),
                resolver.resolve(ReaderManager::class.java),
                resolver.resolve(ProcessCardPlugin::class.java),
                resolver.resolve(CardProcessRepository::class.java),
                resolver.resolve(PtmFrictionUseCases::class.java)
            )
        }

        // The identity object keeps no state and returns the same fixed id on every read.
        container.bindingFor(PluginIdentity::class.java).addFactory { resolver ->
            object : PluginIdentity {
                override val pluginId: String
                    get() = "process_card"
            }
        }
    }
}
