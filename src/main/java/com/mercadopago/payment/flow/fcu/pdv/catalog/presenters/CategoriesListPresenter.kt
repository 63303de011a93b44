/*
 * Loads the catalog's categories when the view attaches and saves a user-chosen category order,
 * each on the presenter's coroutine scope. Both outcomes of each returned result are folded into
 * CategoriesListCallback instances told apart by a number.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CategoriesListActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.analytics.CatalogAnalyticsErrors
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogCacheModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogCartView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ItemIndex
import com.mercadopago.payment.flow.fcu.utils.network.fold
import kotlinx.coroutines.launch

class CategoriesListPresenter(
    val model: CatalogCacheModel,
    val analytics: CatalogAnalyticsErrors
) : MvpPointPresenter<CatalogCartView>() {

    /**
     * attachView only reads this flag; while it is false, every attach shows progress and reloads.
     */
    var categoriesLoaded: Boolean = false

    override fun attachView(view: CatalogCartView) {
        super.attachView(view)

        if (!categoriesLoaded) {
            (this.view as CategoriesListActivity?)?.showProgressLayout()

            scope.launch {
                model.loadCatalog().fold(
                    CategoriesListCallback(this@CategoriesListPresenter, 0),
                    CategoriesListCallback(this@CategoriesListPresenter, 1)
                )
            }
        }
    }

    fun updateCategoriesOrder(sortedList: ArrayList<Category>) {
        scope.launch {
            model.saveCategoryProducts(
                sortedList.mapIndexedNotNull { index, category ->
                    category.id?.let { id -> ItemIndex(id, index + 1) }
                }
            ).fold(
                CategoriesListCallback(this@CategoriesListPresenter, 2),
                CategoriesListCallback(this@CategoriesListPresenter, 3)
            )
        }
    }
}
