/*
 * Creates the DeleteCardTokenPlugin around a DeleteCardTokenUseCase resolved from the locator,
 * which in turn needs its own four dependencies resolvable.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.deletecardtoken.DeleteCardTokenPlugin
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenUseCase

internal object DeleteCardTokenModuleLoad4 : Function0<DeleteCardTokenPlugin> {
    override fun invoke(): DeleteCardTokenPlugin {
        return DeleteCardTokenPlugin(ServiceLocator.instance.get(DeleteCardTokenUseCase::class.java))
    }
}
