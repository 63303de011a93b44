/*
 * Walks a new product through a name step and a price step, plus a category step when one is
 * needed; all of them are fragments in create_product_fragment_container. The presenter is built
 * with the category from the EXTRA_PRODUCT_CATEGORY intent extra and holds the product being
 * built. Each listener callback writes one field of presenter.product before moving on. When the
 * product already has a category, the category step is skipped. openEditProduct hands the product
 * to EditProductActivity and finishes this activity.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.content.Intent
import android.os.Bundle

import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.AmountSelectionListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.CatalogEditNameListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductCategoryFragment
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductCategoryListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductPriceFragment
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateProductPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.utils.NameInitials
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogDetailView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

import java.math.BigDecimal

class CreateProductActivity : PointMvpAbstractActivity<CatalogDetailView?, CreateProductPresenter?>(), CatalogDetailView, CatalogEditNameListener,
    AmountSelectionListener, EditProductCategoryListener {
    override fun getLayoutResourceId(): Int {
        return LayoutRes.activity_create_product
    }

    override fun createPresenter(): MvpPresenter<*> {
        // The extra may be absent; in that case the presenter receives a null category.
        return CreateProductPresenter(intent.getParcelableExtra<Category>("EXTRA_PRODUCT_CATEGORY"), ErrorTracker<Any, Any>())
    }

    override val screenName: String
        get() = TRACKING_SCREEN_PRODUCT_CREATE

    override fun showShield(): Boolean {
        return !OperatorPermissions.hasAnyCollaboratorPermission("catalogue")
    }

    override val mvpView: MvpView
        get() = this

    override fun onNameConfirmed(name: String) {
        val product = presenter!!.product
        product.title = name
        // The initials are computed from the title that was just set, so they always match the
        // confirmed name.
        product.initials = NameInitials.getInitials(product.title)
        val fragmentContainerId = FcuViewIds.create_product_fragment_container
        // The cast throws if the presenter's view is not this activity.
        val view = presenter!!.view as CreateProductActivity
        TrackerHelper.trackView(TRACKING_FLOW_PREFIX, APPTIMIZE_SCREEN_PRODUCT_PRICE, view, null)
        val arguments = Bundle()
        // The price screen always starts at BigDecimal.ZERO, not at any price the product already
        // has.
        arguments.putSerializable("EXTRA_PRICE", BigDecimal.ZERO)
        val priceFragment = EditProductPriceFragment()
        priceFragment.arguments = arguments
        view.pushFragmentNoAnimation(
            priceFragment,
            fragmentContainerId,
            EDIT_PRODUCT_PRICE_FRAGMENT_TAG
        )
    }

    override fun onPriceSet(price: BigDecimal?) {
        val product = presenter!!.product
        product.price = price
        // With no category yet, the category picker is opened with an empty Category and
        // EXTRA_IS_CREATING set to true; otherwise the flow goes straight to the edit screen.
        if (product.category == null) {
            val fragmentContainerId = FcuViewIds.create_product_fragment_container
            val view = presenter!!.view as CreateProductActivity
            val category = Category()
            val arguments = Bundle()
            arguments.putParcelable("EXTRA_CATEGORY", category)
            arguments.putBoolean("EXTRA_IS_CREATING", true)
            val categoryFragment = EditProductCategoryFragment()
            categoryFragment.arguments = arguments
            view.pushFragmentNoAnimation(
                categoryFragment,
                fragmentContainerId,
                EDIT_PRODUCT_PRICE_FRAGMENT_TAG
            )
        } else {
            (presenter!!.view as CreateProductActivity).openEditProduct(product)
        }
    }

    override fun onCategoryChosen(category: Category) {
        val product = presenter!!.product
        // categoryId and category are set together so that they refer to the same category when
        // the product reaches the edit screen.
        product.categoryId = category.id
        product.category = category
        (presenter!!.view as CreateProductActivity).openEditProduct(product)
    }

    override fun onCreateCategory() {
        // Replaces the flow with the network-error refresh layout and records an "internet_error"
        // friction view through the presenter's tracker.
        showNetworkErrorRefreshLayout()
        presenter!!.errorTracker.trackFrictionView(
            "internet_error",
            null,
            null,
            null,
            null
        ).trackView(null)
    }

    fun openEditProduct(product: Product?) {
        val intent = Intent(this, EditProductActivity::class.java)
        intent.putExtra("EXTRA_PRODUCT", product)
        intent.putExtra("EXTRA_IS_NEW_PRODUCT", true)
        // FLAG_ACTIVITY_FORWARD_RESULT moves this activity's result target to EditProductActivity,
        // so a caller that started this activity for a result receives the edit screen's result.
        // finish() then removes this screen from the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        startActivity(intent)
        finish()
    }

    companion object {
        private const val TRACKING_FLOW_PREFIX = "CATALOG_ABM/"
        private const val TRACKING_SCREEN_PRODUCT_CREATE = "${TRACKING_FLOW_PREFIX}CREATE_PRODUCT"
        private const val APPTIMIZE_SCREEN_PRODUCT_PRICE = "PRODUCT_PRICE"
        private const val EDIT_PRODUCT_PRICE_FRAGMENT_TAG = "PRODUCT_PRICE_FRAGMENT_TAG"
        const val NO_RESULT = 0
    }
}
