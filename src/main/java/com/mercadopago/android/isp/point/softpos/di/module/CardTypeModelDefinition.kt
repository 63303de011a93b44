/*
 * Supplies CardTypeModel as a new CardTypeModelImpl on each call, backed by the payment repository
 * from CommonsRepositoryModule; the resolver argument is not used.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModelImpl

internal object CardTypeModelDefinition : (DependencyResolver) -> CardTypeModel {
    override fun invoke(resolver: DependencyResolver): CardTypeModel =
        CardTypeModelImpl(CommonsRepositoryModule.paymentRepository.resolve())
}
