/*
 * Drives a home marketplace screen: it loads a home model for the stored address and current
 * filters, then publishes the result through LiveData for items, header, address bar, skeleton,
 * sticky headers, search navigation and a stream of one-shot events. A full load cancels the
 * running request and auto-refresh jobs and launches interactor.getHome. onHomeRetrieved then
 * sends the result to a redirect, a lock screen or onHomeSuccess, which fills every state, starts
 * the auto-refresh timer and sends tracking. Scroll callbacks move the sticky headers and append
 * further pages, with a skeleton placeholder shown while a page loads. The mutable fields home,
 * filters, actualAddress, isLoading and redirected are shared by all of these paths.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.mlkit_vision_common.l3
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.commons.core.utils.StringUtils2
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.discounts.payers.addresses.domain.mapper.AddressMapper
import com.quanerex.android.discounts.payers.addresses.interactor.AddressInteractor
import com.quanerex.android.discounts.payers.addresses.tracking.AddressConfirmTracking
import com.quanerex.android.discounts.payers.addresses.tracking.AddressSelectionTracking
import com.quanerex.android.discounts.payers.commons.OneLiveEvent
import com.quanerex.android.discounts.payers.commons.delegate.ApiErrorDelegate
import com.quanerex.android.discounts.payers.commons.delegate.DefaultErrorHandler
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.exceptions.HomeNoPaginationDiscountsCenterException
import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.commons.model.onSuccess
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.ErrorCode2
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityModalListener
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.core.coroutines.DispatcherProvider
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.tracking.melidata.TrackType
import com.quanerex.android.discounts.payers.core.tracking.melidata.friction.FrictionTrack
import com.quanerex.android.discounts.payers.core.tracking.melidata.session.DeliverySessionTracker
import com.quanerex.android.discounts.payers.home.domain.models.AutoRefreshConfigurerModel
import com.quanerex.android.discounts.payers.home.domain.models.HomeModel
import com.quanerex.android.discounts.payers.home.domain.models.HomeProximityModal
import com.quanerex.android.discounts.payers.home.domain.models.HomeTracking
import com.quanerex.android.discounts.payers.home.domain.models.RefreshListModel
import com.quanerex.android.discounts.payers.home.domain.models.address.Address
import com.quanerex.android.discounts.payers.home.domain.models.fab.FloatingActionButton
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.userRedirect.UserRedirect
import com.quanerex.android.discounts.payers.home.domain.models.userRedirect.UserRedirectStyle
import com.quanerex.android.discounts.payers.home.interactor.HomeAutoRefreshInteractor
import com.quanerex.android.discounts.payers.home.interactor.HomeInteractor
import com.quanerex.android.discounts.payers.home.interactor.HomeRefreshInteractor
import com.quanerex.android.discounts.payers.home.skeleton.SkeletonFactory
import com.quanerex.android.discounts.payers.home.skeleton.SkeletonPresenter
import com.quanerex.android.discounts.payers.home.skeleton.SkeletonType
import com.quanerex.android.discounts.payers.home.tracking.FabTracker
import com.quanerex.android.discounts.payers.home.tracking.HomeModalTracker
import com.quanerex.android.discounts.payers.home.tracking.HomeTracker
import com.quanerex.android.discounts.payers.home.tracking.LocationPermissionsTracker
import com.quanerex.android.discounts.payers.home.tracking.identifier.MarketplaceIdentifierProvider
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking as ItemTracking
import com.quanerex.android.discounts.payers.home.tracking.print.PrintTracker
import com.quanerex.android.discounts.payers.home.view.ui.events.HomeEvent
import com.quanerex.android.discounts.payers.home.view.ui.events.HomeNavigationEvent
import com.quanerex.android.discounts.payers.home.view.ui.events.SnackbarEvent
import com.quanerex.android.discounts.payers.home.view.ui.events.UIEvent
import com.quanerex.android.discounts.payers.home.view.ui.states.HeaderState
import com.quanerex.android.discounts.payers.home.view.ui.states.NavigationCPBarState
import com.quanerex.android.discounts.payers.home.view.ui.states.SearchResultState
import com.quanerex.android.discounts.payers.home.view.ui.states.SkeletonState
import com.quanerex.android.discounts.payers.home.view.ui.states.StickyHeaderState
import com.quanerex.android.discounts.payers.location.interactor.LocationInteractor
import com.quanerex.android.discounts.payers.search.bar.CustomSearch
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SelectedFilterResult
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionSubFilter
import com.quanerex.android.location.core.model.Geolocation
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Error snackbar messages come from apiErrorHandler, which is supplied by delegation to
 * DefaultErrorHandler; tracking goes to the injected trackers, and most paths read the marketplace
 * id from identifierProvider.
 */
class HomeViewModel(
    private val interactor: HomeInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val tracker: HomeTracker,
    private val sessionProvider: DeliverySessionTracker,
    private val printTracker: PrintTracker,
    private val addressesBarTracker: AddressSelectionTracking,
    private val menuTracker: AddressConfirmTracking,
    private val modalTracker: HomeModalTracker,
    private val fabTracker: FabTracker,
    val permissionsTracker: LocationPermissionsTracker,
    private val identifierProvider: MarketplaceIdentifierProvider,
    private val refreshInteractor: HomeRefreshInteractor,
    private val addressesInteractor: AddressInteractor,
    private val autoRefreshInteractor: HomeAutoRefreshInteractor,
    private val skeletonProvider: SkeletonPresenter,
    private val initialFilters: Map<String, String>,
    private val productType: String?,
    private val fragment: String?,
    private val locationInteractor: LocationInteractor,
) : BaseViewModel(), ApiErrorDelegate by DefaultErrorHandler(), ProximityModalListener {

    /**
     * The last accepted home model. It is set by onHomeSuccess, merged by auto refresh and trimmed
     * by closeFixedStickyHeader. It stays null until the first success, so every tracking read
     * goes through safe calls.
     */
    private var home: HomeModel? = null
    /**
     * Set by redirectHome and cleared by onRedirectResult; while it is true, the public loadHome
     * returns at once and requestLocationPermission does nothing.
     */
    private var redirected = false
    /**
     * Stored by onAddressesHubResult and consumed by the public loadHome only when a page already
     * exists and the stored address is unchanged; updateAddress resets it to null.
     */
    private var returnedAddressFromHub: AddressModel? = null
    /**
     * Written only when a home carries a navigation bar, so a later home without one keeps the
     * previous deeplink for onNavigationCPClicked.
     */
    private var addressDeeplink: String? = null

    /**
     * Holds the running full load or page fetch; cancelRequests cancels it before each new full
     * load.
     */
    private var requestHomeJob: Job? = null
    /**
     * Job of the auto-refresh coroutine started by startAutoRefreshTimer; it is also cancelled by
     * cancelRequests.
     */
    private var autoRefreshJob: Job? = null

    /**
     * True while a page fetch is in flight, which blocks further page requests; addItems and the
     * non-resolvable branch of onError set it back to false.
     */
    private var isLoading = false
    /**
     * The address the screen considers current. It is compared by equality with the interactor's
     * stored address to detect a change made by another flow.
     */
    private var actualAddress: AddressModel? = null
    /**
     * Once onTooltipDismissed runs, later successful loads stop dispatching the address tooltip.
     */
    private var tooltipWasDismissed = false
    private val _skeletonState = MutableLiveData<SkeletonState>()
    private val _headerState = MutableLiveData<HeaderState>()
    private val _navigationCPBarState = MutableLiveData<NavigationCPBarState>()
    /**
     * Set to true by displayRefresh; onHomeSuccess, addItems, onError and the public loadHome set
     * it to false.
     */
    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing
    /**
     * While true, adjustStickyHeader leaves the fixed header alone and stops shifting the sticky
     * header index by one; setupStickyHeader resets it when a new fixed item exists.
     */
    private var isFixedStickyHeaderClosed = false
    /**
     * Set by notifyRefreshRequest; the next public loadHome that reaches that branch clears it and
     * forces a reload.
     */
    private var refreshNotification = false
    /**
     * Set when filters come from the selection screen, so the next resume applies them with
     * refreshMarketplace.
     */
    private var comesFromSelectionActivity = false
    /**
     * True only for a first load whose first item has no content; see isFromSkeleton.
     */
    private val _shouldAnimateItems = MutableLiveData<Boolean>()
    val shouldAnimateItems: LiveData<Boolean> = _shouldAnimateItems
    private val _willShowStickyHeader = MutableLiveData<Boolean>()
    val willShowStickyHeader: LiveData<Boolean> = _willShowStickyHeader
    /**
     * Filters sent with every home request. The first load seeds them from initialFilters, and
     * updateFiltersFromSelectionActivity and refreshMarketplace rewrite them.
     */
    private var filters = emptyMap<String, String>()
    /**
     * Reset list built by setFilterClearedList and read by the view through getFilterClearedList.
     */
    private var filterClearedList = emptyList<SelectedFilterResult>()
    /**
     * The displayed list. During paging it may end with one placeholder from
     * SkeletonFactory.createSkeleton(), which is later removed by equality.
     */
    private val _items = MutableLiveData<List<ItemModel>>()
    /**
     * Top margin reported by the view. Headers at index 0 use it as the scroll distance still to
     * absorb before plain scrolling.
     */
    private var stickyScrollExtra = 0
    private val _stickyHeaderState = MutableLiveData<StickyHeaderState?>()
    val stickyHeaderState: LiveData<StickyHeaderState?> = _stickyHeaderState
    private val _fixedStickyHeaderState = MutableLiveData<StickyHeaderState?>()
    val fixedStickyHeaderState: LiveData<StickyHeaderState?> = _fixedStickyHeaderState
    private val _goToSearchResult = MutableLiveData<SearchResultState?>()
    val goToSearchResult: LiveData<SearchResultState?> = _goToSearchResult
    /**
     * Navigation, UI, address-highlight and resolvable-error events all pass through this single
     * stream, wrapped in HomeEvent.
     */
    private val _event = OneLiveEvent<HomeEvent>()
    val event: LiveData<HomeEvent> = _event
    private var isPromotionHub = false
    /**
     * Holds the view event data map that trackView builds; createEventDataModalTracker reads
     * marketplace_state from it for modal and back tracking.
     */
    private var extraData: Map<String, Any?> = mutableMapOf()
    private var isLocationEnabled: Boolean = false
    private var isViewOpenFrom: String = "unknown"

    /**
     * flow_init is tracked here with isLocationEnabled as it stands at this call, so
     * setIsLocationEnabledValue must run first to be reflected in this event.
     */
    fun onViewCreated(isPromotionHub: Boolean, from: String?) {
        this.isPromotionHub = isPromotionHub
        this.isViewOpenFrom = from ?: "unknown"
        trackFlowInit()
    }

    /**
     * Saves the mapped location as the stored address and marks it as current, without starting a
     * home reload.
     */
    private fun onLocationRetrieved(geolocation: Geolocation) {
        val address = AddressMapper().toAddressModel(geolocation)
        addressesInteractor.saveAddress(address)
        actualAddress = address
    }

    private fun dispatchNavigationEvent(event: HomeNavigationEvent) {
        _event.value = HomeEvent.Navigation(event)
    }

    private fun dispatchUIEvent(event: UIEvent) {
        _event.value = HomeEvent.UI(event)
    }

    private fun dispatcherSnackbarEvent(snackbarEvent: SnackbarEvent) {
        dispatchUIEvent(UIEvent.Snackbar(snackbarEvent))
    }

    /**
     * Pairs the refresh UI event with isRefreshing true; the success or error paths set
     * isRefreshing back to false.
     */
    private fun displayRefresh() {
        dispatchUIEvent(UIEvent.Refresh)
        _isRefreshing.value = true
    }

    /**
     * A null address returns with nothing changed. Otherwise both sticky headers are hidden before
     * the refresh, so no header from the old list stays on screen over the new one.
     */
    fun updateAddress(address: AddressModel?, isPromotionHub: Boolean = false) {
        if (address == null) return

        _fixedStickyHeaderState.value?.let {
            _fixedStickyHeaderState.value = it.hide()
        }

        _stickyHeaderState.value?.let {
            _stickyHeaderState.value = it.hide()
        }

        displayRefresh()
        actualAddress = address
        // Cleared so that the public loadHome does not apply the hub address again on its next
        // pass.
        returnedAddressFromHub = null
        // The address argument makes this call resolve to the private overload, which starts the
        // request.
        loadHome(address, isPromotionHub)
    }

    /**
     * Decides what to load on re-entry, trying the branches in order: first load, stored address
     * changed elsewhere, address returned from the hub, pending refresh request, and otherwise
     * only restarting the auto-refresh timer.
     */
    fun loadHome(isPromotionHub: Boolean? = null) {
        // A null argument keeps the previous mode; for example, loadHome() after loadHome(true)
        // still loads in hub mode.
        isPromotionHub?.let { this.isPromotionHub = it }
        // A pending redirect returns before the auto-refresh flags below are reset.
        if (redirected) return
        _isRefreshing.value = false
        // Treated as the first load. The filters are reset to initialFilters, so filters chosen
        // before any page existed are replaced.
        if (interactor.pagination == null) {
            filters = initialFilters
            loadHome(addressesInteractor.getAddress(), this.isPromotionHub)
            // address changed
        } else if (hasChangeStoredAddress()) {
            updateAddress(addressesInteractor.getAddress(), this.isPromotionHub)
            // address changed from other flow
        } else if (returnedAddressFromHub != null) {
            // Uses the default isPromotionHub of false, unlike the branch above, which passes the
            // stored flag.
            updateAddress(returnedAddressFromHub)
        } else if (refreshNotification) {
            refreshNotification = false
            displayRefresh()
            loadHome(addressesInteractor.getAddress(), this.isPromotionHub)
        } else {
            // Runs before the timer is set to null below, so it still sees the timer that the
            // interactor currently holds.
            restartAutoRefreshTimer()
        }

        // These two resets run after whichever branch was taken, so every pass, including the
        // restart branch, leaves the interactor with stop false and no stored timer.
        autoRefreshInteractor.stop = false
        autoRefreshInteractor.timer = null
    }

    /**
     * The default address is read at call time. The retry lambda given to onError repeats this
     * request with the same address and mode.
     */
    private fun loadHome(
        address: AddressModel? = addressesInteractor.getAddress(),
        isPromotionHub: Boolean = false
    ) {
        // Stops the previous home request and the auto-refresh coroutine before a new request
        // starts.
        cancelRequests()
        requestHomeJob = viewModelScope.launch {
            // The first lambda handles the error side and the second the home model.
            interactor.getHome(filters, address, isPromotionHub)
                .fold(
                    { onError(it) { loadHome(address, isPromotionHub) } },
                    ::onHomeRetrieved
                )
        }
    }

    /**
     * Applies a fetched home model. The modal, refresh flag, header, address bar, skeleton,
     * tooltip, FAB and sticky headers are set before the items are published, and the auto-refresh
     * timer and show tracking come last.
     */
    private fun onHomeSuccess(home: HomeModel) {
        this.home = home
        trackView(tracking = home.tracking)
        // Reads interactor.pagination as it stands after getHome has returned.
        _shouldAnimateItems.value = (interactor.pagination == null) && isFromSkeleton(home)

        // Index of the first item whose section starts; takeIf turns the -1 from indexOfFirst into
        // null. If the third item starts a section the index is 2; if none does it is null.
        val stickyIndex = home.items.indexOfFirst {
            it.sectionFormat?.isStart == true
        }.takeIf { it >= 0 }

        // The same search for the first section end; it becomes the fixed sticky header.
        val fixedStickyIndex = home.items.indexOfFirst {
            it.sectionFormat?.isEnd == true
        }.takeIf { it >= 0 }

        home.modal?.let { showProximityModal(it) }

        _isRefreshing.value = false
        _willShowStickyHeader.value = stickyIndex != null
        showHeaderIfNeed(home)
        setupNavigationCPBar(home.address)
        // Only converts a skeleton state that already exists, keeping its status bar height; if
        // showSkeleton never ran, the skeleton state stays unset.
        _skeletonState.value?.let {
            _skeletonState.value = SkeletonState.Loaded(it.statusBarHeight, false)
        }
        if (!tooltipWasDismissed) {
            showAddressTooltip(home.address)
        }

        // A home without a FAB hides any FAB left from an earlier load.
        home.fab?.let {
            showFAB(it)
        } ?: hideFAB()

        // Runs before the items are published and resets the fixed-header closed flag when a fixed
        // item exists.
        setupStickyHeader(home, fixedStickyIndex, stickyIndex)

        // On a null or empty list the previous items stay on screen, and an error snackbar offers
        // a retry through refresh().
        if (!home.items.isNullOrEmpty()) {
            _items.value = home.items
        } else {
            dispatcherSnackbarEvent(
                SnackbarEvent.Show(
                    SnackbarMessage.ErrorMessage2(ErrorCode2.Generic, String()) {
                        // refresh() is called with its default, so the retry always loads outside
                        // hub mode.
                        refresh()
                    }
                )
            )
            tracker.trackErrorFriction(ERROR_ITEMS_NULL_VALUE, null)
        }

        if (home.address?.isHighlighted == true) {
            _event.value = HomeEvent.AddressHighlight
        }

        // A null configurer leaves the auto-refresh stopped, because cancelRequests already
        // cancelled the old job.
        startAutoRefreshTimer(home.autoRefreshConfigurer)
        trackShowEvent(home)
    }

    /**
     * Sticky headers are moved before the page check, both with the same scroll values.
     */
    fun onScrolledEvent(scrollY: Int, dy: Int, totalItemCount: Int, firstVisibleItem: Int) {
        adjustStickyHeader(scrollY, dy, firstVisibleItem)
        askForMorePagesIfCorresponds(totalItemCount, firstVisibleItem)
    }

    /**
     * Runs on the IO dispatcher and reads home from that thread. In hub mode product_type is
     * added, with "proximity" as the fallback.
     */
    fun sendPrints() {
        doInBackground {
            val state = home?.tracking?.path
            val tracks = home?.tracking?.eventData
            var extraTracks: Map<String, Any?>? = null
            if (isPromotionHub) {
                val productType = productType ?: "proximity"
                extraTracks = mapOf("product_type" to productType)
            }

            printTracker.sendPrints(
                fragment,
                identifierProvider.getId(),
                tracks,
                extraTracks,
                state
            )
        }
    }

    /**
     * Collects the prints of the items visible in the given rect on the IO dispatcher, without
     * sending them.
     */
    fun accumulatePrints(
        recyclerRect: Rect?,
        recyclerView: RecyclerView?,
        typeId: String? = null,
        segmentId: String? = null
    ) {
        doInBackground {
            printTracker.addPrints(
                home?.itemsTracking,
                recyclerRect,
                recyclerView,
                typeId,
                segmentId
            )
        }
    }

    /**
     * Collects the prints like accumulatePrints and then sends them only when the home tracking
     * has eventData; sendPrints sends them without that check.
     */
    fun addAndSendPrints(
        recyclerRect: Rect?,
        recyclerView: RecyclerView?,
        typeId: String? = null,
        segmentId: String? = null
    ) {
        doInBackground {
            printTracker.addPrints(
                home?.itemsTracking,
                recyclerRect,
                recyclerView,
                typeId,
                segmentId
            )
            if (home?.tracking?.eventData != null) {
                val marketplaceId = identifierProvider.getId()
                val state = home?.tracking?.path
                val tracks = home?.tracking?.eventData
                var extraTracks: Map<String, Any?>? = null
                if (isPromotionHub) {
                    val productType = productType ?: "proximity"
                    extraTracks = mapOf("product_type" to productType)
                }
                printTracker.sendPrints(
                    fragment,
                    marketplaceId,
                    tracks,
                    extraTracks,
                    state
                )
            }
        }
    }

    /**
     * The value is read by every later adjustStickyHeader call.
     */
    fun onStickyScrollExtraAdded(topMargin: Int) {
        stickyScrollExtra = topMargin
    }

    /**
     * Moves the fixed header first and then the sticky header. Each one is reset to Scrolling when
     * the first visible item is above its index, or when it sits at index 0 and the list is at the
     * top. A header at index 0 scrolled less than stickyScrollExtra gets the remaining offset:
     * with an extra of 48 and scrollY 20 it scrolls with offset 28. All other cases scroll by dy.
     */
    private fun adjustStickyHeader(scrollY: Int, dy: Int, firstVisibleItem: Int) {
        val stickyHeaderItem = _fixedStickyHeaderState.value

        if (!isFixedStickyHeaderClosed && stickyHeaderItem != null) {
            _fixedStickyHeaderState.value = when {
                firstVisibleItem < stickyHeaderItem.index ||
                    stickyHeaderItem.index == 0 && scrollY == 0 -> {
                    StickyHeaderState.Scrolling(
                        index = stickyHeaderItem.index,
                        item = stickyHeaderItem.item,
                        deltaY = dy,
                        totalScrollY = stickyScrollExtra
                    )
                }
                stickyHeaderItem.index == 0 -> {
                    if (scrollY < stickyScrollExtra) {
                        stickyHeaderItem.scrollWithOffset(dy, stickyScrollExtra - scrollY)
                    } else {
                        stickyHeaderItem.scrollBy(dy)
                    }
                }
                else -> stickyHeaderItem.scrollBy(dy)
            }
        }

        _stickyHeaderState.value?.let {
            // While an open fixed header exists, the sticky header is compared one position
            // earlier: a sticky header at index 5 is reset only while the first visible item is
            // below 4.
            val clearedHeaderIndex = if (stickyHeaderItem == null || isFixedStickyHeaderClosed) {
                it.index
            } else {
                it.index - 1
            }

            val scrollingStickyHeader = when {
                firstVisibleItem < clearedHeaderIndex ||
                    it.index == 0 && scrollY == 0 -> {
                    StickyHeaderState.Scrolling(
                        index = it.index,
                        item = it.item,
                        deltaY = dy,
                        totalScrollY = stickyScrollExtra
                    )
                }
                it.index == 0 -> {
                    if (scrollY < stickyScrollExtra) {
                        it.scrollWithOffset(dy, stickyScrollExtra - scrollY)
                    } else {
                        it.scrollBy(dy)
                    }
                }
                else -> it.scrollBy(dy)
            }
            // The index-0 and reset checks above still use the header's own index, not the shifted
            // one.
            _stickyHeaderState.value = scrollingStickyHeader
        }
    }

    /**
     * Example: total 50, offset 20, limit 10 and threshold 5, with 30 items and the first visible
     * at 26, leaves 4 remaining; 20 + 10 < 50, so the page at offset 30 with limit 10 is
     * requested. At offset 40 the sum 40 + 10 is not below 50, so no further page is requested.
     */
    private fun askForMorePagesIfCorresponds(totalItemCount: Int, firstVisibleItem: Int) {
        val pagination = interactor.pagination ?: return
        val remainingItems = totalItemCount - firstVisibleItem
        // Requests the next page when the list is close to its end and more items are available
        if (pagination.total >= 0 &&
            pagination.total >= pagination.offset &&
            !isLoading &&
            remainingItems <= pagination.threshold &&
            pagination.offset + pagination.limit < pagination.total
        ) {
            // The placeholder is removed later by value, through minus in addItems or onError,
            // which drops its first equal occurrence.
            _items.value = _items.value?.plus(SkeletonFactory.createSkeleton())
            isLoading = true
            actualAddress = addressesInteractor.getAddress()
            // The page fetch shares requestHomeJob, so a full load started meanwhile cancels it.
            requestHomeJob = viewModelScope.launch {
                // Pagination is read again inside the coroutine. If it has become null,
                // HomeNoPaginationDiscountsCenterException goes to onError like any other failure.
                val currentPagination = interactor.pagination
                val response = if (currentPagination != null) {
                    interactor.fetchPage(
                        currentPagination.offset + currentPagination.limit,
                        currentPagination.limit
                    )
                } else {
                    Response.Error(HomeNoPaginationDiscountsCenterException)
                }
                // The retry repeats the check with the counts captured at the original scroll
                // event.
                response.fold(
                    { onError(it) { askForMorePagesIfCorresponds(totalItemCount, firstVisibleItem) } },
                    ::addItems
                )
            }
        }
    }

    /**
     * Any suspend action passed here runs on Dispatchers.IO inside viewModelScope, so it is
     * cancelled with the view model.
     */
    private fun doInBackground(action: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            action()
        }
    }

    /**
     * Clears the cached marketplace id and pending prints, then reloads directly. This skips the
     * redirect check and the branch logic of the public loadHome.
     */
    fun refresh(isPromotionHub: Boolean = false) {
        identifierProvider.cachedId = null
        printTracker.provider.prints.clear()
        dispatcherSnackbarEvent(SnackbarEvent.Clear)
        loadHome(addressesInteractor.getAddress(), isPromotionHub)
    }

    /**
     * Applies filters stored by updateFiltersFromSelectionActivity; it does nothing otherwise.
     */
    fun resume() {
        if (comesFromSelectionActivity) {
            comesFromSelectionActivity = false
            refreshMarketplace(null, isPromotionHub)
        }
    }

    fun updateFiltersFromModal(filters: List<SelectedFilterResult>) {
        dispatchNavigationEvent(HomeNavigationEvent.FilterModal)
        updateFilters(filters)
    }

    /**
     * Stores the selection without reloading; the reload happens on the next resume. The tag comes
     * from the first filter, and first() throws on an empty list.
     */
    fun updateFiltersFromSelectionActivity(selectionSubFilter: SelectionSubFilter) {
        comesFromSelectionActivity = true
        val tag = selectionSubFilter.filters.first().tag

        selectionSubFilter.filters
            .filter { it.selected }
            .forEach { filter ->
                filters = if (filters.isNotEmpty()) {
                    filters.mapValues {
                        if (it.key == tag) {
                            filter.value
                        } else {
                            it.value
                        }
                    }
                } else {
                    filters + Pair(filter.tag, filter.value)
                }
            }
    }

    /**
     * Shows the refresh skeleton and hides the sticky header before the new request starts.
     */
    fun updateFilters(filters: List<SelectedFilterResult>?) {
        generateRefreshSkeleton()
        hideStickyHeaderIfVisible()
        refreshMarketplace(filters?.filterNotNull())
    }

    /**
     * Submitted pairs override keys already in filters. Entries whose value is "none" or "false"
     * are then dropped, so sending one of those values removes the filter. Example: {sort: price,
     * promo: true} plus (promo, false) gives {sort: price}.
     */
    private fun refreshMarketplace(
        selectedFilters: List<SelectedFilterResult>? = null,
        isPromotionHub: Boolean = false
    ) {
        // Results with a null value are skipped and do not change the map.
        val filtersMap = selectedFilters?.mapNotNull {
            it.value?.let { value ->
                Pair(it.tag, value)
            }
        } ?: emptyList()
        filters = (filters + filtersMap)
            .filterNot { filter ->
                filter.value == "none" ||
                    filter.value == "false"
            }

        // Built from the map after the "none" and "false" entries have been removed.
        setFilterClearedList(filters, filtersMap)
        dispatcherSnackbarEvent(SnackbarEvent.Clear)
        loadHome(addressesInteractor.getAddress(), isPromotionHub)
        dispatchUIEvent(UIEvent.FiltersApplied)
    }

    /**
     * Builds the list that resets the applied filters. It starts from the filters not in
     * initialFilters, or the newly submitted pairs when there are none. It then forces categories
     * to "none", changes true to false, keeps false and none, and sends other values to "none" for
     * names starting with categories and to the default order otherwise. Example: {sort: price,
     * promo: true} gives sort relevance, promo false and categories none.
     */
    private fun setFilterClearedList(
        filters: Map<String, String>,
        newFilters: List<Pair<String, String>>
    ) {
        val clearedFilters = filters
            .filterKeys { !initialFilters.containsKey(it) }
            .takeIf { it.isNotEmpty() }

        var filtersList = clearedFilters?.toList() ?: newFilters

        val isCategoriesNotListed = filtersList.none { it.first == CATEGORIES }

        filtersList = filtersList.map {
            if (it.first == CATEGORIES) {
                Pair(CATEGORIES, "none")
            } else {
                it
            }
        }

        // Adds the categories reset even when categories was never chosen, so the list always
        // contains it.
        if (isCategoriesNotListed) {
            filtersList += listOf(Pair(CATEGORIES, "none"))
        }

        val list = filtersList.map {
            val name = it.first
            var value = it.second
            when (value) {
                TRUE -> value = FALSE
                FALSE, "none", TRUE -> value
                else -> value =
                    if (name.startsWith(CATEGORIES)) {
                        "none"
                    } else {
                        FILTER_RESULT_ORDER_BY_DEFAULT
                    }
            }
            SelectedFilterResult(name, value)
        }

        filterClearedList = list
    }

    fun updateSelectedAddress(address: AddressModel) {
        addressesInteractor.saveAddress(address)
        actualAddress = address
    }

    fun onAddressesHubResult(response: AddressModel?) {
        returnedAddressFromHub = response
    }

    fun onBackPressed() {
        trackOnBackPressed()
        sessionProvider.endSession()
    }

    /**
     * The id is matched without regard to case, and an unknown or null id falls back to the
     * Marketplace state. A SEARCH id also sets a search header that shows the query when one is
     * given.
     */
    fun showSkeleton(skeletonId: String?, searchQuery: String? = null) {
        val skeletonState = when (skeletonId?.uppercase()) {
            "SEARCH" -> SkeletonState.Search
            "MARKETPLACE" -> SkeletonState.Marketplace
            "LIST" -> SkeletonState.List
            "DELIVERY_MARKETPLACE" -> SkeletonState.DeliveryMarketplace
            else -> SkeletonState.Marketplace
        }
        _skeletonState.value = skeletonState

        if (skeletonId?.uppercase() == "SEARCH") {
            _headerState.value = HeaderState.Search(
                customSearch = searchQuery?.let {
                    CustomSearch(
                        inputSearchIcon = "discounts_payers_search_small",
                        searchText = searchQuery
                    )
                },
                menuText = null
            )
        }
        // Unknown skeleton names are reported through CrashReporter, and the marketplace skeletons
        // are shown instead.
        _items.value = if (StringUtils2.isEmpty(skeletonId)) {
            SkeletonType.MARKETPLACE.skeletons
        } else {
            try {
                // The view track below casts the analytics object to AnalyticsTracker, and the
                // cast throws if it is any other type.
                SkeletonType.valueOf(skeletonId!!.uppercase(Locale.getDefault())).skeletons
            } catch (e: IllegalArgumentException) {
                CrashReporter.logException(TrackableException("Retrieve wrong skeleton id ${e.message}"))
                SkeletonType.MARKETPLACE.skeletons
            }
        }
        (tracker.analytics as AnalyticsTracker).melidataTracker.track(
            "/proximity/delivery/show_skeleton",
            TrackType.VIEW,
            null,
            null,
            null
        )
    }

    /**
     * Compares by equality, so two equal address models count as unchanged.
     */
    private fun hasChangeStoredAddress(): Boolean {
        return actualAddress != addressesInteractor.getAddress()
    }

    private fun showAddressTooltip(address: Address?) {
        val tooltip = address?.navigationBar?.tooltip
        tooltip?.let { dispatchUIEvent(UIEvent.Tooltip(it)) }
    }

    fun onTooltipDismissed() {
        tooltipWasDismissed = true
    }

    /**
     * A home without a navigation bar hides the bar but keeps the deeplink read earlier, as noted
     * at addressDeeplink.
     */
    private fun setupNavigationCPBar(address: Address?) {
        val navigationBar = address?.navigationBar
        _navigationCPBarState.value = if (navigationBar != null) {
            addressDeeplink = navigationBar.deeplink

            NavigationCPBarState.Visible(
                title = navigationBar.title,
                icon = navigationBar.icon
            )
        } else {
            NavigationCPBarState.Hidden
        }
    }

    /**
     * Does nothing until some home has supplied a navigation bar deeplink.
     */
    fun onNavigationCPClicked() {
        val addressDeeplink = addressDeeplink
            ?: return

        dispatchNavigationEvent(
            HomeNavigationEvent.AddressBar(addressDeeplink)
        )

        trackTapAddressBar()
    }

    /**
     * Returns null when there is no deeplink; the deeplink is sent under the action key.
     */
    private fun trackTapAddressBar(): Unit? {
        return addressDeeplink?.let {
            addressesBarTracker.analytics.trackEvent(
                "/proximity/delivery/addresses/bar/press",
                null,
                mapOf(ACTION_KEY to it)
            )
        }
    }

    /**
     * A ResolvableApiException goes to the view for resolution, and the loading and refreshing
     * flags are left unchanged. Any other error resets isLoading, shows a snackbar that carries
     * retryAction, tracks the friction, stops refreshing and removes one paging placeholder.
     */
    fun onError(error: Throwable, retryAction: () -> Unit) {
        if (error is ResolvableApiException) {
            _event.value = HomeEvent.Resolvable(error)
        } else {
            isLoading = false

            val message = apiErrorHandler(error, retryAction)
            dispatcherSnackbarEvent(SnackbarEvent.Show(message))
            handleTrackError(message)
            _isRefreshing.value = false
            _items.value = _items.value?.minus(SkeletonFactory.createSkeleton())
        }
    }

    /**
     * Checked in order: a user redirect wins over a lock, and a lock wins over normal display. In
     * the lock case home, items and isRefreshing are left unchanged.
     */
    private fun onHomeRetrieved(home: HomeModel) {
        if (home.userRedirect != null) {
            handleUserRedirect(
                userRedirect = home.userRedirect!!,
                home = home
            )
        } else if (home.lock != null) {
            dispatchUIEvent(UIEvent.Lock(home.lock!!))
        } else {
            onHomeSuccess(home)
        }
    }

    /**
     * A fullscreen modal redirect navigates away without applying the home, while a stories
     * redirect applies it as a normal success.
     */
    private fun handleUserRedirect(userRedirect: UserRedirect, home: HomeModel) {
        when (userRedirect.style) {
            UserRedirectStyle.FULLSCREEN_MODAL -> dispatchNavigationEvent(
                HomeNavigationEvent.FullScreen(userRedirect.content)
            )
            UserRedirectStyle.STORIES -> onHomeSuccess(home)
        }
    }

    /**
     * Merges the refreshed items into the stored home and schedules the next refresh from the
     * returned configurer, so refreshes chain until a configurer is null. If home is null, the
     * item list becomes empty.
     */
    private fun onAutoRefreshSuccess(refreshListModel: RefreshListModel) {
        home = home?.mergeItems(refreshListModel.items)
        _items.value = home?.items.orEmpty()
        startAutoRefreshTimer(refreshListModel.autoRefreshConfigurer)
    }

    /**
     * Blocks the public loadHome and location requests until onRedirectResult runs.
     */
    fun redirectHome(deeplink: String) {
        redirected = true
        dispatchNavigationEvent(HomeNavigationEvent.Redirect(deeplink))
    }

    fun getFilterClearedList(): List<SelectedFilterResult> = filterClearedList

    /**
     * With no header, a Default header with an empty title is shown. A search bar maps its
     * searchIcon to the input icon and its clearIcon to the search icon.
     */
    private fun showHeaderIfNeed(home: HomeModel) {
        val header = home.header

        if (header == null) {
            val searchHeader = HeaderState.Default(
                title = "",
                menuText = null
            )
            _headerState.value = searchHeader
        } else {
            val searchBar = header.searchBar
            _headerState.value = if (searchBar != null) {
                val customSearch = CustomSearch(
                    inputSearchIcon = searchBar.searchIcon,
                    placeholder = searchBar.placeholder,
                    searchIcon = searchBar.clearIcon,
                    searchText = searchBar.text
                )
                HeaderState.Search(
                    customSearch = customSearch,
                    menuText = header.menu?.title
                )
            } else {
                HeaderState.Default(
                    title = header.title,
                    menuText = header.menu?.title
                )
            }
        }
    }

    /**
     * product_type falls back to "proximity" when productType is null.
     */
    private fun trackFlowInit() {
        val eventData = HashMap<String, Any?>().apply {
            put("product_type", productType ?: "proximity")
            put(IS_LOCATION_ENABLED, isLocationEnabled)
            put(FROM, isViewOpenFrom)
        }
        tracker.analytics.trackEvent("/proximity/delivery/marketplace/flow_init", null, eventData)
    }

    /**
     * Called after home is replaced, so the components come from the new items; each item is added
     * with a null items-tracking argument.
     */
    private fun trackView(tracking: HomeTracking?) {
        val extraTrackingEvents: MutableMap<String, Any?> = tracking?.eventData
            ?.toMutableMap()
            ?: emptyMap<String, Any?>()
                .toMutableMap()

        val eventData = HashMap<String, Any?>().apply {
            extraTrackingEvents.forEach { (key, value) ->
                put(key, value)
            }
            put("product_type", productType ?: "proximity")
            put(IS_LOCATION_ENABLED, isLocationEnabled)
        }
        // extraData points to this same map object, so the FROM entry added on the next line is
        // visible through it as well.
        extraData = eventData
        eventData[FROM] = isViewOpenFrom

        val items = home?.items.orEmpty()
        val marketplaceId = identifierProvider.getId()
        val path = tracking?.path
        if (tracking != null) {
            tracker.trackingData = tracking.eventData
        }
        val components = HashMap<String, Any?>()
        items.forEach { item ->
            tracker.componentsMapper.addComponent(null, components, item.tracking, null)
        }
        val viewEventData = tracker.buildEventData(marketplaceId, components)
        // On a key collision the screen data replaces the built event data.
        viewEventData.putAll(eventData)
        tracker.analytics.trackView(path ?: "/proximity/delivery/marketplace", fragment, viewEventData)
    }

    /**
     * Any unrecognised flag is still reported, under the id "unknown_location_error", with the
     * flag itself as the message. The unknown_location_error flag goes through trackErrorFriction
     * instead of a builder.
     */
    fun handleTrackError(snackbarMessage: SnackbarMessage.ErrorMessage2) {
        when (snackbarMessage.flagged) {
            "unknown_location_error" -> {
                tracker.trackErrorFriction(snackbarMessage.flagged, home?.tracking?.path)
            }
            "no_conection_error" -> {
                val builder = FrictionTrack.Builder(
                    home?.tracking?.path ?: "/proximity/delivery/marketplace",
                    "no_conection_error",
                    "user",
                    "snackbar"
                )
                builder.message(snackbarMessage.flagged)
                tracker.analytics.trackFriction(FrictionTrack(builder))
            }
            "http_424_failed_dependency" -> {
                val builder = FrictionTrack.Builder(
                    home?.tracking?.path ?: "/proximity/delivery/marketplace",
                    "http_424_failed_dependency",
                    "user",
                    "snackbar"
                )
                builder.message(snackbarMessage.flagged)
                tracker.analytics.trackFriction(FrictionTrack(builder))
            }
            else -> {
                val builder = FrictionTrack.Builder(
                    home?.tracking?.path ?: "/proximity/delivery/marketplace",
                    "unknown_location_error",
                    "user",
                    "snackbar"
                )
                builder.message(snackbarMessage.flagged)
                tracker.analytics.trackFriction(FrictionTrack(builder))
            }
        }
    }

    /**
     * Navigates only when the current home has a search bar with a deeplink.
     */
    fun goToSearch() {
        home?.header?.searchBar?.let {
            val path = it.deeplink ?: return
            dispatchNavigationEvent(HomeNavigationEvent.Search(path, it))
        }
    }

    /**
     * Does nothing for a null query or when there is no search bar; an explicit deeplink or param
     * overrides the handler's values.
     */
    fun goToSearchResult(
        query: String?,
        deeplinkSearch: String?,
        param: String?
    ) {
        if (query != null) {
            val searchBar = home?.header?.searchBar
            if (searchBar != null) {
                _goToSearchResult.value = SearchResultState(
                    query,
                    searchBar,
                    deeplinkSearch ?: searchBar.searchHandler.deeplink,
                    param ?: searchBar.searchHandler.param
                )
            }
        }
    }

    /**
     * Resets the state so observers see null instead of the last result.
     */
    fun clearSearchResult() {
        _goToSearchResult.value = null
    }

    /**
     * Navigation needs a menu, and the open event needs menu event data, but the menu view track
     * is always sent.
     */
    fun openMenuOptions() {
        home?.header?.menu?.let {
            dispatchNavigationEvent(HomeNavigationEvent.Menu(it.deeplink))
        }

        home?.header?.menu?.trackingContent?.eventData?.let {
            menuTracker.analytics.trackEvent("/proximity/delivery/marketplace/menu/open", null, it)
        }
        (menuTracker.analytics as AnalyticsTracker).melidataTracker.track(
            "/proximity/delivery/marketplace/menu",
            TrackType.EVENT,
            null,
            null,
            null
        )
    }

    fun requestLocationPermission() {
        if (!redirected) {
            dispatchNavigationEvent(HomeNavigationEvent.LocationPermissions)
        }
    }

    fun setIsLocationEnabledValue(isLocationEnabled: Boolean) {
        this.isLocationEnabled = isLocationEnabled
    }

    fun trackShowLocationPermissionSettingModal(screenName: String) {
        val eventData = HashMap<String, Any?>()
        eventData[SCREEN] = screenName
        permissionsTracker.analytics.trackView(
            "/proximity/delivery/permissions/modal_native_location/settings",
            null,
            eventData
        )
    }

    /**
     * Falls back to the default close path with generated modal data; when tracking exists, its
     * own eventData is preferred, with the marketplace id filled in.
     */
    fun trackCloseModal(tracking: Tracking?) {
        if (tracking == null) {
            modalTracker.analytics.trackEvent(
                "/proximity/delivery/marketplace/modal/close",
                null,
                HashMap(createEventDataModalTracker())
            )
        } else {
            val eventData = tracking.eventData

            if (eventData == null) {
                modalTracker.analytics.trackEvent(
                    tracking.path,
                    null,
                    HashMap(createEventDataModalTracker())
                )
            } else {
                modalTracker.analytics.trackEvent(
                    tracking.path,
                    null,
                    eventData.mergeMarketPlaceId()
                )
            }
        }
    }

    /**
     * Without tracking, this falls back to the primary-action event built from the home modal.
     */
    fun trackModalAction(tracking: Tracking?) {
        if (tracking == null) {
            trackModalPrimaryAction()
        } else {
            val eventData = tracking.eventData

            if (eventData == null) {
                modalTracker.analytics.trackEvent(
                    tracking.path,
                    null,
                    HashMap(createEventDataModalTracker())
                )
            } else {
                modalTracker.analytics.trackEvent(
                    tracking.path,
                    null,
                    eventData.mergeMarketPlaceId()
                )
            }
        }
    }

    /**
     * Uses the first modal action. Nothing is tracked when there is no home, modal or actions
     * list.
     */
    fun trackModalPrimaryAction() {
        home?.modal?.actions?.first()?.let { action ->
            val eventData = HashMap<String, Any?>()
            eventData[MODAL_TRACKING_KEY] = mapOf(
                DEEPLINK_KEY to action.deeplink,
                BUTTON_TITLE_KEY to action.title
            )
            eventData.putAll(createEventDataModalTracker())
            modalTracker.analytics.trackEvent(
                "/proximity/delivery/marketplace/modal/primary_action/open",
                null,
                eventData
            )
        }
    }

    /**
     * The pressed component is the segment_id of the first element in the first non-empty
     * component list, in the map's iteration order. Example: {carousel: [{segment_id: s1}]} gives
     * "s1", and no match gives "unknown".
     */
    fun trackTap(tracking: ItemTracking?) {
        val itemsTracking = home?.itemsTracking
        val marketplaceId = identifierProvider.getId()
        val path = home?.tracking?.path
        val components = HashMap<String, Any?>()
        tracker.componentsMapper.addComponent(itemsTracking, components, tracking, null)
        val eventData = tracker.buildEventData(marketplaceId, components)
        // The pressed component is the segment of the first tracked element of any component group
        val pressedComponent = (eventData[COMPONENTS_KEY] as? Map<*, *>)
            ?.values
            ?.firstNotNullOfOrNull { value ->
                ((value as? List<*>)?.firstOrNull() as? Map<*, *>)?.get("segment_id")?.toString()
            }
            ?: UNKNOWN
        eventData["pressed_component"] = pressedComponent
        tracker.analytics.trackEvent(
            (path ?: "/proximity/delivery/marketplace/components") + "/components/press",
            fragment,
            eventData
        )
    }

    /**
     * A null result from the refresh interactor leaves an empty list on screen.
     */
    private fun generateRefreshSkeleton() {
        _items.value = refreshInteractor.getRefreshSkeleton(home?.items).orEmpty()
    }

    private fun showProximityModal(homeModal: HomeProximityModal) {
        dispatchNavigationEvent(HomeNavigationEvent.Modal(homeModal))
        trackOpenModal(homeModal)
    }

    /**
     * Both fallback branches add the first action's deeplink to the generated modal data; first()
     * throws on an empty actions list.
     */
    private fun trackOpenModal(modal: HomeProximityModal) {
        val tracking = modal.tracking

        if (tracking == null) {
            modalTracker.analytics.trackView(
                "/proximity/delivery/marketplace/modal",
                null,
                HashMap<String, Any?>().apply {
                    put(DEEPLINK_KEY, modal.actions.first().deeplink)
                    putAll(createEventDataModalTracker())
                }
            )
        } else {
            val eventData = tracking.eventData

            if (eventData == null) {
                modalTracker.analytics.trackView(
                    tracking.path,
                    null,
                    HashMap<String, Any?>().apply {
                        put(DEEPLINK_KEY, modal.actions.first().deeplink)
                        putAll(createEventDataModalTracker())
                    }
                )
            } else {
                modalTracker.analytics.trackView(
                    tracking.path,
                    null,
                    eventData.mergeMarketPlaceId()
                )
            }
        }
    }

    /**
     * Fills marketplace_id only when the key is present with an empty string. For example
     * {marketplace_id: ""} receives the provider id, while a missing key is not added.
     */
    private fun Map<String, Any?>.mergeMarketPlaceId(): Map<String, Any?> {
        val marketPlaceId = "marketplace_id"

        val modifiableMap = this.toMutableMap()

        if (modifiableMap.containsKey(marketPlaceId)) {
            val id = modifiableMap[marketPlaceId]
            if (id is String && id.isEmpty()) {
                modifiableMap[marketPlaceId] = identifierProvider.getId()
            }
        }

        return modifiableMap
    }

    private fun hideFAB() {
        dispatchUIEvent(UIEvent.HideFab)
    }

    private fun showFAB(fabModel: FloatingActionButton) {
        dispatchUIEvent(UIEvent.ShowFab(fabModel))
        trackShowFAB(fabModel)
    }

    /**
     * Home event data overrides FAB data on shared keys, and both can override the preset
     * marketplace_id and empty components.
     */
    private fun trackShowFAB(fab: FloatingActionButton) {
        fab.tracking?.let { t ->
            val eventDataFAB = t.eventData
            val eventDataTrackingEvents = home?.tracking?.eventData
            val finalEventData = combineEventData(eventDataFAB, eventDataTrackingEvents)
            val eventData = hashMapOf<String, Any?>(MARKETPLACE_ID_KEY to identifierProvider.getId())
            eventData[COMPONENTS_KEY] = emptyMap<String, Any?>()
            if (finalEventData.isNotEmpty()) {
                eventData.putAll(finalEventData)
            }
            fabTracker.analytics.trackView("/proximity/delivery/marketplace/fab", null, eventData)
        }
    }

    fun trackTapFAB(tracking: Tracking?) {
        val eventDataFAB = tracking?.eventData
        val eventDataTrackingEvents = home?.tracking?.eventData
        val finalEventData = combineEventData(eventDataFAB, eventDataTrackingEvents)
        val eventData = hashMapOf<String, Any?>(MARKETPLACE_ID_KEY to identifierProvider.getId())
        eventData[COMPONENTS_KEY] = emptyMap<String, Any?>()
        if (finalEventData.isNotEmpty()) {
            eventData.putAll(finalEventData)
        }
        fabTracker.analytics.trackEvent("/proximity/delivery/marketplace/fab/go_to", null, eventData)
    }

    /**
     * An index beyond the list gives a null state. The fixed-closed flag resets only when a fixed
     * item is actually found.
     */
    private fun setupStickyHeader(
        home: HomeModel,
        fixedStickyHeaderIndex: Int?,
        stickyHeaderIndex: Int?
    ) {
        _fixedStickyHeaderState.value = fixedStickyHeaderIndex?.let {
            home.items
                .getOrNull(it)
                ?.also { isFixedStickyHeaderClosed = false }
                ?.let { item ->
                    StickyHeaderState.Item(
                        index = fixedStickyHeaderIndex,
                        item = item,
                        isFixed = true
                    )
                }
        }
        _stickyHeaderState.value = stickyHeaderIndex?.let {
            home.items
                .getOrNull(stickyHeaderIndex)
                ?.let { item ->
                    StickyHeaderState.Item(
                        index = stickyHeaderIndex,
                        item = item,
                        isFixed = false
                    )
                }
        }
    }

    /**
     * Sent after each success and after each page. When the screen name is not empty, the
     * custom_dimensions entry is cast to Map<*, *>? before it is passed on, so a value of another
     * type throws.
     */
    private fun trackShowEvent(home: HomeModel) {
        val items = home.items
        val itemsTracking = home.itemsTracking
        val id = identifierProvider.getId()
        val extraEventData = home.extraData
        val tracking = home.tracking
        val analytics = tracker.analytics
        tracking?.takeIf { it.screenName.isNotEmpty() }?.let {
            l3.b(it.extraInfo?.get("custom_dimensions") as Map<*, *>?)
        }
        if (tracking != null) {
            tracker.trackingData = tracking.eventData
        }
        val components = HashMap<String, Any?>()
        items.forEach { item ->
            tracker.componentsMapper.addComponent(itemsTracking, components, item.tracking, null)
        }
        val eventData = tracker.buildEventData(id, components)
        // Hub mode uses the "/components" suffix, and the normal marketplace uses
        // "/components/listed".
        val pathSuffix = if (isPromotionHub) "/components" else "/components/listed"
        val path = (tracking?.path ?: "/proximity/delivery/marketplace/components") + pathSuffix
        (analytics as AnalyticsTracker).melidataTracker.track(
            path,
            TrackType.EVENT,
            eventData,
            fragment,
            extraEventData
        )
    }

    private fun trackOnBackPressed() {
        val eventData = HashMap<String, Any?>().apply {
            put("product_type", productType ?: "proximity")
            putAll(createEventDataModalTracker())
        }
        val path = (home?.tracking?.path ?: "/proximity/delivery/marketplace") + "/back"
        tracker.analytics.trackEvent(path, null, eventData)
    }

    /**
     * marketplace_state is copied from extraData: a missing value becomes "not_apply", a map with
     * a "value" key is unwrapped to that entry, and any other value is copied as it is.
     * is_filter_applied is always false here.
     */
    private fun createEventDataModalTracker(): Map<String, Any?> {
        val eventDataModalTracker = HashMap<String, Any?>()
        listOf(MARKETPLACE_STATE_KEY)
            .forEach { key ->
                val value = extraData[key]
                if (value == null) {
                    eventDataModalTracker[key] = NOT_APPLY_VALUE
                } else if (value is Map<*, *>) {
                    if (value.containsKey("value")) {
                        eventDataModalTracker[key] = value["value"]
                    } else {
                        eventDataModalTracker[key] = value
                    }
                } else {
                    eventDataModalTracker[key] = value
                }
            }

        eventDataModalTracker[IS_FILTER_APPLIED_KEY] = false
        eventDataModalTracker[MARKETPLACE_ID_KEY] = identifierProvider.getId()
        eventDataModalTracker[COMPONENTS_KEY] = emptyMap<String, Any?>()

        return eventDataModalTracker
    }

    /**
     * extraData wins on shared keys: {a: 1} with {a: 2, b: 3} gives {a: 2, b: 3}; null inputs add
     * nothing.
     */
    private fun combineEventData(
        baseEventData: Map<String, Any?>?,
        extraData: Map<String, Any?>?
    ): MutableMap<String, Any?> {
        val finalEventData = mutableMapOf<String, Any?>()

        baseEventData?.let { map -> finalEventData.putAll(map) }
        extraData?.forEach { (key, value) ->
            finalEventData[key] = value
        }

        return finalEventData
    }

    /**
     * A failed location fetch is ignored without any message.
     */
    fun onLocationPermissionsEnable() {
        viewModelScope.launch {
            locationInteractor
                .fetchLocation()
                .fold(
                    { _ -> },
                    ::onLocationRetrieved
                )
        }
    }

    /**
     * Reuses the configurer that the interactor holds as timer; when it is null, nothing starts
     * and null is returned.
     */
    private fun restartAutoRefreshTimer(): Unit? =
        startAutoRefreshTimer(autoRefreshInteractor.timer)

    /**
     * timer, action and retries are read from the configurer through run. The previous
     * autoRefreshJob reference is overwritten without being cancelled here.
     */
    private fun startAutoRefreshTimer(autoRefreshConfigurer: AutoRefreshConfigurerModel?): Unit? {
        return autoRefreshConfigurer?.run {
            autoRefreshJob = viewModelScope.launch {
                autoRefreshInteractor.refresh(timer, action, retries)
                    .onSuccess { onAutoRefreshSuccess(it) }
            }
        }
    }

    /**
     * The public loadHome sets this back to false.
     */
    fun stop() {
        autoRefreshInteractor.stop = true
    }

    /**
     * Cancels only jobs that are still active; completed ones are left as they are.
     */
    private fun cancelRequests() {
        requestHomeJob?.let { if (it.isActive) requestHomeJob?.cancel() }
        autoRefreshJob?.let { if (it.isActive) autoRefreshJob?.cancel() }
    }

    // Proximity Modal Listener
    override fun onButtonProximityCardModalClicked(
        actionId: String,
        path: String?,
        isPrimary: Boolean?,
        tracking: Tracking?
    ) {
    }

    override fun onButtonProximityFullModalClicked(
        actionId: String,
        path: String?,
        isPrimary: Boolean?,
        tracking: Tracking?,
        actionLabel: String
    ) {
    }

    override fun onCloseButtonProximityCardModalClicked(path: String?, tracking: Tracking?) {}

    override fun onCloseButtonProximityFullModalClicked(tracking: Tracking?) {}

    /**
     * Clears the redirect block, reloads only if the stored address differs from the current one,
     * then asks for location permission.
     */
    fun onRedirectResult() {
        redirected = false
        val address = addressesInteractor.getAddress()
        if (actualAddress != address) updateAddress(address, false)
        requestLocationPermission()
    }

    fun trackGPSTurnsOn(screenName: String) {
        val eventData = HashMap<String, Any?>()
        eventData[SCREEN] = screenName
        eventData[ACTION_KEY] = ACTIVATED
        permissionsTracker.analytics.trackEvent(
            "/proximity/delivery/permissions/modal_dialog_gps/action",
            null,
            eventData
        )
    }

    fun trackRefusesTurnOnTheGPS(screenName: String) {
        val eventData = HashMap<String, Any?>()
        eventData[SCREEN] = screenName
        eventData[ACTION_KEY] = REFUSED
        permissionsTracker.analytics.trackEvent(
            "/proximity/delivery/permissions/modal_dialog_gps/action",
            null,
            eventData
        )
    }

    fun trackShowGPSSettingsDialog(screenName: String) {
        val eventData = HashMap<String, Any?>()
        eventData[SCREEN] = screenName
        permissionsTracker.analytics.trackView(
            "/proximity/delivery/permissions/modal_dialog_gps",
            null,
            eventData
        )
    }

    fun trackCloseBottomSheet() {
        (menuTracker.analytics as AnalyticsTracker).melidataTracker.track(
            "/proximity/delivery/marketplace/menu/close",
            TrackType.EVENT,
            null,
            null,
            null
        )
    }

    /**
     * The refresh UI event is sent only when a sticky header state existed.
     */
    private fun hideStickyHeaderIfVisible() {
        _stickyHeaderState.value?.let {
            _stickyHeaderState.value = it.hide()
            dispatchUIEvent(UIEvent.Refresh)
        }
    }

    fun notifyRefreshRequest() {
        refreshNotification = true
    }

    /**
     * Removes the paging placeholder and appends the page items. The show track is built from the
     * stored home; the fetched page model supplies only its items.
     */
    private fun addItems(home: HomeModel) {
        isLoading = false
        _items.value = _items.value?.minus(SkeletonFactory.createSkeleton())
        _isRefreshing.value = false
        _items.value = _items.value?.plus(home.items)
        this.home?.let { it1 -> trackShowEvent(it1) }
    }

    /**
     * True also for an empty list, because firstOrNull gives null and its content then compares
     * equal to null.
     */
    private fun isFromSkeleton(home: HomeModel): Boolean {
        return home.items.firstOrNull()?.content == null
    }

    val headerState: LiveData<HeaderState>
        get() = _headerState

    val skeletonState: LiveData<SkeletonState>
        get() = _skeletonState

    val navigationCPBarState: LiveData<NavigationCPBarState>
        get() = _navigationCPBarState

    val items: LiveData<List<ItemModel>>
        get() = _items

    /**
     * Removes the item at index, which must be inside the list. It copies the trimmed list into
     * home and marks the fixed header closed so that scrolling no longer moves it.
     */
    fun closeFixedStickyHeader(index: Int) {
        _items.value = _items.value
            ?.toMutableList()
            ?.apply { removeAt(index) }
            ?.toList()

        _items.value?.let { home = home?.copy(items = it) }
        isFixedStickyHeaderClosed = true

        _fixedStickyHeaderState.value?.let {
            _fixedStickyHeaderState.value = it.hide()
        }
    }

    companion object {
        private const val COMPONENTS_KEY = "components"
        private const val MARKETPLACE_ID_KEY = "marketplace_id"
        private const val MODAL_TRACKING_KEY = "modal_tracking"
        private const val DEEPLINK_KEY = "deeplink"
        private const val BUTTON_TITLE_KEY = "button_title"
        private const val CLOSE_BUTTON_KEY = "close_button"
        private const val CATEGORIES = "categories"
        private const val SCREEN = "screen"
        private const val TRUE = "true"
        private const val FALSE = "false"
        private const val ACTION_CANCEL = "cancel"
        private const val IS_FILTER_APPLIED_KEY = "is_filter_applied"
        private const val MARKETPLACE_STATE_KEY = "marketplace_state"
        private const val NOT_APPLY_VALUE = "not_apply"
        private const val UNKNOWN = "unknown"
        private const val FROM = "from"
        private const val IS_LOCATION_ENABLED = "is_location_enabled"
        private const val FILTER_RESULT_ORDER_BY_DEFAULT = "relevance"
        private const val ERROR_ITEMS_NULL_VALUE = "Friction when onHomeSuccess by items list with null value."

        private const val ACTION_KEY = "action"
        private const val ACTION_PERMISSION = "permission"
        private const val DELIVERY = "delivery"
        private const val ACTIVATED = "activated"
        private const val REFUSED = "refused"
    }
}
