/*
 * Creates PromotionsView with an Android Context looked up from the global DiContainer locator, so
 * the view is tied to whichever Context is registered there; the DiScope goes unused.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import android.content.Context
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.promotion.views.PromotionsView

internal object PromotionsViewProvider : (DiScope) -> PromotionsView? {
    override fun invoke(p1: DiScope) =
        PromotionsView(
            DiContainer.serviceLocator.get(Context::class.java, null)
        )
}
