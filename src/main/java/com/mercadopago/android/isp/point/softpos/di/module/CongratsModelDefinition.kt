/*
 * Builds the congrats screen model, a CongratsModelImpl, from the payment history repository and
 * three use cases from UseCaseModule; each call returns a new instance, and the resolver argument
 * is not read.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model.CongratsModelImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsModel

internal object CongratsModelDefinition : (DependencyResolver) -> CongratsModel {
    override fun invoke(resolver: DependencyResolver): CongratsModel {
        val paymentHistoryRepository = CommonsRepositoryModule.paymentHistoryRepository.resolve()
        val loyaltyUseCase = UseCaseModule.loyaltyUseCase.resolve()
        val receiptUseCase = UseCaseModule.receiptUseCase.resolve()
        // congratsActivitiesUseCase holds the resolved detailActivityUseCase; it is passed last,
        // after the loyalty and receipt use cases, by position.
        val congratsActivitiesUseCase = UseCaseModule.detailActivityUseCase.resolve()
        return CongratsModelImpl(
            paymentHistoryRepository,
            loyaltyUseCase,
            receiptUseCase,
            congratsActivitiesUseCase
        )
    }
}
