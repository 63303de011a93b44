/*
 * Drives a paginated recommendations feed: the UI sends actions through onAction, which starts
 * loads, tracking, ad-click, bookmark and cart work on coroutines. A load runs loadInitialItems or
 * loadMoreItems, then getFeed, which shows a Loading row, builds the request from currentFeed and
 * the collected viewed, memory and info lists, and hands each response to handleFeedResponse. That
 * method merges the page into currentFeed with updateCurrentFeed and publishes rows through
 * emitSuccessState, or falls back to hideLoading. Every rewrite of itemsState on the load path
 * happens under feedMutex. currentFeed is lateinit, so LoadInitialItems or Clear must run before
 * Retry, Reload or Reset.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.d4
import com.google.android.gms.internal.mlkit_vision_face.e4
import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.advertising.adn.presentation.base.SingleAdnComponentView
import com.quanerex.android.advertising.adn.rabbithole.InitOmidClientUseCase
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.atc_compose.ui.viewmodel.AddToCartViewModel
import com.quanerex.android.navigation_manager.commons.models.NavigationManagerConfig
import com.quanerex.android.recommendations_combo.core.utils.RecosComboErrorTracking
import com.quanerex.android.recommendations_combo.recommendations.feed.data.datasources.remote.dto.MeliDataTrackDTO
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.common.LoadingReason
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.common.RetryType
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.delegates.AddToCartDelegate
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.Feed
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.ViewType
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.components.ExternalFeedComponent
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.components.ExtraFeedComponent
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.components.FeedComponent
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.components.FeedStorageMode
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.components.PolycardFeedComponent
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.services.DestinationService
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.usecases.AdsClickUseCase
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.usecases.AdsPrintsUseCase
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.usecases.BookmarkUseCase
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.usecases.ClearUserActionsMemoryUseCase
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.usecases.GetFeedParams
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.usecases.GetFeedUseCase
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.usecases.GetUserActionsMemoryUseCase
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.usecases.StoreUserActionUseCase
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.usecases.UpdateDisplayedItemsUseCase
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.adapter.components.FeedUiComponent
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.components.CardUIComponent
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.components.ContentUIComponent
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.components.ItemUIComponent
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.components.RowUIComponent
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.mappers.FeedUIComponentsMapper
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.mappers.PolycardItemCache
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.mappers.UIComponentMapper
import com.quanerex.android.recommendations_combo.recommendations.feed.utils.DateFormatter
import com.quanerex.android.recommendations_combo.recommendations.feed.utils.FeedErrorTracker
import com.quanerex.android.recommendations_combo.recommendations.feed.utils.coroutines.CoroutineDispatchers
import com.quanerex.android.recommendations_combo.recommendations.feed.utils.coroutines.DefaultCoroutineDispatchers
import com.quanerex.android.recommendations_combo.recommendations.feed.utils.tracking.TrackManager

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Presentation logic of the recommendations feed. It is responsible for:
 *
 * 1. Retrieving feed pages.
 * 2. Holding the current feed state.
 * 3. Notifying view changes when data is loaded or screen state updates.
 * 4. Coordinating tracking events.
 */
class FeedViewModel(
    private val site: String,
    private val getFeedUseCase: GetFeedUseCase,
    private val updateDisplayedItemsUseCase: UpdateDisplayedItemsUseCase,
    private val adsClickUseCase: AdsClickUseCase,
    private val adsPrintsUseCase: AdsPrintsUseCase,
    private val bookmarkUseCase: BookmarkUseCase,
    private val addToCartViewModel: AddToCartViewModel,
    private val addToCartDelegate: AddToCartDelegate,
    private val destinationService: DestinationService,
    private val trackManager: TrackManager,
    private val initOmidClientUseCase: InitOmidClientUseCase,
    private val getUserActionsMemoryUseCase: GetUserActionsMemoryUseCase,
    private val clearUserActionsMemoryUseCase: ClearUserActionsMemoryUseCase,
    private val storeUserActionUseCase: StoreUserActionUseCase,
    private val dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers()
) : ViewModel() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Passed to trackManager.trackPage with each valid page; it stays null unless a caller sets
     * it.
     */
    var trackingId: String? = null

    /**
     * Holds the accumulated feed: the rcount to request next, all components so far, and the
     * tracking data and placement of the latest merged page; reading it before its first
     * assignment throws.
     */
    private lateinit var currentFeed: Feed

    private var retryCount = 0

    /**
     * Saved by SaveScrollPosition and sent back unchanged by RestoreScrollPosition; it is null
     * until saved and again after Clear.
     */
    private var scrollIndex: Int? = null

    private var scrollOffset: Int? = null

    /**
     * Kept so that a new initial load, HideView or a reload can cancel the running initial load.
     */
    private var loadInitialJob: Job? = null

    /**
     * Each loadMoreItems call cancels the previous pagination job, so at most one runs at a time;
     * it is not cancelled by loadInitialItems, so both can run together.
     */
    private var loadMoreJob: Job? = null

    private var pendingJob: Job? = null

    /**
     * Set by reloadFeed so the next successful page replaces all rows instead of being appended;
     * emitSuccessState clears it when it uses it, and a plain pagination request clears it too.
     */
    private var isRefreshPending = false

    /**
     * displayInfo maps of the polycard and external components of the last page that had
     * components, sent with the next request; updateCurrentFeed replaces them rather than adding
     * to them.
     */
    private var polycardInfos: List<Map<String, Any>> = listOf()
    private var externalInfos: List<Map<String, Any>> = listOf()

    /**
     * Grow with every newly stored viewed component across pages and are sent as copies in each
     * request; reloadFeed deduplicates them once they pass 500 entries, and Clear and onCleared
     * replace them with empty lists.
     */
    private var memoryComponents: MutableList<Map<String, Any>> = mutableListOf()
    private var viewedItems: MutableList<Map<String, Any>> = mutableListOf()

    /**
     * A SupervisorJob, so one failed load does not cancel the other loads in scope; onCleared
     * cancels it and with it every job launched in scope.
     */
    private val viewModelJob = SupervisorJob()

    /**
     * Scope of the feed loading jobs, cancelled in [onCleared].
     */
    private val scope = CoroutineScope(dispatchers.main + viewModelJob)

    private val pageMutex = Mutex()
    /**
     * Serializes the read-modify-write of itemsState in showLoading, emitSuccessState, hideLoading
     * and showRecoverableError; these run in separate coroutines, and without the lock one update
     * could overwrite another.
     */
    private val feedMutex = Mutex()

    /**
     * The rows the UI renders: mapped feed components plus at most one trailing Loading or
     * RetryError row.
     */
    private val itemsState = MutableStateFlow<List<FeedUiComponent>>(emptyList())
    internal val items: StateFlow<List<FeedUiComponent>> = itemsState.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until current
     * subscribers take the event, and an event emitted while nobody collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<UiEvent>()
    internal val events: SharedFlow<UiEvent> = eventFlow.asSharedFlow()

    /**
     * A separate stream for NewPageLoaded and ShowViewState messages, with the same no-replay
     * behaviour as eventFlow.
     */
    private val messageEvents = MutableSharedFlow<FeedEvent>()
    internal val messages: SharedFlow<FeedEvent> = messageEvents.asSharedFlow()

    private val loadingState = MutableStateFlow(false)

    val loading: MutableStateFlow<Boolean> = loadingState

    /** Extra components waiting to be added to a feed page */
    private val queuedActions = ArrayList<ExtraFeedComponent>()

    /**
     * The collection lasts as long as viewModelScope; each bookmark update rebuilds the whole list
     * through withBookmark, outside feedMutex.
     */
    init {
        // Obtain bookmark updates and apply them to the current list.
        viewModelScope.launch {
            bookmarkUseCase.observeBookmarks().collect { bookmark ->
                itemsState.value = itemsState.value.map { it.withBookmark(bookmark) }
            }
        }
    }

    /**
     * Handles a feed response: a valid [feed] is merged into the current feed, tracked and shown;
     * otherwise the loading state is hidden.
     */
    private suspend fun handleFeedResponse(feed: Feed?) {
        // Any response, valid or not, resets the counter.
        retryCount = 0

        if (feed != null) {
            if (feed.isValid()) {
                // Queued extras are matched against currentFeed.rcount before the merge, which is
                // still the rcount this request was sent with; e.g. a request for rcount "2" picks
                // up extras with pagePosition 2.
                val feedWithExtras = appendExtraComponents(feed)
                // The merge must come before tracking and rendering, because it advances rcount
                // and refreshes the info lists that the next request sends.
                updateCurrentFeed(feedWithExtras)

                trackManager.trackPage(feedWithExtras, trackingId)

                if (feedWithExtras.printsUrls.isNotEmpty()) {
                    FeedErrorTracker.addBreadcrumb(
                        RecosComboErrorTracking.Breadcrumb(
                            "Get Feed request",
                            FeedViewModel::class.qualifiedName,
                            attributes = feedWithExtras.toMap()
                        )
                    )

                    // Launched on viewModelScope rather than scope, so cancelling the load job
                    // does not cancel the print report, and rendering does not wait for it.
                    viewModelScope.launch(dispatchers.io) {
                        adsPrintsUseCase(feedWithExtras.printsUrls)
                    }
                }
                emitSuccessState(feedWithExtras)
            } else {
                FeedErrorTracker.logInvalidResponse(feed, "Response values aren't valid")

                // currentFeed is left as it was, so the next load asks for the same rcount again;
                // queued extras for this page or marked renderOnFail replace the Loading row.
                hideLoading(extractExtraComponents(true), FeedViewState.InvalidResponse)
            }
        } else {
            FeedErrorTracker.logInvalidResponse(null, "Response is null")

            // Same fallback as an invalid page, but reported as NullResponse.
            hideLoading(extractExtraComponents(true), FeedViewState.NullResponse)
        }
    }

    /**
     * Acumula los items vistos en memoria y envía los de disco al UseCase.
     */
    private suspend fun FeedUiComponent.storeViewedItem() {
        // Avoid the same item to be added many times to viewed array
        if (isStored) return

        // Each component is sorted into three lists: memory-mode items go to viewedItems,
        // memory-mode cards, contents and rows go to memoryComponents, and disk-mode components of
        // any kind go to updateDisplayedItemsUseCase.
        val memoryMode = FeedStorageMode.MEMORY
        val viewed: List<Map<String, Any>> = when (this) {
            is FeedUiComponent.ItemPair -> buildList {
                // The this@storeViewedItem label is needed because inside buildList a bare this is
                // the list builder.
                val first = this@storeViewedItem.first
                if (first.storageMode() == memoryMode && first is ItemUIComponent) {
                    add(UIComponentMapper.toMap(first))
                }
                val second = this@storeViewedItem.second
                // second is null when the pair has only one item.
                if (second != null && second.storageMode() == memoryMode && second is ItemUIComponent) {
                    add(UIComponentMapper.toMap(second))
                }
            }
            is FeedUiComponent.SingleItem -> {
                val item = this.item
                if (item.storageMode() == memoryMode && item is ItemUIComponent) {
                    listOf(UIComponentMapper.toMap(item))
                } else {
                    listOf()
                }
            }
            is FeedUiComponent.External -> {
                if (this.storageMode == memoryMode) {
                    // The pattern writes a literal Z after the time.
                    val viewedAt = DateFormatter.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    // A new HashMap is filled, so adding the viewed key leaves the component's own
                    // displayInfo map unchanged.
                    val data = HashMap<String, Any>()
                    this.displayInfo?.let { data.putAll(it) }
                    data["viewed"] = viewedAt
                    listOf(data)
                } else {
                    listOf()
                }
            }
            else -> listOf()
        }
        viewedItems.addAll(viewed)

        val memoryItems: List<Map<String, Any>> = when (this) {
            is FeedUiComponent.ItemPair -> {
                val found = ArrayList<Map<String, Any>>()
                val first = this.first
                // Pairs accept card, content and row components here, while single items below
                // accept only card and content.
                if (first.storageMode() == memoryMode &&
                    (first is CardUIComponent || first is ContentUIComponent || first is RowUIComponent)
                ) {
                    found.add(UIComponentMapper.toMap(first))
                }
                val second = this.second
                if (second != null && second.storageMode() == memoryMode &&
                    (second is CardUIComponent || second is ContentUIComponent || second is RowUIComponent)
                ) {
                    found.add(UIComponentMapper.toMap(second))
                }
                if (found.isEmpty()) listOf() else found
            }
            is FeedUiComponent.SingleItem -> {
                val item = this.item
                if (item.storageMode() == memoryMode && (item is CardUIComponent || item is ContentUIComponent)) {
                    listOf(UIComponentMapper.toMap(item))
                } else {
                    listOf()
                }
            }
            else -> listOf()
        }
        memoryComponents.addAll(memoryItems)

        val diskMode = FeedStorageMode.DISK
        // Disk mode takes every component type, with no check on its class.
        val itemsToUpdate: List<Map<String, Any>> = when (this) {
            is FeedUiComponent.ItemPair -> buildList {
                val first = this@storeViewedItem.first
                if (first.storageMode() == diskMode) {
                    add(UIComponentMapper.toMap(first))
                }
                val second = this@storeViewedItem.second
                if (second != null && second.storageMode() == diskMode) {
                    add(UIComponentMapper.toMap(second))
                }
            }
            is FeedUiComponent.SingleItem -> {
                val item = this.item
                if (item.storageMode() == diskMode) listOf(UIComponentMapper.toMap(item)) else listOf()
            }
            else -> listOf()
        }

        // Called for every component not yet stored, even when the list is empty.
        updateDisplayedItemsUseCase(itemsToUpdate)
        // The component is marked only after the use case returns; if it throws, a later view runs
        // the whole method again and adds the memory entries a second time.
        isStored = true
    }

    /**
     * Extras due for the current page go after the page's own components and are removed from the
     * queue.
     */
    private fun appendExtraComponents(newFeed: Feed): Feed =
        newFeed.copy(
            components = newFeed.components + extractExtraComponents(false)
        )

    /**
     * Starts the ad session for view on viewModelScope; onCleared finishes every session kept by
     * the use case.
     */
    fun createSessionAndStart(
        adnComponentData: AdnComponentData,
        view: SingleAdnComponentView
    ) {
        viewModelScope.launch {
            initOmidClientUseCase.startAdnSession(adnComponentData, view)
        }
    }

    /**
     * This function listens to changes in [action] handling them accordingly.
     */
    fun onAction(action: FeedAction) {
        // Runs on the caller's thread; most branches only launch a coroutine, while
        // SaveScrollPosition, AddExtraComponent, Clear and the start of HideView change state
        // right away.
        when (action) {
            is FeedAction.LoadInitialItems -> loadInitialItems(action.feed)
            // A null retry type shows the PAGINATION loading reason and clears isRefreshPending.
            FeedAction.LoadMoreItems -> loadMoreItems(retryType = null)
            FeedAction.Retry -> {
                // Reads currentFeed, so a Retry before any feed has been set throws.
                RecosComboErrorTracking.log(LogSeverityLevel.INFO, "Retry attempt", currentFeed.toMap())
                loadMoreItems(retryType = RetryType.MANUAL)
            }
            is FeedAction.AdClick -> {
                viewModelScope.launch(dispatchers.io) {
                    adsClickUseCase(action.clickUrl)
                }
            }
            is FeedAction.SaveScrollPosition -> {
                scrollIndex = action.index
                scrollOffset = action.offset
            }
            is FeedAction.ToggleBookmark -> {
                viewModelScope.launch {
                    bookmarkUseCase.toggle(
                        action.itemId,
                        action.isBookmarked,
                        action.position,
                        action.trackData
                    )
                }
            }
            is FeedAction.ItemViewed -> {
                viewModelScope.launch(dispatchers.io) {
                    trackComponentView(action.component, action.viewedAt)
                    action.component.storeViewedItem()
                }
            }
            is FeedAction.AddToCart -> {
                action.clickUrl?.let {
                    // The suffix is appended with no check on the URL, e.g. "u?x=1" becomes
                    // "u?x=1&a2c=add".
                    val clickUrl = "$it&a2c=add"
                    viewModelScope.launch(dispatchers.io) {
                        adsClickUseCase(clickUrl)
                    }
                }

                // Runs on the main thread
                viewModelScope.launch(Dispatchers.Main) {
                    // Uses Dispatchers.Main directly, not the injected dispatchers.main, so
                    // replacing dispatchers does not change where this runs.
                    addToCartDelegate.addItem(action.state, action.params)
                }
            }
            FeedAction.RestoreScrollPosition -> {
                viewModelScope.launch(dispatchers.main) {
                    // Sends the last saved values, which may be null.
                    eventFlow.emit(UiEvent.RestoreScrollPosition(scrollIndex, scrollOffset))
                }
            }
            is FeedAction.UpdateCartItems -> {
                viewModelScope.launch(dispatchers.io) {
                    addToCartDelegate.updateCartItems(addToCartViewModel)
                }
            }
            is FeedAction.AddExtraComponent -> {
                // Stays queued until a page with its pagePosition arrives, or a failure occurs
                // while it has renderOnFail set.
                queuedActions.add(action.component)
            }
            // Does not cancel loadInitialJob or loadMoreJob.
            FeedAction.Clear -> {
                itemsState.value = emptyList()
                // A fresh Feed() leaves currentFeed initialized, so the next response is merged
                // into it rather than treated as a first load.
                currentFeed = Feed()
                retryCount = 0
                scrollIndex = null
                scrollOffset = null
                polycardInfos = listOf()
                externalInfos = listOf()
                viewedItems = mutableListOf()
                memoryComponents = mutableListOf()
                queuedActions.clear()
            }
            is FeedAction.Reload -> reloadFeed(replacements = action.replacements, refresh = action.refresh)
            is FeedAction.Reset -> reloadFeed(
                replacements = null,
                refresh = false
            )
            is FeedAction.HideView -> {
                // currentFeed is kept, so a later LoadMoreItems continues from its rcount.
                loadInitialJob?.cancel()
                loadMoreJob?.cancel()
                queuedActions.clear()

                itemsState.value = emptyList()

                viewModelScope.launch(dispatchers.main) {
                    eventFlow.emit(UiEvent.HideView)
                }
            }
            is FeedAction.ShowView -> {
                viewModelScope.launch(dispatchers.main) {
                    eventFlow.emit(UiEvent.ShowView)
                }
            }
            is FeedAction.SmartPreviewClick -> {
                viewModelScope.launch(dispatchers.io) {
                    // Also sends the impressionId, unlike a plain AdClick.
                    adsClickUseCase(clickUrl = action.clickUrl, impressionId = action.impressionId)
                }
            }
            is FeedAction.ItemClick -> {
                viewModelScope.launch(dispatchers.main) {
                    eventFlow.emit(UiEvent.ItemClicked(action))
                }
            }
        }
    }

    /**
     * The breadcrumb, PaginationThreshold and PageLoaded steps each may suspend on their emits
     * before the rows change.
     */
    private suspend fun emitSuccessState(feed: Feed) {
        FeedErrorTracker.addBreadcrumb(
            RecosComboErrorTracking.Breadcrumb(
                "Feed page loaded successfully",
                FeedViewModel::class.qualifiedName,
                attributes = feed.toMap()
            )
        )

        // A missing or non-positive threshold falls back to 4; e.g. null or 0 gives 4, and 6 stays
        // 6.
        val remainingBuffer = feed.paginationThreshold?.takeIf { it > 0 } ?: 4
        eventFlow.emit(UiEvent.PaginationThreshold(remainingBuffer))

        eventFlow.emit(UiEvent.PageLoaded)

        // Mapping runs outside the lock, using the page's viewType.
        val newItems = if (feed.hasComponents()) {
            FeedUIComponentsMapper.toUIComponents(
                feed.components,
                feed.viewType
            )
        } else {
            listOf()
        }

        var isFirstLoad = false
        feedMutex.withLock {
            val currentItems = itemsState.value
            // isFirstLoad is taken from d4.d on the rows before this page is added; NewPageLoaded
            // is emitted only when it is false.
            isFirstLoad = d4.d(currentItems)

            // On a refresh every old row is dropped, including the Loading row; otherwise only
            // Loading and RetryError rows are removed before the new rows are appended.
            val baseList = if (isRefreshPending) {
                // Solo si es refresco limpia, no recalcules nada
                isRefreshPending = false
                listOf()
            } else {
                getFilteredUIComponents(currentItems)
            }

            itemsState.value = baseList + newItems
        }

        // Emitir el evento después de liberar el lock para no bloquear mientras suspende.
        if (!isFirstLoad) {
            messageEvents.emit(FeedEvent.NewPageLoaded)
        }
    }

    /**
     * Moves to the default dispatcher even while feedMutex is held, which a coroutine Mutex allows
     * because it is not tied to a thread.
     */
    private suspend fun getFilteredUIComponents(items: List<FeedUiComponent>): List<FeedUiComponent> =
        withContext(dispatchers.default) {
            items.filterNot { it is FeedUiComponent.Loading || it is FeedUiComponent.RetryError }
        }

    /**
     * Retrieves and removes the extra components queued for the current feed page.
     *
     * A queued [ExtraFeedComponent] is returned when its page position matches the
     * current page, or, if [isFailure] is true, when it is marked with
     * [ExtraFeedComponent.renderOnFail].
     *
     * Returned components are removed from the queue to prevent duplication in
     * future feed requests.
     *
     * @param isFailure Boolean indicating the feed failure flow.
     * @return The [FeedComponent] list that should be injected in the feed.
     */
    private fun extractExtraComponents(isFailure: Boolean = false): List<FeedComponent> {
        if (queuedActions.isEmpty()) return listOf()
        // A non-numeric rcount counts as page 0; a renderOnFail of null counts as false.
        val currentPage = currentFeed.rcount.toIntOrNull() ?: 0
        val results = queuedActions.filter { component ->
            component.pagePosition == currentPage || (isFailure && component.renderOnFail == true)
        }
        // removeAll also removes queued entries that are equal to a matched one.
        queuedActions.removeAll(results)
        return results.map { it.content }
    }

    /**
     * The Loading row is shown before the request is built, so the UI updates while the zip code
     * and params are resolved.
     */
    private suspend fun getFeed(retryType: RetryType?) {
        showLoading(retryType)
        // The lists are copied with toList, so entries added while the request runs do not change
        // the params already sent.
        val params = GetFeedParams(
            site = site,
            feedId = currentFeed.feedId,
            rcount = currentFeed.rcount,
            placement = currentFeed.placement,
            location = currentFeed.location,
            polycardInfos = polycardInfos,
            externalInfos = externalInfos,
            memoryComponents = memoryComponents.toList(),
            viewedItems = viewedItems.toList(),
            zipCode = destinationService.retrieveShippingAddressZipCode(),
            userActions = getUserActionsMemoryUseCase.repository.actions.toList(),
            retryType = retryType,
            navigationManagerEnabled = NavigationManagerConfig.enabled,
            internationalContext = currentFeed.internationalContext
        )
        // flowOn moves only the upstream to io; handleFeedResponse runs for each emitted response
        // in the collector's context, which is the main dispatcher of scope.
        getFeedUseCase(params).flowOn(dispatchers.io).collect { response ->
            handleFeedResponse(response)
        }
    }

    /**
     * Removes only Loading rows and keeps any RetryError row; extras use the feed's viewType, or
     * LIST if currentFeed was never set.
     */
    private suspend fun hideLoading(components: List<FeedComponent> = listOf(), viewState: FeedViewState?) {
        var wasEmpty = false
        feedMutex.withLock {
            val currentItems = itemsState.value
            wasEmpty = d4.d(currentItems)

            val baseList = withContext(dispatchers.default) {
                currentItems.filterNot { it is FeedUiComponent.Loading }
            }
            val viewType = if (::currentFeed.isInitialized) currentFeed.viewType else ViewType.LIST
            itemsState.value = baseList + FeedUIComponentsMapper.toUIComponents(components, viewType)
        }
        // The view state is emitted only when the wasEmpty flag taken from d4.d is false.
        if (viewState != null && !wasEmpty) {
            messageEvents.emit(FeedEvent.ShowViewState(viewState))
        }
    }

    override fun onCleared() {
        super.onCleared()

        // The lists are replaced, not cleared, so any list already handed out is left as it is.
        viewedItems = mutableListOf()
        memoryComponents = mutableListOf()

        // Cancelamos todas las tareas pendientes en el scope del ViewModel
        viewModelJob.cancel()

        // Cancel view tracking
        trackManager.trackJob?.cancel()
        // Resetting both fields drops any queued view track along with the cancelled job.
        trackManager.trackJob = null
        trackManager.pendingTrack = null

        // Finish all OMID sessions
        val sessions = initOmidClientUseCase.sessions
        // Every session is finished before the map is cleared, so no session stays open after the
        // view model is cleared.
        for (client in sessions.values) {
            client.sessionFinish()
        }
        sessions.clear()

        // Clear user actions memory
        clearUserActionsMemoryUseCase.repository.actions.clear()
    }

    /**
     * Cancels the previous initial load; currentFeed is assigned inside the coroutine, so it
     * changes only once the job starts on the main dispatcher.
     */
    private fun loadInitialItems(initialFeed: Feed) {
        loadInitialJob?.cancel()

        val job = scope.launch {
            currentFeed = initialFeed
            getFeed(retryType = null)
        }
        // A non-cancellation cause shows a RetryError row with the failure extras; cancellation,
        // e.g. from a reload, shows nothing.
        e4.d(job) { cause ->
            if (cause != null && cause !is CancellationException) {
                scope.launch { showRecoverableError(extractExtraComponents(true), null) }
            }
        }
        loadInitialJob = job
    }

    /**
     * Only a pagination call clears the refresh flag; retries keep it, so a retry after a reload
     * still replaces the rows.
     */
    private fun loadMoreItems(retryType: RetryType?) {
        if (retryType == null) {
            isRefreshPending = false
        }

        // Cancel any pending loading job
        loadMoreJob?.cancel()

        val job = scope.launch {
            getFeed(retryType)
        }
        e4.d(job) { cause ->
            if (cause != null && cause !is CancellationException) {
                scope.launch { showRecoverableError(extractExtraComponents(true), null) }
            }
        }
        loadMoreJob = job
    }

    /**
     * Strips any Loading or RetryError row and appends a single Loading row; null maps to
     * PAGINATION, MANUAL to RETRY_MANUAL, and any other retry type to RETRY_AUTO.
     */
    private suspend fun showLoading(retryType: RetryType?) {
        feedMutex.withLock {
            val currentItems = itemsState.value
            val baseList = getFilteredUIComponents(currentItems)
            val reason = when (retryType) {
                null -> LoadingReason.PAGINATION
                RetryType.MANUAL -> LoadingReason.RETRY_MANUAL
                else -> LoadingReason.RETRY_AUTO
            }
            itemsState.value = baseList + FeedUiComponent.Loading(reason)
        }
    }

    /**
     * Produces filtered rows, then the mapped extras, then one RetryError row last; the failure
     * callbacks pass a null viewState, so they emit no message.
     */
    private suspend fun showRecoverableError(
        components: List<FeedComponent> = listOf(),
        viewState: FeedViewState?
    ) {
        var wasEmpty = false
        feedMutex.withLock {
            val currentItems = itemsState.value
            wasEmpty = d4.d(currentItems)
            var list = getFilteredUIComponents(currentItems)
            val viewType = if (::currentFeed.isInitialized) currentFeed.viewType else ViewType.LIST
            list = list + FeedUIComponentsMapper.toUIComponents(
                components,
                viewType
            ) + FeedUiComponent.RetryError()
            itemsState.value = list
        }
        if (viewState != null && !wasEmpty) {
            messageEvents.emit(FeedEvent.ShowViewState(viewState))
        }
    }

    /**
     * Sends the view track of [uiComponent] once, using its own track data or the feed's one.
     */
    fun trackComponentView(uiComponent: FeedUiComponent, viewedAt: String) {
        // isViewTracked is set before sending, so repeated views send once; if neither the
        // component nor the feed has track data, it logs and returns unmarked, so a later view can
        // try again.
        if (!uiComponent.isViewTracked && uiComponent.isViewTrackable()) {
            val trackData = uiComponent.trackData()
            val trackDto = if (trackData != null) {
                // The data is copied into a new HashMap, so the DTO does not share the track
                // data's map.
                MeliDataTrackDTO(trackData.path, HashMap(trackData.data))
            } else {
                currentFeed.trackView ?: run {
                    FeedErrorTracker.logWarning("Invalid Feed track view", currentFeed.toMap())
                    return
                }
            }
            uiComponent.isViewTracked = true
            trackManager.trackView(trackDto, uiComponent, viewedAt)
        }
    }

    // Merges the new page into the current feed, or sets it on the first load
    private fun updateCurrentFeed(newFeed: Feed) {
        // e.g. current rcount "2" with a new page carrying nextRcount "3" and components gives
        // rcount "3" and appended components; an empty page keeps "2"; a null nextRcount leaves
        // currentFeed wholly unchanged.
        if (::currentFeed.isInitialized) {
            var nextRcount = newFeed.nextRcount
            if (nextRcount != null) {
                if (!newFeed.hasComponents()) {
                    nextRcount = currentFeed.rcount
                }
                currentFeed = currentFeed.copy(
                    feedId = newFeed.feedId,
                    rcount = nextRcount,
                    components = currentFeed.components + newFeed.components,
                    trackPage = newFeed.trackPage,
                    trackView = newFeed.trackView,
                    placement = newFeed.placement,
                    location = newFeed.location,
                    printsUrls = newFeed.printsUrls,
                    internationalContext = newFeed.internationalContext ?: currentFeed.internationalContext
                )
            }
        } else {
            // On a first load, an empty page or a null nextRcount starts at "0".
            val nextRcount = if (newFeed.hasComponents()) newFeed.nextRcount else "0"
            currentFeed = newFeed.copy(
                rcount = nextRcount ?: "0"
            )
        }

        // newFeed already holds the appended extras, so their info is sent too; an empty page
        // keeps the previous info lists.
        if (newFeed.components.isNotEmpty()) {
            val newPolycardInfos = mutableListOf<Map<String, Any>>()
            val newExternalInfos = mutableListOf<Map<String, Any>>()

            newFeed.components.forEach { component ->
                when (component) {
                    is PolycardFeedComponent -> {
                        newPolycardInfos.add(component.displayInfo)
                    }
                    is ExternalFeedComponent -> {
                        newExternalInfos.add(component.displayInfo)
                    }
                    else -> {
                        // Nothing to do
                    }
                }
            }

            polycardInfos = newPolycardInfos
            externalInfos = newExternalInfos
        }
    }

    /**
     * Reloads the feed preparing the state for fresh data.
     *
     * 1. Mappers: Flushes the polycard item cache.
     * 2. Current Data: Cancels running loads and clears the queued extra components.
     * 3. Trackers: Drops duplicated entries from large trackers.
     *
     * @param replacements Optional placement to use in the new request.
     * @param refresh Boolean indicating whether to reset the feed id.
     */
    private fun reloadFeed(replacements: HashMap<String, Any>? = null, refresh: Boolean) {
        // Locking on the class object makes the clear wait for any other code holding that same
        // monitor.
        synchronized(PolycardItemCache::class.java) {
            PolycardItemCache.cache.clear()
        }

        loadInitialJob?.cancel()
        loadMoreJob?.cancel()
        // Must be set before the new load starts, so that its first page replaces the old rows.
        isRefreshPending = true

        retryCount = 0

        queuedActions.clear()
        // Memory management: drop duplicated entries when the trackers grow too much
        if (viewedItems.size > 500) {
            // Deduplication uses map equality; e.g. 600 entries of which 100 repeat others shrink
            // to 500, while 500 or fewer are left untouched.
            viewedItems = viewedItems.toTypedArray().distinct().toMutableList()
        }

        if (memoryComponents.size > 500) {
            memoryComponents = memoryComponents.toTypedArray().distinct().toMutableList()
        }

        // With replacements the info lists reset, the placement is replaced and, when refresh is
        // true, the feedId is dropped; without them the feedId, placement and info lists are kept.
        var initialFeed = if (replacements != null) {
            polycardInfos = listOf()
            externalInfos = listOf()
            currentFeed.copy(
                feedId = if (refresh) null else currentFeed.feedId,
                rcount = "0",
                components = emptyList(),
                placement = replacements
            )
        } else {
            currentFeed.copy(
                rcount = "0",
                components = emptyList()
            )
        }

        // Reads currentFeed synchronously, so a feed must already have been set.
        loadInitialItems(initialFeed)
    }
}
