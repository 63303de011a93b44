/*
 * Drives an entity search screen. init records tracking parameters, shows a loading state, and
 * then either looks up products for a preselected entity or loads the first page of entities for
 * the segment in screenInfo. Successful loads are posted to initialState, which later click and
 * bottom-sheet handlers read for tracking data, and filter reloads the list with the typed text. A
 * product response converted for the bottom sheet is kept, so clickBottomSheetItem and
 * expandBottomSheet only see items after saveAndConvertInBottomSheet has run.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.internal.mlkit_vision_common.s
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.Action
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.AndesBottomSheetPresenter
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntityPagingListViewModel
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchRepository
import com.quanerex.android.singleplayer.billpayments.entitysearch.ProductBottomSheetMapper
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.ProductByEntityV2Data
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.ProductByEntityV2Response
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.SearchResult
import com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto.ListEntitiesParam
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategy
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.HomeTracker
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

import retrofit2.Call
import retrofit2.Response

/**
 * Passes the screen tracking name, "SPR" and true to the paging base class; searchWord, segmentId,
 * searchType, command, deeplink, loadingFilter and dataOnTrackBack used below are inherited from
 * it.
 */
class ListEntitiesViewModel(
    entitiesServiceBridge: EntitySearchRepository,
    payStrategy: PayStrategy,
    override val tracker: Tracker,
    trackingPayHelper: HomeTracker,
    viewTimeMeasure: ElapsedTimer,
    serviceLocator: BillPaymentsDependencies
) : EntityPagingListViewModel<SearchResult>(
    viewTimeMeasure,
    tracker,
    trackingPayHelper,
    SCREEN_TRACKING_NAME,
    entitiesServiceBridge,
    payStrategy,
    serviceLocator,
    "SPR",
    true
) {

    /**
     * Holds the last first-page result from fetchEntities and stays null until one succeeds;
     * postValue means a read right after posting may still see the older value.
     */
    val initialState = MutableLiveData<SearchResult?>()
    /**
     * Starts with empty strings so screenInfo.id is usable before init, which replaces it only
     * when a parameter is given.
     */
    var screenInfo: ListEntitiesParam = ListEntitiesParam("", "", "", "", "", "", "")
    val closeScreen: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set only by saveAndConvertInBottomSheet with non-null data and never cleared, so a null
     * conversion keeps the previous sheet's items.
     */
    private var productByEntityV2Response: ProductByEntityV2Response? = null

    /**
     * An entity with an action tracks the click with the current result's tracking info and runs
     * that action; one without an action goes to fetchProduct.
     */
    fun clickEntity(entities: Entities) {
        // Entities without their own action go through the product lookup instead
        if (entities.action == null) {
            fetchProduct(entities, false, "")
        } else {
            val searchResult = initialState.value
            clickItemTrack(entities, searchResult?.tracksInformation)
            runButtonAction(entities.action, false)
        }
    }

    fun clickBottomSheetItem(position: Int) {
        // A missing response, missing items or an out-of-range position returns silently; for
        // example, position 3 with two items does nothing.
        val item = productByEntityV2Response?.items?.getOrNull(position) ?: return
        // An item without an action is neither tracked nor run.
        val action = item.action ?: return
        trackBottomSheetItemClick(item)
        runButtonAction(action, false)
    }

    private fun trackBottomSheetItemClick(productByEntityV2Data: ProductByEntityV2Data?) {
        val tracksInformation = initialState.value?.tracksInformation
        val data = s.g(tracksInformation, productByEntityV2Data)
        tracker.trackEvent(
            trackView,
            "bottom_sheet_item",
            data
        )
    }

    fun expandBottomSheet() {
        val data = s.h(initialState.value?.tracksInformation, productByEntityV2Response?.items)
        tracker.trackView(
            trackView,
            data
        )
    }

    /**
     * Blank text such as "  " counts as not searching: the search key keeps its earlier value,
     * loadingFilter gets false and the fetch runs with isFilter false, yet searchWord still takes
     * the raw text.
     */
    fun filter(text: String, searchType: String) {
        val searching = text.isNotBlank()
        if (searching) {
            dataOnTrackBack["search"] = text
        }
        searchWord = text
        loadingFilter.postValue(searching)
        fetchEntities(searching, searchType)
    }

    /**
     * Tracking and the loading state are set even when paramInfo is null, but then no fetch starts
     * and the screen stays loading.
     */
    fun init(paramInfo: ListEntitiesParam?) {
        val type = paramInfo?.processType
        // Falls back to the guided flow when no process type is given
        val trackingType = if (type.isNullOrEmpty()) "entity_guided" else type
        addTrackingParam("process_type" to trackingType)
        dataOnTrackBack["search"] = ""
        setViewStateLoadingWithoutHeader()
        paramInfo?.let {
            screenInfo = it
            segmentId = it.id
            searchType = it.searchType
            if (it.idEntity != null) {
                // A preselected entity is looked up by building an entity that carries only its id
                // and the search type.
                fetchProduct(Entities(it.idEntity, "", "", null, searchType, null), true, "")
            } else {
                fetchEntities(false, searchType)
            }
        }
    }

    /**
     * Re-runs whatever the base class last stored in command and does nothing when it is null.
     */
    fun retry() {
        command?.invoke()
    }

    fun saveAndConvertInBottomSheet(data: ProductByEntityV2Response?): AndesBottomSheetPresenter.BottomSheetData {
        return if (data == null) {
            AndesBottomSheetPresenter.BottomSheetData("", ArrayList(), false)
        } else {
            productByEntityV2Response = data
            ProductBottomSheetMapper.toBottomSheetModel(data)
        }
    }

    /**
     * Tracks the empty-state button as an item event, then sets the action's deeplink; using value
     * rather than postValue requires a main-thread call.
     */
    fun clickEmptyButton(action: Action) {
        val info = createEmptyButtonTrackingData(action)
        tracker.track(
            EventFactory.screenEventWithData(
                SCREEN_TRACKING_NAME,
                "item",
                info
            )
        )
        deeplink.value = action.deeplink
    }

    /**
     * The request always uses screenInfo.id, so init must set screenInfo first for a real segment.
     */
    fun fetchEntities(isFilter: Boolean, searchType: String?) {
        fetchEntities(
            screenInfo.id, isFilter, searchType,
            object : ApiCallback<SearchResult?>(
                TrackingInfo(SCREEN_TRACKING_NAME),
                "SPR"
            ) {

                override fun handleError(errorResponse: ErrorResponse) {
                    Log.error(LOG_TAG)
                    setViewStateAsError(errorResponse.code)
                }

                // Paging goes to onFirstPageReceived before the result is posted, and a null body
                // still posts null but skips showFilterResults.
                override fun handleSuccess(call: Call<*>, response: Response<*>) {
                    val info = response.body() as SearchResult?
                    onFirstPageReceived(info?.paging)
                    initialState.postValue(response.body() as SearchResult?)
                    (response.body() as SearchResult?)?.let {
                        showFilterResults(it, false, false)
                    }
                }
            }
        )
    }

    class Factory(
        val payStrategy: PayStrategy,
        val viewTimeMeasure: ElapsedTimer,
        val tracker: Tracker,
        val trackingPayHelper: HomeTracker,
        val serviceLocator: BillPaymentsDependencies,
        val entitiesServiceBridge: EntitySearchRepository
    ) : ViewModelFactory2 {
        override val viewModelClass
            get() = ListEntitiesViewModel::class.java

        /**
         * Ignores modelClass and always returns a new ListEntitiesViewModel cast to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ListEntitiesViewModel(
                entitiesServiceBridge, payStrategy, tracker,
                trackingPayHelper, viewTimeMeasure, serviceLocator
            ) as T
    }

    /**
     * Resetting isFromPush makes the close signal fire only once per push arrival.
     */
    fun verifyNavigationPush() {
        if (isFromPush) {
            closeScreen.postValue(true)
            isFromPush = false
        }
    }

    companion object {
        private val LOG_TAG = ListEntitiesViewModel::class.java.simpleName
        private const val SCREEN_TRACKING_NAME = "category_details"
    }
}
