package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.di.factories.AcceptedCardsPresenterFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.AcceptedCardsPresenter

internal object AcceptedCardsPresenterProvider : (DiScope) -> AcceptedCardsPresenter? {
    /**
     * A new AcceptedCardsPresenterFactory is created per call, and the scope is not passed to it.
     */
    override fun invoke(p1: DiScope) = AcceptedCardsPresenterFactory().create() as AcceptedCardsPresenter?
}
