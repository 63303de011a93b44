/*
 * Starts the product list load when the view attaches and the model has not loaded products yet,
 * showing the progress layout first. The result goes to ProductsListCallback in mode 0, and
 * attaches after loading skip both steps.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ProductsListActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductsListModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogLoadingView

class ProductsListPresenter(
    val model: ProductsListModel
) : MvpPointPresenter<CatalogLoadingView>() {

    override fun attachView(view: CatalogLoadingView) {
        super.attachView(view)

        if(!model.isProductsLoaded) {
            this.view?.let { (it as ProductsListActivity).showProgressLayout() }
            model.loadUserProducts(scope, ProductsListCallback(this, 0))
        }
    }
}
