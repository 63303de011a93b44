/*
 * Builds an FtuPointPresenter for the DI container through FtuPointPresenterFactory.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.di.factories.FtuPointPresenterFactory
import com.mercadopago.mpos.fcu.features.ftu.point.presenter.FtuPointPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope

object FtuPointPresenterBinding : (DiScope) -> FtuPointPresenter {
    /**
     * A new factory is made on each call, and it receives the scope p.
     */
    override fun invoke(p: DiScope): FtuPointPresenter = FtuPointPresenterFactory().create(p)
}
