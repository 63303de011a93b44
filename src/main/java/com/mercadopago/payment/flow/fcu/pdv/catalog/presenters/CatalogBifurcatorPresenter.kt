/*
 * On attach, shows the progress layout. It then loads one product through a
 * CatalogBifurcatorCallback, or switches straight to the regular layout when the empty-state
 * first-time flow is pending. When the category first-time flow is pending, it also sets the
 * categories row's new label to hidden.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CatalogBifurcatorActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogPickerView
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

class CatalogBifurcatorPresenter(
    val model: CatalogModel,
    analytics: ErrorTracker
) : MvpPointPresenter<CatalogPickerView>() {

    override fun attachView(view: CatalogPickerView) {
        super.attachView(view)

        (view as CatalogBifurcatorActivity).showProgressLayout()

        with(model) {
            if (!isEmptyStateFtuPending())
                loadOneProduct(scope, CatalogBifurcatorCallback(this@CatalogBifurcatorPresenter, 0))
            else
                (this@CatalogBifurcatorPresenter.view as CatalogBifurcatorActivity?)?.showRegularLayout()
        }

        if (model.isCategoryFtuPending())
            (this.view as CatalogBifurcatorActivity?)?.categoriesRow?.setNewLabelVisible(false)
    }
}
