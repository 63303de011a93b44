/*
 * Builds a StorePosSelectionPresenter over the StorePosModel resolved from the global service
 * locator, ignoring the DiScope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.pos.model.StorePosModel
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StorePosSelectionPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object StorePosSelectionPresenterFactory : (DiScope) -> StorePosSelectionPresenter {
    override fun invoke(it: DiScope): StorePosSelectionPresenter {
        // The presenter is new on each call, but the model instance comes from the locator lookup.
        return StorePosSelectionPresenter(
            DiContainer.serviceLocator.get(StorePosModel::class.java, null)
        )
    }
}
