/*
 * Catalog search screen: the user types a query, matching products appear in a paged list, and the
 * chosen product goes back to the caller. onCreate connects two presenter LiveData streams to
 * SearchObserver instances. It also passes debounced text changes to a SwitchCallback and attaches
 * a scroll listener that asks the presenter for more results with the current query. Tapping a
 * product records it as recent and finishes with result code 2 and the product in the intent; the
 * cancel action finishes with result code 5. Both exits go through finish, which plays the
 * slide-down animation.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.w4
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.ColorResources
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.databinding.SearchBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.pdv.adapters.EndlessScrollListener
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.CatalogRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters.ProductClickListener
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters.SwitchCallback
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.adapters.ProductAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.presenters.SearchPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.views.SearchView
import com.mercadopago.payment.flow.fcu.utils.DebouncingQueryTextListener

class SearchActivity :
    PointMvpAbstractActivity<SearchView, SearchPresenter>(), SearchView, ProductClickListener {

    /**
     * Assigned in onCreate after the observers are registered. This works because LiveData
     * delivers values only once the activity is at least started, which is after onCreate returns.
     */
    lateinit var viewAdapter: ProductAdapter
    lateinit var binding: SearchBinding
    /**
     * Exposed to the paging listener through its isLoading and isLastPage overrides.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * Built during construction with this activity as context. It must stay declared above
     * scrollListener, whose initializer reads it during construction.
     */
    val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
    /**
     * Empty starting list handed to the adapter; later results go into the adapter's own list, not
     * into this field.
     */
    val products: List<Product> = emptyList<Product>()
    /**
     * Query reused by loadMore for the next page; the cancel click resets it to empty.
     */
    var query: String = ""

    public override fun getMvpView(): MvpView {
        return this
    }

    public override fun createPresenter(): MvpPresenter<*> {
        // If the repository is not registered, the error is logged, the service locator is reset
        // and the user is sent home, then the repository is resolved again. That second resolve is
        // outside the try, so a repeated failure leaves createPresenter with the exception.
        val repository = try {
            ServiceLocator.resolve(CatalogRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
            ServiceLocator.reset()
            w4.d()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(CatalogRepository::class.java, null)
        }
        return SearchPresenter(this, repository)
    }

    public override fun getLayoutResourceId(): Int {
        return LayoutRes.activity_search
    }

    public override fun onBindToView(view: View) {
        super.onBindToView(view)
        val binding_: SearchBinding = SearchBinding.bind(view)
        binding = binding_
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.h()
            val actionBar2: ActionBar? = supportActionBar
            if (actionBar2 != null) {
                actionBar2.s(false)
            }
        }
        val window: Window = getWindow()
        val view: View = window.decorView
        // 8192: light status bar
        view.setSystemUiVisibility(8192)
        window.setStatusBarColor(getColor(ColorResources.pinpad_btn_disabled))
        // Observer id 0 merges each new page of results into the adapter; id 1 uses hasResults to
        // toggle the recent-searches label.
        val results = presenter.results

        val observer2 = SearchObserver(this, 0)
        results.observe(this, observer2)
        val hasResults = presenter.hasResults
        val observer = SearchObserver(this, 1)
        hasResults.observe(this, observer)
        val viewAdapter_ = ProductAdapter(products, this)
        viewAdapter = viewAdapter_
        val recyclerView: RecyclerView = binding.recyclerView
        // The list sits inside nestedScrollView, so its own nested scrolling is off and paging is
        // driven by the listener on the outer scroll view.
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(viewAdapter)
        // 1 is DividerItemDecoration.VERTICAL, which matches the vertical layout manager.
        val itemDecoration = DividerItemDecoration(recyclerView.getContext(), 1)
        recyclerView.addItemDecoration(itemDecoration)

        binding.nestedScrollView.setOnScrollChangeListener(scrollListener)

        val lifecycle: Lifecycle = getLifecycle()

        // Text changes pass through a debouncer tied to this lifecycle before reaching
        // SwitchCallback with id 1.
        val onTextChanged = DebouncingQueryTextListener(
            lifecycle,
            SwitchCallback(
                this,
                1
            )
        )
        val searchbox = binding.searchbox
        searchbox.setOnTextChangedListener(onTextChanged)


        val searchClickListener = SearchClickListener(this, 0)
        binding.cancelAction.setOnClickListener(searchClickListener)
        // The screen opens with focus in the search box and asks the presenter for recent
        // searches.
        searchbox.requestFocus()
        presenter.loadRecentSearches()
    }

    public override fun onProductClick(product: Product) {
        // The id is saved as a long only when present; the product is returned either way.
        val productId: Number? = product.id
        if (productId != null) {
            presenter.saveRecentProduct(productId.toLong())
        }
        // Reuses the launching intent, so its existing extras go back together with the selected
        // product.
        val intent: Intent = getIntent()
        intent.putExtra("selected_product_catalog", product)
        setResult(2, intent)
        finish()
    }

    public override fun finish() {
        super.finish()
        overridePendingTransition(AnimResources.hold, AnimResources.slide_out_down_fast)
    }

    /**
     * Paging callback: loadMore repeats presenter.search with the current query.
     */
    val scrollListener = object : EndlessScrollListener(layoutManager) {

        public override fun isLastPage(): Boolean {
            return this@SearchActivity.isLastPage
        }

        public override fun isLoading(): Boolean {
            return this@SearchActivity.isLoading
        }

        public override fun loadMore() {
            presenter.search(query)
        }
    }
}
