/*
 * Assembles a CongratsModel for the DI container from the config repository and the loyalty,
 * receipt and congrats use cases, each fetched from the shared resolver.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsModel

object CongratsModelBinding : (DiScope) -> CongratsModel {
    /**
     * The scope p is ignored and every lookup passes null. Lookups run in argument order, so if
     * the ConfigRepository cast fails, the three use cases are never resolved. Any null or wrongly
     * typed result throws from its cast.
     */
    override fun invoke(p: DiScope): CongratsModel =
        CongratsModel(
            DiContainer.resolver.resolve(ConfigRepository::class.java, null) as ConfigRepository,
            DiContainer.resolver.resolve(LoyaltyUseCase::class.java, null) as LoyaltyUseCase,
            DiContainer.resolver.resolve(ReceiptUseCase::class.java, null) as ReceiptUseCase,
            DiContainer.resolver.resolve(CongratsUseCase::class.java, null) as CongratsUseCase
        )
}
