/*
 * Builds the congrats-screen model by pulling its four collaborators from the shared service
 * locator each time it is invoked. The object is itself a function from DiScope to CongratsModel,
 * so it can be handed around wherever such a factory is expected, but the scope argument it
 * receives is never read.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsModel

object CongratsModelProvider : (DiScope) -> CongratsModel {

    override fun invoke(it: DiScope): CongratsModel {
        val serviceLocator: ServiceLocator = DiContainer.serviceLocator
        // Every dependency is requested with a null scope, so the model built here is the same
        // whatever scope the caller passes in.
        return CongratsModel(
            configRepository = serviceLocator.get(ConfigRepository::class.java, null),
            loyaltyUseCase = serviceLocator.get(LoyaltyUseCase::class.java, null),
            receiptUseCase = serviceLocator.get(ReceiptUseCase::class.java, null),
            congratsUseCase = serviceLocator.get(CongratsUseCase::class.java, null)
        )
    }
}
