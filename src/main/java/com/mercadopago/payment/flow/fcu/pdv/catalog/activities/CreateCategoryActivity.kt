/*
 * Builds a new catalog category in two screens that share one fragment container: first a name
 * editor, then a confirmation screen that shows the category. The presenter owns the category
 * being built. Each callback from the fragments (name, color, product ids) writes straight into
 * presenter.category, so the presenter must exist before any callback fires. onNameConfirmed
 * passes that same category object to the confirmation fragment as a parcelable argument. The
 * keyboard is shown for the name step and hidden when the confirmation screen replaces it.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.os.Bundle
import android.view.View

import com.google.android.gms.internal.mlkit_vision_face.D4
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.CatalogEditNameFragment
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.CatalogEditNameListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditCategoryPortraitFragment
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CreateCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.utils.CatalogCallback
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogFilterView
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper

class CreateCategoryActivity : PointMvpAbstractActivity<CatalogFilterView?, CreateCategoryPresenter?>(), CatalogFilterView, CatalogEditNameListener,
    CatalogCallback {
    /**
     * Assigned in onCreate and used only as the anchor view for showing and hiding the keyboard;
     * it stays null until onCreate has run.
     */
    var fragmentContainer: View? = null

    override fun getLayoutResourceId(): Int {
        return LayoutRes.activity_create_category
    }

    override val screenName: String
        get() = TRACKING_SCREEN_CATEGORY_CREATE

    override fun createPresenter(): MvpPresenter<*> {
        return CreateCategoryPresenter(D4.a(this, CreateCategoryModel::class.java))
    }

    override val mvpView: MvpView
        get() = this

    override fun showShield(): Boolean {
        // The shield is shown only when the operator holds no collaborator permission on
        // "catalogue".
        return !OperatorPermissions.hasAnyCollaboratorPermission("catalogue")
    }

    override fun hideProgress() {
        showProgressLayout()
        presenter!!.loadData()
    }

    fun showCategoryNameEditor() {
        // The keyboard is requested before the name fragment replaces the container content; the
        // empty third argument is the text the editor starts with.
        showKeyBoard(fragmentContainer)
        TrackerHelper.trackView(
            TRACKING_FLOW_PREFIX, APPTIMIZE_SCREEN_CATEGORY_NAME, this, null
        )
        changeFragment(
            CatalogEditNameFragment.newInstance(
                FcuStringIds.catalog_category_name_title,
                FcuStringIds.core_continue_label,
                ""
            ),
            FcuViewIds.create_category_fragment_container,
            CATEGORY_NAME_FRAGMENT_TAG
        )
    }

    /**
     * Only stores the given text as the category name; unlike onNameConfirmed, it does not change
     * the screen.
     */
    override fun showMessage(name: String) {
        presenter!!.category.name = name
    }

    override fun onNameConfirmed(name: String) {
        val productCategory = presenter?.category
        productCategory!!.name = name
        // If the presenter has no view, the name is still stored but no screen change happens. A
        // view of any other type makes the cast throw.
        val view = presenter?.view as CreateCategoryActivity?
        if (view != null) {
            view.setTitle(FcuStringIds.point_catalog_check_and_confirm)
            TrackerHelper.trackView(
                TRACKING_FLOW_PREFIX, APPTIMIZE_SCREEN_CATEGORY_CONFIRM, view, null
            )
            val actionText = FcuStringIds.point_confirm
            val editCategoryFragment = EditCategoryPortraitFragment()
            val arguments = Bundle()
            // These keys must match what EditCategoryPortraitFragment reads; the category is
            // carried as a parcelable inside the Bundle.
            arguments.putParcelable("EXTRA_PRODUCT_CATEGORY", productCategory)
            arguments.putInt("EXTRA_ACTION_TEXT", actionText)
            editCategoryFragment.arguments = arguments
            view.changeFragment(
                editCategoryFragment,
                FcuViewIds.create_category_fragment_container,
                EDIT_CATEGORY_FRAGMENT_TAG
            )
            // Hides the keyboard that showCategoryNameEditor opened, using the same container as
            // the anchor.
            view.hideKeyBoard(view.fragmentContainer)
        }
    }

    override fun showItems(productIds: ArrayList<String?>?) {
        // The count and the id list are set together so that productsQuantity equals
        // productIds.size; for example, three ids give productsQuantity 3. A null list throws.
        presenter!!.category.productsQuantity = productIds!!.size
        presenter!!.category.productIds = productIds!!
    }

    override fun showError(color: String?) {
        presenter!!.category.color = color
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContainer = findViewById<View>(FcuViewIds.create_category_fragment_container)
    }

    companion object {
        private const val TRACKING_FLOW_PREFIX = "CATALOG_ABM/"
        /**
         * Resolves to "CATALOG_ABM/CREATE_CATEGORY".
         */
        private const val TRACKING_SCREEN_CATEGORY_CREATE = "${TRACKING_FLOW_PREFIX}CREATE_CATEGORY"
        private const val APPTIMIZE_SCREEN_CATEGORY_NAME = "CATEGORY_NAME"
        private const val APPTIMIZE_SCREEN_CATEGORY_CONFIRM = "CATEGORY_CONFIRM"
        private const val CATEGORY_NAME_FRAGMENT_TAG = "CATEGORY_NAME_FRAGMENT_TAG"
        private const val EDIT_CATEGORY_FRAGMENT_TAG = "EDIT_CATEGORY_FRAGMENT_TAG"
    }
}
