/*
 * Runs the catalog screen of a new payment by swapping a skeleton, a product list or an error view
 * into the fragment's root, with categories in a horizontal strip and products in a three-column
 * grid. User actions go to a CatalogPresenter, built from a service-located CatalogRepository and
 * a cart taken from the fragment arguments. The presenter calls back into the show methods.
 * Results from the search, cart, item and create-product screens return through onActivityResult
 * and update the presenter's cart or selection. The sub-view bindings are created in
 * onViewCreated, so the show methods, onClick and onResume depend on it having run.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.A4
import com.google.android.gms.internal.mlkit_vision_face.w4
import com.google.android.material.appbar.AppBarLayout
import com.quanerex.android.andesui.floatingactionbutton.behavior.AndesFloatingActionButtonBehavior
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.activities.NewPaymentActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.databinding.ActivityGenericErrorBinding
import com.mercadopago.payment.flow.fcu.databinding.CatalogEmptyStateViewBinding
import com.mercadopago.payment.flow.fcu.databinding.CatalogProductsViewBinding
import com.mercadopago.payment.flow.fcu.databinding.FragmentPaymentCatalogxBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.pdv.adapters.EndlessScrollListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CreateProductActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.AbstractCatalogFragment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.CatalogListener
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.CatalogRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.CatalogSkeletonView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.ProductCartListener
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters.CatalogAdapterContract
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters.CategoriesAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters.ProductClickListener
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters.ProductsAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters.CatalogPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.views.CatalogView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.activities.SearchActivity
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.widget.NewPaymentActivityView

/**
 * One instance serves as the presenter's view, the adapters' product-click and contract target,
 * and the click listener for the search box, create button, empty-state button and error retry
 * button.
 */
class CatalogFragment : AbstractCatalogFragment<CatalogView, CatalogPresenter>(), CatalogView, ProductClickListener, CatalogAdapterContract, View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the show methods dereference it with
     * !!, so calling them outside that window throws.
     */
    var binding: FragmentPaymentCatalogxBinding? = null
    private lateinit var productsAdapter: ProductsAdapter
    private lateinit var categoriesAdapter: CategoriesAdapter
    private lateinit var skeletonView: CatalogSkeletonView
    private lateinit var catalogView: CatalogProductsViewBinding
    private lateinit var emptyStateView: CatalogEmptyStateViewBinding
    private lateinit var errorView: ActivityGenericErrorBinding
    /**
     * Returned as isLoading by the products scroll listener below.
     */
    private var hasMoreProducts: Boolean = false
    /**
     * Returned as isLoading by the categories scroll listener below.
     */
    private var hasMoreCategories: Boolean = false
    /**
     * Set from the host context in onAttach and cast to NewPaymentActivity when a cart update is
     * forwarded.
     */
    private var catalogListener: CatalogListener? = null
    private var newPaymentView: NewPaymentActivityView? = null
    /**
     * Lazy, so the ServiceLocator lookup happens on the first tap of the create button, and later
     * taps reuse the same navigator.
     */
    private val deepLinkNavigator: Lazy<FlowNavigator> = lazy {
        ServiceLocator.getInstance(FlowNavigator::class.java, null)
    }
    private val productsScrollListener: EndlessScrollListener
    private val categoriesScrollListener: EndlessScrollListener

    init {
        // Both scroll listeners share the same layout manager
        val scrollLayoutManager = LinearLayoutManager(context)
        // Paging through products asks the presenter for more catalog data with
        // isSearchOrCategoryChanged set to true.
        productsScrollListener = object : EndlessScrollListener(scrollLayoutManager) {
            override fun isLoading() = hasMoreProducts
            override fun isLastPage() = false
            override fun loadMore() {
                presenter.getCatalog(
                    isSearchOrCategoryChanged = true
                )
            }
        }
        // Paging through categories makes the same request with the flag false, which is the only
        // difference from the products listener.
        categoriesScrollListener = object : EndlessScrollListener(scrollLayoutManager) {
            override fun isLoading() = hasMoreCategories
            override fun isLastPage() = false
            override fun loadMore() {
                presenter.getCatalog(
                    isSearchOrCategoryChanged = false
                )
            }
        }
    }

    override val name: ActionId
        get() = Actions.NewPayment
    override val mvpView: MvpView
        get() = this

    /**
     * Each check throws a ClassCastException that names the context, so a host missing
     * CatalogListener, NewPaymentActivityView or ProductCartListener fails at attach time instead
     * of on first use.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        catalogListener = context as? CatalogListener
        if (catalogListener == null) {
            throw ClassCastException("$context must implement CatalogListener")
        }
        newPaymentView = context as? NewPaymentActivityView
        if (newPaymentView == null) {
            throw ClassCastException("$context must implement NewPaymentActivityView")
        }
        if (context !is ProductCartListener) {
            throw ClassCastException("$context must implement ProductCartListener")
        }
    }

    /**
     * If the first repository lookup throws DependencyNotFoundException, the error is logged, the
     * locator is reset, home navigation is started and the lookup is retried; a second failure
     * propagates out of this method.
     */
    override fun createPresenter(): CatalogPresenter {
        val catalogRepository = try {
            ServiceLocator.getInstance(CatalogRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Reset the dependencies and go back home, then retry the lookup
            MposLogger.logError("DI", e)
            ServiceLocator.reset()
            w4.d()
            HomeNavigator().navigateHome(requireActivity())
            ServiceLocator.getInstance(CatalogRepository::class.java, null)
        }
        // Without a "cart" argument the presenter starts from a new empty Cart().
        val cart: Cart = arguments?.getParcelable<Cart>("cart") ?: Cart()

        return CatalogPresenter(
            catalogView = this,
            catalogRepository = catalogRepository,
            cart = cart
        )
    }

    /**
     * If A4.b on the application context returns false, only the snackbar is shown over
     * containerLayout; otherwise the host, cast to NewPaymentActivity, sets up the payment.
     */
    override fun nextStep() {
        if (A4.b(requireContext().applicationContext).not()) {
            showNoInternetSnackbar(binding!!.containerLayout)
        } else {
            (newPaymentView as NewPaymentActivity?)?.setupPayment()
        }
    }

    /**
     * The request code picks the branch. Any request code not listed is ignored, and for the three
     * cart-related requests the result code picks the action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Returning from product creation shows the skeleton and has the presenter observe its
            // triggers again before any returned product is displayed.
            REQUEST_CODE_CREATE_PRODUCT -> {
                showLoading()
                presenter.observeTriggers()
                (data?.getParcelableExtra<Parcelable>("EXTRA_PRODUCT") as? Product)?.let { product ->
                    showProducts(listOf(product))
                }
            }

            REQUEST_CODE_GET_CART, REQUEST_CODE_SEARCH_PRODUCT, REQUEST_CODE_UPDATE_ITEM -> {

                when (resultCode) {

                    // RESULT_CANCELED (0), RESULT_FIRST_USER (1) and 3 all adopt the cart returned
                    // under "cart". If that extra is absent, the presenter's cart is left as it
                    // was.
                    Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER, 3 -> {
                        data?.getParcelableExtra<Cart>("cart")?.let { updatedCart ->
                            presenter.updateCart(updatedCart)
                        }
                    }

                    2 -> {
                        val cart = presenter.cart
                        if (presenter.cart.isEmpty()) {
                            presenter.cart = cart
                        }
                        // A product returned under "selected_product_catalog" is handled as if it
                        // had been tapped in the grid.
                        data?.getParcelableExtra<Product>("selected_product_catalog")?.let { product ->
                            presenter.selectProduct(product)
                        }
                    }

                    // The returned cart replaces the presenter's cart only when the current one is
                    // empty, so a non-empty cart is kept. For example, a cart holding two items
                    // ignores the result.
                    4 -> {
                        data?.getParcelableExtra<Cart>("cart")?.let { updatedCart ->
                            if (presenter.cart.isEmpty()) {
                                presenter.updateCart(updatedCart)
                            }
                        }
                    }

                    5 -> {
                        val cart = presenter.cart
                        if (presenter.cart.isEmpty()) {
                            presenter.updateCart(cart)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Matching compares view instances against the bindings inflated in onViewCreated, so a click
     * from any other view falls through to the empty branch.
     */
    override fun onClick(view: View) {
        when (view) {
            catalogView.searchViewNoEditable -> {
                // Launched for a result, so the chosen product or cart comes back under
                // REQUEST_CODE_SEARCH_PRODUCT. The slide-up transition is applied right after the
                // launch.
                startActivityForResult(
                    Intent(context, SearchActivity::class.java), REQUEST_CODE_SEARCH_PRODUCT
                )
                activity?.overridePendingTransition(AnimResources.slide_in_up_fast, AnimResources.hold)
            }

            catalogView.fabCreateCatalogProduct -> {
                startActivity(deepLinkNavigator.value.createErrorIntent("mercadopago_fcu://catalog"))
            }

            emptyStateView.refreshButton -> {
                // Launches product creation with an explicitly null category extra, and the
                // outcome returns under REQUEST_CODE_CREATE_PRODUCT.
                startActivityForResult(
                    Intent(context, CreateProductActivity::class.java).apply {
                        putExtra("EXTRA_PRODUCT_CATEGORY", null as Parcelable?)
                    },
                    REQUEST_CODE_CREATE_PRODUCT
                )
            }

            errorView.errorBtn -> {
                // Retry from the error view asks the presenter to load the catalog again.
                presenter.updateCatalog()
            }

            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it to the container. The fragment framework
        // attaches the returned root.
        binding = FragmentPaymentCatalogxBinding.bind(
            inflater.inflate(LayoutRes.fragment_payment_catalogx, container, false)
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep a reference to the destroyed view hierarchy.
        binding = null
    }

    /**
     * On each resume the presenter's current cart is pushed into the adapter and every row is
     * redrawn, so cart changes made on other screens appear here. Then the presenter checks for
     * catalog updates.
     */
    override fun onResume() {
        super.onResume()
        val presenter: CatalogPresenter? = presenter
        if(presenter!=null){
            val cart = presenter.cart
            productsAdapter.cart = cart
            productsAdapter.notifyDataSetChanged()
            presenter.checkCatalogUpdates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sub-views are inflated without a parent. They are added to the root only when a show
        // method swaps them in.
        catalogView = CatalogProductsViewBinding.inflate(LayoutInflater.from(context))
        errorView = ActivityGenericErrorBinding.inflate(LayoutInflater.from(context))
        emptyStateView = CatalogEmptyStateViewBinding.inflate(LayoutInflater.from(context))
        skeletonView = CatalogSkeletonView(requireContext(), null).apply {
            setupSubSkeletons()
        }
        categoriesAdapter = CategoriesAdapter(this)
        // Reads presenter.cart, so the presenter must already exist when the view is created.
        productsAdapter = ProductsAdapter(this, presenter.cart)

        // Both lists start hidden, and they become visible only when showCategories or
        // showProducts receives data.
        catalogView.categoriesRecyclerView.apply {
            adapter = categoriesAdapter
            visibility = View.GONE
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        catalogView.productsRecyclerView.apply {
            adapter = productsAdapter
            visibility = View.GONE
            layoutManager = GridLayoutManager(context, 3).apply {
                orientation = RecyclerView.VERTICAL
            }
        }

        // A null outline provider removes the elevation shadow that the app bar would otherwise
        // draw.
        catalogView.appBar.outlineProvider = null
        catalogView.searchViewNoEditable.setOnClickListener(this)
        val name = getString(FcuStringIds.create_product_label)
        catalogView.fabCreateCatalogProduct.apply {
            text = name
            behavior = AndesFloatingActionButtonBehavior.EXPANDED
            setOnClickListener(this@CatalogFragment)
        }
        emptyStateView.refreshButton.apply {
            setOnClickListener(this@CatalogFragment)
        }
        emptyStateView.ivEmptyState.apply {
            loadImageByNameFromODR("mpp_empty_variants")
        }
        errorView.apply {
            errorBtn.setOnClickListener(this@CatalogFragment)
        }
        errorView.pointImageview.apply {
            loadImageByNameFromODR("mpp_catalog_generic_error")
        }

    }

    /**
     * The adapter keeps the given cart instance, while the presenter stores cart.copy() rather
     * than that same instance.
     */
    override fun showCart(cart: Cart) {
        productsAdapter.cart = cart
        productsAdapter.notifyDataSetChanged()
        presenter.cart = cart.copy()
    }

    override fun onProductClick(product: Product) {
        presenter.selectProduct(product)
    }

    /**
     * Each call replaces whatever the root holds with the product view, sets the list, scrolls the
     * grid back to the top and expands the app bar.
     */
    fun showProducts(products: List<Product>) {
        binding!!.root.run {
            removeAllViews()
            addView(catalogView.root)
        }
        productsAdapter.products = products
        productsAdapter.notifyDataSetChanged()
        catalogView.productsRecyclerView.layoutManager?.scrollToPosition(0)
        catalogView.productsRecyclerView.visibility = View.VISIBLE
        catalogView.appBar.setExpanded(true, true)

        // The paging listener is attached to the nested scroll view wrapping the grid, so loadMore
        // is driven by that view's scrolling.
        catalogView.nestedScrollProducts.setOnScrollChangeListener(productsScrollListener)

        (newPaymentView as NewPaymentActivity?)?.let { newPaymentActivity ->
            newPaymentActivity.isFragmentReady = false
            // The host's new-payment button is shown inside requireBinding, after isFragmentReady
            // has been set to false.
            newPaymentActivity.binding.requireBinding {
                newPaymentActivity.showNewPaymentButton()
            }
        }
    }

    /**
     * The skeleton replaces any current content. It stays until a show method or showError swaps
     * it out.
     */
    fun showLoading() {
        binding!!.root.run {
            removeAllViews()
            addView(skeletonView)
        }
    }

    /**
     * Only the paging spinner is hidden, and the root content is left unchanged.
     */
    fun hideProgress() {
        catalogView.productsPagingSpinner.visibility = View.GONE
    }

    /**
     * The error view replaces the root content. Its retry button is wired in onViewCreated to call
     * updateCatalog.
     */
    fun showError(failure: Exception) {
        binding!!.root.run {
            removeAllViews()
            addView(errorView.root)
        }
    }

    /**
     * The adapter is refreshed with the new cart, and the same cart is forwarded to the host cast
     * to NewPaymentActivity.
     */
    fun notifyCartUpdated(cart: Cart) {
        productsAdapter.cart = cart
        productsAdapter.notifyDataSetChanged()
        (catalogListener as NewPaymentActivity?)?.updateCart(cart)
    }

    /**
     * The current category is taken from the list before sorting, so it is the first category as
     * received and not the lowest categoryOrder.
     */
    fun showCategories(categories: List<Category>) {
        val currentCategory = categories.firstOrNull()
        presenter.currentCategory.postValue(currentCategory)
        categoriesAdapter.selectedCategory = currentCategory
        // Sorts ascending by categoryOrder with null orders placed last. For example, orders [3,
        // null, 1] become [1, 3, null].
        categoriesAdapter.categories = categories.sortedWith(compareBy(nullsLast(naturalOrder())) { it?.categoryOrder })
        categoriesAdapter.notifyDataSetChanged()

        catalogView.nestedScrollCategories.setOnScrollChangeListener(categoriesScrollListener)

        // With zero or one category the strip is hidden, and the search box gets a bottom margin
        // of ui_2m. The copy constructor takes only width and height, so the left, top and right
        // margins are copied by hand, falling back to 0 when the old params carry no margins.
        if (categories.isEmpty() || categories.size == 1) {
            val params = AppBarLayout.LayoutParams(catalogView.searchViewNoEditable.layoutParams)
            params.bottomMargin = resources.getDimension(UiDimensions.ui_2m).toInt()
            params.leftMargin = (catalogView.searchViewNoEditable.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            params.topMargin = (catalogView.searchViewNoEditable.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            params.rightMargin = (catalogView.searchViewNoEditable.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            catalogView.searchViewNoEditable.layoutParams = params
            catalogView.categoriesRecyclerView.visibility = View.GONE
        } else {
            // With two or more categories the strip is shown, and the search box layout params are
            // left as they are.
            catalogView.categoriesRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * These are request codes for startActivityForResult, and onActivityResult branches on them.
     * REQUEST_CODE_CREATE_PRODUCT (2) differs from 100 to 102, so the create branch never overlaps
     * the cart branches.
     */
    companion object {
        private const val REQUEST_CODE_GET_CART = 100
        private const val REQUEST_CODE_SEARCH_PRODUCT = 101
        private const val REQUEST_CODE_UPDATE_ITEM = 102
        private const val REQUEST_CODE_CREATE_PRODUCT = 2
    }
}
