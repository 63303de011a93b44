/*
 * Wires BanksDisabledPresenter from two service-locator lookups, a PromotionsModel and a
 * BanksDisabledAnalytics. Both are resolved through the global DiContainer each time invoke runs,
 * and the DiScope is ignored.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.BanksDisabledAnalytics
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsModel
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.BanksDisabledPresenter

internal object BanksDisabledPresenterProvider : (DiScope) -> BanksDisabledPresenter? {
    /**
     * The analytics instance is whatever the locator returns for BanksDisabledAnalytics, not one
     * built here.
     */
    override fun invoke(p1: DiScope) = BanksDisabledPresenter(
        promotionsModel = DiContainer.serviceLocator.get(PromotionsModel::class.java, null),
        analytics = DiContainer.serviceLocator.get(BanksDisabledAnalytics::class.java, null)
    )
}
