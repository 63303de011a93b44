/*
 * Drives the store map screen: processUiEvent routes each StoreMapUiEvent to a handler, which
 * either reloads stores or emits a one-off StoresMapUiEffect. Loads go through getStores or
 * getStoresByRules. These set the isNearArea flag on the search params, call a use case, and turn
 * the StoreResult into a redirect effect, a points state or an empty state, or into an error state
 * on failure. Screen state lives in one StateFlow that each load overwrites, and effects go out
 * over a SharedFlow. Most handlers check a connectivity flag that only starts updating after the
 * initial event, and other events start and cancel a snackbar countdown.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.business_component.action.DeepLinkAction
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.networkstatus.domain.GetNetworkStatusUseCase
import com.quanerex.android.cash_rails.commons.networkstatus.domain.model.NetworkStatus
import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSourceImpl
import com.quanerex.android.cash_rails.map.domain.GetCardDataUseCase
import com.quanerex.android.cash_rails.map.domain.GetStoreMapByConfigUseCase
import com.quanerex.android.cash_rails.map.domain.GetStoreMapUseCase
import com.quanerex.android.cash_rails.map.domain.GetUserLocationUseCase
import com.quanerex.android.cash_rails.map.domain.SaveWithoutLocationOrGpsUseCase
import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.cash_rails.map.domain.model.map.StoreResult
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.InSituAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.SnackbarAttrs
import com.quanerex.android.cash_rails.map.presentation.map.model.MapPointTrack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * getOperationUseCase and getFirstExecutionTimerUseCase are used only through their repository, in
 * handleOnFailureResponse and handleInitializeSnackBarTimerUiEvent.
 */
internal class StoresMapViewModel(
    private val getStoreMapByConfigUseCase: GetStoreMapByConfigUseCase,
    private val getStoreMapUseCase: GetStoreMapUseCase,
    private val getOperationUseCase: GetUserLocationUseCase,
    private val getNetworkStatusUseCase: GetNetworkStatusUseCase,
    private val getFirstExecutionTimerUseCase: GetCardDataUseCase,
    private val saveFirstExecutionTimerUseCase: SaveWithoutLocationOrGpsUseCase,
) : ViewModel() {

    private val initialUiState: StoresMapUiState = StoresMapUiState.ShowEmptyUiState
    /**
     * Starts empty, and every update replaces the whole value. The current state is therefore
     * either the last load result or the transient state a handler set before loading.
     */
    private val uiState = MutableStateFlow(initialUiState)
    fun uiStates(): StateFlow<StoresMapUiState> = uiState.asStateFlow()

    /**
     * Has no replay and no buffer. An effect emitted while nothing collects is dropped, and while
     * collectors exist, emit suspends until they take it.
     */
    private val uiEffect = MutableSharedFlow<StoresMapUiEffect>()
    fun uiEffect(): SharedFlow<StoresMapUiEffect> = uiEffect.asSharedFlow()

    private var isNotFindStoresAreaSearch: Boolean = true
    /**
     * Stays false until the collector started by the initial event sees Connected; until then
     * every gated handler takes the disconnected branch.
     */
    private var isConnectedToInternet: Boolean = false

    /**
     * Kept so that ReloadUiEvent can cancel it; it is null until the snackbar countdown is first
     * started.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Only dispatches, handing each event to exactly one handler. ClearUiEvent ends in a
     * connectivity check that emits an effect, and ReloadUiEvent only cancels the snackbar
     * countdown; neither one changes the state.
     */
    fun processUiEvent(uiEvent: StoreMapUiEvent) {
        when (uiEvent) {
            is StoreMapUiEvent.InitialUiEvent -> {
                handleInitialUiEvent(uiEvent)
            }
            is StoreMapUiEvent.RetrySeeStoresMapUiEvent -> {
                handleRetrySeeStoresMapUiEvent(uiEvent)
            }
            is StoreMapUiEvent.UpdateUserLocationUiEvent -> {
                handleUpdateUserLocationUiEvent(uiEvent)
            }
            is StoreMapUiEvent.FilterTagsUiEvent -> {
                handlerFilterTagsUiEvent(uiEvent)
            }
            is StoreMapUiEvent.FindStoresAreaUiEvent -> {
                handleFindStoresAreaUiEvent(uiEvent)
            }
            is StoreMapUiEvent.TapFilterBarUiEvent -> {
                handleTapFilterBarUiEvent(uiEvent)
            }
            is StoreMapUiEvent.ItemMapSelectedUiEvent -> {
                handleItemMapSelectedUiEvent(uiEvent)
            }
            is StoreMapUiEvent.SeeStoreDetailUiEvent -> {
                handleSeeStoreDetailUiEvent(uiEvent)
            }
            is StoreMapUiEvent.SeeBottomSheetModalUiEvent -> {
                handleSeeBottomSheetModalUiEvent(uiEvent)
            }
            is StoreMapUiEvent.SeeStoreListUiEvent -> {
                handleSeeStoreListUiEvent(uiEvent)
            }
            is StoreMapUiEvent.SeeBrandListUiEvent -> {
                handleSeeBrandListUiEvent(uiEvent)
            }
            is StoreMapUiEvent.InitializeSnackBarTimerUiEvent -> {
                handleInitializeSnackBarTimerUiEvent(uiEvent.snackbar)
            }
            is StoreMapUiEvent.ClearUiEvent -> {
                handleSeeFilterBottomSheetUiEvent()
            }
            is StoreMapUiEvent.FindFilterStoresUiEvent -> {
                handleFindFilterStoresUiEvent(uiEvent)
            }
            StoreMapUiEvent.ReloadUiEvent -> {
                handleStopSnackBarTimerUiEvent()
            }
        }
    }

    private fun getConnectionToInternetStatus() {
        // Collects for the view model's lifetime and mirrors each NetworkStatus into
        // isConnectedToInternet; the when covers both statuses.
        viewModelScope.launch {
            getNetworkStatusUseCase.invoke().collect { connectionStatus ->
                isConnectedToInternet = when (connectionStatus) {
                    NetworkStatus.Connected -> true
                    NetworkStatus.Disconnected -> false
                }
            }
        }
    }

    /**
     * Keeps the near-area flag of a loaded points state. Every other state counts as near,
     * including the initial empty one, so the first load asks for the near area.
     */
    private fun isNearArea(currentUiState: StoresMapUiState): Boolean {
        return when (currentUiState) {
            is StoresMapUiState.ShowStorePointsUiState -> currentUiState.isNearArea
            else -> true
        }
    }

    /**
     * Must come first, because it starts the connectivity collector that the other handlers depend
     * on. Its load uses the config-driven use case, not the one used by later events.
     */
    private fun handleInitialUiEvent(uiEvent: StoreMapUiEvent.InitialUiEvent) {
        getConnectionToInternetStatus()
        getStoresByRules(isNearArea(uiState.value), uiEvent.storeMapSearchParams)
    }

    /**
     * Filter search, area search and filter-bar tap share one path: set a transient state, then
     * load with isNearArea false. They differ only in the state shown first: HideLoading here and
     * for area search, ShowEmpty for the filter bar.
     */
    private fun handleFindFilterStoresUiEvent(
        uiEvent: StoreMapUiEvent.FindFilterStoresUiEvent,
    ) {
        if (isConnectedToInternet) {
            updateUiState(StoresMapUiState.HideLoadingUiState)

            isNotFindStoresAreaSearch = false
            getStores(
                false,
                uiEvent.storeMapSearchParams,
            )
        } else {
            emitDisconnectedToInternetUiEffect()
        }
    }

    private fun handleTapFilterBarUiEvent(
        uiEvent: StoreMapUiEvent.TapFilterBarUiEvent,
    ) {
        if (isConnectedToInternet) {
            updateUiState(StoresMapUiState.ShowEmptyUiState)

            isNotFindStoresAreaSearch = false
            getStores(
                false,
                uiEvent.storeMapSearchParams,
            )
        } else {
            emitDisconnectedToInternetUiEffect()
        }
    }

    /**
     * Edits the filters of the incoming params in place, adding the target when it is selected and
     * removing it otherwise, then loads with that same object. The event's params therefore keep
     * the change afterwards.
     */
    private fun handlerFilterTagsUiEvent(uiEvent: StoreMapUiEvent.FilterTagsUiEvent) {
        if (isConnectedToInternet) {
            updateUiState(StoresMapUiState.ShowLoadingUiState)

            val storeMapSearchParams = uiEvent.storeMapSearchParams
            val target = uiEvent.filterStoreParams.target

            if (uiEvent.filterStoreParams.isSelected) {
                storeMapSearchParams.filters.add(target)
            } else {
                storeMapSearchParams.filters.remove(target)
            }

            getStores(
                false,
                storeMapSearchParams,
            )
        } else {
            emitDisconnectedToInternetUiEffect()
        }
    }

    /**
     * Assumes the current state is ShowStorePointsUiState. The store id is looked up in the
     * carousel, keeping its index, and among the pins, and nothing is emitted if either lookup
     * misses. Example: an id found at carousel index 2 and as a pin yields an effect with index 2,
     * that card, that pin and the event's zoom target.
     */
    private fun handleItemMapSelectedUiEvent(storeIdCarouselEvent: StoreMapUiEvent.ItemMapSelectedUiEvent) {
        val uiState = (uiState.value as StoresMapUiState.ShowStorePointsUiState)
        val storePins = uiState.mapPointTracks
        val storeId = storeIdCarouselEvent.storeId
        val storeCards = uiState.itemsCarousel

        val storeCard = storeCards.withIndex().firstOrNull { it.value.id == storeId }
        val storePin = storePins.firstOrNull { it.mapPoint.mapPointId == storeId }

        if (storeCard != null && storePin != null) {
            emitUiEffect(
                StoresMapUiEffect.PointMapSelectedUiEffect(
                    storeCard.index,
                    storeCard.value,
                    storePin,
                    storeIdCarouselEvent.zoomTargetType,
                ),
            )
        }
    }

    /**
     * Like the bottom-sheet handler, this ends in ExecuteActionUiEffect. Here the event's action
     * is passed as is, while that handler builds a DeepLinkAction from the deep link.
     */
    private fun handleSeeStoreDetailUiEvent(storeDetailUiEvent: StoreMapUiEvent.SeeStoreDetailUiEvent) {
        if (isConnectedToInternet) {
            emitUiEffect(
                StoresMapUiEffect.ExecuteActionUiEffect(storeDetailUiEvent.action, storeDetailUiEvent.track),
            )
        } else {
            emitDisconnectedToInternetUiEffect()
        }
    }

    /**
     * Forwards the event's filters and track unchanged; the store list itself is not loaded here.
     */
    private fun handleSeeStoreListUiEvent(storeListUiEvent: StoreMapUiEvent.SeeStoreListUiEvent) {
        if (isConnectedToInternet) {
            emitUiEffect(
                StoresMapUiEffect.NavigateToStoreListUiEffect(
                    storeListUiEvent.filters,
                    storeListUiEvent.track,
                ),
            )
        } else {
            emitDisconnectedToInternetUiEffect()
        }
    }

    private fun handleSeeBrandListUiEvent(seeBrandListUiEvent: StoreMapUiEvent.SeeBrandListUiEvent) {
        if (isConnectedToInternet) {
            emitUiEffect(
                StoresMapUiEffect.NavigateToBrandListUiEffect(
                    seeBrandListUiEvent.track,
                ),
            )
        } else {
            emitDisconnectedToInternetUiEffect()
        }
    }

    /**
     * Only reports connectivity: a connected state yields a NoOp effect, otherwise the
     * disconnected snackbar is sent.
     */
    private fun handleSeeFilterBottomSheetUiEvent() {
        if (isConnectedToInternet) {
            emitUiEffect(StoresMapUiEffect.NoOpUiEffect)
        } else {
            emitDisconnectedToInternetUiEffect()
        }
    }

    /**
     * Location changes reach the map only once something other than the empty or loading state is
     * shown. Earlier updates are dropped, not queued.
     */
    private fun handleUpdateUserLocationUiEvent(uiEvent: StoreMapUiEvent.UpdateUserLocationUiEvent) {
        if (uiState.value !is StoresMapUiState.ShowEmptyUiState && uiState.value !is StoresMapUiState.ShowLoadingUiState) {
            emitUiEffect(StoresMapUiEffect.UpdateUserLocationUiEffect(uiEvent.userLocation))
        }
    }

    /**
     * The only reload that passes isNearArea true, and it resets the screen to empty first.
     */
    private fun handleRetrySeeStoresMapUiEvent(uiEvent: StoreMapUiEvent.RetrySeeStoresMapUiEvent) {
        if (isConnectedToInternet) {
            updateUiState(StoresMapUiState.ShowEmptyUiState)

            getStores(
                true,
                uiEvent.storeMapSearchParams,
            )
        } else {
            emitDisconnectedToInternetUiEffect()
        }
    }

    private fun handleFindStoresAreaUiEvent(uiEvent: StoreMapUiEvent.FindStoresAreaUiEvent) {
        if (isConnectedToInternet) {
            updateUiState(StoresMapUiState.HideLoadingUiState)

            val storeMapSearchParams = uiEvent.storeMapSearchParams
            isNotFindStoresAreaSearch = false
            getStores(
                false,
                storeMapSearchParams,
            )
        } else {
            emitDisconnectedToInternetUiEffect()
        }
    }

    private fun handleSeeBottomSheetModalUiEvent(uiEvent: StoreMapUiEvent.SeeBottomSheetModalUiEvent) {
        if (isConnectedToInternet) {
            emitUiEffect(
                StoresMapUiEffect.ExecuteActionUiEffect(
                    DeepLinkAction(uiEvent.deepLink),
                    uiEvent.track,
                ),
            )
        } else {
            emitDisconnectedToInternetUiEffect()
        }
    }

    /**
     * Starts the countdown only while the stored first-execution flag is true. If it is, a timer
     * of snackBar.initialTimer milliseconds starts and the flag is saved as false, so later calls
     * skip it. onTick is empty, so the interval affects only tick callbacks, not when onFinish
     * runs.
     */
    private fun handleInitializeSnackBarTimerUiEvent(snackBar: SnackbarAttrs) = viewModelScope.launch {
        val firstExecution =
            ((getFirstExecutionTimerUseCase.repository as MapRepositoryImpl).localDataSource as MapLocalDataSourceImpl)
                .getFirstExecutionTimer()
        if (firstExecution) {
            countDownTimer = object : CountDownTimer(snackBar.initialTimer, COUNT_DOWN_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // onFinish is a plain callback, so a coroutine is launched to emit the no-data
                    // effect and then the unpinned snackbar effect.
                    viewModelScope.launch {
                        emitUiEffect(StoresMapUiEffect.NoDataUiEffect)
                        emitUiEffect(StoresMapUiEffect.ShowSnackBarUnpinnedUiEffect(snackBar))
                    }
                }
            }
            countDownTimer?.start()
            saveFirstExecutionTimerUseCase.saveWithoutLocationOrGps(false)
        }
    }

    /**
     * Cancels a running countdown so its onFinish effects never fire; it does nothing if no timer
     * was started.
     */
    private fun handleStopSnackBarTimerUiEvent() = countDownTimer?.cancel()

    private fun getStores(
        isNearArea: Boolean,
        storeMapSearchParams: StoreMapSearchParams,
    ) {
        // isNearArea is written onto the shared params object before the call. The state mappers
        // then read the user locations from that same object. Exceptions thrown while calling the
        // use case go to handleOnFailureResponse instead of escaping the coroutine.
        viewModelScope.launch {
            runCatching {
                storeMapSearchParams.isNearArea = isNearArea
                getStoreMapUseCase.invoke(storeMapSearchParams)
            }.onSuccess { storesMapResult: StoreResult ->
                when (storesMapResult) {
                    is StoreResult.StoreRedirectResult -> handlerStoreRedirect(storesMapResult)
                    is StoreResult.StorePointsResult -> getShowStorePointsUiState(
                        storesMapResult,
                        storeMapSearchParams,
                    )
                    is StoreResult.StoresEmptyResult -> getShowStoresEmptyUiState(
                        storesMapResult,
                        storeMapSearchParams,
                    )
                }
            }.onFailure { handleOnFailureResponse(it) }
        }
    }

    private fun getStoresByRules(
        isNearArea: Boolean,
        storeMapSearchParams: StoreMapSearchParams,
    ) {
        // Maps results the same way as getStores; only the use case differs, the config-driven one
        // used for the initial load.
        viewModelScope.launch {
            runCatching {
                storeMapSearchParams.isNearArea = isNearArea
                getStoreMapByConfigUseCase.invoke(storeMapSearchParams)
            }.onSuccess { storesMapResult: StoreResult ->
                when (storesMapResult) {
                    is StoreResult.StoreRedirectResult -> handlerStoreRedirect(storesMapResult)
                    is StoreResult.StorePointsResult -> getShowStorePointsUiState(
                        storesMapResult,
                        storeMapSearchParams,
                    )
                    is StoreResult.StoresEmptyResult -> getShowStoresEmptyUiState(
                        storesMapResult,
                        storeMapSearchParams,
                    )
                }
            }.onFailure { handleOnFailureResponse(it) }
        }
    }

    /**
     * User locations come from the request params and everything else from the result. The
     * near-area flag shown is therefore the one the result reports, not the one requested.
     */
    private fun getShowStoresEmptyUiState(
        storeMapResult: StoreResult.StoresEmptyResult,
        storeMapSearchParams: StoreMapSearchParams,
    ) {
        val userLocation = storeMapSearchParams.currentUserLocation
        val isNearArea = storeMapResult.isNearArea
        val emptyMessageSnackBar = storeMapResult.emptyMessageSnackBar
        val toolbarFilterAttrs = storeMapResult.toolbarFilter
        val currentLocationButton = storeMapResult.currentLocationButton
        val searchUserLocation = storeMapSearchParams.searchUserLocation
        val searchButton = storeMapResult.searchButton
        val viewBrandsButton = storeMapResult.viewBrandsButton
        val track = storeMapResult.track
        val noInternetMessageSnackBar = storeMapResult.noInternetMessageSnackBar
        val mapRulesAttr = storeMapResult.mapRulesAttr

        updateUiState(
            StoresMapUiState.ShowStoresEmptyUiState(
                track,
                userLocation,
                searchUserLocation,
                isNearArea,
                emptyMessageSnackBar,
                toolbarFilterAttrs,
                searchButton,
                currentLocationButton,
                viewBrandsButton,
                noInternetMessageSnackBar,
                mapRulesAttr,
            ),
        )
    }

    /**
     * Builds the points state the same way as the empty state. It also adds the carousel items,
     * the map points and whether the in-situ bottom sheet should open.
     */
    private fun getShowStorePointsUiState(
        storeMapResult: StoreResult.StorePointsResult,
        storeMapSearchParams: StoreMapSearchParams,
    ) {
        val userLocation = storeMapSearchParams.currentUserLocation
        val searchUserLocation = storeMapSearchParams.searchUserLocation
        val isNearArea = storeMapResult.isNearArea
        val toolbarFilterAttrs = storeMapResult.toolbarFilter
        val mapPointTracks = storeMapResult.mapPointTracks
        val itemsCarousel = storeMapResult.itemsCarousel
        val searchButton = storeMapResult.searchButton
        val currentLocationButton = storeMapResult.currentLocationButton
        val viewBrandsButton = storeMapResult.viewBrandsButton
        val noInternetMessageSnackBar = storeMapResult.noInternetMessageSnackBar
        val track = storeMapResult.track
        val mapRulesAttr = storeMapResult.mapRulesAttrs
        // The first map point is the one measured against the current location for the in-situ
        // bottom sheet.
        val nearestStoreLocation = storeMapResult.mapPointTracks.first()
        // A missing static config or missing in-situ attrs means no bottom sheet.
        val inSituAttrs = storeMapSearchParams.staticConfig?.inSituAttrs
        val currentLocation = storeMapSearchParams.currentUserLocation
        val shouldPresentBottomSheet =
            shouldPresentInSituBottomSheet(nearestStoreLocation, inSituAttrs, currentLocation)

        updateUiState(
            StoresMapUiState.ShowStorePointsUiState(
                track,
                userLocation,
                searchUserLocation,
                isNearArea,
                toolbarFilterAttrs,
                mapPointTracks,
                itemsCarousel,
                searchButton,
                currentLocationButton,
                viewBrandsButton,
                noInternetMessageSnackBar,
                mapRulesAttr,
                shouldPresentBottomSheet,
            ),
        )
    }

    /**
     * The new state replaces the old one regardless of its value; StateFlow does not re-emit a
     * state equal to the current one.
     */
    private fun updateUiState(newUiState: StoresMapUiState) {
        uiState.update {
            newUiState
        }
    }

    /**
     * A redirect navigates away without changing state, so the transient state set before the load
     * stays.
     */
    private fun handlerStoreRedirect(storeMapResult: StoreResult.StoreRedirectResult) {
        emitUiEffect(
            StoresMapUiEffect.NavigateToDeepLinkUiEffect(
                storeMapResult.redirect,
            ),
        )
    }

    /**
     * True only when the feature is active and the rounded distance is at most
     * activationDistanceMts. Example: a store 0.01 degrees of latitude north of the user is 1112 m
     * away. An activation distance of 1500 then shows the sheet, and 1000 does not.
     */
    private fun shouldPresentInSituBottomSheet(
        nearestStore: MapPointTrack,
        inSituAttrs: InSituAttrs?,
        currentLocation: LatLng,
    ): Boolean =
        inSituAttrs?.let { attrs ->
            if (!attrs.activeFeature) return false
            val nearestStoreLocation = nearestStore.mapPoint.latLng
            nearestStoreLocation.calculateDistanceToUserLocation(currentLocation) <= attrs.activationDistanceMts
        } ?: false

    // Haversine distance in meters between the user and this location.
    private fun LatLng.calculateDistanceToUserLocation(userLocation: LatLng): Int {
        // Mean Earth radius in meters; the central angle in radians times this radius gives the
        // arc length.
        val radius = 6371000
        val latitudeR1 = userLocation.latitude
        val latitudeR2 = this.latitude
        val latitudeDistance = this.latitude - userLocation.latitude
        val longitudeDistance = this.longitude - userLocation.longitude
        // Computes the haversine term a = sin²(Δφ/2) + cos φ1 · cos φ2 · sin²(Δλ/2), converting
        // each degree value to radians before taking sin or cos.
        val aHaverSum = sin(Math.toRadians(latitudeDistance / 2)).pow(2) +
            sin(Math.toRadians(longitudeDistance / 2)).pow(2) * cos(Math.toRadians(latitudeR2)) * cos(Math.toRadians(latitudeR1))
        // Turns a into the central angle. Example: a Δφ of 0.01° gives a ≈ 7.62e-9 and an angle ≈
        // 1.745e-4 rad, which times the radius is 1111.95, rounded to 1112.
        val centralAngle = 2 * atan2(
            sqrt(aHaverSum),
            sqrt(1 - aHaverSum),
        )
        return (radius * centralAngle).roundToInt()
    }

    private fun handleOnFailureResponse(error: Throwable) {
        viewModelScope.launch {
            // The error state replaces whatever was shown. It carries the token read from the
            // repository, the throwable and the STORE_MAP_EXPERIENCE code.
            val operation = (getOperationUseCase.repository as MapRepositoryImpl).getAccessToken()
            updateUiState(StoresMapUiState.ShowErrorUiState(operation, error, ErrorCode.STORE_MAP_EXPERIENCE))
        }
    }

    private fun emitUiEffect(newUiEffect: StoresMapUiEffect) {
        // Each effect gets its own coroutine, so callers never wait for a collector.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun emitDisconnectedToInternetUiEffect() {
        // The snackbar text comes from the last loaded state; the empty, loading and error states,
        // which carry no text, send a null message.
        viewModelScope.launch {
            val currentUiState = uiState.value
            val message = when (currentUiState) {
                is StoresMapUiState.ShowStorePointsUiState -> currentUiState.noInternetMessageSnackBar
                is StoresMapUiState.ShowStoresEmptyUiState -> currentUiState.noInternetMessageSnackBar
                else -> null
            }
            emitUiEffect(StoresMapUiEffect.DisconnectedToInternetUiEffect(message))
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        /**
         * Tick interval in milliseconds, one minute.
         */
        private const val COUNT_DOWN_INTERVAL = 60000L
    }
}
