/*
 * Hosts the product editor. It builds an EditProductPresenterX from the product and new-product
 * flag in the launching intent. It shows EditProductPortraitFragment under a fixed tag so that
 * activity results can be routed back to it. Category and variant callbacks from the fragment
 * write straight into the presenter's product, so the presenter holds the edited state and the
 * activity only relays it. Back presses with unsaved changes and the erase menu item both build a
 * confirmation modal from DialogConfigContent and ButtonModalDialogConfig before finishing or
 * asking the presenter to delete the product.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.internal.mlkit_vision_face.K4
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.google.android.gms.internal.mlkit_vision_face.w4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductCategoryListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductPortraitFragment
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.VariantsLoadedListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductPresenterX
import com.mercadopago.payment.flow.fcu.pdv.catalog.utils.CatalogMarker
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogPaymentView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant
import com.mercadopago.payment.flow.fcu.utils.enums.CppErrorCodes
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

/**
 * Activity that edits a catalog product.
 */
class EditProductActivity : PointMvpAbstractActivity<CatalogPaymentView, EditProductPresenterX>(), CatalogPaymentView,
    CatalogMarker, VariantsLoadedListener, EditProductCategoryListener {

    var isNewProduct: Boolean = false
    /**
     * When true, onBackPressed asks for confirmation through a resume-or-discard modal instead of
     * leaving the screen.
     */
    var hasUnsavedChanges: Boolean = false

    override fun createPresenter(): EditProductPresenterX {
        // A missing product extra falls back to an empty Product(), so the presenter always
        // receives a non-null product even when the intent carries none.
        val product = intent.getParcelableExtra<Product>("EXTRA_PRODUCT") ?: Product()
        val isNewProduct = intent.getBooleanExtra("EXTRA_IS_NEW_PRODUCT", false)
        val editProductModel = try {
            ServiceLocator.resolve(EditProductModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // The dependency graph is broken: reload it and send the user home before resolving again
            MposLogger.e("DI", e)
            ServiceLocator.reload()
            w4.d()
            HomeNavigator().navigateHome(this)
            // This is the second and last attempt after the container reload and the navigation
            // home. If it throws again, the exception is not caught here and leaves
            // createPresenter.
            ServiceLocator.resolve(EditProductModel::class.java, null)
        } as EditProductModel
        return EditProductPresenterX(
                product,
                isNewProduct,
                editProductModel,
                ErrorTracker()
        )
    }

    override fun getMvpView(): CatalogPaymentView {
        return this
    }

    override val layoutResourceId: Int = R.layout.point_activity_edit_product

    override val screenName: String
        get() = "CATALOG_ABM/PRODUCT_CONFIRM"

    /**
     * Shows the refresh layout with a SERVER_ERROR code, this class's simple name and the given
     * extra message. It then records a server_error friction view through the presenter's
     * analytics.
     */
    fun showServerError(messageExtra: String) {
        showRefreshLayout(K4.b(CppErrorCodes.SERVER_ERROR, EditProductActivity::class.java.simpleName, messageExtra))
        presenter.analytics.trackFrictionView("server_error").trackView()
    }

    /**
     * A request started from a fragment reaches the activity with the fragment's index packed into
     * the upper 16 bits of requestCode, so masking with 0xffff recovers the code the fragment
     * used; for example, 0x10005 becomes 5. Because the fragment's onActivityResult returns Unit,
     * the run block is reached only when no fragment carries the tag, and then super gets the
     * unmasked code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forward the result to the hosted fragment when there is one
        supportFragmentManager.findFragmentByTag(EDIT_PRODUCT_FRAGMENT_TAG)?.onActivityResult(
            requestCode and 0xffff,
            resultCode,
            data
        ) ?: run {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Without unsaved changes the normal back behaviour runs. With them, the resume button has
        // an empty action and only the discard button finishes the activity.
        if (hasUnsavedChanges) {
            val content = DialogConfigContent(getString(R.string.point_edit_product_discard_changes), "", null)
            val resumeButton = ButtonModalDialogConfig(
                AndesButtonHierarchy.LOUD,
                getString(R.string.point_resume),
                { },
                "primary_button"
            )
            val discardButton = ButtonModalDialogConfig(
                AndesButtonHierarchy.TRANSPARENT,
                getString(R.string.point_discard_changes),
                { finish() },
                "secondary_button"
            )
            // Resume is listed first with the LOUD hierarchy and discard second as TRANSPARENT,
            // matching their primary_button and secondary_button tags.
            N4.c(
                this,
                ModalODRDialogConfig(
                    listOf(content),
                    listOf(resumeButton, discardButton),
                    null,
                    null,
                    null,
                    null,
                    AndesModalCardContentVariation.NONE
                )
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The erase item is inflated only for existing products, judged by the launching intent's
        // EXTRA_IS_NEW_PRODUCT flag; new products keep the default menu.
        return if (!intent.getBooleanExtra("EXTRA_IS_NEW_PRODUCT", false)) {
            menuInflater.inflate(R.menu.new_item_menu, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.new_item_erase) {
            // The presenter's view is cast back to this activity, so this path expects the
            // presenter to hold this activity as its view. The confirm button calls deleteProduct
            // on that presenter and the cancel button does nothing.
            val activity = presenter.view as EditProductActivity
            val content = DialogConfigContent(
                activity.getString(R.string.delete_product_dialog_title),
                "",
                "mpp_catalog_trashcan_confirm"
            )
            val confirmButton = ButtonModalDialogConfig(
                AndesButtonHierarchy.LOUD,
                activity.getString(R.string.cart_cancel_cancel_button),
                { activity.presenter.deleteProduct() },
                "primary_button"
            )
            val cancelButton = ButtonModalDialogConfig(
                AndesButtonHierarchy.TRANSPARENT,
                activity.getString(R.string.core_cancel),
                { },
                "secondary_button"
            )
            N4.c(
                activity,
                ModalODRDialogConfig(
                    listOf(content),
                    listOf(confirmButton, cancelButton),
                    null,
                    null,
                    null,
                    null,
                    AndesModalCardContentVariation.MEDIUM_ILLUSTRATION,
                    null,
                    false
                )
            )
            // Returning true marks the erase item as handled once the modal has been handed off;
            // every other item goes to super.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Passes the product as the EXTRA_PRODUCT argument and replaces the container without
     * animation. It uses EDIT_PRODUCT_FRAGMENT_TAG, the same tag onActivityResult looks up, so
     * results only reach a fragment shown through this method.
     */
    fun showEditProductFragment(product: Product) {

        val editProductFragment = EditProductPortraitFragment()
        val bundle = Bundle().apply {
            putParcelable("EXTRA_PRODUCT", product)
        }
        editProductFragment.arguments = bundle
        changeFragmentNoAnimation(editProductFragment, R.id.point_edit_product_fragment_container, EDIT_PRODUCT_FRAGMENT_TAG)
    }

    /**
     * Sets both categoryId and category on the presenter's product, so the stored id and the
     * category object stay in step.
     */
    override fun onCategoryChosen(category: Category) {
        presenter.product.categoryId = category.id
        presenter.product.category = category
    }

    /**
     * A request to create a category from this screen is answered with the server-error refresh
     * layout and its friction tracking.
     */
    override fun onCreateCategory() {
        showServerError("View Error Loading categories")
    }

    /**
     * Replaces the presenter product's whole variant list with the loaded one, null entries
     * included.
     */
    override fun onVariantsLoaded(variants: MutableList<Variant?>) {
        presenter.product.variants = variants

    }

    companion object {
        private const val EDIT_PRODUCT_FRAGMENT_TAG: String = "EDIT_PRODUCT_FRAGMENT_TAG"
    }

}
