/*
 * Drives the unified payment congratulations screen: on creation it loads the screen state and the
 * input model from the use cases, and if the model fails to load it reports which required selling
 * and configuration fields are absent as a friction event. UI events enter through dispatch, which
 * first records an analytics track (and for some events a PTM screen event), then navigates,
 * prints, shares or finishes. Results reach the view through two flows: uiState holds the current
 * CongratsAction and actions carries one-off CongratsEffect values such as dismissal or the
 * invoice warning dialog. congratsInput is the shared state most paths read; while it is null,
 * tracking is skipped and several navigation branches return early. Hardware buttons, plugin
 * execution, the client dialog listener and the success sound are started by separate calls from
 * the screen.
 */
package com.mercadopago.selling.unified.congrats.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryHolder
import com.mercadopago.selling.data.domain.model.InvoiceStatus
import com.mercadopago.selling.data.domain.model.congrats.CongratsInput
import com.mercadopago.selling.data.domain.model.printer.TargetAgentModel
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtons
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import com.mercadopago.selling.unified.congrats.domain.CongratsUnifiedOutputState
import com.mercadopago.selling.unified.congrats.domain.model.ButtonBehaviorType
import com.mercadopago.selling.unified.congrats.domain.model.CongratsAction
import com.mercadopago.selling.unified.congrats.domain.model.CongratsActionListener
import com.mercadopago.selling.unified.congrats.domain.model.CongratsEffect
import com.mercadopago.selling.unified.congrats.domain.model.CongratsNavigation
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTrack
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTrackDialog
import com.mercadopago.selling.unified.congrats.domain.model.DismissCongrats
import com.mercadopago.selling.unified.congrats.domain.model.EmitInvoice
import com.mercadopago.selling.unified.congrats.domain.model.ExitCongrats
import com.mercadopago.selling.unified.congrats.domain.model.GoToHomeScreen
import com.mercadopago.selling.unified.congrats.domain.model.GoToPrint
import com.mercadopago.selling.unified.congrats.domain.model.GoToReceipt
import com.mercadopago.selling.unified.congrats.domain.model.GoToSellerHome
import com.mercadopago.selling.unified.congrats.domain.model.GoToSendEmail
import com.mercadopago.selling.unified.congrats.domain.model.GoToSendSms
import com.mercadopago.selling.unified.congrats.domain.model.InvoiceWarningRefused
import com.mercadopago.selling.unified.congrats.domain.model.OpenHelpCenter
import com.mercadopago.selling.unified.congrats.domain.model.PrintBuyerVoucher
import com.mercadopago.selling.unified.congrats.domain.model.PrintSellerVoucher
import com.mercadopago.selling.unified.congrats.domain.model.RetryPayment
import com.mercadopago.selling.unified.congrats.domain.model.Start
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCases
import com.mercadopago.selling.utils.audio.PaymentSoundManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Open so that the public entry points marked open (dispatch, emit, finish, and the listener
 * property) can be overridden; the constructor starts loading data at once through init, so every
 * dependency must be usable at construction time.
 */
open class CongratsUnifiedViewModel(
    private val useCases: CongratsUnifiedUseCases,
    open val congratsEventListener: CongratsActionListener,
    private val navigationFramework: NavigationRouter,
    private val analyticsService: Analytics2,
    private val trackFrictionUseCase: TrackFrictionUseCase,
    private val mediator: PluginFramework,
    private val executePtmScreenEventTracking: CashScreenTracker,
    private val invoiceInterface: Lazy<InvoiceModel>,
    private val hardwareButtonsReceiver: HardwareButtonHandler?,
    private val sellingFrameworkFinishScreenListener: ScreenListenerRepositoryHolder,
    private val shouldPlayFeedbackSoundUseCase: IsSmartPosUseCase,
    private val feedbackSoundManager: PaymentSoundManager,
) : ViewModel() {

    /**
     * Set only when the use case returns a successful model; stays null otherwise, which silently
     * disables tracking, the GoToSellerHome and GoToPrint actions and invoice-aware button
     * handling.
     */
    var congratsInput: CongratsInput? = null

    /**
     * Guards executePlugins so the mediator runs at most once per ViewModel instance.
     */
    private var isPluginExecuted = false
    /**
     * Set after leaving for the activity screen so that handleNavigatedToActivities knows the user
     * is coming back from it.
     */
    private var navigatedToActivities = false

    /**
     * Starts as ExitCongrats and is replaced only when the coroutine launched in
     * getCongratsInputData delivers the real state.
     */
    private val _uiState = MutableStateFlow<CongratsAction>(ExitCongrats)
    val uiState: StateFlow<CongratsAction> = _uiState.asStateFlow()

    /**
     * Created with default settings, so no replay and no buffer: an effect emitted while nothing
     * is collecting is dropped rather than kept for a later collector.
     */
    private val _actions = MutableSharedFlow<CongratsEffect>()
    val actions: SharedFlow<CongratsEffect> = _actions.asSharedFlow()

    init {
        getCongratsInputData()
    }

    /**
     * The UI state is fetched in a coroutine, while the model is read synchronously, so
     * congratsInput and the beforeOnDisplay callback can be in place before the UI state arrives.
     */
    private fun getCongratsInputData() {
        viewModelScope.launch {
            val congratsUiState = useCases.congratsUiState()
            _uiState.value = congratsUiState
        }

        val result = useCases.congratsModel()
        if (result.isSuccess) {
            result.getOrThrow().let {
                congratsInput = it
                congratsEventListener.beforeOnDisplay(it.model)
            }
        } else {
            // Failure path: gathers the analytics data sources, checks the three containers with
            // validateField, then builds a list of required values that are null.
            viewModelScope.launch {
                val errorAnalyticsData = useCases.congratsModelAnalytics()
                val sellingData = errorAnalyticsData.sellingDataSource.source
                errorAnalyticsData.validateField(sellingData, "sellingData")
                val configurationModel = errorAnalyticsData.configurationDataSource.configurationModel
                errorAnalyticsData.validateField(configurationModel, "configurationData")
                val configurationData = configurationModel.configuration
                errorAnalyticsData.validateField(configurationData, "configuration")

                // Each absent value adds its label; for example, a null amount and a null siteId
                // give the list [amount, siteId].
                val missingPaths = mutableListOf<String>()
                if (sellingData.payment.amount == null) missingPaths.add("amount")
                if (sellingData.site.siteId == null) missingPaths.add("siteId")
                if (sellingData.paymentResponseModel?.paymentId == null) missingPaths.add("paymentId")
                if (sellingData.payment.totalPaid == null) missingPaths.add("totalPaid")
                if (sellingData.device?.poiModel?.poiType == null) missingPaths.add("poiType")
                if (sellingData.device?.poiModel?.poi == null) missingPaths.add("poi")
                if (sellingData.paymentResponseModel?.paymentMethod == null) missingPaths.add("paymentMethod")
                if (configurationData.platform == null) missingPaths.add("platform")

                // One missing label yields "field = amount"; several are joined with commas, so
                // [amount, siteId] becomes "fields = amount, siteId". An empty list takes the else
                // branch and ends with "fields = " and nothing after it.
                var message = missingPaths.map { it.replace("[", "").replace("]", "") }
                    .filter { it != "[]" }
                    .toMutableList()
                    .run {
                        when (size) {
                            1 -> "Error: Feature = CongratsUnified | field = ${first()}"
                            else -> "Error: Feature = CongratsUnified | fields = ${joinToString()}"
                        }
                    }
                // Reported with the fixed error type and attribution constants from the companion
                // object.
                trackFrictionUseCase.trackFriction(ERROR_TYPE, ATTRIBUTABLE_TO, message)
            }
        }
    }

    /**
     * Fire-and-forget: the PTM tracker runs in viewModelScope, so the caller does not wait and the
     * work is cancelled when the ViewModel is cleared.
     */
    private fun sendPtmTrack(
        totalDuration: Long,
        screenEvent: PtmScreenEvent,
        optionalDisplayedInfo: String? = null,
    ) {
        viewModelScope.launch {
            executePtmScreenEventTracking.trackScreenEvent(
                totalDuration,
                screenEvent,
                optionalDisplayedInfo,
            )
        }
    }

    /**
     * Maps each navigation event to one CongratsTrack built from the same four payment fields and
     * sends it to analytics; some branches also send a PTM screen event with the event's
     * totalDuration. Nothing is tracked while congratsInput is null.
     */
    fun trackCongratsUiEvent(event: CongratsNavigation) {
        val congratsInput = this.congratsInput ?: return
        val track: CongratsTrack = when (event) {
            is Start -> CongratsTrack.TrackCongratsUnifiedView(
                paymentId = congratsInput.model.paymentId.toString(),
                paymentType = congratsInput.paymentType,
                paymentTypeId = congratsInput.model.paymentTypeId,
                paymentStatusDetailsType = congratsInput.model.paymentStatusDetailsType,
            ).also { track ->
                val tipAmount = if (congratsInput.hasTip()) TIP_AMOUNT else null
                // When a tip is present the PTM event carries the TIP_AMOUNT label as displayed
                // info; the screen variant depends on whether invoice information is shown.
                sendPtmTrack(
                    totalDuration = event.totalDuration,
                    screenEvent = if (congratsInput.invoiceStatus == InvoiceStatus.DO_NOT_SHOW_INVOICE_INFORMATION) {
                        PtmScreenEvent.CongratsShowScreen
                    } else {
                        PtmScreenEvent.CongratsShowInvoiceScreen
                    },
                    optionalDisplayedInfo = tipAmount,
                )
            }

            GoToHomeScreen -> CongratsTrack.TrackClose(
                paymentId = congratsInput.model.paymentId.toString(),
                paymentType = congratsInput.paymentType,
                paymentTypeId = congratsInput.model.paymentTypeId,
                paymentStatusDetailsType = congratsInput.model.paymentStatusDetailsType,
            )

            GoToReceipt -> CongratsTrack.TrackActivity(
                paymentId = congratsInput.model.paymentId.toString(),
                paymentType = congratsInput.paymentType,
                paymentTypeId = congratsInput.model.paymentTypeId,
                paymentStatusDetailsType = congratsInput.model.paymentStatusDetailsType,
            )

            GoToSellerHome -> CongratsTrack.TrackNewPayment(
                paymentId = congratsInput.model.paymentId.toString(),
                paymentType = congratsInput.paymentType,
                paymentTypeId = congratsInput.model.paymentTypeId,
                paymentStatusDetailsType = congratsInput.model.paymentStatusDetailsType,
            )

            is PrintBuyerVoucher -> CongratsTrack.TrackPrintBuyer(
                paymentId = congratsInput.model.paymentId.toString(),
                paymentType = congratsInput.paymentType,
                paymentTypeId = congratsInput.model.paymentTypeId,
                paymentStatusDetailsType = congratsInput.model.paymentStatusDetailsType,
            ).also {
                // Both voucher events use the same analytics shape but a buyer- or seller-specific
                // PTM screen.
                sendPtmTrack(
                    totalDuration = event.totalDuration,
                    screenEvent = PtmScreenEvent.PrintTicketBuyerScreen,
                )
            }

            is PrintSellerVoucher -> CongratsTrack.TrackPrintSeller(
                paymentId = congratsInput.model.paymentId.toString(),
                paymentType = congratsInput.paymentType,
                paymentTypeId = congratsInput.model.paymentTypeId,
                paymentStatusDetailsType = congratsInput.model.paymentStatusDetailsType,
            ).also {
                sendPtmTrack(
                    totalDuration = event.totalDuration,
                    screenEvent = PtmScreenEvent.PrintTicketSellerScreen,
                )
            }

            GoToPrint -> CongratsTrack.TrackShare(
                paymentId = congratsInput.model.paymentId.toString(),
                paymentType = congratsInput.paymentType,
                paymentTypeId = congratsInput.model.paymentTypeId,
                paymentStatusDetailsType = congratsInput.model.paymentStatusDetailsType,
            )

            is GoToSendEmail -> CongratsTrack.TrackEmail(
                paymentId = congratsInput.model.paymentId.toString(),
                paymentType = congratsInput.paymentType,
                paymentTypeId = congratsInput.model.paymentTypeId,
                paymentStatusDetailsType = congratsInput.model.paymentStatusDetailsType,
            ).also {
                sendPtmTrack(
                    totalDuration = event.totalDuration,
                    screenEvent = PtmScreenEvent.CongratsShareEmailScreen,
                )
            }

            is GoToSendSms -> CongratsTrack.TrackSms(
                paymentId = congratsInput.model.paymentId.toString(),
                paymentType = congratsInput.paymentType,
                paymentTypeId = congratsInput.model.paymentTypeId,
                paymentStatusDetailsType = congratsInput.model.paymentStatusDetailsType,
            ).also {
                sendPtmTrack(
                    totalDuration = event.totalDuration,
                    screenEvent = PtmScreenEvent.CongratsShareSmsScreen,
                )
            }

            is EmitInvoice -> CongratsTrack.TrackEmitInvoice(
                paymentId = congratsInput.model.paymentId.toString(),
                paymentType = congratsInput.paymentType,
                paymentTypeId = congratsInput.model.paymentTypeId,
                paymentStatusDetailsType = congratsInput.model.paymentStatusDetailsType,
            ).also {
                // The modal flag on the event picks between the modal and full-screen invoice PTM
                // screens.
                sendPtmTrack(
                    totalDuration = event.totalDuration,
                    screenEvent = if (event.isAModal) {
                        PtmScreenEvent.EmitInvoiceModalScreen
                    } else {
                        PtmScreenEvent.EmitInvoiceScreen
                    },
                )
            }

            is InvoiceWarningRefused -> CongratsTrack.TrackInvoiceRefused(
                paymentId = congratsInput.model.paymentId.toString(),
                paymentType = congratsInput.paymentType,
                paymentTypeId = congratsInput.model.paymentTypeId,
                paymentStatusDetailsType = congratsInput.model.paymentStatusDetailsType,
            ).also {
                sendPtmTrack(
                    totalDuration = event.totalDuration,
                    screenEvent = PtmScreenEvent.EmitInvoiceRefuseScreen,
                )
            }
        }
        // Sent after any PTM launch, once per event, for every branch of the when.
        analyticsService.track(track)
    }

    /**
     * Does nothing when no hardware button handler was injected. The invoice decision is read once
     * here, so it reflects congratsInput at the moment of the call and is false while
     * congratsInput is null.
     */
    fun configureButtonsReceiver(context: Context) {
        hardwareButtonsReceiver?.let {
            val shouldHandleInvoice = congratsInput?.invoiceStatus == InvoiceStatus.SHOW_INVOICE_BUTTON
            // Replace the default back behaviour with a no-op
            navigationFramework.setCustomBack {
            }
            // BACK is listened to only when the invoice button is hidden; with it shown, only HOME
            // and SWITCH are intercepted.
            val trackedButtons = mutableListOf(
                HardwareButtons.HOME,
                HardwareButtons.SWITCH,
            ).apply {
                if (!shouldHandleInvoice) {
                    add(HardwareButtons.BACK)
                }
            }
            // With the invoice button shown, a HOME press goes to onExitCalled, which emits a
            // CongratsTrackDialog carrying INVOICE and "HOME"; if the user then refuses the
            // warning, InvoiceWarningRefused re-sends that press. Without it, BACK closes the
            // screen and any other button is passed straight through.
            it.startListening(context, trackedButtons) { buttonType ->
                if (shouldHandleInvoice && buttonType != "BACK") {
                    onExitCalled(ButtonBehaviorType.INVOICE, buttonType)
                } else if (!shouldHandleInvoice && buttonType == "BACK") {
                    finish(CongratsUnifiedOutputState.CLOSE)
                } else {
                    it.sendButtonPress(context, buttonType)
                }
            }
        }
    }

    /**
     * Counterpart to configureButtonsReceiver; a no-op when no handler was injected.
     */
    fun clearButtonsReceiver(context: Context) {
        hardwareButtonsReceiver?.stopListening(context)
    }

    /**
     * Always tracks before acting, so an event that returns early below has already been tracked
     * if congratsInput was set.
     */
    open fun dispatch(event: CongratsNavigation, context: Context? = null) {
        trackCongratsUiEvent(event)

        when (event) {
            is Start -> {}

            GoToHomeScreen -> onExitCalled(ButtonBehaviorType.DEFAULT)

            GoToReceipt -> {
                // The flag is set after handing off navigation so that handleNavigatedToActivities
                // can run the exit logic when the screen is shown again.
                navigationFramework.handleOutputState(CongratsUnifiedOutputState.GO_ACTIVITY.stateId)
                navigatedToActivities = true
            }

            GoToSellerHome -> {
                val input = congratsInput ?: return

                // A control payment asks the listener to retry and dismisses this screen; any
                // other status finishes with NEW_PAYMENT, which also notifies the listener through
                // onContinue.
                if (input.model.paymentStatus.isControlPayment()) {
                    congratsEventListener.onRetry()
                    emit(DismissCongrats)
                } else {
                    finish(CongratsUnifiedOutputState.NEW_PAYMENT)
                }
            }

            is PrintBuyerVoucher -> {
                viewModelScope.launch {
                    useCases.ticketPrinter(TargetAgentModel.BUYER)
                }
            }

            is PrintSellerVoucher -> {
                viewModelScope.launch {
                    useCases.ticketPrinter(TargetAgentModel.SELLER)
                }
            }

            GoToPrint -> {
                // Both flags stay null when congratsInput is null, and the early return below then
                // skips every action. Otherwise, for a smart-share payment, a non-pending status
                // asks for a payment retry and a pending one opens the help center; without smart
                // share, the PDF is shared.
                val feasibleToRetrySmartShareFlow =
                    congratsInput?.run { showSmartShare && !isStatusPending }

                val notFeasibleToRetrySmartShareFlow =
                    congratsInput?.run { showSmartShare && isStatusPending }

                val input = congratsInput ?: return

                if (feasibleToRetrySmartShareFlow == true) {
                    viewModelScope.launch {
                        _actions.emit(RetryPayment)
                    }
                } else if (notFeasibleToRetrySmartShareFlow == true) {
                    viewModelScope.launch {
                        _actions.emit(OpenHelpCenter)
                    }
                } else {
                    // The PDF lookup runs inside the launched coroutine through the suspend
                    // provider, so sharePdf never blocks the caller.
                    emit {
                        useCases.sharePdf(input.model.paymentId)
                    }
                }
            }

            is GoToSendEmail -> {
                sellingFrameworkFinishScreenListener.repository
                navigationFramework.handleOutputState(CongratsUnifiedOutputState.SEND_EMAIL.stateId)
            }

            is GoToSendSms -> {
                sellingFrameworkFinishScreenListener.repository
                navigationFramework.handleOutputState(CongratsUnifiedOutputState.SEND_SMS.stateId)
            }

            is EmitInvoice -> {
                invoiceInterface.value
                // Invoice emission is not handled by this view model
                throw ClassCastException()
            }

            is InvoiceWarningRefused -> {
                // A DEFAULT origin closes the screen; an INVOICE origin replays the intercepted
                // hardware button, which needs both the context and the button type and is skipped
                // if either is missing.
                when (event.origin) {
                    ButtonBehaviorType.DEFAULT -> {
                        finish(CongratsUnifiedOutputState.CLOSE)
                    }

                    ButtonBehaviorType.INVOICE -> {
                        context?.let { context ->
                            event.type?.let { type ->
                                hardwareButtonsReceiver?.sendButtonPress(context, type)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Public form of emit that wraps a ready-made effect in a provider.
     */
    open fun emit(action: CongratsEffect) {
        emit { action }
    }

    /**
     * Evaluates the provider and emits its result in one coroutine, so a suspending provider such
     * as sharePdf finishes before its effect is published.
     */
    private fun emit(provider: suspend () -> CongratsEffect) {
        viewModelScope.launch {
            _actions.emit(provider())
        }
    }

    fun executePlugins() {
        if (isPluginExecuted) return

        isPluginExecuted = true
        mediator.executePlugins(
            onFinish = {
            },
            onError = {
            }
        )
    }

    /**
     * With the invoice button shown, exiting first raises the warning dialog, keeping the origin
     * and button type so the later refusal knows how to continue; otherwise it closes immediately.
     */
    private fun onExitCalled(origin: ButtonBehaviorType, type: String? = null) {
        if (congratsInput?.invoiceStatus == InvoiceStatus.SHOW_INVOICE_BUTTON) {
            viewModelScope.launch {
                _actions.emit(CongratsTrackDialog(origin, type))
            }
        } else {
            finish(CongratsUnifiedOutputState.CLOSE)
        }
    }

    /**
     * Order: notify the listener, hand the output state to navigation, then emit DismissCongrats
     * so the view closes after navigation has been told where to go.
     */
    open fun finish(outputState: CongratsUnifiedOutputState) {
        sellingFrameworkFinishScreenListener.repository

        congratsEventListener.onContinue()
        navigationFramework.handleOutputState(outputState.stateId)
        emit(DismissCongrats)
    }

    /**
     * Only acts after GoToReceipt has run, and then takes the same exit path as the close button.
     */
    fun handleNavigatedToActivities() {
        if (navigatedToActivities) {
            onExitCalled(ButtonBehaviorType.DEFAULT)
        }
    }

    /**
     * The use case receives the view's callback and calls it with each dialog to show; it runs in
     * viewModelScope and stops when the ViewModel is cleared.
     */
    fun listenClientActions(dialog: (AndesDialogFragment) -> Unit) {
        viewModelScope.launch {
            useCases.congratsClientDialogListener(
                onShowDialog = dialog
            )
        }
    }

    /**
     * Stops any success sound still playing before the scope is cancelled.
     */
    override fun onCleared() {
        feedbackSoundManager.stopAudio()
        super.onCleared()
    }

    fun onScreenStarted() {
        congratsEventListener.onClose()
    }

    /**
     * Only smart POS devices play the sound; on other devices the call returns without launching
     * anything.
     */
    fun playFeedbackSound() {
        if (shouldPlayFeedbackSoundUseCase.isSmartPos().not()) return

        viewModelScope.launch {
            feedbackSoundManager.playPaymentSuccessSound()
        }
    }

    /**
     * Exposes the printer button state flow directly from the use case; the ViewModel holds no
     * copy of it.
     */
    fun printerButtonState(): Flow<Boolean> = useCases.printerButtonState.getState()

    companion object {
        // Friction type and attribution used when the input model fails to load.
        const val ERROR_TYPE = "selling_data_error"
        const val ATTRIBUTABLE_TO = "others"
        // Label sent as PTM displayed info on the Start event when the payment has a tip.
        const val TIP_AMOUNT = "tip_amount"
    }
}
