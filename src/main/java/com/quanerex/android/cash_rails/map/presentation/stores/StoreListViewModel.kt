/*
 * Drives a store list screen: events from the view go into processUiEvent, which either starts a
 * store fetch or emits a one-shot effect such as navigation, closing or retry. Fetches run in
 * viewModelScope through getStores, which calls the list use case and turns the response's toolbar
 * and store cards into UI attribute models. The result is published as ShowStoresUiState, as a
 * redirect effect, or as ShowErrorUiState on failure. Screen state lives in a StateFlow that
 * starts as LoadingUiState, effects go through a SharedFlow, and reload paths set Loading before
 * fetching so the view shows progress while the coroutine runs.
 */
package com.quanerex.android.cash_rails.map.presentation.stores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.business_component.action.DeepLinkIntentAction
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSourceImpl
import com.quanerex.android.cash_rails.map.data.remote.model.StoreStateType
import com.quanerex.android.cash_rails.map.domain.GetStoreListUseCase
import com.quanerex.android.cash_rails.map.domain.GetUserLocationUseCase
import com.quanerex.android.cash_rails.map.domain.StoreMapRepositoryWrapper
import com.quanerex.android.cash_rails.map.domain.model.StoreListSearchParams
import com.quanerex.android.cash_rails.map.presentation.map.model.FilterAssetsAttrs
import com.quanerex.android.cash_rails.map.presentation.map.model.ToolbarFilterAttrs
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEffect.CloseUiEffect
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEffect.NavigateToBrandListUiEffect
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEffect.NavigateToDeepLinkUiEffect
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEffect.RetryUiEffect
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent.BackUiEvent
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent.FilterTagStoreUiEvent
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent.FindFilterStoresUiEvent
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent.InitialUiEvent
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent.ModalShowUiEvent
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent.RetrySeeStoreListUiEvent
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent.RetryUiEvent
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent.SeeBrandListUiEvent
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent.SeeStoreDetailUiEvent
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiState.LoadingUiState
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiState.ShowErrorUiState
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiState.ShowStoresUiState
import com.quanerex.android.cash_rails.map.presentation.stores.mapper.StoreListAttrsMapper
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.BrandTypeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.CostMessageAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.DistanceAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.HighlightedBadgeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.MaxTransactionLimitAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.RatingAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreVerifiedAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.TagAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes its use cases and mapper through the constructor; two dependencies are used only to reach
 * their repository property, which is cast to MapRepositoryImpl, so at runtime they must be backed
 * by that class.
 */
@Suppress("TooManyFunctions")
internal class StoreListViewModel(
    private val getStoreListUseCase: GetStoreListUseCase,
    private val getOperationUseCase: GetUserLocationUseCase,
    private val storeListAttrsMapper: StoreListAttrsMapper,
    private val saveModalShowUseCase: StoreMapRepositoryWrapper
) : ViewModel() {

    /**
     * The state starts as Loading, so the first InitialUiEvent can fetch without setting it again.
     */
    private val initialUiState: StoresUiState = LoadingUiState
    /**
     * Holds the latest screen state; a StateFlow keeps only the newest value and skips values
     * equal to the current one, so a collector that subscribes late still gets the current state.
     */
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * Effects use a SharedFlow with no replay and no buffer: emit suspends until each current
     * collector takes the value, an effect emitted with no collector is dropped, and a later
     * collector never receives past effects.
     */
    private val uiEffect = MutableSharedFlow<StoresUiEffect>()

    // State
    fun uiStates(): StateFlow<StoresUiState> = uiState.asStateFlow()

    // Effect
    fun uiEffect(): SharedFlow<StoresUiEffect> = uiEffect.asSharedFlow()

    /**
     * Single entry point for view events; each branch returns at once, and work that suspends
     * (emitting, saving, fetching) is launched in viewModelScope, so it is cancelled when the
     * ViewModel is cleared.
     */
    fun processUiEvent(uiEvent: StoresUiEvent) {
        when (uiEvent) {
            is InitialUiEvent -> {
                // No Loading update here, since the state already starts as LoadingUiState.
                getStores(uiEvent.storeSearchParams)
            }
            is RetrySeeStoreListUiEvent -> {
                // Goes back to Loading first, so a previous error or list is replaced while the
                // new fetch runs.
                uiState.update { LoadingUiState }
                getStores(uiEvent.storeSearchParams)
            }
            is SeeStoreDetailUiEvent -> {
                // The event's deep link action and track pass straight into the navigation effect;
                // the view carries out the navigation.
                viewModelScope.launch {
                    uiEffect.emit(
                        NavigateToDeepLinkUiEffect(
                            action = uiEvent.action,
                            track = uiEvent.track
                        )
                    )
                }
            }
            is ModalShowUiEvent -> {
                // Saves the modal flag through the concrete local data source reached via the
                // wrapper's repository, which requires repository to be a MapRepositoryImpl and
                // its localDataSource a MapLocalDataSourceImpl; CloseUiEffect is emitted only
                // after saveModalShow returns, and not if it throws.
                viewModelScope.launch {
                    ((saveModalShowUseCase.repository as MapRepositoryImpl).localDataSource as MapLocalDataSourceImpl)
                        .saveModalShow(uiEvent.modalShow)
                    uiEffect.emit(CloseUiEffect)
                }
            }
            is SeeBrandListUiEvent -> {
                viewModelScope.launch {
                    // The qualified this@ label points at the same effect flow used by the other
                    // branches.
                    this@StoreListViewModel.uiEffect.emit(
                        NavigateToBrandListUiEffect(
                            track = uiEvent.track
                        )
                    )
                }
            }
            is FilterTagStoreUiEvent -> {
                // Shows Loading, then toggles the tapped tag in the filters before refetching.
                uiState.update { LoadingUiState }
                uiEvent.let { filterTagState ->
                    filterTagState.storeSearchParams.apply {
                        with(filterTagState.filterStoreParams) {
                            if (selected) {
                                filters.add(id)
                            } else {
                                filters.remove(id)
                            }
                        }
                        getStores(this)
                    }
                }
            }
            is FindFilterStoresUiEvent -> {
                // Same pattern as a retry: Loading first, then a fetch with the params exactly as
                // given.
                uiState.update { LoadingUiState }
                getStores(uiEvent.storeSearchParams)
            }
            is BackUiEvent -> {
                // Back only emits a close effect; it does not cancel a fetch that is already
                // running.
                handleOnBackUiEvent()
            }
            is RetryUiEvent -> {
                // Does not refetch here; it only emits RetryUiEffect for the view to handle,
                // unlike RetrySeeStoreListUiEvent, which reloads inside this class.
                viewModelScope.launch {
                    uiEffect.emit(RetryUiEffect)
                }
            }
        }
    }

    /**
     * Fetches and maps the store list; each call launches its own coroutine, so calls in quick
     * succession run concurrently and whichever finishes last sets the state.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod")
    private fun getStores(storeSearchParams: StoreListSearchParams) {
        viewModelScope.launch {
            // runCatching wraps only the use case call; any exception it throws ends in the
            // onFailure branch below.
            runCatching {
                getStoreListUseCase(storeSearchParams)
            }.onSuccess { response ->
                when (response.components) {
                    // With no components the response is treated as a redirect: a non-null
                    // redirect becomes a deep link effect with no track, and if redirect is also
                    // null nothing is emitted and the state stays as it was, for example Loading.
                    null -> {
                        response.redirect?.let { redirect ->
                            uiEffect.emit(
                                NavigateToDeepLinkUiEffect(
                                    action = DeepLinkIntentAction(redirect),
                                    track = null
                                )
                            )
                        }
                    }
                    else -> {
                        // The toolbar is optional, and a null toolbar gives null
                        // toolbarFilterAttrs. Inside it, missing labels and targets become empty
                        // strings, a null isSelected counts as not selected, and tracks are
                        // converted only when present. filterAssets is read without a null check,
                        // so it is needed whenever a toolbar is present.
                        val toolbarAttrs = response.components.toolbar?.let { toolbar ->
                            ToolbarFilterAttrs(
                                tags = toolbar.tags.map { tag ->
                                    TagAttrs(
                                        label = tag.label.orEmpty(),
                                        accessibilityText = tag.accessibilityText,
                                        target = tag.target.orEmpty(),
                                        selected = tag.isSelected ?: false,
                                        track = tag.track?.let { storeListAttrsMapper.trackAttrsMapper.toTrackAttrs(track = it) }
                                    )
                                },
                                button = toolbar.filterButton?.let { button ->
                                    ButtonAttrs(
                                        action = button.action,
                                        text = button.text,
                                        accessibilityText = button.accessibilityText,
                                        icon = button.icon,
                                        target = button.target,
                                        track = button.track?.let { storeListAttrsMapper.trackAttrsMapper.toTrackAttrs(track = it) }
                                    )
                                },
                                filterAssets = toolbar.filterAssets.let { filterAssets ->
                                    FilterAssetsAttrs(
                                        filtersIcon = filterAssets.filtersIcon,
                                        filtersSelectedIcon = filterAssets.filtersSelectedIcon
                                    )
                                }
                            )
                        }
                        // Each store's bottomCard becomes one list item, kept in response order.
                        // bottomCard, its store, storeVerified and buttonDeeplink are read
                        // directly, while rating, cost message, badges, distance, schedule,
                        // highlighted badge and transaction limit stay null when absent. The
                        // thumbnail feeds both the item and its inner StoreAttrs, and brandName
                        // serves as both text and accessibility text.
                        val storesAttrs = response.components.stores.map { store ->
                            StoreDetailItemAttrs(
                                action = storeListAttrsMapper.actionFactory.createCustomAction(
                                    identificator = store.bottomCard.buttonDeeplink.action
                                ),
                                storeImageUrl = store.bottomCard.store.thumbnail,
                                storeDetailAttrs = StoreDetailAttrs(
                                    storeAttrs = StoreAttrs(
                                        storeImageUrl = store.bottomCard.store.thumbnail,
                                        name = store.bottomCard.store.name,
                                        accessibilityText = store.bottomCard.store.accessibilityText
                                    ),
                                    brandTypeAttrs = BrandTypeAttrs(
                                        text = store.bottomCard.store.brandName,
                                        accessibilityText = store.bottomCard.store.brandName
                                    ),
                                    storeVerifiedAttrs = store.bottomCard.storeVerified.let { storeVerified ->
                                        StoreVerifiedAttrs(
                                            icon = storeVerified.icon,
                                            accessibilityText = storeVerified.accessibilityText,
                                            verified = storeVerified.isCheck
                                        )
                                    },
                                    ratingAttrs = store.bottomCard.rating?.let { rating ->
                                        RatingAttrs(
                                            icon = rating.icon,
                                            value = rating.average,
                                            count = rating.count,
                                            accessibilityText = rating.accessibilityText
                                        )
                                    },
                                    costMessageAttrs = store.bottomCard.costMessage?.let { costMessage ->
                                        CostMessageAttrs(
                                            text = costMessage.label,
                                            costType = costMessage.type,
                                            accessibilityText = costMessage.accessibilityText
                                        )
                                    },
                                    itemsStoreDetail = store.bottomCard.badges?.let { badges ->
                                        storeListAttrsMapper.toStoreDetailItems(itemsStoreDetailModel = badges)
                                    },
                                    distanceAttrs = store.bottomCard.distance?.let { distance ->
                                        DistanceAttrs(
                                            icon = distance.icon.orEmpty(),
                                            text = distance.label.orEmpty(),
                                            accessibilityText = distance.accessibilityText
                                        )
                                    },
                                    scheduleAttrs = store.bottomCard.schedule?.let { schedule ->
                                        storeListAttrsMapper.toStoreDetailModel(storeScheduleModel = schedule)
                                    },
                                    highlightedBadgeAttrs = store.bottomCard.highlightedBadge?.let { highlightedBadge ->
                                        with(storeListAttrsMapper.andesComponentMapper) {
                                            // with() brings the andes mapper's extension functions
                                            // into scope, so hierarchy, type and size are
                                            // converted into the badge pill's hierarchy, colour
                                            // and size types.
                                            HighlightedBadgeAttrs(
                                                hierarchy = highlightedBadge.hierarchy.toBadgePillHierarchy(),
                                                type = highlightedBadge.type.toBadgeColor(),
                                                size = highlightedBadge.size.toBadgePillSize(),
                                                icon = highlightedBadge.icon,
                                                text = highlightedBadge.text,
                                                accessibilityText = highlightedBadge.accessibilityText
                                            )
                                        }
                                    },
                                    typeDetail = when (store.bottomCard.schedule?.state) {
                                        // Only DELIVERY_UNAVAILABLE and MULTIPLE_BRANCHES get
                                        // their own detail type; NOT_ATTENDING_SOON, any other
                                        // state and a missing schedule all give Default.
                                        StoreStateType.DELIVERY_UNAVAILABLE -> StoreDetailAttrs.TypeDetail.DeliveryUnavailable
                                        StoreStateType.NOT_ATTENDING_SOON -> StoreDetailAttrs.TypeDetail.Default
                                        StoreStateType.MULTIPLE_BRANCHES -> StoreDetailAttrs.TypeDetail.MultipleBranches
                                        else -> StoreDetailAttrs.TypeDetail.Default
                                    },
                                    maxTransactionLimitAttrs = store.bottomCard.maxTransactionLimit?.let { maxTransactionLimit ->
                                        MaxTransactionLimitAttrs(
                                            text = maxTransactionLimit.label,
                                            accessibilityText = maxTransactionLimit.accessibilityText
                                        )
                                    },
                                    shouldShowThumbnailPill = store.bottomCard.thumbnailPill
                                ),
                                trackAttrs = store.bottomCard.buttonDeeplink.track?.let { track ->
                                    storeListAttrsMapper.trackAttrsMapper.toTrackAttrs(track = track)
                                }
                            )
                        }

                        // Replaces the whole state with the mapped list; the screen track is
                        // converted only when both tracks and its list are present, otherwise
                        // trackAttrs is null.
                        uiState.update {
                            ShowStoresUiState(
                                toolbarFilterAttrs = toolbarAttrs,
                                storeAttrs = storesAttrs,
                                trackAttrs = response.components.tracks?.list?.let { track ->
                                    storeListAttrsMapper.trackAttrsMapper.toTrackAttrs(track = track)
                                }
                            )
                        }
                    }
                }
            }.onFailure { throwable ->
                val accessToken = (getOperationUseCase.repository as MapRepositoryImpl).getAccessToken()
                // The access token is read from the location use case's repository before the
                // error state is built. exception holds the message text, which becomes the string
                // "null" when the throwable has no message, and throwable holds the cause, which
                // may be null. The error code is STORE_LIST_EXPERIENCE for every failure.
                uiState.update {
                    ShowErrorUiState(
                        accessToken = accessToken,
                        exception = throwable.message.toString(),
                        throwable = throwable.cause,
                        errorCode = ErrorCode.STORE_LIST_EXPERIENCE
                    )
                }
            }
        }
    }

    /**
     * Emits CloseUiEffect from a new coroutine, so the caller is not suspended while collectors
     * receive it.
     */
    private fun handleOnBackUiEvent() {
        viewModelScope.launch {
            uiEffect.emit(CloseUiEffect)
        }
    }
}
