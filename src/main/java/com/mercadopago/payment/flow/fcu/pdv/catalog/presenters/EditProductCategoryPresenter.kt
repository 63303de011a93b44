/*
 * Loads the category list when a view attaches and reports the result back to that view. A
 * coroutine in the presenter's scope asks the model for categories, fills the shared categories
 * list on success and tells the view to refresh, or stops the loading state and shows the error on
 * failure.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogEditView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.utils.network.fold
import kotlinx.coroutines.launch

/**
 * Presenter that loads the product categories for the category edit view.
 */
class EditProductCategoryPresenter(val isCreating: Boolean, var selectedCategory: Category?, val model: EditProductCategoryModel) :
        MvpPointPresenter<CatalogEditView>() {

    companion object

    var categories = ArrayList<Category>()

    override fun attachView(view: CatalogEditView) {
        super.attachView(view)
        loadCategories()
    }

    /**
     * Fetches the categories and hands the result to the attached view.
     */
    private fun loadCategories() {
        scope.launch {
            model.fetchCategories().fold(
                {
                    // A placeholder with id 0 goes in first; the summary screen treats only ids
                    // above 0 as a real category.
                    categories.add(Category().apply { id = 0L })
                    categories.addAll(it.categories)
                    categories.sortBy { it.name.lowercase() }
                    // An empty Category stands in when nothing is selected, so the view always
                    // gets a non-null selection.
                    view?.updateCategoriesList(selectedCategory ?: Category())
                },
                {
                    view?.setLoading(false)
                    view?.showError(it)
                }
            )
        }
    }
}
