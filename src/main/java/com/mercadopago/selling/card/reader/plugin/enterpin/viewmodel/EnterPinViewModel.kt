/*
 * Drives the PIN entry screen. At construction it loads the feature input into a state flow that
 * starts as loading. fetchConnection then listens to reader events and turns PIN keystroke
 * positions into one-shot UI actions on a shared flow. Card errors are recorded, tracked as
 * friction and routed to the navigation router as a full-screen or dialog output, while a
 * processed card stores its data and moves the flow on. The last reported PIN position is the only
 * mutable state carried between events, and a reader disconnect resets it.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel

import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.base.ViewActionHandler
import com.mercadopago.selling.card.reader.common.data.mapper.GenericErrorMapper
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.model.EnterPinAnalyticsEvent
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinUseCases
import com.mercadopago.selling.data.domain.model.cardreader.CardInsertedEvent
import com.mercadopago.selling.data.domain.model.cardreader.CardProcessError
import com.mercadopago.selling.data.domain.model.cardreader.OnCardProcessing
import com.mercadopago.selling.data.domain.model.cardreader.OnError
import com.mercadopago.selling.data.domain.model.cardreader.PinEntered
import com.mercadopago.selling.data.domain.model.cardreader.ReaderDisconnectedEvent
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.pluginframework.presentation.NavigablePluginViewModel
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.extensions.getSecondaryCurrencyCode
import com.mercadopago.selling.utils.extensions.lower
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class EnterPinViewModel(
    private val enterPinUseCases: EnterPinUseCases,
    private val navigationFramework: NavigationRouter,
    private val readerManager: ChipTransactionRequest,
    private val genericErrorMapper: GenericErrorMapper
) : NavigablePluginViewModel() {

    /**
     * Holds the position from the previous PinEntered event, so the next event can be compared
     * against it.
     */
    private var pinPosition: Int = ZERO_POSITION
    private val _uiState = MutableStateFlow<PinEntryState>(LoadingState)

    val uiState: StateFlow<PinEntryState> = _uiState

    /**
     * This flow is created with no replay, so an action emitted while nothing is collecting is not
     * kept for a later collector.
     */
    private val _uiAction = MutableSharedFlow<PinEntryEvent>()
    val uiAction: SharedFlow<PinEntryEvent> = _uiAction

    private companion object {

        const val FULL_SCREEN_ERROR = "error"

        const val DIALOG_ERROR = "error_dialog"
        const val ZERO_POSITION = 0
    }

    /**
     * Sends the PTM screen event and the view analytics event from one coroutine, in that order;
     * the screen calls this separately from construction.
     */
    fun onScreenCreated() {
        viewModelScope.launch {
            with(enterPinUseCases) {
                executePtmScreenTracking.trackScreenEvent(
                    screenEvent = PtmScreenEvent.PinViewScreen
                )
                trackAnalyticsEvent(EnterPinAnalyticsEvent::ViewEvent)
            }
        }
    }

    /**
     * Starts loading as soon as the view model is built, so collectors of uiState see LoadingState
     * until the coroutine emits.
     */
    init {
        getInitialState()
    }

    private fun getInitialState() {
        with(enterPinUseCases) {
            // The feature data is read synchronously on construction, and only the emission of the
            // result runs inside the coroutine.
            val enterPinInputResult = enterPinInput.plugin.getFeatureData()
            viewModelScope.launch {
                enterPinInputResult.onSuccess { enterPinInput ->
                    _uiState.emit(
                        SuccessState(
                            installmentAmount = enterPinInput.installmentAmount,
                            installments = enterPinInput.installments,
                            isInterestFree = enterPinInput.isInterestFree,
                            secondaryCurrency = getSecondaryCurrencyCode(enterPinInput.siteId),
                            needsShowTotal = enterPinInput.needsShowTotal,
                            showFeedback = getNeedsShowFeedback(),
                            showFeesLabel = getFeesTitle(enterPinInput.hasInstallments),
                            totalPaidAmount = enterPinInput.totalPaidAmount
                        )
                    )
                }
                // On failure uiState stays LoadingState and the error is reported instead; the
                // error message becomes the flow, falling back to the UI_STATE description when it
                // is null.
                enterPinInputResult.onFailure { error ->
                    navigationFramework.reportError(
                        error = error,
                        errorData = genericErrorMapper.createGenericError(
                            screen = ErrorScreen.ENTER_PIN.getStringValue(),
                            flow = error.message ?: ErrorDescription.UI_STATE.getStringValue()
                        )
                    )
                }
            }
        }
    }

    /**
     * A suspend function, so it must be called from a coroutine; the callback's emits and tracking
     * run once for each reader event.
     */
    suspend fun fetchConnection() {
        readerManager.connection { event ->
            with(enterPinUseCases) {
                when (event) {
                    ReaderDisconnectedEvent -> {
                        // Resetting here means the first PinEntered after a reconnect is compared
                        // against zero, not against a stale position.
                        pinPosition = ZERO_POSITION
                        _uiAction.emit(PinEntryCompleted)
                        trackAnalyticsEvent(EnterPinAnalyticsEvent::ClearEvent)
                    }

                    is PinEntered -> {
                        // Position zero always completes. Otherwise, with a previous position of
                        // 3, a new position of 2 emits PinEntryCancelled, while 3 or 4 emits
                        // PinEntryRetry.
                        if (event.position == ZERO_POSITION) {
                            _uiAction.emit(PinEntryCompleted)
                        } else {
                            if (event.position < pinPosition) {
                                _uiAction.emit(PinEntryCancelled)
                            } else {
                                _uiAction.emit(PinEntryRetry)
                            }
                        }
                        // Stored after the comparison so the next event is judged against this
                        // one.
                        pinPosition = event.position
                    }

                    CardInsertedEvent -> {
                        _uiAction.emit(PinEntryTimedOut)
                        trackAnalyticsEvent(EnterPinAnalyticsEvent::WrongPinViewEvent)
                    }

                    is OnError -> {
                        // The error is stored before the output state is chosen and before
                        // navigation, so it is already set when the router handles the output.
                        setEnterPinError(error = event.error)
                        val outputState = determineOutputState(event.error)
                        trackFriction(event.error)
                        navigationFramework.handleOutputState(outputState)
                    }

                    is OnCardProcessing -> {
                        trackAnalyticsEvent(EnterPinAnalyticsEvent::CompletedEvent)
                        setCardData(event.cardData)
                        onNext()
                    }
                }
            }
        }
    }

    /**
     * This is an exhaustive when over CardProcessError with no else branch, so a new error value
     * will not compile until it is mapped to FULL_SCREEN_ERROR or DIALOG_ERROR.
     */
    private fun determineOutputState(error: CardProcessError) =
        when (error) {
            CardProcessError.CARD_READ_PIN_REJECTION,
            CardProcessError.CARD_READ_DECLINED,
            CardProcessError.CARD_READ_NO_CARD,
            CardProcessError.CARD_READ_UNEXPECTED -> FULL_SCREEN_ERROR
            CardProcessError.CARD_READ_PIN_TIME_OUT,
            CardProcessError.CARD_READ_USER_CANCELLED_TRANSACTION -> DIALOG_ERROR
        }

    /**
     * The lowered error becomes the code. The PTM friction event is sent only if building its
     * track succeeds, while the analytics call below runs either way.
     */
    private fun trackFriction(error: CardProcessError) {
        viewModelScope.launch {
            val errorCode = error.lower()
            with(enterPinUseCases) {
                getFrictionMetrics.buildPtmTrack(errorCode = errorCode).onSuccess { ptmTracking ->
                    executePtmFrictionTracking.trackFrictionEvent(ptmTracking)
                }
                trackAnalyticsEvent(ViewActionHandler(errorCode, 13))
            }
        }
    }
}
