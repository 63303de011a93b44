/*
 * Hosts EditProductCategoryFragment for choosing a product's category and hands the choice back to
 * whoever started this screen. onCreate copies the incoming category into the fragment's
 * arguments, and the fragment reports back through the EditProductCategoryListener callbacks.
 * onCategoryChosen then returns the category as a RESULT_OK result and finishes. The help menu
 * opens a site-specific help page in a web landing screen.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductCategoryFragment
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductCategoryListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductCategoryActivityPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

/**
 * Class responsible to navigate to EditProductCategoryFragment.
 */
open class EditProductCategoryActivity : PointMvpAbstractActivity<Any, EditProductCategoryActivityPresenter>(),
    PointMvpView, EditProductCategoryListener {
    override val layoutResourceId: Int
        get() = R.layout.activity_edit_product_category

    override val screenName: String
        get() = "CATALOG_ABM/PRODUCT_CATEGORY"

    override fun createPresenter(): EditProductCategoryActivityPresenter {
        return EditProductCategoryActivityPresenter(ErrorTracker())
    }

    override fun getMvpView(): PointMvpView {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The category extra may be absent, in which case null is forwarded as is.
        // EXTRA_IS_CREATING is always false when the fragment is started from here.
        val category = intent.getParcelableExtra<Category>("EXTRA_CATEGORY")
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_CATEGORY", category)
        bundle.putBoolean("EXTRA_IS_CREATING", false)
        val fragment = EditProductCategoryFragment()
        fragment.arguments = bundle
        changeFragment(
            fragment,
            R.id.edit_product_category_fragment_container
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.point_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help_button) {
            val context: Context = applicationContext
            val siteId = AuthenticationFacade.getSiteId()
            // Help page of the user's site
            val url: String
            // The site id picks one of three help pages. Any other value, null included, falls
            // into the else branch.
            url = when (siteId) {
                "MLM" -> "https://mx.help.example/catalog-products"
                "MLC" -> "https://cl.help.example/catalog-products"
                "MLB" -> "https://br.help.example/catalog-products"
                else -> "https://ar.help.example/catalog-products"
            }
            // Opens the page through WebkitLandingHelper with the catalog title as its heading,
            // using the application context. The default transition is then replaced by a slide up
            // while the current screen holds still.
            startActivity(
                WebkitLandingHelper.openWithCross(
                    context,
                    url,
                    getString(R.string.point_catalog)
                )
            )
            overridePendingTransition(R.anim.core_slide_in_up, R.anim.hold)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Puts the chosen category in the result intent under EXTRA_CATEGORY, the same key used for
     * input, sets RESULT_OK and closes. The caller reads the category in its onActivityResult.
     */
    override fun onCategoryChosen(category: Category) {
        val intent = Intent()
        intent.putExtra("EXTRA_CATEGORY", category)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * A create-category request is answered with the network-error refresh layout and an
     * internet_error friction view.
     */
    override fun onCreateCategory() {
        showNetworkErrorRefreshLayout()
        presenter.analytics.trackFrictionView("internet_error").trackView()
    }
    companion object {
        private const val DEFAULT_CODE = 0
    }
}
