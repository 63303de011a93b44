/*
 * Creates a DeleteCardTokenPlugin whose only dependency is the interactor, resolved from
 * ServiceLocator on each invoke. The interactor must therefore be registered before any plugin is
 * built.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.deletecardtoken.DeleteCardTokenPlugin
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenInteractor

internal object DeleteCardTokenPluginProvider : () -> DeleteCardTokenPlugin {
    override fun invoke() = DeleteCardTokenPlugin(ServiceLocator.resolve(DeleteCardTokenInteractor::class.java))
}
