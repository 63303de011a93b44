/*
 * Drives a screen that loads the relation information for one QR id and turns user actions into
 * one-shot effects. The screen first sends its query parameters, and the first set starts a single
 * load through the relation use case. On success the rows are mapped into a Loaded state; on
 * failure an error deeplink is built and emitted as an effect while the state stays Loading. Click
 * and close events become RelationEffect values on a channel, and clipboard actions also emit a
 * NavigationEvent on a separate shared flow. Every path reports analytics through the client
 * reached by casting the injected tracker, and user-action tracking only happens once a load has
 * stored a qrUserId.
 */
package com.quanerex.android.qr_meli_id.meli_id.relation.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.qr_meli_id.meli_id.core.data.tracking.TrackingClient
import com.quanerex.android.qr_meli_id.meli_id.core.domain.usecases.BuildErrorDeeplinkUseCase
import com.quanerex.android.qr_meli_id.meli_id.core.presentation.vo.UxResult
import com.quanerex.android.qr_meli_id.meli_id.relation.data.tracking.RelationTrackerImpl
import com.quanerex.android.qr_meli_id.meli_id.relation.domain.models.RelationQrId
import com.quanerex.android.qr_meli_id.meli_id.relation.domain.models.RelationRow
import com.quanerex.android.qr_meli_id.meli_id.relation.domain.models.exceptions.RelationError
import com.quanerex.android.qr_meli_id.meli_id.relation.domain.tracking.RelationTracker
import com.quanerex.android.qr_meli_id.meli_id.relation.domain.usecases.GetRelationInfoUseCase
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.mappers.ErrorMapper
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.mappers.RelationMapper
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.states.ClipboardAction
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.states.NavigationEvent
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.states.NavigationLinkAction
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.states.PopToRootAction
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.states.RelationContent
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.states.RelationState
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.vo.RelationEffect
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.vo.RelationUiEvent
import com.quanerex.android.qr_meli_id.meli_id.relation.presentation.vo.RelationUxErrorCode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RelationViewModel(
    private val getRelationInfoUseCase: GetRelationInfoUseCase,
    private val buildErrorDeeplinkUseCase: BuildErrorDeeplinkUseCase,
    private val relationTracker: RelationTracker
) : ViewModel() {

    /**
     * The channel is created with no capacity argument, so it is a rendezvous channel: each send
     * suspends until a collector of eventFlow takes the effect. Through receiveAsFlow each effect
     * reaches exactly one collector.
     */
    private val eventChannel = Channel<RelationEffect>()
    val eventFlow: Flow<RelationEffect> = eventChannel.receiveAsFlow()

    /**
     * The state starts as Loading and stays Loading after a failed load, because only the success
     * path writes Loaded.
     */
    private val _uiState = MutableStateFlow<RelationState>(RelationState.Loading)
    val uiStateFlow: StateFlow<RelationState> = _uiState.asStateFlow()

    /**
     * The shared flow has no replay or buffer, so emit suspends while subscribers are present, and
     * a value emitted with none is dropped rather than kept for later.
     */
    private val _sideEffects = MutableSharedFlow<NavigationEvent>()
    val sideEffectsFlow: SharedFlow<NavigationEvent> = _sideEffects.asSharedFlow()

    /**
     * This guards the query-parameter handling so that only the first OnGetQueryParams loads data;
     * neither OnClose nor onCleared resets it.
     */
    private var initialized = false
    private var currentQrId: RelationQrId = RelationQrId("")
    private var entryPoint: String? = null
    private var qrUserId: String? = null

    /**
     * Each event runs in its own coroutine in viewModelScope, so a slow send on the rendezvous
     * channel does not block the caller, and two events can interleave at their suspension points.
     */
    fun onEvent(event: RelationUiEvent) {
        viewModelScope.launch {
            when (event) {
                is RelationUiEvent.OnGetQueryParams -> {
                    if (!initialized) {
                        initialized = true
                        val queryParams = event.queries
                        // A missing "qrid" key yields an empty string here, and the load is still
                        // attempted with that id.
                        currentQrId = RelationQrId(queryParams["qrid"].orEmpty())
                        entryPoint = queryParams["entry_point"]
                        loadRelationData()
                    }
                }
                is RelationUiEvent.OnActionClicked -> {
                    when (val action = event.action) {
                        is ClipboardAction -> handleClipboardAction(action)
                        is NavigationLinkAction -> {
                            // The tracking block runs only when a previous successful load stored
                            // qrUserId. The deeplink effect below is sent either way.
                            qrUserId?.let { userId ->
                                val tracker = relationTracker as RelationTrackerImpl
                                (tracker.trackingClient as TrackingClient).trackEvent(
                                    "/qr_meli_id/relation/event/navigation_link",
                                    mapOf(
                                        "entry_point" to (entryPoint ?: "none"),
                                        "action_id" to action.actionId,
                                        "qr_user_id" to userId,
                                        "link" to action.link
                                    )
                                )
                            }
                            // This send suspends this coroutine until the screen collects the
                            // effect.
                            eventChannel.send(RelationEffect.DeeplinkEffect(action.link))
                        }
                        is PopToRootAction -> {
                            qrUserId?.let { userId ->
                                val tracker = relationTracker as RelationTrackerImpl
                                (tracker.trackingClient as TrackingClient).trackEvent(
                                    "/qr_meli_id/relation/event/pop_to_root",
                                    mapOf(
                                        "entry_point" to (entryPoint ?: "none"),
                                        "action_id" to action.actionId,
                                        "qr_user_id" to userId
                                    )
                                )
                            }
                            eventChannel.send(RelationEffect.HomeEffect)
                        }
                    }
                }
                is RelationUiEvent.OnClose -> {
                    // Only the cached values are cleared; the state flow and the initialized flag
                    // keep their values. A later OnGetQueryParams therefore does not reload.
                    currentQrId = RelationQrId("")
                    entryPoint = null
                    qrUserId = null
                    eventChannel.send(RelationEffect.CloseEffect)
                }
            }
        }
    }

    /**
     * This runs on the coroutine launched for OnGetQueryParams and writes _uiState, qrUserId and
     * the effect channel.
     */
    private suspend fun loadRelationData() {
        val currentState = _uiState.value
        // A Loaded state short-circuits the load, so data already on screen is never fetched
        // again.
        val shouldReload = when (currentState) {
            is RelationState.Loaded -> false
            else -> true
        }
        
        if (shouldReload) {
            // Loading is set before the call so that a state left over from a retry path is
            // replaced before the result arrives.
            _uiState.value = RelationState.Loading
            // On failure a readable summary is tracked first, such as "HTTP 404: message" for an
            // IntegrationError with status 404. Any throwable that is not a RelationError is then
            // wrapped in RelationError.Unknown, a deeplink is chosen per subtype, and it is sent
            // as ErrorDeeplinkEffect.
            getRelationInfoUseCase(currentQrId).fold(
                onSuccess = { relationInfo ->
                    qrUserId = relationInfo.qrUserId
                    
                    val listRows = relationInfo.rows.filterIsInstance<RelationRow.ListRow>()
                    if (listRows.isNotEmpty()) {
                        // Each list row becomes one tracking map. Two list rows, one without a
                        // link, give two maps, and the linkless one has an empty action_id.
                        val content = listRows.map { row ->
                            mapOf(
                                "row_id" to row.rowId,
                                "row_type" to "list_row",
                                "action_id" to (row.link?.actionId() ?: "")
                            )
                        }
                        
                        // The view event is tracked only when at least one ListRow exists; rows of
                        // other kinds never appear in this payload.
                        val tracker = relationTracker as RelationTrackerImpl
                        (tracker.trackingClient as TrackingClient).trackView(
                            "/qr_meli_id/relation/view_content",
                            mapOf(
                                "entry_point" to (entryPoint ?: "none"),
                                "content" to content,
                                "qr_user_id" to relationInfo.qrUserId
                            )
                        )
                    }
                    
                    val relationRows = relationInfo.rows.map { row ->
                        RelationMapper.mapRow(row)
                    }
                    val otherRows = relationInfo.otherRows.map { row ->
                        RelationMapper.mapRow(row)
                    }
                    val content = RelationContent(
                        relationInfo.qrUserId,
                        relationRows,
                        otherRows
                    )
                    _uiState.value = RelationState.Loaded(content)
                },
                onFailure = { error ->
                    val verboseMessage = when (error) {
                        is RelationError.IntegrationError -> {
                            "HTTP ${error.statusCode}: ${error.errorMessage}"
                        }
                        is RelationError.NetworkError -> "Network: " + error.errorMessage
                        is RelationError.ParsingError -> "Parsing: " + error.errorMessage
                        is RelationError.Unknown -> "Unknown: " + error.errorMessage
                        else -> error.message ?: "Unknown error"
                    }
                    
                    val tracker = relationTracker as RelationTrackerImpl
                    (tracker.trackingClient as TrackingClient).trackEvent(
                        "/qr_meli_id/relation/failure",
                        mapOf(
                            "entry_point" to (entryPoint ?: "none"),
                            "verbose" to verboseMessage
                        )
                    )
                    
                    val relationError = error as? RelationError ?: RelationError.Unknown(
                        error.message ?: "Unexpected error: ${error.javaClass.simpleName}"
                    )
                    val deeplink = when (relationError) {
                        is RelationError.IntegrationError -> {
                            // An integration error is first passed through ErrorMapper. A redirect
                            // result uses its own deeplink directly, while a UX error result goes
                            // to the generic error deeplink builder.
                            val result = ErrorMapper.toUxResult(relationError)
                            when (result) {
                                is UxResult.RedirectResult -> result.deeplink
                                is UxResult.UxErrorResult -> {
                                    // The cast assumes the mapper only produces
                                    // RelationUxErrorCode values for this flow.
                                    val ux = result.code as RelationUxErrorCode
                                    // The UX code number is the reason, the HTTP status code is
                                    // the errorType, and the server message travels as the extra
                                    // "reason" parameter.
                                    buildErrorDeeplinkUseCase(
                                        reason = ux.number,
                                        flowId = "Qr_Meli_ID_Relation",
                                        errorType = relationError.statusCode,
                                        additionalParams = mapOf("reason" to relationError.errorMessage)
                                    )
                                }
                            }
                        }
                        is RelationError.NetworkError -> {
                            // Network failures use the NETWORK_ERROR number for both reason and
                            // errorType, with a fixed "network_error" reason string instead of the
                            // error message.
                            buildErrorDeeplinkUseCase(
                                reason = RelationUxErrorCode.NETWORK_ERROR.number,
                                flowId = "Qr_Meli_ID_Relation",
                                errorType = RelationUxErrorCode.NETWORK_ERROR.number,
                                additionalParams = mapOf("reason" to "network_error")
                            )
                        }
                        is RelationError.ParsingError -> {
                            // Parsing failures pass no errorType, so the use case's default for
                            // that parameter applies; the parse message is forwarded as the
                            // reason.
                            buildErrorDeeplinkUseCase(
                                reason = RelationUxErrorCode.PARSING_ERROR.number,
                                flowId = "Qr_Meli_ID_Relation",
                                additionalParams = mapOf("reason" to relationError.errorMessage)
                            )
                        }
                        is RelationError.Unknown -> {
                            // This mirrors the parsing branch with the UNKNOWN code, and it also
                            // covers wrapped throwables whose message was derived above.
                            buildErrorDeeplinkUseCase(
                                reason = RelationUxErrorCode.UNKNOWN.number,
                                flowId = "Qr_Meli_ID_Relation",
                                additionalParams = mapOf("reason" to relationError.errorMessage)
                            )
                        }
                    }
                    eventChannel.send(RelationEffect.ErrorDeeplinkEffect(deeplink))
                }
            )
        }
    }

    /**
     * Tracking here follows the same rule as the other actions and is skipped until a load has set
     * qrUserId.
     */
    private suspend fun handleClipboardAction(action: ClipboardAction) {
        qrUserId?.let { userId ->
            val tracker = relationTracker as RelationTrackerImpl
            (tracker.trackingClient as TrackingClient).trackEvent(
                "/qr_meli_id/relation/event/clipboard",
                mapOf(
                    "entry_point" to (entryPoint ?: "none"),
                    "action_id" to action.actionId,
                    "qr_user_id" to userId
                )
            )
        }
        
        // The copy effect must be received on the channel before the NavigationEvent below is
        // emitted, so screens see the copy first and the navigation message second, with the same
        // title and message.
        eventChannel.send(RelationEffect.CopyEffect(action.text, action.title, action.message))
        _sideEffects.emit(NavigationEvent(action.title, action.message))
    }

    /**
     * Only the cached fields are cleared here, after the base cleanup. Coroutines in
     * viewModelScope are cancelled by the framework when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        currentQrId = RelationQrId("")
        entryPoint = null
        qrUserId = null
    }
}
