/*
 * Drives the pendings bottom sheet. It reads the cached home model, picks the section whose id
 * starts with a given prefix, and publishes that section's items and header title through
 * LiveData, with the resolved id going out through a StateFlow. Dismissing a row shows the row's
 * shimmer, calls the remote interactor, saves the returned section into the "PENDINGS" storage,
 * and publishes the refreshed items as a Resource. The tracking methods build TrackingContext
 * events from the constants and send them through the shared TrackingDispatcher. All work runs in
 * viewModelScope, so LiveData values are assigned directly with value.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.home.core.helper.Resource
import com.quanerex.android.home.core.helper.createResourceHolder
import com.quanerex.android.home.core.helper.postErrorState
import com.quanerex.android.home.core.helper.setSuccess
import com.quanerex.android.pendings.pendingsview.model.SectionItem2
import com.quanerex.android.pendings.pendingsview.utils.taphandler.TapTarget
import com.quanerex.android.pendings.pendingsview.view.row.PendingsRowItem
import com.quanerex.android.pendingscontainer.ImageSectionMapper
import com.quanerex.android.pendingscontainer.domain.PendingsInteractorImpl
import com.quanerex.android.pendingscontainer.response.PendingsItemResponse
import com.quanerex.android.pendingscontainer.response.PendingsSectionResponse
import com.quanerex.android.pendingscontainer.response.SheetResponse
import com.quanerex.android.wallet.home.api.ApiSectionRegistry
import com.quanerex.android.wallet.home.api.HomeSectionMarker
import com.quanerex.android.wallet.home.api.model.HomeModel2
import com.quanerex.android.wallet.home.api.sheet.model.SheetHeader
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage
import com.quanerex.android.wallet.home.loading.LoadHomeUseCaseImpl
import com.quanerex.android.wallet.home.loading.LoadingListener
import com.quanerex.android.wallet.home.tracking.TrackingContext
import com.quanerex.android.wallet.home.tracking.TrackingDispatcher
import com.quanerex.android.wallet.home.tracking.events.TrackingEventMarker
import com.quanerex.android.wallet.home.tracking.events.VisibilityCheckerUseCaseImpl
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.ACTION_DISMISS
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.ACTION_EXPANDED
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.BALANCE_PENDINGS
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.CHANNEL
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.CLICK
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.PAGE_TRACKING
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.PATH_DISMISSED
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.PATH_EXPANDED
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.PATH_SHOW
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.TRACK_CHANNEL
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.TYPE
import com.quanerex.android.wallet.home.ui.pendingssheet.PendingsSheetConstants.Companion.TYPE_VIEW
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Collaborators are injected as interfaces, but each is cast to a concrete type where it is used
 * (LoadHomeUseCaseImpl, VisibilityCheckerUseCaseImpl, ApiSectionRegistry,
 * SharedPreferencesStorage), so the injected instances must be of those types.
 */
@Suppress("TooManyFunctions")
class PendingsViewModel(
    private val useCase: LoadingListener,
    private val homeTracker: TrackingDispatcher,
    private val dismissPendingUseCase: PendingsInteractorImpl,
    private val visibilityCheckerUseCase: TrackingEventMarker,
    private val storageRegistry: HomeSectionMarker,
) : ViewModel() {

    //region Models LiveData
    private val pendingsHandler = MutableLiveData<List<PendingsItemResponse>?>()
    /**
     * Holds the items of the section found by getPendingsFromLocal; null means no section matched
     * the prefix or the mapped copy came back null.
     */
    val exposedPendingsHandler: LiveData<List<PendingsItemResponse>?> = pendingsHandler

    private val sheetHandler = MutableLiveData<SheetHeader?>()
    /**
     * Holds the sheet header, which carries only the section's sheet title; it is null when the
     * section has no sheet.
     */
    val exposedSheetHandler: LiveData<SheetHeader?> = sheetHandler

    /**
     * Receives the item list after a successful dismiss, or an error state when the call fails.
     */
    private val dismissPending = MutableLiveData<Resource<List<PendingsItemResponse>?>>()
    val exposedDismissPending by dismissPending.createResourceHolder()
    //endregion

    //region sectionId

    private val updateSectionId = MutableStateFlow("")
    /**
     * Starts empty and takes the full id of the last section matched by findSectionById, for
     * example "pendings_42" when the prefix was "pendings".
     */
    val exposedSectionId: StateFlow<String> = updateSectionId.asStateFlow()
    //endregion

    companion object {
        // Key used to look up the section storage in the registry when a dismissed section is
        // saved.
        private const val SECTION_TYPE = "PENDINGS"

        // Stream name passed to the visibility check for print events.
        private const val STREAM = "component_prints"
    }

    //region Pendings sheet type
    private fun findSectionById(sectionId: String, sections: List<HomeModel2>): PendingsSectionResponse? {
        // The first section whose id starts with the prefix wins, so prefix "pend" against ids
        // ["pend_a", "pend_b"] returns "pend_a". The match is also published to exposedSectionId
        // before the method returns.
        sections.forEach {
            if (it.id.startsWith(sectionId)) {
                updateSectionId.value = it.id
                // Null content yields null; any other content is treated as a
                // PendingsSectionResponse.
                return it.content as PendingsSectionResponse?
            }
        }
        // When nothing matches, exposedSectionId keeps its previous value.
        return null
    }

    private fun getSheetItems(pendingSection: PendingsSectionResponse): List<PendingsItemResponse> {
        // A null copy becomes an empty list, whereas getPendingsFromLocal passes a null copy
        // through as null items.
        val section = ImageSectionMapper.copySection(pendingSection)
        return section?.items ?: emptyList()
    }

    /**
     * Only the title is kept; a null sheet maps to a null header.
     */
    private fun setSheetResponse(sheetApiResponse: SheetResponse?) = sheetApiResponse?.let { sheet ->
        SheetHeader(title = sheet.title)
    }

    /**
     * Saves under the caller's sectionId, not the id resolved by findSectionById. If no storage is
     * registered for the pendings type, nothing is written.
     */
    private fun updateStorageSection(pendingSection: PendingsSectionResponse, sectionId: String) {
        (storageRegistry as ApiSectionRegistry).findStorage(SECTION_TYPE)?.let { storage ->
            (storage as SharedPreferencesStorage).save(sectionId, pendingSection)
        }
    }
    //endregion

    //region REPOSITORY
    @SuppressWarnings("TooGenericExceptionCaught")
    fun dismissPendingItem(model: SectionItem2, sectionId: String, itemViewStatusListener: TapTarget) {
        (itemViewStatusListener as PendingsRowItem).let { row ->
            row.binding.loadingShimmer.visibility = View.VISIBLE
            // The shimmer starts before the coroutine is launched, so the row shows loading at
            // once.
            row.binding.loadingShimmer.startIfEnabled()
        }
        viewModelScope.launch {
            runCatching {
                // The arguments come from the row model, including its own sectionId, which can
                // differ from the sectionId parameter used for storage.
                dismissPendingUseCase.repository.dismissPending(
                    model.referenceId,
                    model.id,
                    model.businessLine,
                    model.subflow,
                    model.flow,
                    model.sectionId,
                )
            }.onSuccess { response ->
                response?.let {
                    // The returned section is stored before observers receive the new list.
                    updateStorageSection(response, sectionId)
                    // Items are rebuilt through the same copySection mapping that is used on load.
                    dismissPending.setSuccess(getSheetItems(response))
                    (itemViewStatusListener as PendingsRowItem).hideLoadingShimmer()
                }
            }.onFailure {
                // Any exception from the dismiss call ends up here: an error state is posted and
                // the shimmer is hidden.
                dismissPending.postErrorState(0)
                (itemViewStatusListener as PendingsRowItem).hideLoadingShimmer()
            }
        }
    }
    //endregion

    //region load pendings sheet
    @SuppressWarnings("TooGenericExceptionCaught")
    fun getPendingsFromLocal(sectionId: String) {
        // Each call launches a new load; an earlier load still in flight is not cancelled.
        viewModelScope.launch {
            runCatching {
                (useCase as LoadHomeUseCaseImpl).localHomeRepository.loadLocal()
            }.onSuccess { homeModel ->
                homeModel?.let {
                    // A null model or an empty section list publishes nothing, so earlier values
                    // stay in place.
                    if (it.sections.isNotEmpty()) {
                        val sections = it.sections
                        findSectionById(sectionId, sections)?.let { section ->
                            val sheet = ImageSectionMapper.copySection(section)
                            // The items, the header and the show event all come from the same
                            // matched section.
                            pendingsHandler.value = sheet?.items
                            sheetHandler.value = setSheetResponse(section.sheet)
                            trackShow(section)
                        } ?: run {
                            // Only the item list is reset when nothing matches; the header keeps
                            // its previous value.
                            pendingsHandler.value = null
                        }
                    }
                }
            }
        }
    }
    //endregion

    //region tracking
    @SuppressWarnings("TooGenericExceptionCaught")
    fun printTrackEvent(rect: Rect?, viewGroup: ViewGroup?) {
        // The rect and view group go to the visibility checker, which may return a
        // TrackingContext; a null result sends nothing.
        viewModelScope.launch {
            runCatching {
                (visibilityCheckerUseCase as VisibilityCheckerUseCaseImpl).checkVisibility(
                    rect,
                    viewGroup,
                    STREAM,
                )
            }.onSuccess {
                it?.let { trackingModel -> trackPrint(trackingModel) }
            }.onFailure { }
        }
    }

    /**
     * Builds a click event on the dismissed path with empty extra data and sends it at once.
     */
    fun trackDismissEvent() {
        PendingsSheetConstants()
        TrackingContext(
            PAGE_TRACKING,
            PATH_DISMISSED,
            mutableMapOf(),
            TYPE,
        ).apply {
            addTrack(BALANCE_PENDINGS, ACTION_DISMISS, CLICK)
            addDefaultTrack()
        }.also {
            homeTracker.track(it)
        }
    }

    /**
     * Works like trackDismissEvent, but uses the expanded path and the expand action.
     */
    fun trackExpandEvent() {
        PendingsSheetDefaults()
        TrackingContext(
            PAGE_TRACKING,
            PATH_EXPANDED,
            mutableMapOf(),
            TYPE,
        ).apply {
            addTrack(BALANCE_PENDINGS, ACTION_EXPANDED, CLICK)
            addDefaultTrack()
        }.also {
            homeTracker.track(it)
        }
    }

    open fun trackPrint(trackingHomeEvent: TrackingContext) {
        // Print events with empty data are dropped, unlike trackShow, which sends even when its
        // map is empty.
        if (trackingHomeEvent.data.isNotEmpty()) {
            homeTracker.track(trackingHomeEvent)
        }
    }

    open fun trackShow(response: PendingsSectionResponse) {
        val mXMLComponent = ClabeErrorValue(response)
        val landingDataEvent: MutableMap<String, Any> = mutableMapOf()
        // The "from" = "sheet" pair is added only when the section carries event data; without it,
        // the view event goes out with an empty map.
        mXMLComponent.section?.eventData?.let { map ->
            landingDataEvent.putAll(map)
            landingDataEvent[CHANNEL] = TRACK_CHANNEL
        }

        // Sent as a view event, not a click event, on the sheet's show path.
        TrackingContext(
            PAGE_TRACKING,
            PATH_SHOW,
            landingDataEvent,
            TYPE_VIEW,
        ).apply {
            addDefaultTrack()
        }.also {
            homeTracker.track(it)
        }
    }
    //endregion
}
