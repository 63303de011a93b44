/*
 * Shows one category's products. On attach, it titles the view with the category name and, unless
 * products are already loaded, fetches them by category id, routing success and error to
 * CategoryProductsCallback instances. removeProductAt deletes the entry at productIndex from both
 * products and the category's productIds, treating them as parallel lists.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CategoryProductsActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditCategoryProductsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogCheckoutView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import kotlinx.coroutines.launch

class CategoryProductsPresenter(
    val model: EditCategoryProductsModel,
    val category: Category?,
    val analytics: ErrorTracker
) : MvpPointPresenter<CatalogCheckoutView>() {

    var products: ArrayList<Product> = arrayListOf()

    var productIndex: Int = 0
    var productsLoaded: Boolean = false

    override fun attachView(view: CatalogCheckoutView) {
        super.attachView(view)

        (this.view as CategoryProductsActivity?)?.setTitle(category?.name)

        if (!productsLoaded) {
            scope.launch {
                val result = model.getCategoryProducts(category?.id)
                result.onSuccess(CategoryProductsCallback(this@CategoryProductsPresenter, 0))
                result.onError(CategoryProductsCallback(this@CategoryProductsPresenter, 1))
            }
        }
    }

    /**
     * A missing category yields a new empty Category on each call, so edits to it are not kept.
     */
    fun getCategoryOrEmpty(): Category {
        return category ?: Category()
    }

    /**
     * productIndex must be set first and be valid in both lists. For example, with ids [x, y, z]
     * and index 1, the ids become [x, z] and productsQuantity becomes 2.
     */
    fun removeProductAt() {
        products.removeAt(productIndex)
        category?.productIds?.let { ids ->
            ids.removeAt(productIndex)
            category.productsQuantity = ids.size
        }
    }
}
