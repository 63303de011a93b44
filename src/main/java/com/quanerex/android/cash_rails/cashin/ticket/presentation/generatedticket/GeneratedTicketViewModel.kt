/*
 * Drives the generated ticket screen by taking a JSON ticket payload from an initial UI event,
 * parsing it into an API model and, when the status is SUCCESS, passing its components through a
 * use case and then a chain of mappers, first into domain models and then into UI attribute
 * models. Results reach the view through two flows. The state flow starts in the loading state and
 * is replaced by either the ticket state or an error state. The shared flow carries one-off
 * deeplink navigation effects. Public events enter through processUiEvent, and the work runs in
 * coroutines of viewModelScope. When the use case yields no component, the ticket's redirect is
 * emitted as navigation, or an error state is set if there is no redirect.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.P4
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketParentComponentMapperBundle
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.ComponentTicketV3ApiModel
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.TicketV3ApiModel
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.generatedticket.LinkActionDomain
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.generatedticket.MessageDomain2
import com.quanerex.android.cash_rails.cashin.ticket.domain.GetImageBarCodeBase64UseCase
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket.ChildDataDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket.ChildDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket.ChildType
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket.ComponentTicketV3Domain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket.ImageActionDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket.ImageDomain
import com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket.ParentComponentDomain
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketUiEffect.NavigateToDeeplinkUiEffect
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketUiEvent.InitialUiEvent
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketUiEvent.OpenDeeplinkUiEvent
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketUiState.LoadingUiState
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketUiState.ShowErrorUiState
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketUiState.ShowGeneratedTicketUiState
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ButtonDomainMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.DetailsDomainMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model.CollapsableAttrs
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model.DataAttrs
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model.IndicatorAttrs
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model.ParamsUiEvent
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model.ParentComponentAttrs
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ParentComponentTypeApiModel
import com.quanerex.android.cash_rails.commons.domain.model.component.CollapsableDataDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.DefaultComponent
import com.quanerex.android.cash_rails.commons.domain.model.component.StepDataDomain
import com.quanerex.android.cash_rails.commons.presentation.extension.ButtonExtensions
import com.quanerex.android.cash_rails.commons.presentation.mapper.SnackbarMapper
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.cash_rails.ui_component.action.model.ButtonAttrs2
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Generated Ticket screen
 * @property trackAttrsMapper mapper of tracks
 */
class GeneratedTicketViewModel(
    private val trackAttrsMapper: TrackAttrsMapper,
    private val detailsDomainMapper: DetailsDomainMapper,
    private val buttonDomainMapper: ButtonDomainMapper,
    private val snackbarDomainMapper: SnackbarMapper,
    private val getImageBarCodeBase64UseCase: GetImageBarCodeBase64UseCase,
    private val generatedTicketComponentsDataMapper: GeneratedTicketParentComponentMapperBundle
) : ViewModel() {

    /**
     * handlerErrorUiState wraps each message in a Throwable, which becomes the error held by
     * ShowErrorUiState. Each message names the check on the create-ticket-v3 response that failed.
     */
    companion object {
        /**
         * Used when the parsed status is neither SUCCESS nor ERROR.
         */
        private const val UNRECOGNIZED_STATUS = "Unrecognized status in create-ticket-v3"
        private const val STATUS_ERROR = "Error status in create-ticket-v3"
        /**
         * Used for both a missing payload and a payload that fails to parse, because both leave
         * the parsed model null.
         */
        private const val DATA_IS_NULL_CREATE_TICKET_V3 = "Data is null in create-ticket-v3"
        /**
         * Used only after the use case returned no component and the model also has no redirect to
         * follow.
         */
        private const val INCONSISTENT_DATA = "Inconsistent data in create-ticket-v3"
    }

    /**
     * With default settings there is no replay and no buffer. So emit suspends until every current
     * collector has received the effect, and an effect emitted while nothing collects is dropped
     * rather than kept for later.
     */
    private val _uiEffects = MutableSharedFlow<GeneratedTicketUiEffect>()

    /**
     * The screen shows loading from construction until handlerInitialUiEvent replaces the state.
     */
    private val startUiState: GeneratedTicketUiState = LoadingUiState
    /**
     * A StateFlow keeps only the latest value, and a new state equal to the current one is not
     * delivered again to collectors.
     */
    private val _uiStates = MutableStateFlow(startUiState)

    /**
     * Exposed read-only so collectors cannot emit effects themselves.
     */
    fun uiEffect(): SharedFlow<GeneratedTicketUiEffect> = _uiEffects.asSharedFlow()

    /**
     * Exposed read-only so only this ViewModel changes the state.
     */
    fun uiStates(): StateFlow<GeneratedTicketUiState> = _uiStates.asStateFlow()

    /**
     * Process ui event
     * @param uiEvent Actions sent by the user event
     */
    fun processUiEvent(uiEvent: GeneratedTicketUiEvent) {
        // Each event kind goes to its own handler. Both handlers return at once and do their work
        // in a coroutine launched in viewModelScope.
        when (uiEvent) {
            is InitialUiEvent -> handlerInitialUiEvent(uiEvent.paramsUiEvent)
            is OpenDeeplinkUiEvent -> handlerOpenDeeplink(uiEvent.deeplink)
        }
    }

    /**
     * Handler deep link event
     * @param deeplink deep link to navigate
     * @return Job Coroutine
     */
    private fun handlerOpenDeeplink(deeplink: String): Job =
        viewModelScope.launch {
            // Navigation is sent as a one-off effect rather than as state, so a collector that
            // subscribes later does not navigate again.
            _uiEffects.emit(NavigateToDeeplinkUiEffect(deeplink))
        }

    @Suppress("LongMethod")
    private fun handlerInitialUiEvent(paramsUiEvent: ParamsUiEvent) {
        // Parsing and status dispatch run inside viewModelScope, so they are cancelled if the
        // ViewModel is cleared before they finish.
        viewModelScope.launch {
            // A null components string and malformed JSON both produce null here. Only
            // JsonSyntaxException is caught, so any other exception thrown while parsing is not
            // turned into null.
            val ticketApiModel = try {
                paramsUiEvent.components?.let { component ->
                    val ticketApiModelType = object : TypeToken<TicketV3ApiModel>() {}.type
                    // The TypeToken passes the full type of TicketV3ApiModel to fromJson.
                    P4.a().fromJson<TicketV3ApiModel>(component, ticketApiModelType)
                }
            } catch (e: JsonSyntaxException) {
                null
            }
            // Both handlers return Unit, so the let result is non-null whenever a model was
            // parsed. The elvis branch therefore runs only when ticketApiModel itself is null.
            ticketApiModel?.let { api ->
                when (api.status) {
                    // Only SUCCESS continues to the use case and the mapping. Every other status
                    // ends in an error state.
                    ApiStatusResponse.SUCCESS -> { handlerStatusSuccess(api, paramsUiEvent) }
                    ApiStatusResponse.ERROR -> handlerErrorUiState(STATUS_ERROR)
                    else -> handlerErrorUiState(UNRECOGNIZED_STATUS)
                }
            } ?: handlerErrorUiState(DATA_IS_NULL_CREATE_TICKET_V3)
        }
    }

    /**
     * The suppression covers runCatching, which catches any Throwable thrown by the use case.
     */
    @Suppress("TooGenericExceptionCaught")
    internal suspend fun handlerStatusSuccess(
        ticketV3ApiModel: TicketV3ApiModel,
        paramsUiEvent: ParamsUiEvent
    ) {
        // Only the use case call is wrapped. Exceptions thrown later by inflatedComponent or
        // hadlerRedirect inside onSuccess are not caught by this result.
        val resultUpdateDataComponent = runCatching {
            getImageBarCodeBase64UseCase.updateStoreDetailComponentDomain(
                ticketV3ApiModel.components
            )
        }
        // A non-null component is inflated into the ticket state. A null result means there is
        // nothing to show, so the ticket's redirect is followed instead.
        resultUpdateDataComponent.onSuccess {
            it?.let {
                inflatedComponent(
                    it,
                    paramsUiEvent.listener,
                    paramsUiEvent.listenerAction
                )
            } ?: ticketV3ApiModel.hadlerRedirect()
        }
        // A use case failure shows the error state with the thrown exception itself, not with one
        // of the message constants.
        resultUpdateDataComponent.onFailure { throwable ->
            _uiStates.update { ShowErrorUiState(throwable) }
        }
    }

    @Suppress("LongMethod")
    private fun inflatedComponent(
        componentTicket: ComponentTicketV3ApiModel?,
        listener: (actionId: String, attrs: TrackAttrs) -> Unit,
        listenerAction: (actions: List<CustomActionBase>, attrs: TrackAttrs) -> Unit
    ) {
        // The parent mapper and its child mapper are read once from the bundle and reused for
        // every details entry below.
        val parentComponentDataMapper = generatedTicketComponentsDataMapper.parentComponentDataMapper
        val childMapper = parentComponentDataMapper.childMapper

        // A null componentTicket leaves component null. details, buttons and tracks then all
        // become null in the final state, and the snackbar is built from a null value.
        val component = componentTicket?.let { ticketComponentApi ->
            // A missing details list fails the cast; unknown parent types stay in the list as Unit
            @Suppress("UNCHECKED_CAST")
            val details = ticketComponentApi.details
                ?.map { detailsApi ->
                    val children = detailsApi.children
                        ?.mapNotNull { childApi ->
                            childApi?.let { childDataApi ->
                                childDataApi.run {
                                    // The child type is matched against the enum entry names
                                    // without regard to case. A type string that matches no entry
                                    // gives a null childTypeDomain, and the child is still kept.
                                    val childTypeDomain =
                                        ChildType.entries.firstOrNull { type.equals(it.name, true) }
                                    // This is null when the child has no data. The ChildDomain is
                                    // still built with that null, so mapNotNull drops only null
                                    // children from the API list.
                                    val childDataDomain =
                                        childMapper.childDataDomainMapper.run {
                                            childDataApi.data?.let { childDataApiModel ->
                                                childDataApiModel.run {
                                                    val titleDomain = titleChildDataMapper.map(title)
                                                    // A null stepList gives null. Null step entries are
                                                    // skipped, so a list of three steps with one null
                                                    // yields two StepDataDomain items.
                                                    val stepDomain =
                                                        stepList?.mapNotNull { stepDataResponse ->
                                                            stepDataResponse?.run {
                                                                stepDataMapper.run {
                                                                    StepDataDomain(
                                                                        bullet,
                                                                        labelChildDataMapper.map(
                                                                            label
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    // The message fields are copied one by one. Only the
                                                    // link action's instructions go through
                                                    // instructionMapper, and a missing linkAction stays
                                                    // null.
                                                    val messageDomain = message?.let { messageData ->
                                                        messageDataMapper.run {
                                                            MessageDomain2(
                                                                messageData.type,
                                                                messageData.body,
                                                                messageData.title,
                                                                messageData.hierarchy,
                                                                messageData.accessibilityText,
                                                                messageData.linkAction?.let { linkActionData ->
                                                                    linkActionDataMapper.run {
                                                                        // When instructions is null it stays null rather
                                                                        // than becoming an empty list.
                                                                        LinkActionDomain(
                                                                            linkActionData.text,
                                                                            linkActionData.instructions?.map { instruction ->
                                                                                instructionMapper.mapInstruction(
                                                                                    instruction
                                                                                )
                                                                            }
                                                                        )
                                                                    }
                                                                }
                                                            )
                                                        }
                                                    }
                                                    // The divider's content is not read. Any non-null
                                                    // divider becomes the DefaultComponent marker, and a
                                                    // null one stays null.
                                                    val dividerModel =
                                                        divider?.let { DefaultComponent }
                                                    // The barcode is read only from reference.barcode.
                                                    // If either reference or its barcode is null,
                                                    // barcodeDomain is null.
                                                    val barcodeDomain =
                                                        reference?.barcode?.let { barcodeApi ->
                                                            barCodeDataMapper.map(barcodeApi)
                                                        }
                                                    // The action's title reuses the same title mapper as
                                                    // the child title. Its button, instructions and
                                                    // tracks are each mapped only when present.
                                                    val actionDomain =
                                                        action?.let { actionResponse ->
                                                            imageActionDataMapper.run {
                                                                ImageActionDomain(
                                                                    titleChildDataMapper.map(
                                                                        actionResponse.title
                                                                    ),
                                                                    imageDataMapper.run {
                                                                        // The action's button becomes an ImageDomain with
                                                                        // its image, instructions and tracks. A missing
                                                                        // button leaves that argument null.
                                                                        actionResponse.button?.let { imageData ->
                                                                            ImageDomain(
                                                                                imageData.image,
                                                                                imageData.instructions?.map { instruction ->
                                                                                    instructionMapper.mapInstruction(
                                                                                        instruction
                                                                                    )
                                                                                },
                                                                                imageData.tracks?.let { track ->
                                                                                    trackMapper.mapTrack(
                                                                                        track
                                                                                    )
                                                                                }
                                                                            )
                                                                        }
                                                                    },
                                                                    actionResponse.instructions?.map { instruction ->
                                                                        instructionMapper.mapInstruction(
                                                                            instruction
                                                                        )
                                                                    },
                                                                    actionResponse.tracks?.let { track ->
                                                                        trackMapper.mapTrack(
                                                                            track
                                                                        )
                                                                    }
                                                                )
                                                            }
                                                        }
                                                    // Arguments are positional in the order title,
                                                    // steps, message, divider, barcode and action, so
                                                    // that order must match the ChildDataDomain
                                                    // constructor.
                                                    ChildDataDomain(
                                                        titleDomain,
                                                        stepDomain,
                                                        messageDomain,
                                                        dividerModel,
                                                        barcodeDomain,
                                                        actionDomain
                                                    )
                                                }
                                            }
                                        }
                                    // Every non-null API child becomes one ChildDomain, even when
                                    // both its type and its data are null.
                                    ChildDomain(
                                        childTypeDomain,
                                        childDataDomain
                                    )
                                }
                            }
                        }

                    // A parent domain is built only when the children list exists. The API type
                    // then decides which of the three parent shapes is produced.
                    children?.let { childrenList ->
                        when (detailsApi.type) {
                            // isHideDivider defaults to false when the API omits it. The same
                            // default is used for the other parent types.
                            ParentComponentTypeApiModel.SECTION -> {
                                ParentComponentDomain.SectionParentComponentDomain(
                                    childrenList,
                                    isHideDivider = detailsApi.isHideDivider ?: false
                                )
                            }

                            ParentComponentTypeApiModel.COLLAPSABLE -> {
                                // collapsableDomain is null when the details entry has no data.
                                // Otherwise the collapsable part is mapped through the bundle's
                                // collapsable mapper.
                                val collapsableDomain = detailsApi.data?.let { data ->
                                    CollapsableDataDomain(
                                        parentComponentDataMapper.collapsableDataMapper.collapsableMapper.map(
                                            data.collapsable
                                        )
                                    )
                                }
                                // isExpanded also defaults to false, so a collapsable the API does
                                // not mark as expanded starts closed.
                                ParentComponentDomain.CollapsableParentComponentDomain(
                                    data = collapsableDomain,
                                    childDomainList = childrenList,
                                    isHideDivider = detailsApi.isHideDivider ?: false,
                                    isExpanded = detailsApi.isExpanded ?: false

                                )
                            }

                            // A card container carries only its children and the divider flag,
                            // with no header data.
                            ParentComponentTypeApiModel.CARD_CONTAINER -> {
                                ParentComponentDomain.CardContainerParentComponentDomain(
                                    childDomainList = childrenList,
                                    isHideDivider = detailsApi.isHideDivider ?: false
                                )
                            }

                            else -> Unit
                        }
                    }
                } as List<ParentComponentDomain>

            // A null buttons list stays null, and any button the mapper maps to null is dropped.
            val buttons = ticketComponentApi.buttons?.mapNotNull { buttonApi ->
                generatedTicketComponentsDataMapper.buttonDataMapper.map(buttonApi)
            }
            // Only the first event's snackbar is used. An empty or missing events list, or an
            // event without data, gives null.
            val snackbarApiModel = ticketComponentApi.events
                ?.getOrNull(0)
                ?.data
                ?.snackbar
            // The mapper is called even when snackbarApiModel is null, so how a missing snackbar
            // is handled depends on that mapper.
            val snackbarDomain = generatedTicketComponentsDataMapper.snackbarDataMapper.map(snackbarApiModel)

            // Tracks are mapped only when present, and otherwise stay null.
            val tracks = ticketComponentApi.tracks?.let {
                generatedTicketComponentsDataMapper.trackMapper.mapTrack(it)
            }

            // This domain model exists only within this method. The code below immediately turns
            // it into UI attributes.
            ComponentTicketV3Domain(details, buttons, snackbarDomain, tracks)
        }

        // This runs whether or not component is null, passing a null snackbar in that case.
        val snackbarParams = snackbarDomainMapper.toSnackbarParams(component?.snackbar)

        // This is the second pass, from domain to UI attributes. Each parent shape is mapped to
        // its matching attrs class, with its children mapped one by one.
        val detailsAttrs = component?.details?.map { detail ->
            detail.run {
                when (this) {
                    is ParentComponentDomain.SectionParentComponentDomain -> {
                        // children
                        val childList = this.childDomainList.map {
                            // Both listeners are handed to each child mapping, so the child views
                            // can report action ids and custom actions back through the callbacks
                            // from the event.
                            detailsDomainMapper.childDomainMapper.map(it, listener, listenerAction)
                        }
                        ParentComponentAttrs.SectionParentComponentAttrs(
                            children = childList,
                            isHideDivider = this.isHideDivider
                        )
                    }

                    is ParentComponentDomain.CollapsableParentComponentDomain -> {
                        // data
                        val data = data?.let { collapsableData ->
                            detailsDomainMapper.collapsableDataMapper.run {
                                // The header title gets only the plain listener. The indicator
                                // keeps its image and maps its tracks only when they are present.
                                DataAttrs(
                                    collapsable = collapsableData.collapsable?.let { collapsable ->
                                        CollapsableAttrs(
                                            headerMapper.titleMapper.map(collapsable.header, listener),
                                            collapsable.indicator?.run {
                                                IndicatorAttrs(
                                                    image = image,
                                                    tracks = tracks?.let {
                                                        // Indicator tracks go through the header mapper's
                                                        // own trackAttrsMapper rather than the one injected
                                                        // into this ViewModel.
                                                        headerMapper.trackAttrsMapper.toTrackAttrs(it)
                                                    }
                                                )
                                            }
                                        )
                                    }
                                )
                            }
                        }
                        // children
                        val childList = this.childDomainList.map {
                            detailsDomainMapper.childDomainMapper.map(it, listener, listenerAction)
                        }

                        // The collapsable keeps its divider and expanded flags from the domain
                        // model, so the defaults set during parsing carry through to the view.
                        ParentComponentAttrs.CollapsableParentComponentAttrs(
                            data = data,
                            children = childList,
                            isHideDivider = this.isHideDivider,
                            isExpanded = this.isExpanded
                        )
                    }

                    is ParentComponentDomain.CardContainerParentComponentDomain -> {
                        // children
                        val childList = childDomainList.map {
                            detailsDomainMapper.childDomainMapper.map(it, listener, listenerAction)
                        }

                        ParentComponentAttrs.CardContainerParentComponentAttrs(
                            children = childList
                        )
                    }
                }
            }
        }

        // Screen-level tracks use the injected trackAttrsMapper and stay null when the component
        // has none.
        val tracks = component?.tracks?.let { trackAttrsMapper.toTrackAttrs(it) }

        // This uses map rather than mapNotNull, so a null button domain gives a null entry in the
        // list instead of being dropped.
        val buttons = component?.buttons?.map { buttonDomain ->
            buttonDomain?.run {
                // Each button receives both listeners, so its instructions and custom actions
                // report through the same callbacks as the details children.
                ButtonAttrs2(
                    accessibilityText = accessibility,
                    text = title,
                    alignmentIcon = alignmentIcon?.name?.let { AndesButtonIconOrientation.Companion.a(it) }
                        ?: AndesButtonIconOrientation.LEFT,
                    instructions = instructions?.map { instruction ->
                        buttonDomainMapper.actionMapper.map(instruction)
                    },
                    deeplink = deeplink,
                    // An unrecognized hierarchy or size leaves the value unset
                    hierarchy = try {
                        AndesButtonHierarchy.Companion.a(hierarchy ?: "")
                    } catch (e: Exception) {
                        null
                    },
                    size = try {
                        AndesButtonSize.Companion.a(size ?: "")
                    } catch (e: Exception) {
                        null
                    },
                    customActionTrigger = listenerAction,
                    customTrigger = listener,
                    icon = icon,
                    buttonStyle = ButtonExtensions.buildButtonStyle(
                        padding = modifier?.padding,
                        enableTabBackground = modifier?.enableTapBackground
                    ),
                    tracks = this.tracks?.let { buttonDomainMapper.trackAttrsMapper.toTrackAttrs(it) }
                )
            }
        }

        // The loading state is replaced by the ticket state in a single update. This happens even
        // when the component was null, in which case details, buttons and tracks are null.
        _uiStates.update {
            ShowGeneratedTicketUiState(
                details = detailsAttrs,
                snackbar = snackbarParams,
                buttons = buttons,
                tracks = tracks
            )
        }
    }

    /**
     * Reached only when the use case returned no component for a SUCCESS response.
     */
    private fun TicketV3ApiModel.hadlerRedirect() {
        // A present redirect is emitted as a navigation effect from a new coroutine. When model or
        // redirect is null, the screen shows the INCONSISTENT_DATA error instead.
        this.model?.redirect?.let { redirect ->
            viewModelScope.launch {
                _uiEffects.emit(NavigateToDeeplinkUiEffect(redirect))
            }
        } ?: handlerErrorUiState(INCONSISTENT_DATA)
    }

    /**
     * The message is wrapped in a new Throwable, so each of these error states carries only its
     * message and no cause.
     */
    internal fun handlerErrorUiState(message: String) {
        _uiStates.update { ShowErrorUiState(Throwable(message)) }
    }
}
