/*
 * Shows product categories in a reorderable vertical list and switches between that list and an
 * empty-state layout. onCreate binds the views, creates the adapter and attaches an
 * ItemTouchHelper built around it. The adapter also receives this activity as its
 * DragStartListener, so drags are started through onStartDrag. Results from child screens arrive
 * in onActivityResult: request code 1 adds a category, and result codes 112 and 111 replace or
 * remove one. These are the same codes CategoryProductsActivity sets through finishWithResult.
 * When hasChanges is set, onPause hands the adapter's current order to the presenter.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.CategoriesAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.CategoriesListHost
import com.mercadopago.payment.flow.fcu.pdv.catalog.analytics.CatalogAnalyticsErrors
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogCacheModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CategoriesListPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogCartView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.utils.ui.DragStartListener
import com.mercadopago.payment.flow.fcu.utils.ui.ItemTouchCallback

class CategoriesListActivity : PointMvpAbstractActivity<CatalogCartView, CategoriesListPresenter>(), CatalogCartView, CategoriesListHost,
    DragStartListener {
    /**
     * ====================================================================
     * Instance Properties
     * ====================================================================
     */
    lateinit var paymentButton: AndesButton
    /**
     * Created in onCreate before the recycler gets its adapter; onStartDrag calls it, so any drag
     * the adapter requests depends on this being initialised first.
     */
    lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var adapter: CategoriesAdapter
    @JvmField
    var hasChanges = false
    /**
     * emptyLayout and the two containers below are switched as a set by showCategories and
     * showEmptyState, the two methods in this class that move between the list and the empty view.
     */
    lateinit var emptyLayout: View
    lateinit var recyclerCardContainer: View
    lateinit var buttonsContainer: View

    /**
     * ====================================================================
     * Override from Activity, AbstractActivity or AppCompatActivity
     * ====================================================================
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emptyLayout = findViewById(FcuViewIds.categories_empty_layout)
        val recyclerView = findViewById<RecyclerView>(FcuViewIds.categories_recycler_view)
        recyclerCardContainer = findViewById(FcuViewIds.categories_recycler_card_view_layout)
        paymentButton = findViewById(FcuViewIds.categories_payment_button)
        buttonsContainer = findViewById(FcuViewIds.categories_buttons_container)
        val createCategoryButton = findViewById<AndesButton>(FcuViewIds.categories_create_category_button)
        val createCategoryButtonEmpty = findViewById<AndesButton>(FcuViewIds.categories_empty_create_category_button)
        findViewById<ImageView>(FcuViewIds.categories_empty_image).loadImageByNameFromODR("mpp_ftu_categories")

        createCategoryButton.setOnClickListener(CategoriesClickListener(this, 0))
        createCategoryButtonEmpty.setOnClickListener(CategoriesClickListener(this, 1))
        paymentButton.setOnClickListener(CategoriesClickListener(this, 2))

        // The activity is passed twice, as host and as drag listener; the same adapter is then
        // given to ItemTouchCallback, so the touch helper drives drags against it.
        adapter = CategoriesAdapter(this, this)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        (mLayoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
        val callback: ItemTouchHelper.Callback = ItemTouchCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        recyclerView.layoutManager = mLayoutManager
        // Declares that adapter changes never alter the RecyclerView's own size, so notify calls
        // do not force a relayout of the view itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }

    /**
     * Returning true keeps the options menu enabled; nothing is inflated in this method.
     */
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == FcuViewIds.help_button) {
            val presenter = presenter
            // The help page depends on the user's site
            val urlHelp = when (AuthenticationFacade.getSiteId()) {
                "MLB" -> "https://help-br.example/ajuda/Como-subo-meu-cat-logo-de-prod_3276"
                "MLC" -> "https://help-cl.example/ayuda/C-mo-cargo-mi-cat-logo-de-prod_3275"
                "MLM" -> "https://help-mx.example/ayuda/C-mo-cargo-mi-cat-logo-de-prod_3275"
                else -> "https://help-ar.example/ayuda/C-mo-cargo-mi-cat-logo-de-prod_3274"
            }
            // The chosen help URL is tracked as event data under the show_contextual_help path
            // before navigating, so the event is sent even when no view is attached.
            val tracker = presenter.analytics
            tracker.setPath("show_contextual_help")
            tracker.setEventData(SharedHelpers.createTrackingEvent("contextual_help_url", urlHelp))
            tracker.trackEvent()
            // presenter.view is this activity because getMvpView returns this, so the cast holds;
            // if the view is null, no page opens but the item is still reported as handled.
            val view = presenter.view
            if (view != null) {
                val activity = view as CategoriesListActivity
                activity.startActivity(
                    WebkitLandingHelper.Companion.createIntent(
                        activity.applicationContext,
                        urlHelp,
                        activity.getString(FcuStringIds.point_catalog)
                    )
                )
                // The help screen slides in from below while the current screen is held in place.
                activity.overridePendingTransition(AnimResources.core_slide_in_up, AnimResources.hold)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 with RESULT_OK appends the returned category. showCategories is called
        // instead of a single insert notification because it also replaces the empty state with
        // the list when this is the first category.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val editedCategory = data!!.getParcelableExtra<Category>("EXTRA_PRODUCT_CATEGORY")
            adapter.categories.add(editedCategory!!)
            showCategories(adapter.categories)
        } else if (resultCode == 112) {
            val editedCategory = data!!.getParcelableExtra<Category>("EXTRA_PRODUCT_CATEGORY")
            for ((i, iCategory) in adapter.categories.withIndex()) {
                if (editedCategory!!.id == iCategory.id) {
                    adapter.categories[i] = editedCategory
                    adapter.notifyItemChanged(i)
                    break
                }
            }
        } else if (resultCode == 111) {
            // Result 111 removes the category by equality, not by id.
            val deletedProductCategory = data!!.getParcelableExtra<Category>("EXTRA_PRODUCT_CATEGORY")
            // The index is taken before removal because removing shifts later items. For [A, B,
            // C], deleting B gives 1 and notifyItemRemoved(1); a category that is not found gives
            // -1 and a full refresh.
            val index = adapter.categories.indexOf(deletedProductCategory)
            adapter.categories.remove(deletedProductCategory)

            if (index >= 0) {
                adapter.notifyItemRemoved(index)
            } else {
                adapter.notifyDataSetChanged()
            }

            // Removing the last category switches the screen to the empty state.
            if (adapter.categories.size == 0) {
                showEmptyState()
            }
        }
    }

    override fun onPause() {
        when {
            // The order is pushed only when hasChanges is true, and before super.onPause runs.
            hasChanges -> presenter.updateCategoriesOrder(adapter.categories)
        }
        super.onPause()
    }

    /**
     * ====================================================================
     * Override from MvpAbstractActivity
     * ====================================================================
     */
    override fun createPresenter(): MvpPresenter<*> {
        // The presenter gets a CatalogCacheModel from D4.a, cast to that type, plus a new
        // CatalogAnalyticsErrors.
        return CategoriesListPresenter(
            D4.a(this, CatalogCacheModel::class.java) as CatalogCacheModel,
            CatalogAnalyticsErrors()
        )
    }

    override fun getMvpView(): MvpView {
        return this
    }

    override fun getLayoutResourceId(): Int {
        return LayoutRes.activity_categories
    }

    override fun getScreenName(): String {
        return "CATALOG_ABM/CATEGORY_LIST"
    }

    /**
     * The shield is shown when the operator has no collaborator permission for "catalogue".
     */
    override fun showShield(): Boolean = !OperatorPermissions.hasAnyCollaboratorPermission("catalogue")

    /**
     * ====================================================================
     * Override from DragStartListener
     * ====================================================================
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Called by the adapter when a row should start dragging; from there the touch helper owns
        // the gesture.
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * ====================================================================
     * View state
     * ====================================================================
     */
    fun showCategories(categories: ArrayList<Category>) {
        emptyLayout.visibility = View.GONE
        recyclerCardContainer.visibility = View.VISIBLE
        paymentButton.visibility = View.VISIBLE
        // Replaces the adapter's backing list. When onActivityResult passes adapter.categories
        // itself, the list is the same and only the refresh matters.
        adapter.categories = categories
        adapter.notifyDataSetChanged()
        buttonsContainer.visibility = View.VISIBLE
        showRegularLayout()
    }

    fun showEmptyState() {
        emptyLayout.visibility = View.VISIBLE
        recyclerCardContainer.visibility = View.GONE
        paymentButton.visibility = View.GONE
        buttonsContainer.visibility = View.GONE
        if (resources.getBoolean(BoolResources.isTabletLandscape)) {
            buttonsContainer.visibility = View.GONE
        }
        showRegularLayout()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
