/*
 * Assembles InstallmentsPromotionPresenter from an InstallmentsPromotionModel and an
 * InstallmentsPromotionAnalytics, each fetched from the global DiContainer locator when invoke
 * runs. The DiScope is ignored, and the lookups happen inside invoke, so registration order only
 * matters relative to the first call.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.InstallmentsPromotionAnalytics
import com.mercadopago.payment.flow.fcu.module.promotion.model.InstallmentsPromotionModel
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.InstallmentsPromotionPresenter

internal object InstallmentsPromotionPresenterProvider :
    (DiScope) -> InstallmentsPromotionPresenter? {
    override fun invoke(p1: DiScope) =
        InstallmentsPromotionPresenter(
            model = DiContainer.serviceLocator.get(InstallmentsPromotionModel::class.java, null),
            analytics = DiContainer.serviceLocator.get(InstallmentsPromotionAnalytics::class.java, null)
        )
}
