package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsModel

internal object PromotionsModelProvider : (DiScope) -> PromotionsModel? {
    /**
     * The model needs only the FlowNavigator, which must be registered before the first call.
     */
    override fun invoke(p1: DiScope) =
        PromotionsModel(
            flowController = DiContainer.serviceLocator.get(FlowNavigator::class.java, null)
        )
}
