/*
 * Supplies a NewProductPricePresenter whose model comes from the global service locator.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.NewProductPriceModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.NewProductPricePresenter

internal object ModuleCatalogLoad12 : (DiScope) -> NewProductPricePresenter {

    /**
     * The scope is ignored, so the presenter depends only on what the locator returns for
     * NewProductPriceModel.
     */
    override fun invoke(it: DiScope) =
        NewProductPricePresenter(
            DiContainer.serviceLocator.get(
                NewProductPriceModel::class.java,
                null
            )
        )
}
