/*
 * Builds a CashPaymentPresenter from a CashModel and a CashAnalytics, both resolved from
 * DiContainer.resolver with a null scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.cash.analytics.CashAnalytics
import com.mercadopago.payment.flow.fcu.module.cash.model.CashModel
import com.mercadopago.payment.flow.fcu.module.cash.presenter.CashPaymentPresenter

/**
 * The explicit function type fixes the return type; the scope argument is discarded.
 */
val moduleCashPaymentLoad1: (DiScope) -> CashPaymentPresenter = { _ ->
    CashPaymentPresenter(
        cashModel = DiContainer.resolver.get(CashModel::class.java, null),
        cashAnalytics = DiContainer.resolver.get(CashAnalytics::class.java, null)
    )
}
