/*
 * Lets the user edit one category and confirms leaving or deleting it through modal dialogs. The
 * category comes from the launching intent and is handed to the presenter with the other
 * collaborators when the presenter is built. The callbacks showError, showItems and showMessage
 * write the color, product ids and name straight into presenter.category. Each also sets the
 * presenter's changedCategory flag and the local hasChanges flag. A back press checks hasChanges
 * to choose between a discard-changes dialog and a plain exit. The erase menu item opens a delete
 * confirmation whose wording depends on whether the category has products.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.module.error.factory.ViewErrorModelFactory
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.utils.CatalogCallback
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogPreviewView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

class EditCategoryActivity :
    PointMvpAbstractActivity<CatalogPreviewView, EditCategoryPresenter>(), CatalogPreviewView, CatalogCallback {

    /**
     * Set by any of the three edit callbacks and never cleared here; it only decides whether a
     * back press shows the discard dialog.
     */
    private var hasChanges: Boolean = false

    /**
     * Reads the category stored under "EXTRA_PRODUCT_CATEGORY"; the cast expects the launching
     * intent to carry it.
     */
    override fun createPresenter() = EditCategoryPresenter(
        intent.getParcelableExtra("EXTRA_PRODUCT_CATEGORY") as Category,
        D4.a(this, EditCategoryModel::class.java),
        ErrorTracker(),
        D4.a(this, FlowNavigator::class.java),
        D4.a(this, ViewErrorModelFactory::class.java)
    )

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_edit_category
    }

    override fun hideProgress() {
        presenter.hideProgress()
    }

    /**
     * This callback stores the given color on the category; a null color throws at the !!, after
     * hasChanges has already been set to true.
     */
    override fun showError(color: String?) {
        hasChanges = true
        with(presenter) {
            category.color = color!!
            changedCategory = true
        }
    }

    /**
     * Sets productsQuantity and productIds from the same list so they stay in step, e.g. three ids
     * give a quantity of 3.
     */
    override fun showItems(items: ArrayList<String>) {
        hasChanges = true
        with(presenter) {
            category.setProductsQuantity(items.size)
            category.productIds = items
            changedCategory = true
        }
    }

    override fun showMessage(name: String) {
        hasChanges = true
        with(presenter) {
            category.name = name
            changedCategory = true
        }
    }

    /**
     * With edits pending, shows a two-button modal (resume as the loud primary, discard as the
     * transparent secondary) instead of leaving; otherwise it falls back to the default back
     * behaviour.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (hasChanges) {
            val dialogConfigContent =
                DialogConfigContent(getString(R.string.point_edit_category_discard_changes), "", null, null)

            val buttonPositive =
                ButtonModalDialogConfig(
                    AndesButtonHierarchy.LOUD,
                    getString(R.string.point_resume),
                    ServiceFactory(1),
                    "primary_button"
                )

            val buttonNegative =
                ButtonModalDialogConfig(
                    AndesButtonHierarchy.TRANSPARENT,
                    getString(R.string.point_discard_changes),
                    ActivityModalClickListener(this, 1),
                    "secondary_button"
                )

            val modalDialogConfig =
                ModalODRDialogConfig(
                    listOf(dialogConfigContent),
                    listOf(buttonPositive, buttonNegative),
                    true,
                    null,
                    null,
                    null,
                    AndesModalCardContentVariation.NONE,
                    null,
                    false
                )

            N4.c(this, modalDialogConfig)
        } else {
            super.onBackPressed()
        }
    }

    override fun getMvpView(): MvpView {
        return this
    }

    /**
     * Builds the error model from the presenter's factory with the application context, then
     * passes it to the presenter's feedback screen with false as the second argument.
     */
    fun showViewError() {
        val viewError = presenter.viewErrorModelFactory.getViewErrorModel(applicationContext)
        presenter.feedbackScreenView.showError(viewError, false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.new_item_menu, menu)
        return true
    }

    /**
     * Handles only the erase item and consumes it by returning true; any other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.new_item_erase) {
            // A category with 0 products counts as empty and gets the empty-category title with no
            // subtitle. With 3 products, for example, the dialog shows the delete title plus the
            // confirm_delete_category_subtitle text.
            val isEmptyCategory = (presenter.category.productsQuantity == DEFAULT_VALUE)
            // If the presenter has no view attached, no dialog appears, but the item is still
            // reported as handled.
            presenter.view?.let {
                // The view is cast back to this activity type so the title can read its
                // presenter's category name.
                val activity = it as EditCategoryActivity
                val category = activity.presenter.category
                val title = when (isEmptyCategory) {
                    true -> {
                        activity.getString(R.string.confirm_delete_empty_category, category.name)
                    }
                    else -> activity.getString(R.string.confirm_delete_category_title, category.name)
                }

                val message = when (isEmptyCategory) {
                    true -> ""
                    else -> activity.getString(R.string.confirm_delete_category_subtitle)
                }

                val dialogConfigContent =
                    DialogConfigContent(title, message, "mpp_catalog_trashcan_confirm", null)

                val buttonPositive =
                    ButtonModalDialogConfig(
                        AndesButtonHierarchy.LOUD,
                        activity.getString(R.string.cart_cancel_cancel_button),
                        ActivityModalClickListener(activity, 0),
                        "primary_button"
                    )

                val buttonNegative =
                    ButtonModalDialogConfig(
                        AndesButtonHierarchy.TRANSPARENT,
                        activity.getString(R.string.core_cancel),
                        ServiceFactory(0),
                        "secondary_button"
                    )

                // Unlike the discard dialog, this one uses the MEDIUM_ILLUSTRATION content
                // variation.
                val modalDialogConfig =
                    ModalODRDialogConfig(
                        listOf(dialogConfigContent),
                        listOf(buttonPositive, buttonNegative),
                        true,
                        null,
                        null,
                        null,
                        AndesModalCardContentVariation.MEDIUM_ILLUSTRATION,
                        null,
                        false
                    )

                N4.c(activity, modalDialogConfig)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Product count that marks a category as empty when choosing the delete dialog's wording.
         */
        private const val DEFAULT_VALUE = 0
    }
}
