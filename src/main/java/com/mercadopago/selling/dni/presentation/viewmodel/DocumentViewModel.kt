/*
 * Drives the document-entry screen. It builds the first state from the document input data, keeps
 * that state in a StateFlow and sends one-off navigation and error actions through a SharedFlow.
 * Keypad edits go through eraseKeyDni and updateKeyPressedDNI; each rewrites the entered value and
 * then recomputes whether submit is enabled. Validation starts from verifyDniLength or a submit
 * event and runs in viewModelScope. It rejects a document that matches the cached seller document;
 * otherwise it stores the document, tracks analytics and calls onNext. Session, platform and POI
 * values captured while building the first state feed every analytics event.
 */
package com.mercadopago.selling.dni.presentation.viewmodel

import android.util.DisplayMetrics
import androidx.lifecycle.viewModelScope
import com.bbpos.bbdevice.Y2
import com.google.android.gms.internal.mlkit_vision_face.Z4
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.point_ui.components.keyboard.KeyboardListener
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.dni.DocumentColors
import com.mercadopago.selling.dni.DocumentStrings
import com.mercadopago.selling.dni.domain.DniRepository
import com.mercadopago.selling.dni.domain.event.DniAnalyticsEvent
import com.mercadopago.selling.dni.domain.usecase.DocumentUseCases
import com.mercadopago.selling.dni.presentation.DocumentKeyboardListener
import com.mercadopago.selling.dni.presentation.DocumentToolbarParameters
import com.mercadopago.selling.dni.presentation.provider.ScreenMetrics
import com.mercadopago.selling.dni.util.DocumentToolbarInput
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener
import com.mercadopago.selling.pluginframework.presentation.NavigablePluginViewModel
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import com.mercadopago.selling.utils.extensions.removeDocumentMask
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentViewModel(
    private val screenHeightProvider: ScreenMetrics,
    private val useCases: DocumentUseCases,
    private val documentResourceProvider: DniRepository,
    private val analyticService: Analytics2,
    private val navigationFramework: NavigationRouter,
    private val errorActionsListener: PaymentErrorListener,
) : NavigablePluginViewModel() {

    /**
     * These four fields are declared with their initializers before _uiState, so they are set to
     * null first and getFirstState then overwrites them. If they were declared after _uiState,
     * their null initializers would run later and erase those values.
     */
    private var sellerDocumentResponse: String? = null
    private var paymentSessionId: String? = null
    private var platformEvent: String? = null
    private var poiModel: PoiModel? = null

    /**
     * This must stay above _uiState because getFirstState reads it while _uiState is being
     * initialized. Actions from the listener go through emit into _uiAction.
     */
    private val keyboardListener: KeyboardListener =
        DocumentKeyboardListener(uiAction = ::emit)

    private val _uiState = MutableStateFlow(getFirstState())
    val uiState: StateFlow<DniState> = _uiState
    /**
     * This flow has no replay or buffer, so an action emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _uiAction = MutableSharedFlow<DocumentUIAction>()
    val uiAction: SharedFlow<DocumentUIAction> = _uiAction

    /**
     * Maps each key event to a state change, an emitted action or a router call. ReloadPressed
     * emits ShowError with a null payload.
     */
    fun dispatchUiEvent(event: DniKeyEvent) = when (event) {
        is OnErasePressed -> updateKeyboardEnable(true)

        is OnSubmitPressed -> {
            // The keyboard is disabled before the asynchronous validation starts. Only
            // OnErasePressed turns it back on.
            updateKeyboardEnable(false)
            onSetDocument(event.dni)
        }

        is ClosePressed -> emit(NextPressed)
        is RetryPressed -> emit(ScanPressed)
        is DismissPressed -> openScreenCardReader()
        is ReloadPressed -> emit(ShowError(null))
        is ContinuePressed -> navigationFramework.handleOutputState("contextual_help_document")
    }

    /**
     * Screen tracking is sent with a zero duration.
     */
    fun onScreenCreated() {
        viewModelScope.launch {
            useCases.executePtmScreenTracking.trackScreenEvent(NONE_DURATION, screenEvent = PtmScreenEvent.DocumentScreen)
        }
    }

    private fun openScreenCardReader() {
        // BackPressed is emitted only when startReadCard invokes its callback.
        errorActionsListener.startReadCard {
            emit(BackPressed)
        }
    }

    /**
     * On failure, the error is reported to the router and the state starts as DniError. Every
     * later update then stays DniError because of returnIfSuccessOrError.
     */
    private fun getFirstState(): DniState {
        val dataResult = useCases.documentInput.getDocumentInputData()
        return dataResult.fold(
            onSuccess = { data ->
                val toolbarInput = when {
                    // Z4.c(data.platform) picks between the brand toolbar, which has a title, and
                    // the plain toolbar, which has none.
                    Z4.c(data.platform) -> DocumentToolbarInput(
                        DocumentColors.andesColorFillBrand,
                        DocumentColors.andesColorTextBrand,
                        DocumentStrings.isp_sf_dni_toolbar_title,
                        Z4.c(data.platform)
                    )
                    else -> DocumentToolbarInput(
                        DocumentColors.andesColorBackgroundPrimary,
                        DocumentColors.andesColorTextPrimary,
                        textTitle = null,
                        isBrandPlatform = Z4.c(data.platform)
                    )
                }
                sellerDocumentResponse = data.sellerDocument
                paymentSessionId = data.sessionId
                platformEvent = data.platform.name
                poiModel = data.poiModel
                // Height ratio chosen by screen density
                val scale = when (screenHeightProvider.getDpiX()) {
                    // For example, at DENSITY_XXHIGH with getDpValue() of 800 and a density of
                    // 3.0, the height is 800 × 0.45 × 3.0 = 1080 px. Any density not listed here
                    // uses 0.45.
                    DisplayMetrics.DENSITY_HIGH -> 0.35f
                    DisplayMetrics.DENSITY_XHIGH -> 0.45f
                    DisplayMetrics.DENSITY_XXHIGH -> 0.45f
                    DisplayMetrics.DENSITY_XXXHIGH -> 0.5f
                    else -> 0.45f
                }
                val sizeHeight =
                    (screenHeightProvider.getDpValue() * scale * screenHeightProvider.getDisplayMetrics().density).toInt()
                val toolbar = DocumentToolbarParameters(
                    title = toolbarInput.textTitle,
                    hasMenuItem = toolbarInput.isBrandPlatform,
                    titleColor = toolbarInput.titleColorRes,
                    bgToolbarColor = toolbarInput.bgColorRes
                )
                Analytics2.track(
                    analyticService,
                    event = DniAnalyticsEvent.DniViewScreenEvent(
                        sessionId = paymentSessionId,
                        platform = platformEvent,
                        flow = FLOW,
                        poiModel = poiModel
                    )
                )
                SuccessState(
                    keyboardListener = keyboardListener,
                    keyboardIsEnable = true,
                    sizeHeight = sizeHeight,
                    toolbarInput = toolbar,
                    dniValue = "",
                    stateTextFieldInput = AndesTextfieldState.IDLE,
                    inputIsEnable = true,
                    mainActionEnabled = false
                )
            },
            onFailure = {
                val errorType = ErrorScreen.DOCUMENT

                navigationFramework.reportError(
                    throwable = it,
                    model = GenericErrorModel(
                        errorType = ErrorType.GENERIC_ERROR,
                        screenError = errorType.stringValue,
                        errorDescription = ErrorDescription.UI_STATE.stringValue
                    )
                )
                DniError
            }
        )
    }

    /**
     * An empty value is ignored. Otherwise one character is removed, for example "12345" becomes
     * "1234", and submit is then disabled because 4 is below DNI_MIN_SIZE.
     */
    fun eraseKeyDni(dniValue: String) {
        if (dniValue.isNotEmpty()) {
            val result = dniValue.dropLast(1)
            _uiState.update { returnIfSuccessOrError(it) { state -> eraseDniState(result, state) } }
            submitActionEnabled(result)
        }
    }

    /**
     * The guard compares the length before the key is appended. A 7-character value therefore
     * still grows to 8, and only a value already 8 long reaches the else branch, which disables
     * input instead of appending.
     */
    fun updateKeyPressedDNI(key: Char, dni: String) {
        if (dni.length <= MAX_VALUE_INPUT) {
            val result = dni + key
            _uiState.update { returnIfSuccessOrError(it) { state -> updateDniState(result, state) } }
            submitActionEnabled(result)
        } else {
            _uiState.update { returnIfSuccessOrError(it) { state -> clearDniState(state) } }
        }
    }

    /**
     * If checkChipReading returns true, NextPressed is emitted and the whole document check is
     * skipped.
     */
    private fun onSetDocument(dni: String) {
        viewModelScope.launch {
            when (useCases.isCardRemoved.checkChipReading()) {
                true -> _uiAction.emit(NextPressed)
                false -> {
                    val documentResult =
                        useCases.isValidDocument.hasSellerDocumentCached()
                    // The seller document is unmasked before comparison; a failed or empty cache
                    // result yields null.
                    val documentSeller = documentResult.getOrNull()?.sellerDocument?.removeDocumentMask()
                    // The entered document must not belong to the seller
                    if (!documentSeller.isNullOrBlank() && (dni == documentSeller || dni.contains(
                            documentSeller
                        ) && Y2.z("^(20|23|27).*", dni) || documentSeller.contains(
                            dni
                        ) && Y2.z("^(20|23|27).*", documentSeller))
                    ) {
                        // This launches a nested coroutine from inside the outer one only to emit
                        // the error action.
                        viewModelScope.launch {
                            _uiAction.emit(ShowError(documentResourceProvider.getPayYourselfError()))
                        }
                    } else {
                        // The accepted value is written to the state before anything is saved.
                        _uiState.update {
                            returnIfSuccessOrError(it) { state -> state.copy(dniValue = dni) }
                        }
                        Analytics2.track(
                            analyticService,
                            event = DniAnalyticsEvent.DniCompletedEvent(
                                sessionId = paymentSessionId,
                                platform = platformEvent,
                                flow = FLOW,
                                poiModel = poiModel
                            )
                        )
                        // When the cached seller document is null or blank, only an extra skipped
                        // event is tracked; the flow continues the same way.
                        val skipValidation =
                            useCases.hasSellerDocument.hasSellerDocumentCached().getOrNull()?.sellerDocument.orEmpty().isBlank()
                        if (skipValidation) {
                            Analytics2.track(
                                analyticService,
                                event = DniAnalyticsEvent.DniValidationSkippedEvent(
                                    sessionId = paymentSessionId,
                                    platform = platformEvent,
                                    flow = FLOW,
                                    poiModel = poiModel
                                )
                            )
                        }
                        // onNext runs after saveDocumentToCache returns, whatever value it
                        // returns, because let ignores that value. If the call throws, onNext is
                        // not reached.
                        useCases.saveDocument.saveDocumentToCache(dni).let {
                            onNext()
                        }
                    }
                }
            }
        }
    }

    private fun disableSubmitState(state: SuccessState) =
        state.copy(mainActionEnabled = false)

    private fun enableSubmitState(state: SuccessState) =
        state.copy(mainActionEnabled = true)

    /**
     * Submit is enabled only for lengths 5 through 8 inclusive: "1234" disables it and "12345"
     * enables it.
     */
    private fun submitActionEnabled(dni: String) {
        val condition = dni.length in DNI_MIN_SIZE..DNI_MAX_SIZE
        if (condition) {
            _uiState.update { returnIfSuccessOrError(it) { state -> enableSubmitState(state) } }
        } else {
            _uiState.update { returnIfSuccessOrError(it) { state -> disableSubmitState(state) } }
        }
    }

    /**
     * A valid length goes through the same path as OnSubmitPressed. Any other length emits
     * ShowError(null) through ReloadPressed.
     */
    fun verifyDniLength(dni: String) {
        val isLengthValid = dni.length in DNI_MIN_SIZE..DNI_MAX_SIZE
        if (isLengthValid) {
            dispatchUiEvent(OnSubmitPressed(dni))
        } else {
            dispatchUiEvent(ReloadPressed)
        }
    }

    private fun eraseDniState(result: String, state: SuccessState) =
        state.copy(dniValue = result, stateTextFieldInput = AndesTextfieldState.IDLE)

    private fun updateDniState(result: String, state: SuccessState) =
        state.copy(dniValue = result, stateTextFieldInput = AndesTextfieldState.IDLE)

    /**
     * Only inputIsEnable changes; dniValue keeps its current value.
     */
    private fun clearDniState(state: SuccessState) =
        state.copy(inputIsEnable = false)

    private fun updateKeyboardEnable(isEnabled: Boolean) {
        _uiState.update { returnIfSuccessOrError(it) { success -> success.copy(keyboardIsEnable = isEnabled) } }
    }

    /**
     * Applies the transform only to SuccessState. Any other state, including an existing DniError,
     * becomes DniError.
     */
    private fun returnIfSuccessOrError(
        state: DniState,
        newState: (SuccessState) -> SuccessState
    ) = when (state) {
        is SuccessState -> newState(state)
        else -> DniError
    }

    private companion object {
        /**
         * FLOW is the flow value sent with every DniAnalyticsEvent built here.
         */
        private const val NONE_DURATION = 0L
        const val FLOW = "card"
        /**
         * DNI_MIN_SIZE and DNI_MAX_SIZE bound the inclusive length range used by both
         * submitActionEnabled and verifyDniLength.
         */
        const val DNI_MIN_SIZE = 5
        const val DNI_MAX_SIZE = 8
        /**
         * MAX_VALUE_INPUT is compared against the length before appending, so values can reach one
         * character more than this.
         */
        const val MAX_VALUE_INPUT = 7
    }

    /**
     * Each call launches its own coroutine, so emit returns before the action is delivered.
     */
    private fun emit(action: DocumentUIAction) {
        viewModelScope.launch {
            _uiAction.emit(action)
        }
    }

}
