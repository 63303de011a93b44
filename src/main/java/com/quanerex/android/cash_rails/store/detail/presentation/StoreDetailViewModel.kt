/*
 * Drives the store detail screen. It loads a store's detail through GetStoreDetailUseCase, maps
 * the domain tree into UI attribute models and publishes them as a StateFlow of
 * StoreDetailUiState. One-off navigation and modal requests go out on a separate SharedFlow of
 * UiEffect. Every screen input enters through processUiEvent, which dispatches to private
 * handlers. After a successful load the view model may open a redirect modal, start a status job
 * that can jump to another flow, and remember the flow type. Two private fields carry state
 * between events: isFlowOpen decides whether returning reloads the detail, and _flowType decides
 * whether leaving saves a timestamp.
 */
package com.quanerex.android.cash_rails.store.detail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.message.bodylinks.a
import com.quanerex.android.cash_rails.business_component.action.DeepLinkAction
import com.quanerex.android.cash_rails.business_component.polling.domain.GetStatusJobForGetPollingUseCase
import com.quanerex.android.cash_rails.business_component.polling.presentation.mapper.PollingResponseMapper
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.TimeUserLeaveScreenUseCase
import com.quanerex.android.cash_rails.commons.presentation.mapper.SnackbarMapper
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.utils.FlowType
import com.quanerex.android.cash_rails.store.detail.domain.GetStoreDetailUseCase
import com.quanerex.android.cash_rails.store.detail.domain.model.ParentComponentDomain
import com.quanerex.android.cash_rails.store.detail.domain.model.StatusApi
import com.quanerex.android.cash_rails.store.detail.domain.model.StoreDetailDomain
import com.quanerex.android.cash_rails.store.detail.presentation.components.header.model.HeaderComponentAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.components.highlightedbadge.HighlightedBadgeAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.components.rating.model.RatingComponentAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ButtonMapper
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ChildDomainMappers
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ParentComponentAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.RatingTitleAddressMappers
import com.quanerex.android.cash_rails.store.detail.presentation.model.CollapsableAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.model.DataAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.model.IndicatorAttrs
import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.toBadgeColor
import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.toBadgePillHierarchy
import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.toBadgePillSize
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler
import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The mappers only turn domain models into UI attributes, while the three use cases do the
 * loading, the status polling and the timestamp saving.
 */
internal class StoreDetailViewModel(
    private val headerDomainMapper: RatingTitleAddressMappers,
    private val getStoreDetailUseCase: GetStoreDetailUseCase,
    private val getStatusJobForGetPollingUseCase: GetStatusJobForGetPollingUseCase,
    private val saveTimeUserLeaveScreenUseCase: TimeUserLeaveScreenUseCase,
    private val detailsMapper: ChildDomainMappers,
    private val buttonMapper: ButtonMapper,
    private val snackbarDomainMapper: SnackbarMapper,
    private val pollingAttrsMapper: PollingResponseMapper,
    private val trackAttrsMapper: TrackAttrsMapper
) : ViewModel() {

    /**
     * Loading is the first state, so a view that collects before the first load finishes shows the
     * loader. InitialUiEvent relies on this because it does not reset the state itself.
     */
    private val initialUiState: StoreDetailUiState = StoreDetailUiState.LoadingUiState
    private val uiState = MutableStateFlow(value = initialUiState)
    /**
     * Created with no replay and no buffer. An effect emitted while nothing collects is dropped
     * rather than delivered later, and emit waits until the active collectors take it.
     */
    private val uiEffect = MutableSharedFlow<UiEffect>()

    // Set while a flow opened from this screen is in front, so the detail is reloaded on return.
    private var isFlowOpen: Boolean = false
    /**
     * Flow type of the last successful response. It stays null until a load succeeds and is read
     * only by the back handler.
     */
    private var _flowType: FlowType? = null

    /**
     * A null model or a null hasPolling flag does nothing, and false reaches getStatusPolling
     * where it is ignored.
     */
    private fun checkHasPolling(storeDetailComponent: StoreDetailDomain) {
        storeDetailComponent
            .model
            ?.hasPolling
            ?.let { boolean -> getStatusPolling(boolean) }
    }

    private fun emitDisplayHelpUiEffect() = viewModelScope.launch {
        // Reads the help deeplink from the detail state currently held. A missing toolbar or
        // toolbar button sends the effect with a null deeplink.
        val uiState = uiState.value as StoreDetailUiState.ShowStoreDetailUiState
        val deeplink = uiState.toolbar?.button?.deeplink
        uiEffect.emit(UiEffect.DisplayHelpUiEffect(deeplink))
    }

    private fun emitNavigateToDeepLinkFlowUiEffect(deeplink: String) = viewModelScope.launch {
        // Set before emitting so that, when the user comes back, CheckReCallViewUiEvent finds the
        // flag set and reloads the detail.
        isFlowOpen = true
        uiEffect.emit(UiEffect.NavigateToDeepLinkFlowUiEffect(deeplink))
    }

    private fun emitNavigateToDeepLinkUiEffect(deeplink: String) = viewModelScope.launch {
        // A plain deeplink does not count as a flow, so returning from it keeps the current detail
        // without a reload.
        isFlowOpen = false
        uiEffect.emit(UiEffect.NavigateToDeepLinkUiEffect(deeplink))
    }

    private fun getFlowType(flowType: FlowType?) {
        // Only records the value for saveTimeUserLeaveScreenTimestampHandler and returns nothing.
        _flowType = flowType
    }

    /**
     * Calls runStatusJob once per call, inside the view model scope, and turns its mapped result
     * into at most one navigation effect.
     */
    private fun getStatusPolling(isPolling: Boolean) {
        if (isPolling) {
            viewModelScope.launch {
                val response = runCatching {
                    getStatusJobForGetPollingUseCase.runStatusJob()
                }.onFailure {
                    // A failing job ends the coroutine quietly, with no state change and no
                    // effect.
                    return@launch
                }.getOrNull()
                val pollingModel = response?.let { pollingAttrsMapper.map(it) }
                // A null response, null data, null redirect or zero-length deeplink all end here
                // without an effect.
                val action = pollingModel?.data?.redirect
                if (action != null && action.deeplink.length > 0) {
                    uiEffect.emit(UiEffect.NavigateToExpressFlowUiEffect(action))
                }
            }
        }
    }

    /**
     * Requests the detail with the event's operation, store id, brand, features and location, then
     * branches on the response status. Callers decide whether Loading is shown first.
     */
    private fun getStoreDetail(paramsUiEvent: ParamsUiEvent) {
        viewModelScope.launch {
            val componentResponse = runCatching {
                getStoreDetailUseCase(
                    operation = paramsUiEvent.operation,
                    storeId = paramsUiEvent.storeId,
                    brand = paramsUiEvent.brand,
                    features = paramsUiEvent.features,
                    latLng = paramsUiEvent.latLng
                )
            }.getOrElse { cause ->
                uiState.update { StoreDetailUiState.ShowErrorUiState(cause) }
                // Any exception from the use case becomes the error state carrying that cause, and
                // the rest of the handling is skipped.
                return@launch
            }

            when (componentResponse.status) {
                StatusApi.SUCCESS -> {
                    // The state is updated before the effects below are emitted, in this order:
                    // content, redirect modal, polling, then the flow type.
                    setViewSuccess(
                        componentResponse,
                        paramsUiEvent.listener,
                        paramsUiEvent.openMapListener,
                        paramsUiEvent.listenerAction
                    )
                    // A non-blank redirect on a successful response opens a modal in addition to
                    // showing the detail.
                    redirectHandler(componentResponse.model?.redirect)
                    checkHasPolling(componentResponse)
                    // Remembered for the back handler, which saves the leave time only for
                    // FlowType.AGENCIES.
                    getFlowType(componentResponse.model?.flowType)
                }

                StatusApi.ERROR -> {
                    // An error response without a model emits nothing and leaves the state as it
                    // was, which is Loading after a fresh load.
                    componentResponse.model?.let { model ->
                        viewModelScope.launch {
                            // The break modal receives the model's redirect, which may be null.
                            uiEffect.emit(UiEffect.NavigateBreakModalUiEffect(model.redirect))
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a DeepLinkAction sets the flag. Other custom actions leave it unchanged, so an earlier
     * true value survives.
     */
    private fun handleVerifyOpenDeeplinkUiEvent(action: CustomActionHandler) {
        if (action is DeepLinkAction) isFlowOpen = true
    }

    /**
     * Reloads once per opened flow. The flag is cleared before the request, so a second check
     * without a new flow does nothing.
     */
    private fun handlerCheckReCallView(uiEvent: ScreenUiEvent.CheckReCallViewUiEvent) {
        if (isFlowOpen) {
            isFlowOpen = false
            // Back to Loading so the old detail is not shown while the new request runs.
            uiState.update { StoreDetailUiState.LoadingUiState }
            getStoreDetail(uiEvent.params)
        }
    }

    /**
     * A retry always reloads, whatever isFlowOpen holds, and leaves that flag untouched.
     */
    private fun handlerRetryGetStoreDetail(uiEvent: ScreenUiEvent.LoadParamsUiEvent) {
        uiState.update { StoreDetailUiState.LoadingUiState }
        getStoreDetail(uiEvent.params)
    }

    private fun redirectHandler(deeplink: String?) {
        // Whitespace-only strings count as no redirect. orEmpty below only satisfies the type,
        // since the value is known to be non-null here.
        if (deeplink.isNullOrBlank().not()) {
            viewModelScope.launch {
                uiEffect.emit(UiEffect.DisplayModalUiEffect(deeplink.orEmpty()))
            }
        }
    }

    /**
     * Saves System.currentTimeMillis only if a detail is on screen and the last successful load
     * reported FlowType.AGENCIES. In the loading or error state, or for any other flow type, going
     * back saves nothing.
     */
    private fun saveTimeUserLeaveScreenTimestampHandler() {
        viewModelScope.launch {
            if (uiState.value is StoreDetailUiState.ShowStoreDetailUiState && _flowType == FlowType.AGENCIES) {
                saveTimeUserLeaveScreenUseCase
                    .timeUserLeaveScreenRepository
                    .save(System.currentTimeMillis())
            }
        }
    }

    /**
     * Builds ShowStoreDetailUiState from the response's components. The screen callbacks are
     * passed down so that mapped labels, links, buttons and children can report clicks. When the
     * response or its components are null, the state is not updated at all.
     */
    private fun setViewSuccess(
        storeDetailComponent: StoreDetailDomain?,
        listener: (deepLink: String, trackAttrs: TrackAttrs?) -> Unit,
        openMapListener: (latitude: String, longitude: String, trackAttrs: TrackAttrs?) -> Unit,
        listenerAction: (customAction: List<CustomActionBase>, trackAttrs: TrackAttrs?) -> Unit
    ) {
        storeDetailComponent?.components?.run {
            uiState.update {
                StoreDetailUiState.ShowStoreDetailUiState(
                    toolbar = toolbar,
                    header = header?.run {
                        HeaderComponentAttrs(
                            image = image,
                            rating = rating?.run {
                                // Both average and count are turned into labels by the rating's
                                // label mapper, becoming reputationCount and reputationFeedback
                                // respectively.
                                with(headerDomainMapper.ratingDomainMapper.labelDomainMapper) {
                                    RatingComponentAttrs(
                                        image = image,
                                        reputationCount = average.toLabelModel(listener),
                                        reputationFeedback = count.toLabelModel(listener)
                                    )
                                }
                            },
                            title = headerDomainMapper.titleDomainMapper.toTitleModel(
                                titleComponent = storeName,
                                listener = listener
                            ),
                            subtitle = operationInfo?.mapNotNull {
                                // Subtitle and description keep only the entries the title mapper
                                // returns non-null for. A null source list stays null rather than
                                // becoming empty.
                                headerDomainMapper.titleDomainMapper.toTitleModel(
                                    titleComponent = it,
                                    listener = listener
                                )
                            },
                            description = storeInfo?.mapNotNull {
                                headerDomainMapper.titleDomainMapper.toTitleModel(
                                    titleComponent = it,
                                    listener = listener
                                )
                            },
                            address = address?.run {
                                with(headerDomainMapper.addressDomainMapper.labelDomainMapper) {
                                    // The address becomes a label only when it has one, so a null
                                    // label gives a null address.
                                    this@run.label?.run {
                                        LabelComponentAttrs(
                                            renderType = text,
                                            accessibilityText = accessibilityText,
                                            typography = typography?.size,
                                            weight = typography?.weight,
                                            color = typography?.color,
                                            links = links?.let { domainLinks ->
                                                // Only links with both indexes can be rendered
                                                val validLinks = domainLinks.filter { link ->
                                                    link?.startIndex != null && link.endIndex != null
                                                }
                                                // Links are built from validLinks in order, so the
                                                // index given to the click callback points into that
                                                // filtered list; that is why validLinks, not the
                                                // original list, goes to onLinkClicked with the
                                                // address location and the map listener. hashCode of
                                                // a non-null Int is the number itself, so a link
                                                // with indexes 4 and 10 becomes a(4, 10).
                                                AndesBodyLinks(
                                                    validLinks.map { link ->
                                                        a(
                                                            link?.startIndex.hashCode(),
                                                            link?.endIndex.hashCode()
                                                        )
                                                    }
                                                ) { index ->
                                                    andesDomainMapper.onLinkClicked(
                                                        index,
                                                        validLinks,
                                                        location,
                                                        openMapListener
                                                    )
                                                }
                                            },
                                            maxLines = maxLine
                                        )
                                    }
                                }
                            },
                            highlightedBadge = highlightedBadge?.run {
                                // Hierarchy, type and size go through the shared Andes badge
                                // converters, while icon and texts are copied as they are.
                                HighlightedBadgeAttrs(
                                    hierarchy = hierarchy.toBadgePillHierarchy(),
                                    color = type.toBadgeColor(),
                                    size = size.toBadgePillSize(),
                                    icon = icon,
                                    text = text,
                                    accessibilityText = accessibilityText
                                )
                            }
                        )
                    },
                    parents = details?.map { parent ->
                        with(detailsMapper.childDomainMapper) {
                            // Parents keep their order and kind. Children of all three kinds are
                            // mapped by the same toChildComponent with the same callbacks.
                            when (parent) {
                                is ParentComponentDomain.CardContainerParentComponentDomain -> {
                                    ParentComponentAttrs.CardContainerParentComponentAttrs(
                                        children = parent.childDomainList.map { child ->
                                            child.toChildComponent(listener, listenerAction)
                                        }
                                    )
                                }

                                is ParentComponentDomain.CollapsableParentComponentDomain -> {
                                    with(detailsMapper.dataChildDomainMapper) {
                                        // Collapsable sections always start closed, because isOpen
                                        // is fixed to false on every load, including reloads.
                                        ParentComponentAttrs.CollapsableParentComponentAttrs(
                                            data = parent.data?.run {
                                                with(collapsableDomainMapper) {
                                                    // A null collapsable gives DataAttrs with null
                                                    // collapsableAttrs, and a null data gives null data.
                                                    DataAttrs(
                                                        collapsableAttrs =
                                                        collapsable?.run {
                                                            CollapsableAttrs(
                                                                title = titleDomainMapper.toTitleModel(
                                                                    header,
                                                                    listener
                                                                ),
                                                                indicator = indicator?.run {
                                                                    // Indicator tracks are mapped only when present and
                                                                    // are otherwise null.
                                                                    IndicatorAttrs(
                                                                        image,
                                                                        tracks?.let { trackAttrsMapper.toTrackAttrs(it) }
                                                                    )
                                                                }
                                                            )
                                                        }
                                                    )
                                                }
                                            },
                                            children = parent.childDomainList.map { child ->
                                                child.toChildComponent(listener, listenerAction)
                                            },
                                            isOpen = false
                                        )
                                    }
                                }

                                is ParentComponentDomain.SectionParentComponentDomain -> {
                                    ParentComponentAttrs.SectionParentComponentAttrs(
                                        children = parent.childDomainList.map { child ->
                                            child.toChildComponent(listener, listenerAction)
                                        }
                                    )
                                }
                            }
                        }
                    },
                    buttons = buttons?.mapNotNull { buttonComponent ->
                        buttonMapper.mapButton(buttonComponent, listener, listenerAction)
                    },
                    snackbarParams = snackbarDomainMapper.toSnackbarParams(snackbar),
                    trackAttrs = if (tracks != null) {
                        // Buttons the mapper returns null for are dropped above. Tracking
                        // attributes stay null when the response has no tracks.
                        trackAttrsMapper.toTrackAttrs(tracks)
                    } else null
                )
            }
        }
    }

    /**
     * The single entry point for screen events. InitialUiEvent loads without resetting the state,
     * while LoadParamsUiEvent shows Loading first. CloseUiEvent emits the help effect, and
     * BackUiEvent can only save a timestamp.
     */
    fun processUiEvent(uiEvent: ScreenUiEvent) {
        when (uiEvent) {
            is ScreenUiEvent.InitialUiEvent -> getStoreDetail(uiEvent.params)
            is ScreenUiEvent.LoadParamsUiEvent -> handlerRetryGetStoreDetail(uiEvent)
            is ScreenUiEvent.CloseUiEvent -> emitDisplayHelpUiEffect()
            is ScreenUiEvent.OpenDeeplinkUiEvent -> emitNavigateToDeepLinkUiEffect(uiEvent.deeplink)
            is ScreenUiEvent.OpenDeeplinkFlowUiEvent -> {
                // Unlike OpenDeeplinkUiEvent, this path sets isFlowOpen, so the screen reloads
                // when the user returns from the flow.
                emitNavigateToDeepLinkFlowUiEffect(uiEvent.deeplink)
            }

            is ScreenUiEvent.CheckReCallViewUiEvent -> handlerCheckReCallView(uiEvent)
            is ScreenUiEvent.BackUiEvent -> saveTimeUserLeaveScreenTimestampHandler()
            is ScreenUiEvent.VerifyOpenDeeplinkUiEvent -> handleVerifyOpenDeeplinkUiEvent(uiEvent.action)
        }
    }

    /**
     * Read-only view of the effects. Collect it while the screen is active, since effects emitted
     * with no collector are lost.
     */
    fun uiEffect() = uiEffect.asSharedFlow()

    /**
     * Read-only view of the state. A new collector immediately gets the current value, which is
     * Loading until the first result.
     */
    fun uiStates() = uiState.asStateFlow()
}
