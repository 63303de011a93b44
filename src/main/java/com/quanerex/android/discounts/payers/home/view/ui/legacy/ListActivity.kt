/*
 * Shows the discounts home list in a RecyclerView and acts as the MVP view for ListPresenter,
 * whose services, mappers and trackers are assembled in createPresenter and partly cached on a
 * shared container. onCreate builds the screen: it inflates the layout, wires the recycler, swipe
 * refresh and action bar, and moves the filter modal views. onPostCreate then fills the adapter
 * with skeleton placeholders chosen from the intent's skeleton_id. The presenter calls back
 * through onItemsLoaded, onItemsRefreshed and onFiltersUpdated, and each of these copies the
 * filters into the presenter and goes through applyRefreshedState to repopulate the adapter, merge
 * query parameters and start the next load. Scroll positions are saved into a presenter map on
 * pause and read back on resume, and onActivityResult handles address, barcode-search and
 * sub-filter selection results.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.camera2.internal.k0
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bbpos.bbdevice.t9
import com.google.android.gms.internal.measurement.g3
import com.google.android.gms.internal.mlkit_vision_common.n0
import com.google.android.gms.internal.mlkit_vision_common.q8
import com.google.android.gms.internal.mlkit_vision_common.v8
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.google.android.material.appbar.AppBarLayout
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.activation.ui.permissioncamera.SearchViewListener
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.progress.size.ProgressSizeFunction
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.business_config_ui.presentation.screen.landing.SwipeRefreshListener
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.commons.data.dispatcher.DispatcherSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.DispatcherEngine
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.da_management.features.pix.limits.dashboard.adapters.SkeletonProvider
import com.quanerex.android.da_management.features.pix.limits.dashboard.network.MapperFunction
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.addresses.tracking.AddressesFlowTracker
import com.quanerex.android.discounts.payers.addresses.tracking.AddressesTracker
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.view.ui.BaseActivity
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewListener
import com.quanerex.android.discounts.payers.commons.view.ui.ErrorModel
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarBuilder
import com.quanerex.android.discounts.payers.core.di.CommonsContainer
import com.quanerex.android.discounts.payers.core.utils.ContextProvider
import com.quanerex.android.discounts.payers.core.utils.DeeplinkUtils
import com.quanerex.android.discounts.payers.core.utils.RecyclerTouchListener
import com.quanerex.android.discounts.payers.home.domain.mapper.HomeItemsMapper
import com.quanerex.android.discounts.payers.home.domain.mapper.HomeMapper
import com.quanerex.android.discounts.payers.home.domain.models.Header
import com.quanerex.android.discounts.payers.home.domain.models.HomeModel
import com.quanerex.android.discounts.payers.home.domain.models.items.filter_l2.FilterCell
import com.quanerex.android.discounts.payers.home.interactor.HomeInteractor
import com.quanerex.android.discounts.payers.home.interactor.HomeItemsInteractor
import com.quanerex.android.discounts.payers.home.interactor.service.HomeItemsService
import com.quanerex.android.discounts.payers.home.interactor.service.HomeService
import com.quanerex.android.discounts.payers.home.recycler.legacy.LegacyHomeAdapter
import com.quanerex.android.discounts.payers.home.skeleton.SkeletonType
import com.quanerex.android.discounts.payers.home.tracking.HomeEventsTracker
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintsListener
import com.quanerex.android.discounts.payers.home.tracking.print.PrintTracker
import com.quanerex.android.discounts.payers.home.view.items.HomeItemViewHolder
import com.quanerex.android.discounts.payers.home.view.items.ScrollableItemView
import com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.BottomSheetListener
import com.quanerex.android.discounts.payers.home.view.ui.HomeListener
import com.quanerex.android.discounts.payers.home.view.ui.RefreshDto
import com.quanerex.android.discounts.payers.landing.view.LandingLayout
import com.quanerex.android.discounts.payers.search.bar.CustomSearchView
import com.quanerex.android.discounts.payers.search.model.SearchBar
import com.quanerex.android.instore_ui_components.core.filter_cell_component.FilterCellComponent
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellComponentListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.ViewMoreListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterViewMoreModal
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.Filter
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterModalData
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SubFilterModalData
import com.quanerex.android.instore_ui_components.core.filtermodal.FilterModal
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionSubFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionSubFilterMapper
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalListener
import com.quanerex.android.instore_ui_components.core.filtermodal.view.ModalSelectionActivity
import com.quanerex.android.navigationcp.NavigationCPBehaviour
import com.quanerex.android.security.attestation.AttestationFunction
import com.quanerex.android.traceability.core.infrastructure.eventtrack.service.EventTrackService
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter
import com.quanerex.android.uicomponents.mvp.MvpBaseView
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import com.mercadopago.payment.flow.fcu.pdv.catalog.services.CatalogService
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Serves as the presenter's view and as the listener for prints, home items, dispatcher events and
 * bottom sheets. Most view fields below are nullable and filled in onCreate, and later methods
 * dereference them with !!, so they must not run before onCreate has finished.
 */
open class ListActivity : BaseActivity<ListMvpView, ListPresenter>(),
    ListMvpView, PrintsListener,
    HomeListener,
    DispatcherSubscriber,
    BottomSheetListener, BaseViewListener {
    /**
     * Set to true by checkDefaultFilters when every filter holds a default value, passed to
     * showSubFilterSelection, and reset to false after each sub-filter opens in the bottom sheet.
     */
    var allDefaultSelection = false
    var filterCellComponent: FilterCellComponent? = null
    var bottomSheet: AndesBottomSheet? = null
    var navigationBehaviour: NavigationCPBehaviour? = null
    /**
     * Created once in onCreate and passed on every sendPrints call, so the presenter can measure
     * visible items without allocating a new Rect.
     */
    var visibleRect: Rect? = null
    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var layoutManager: LinearLayoutManager
    var filterModal: FilterModal? = null
    var headerHolder: FrameLayout? = null
    var headerElevation = 0f
    var tooltipPointView: View? = null
    var filterDirty = false
    var listContainer: LinearLayout? = null
    /**
     * Read with !! by syncScrollPosition, so it must be assigned before that method runs.
     */
    var topItemHolder: HomeItemViewHolder? = null
    var appBarHolder: AppBarLayout? = null
    var modalDimmer: View? = null
    var navigationSkeleton: ShimmerFrameLayout? = null
    /**
     * Hidden whenever an address request (9901 or 1111) comes back with RESULT_OK.
     */
    var lockView: LandingLayout? = null
    var actionBarAppBar: AppBarLayout? = null
    /**
     * Taken from container slot h, so every activity shares the same SkeletonProvider;
     * onPostCreate uses it to turn a skeleton_id into placeholder items.
     */
    var marketplaceMapper: SkeletonProvider? = null
    var tooltip: AndesTooltip? = null

    override fun engineClass(): Class<*> {
        return DispatcherEngine::class.java
    }

    override fun getMvpView(): MvpBaseView {
        return this
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun onIntentReceived(intent: SafeIntent) {
    }

    /**
     * Builds a new ListPresenter on each call. HomeMapper, PrintTracker, AddressesTracker and
     * HomeItemsMapper are created only when their container slot (c, f, g, d) is still null, and
     * then reused by later activities. The services, interactors and the other trackers are new
     * for every presenter.
     */
    override fun createPresenter(): MvpBasePresenter {
        val lifecycleScope = androidx.camera.core.impl.utils.executor.h.n(this)
        val container = v8.n()
        val data = intent.data
        val applicationContext = applicationContext
        val homeService = y7.d(
            applicationContext,
            HomeService::class.java,
            "https://api.payments.example/mpmobile/discounts-center/"
        ) as HomeService
        val dispatcherProvider = (container.a as CommonsContainer).provideDispatcherProvider()
        // Mappers are created once and cached in the container
        if (container.c == null) {
            val gson = (container.a as CommonsContainer).provideGson()
            container.c = HomeMapper(
                g3(gson),
                EventTrackService(),
                com.thalesgroup.tpcsdk.model.j(),
                (container.a as CommonsContainer).provideCheckoutNavigator(),
                MapperFunction(16),
                com.thalesgroup.tpcsdk.model.i()
            )
        }
        val homeMapper = container.c as HomeMapper
        val homeInteractor = HomeInteractor(homeService, dispatcherProvider, homeMapper)
        val locationInteractor =
            (container.b as com.google.mlkit.common.internal.model.a).i(applicationContext)
        val locationDispatcherProvider = (container.a as CommonsContainer).provideDispatcherProvider()
        val queryParams = HashMap<String, String>()
        val contextProvider = ContextProvider(applicationContext)
        // Stays null when the activity starts without a data Uri; onCreate then falls back to the
        // "proximity" product type.
        val uriWrapper = if (data != null) com.google.firebase.platforminfo.d(data) else null
        val homeTracker = container.o(applicationContext)
        val sessionProvider = (container.a as CommonsContainer).provideSessionProvider(applicationContext)
        // container.o is called again here to build the tracker that the cached PrintTracker
        // wraps, on top of the homeTracker obtained just above.
        if (container.f == null) {
            container.f = PrintTracker(
                container.o(applicationContext),
                (container.a as CommonsContainer).providePrintTrackeableProvider()
            )
        }
        val printTracker = container.f as PrintTracker
        if (container.g == null) {
            container.g = AddressesTracker(
                (container.a as CommonsContainer).provideDefaultTracker(applicationContext)
            )
        }
        val addressesTracker = container.g as AddressesTracker
        // These two trackers are not cached, so each presenter gets its own instances.
        val addressesFlowTracker = AddressesFlowTracker(v8.k().provideDefaultTracker(applicationContext))
        val homeEventsTracker = HomeEventsTracker(v8.k().provideDefaultTracker(applicationContext))
        val catalogService = CatalogService()
        val attestationFunction = AttestationFunction(ProgressSizeFunction(21), 29)
        val addressesInteractor = (container.a as CommonsContainer).provideAddressesInteractor()
        val itemsDispatcherProvider = v8.k().provideDispatcherProvider()
        // Uses the same base endpoint as HomeService but a separate service interface for the item
        // requests.
        val homeItemsService = y7.d(
            applicationContext,
            HomeItemsService::class.java,
            "https://api.payments.example/mpmobile/discounts-center/"
        ) as HomeItemsService
        if (container.d == null) {
            val gson = (container.a as CommonsContainer).provideGson()
            container.d = HomeItemsMapper(g3(gson), MapperFunction(16))
        }
        val homeItemsMapper = container.d as HomeItemsMapper
        val homeItemsInteractor = HomeItemsInteractor(itemsDispatcherProvider, homeItemsService, homeItemsMapper)
        // Arguments are positional and must stay in the order of the ListPresenter constructor;
        // several of them share types such as dispatcher providers and trackers.
        return ListPresenter(
            homeInteractor,
            locationInteractor,
            locationDispatcherProvider,
            queryParams,
            contextProvider,
            uriWrapper,
            homeTracker,
            sessionProvider,
            printTracker,
            addressesTracker,
            addressesFlowTracker,
            homeEventsTracker,
            catalogService,
            attestationFunction,
            addressesInteractor,
            homeItemsInteractor,
            lifecycleScope
        )
    }

    /**
     * Runs before onPostCreate and before the presenter delivers any data, so it leaves the
     * adapter in a skeleton-only state: full load, one skeleton, pagination off.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        // A non-empty "next" query parameter is opened as a deeplink at once. This activity still
        // goes on to inflate and set itself up below.
        if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("next"))) {
            DeeplinkUtils.open(this, intent.data!!.getQueryParameter("next"))
        }
        setContentView(R.layout.discounts_payers_list_activity)
        actionBarAppBar =
            findViewById(R.id.ui_components_action_bar_appbar_layout)
        filterCellComponent =
            findViewById(R.id.discounts_payers_bottom_sheet_wrapper)
        // The dim colour is read through getString from a colour resource and handed over together
        // with a 150 ms value.
        filterCellComponent!!.setBackgroundDim(
            resources.getString(R.color.discounts_payers_dimmer),
            150L
        )
        filterModal = FilterModal()
        swipeRefreshLayout =
            findViewById(R.id.discounts_payers_list_swipe_refresh)
        recyclerView =
            findViewById(R.id.discounts_payers_list_recycler)
        // Value 1 is RecyclerView.TOUCH_SLOP_PAGING; it is set again after the adapter and layout
        // manager are attached.
        recyclerView.setScrollingTouchSlop(1)
        // A single listener object is registered for both item touches and scroll events.
        val touchListener = RecyclerTouchListener(null)
        recyclerView.addOnItemTouchListener(touchListener)
        recyclerView.addOnScrollListener(touchListener)
        visibleRect = Rect()
        val container = v8.n()
        // The SkeletonProvider is created lazily in slot h, the same way createPresenter caches
        // its mappers.
        if (container.h == null) {
            container.h = SkeletonProvider(21)
        }
        marketplaceMapper = container.h as SkeletonProvider
        headerHolder = findViewById(R.id.discount_payers_header_holder)
        headerElevation = baseContext.resources.getDimension(R.dimen.ui_075m)
        tooltipPointView =
            findViewById(R.id.discounts_payers_tooltip_point_position)
        navigationSkeleton =
            findViewById(R.id.discounts_payers_navigationcp_bar_skeleton)
        lockView = findViewById(R.id.discount_payers_lock_view)
        appBarHolder = findViewById(R.id.appbar_holder)
        listContainer = findViewById(R.id.discounts_payers_list_container)
        bottomSheet = findViewById(R.id.discount_payers_home_activity_bottom_sheet)
        // This local CoordinatorLayout shadows the listContainer field, which keeps the
        // LinearLayout found just above.
        val listContainer = findViewById<CoordinatorLayout>(R.id.listActivityContainer)
        val homeParentContainer: View = listContainer.parent as ViewGroup
        // Gives the coordinator's parent a known id so that findViewById on the next line can find
        // it as the new host for the modal views.
        homeParentContainer.id = R.id.discounts_payers_home_parent_id
        val homeParent = findViewById<ViewGroup>(R.id.discounts_payers_home_parent_id)
        // The filter modal and its dimmer are moved above the coordinator layout
        val modalLayout = findViewById<FrameLayout>(R.id.discount_payers_filter_modal_container)
        listContainer.removeView(modalLayout)
        homeParent.addView(modalLayout)
        modalDimmer = findViewById(R.id.discounts_payers_modal_dimmer)
        listContainer.removeView(modalDimmer)
        homeParent.addView(modalDimmer)
        // Presenter and listeners are set before the adapter is attached, so the first bind
        // already has its callbacks.
        val adapter = LegacyHomeAdapter()
        adapter.presenter = presenter
        adapter.printsListener = this
        adapter.homeListener = this
        layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.setScrollingTouchSlop(1)
        // With no item animator, replacing the skeletons with real items redraws at once without
        // change animations.
        recyclerView.itemAnimator = null
        recyclerView.addOnScrollListener(ListScrollListener(this, 1))
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener(2, this))
        val actionBar = getComponent(ActionBarComponent::class.java)
        if (actionBar != null && supportActionBar != null) {
            // The navigation action is used when the activity was launched with the FROM_DRAWER
            // extra or with navigation_menu=true in its Uri; any other launch gets a back action.
            if (intent.getBooleanExtra("FROM_DRAWER", false) ||
                intent.data != null && "true" == intent.data?.getQueryParameter("navigation_menu")) {
                actionBar.setAction(ActionBarType.of("NAVIGATION"))
            } else {
                actionBar.setAction(ActionBarType.of("BACK"))
            }
            // This second scroll listener (mode 0) is added only when an action bar component and
            // a support action bar both exist.
            recyclerView.addOnScrollListener(ListScrollListener(this, 0))
        }
        setAdapterFullLoad(true)
        getRecyclerAdapter().skeletonCount = 1
        getRecyclerAdapter().isPaginationEnabled = false
        val presenter = presenter
        val trackingId = trackingId
        val homeTracker = presenter.homeTracker
        var productType: String? = null
        val uriWrapper = presenter.uriWrapper
        if (uriWrapper != null) {
            // product_type comes from the Uri wrapper's query map; when it is missing or there is
            // no Uri, the page view is tracked with "proximity".
            productType = uriWrapper.i(k0(8))["product_type"] as String?
        }
        val trackingData = t9.t("product_type", productType ?: "proximity")
        homeTracker.tracker.r("/discount_center/payers/marketplace", trackingId, trackingData)
    }

    /**
     * Skeletons are only shown on a fresh start (null savedInstanceState), so recreating the
     * activity does not overwrite restored state with placeholders.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState == null) {

            val position = presenter
            val data = intent.data
            // Without a Uri, the marketplace skeletons are shown with a loading threshold of 75.
            if (data == null) {
                (position.getView() as ListActivity?)?.apply {
                    getRecyclerAdapter().loadingThreshold = 75
                    populateItems(SkeletonType.MARKETPLACE.skeletons)
                }
            } else {
                // skeleton_id picks the placeholder set. For example, "delivery_marketplace"
                // upper-cases to DELIVERY_MARKETPLACE, which shows the navigation skeleton and
                // leaves the threshold unchanged; an empty value or "marketplace" sets the
                // threshold to 75.
                val skeletonId = data.getQueryParameter("skeleton_id")
                (position.getView() as ListActivity?)?.let {
                    if (TextUtils.isEmpty(skeletonId) || SkeletonType.MARKETPLACE.name == skeletonId?.toUpperCase(Locale.getDefault())) {
                        it.getRecyclerAdapter().loadingThreshold = 75
                    }
                    if(!TextUtils.isEmpty(skeletonId)
                        && SkeletonType.DELIVERY_MARKETPLACE.name == skeletonId?.toUpperCase(Locale.getDefault())) {
                        it.navigationSkeleton!!.visibility = View.VISIBLE
                    }
                    // A "search" id matches in any case and opens the custom search view straight
                    // away, before the skeletons are populated.
                    if (SkeletonType.SEARCH.name.equals(skeletonId, true)) {
                        val searchView: CustomSearchView = q8.p(it.supportActionBar, it)
                        searchView.setSearchListener(SearchViewListener(1, it))
                        searchView.open(null, null, false)
                    }
                    it.populateItems(it.marketplaceMapper!!.getSkeletons(skeletonId))
                }
            }
        }
    }

    /**
     * Restores the scroll position saved by onPause under the view's toString() key, then posts
     * mode 0 of ListActivityRunnable so it runs after the decor view's next layout.
     */
    override fun onResume() {
        super.onResume()
        val presenter = presenter
        if (presenter.scrollPositions.containsKey(presenter.getView().toString())) {
            presenter.scrollPosition = presenter.scrollPositions[presenter.getView().toString()]
        }
        window.decorView.post(ListActivityRunnable(this, 0))
    }

    /**
     * Saves the position only when the presenter has one, so an earlier entry is never replaced by
     * null.
     */
    override fun onPause() {
        super.onPause()
        val presenter = presenter
        val position = presenter.scrollPosition
        if (position != null) {
            presenter.scrollPositions[presenter.getView().toString()] = position
        }
    }

    /**
     * The snackbar is anchored to the swipe refresh layout and kept in the snackbar field, so
     * applyRefreshedState can dismiss it on the next refresh.
     */
    fun showErrorMessage(error: ErrorModel) {
        val snackBarBuilder =
            SnackbarBuilder(
                this,
                swipeRefreshLayout
            )
        snackBarBuilder.error = error

        val message = error.getMessage(baseContext)
        // The type strings must match the ErrorModel types exactly, including their spelling; any
        // other type is tracked as a generic error.
        when (error.type) {
            "no_conection_error" -> presenter.homeTracker.trackConnectionError(message, null)
            "unknow_location_error" -> presenter.homeTracker.trackLocationError(message, null)
            else -> presenter.homeTracker.trackGenericError(message, null)
        }
        snackbar = snackBarBuilder.build()
        snackbar!!.show()
    }

    override fun sendPrints() {
        presenter.addAndSendPrints(visibleRect, recyclerView, trackingId)
    }

    /**
     * Back closes the open surfaces one at a time: first the filter cell sheet when its state is
     * 3, then an expanded bottom sheet, then the filter modal. Only when none is open does it
     * track the back event, flush pending prints and leave.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            3 == filterCellComponent!!.bottomSheetState ->
                filterCellComponent!!.binding.bottomSheet.collapse()
            AndesBottomSheetState.EXPANDED == bottomSheet!!.state ->
                bottomSheet!!.collapse()
            filterModal!!.isShowing ->
                hideFilterModal()
            else -> {
                val presenter = presenter
                presenter.homeTracker.tracker.n("/discount_center/payers/marketplace" + "/back", null, null)
                presenter.printTracker.flushPrints()
                super.onBackPressed()
            }
        }
    }

    /**
     * The subscription starts in onStart but is only removed in onDestroy, so refresh events still
     * reach onEvent while the activity is stopped.
     */
    override fun onStart() {
        super.onStart()
        Dispatcher.subscribe("refresh_proximity_topic", this)
    }

    override fun onDestroy() {
        Dispatcher.unsubscribe("refresh_proximity_topic", this)
        super.onDestroy()
    }

    /**
     * Only sets shouldRefresh to true; it never clears the flag, and acting on it is left to the
     * presenter.
     */
    override fun onEvent(bundle: Bundle) {
        if (bundle.getBoolean("refresh_home", false)) {
            presenter.shouldRefresh = true
        }
    }

    /**
     * The cast holds because onCreate installs a LegacyHomeAdapter; calling this before onCreate
     * fails because recyclerView is lateinit.
     */
    fun getRecyclerAdapter(): LegacyHomeAdapter {
        return recyclerView.adapter as LegacyHomeAdapter
    }

    /**
     * After the adapter update, three ListActivityRunnable modes (1, 2, 3) are posted to the
     * recycler and run in that order once the update has been laid out.
     */
    fun populateItems(items: List<Any>) {
        getRecyclerAdapter().updateItems(items)
        recyclerView.post(ListActivityRunnable(this, 1))
        recyclerView.post(ListActivityRunnable(this, 2))
        recyclerView.post(ListActivityRunnable(this, 3))
    }

    /**
     * checkDefaultFilters runs first, so allDefaultSelection reflects the new filters before any
     * sub-filter opens. Unlike the two loaded/refreshed callbacks, this one leaves the adapter's
     * pagination settings untouched.
     */
    override fun onFiltersUpdated(items: List<Filter>) {
        checkDefaultFilters(items)
        with(presenter) {
            (getView() as ListActivity?)?.let {
                if (it.filterModal!!.isShowing) {
                    it.hideFilterModal()
                }
            }
            // selectedFilters is replaced by a copy of items, not merged, so filters missing from
            // items are dropped.
            selectedFilters.clear()
            selectedFilters.addAll(items.toMutableList())
            (getView() as ListActivity?)?.apply {
                applyRefreshedState(items, shouldScrollToTop, scrollPosition)
            }
        }
    }

    /**
     * Switches the adapter from skeleton mode to paginated mode (threshold 50, no skeletons) but,
     * unlike onItemsLoaded, does not re-check default filters.
     */
    override fun onItemsRefreshed(items: List<Filter>) {
        setAdapterFullLoad(true)
        getRecyclerAdapter().apply {
            isPaginationEnabled = true
            loadingThreshold = 50
            skeletonCount = 0
        }
        with(presenter) {
            selectedFilters.clear()
            selectedFilters.addAll(items.toMutableList())
            (getView() as ListActivity?)?.apply {
                applyRefreshedState(items, shouldScrollToTop, scrollPosition)
            }
        }
    }

    /**
     * Same adapter switch as onItemsRefreshed, plus the default-filter check.
     */
    override fun onItemsLoaded(items: List<Filter>) {
        checkDefaultFilters(items)
        setAdapterFullLoad(true)
        getRecyclerAdapter().apply {
            isPaginationEnabled = true
            loadingThreshold = 50
            skeletonCount = 0
        }
        with(presenter) {
            selectedFilters.clear()
            selectedFilters.addAll(items.toMutableList())
            (getView() as ListActivity?)?.apply {
                applyRefreshedState(items, shouldScrollToTop, scrollPosition)
            }
        }
    }

    override fun onEmptyStateUpdated() {
    }

    override fun onBehavioursCreated(collection: BehaviourCollection) {
        super.onBehavioursCreated(collection)
        collection.addBehaviour(NavigationBehaviour.create())
        val bar = ActionBarBehaviour().withType(ActionBarType.of("BACK")) as ActionBarBehaviour
        n0.v(bar, bar, collection)
    }

    override fun onViewMoreClicked(
        filterViewMoreModal: FilterViewMoreModal,
        buttonName: String,
        callToAction: String,
        listener: ViewMoreListener
    ) {
    }

    /**
     * The dimmer is made visible and faded in over 550 ms. setListener(null) is needed because
     * ViewPropertyAnimator keeps its listener between animations; without it, the listener left by
     * hideFilterModal would set the dimmer to GONE when this fade-in ends.
     */
    override fun showFilterModal(
        filterModalData: FilterModalData,
        filters: List<Filter>,
        listener: FilterModalListener
    ) {
        modalDimmer?.let {
            it.visibility = View.VISIBLE
            it.animate()
                .alpha(1.0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(550L)
                .setListener(null)
        }

        filterModal!!.show(
            supportFragmentManager,
            filterModalData,
            listener,
            R.id.discount_payers_filter_modal_container,
            this
        )
    }

    /**
     * Both close callbacks send the same modal-close event regardless of which modal closed.
     */
    override fun onModalClosed(tracking: Tracking?) {
        presenter.modalTracker.tracker.n("/discount_center/payers/marketplace/modal/close", null, null)
    }

    override fun onSelectionModalClosed(id: String, tracking: Tracking?) {
        presenter.modalTracker.tracker.n("/discount_center/payers/marketplace/modal/close", null, null)
    }

    /**
     * Rebuilds the list from the presenter's current homeModel: delivery items for product type
     * "delivery", regular items for any other type. It then rewrites the query parameters and
     * starts the next load; populateItems is skipped if the presenter has no view attached.
     */
    fun applyRefreshedState(
        filterList: List<Filter>,
        trackBannerAction: Boolean,
        scroll: Int?
    ) {
        when (presenter.productType) {
            "delivery" ->
                (presenter.getView() as ListActivity?)?.populateItems(presenter.homeMapper.mapDeliveryItems(presenter.homeModel))
            else -> {
                (presenter.getView() as ListActivity?)?.populateItems(presenter.homeMapper.mapItems(presenter.homeModel))
            }
        }
        // When trackBannerAction is true, scroll must not be null. A non-zero value first animates
        // the header elevation and syncs the scroll, and the list always returns to the top.
        if (trackBannerAction) {
            if (scroll!! != 0) {
                animateElevationThenScroll(scroll)
            }
            recyclerView.scrollToPosition(0)
        }

        // Merge the refreshed query values, dropping the ones without a selection
        val refreshedQuery = RefreshDto(filterList).toQueryMap()
        val mergedQuery = presenter.queryParams.toMap() + refreshedQuery
        val selectedQuery = mergedQuery.filter { it.value != "none" && it.value != "false" }
        presenter.queryParams.clear()
        presenter.queryParams.putAll(selectedQuery)
        (presenter.getView() as ListActivity?)?.snackbar?.dismiss()
        // Location-based loading is used only once, while location is available and not yet
        // requested; every other case calls loadHome.
        if (presenter.locationInteractor.locationChecker.isLocationAvailable() && !presenter.locationRequested) {
            presenter.loadWithLocation()
        } else {
            presenter.loadHome()
        }
        recyclerView.post(ListActivityRunnable(this, 5))
    }

    /**
     * Copies the scroll between topItemHolder's content and the holder at firstVisiblePosition
     * when both are ScrollableItemView. With true, the top holder takes the list item's scroll;
     * with false, the list item takes the top holder's. If that position is not laid out, no
     * holder is found and nothing changes.
     */
    fun syncScrollPosition(firstVisiblePosition: Int, triggerFilterCellScroll: Boolean) {
        val list = topItemHolder!!.getContentView()
        val bottomPosition =
            recyclerView.findViewHolderForLayoutPosition(firstVisiblePosition) as HomeItemViewHolder?
        if (list is ScrollableItemView && bottomPosition != null) {
            val recyclerViewHolder = bottomPosition.getContentView()
            if (recyclerViewHolder is ScrollableItemView) {
                if (triggerFilterCellScroll) {
                    list.setScroll(recyclerViewHolder.getScroll())
                } else {
                    recyclerViewHolder.setScroll(list.getScroll())
                }
            }
        }
    }

    /**
     * Animates the header elevation from its current value to 0 over 100 ms, and at the end pins
     * the app bar elevation at 0. The scroll sync runs at once and does not wait for the
     * animation.
     */
    fun animateElevationThenScroll(scroll: Int) {
        val delta = ValueAnimator.ofFloat(headerHolder!!.elevation, 0f).apply {
            duration = 100
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { (this@ListActivity.headerHolder)?.elevation = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resetAppBarElevationAnimator(this@ListActivity)
                }
            })
        }
        delta.start()
        syncScrollPosition(scroll, false)
    }

    /**
     * After dismissing the modal, the navigation behaviour is shown again only if a behaviour
     * collection exists. The dimmer fades out over 550 ms and becomes GONE only when that fade
     * ends.
     */
    fun hideFilterModal() {
        filterModal!!.dismiss()
        supportActionBar!!.G()

        if (behaviourCollection != null) {
            navigationBehaviour?.show()
        }
        modalDimmer?.let {
            it.animate()
                .alpha(0.0f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(550L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        it.visibility = View.GONE
                    }
                })
        }
    }

    fun setAdapterFullLoad(isFullLoad: Boolean) {
        (this.recyclerView.adapter as LegacyHomeAdapter).isFullLoad = isFullLoad
    }

    /**
     * transactionId is not passed on; the rest goes to openDeeplinkAndRefresh.
     */
    override fun openDeeplinkWithTracking(
        label: String,
        deeplink: String,
        refresh: Boolean?,
        tracking: Tracking?,
        transactionId: String
    ) {
        this.openDeeplinkAndRefresh(label, deeplink, refresh, tracking)
    }

    override fun openSubFilter(
        subFilterModalData: SubFilterModalData,
        listener: FilterCellComponentListener
    ) {
        // A mapped selection with a null type() opens ModalSelectionActivity, whose result comes
        // back to onActivityResult under request code 7575 with index 1. Any other type is shown
        // in the filter cell bottom sheet.
        val subFilterSelection =
            SelectionSubFilterMapper.mapSubFilterModelToSelectionSubFilter(subFilterModalData)
        if (subFilterSelection.type() == null) {
            val intent = Intent(baseContext, ModalSelectionActivity::class.java)
            intent.putExtra(
                "selection_subfilter_extra", subFilterSelection
            )
            intent.putExtra(
                "selection_subfilter_index_extra", 1
            )
            startActivityForResult(intent, modalSelectionRequestCode)
        } else {
            filterCellComponent!!.showSubFilterSelection(
                supportFragmentManager,
                subFilterSelection,
                allDefaultSelection
            )
            filterCellComponent!!.setFilterCellComponentListener(listener)
            filterCellComponent!!.binding.bottomSheet.expand()
            // Reset here so the all-default hint is only given to the first sub-filter opened
            // after checkDefaultFilters set it.
            allDefaultSelection = false
        }
    }

    override fun onFilterCellClicked(cell: FilterCell, items: ArrayList<Filter>) {
    }

    override fun openDeeplinkAndRefresh(
        label: String?,
        deeplink: String,
        refresh: Boolean?,
        tracking: Tracking?
    ) {
        // The presenter is told about the deeplink before it opens, so it can prepare for the
        // user's return.
        presenter.onDeeplinkOpened()
        DeeplinkUtils.open(this, deeplink)
    }

    override fun hideBottomSheet() {
        bottomSheet!!.collapse()
    }

    /**
     * Handles four kinds of result: address hub (9901), address form (1111), barcode scan (9921)
     * and sub-filter selection (modalSelectionRequestCode). Each branch checks its own request
     * code and RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 9901 || requestCode == 1111) && resultCode == -1) {
            lockView!!.visibility = View.GONE
            // An OK address result without data only makes sure the presenter is attached to this
            // view again.
            if (data == null) {
                if (presenter.getView() == null) {
                    presenter.attachView(this)
                }
                return
            }

            val flowResponse =
                data.getSerializableExtra(
                    "ADDRESSES_FORM_FLOW_ADDRESSES_RESPONSE_EXTRA"
                ) as AddressesFloxFlow.Response?

            if (requestCode == 1111) {
                flowResponse?.run {
                    val presenter = presenter
                    val address = this.address
                    presenter.addressInteractor.saveAddress(presenter.productType, address)
                    presenter.savedAddress = address
                }
                return
            }

            val addressModel = data.getSerializableExtra(
                "ADDRESSES_HUB_ACTIVITY_RESULT_ADDRESS_EXTRA"
            ) as AddressModel?
            when {
                addressModel != null -> presenter.selectedAddress = addressModel
                flowResponse != null -> presenter.selectedAddress = flowResponse.address
            }
        }
        // The presenter is re-attached before the scanned barcode is read, because the code below
        // reaches the activity through presenter.requireView.
        if (9921 == requestCode && Activity.RESULT_OK == resultCode) {
            if (presenter.getView() == null) {
                presenter.attachView(this)
            }

            if (data!!.data != null && data.data?.toString() != null) {

                val presenter = presenter
                val barcode = data.data.toString()
                val model: HomeModel? = presenter.homeModel

                if (model != null) {
                    val header: Header? = model.header
                    if (header != null) {
                        val searchBar: SearchBar? = header.searchBar
                        if (searchBar != null) {
                            // The search handler's deeplink gets two query parameters: the
                            // handler's param set to the scanned text, and product_type. Nothing
                            // is opened if the model, header or search bar is null.
                            val deeplink = Uri.parse(searchBar.searchHandler.deeplink).buildUpon()
                                .appendQueryParameter(searchBar.searchHandler.param, barcode)
                                .appendQueryParameter("product_type", presenter.productType)
                                .build().toString()

                            val hasTyped = searchBar.text != null && searchBar.text != ""
                            val activity = presenter.requireView() as ListActivity
                            DeeplinkUtils.open(activity, deeplink)
                            activity.overridePendingTransition(R.anim.discounts_payers_search_fade_in, R.anim.discounts_payers_search_fade_out)

                            // The list activity closes after opening search only when the search
                            // bar already held text; otherwise it stays underneath.
                            if (hasTyped) {
                                activity.finish()
                            }
                        }
                    }
                }
            }
        }
        if (requestCode == modalSelectionRequestCode && resultCode == Activity.RESULT_OK) {
            // The sub-filter extra needs at least one filter, because its first filter's tag is
            // used to find the matching entry in selectedFilters.
            val subFilter = data!!.extras!!.get("selection_subfilter_extra") as SelectionSubFilter?
            val subFilterIndex: Int = data.getIntExtra("selection_subfilter_index_extra", -1)

            if (subFilter != null && subFilterIndex > -1) {
                val presenter = presenter
                val filterTag =
                    subFilter.filters().first().tag()
                val filterIndex =
                    presenter.selectedFilters.indexOfFirst { it.tag == filterTag }
                // Each selected option overwrites the same entry, so with several selections the
                // last one wins. An empty selectedFilters instead gets one new Filter per
                // selection.
                subFilter.filters().filter { it.selected }
                    .forEach { selection ->
                        if (presenter.selectedFilters.isNotEmpty()) {
                            presenter.selectedFilters[filterIndex] =
                                presenter.selectedFilters[filterIndex].copy(value = selection.value)
                        } else {
                            presenter.selectedFilters.add(Filter(selection.tag, selection.value))
                        }
                    }
                // Only the flag is set here; nothing is reloaded in this method.
                presenter.filtersChanged = true
            }
        }
    }

    /**
     * Checks filters in order and stops at the first value that is not "relevance", "none" or
     * "false". It sets allDefaultSelection only if the scan reaches the last index, and never sets
     * it to false. For example, [relevance, none] sets it, [relevance, open] leaves it unchanged,
     * and an empty list does not enter the loop.
     */
    fun checkDefaultFilters(items: List<Filter>) {
        for (i in items.indices) {
            val filter = items[i]
            val condition = (filter.value == "relevance" ||
                filter.value == "none" ||
                filter.value == "false")
            if (condition) {
                // Every filter keeps its default value
                if (i == items.size -1) {
                    allDefaultSelection = true
                }

            } else {
                break
            }
        }
    }

    companion object {
        /**
         * Request code shared by openSubFilter's launch and the matching branch in
         * onActivityResult.
         */
        const val modalSelectionRequestCode = 7575

        @JvmStatic
        fun resetAppBarElevationAnimator(activity: ListActivity) {
            activity.appBarHolder!!.stateListAnimator = StateListAnimator().apply {
                addState(
                    intArrayOf(),
                    ObjectAnimator.ofFloat(activity.appBarHolder, "elevation", 0f)
                )
            }
        }
    }
}
