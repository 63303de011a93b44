package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.PromotionsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.InstallmentsPromotionPresenter

/**
 * Builds a new InstallmentsPromotionPresenter on every call and ignores the scope argument.
 */
internal object InstallmentsPromotionPresenterProvider :
    (DiScope) -> InstallmentsPromotionPresenter? {
    /**
     * The data source and tracker are fetched from the service locator at call time, so both must
     * already be registered.
     */
    override fun invoke(p1: DiScope) =
        InstallmentsPromotionPresenter(
            DiContainer.serviceLocator.get(PromotionsDataSource::class.java, null),
            DiContainer.serviceLocator.get(PromotionsTracker::class.java, null)
        )
}
