/*
 * Registers in the dependency container the close-transaction use case, built from two values the
 * container supplies, and a CloseTransactionIdentity bound as a PluginIdentity.
 */
package com.mercadopago.selling.transaction.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.transaction.plugin.closetransaction.domain.usecase.CloseTransactionUseCase

internal class TransactionDiModule : InjectorComponent {

    override fun inject(container: DependencyContainer){
        with(container) {
            // Scoped binding; its readerManager and repository arguments are both obtained through
            // get().
            bindingFor(CloseTransactionUseCase::class.java).scoped {
                CloseTransactionUseCase(readerManager = get(), closeTransactionPluginRepository = get())
            }

            bindingFor(PluginIdentity::class.java).provide {
                CloseTransactionIdentity()
            }

        }
    }

}
