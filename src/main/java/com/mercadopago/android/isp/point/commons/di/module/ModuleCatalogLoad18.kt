/*
 * Supplies an EditProductCategoryActivityPresenter whose only dependency, an ErrorTracker, comes
 * from the global service locator.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductCategoryActivityPresenter
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal object ModuleCatalogLoad18 : (DiScope) -> EditProductCategoryActivityPresenter {

    /**
     * The scope parameter is not read, so every call resolves the ErrorTracker afresh.
     */
    override fun invoke(it: DiScope) =
        EditProductCategoryActivityPresenter(
            DiContainer.serviceLocator.get(ErrorTracker::class.java, null)
        )

}
