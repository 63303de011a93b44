/*
 * Turns the result of a category lookup into the category picker state of a product editing
 * fragment. A null search or a null results list does nothing. With at most one category while
 * creating, the picker is skipped and the listener receives an empty Category. With any categories
 * otherwise, an entry with id 0 is put first and the list is shown. With none while editing, the
 * fragment switches to its empty-state views. Errors hand control to the listener's
 * continueOnError.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import android.view.View
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductCategoryFragment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.utils.Search
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR

/**
 * Request callbacks of [EditProductCategoryPresenter]; [mode] 0 handles the loaded categories,
 * any other mode handles an error.
 */
class EditProductCategoryHandler(private val presenter: EditProductCategoryPresenter, private val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val categoriesSearch = value as Search<Category>?
                categoriesSearch?.let {
                    val categories = it.results
                    categories?.let {
                        // One category while creating goes straight to onCategoryChosen, and so do
                        // zero categories while creating; one category while editing is shown as
                        // two rows, the id-0 entry and the real one.
                        if (categories.size <= 1 && presenter.isCreating) {
                            presenter.categories = categories
                            val noCategory = Category()
                            (presenter.view as EditProductCategoryFragment?)?.let { fragment ->
                                fragment.listener.onCategoryChosen(noCategory)
                            }
                        } else if (categories.isNotEmpty()) {
                            presenter.model.onLoadFinished()
                            presenter.categories = categories
                            // Entry with id 0 stands for "no category"
                            val noCategory = Category().apply { id = 0L }
                            // The insertion changes the results list itself, the list object just
                            // handed to the presenter, rather than a copy made here.
                            categories.add(0, noCategory)
                            // A missing selection or one whose id is already 0 falls back to the
                            // first entry of presenter.categories.
                            if (presenter.selectedCategory?.id == null || presenter.selectedCategory?.id == 0L) {
                                presenter.selectedCategory = presenter.categories[0]
                            }
                            (presenter.view as EditProductCategoryFragment?)?.showCategories(categoriesSearch.results)
                        } else {
                            presenter.model.onLoadFinished()
                            (presenter.view as EditProductCategoryFragment?)?.let { fragment ->
                                fragment.listener.onEmptyCategories()
                                // The content and footer are hidden and the empty title, message
                                // and image are shown, so only the empty state stays visible.
                                fragment.contentView.visibility = View.GONE
                                fragment.contentFooter.visibility = View.GONE
                                fragment.emptyTitle.visibility = View.VISIBLE
                                fragment.emptyMessage.visibility = View.VISIBLE
                                fragment.emptyImage.loadImageByNameFromODR("mpp_ftu_categories")
                            }
                        }
                    }
                }
            }
            else -> {
                (presenter.view as EditProductCategoryFragment?)?.let { fragment ->
                    fragment.listener.continueOnError()
                }
            }
        }
    }
}
