/*
 * Drives the entity-search segments screen: it fetches the segments layout and a new-search screen
 * through Retrofit calls, publishes results to LiveData fields and turns clicks into tracking
 * events and deep links. init() fills flow and trackId, which later tracking and request callbacks
 * read, so it must run first. Each fetch is stored in command so retry() can replay the latest
 * one. Bottom-sheet clicks rely on saveAndConvertInBottomSheet having stored a product response.
 * Screen tracking accumulates entities in entityTrackerList across successful segment loads.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.mlkit_vision_common.s
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.Action2
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.AndesBottomSheetPresenter
import com.quanerex.android.singleplayer.billpayments.common.utils.BillUtils
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntityPagingListViewModel
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchRepository
import com.quanerex.android.singleplayer.billpayments.entitysearch.ProductBottomSheetMapper
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.GetEntitiesSegmentsRequestData
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.ProductByEntityV2Data
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.ProductByEntityV2Response
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Search
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.SearchResult
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.NewSearchScreen
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.EntitiesSegmentsScreen
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.SearchQueryParam
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.SegmentsSection
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.trackingDto.EntityToTrack
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.trackingDto.EntityTrackerList
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategy
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.HomeTracker
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Response

class SearchEntitiesSegmentsViewModel(
    private val entitiesServiceBridge: EntitySearchRepository,
    payStrategy: PayStrategy,
    override val tracker: Tracker,
    trackingPayHelper: HomeTracker,
    serviceLocator: BillPaymentsDependencies,
    viewTimeMeasure: ElapsedTimer,
    private val screenParam: SearchQueryParam?,
    private val trackViewOnCreate: Boolean)
    : EntityPagingListViewModel<SearchResult>(
    viewTimeMeasure,
    tracker,
    trackingPayHelper,
    screenParam?.id.orEmpty(),
    entitiesServiceBridge,
    payStrategy,
    serviceLocator,
    screenParam?.teamId,
    trackViewOnCreate
) {

    /**
     * Set only by saveAndConvertInBottomSheet with non-null data. It is read by
     * clickBottomSheetItem and expandBottomSheet, so both act on the last sheet stored.
     */
    private var productByEntityV2Response: ProductByEntityV2Response? = null
    private val screenParams: SearchQueryParam? = screenParam
    /**
     * Grows with every segment load passed to trackScreenData and is never cleared here, and its
     * map form goes into each screen-tracking payload.
     */
    private val entityTrackerList: EntityTrackerList = EntityTrackerList(arrayListOf())

    /**
     * segmentsState holds the last segments screen from SegmentsCallback. Most click handlers read
     * its tracksInformation or menu, and they send less data or do nothing while it is empty.
     */
    val segmentsState = MutableLiveData<EntitiesSegmentsScreen>()
    val unFilteredItems = MutableLiveData<EntitiesSegmentsScreen>()
    val newSearchScreenParams = MutableLiveData<NewSearchScreen>()
    val showTooltip = MutableLiveData<Button>()
    val launchDeeplink = MutableLiveData<String>()

    /**
     * Both stay empty until init() runs, and trackId also becomes the tracking info of each
     * request callback created afterwards.
     */
    private var trackId: String = ""
    private var flow: String = ""

    /**
     * Example: type "bills", id "abc" and trackId null give flow "bills/" and trackId "abc". A
     * non-null trackId replaces the id because it is applied last.
     */
    fun init() {
        setViewStateLoadingWithoutHeader()
        screenParams?.type?.let {
            flow = "$it/"
        }
        screenParams?.id?.let {
            trackId = it
        }
        screenParams?.trackId?.let {
            trackId = it
        }
        setTrackViewName(trackId)
    }

    /**
     * Missing parts are left out rather than stored as null: an empty id adds no id key, and a
     * tooltip map gets a title only when one exists, while its body is always put. A null or blank
     * image url or placeholder becomes "not-apply", so the image map always has both keys.
     */
    private fun extractTrackingDataFromButton(button: Button): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            if (button.id.isNotEmpty()) {
                put(ID, button.id)
            }

            button.action?.let {
                put(ACTION, mutableMapOf(
                    TYPE to it.type.name,
                    TARGET to it.target
                ))
            }

            button.image?.let {
                put(IMAGE, mapOf(
                    "url" to (it.url?.takeIf { url -> url.isNotBlank() } ?: "not-apply"),
                    "placeholder" to (it.placeholder?.takeIf { placeholder -> placeholder.isNotBlank() } ?: "not-apply")
                ))
            }

            button.tooltip?.let {
                put(TOOLTIP, mutableMapOf<String, String>().apply {
                    it.title?.let {title ->
                        put(TITLE, title)
                    }
                    put(BODY, it.body)
                })
            }
        }
    }

    private fun processButtonTooltip(button: Button) {
        // A button whose tooltip has no secondsToShow never shows it. The delay runs in
        // viewModelScope, so it is cancelled if the ViewModel is cleared first. For example, 1.5
        // seconds becomes a 1500 ms delay.
        button.tooltip?.secondsToShow?.let { seconds ->
            viewModelScope.launch {
                delay((seconds.toFloat() * SECONDS_TO_MILLISECONDS).toLong())
                // setValue is allowed here because viewModelScope dispatches on the main thread.
                showTooltip.value = button
            }
        }
    }

    private fun trackBottomSheetItemClick(item: ProductByEntityV2Data) {
        val trackingData = s.g(segmentsState.value?.tracksInformation, item)
        tracker.trackEvent(
            trackView,"bottom_sheet_item",trackingData)
    }

    /**
     * With no screen data only the accumulated entity list is sent. Otherwise the new entities are
     * appended first. Maps are then merged in the order tracksInformation, entity list, trailing
     * buttons, so a key repeated later overwrites the earlier value.
     */
    private fun trackScreenData(entities: EntitiesSegmentsScreen?) {
        if (entities == null) {
            tracker.trackScreen(trackView, entityTrackerList.toMap())
        } else {
            val entitiesWithSegments: List<EntityToTrack> = getEntitiesWithSegments(entities.segments)
            entityTrackerList.entities.addAll(entitiesWithSegments)

            val mutableMap = s.e(entities.tracksInformation)
                .toMutableMap()
                .also { it.putAll(entityTrackerList.toMap()) }
                .also { it.putAll(entities.search.trailingButtonsMap()) }
            tracker.trackScreen(trackView, mutableMap)
        }
    }

    /**
     * Flattens segments in their order: two segments holding 2 and 3 entities yield 5 entries.
     * Each entry carries its segment's label and its order turned into a string.
     */
    private fun getEntitiesWithSegments(segments: List<SegmentsSection>): List<EntityToTrack> =
        segments.flatMap { segment ->
            segment.entities.map { entity ->
                EntityToTrack("${entity.order}",
                    entity.label,
                    entity.id,
                    segment.label)
            }
        }

    private fun Search.trailingButtonsMap(): Map<String, Any> =
        mutableMapOf<String, Any>().apply {
            buttonPrimary?.let { put(PRIMARY_BUTTON, extractTrackingDataFromButton(it)) }
            buttonSecondary?.let { put(SECONDARY_BUTTON, extractTrackingDataFromButton(it)) }
        }

    /**
     * The base back handling always runs first. If the new-search screen has a back button, its
     * deep link is posted and the result is false; without one the result is true.
     */
    override fun clickBack(): Boolean {
        super.clickBack()
        val bcklbtn = newSearchScreenParams.value?.backButton
        return if (bcklbtn != null) {
            deeplink.postValue(bcklbtn.deepLink)
            false
        } else true
    }

    fun clickBottomSheetItem(position: Int) {
        // A position outside the stored items, or an item without an action, is ignored and
        // nothing is tracked.
        productByEntityV2Response?.items?.getOrNull(position)?.let { item ->
            item.action?.let {
                trackBottomSheetItemClick(item)
                runButtonAction(it, false)
            }
        }
    }

    fun clickEmptyButton(action: Action2) {
        val event = EventFactory.screenEventWithData(trackId, BillUtils.buildPath(flow, "") + "item",
            action.createEmptyButtonTrackingData())
        tracker.track(event)
        deeplink.postValue(action.deepLink)
    }

    fun clickEntity(entities: Entities) {
        // Only entities that carry an action are click-tracked here, and the fetchProduct branch
        // sends no click event from this method.
        if (entities.action != null) {
            clickItemTrack(entities, segmentsState.value?.tracksInformation)
            runButtonAction(entities.action, false)
        } else {
            fetchProduct(entities, false, "")
        }
    }

    fun clickFooter(item: Action2) {
        // This local shadows the tracker property, so the session id comes from the shared
        // dependencies' tracker while the event below goes through this.tracker. The id is
        // refreshed before it is read, so each footer click carries a new session id.
        val tracker = BillPaymentsDependencies.instance.tracker
        tracker.refreshSessionId()
        // tracksInformation entries are added after session_id and category_name, so they
        // overwrite those two if they use the same keys.
        val infoMap: HashMap<String, Any?> = hashMapOf("session_id" to tracker.sessionId,
            CATEGORY_NAME to item.label).also {
            it.putAll(s.e(segmentsState.value?.tracksInformation))
        }

        // A null id and an empty id both become the empty string, and the same holds for the item
        // id below.
        val trackId = screenParams?.id?.takeIf { it.isNotEmpty() } ?: ""

        val id = item.id?.takeIf { it.isNotEmpty() } ?: ""
        val event = EventFactory.screenEventWithData(trackId, id, infoMap)
        this.tracker.track(event)
        deeplink.postValue(item.deepLink)
    }

    /**
     * The segments menu event is tracked only when that menu has an id, but its deep link is
     * posted even when null. A menu on newSearchFaq posts a second deep link. postValue delivers
     * only the latest pending value, so observers may see just that second one if both are posted
     * before the main thread runs.
     */
    fun clickMenuButton(newSearchFaq: NewSearchScreen?) {
        segmentsState.value?.let {
            if (it.menu != null && it.menu.id != null) {
                val infoMap = s.e(it.tracksInformation)
                val event = EventFactory.screenEventWithData(trackId, BillUtils.buildPath(flow, it.menu.id), infoMap)
                tracker.track(event)
            }
        }
        deeplink.postValue(segmentsState.value?.menu?.deepLink)
        newSearchFaq?.let {
            it.menu?.let { menu ->
                deeplink.postValue(menu.deepLink)
                if (newSearchFaq.flow != null && newSearchFaq.trackId != null) {
                    tracker.track(EventFactory.screenEvent(newSearchFaq.trackId, BillUtils.buildPath(newSearchFaq.flow, menu.id)))
                }
            }
        }
    }

    fun clickRightButton(button: Button?) {
        // Nothing happens until segments have loaded, even when a button is given.
        segmentsState.value?.let {
            button?.let { rightButton ->
                tracker.trackEvent(trackView, rightButton.id, s.e(it.tracksInformation))
                runButtonAction(rightButton)
            }
        }
    }

    fun clickScanner() {
        // Unlike the other handlers this uses setValue, so it must be called on the main thread.
        newSearchScreenParams.value?.searchBox?.let { searchBoxBinding ->
            searchBoxBinding.searchButton?.let {
                tracker.trackEvent(trackView, it.id)
                deeplink.setValue(it.deepLink)
            }
        }
    }

    fun clickTrackBack(id: String) {
        tracker.trackEvent(id, "back")
    }

    fun expandBottomSheet() {
        val trackInfo = s.h(segmentsState.value?.tracksInformation, productByEntityV2Response?.items)
        tracker.trackBottomSheet(trackView, trackInfo)
    }

    /**
     * Builds a callback and hands it to the base fetchEntities overload. On success the paging
     * info goes to onFirstPageReceived before the results are shown, and a null body passes null
     * paging and shows nothing.
     */
    fun fetchEntities(isFilter: Boolean, searchType: String?) {
        val callback = object : ApiCallback(
            TrackingInfo(trackId),
            screenParam?.teamId) {

            override fun handleError(response: ErrorResponse) {
                Log.error(TAG)
                setViewStateAsError(response.code)
            }

            override fun handleSuccess(call: Call<*>, response: Response<*>) {
                val first = (response.body() as SearchResult?)?.paging
                onFirstPageReceived(first)

                (response.body() as SearchResult?)?.also { showFilterResults(it, false) }
            }
        }

        fetchEntities(isFilter = isFilter, searchType = searchType, callback = callback)
    }

    /**
     * Storing the request in command lets retry() repeat it. Whichever of fetchNewSearchScreen and
     * fetchSegments ran last is the one retried.
     */
    fun fetchNewSearchScreen(type: String) {
        command = { runFetchNewSearchScreen(this, type) }
        command?.invoke()
    }

    fun fetchSegments(searchQueryParam: SearchQueryParam?) {
        command = { runFetchSegments(searchQueryParam, this) }
        command?.invoke()
    }

    /**
     * An empty text makes no request. It stops the filter loading state and copies the current
     * segmentsState into unFilteredItems.
     */
    fun filter(text: String, searchType: String?) {
        searchWord = text
        if (searchWord.isNotEmpty()) {
            loadingFilter.postValue(true)
            fetchEntities(true, searchType)
        } else {
            onCleared()
            loadingFilter.postValue(false)
            unFilteredItems.value = segmentsState.value
        }
    }

    fun retry() {
        command?.invoke()
    }

    /**
     * Null data returns an empty sheet and keeps the previously stored response, so later
     * bottom-sheet clicks still use the earlier items.
     */
    fun saveAndConvertInBottomSheet(data: ProductByEntityV2Response?): AndesBottomSheetPresenter.BottomSheetData {
        return if (data == null) {
            AndesBottomSheetPresenter.BottomSheetData("", arrayListOf(), false)
        } else {
            productByEntityV2Response = data
            ProductBottomSheetMapper.toBottomSheetModel(data)
        }
    }

    /**
     * Each button schedules its own delayed tooltip. When both have one, showTooltip ends up
     * holding whichever fires later.
     */
    fun setupTooltipForButtons(search: Search) {
        search.buttonPrimary?.let {
            processButtonTooltip(it)
        }
        search.buttonSecondary?.let {
            processButtonTooltip(it)
        }
    }

    fun trackView(trackId: String) {
        tracker.trackViewName(trackId)
    }

    /**
     * Being inner lets it post to segmentsState and read trackId, whose value is taken when the
     * callback is built. The screen is tracked here only when trackViewOnCreate is false.
     */
    inner class SegmentsCallback(screenParam: SearchQueryParam?) :
        ApiCallback(
            TrackingInfo(trackId),
            screenParam?.teamId) {

        override fun handleError(response: ErrorResponse) {
            Log.error(TAG)
            setViewStateAsError(response.code)
        }

        override fun handleSuccess(call: Call<*>, response: Response<*>) {
            segmentsState.postValue(response.body() as EntitiesSegmentsScreen?)
            if (!trackViewOnCreate) trackScreenData(response.body() as EntitiesSegmentsScreen?)
        }
    }

    /**
     * The factory's parameter order differs from the ViewModel's, so create passes them in the
     * ViewModel's order.
     */
    class Factory(private val entitiesServiceBridge: EntitySearchRepository,
                  val payStrategy: PayStrategy,
                  private val viewTimeMeasure: ElapsedTimer,
                  private val tracker: Tracker,
                  private val trackingPayHelper: HomeTracker,
                  private val serviceLocator: BillPaymentsDependencies,
                  val screenParam: SearchQueryParam?,
                  val trackViewOnCreate: Boolean) : ViewModelFactory2 {

        override fun getViewModelClass(): Class<*> {
            return SearchEntitiesSegmentsViewModel::class.java
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SearchEntitiesSegmentsViewModel(entitiesServiceBridge,
                payStrategy,
                tracker,
                trackingPayHelper,
                serviceLocator,
                viewTimeMeasure,
                screenParam,
                trackViewOnCreate) as T
        }
    }

    companion object {
        private const val ACTION = "action"
        private const val BODY = "body"
        private const val CATEGORY_NAME = "category_name"
        private const val FAILURE_MESSAGE = "Failed to fetch data, status code: "
        private const val ID = "id"
        private const val IMAGE = "image"
        private const val PRIMARY_BUTTON = "primary_button"
        private const val SECONDARY_BUTTON = "secondary_button"
        /**
         * Turns tooltip seconds into the milliseconds that delay expects.
         */
        private const val SECONDS_TO_MILLISECONDS = 1000
        private const val TARGET = "target"
        private const val TITLE = "title"
        private const val TOOLTIP = "tooltip"
        private const val TYPE = "type"
        /**
         * Internal so NewSearchScreenCallback logs under the same tag.
         */
        internal const val TAG = "SearchEntitiesSegmentsViewModel"

        /**
         * The search type comes from screenParam's type. If it matches a one-shot type, ignoring
         * case, the one-shot endpoint is used. Any other type, null included, goes to the segments
         * endpoint with the type as argument. The !! throws if the service returns no call.
         */
        internal fun runFetchSegments(screenParam: SearchQueryParam?,
                                      searchEntitiesSegmentsViewModel: SearchEntitiesSegmentsViewModel) {
            val data = GetEntitiesSegmentsRequestData(screenParam?.type)
            val searchType = data.searchType
            // One-shot search types are served by the wrapper endpoint
            val call: Call<EntitiesSegmentsScreen> =
                when {
                    EntitySearchRepository.oneShotTypes.any { it.equals(searchType, true) } ->
                        EntitySearchRepository.createService("https://api.payments.example/mobile/sp_wrapper_oneshot/")
                            .getSegmentsOneShot()!!
                    else -> EntitySearchRepository.createService("https://api.payments.example/mobile/single_player/payservices/")
                        .getEntitiesSegments(data.searchType)!!
                }

            call.enqueue(com.quanerex.android.singleplayer.billpayments.entitysearch.segments.SegmentsCallback(screenParam))
        }

        /**
         * The callback takes the ViewModel's trackId as read now, so a call made before init()
         * tracks with an empty id.
         */
        internal fun runFetchNewSearchScreen(searchEntitiesSegmentsViewModel: SearchEntitiesSegmentsViewModel, searchTyp: String) {
            val call: Call<NewSearchScreen> = EntitySearchRepository.createService("https://api.payments.example/mobile/single_player/payservices/")
                .getNewSearchScreen(searchTyp)
            call.enqueue(
                NewSearchScreenCallback(searchEntitiesSegmentsViewModel,
                    TrackingInfo(searchEntitiesSegmentsViewModel.trackId))
            )
        }
    }


}
