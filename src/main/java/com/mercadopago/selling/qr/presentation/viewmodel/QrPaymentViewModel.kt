/*
 * Runs a QR payment screen. On creation it launches the QR flow use case as a tracked job, and on
 * success it marks the order as paid and runs plugins that navigate onward. User actions arrive
 * through dispatch, back presses, cancellation-dialog callbacks and hardware buttons. Each one
 * either writes a QrPaymentResult into the shared state holder, or deletes the order and stops
 * polling. The wasQrPaid and shouldRestartFlow flags link deleteOrder, restartOrders and startQr:
 * an order is deleted only before payment, and only a deletion lets the primary action restart the
 * flow.
 */
package com.mercadopago.selling.qr.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtons
import com.mercadopago.selling.payment.presentation.PaymentOutputState
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentStatusUseCase
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import com.mercadopago.selling.qr.domain.mapper.QrCancellationDialogPtmMapper
import com.mercadopago.selling.qr.domain.mapper.QrPaymentResponseMapper
import com.mercadopago.selling.qr.domain.model.QrPaymentEvent
import com.mercadopago.selling.qr.domain.model.QrPaymentResult
import com.mercadopago.selling.qr.domain.model.QrPaymentStep
import com.mercadopago.selling.qr.domain.model.ResultCancelled
import com.mercadopago.selling.qr.domain.model.ResultError
import com.mercadopago.selling.qr.domain.model.ResultSuccess
import com.mercadopago.selling.qr.domain.model.ResultTimeout
import com.mercadopago.selling.qr.domain.model.exception.QrJobsCancelledException
import com.mercadopago.selling.qr.domain.usecase.DeleteQrOrderUseCase
import com.mercadopago.selling.qr.domain.usecase.ExecuteQrFlowUseCase
import com.mercadopago.selling.qr.domain.usecase.HandleQrPaymentErrorUseCase
import com.mercadopago.selling.qr.domain.usecase.QrConfigurationUseCase
import com.mercadopago.selling.qr.domain.usecase.QrOrderDeletionParams
import com.mercadopago.selling.qr.domain.usecase.QrPaymentUseCase
import com.mercadopago.selling.qr.domain.usecase.TrackQrCancellationDialogUseCase
import com.mercadopago.selling.qr.domain.usecase.get.GetQrOrderUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions", "LongParameterList")
internal class QrPaymentViewModel(
    private val stateHolder: QrPaymentEvent,
    private val mediator: PluginFramework,
    private val handleQrPaymentError: HandleQrPaymentErrorUseCase,
    private val deleteQrOrder: DeleteQrOrderUseCase,
    private val navigationFramework: NavigationRouter,
    private val orderUseCase: GetQrOrderUseCase,
    private val getQrOnBackPressedStateUseCase: QrOrderDeletionParams,
    private val getCongratsOutputStateUseCase: PaymentStatusUseCase?,
    private val executeQrFlowUseCase: ExecuteQrFlowUseCase,
    internal val qrPaymentUiStateMapper: QrPaymentResponseMapper,
    private val hardwareButtonsReceiverListener: HardwareButtonHandler?,
    private val executePtmScreenEventTracking: CashScreenTracker,
    private val qrCancellationDialogPtmUseCase: TrackQrCancellationDialogUseCase,
    private val shouldCancelQrOnStopUseCase: QrConfigurationUseCase,
    private val getQrCloseOutputStateUseCase: QrPaymentUseCase
) : ViewModel() {

    /**
     * The flow is cold, so each collector runs its own pass over the holder's result flow, mapped
     * to steps by UiStateMappingCollector with this view model.
     */
    val state: Flow<QrPaymentStep> =
        StateMapFlow(stateHolder.getState(), this)

    /**
     * The running QR flow coroutine. startQr replaces it, and deleteOrder cancels it with
     * QrJobsCancelledException, a type that handleError ignores.
     */
    private var qrJob: Job? = null
    /**
     * Only deleteOrder sets this. restartOrders acts only while it is true and clears it, so each
     * deletion allows at most one restart.
     */
    private var shouldRestartFlow = false
    /**
     * Becomes true once the QR flow succeeds. From then on deleteOrder does nothing, so a paid
     * order is not deleted.
     */
    private var wasQrPaid = false

    init {
        // The flow starts as soon as the view model is built. executePlugins later registers the
        // same onBackPressed handler again as the finish listener.
        startQr()

        navigationFramework.setOnFinishListener {
            onBackPressed()
        }
    }

    fun dispatch(event: QrViewModelAction) {
        when (event) {
            // Nothing happens here unless the secondary action deleted the order first.
            ViewModelPrimaryAction -> restartOrders()
            ViewModelSecondaryAction -> {
                // A missing configuration throws SellingDataException straight out of dispatch,
                // not through handleError.
                val configuration =
                    shouldCancelQrOnStopUseCase.configurationRepository.getConfiguration()
                        ?: throw SellingDataException("configuration", "configuration")
                // The order is kept alive on M_POS devices
                if (configuration.platform != SellingFrameworkPlatform.M_POS) {
                    deleteOrder()
                }
            }
        }
    }

    fun onScreenStarted() {
        viewModelScope.launch {
            executePtmScreenEventTracking(0L, PtmScreenEvent.QrPaymentViewScreen)
        }
    }

    /**
     * Returns the launched job so a caller can wait for the state change.
     */
    fun onBackPressed(): Job =
        viewModelScope.launch {
            // Example: with extension data and a non-success state, the first press only moves the
            // state to ResultSuccess. A second press then sees ResultSuccess, deletes the order
            // and ends in ResultCancelled.
            val currentState = stateHolder.getState().first()
            val pluginExtension = getQrOnBackPressedStateUseCase.pluginExtension
            val extensionData = pluginExtension?.getData()
            // With extension data the first back press only changes the state; otherwise the order is deleted
            val nextState =
                if (currentState !is ResultSuccess && extensionData != null) {
                    ResultSuccess
                } else {
                    getQrOnBackPressedStateUseCase.deleteQrOrder()
                    // The data is cleared only after deletion, so later presses always take this
                    // delete path.
                    pluginExtension?.takeIf { it.getData() != null }?.clear()
                    ResultCancelled
                }
            stateHolder.updateState(nextState)
        }

    fun onCancellationDialogConfirm() {
        viewModelScope.launch {
            qrCancellationDialogPtmUseCase.trackDialogAction(
                QrCancellationDialogPtmMapper.DialogAction.CANCEL
            )
            // The steps run in order inside one coroutine: the action is tracked, the order is
            // deleted, and only then does navigation use the close output state.
            deleteQrOrder()
            navigationFramework.handleOutputState(getQrCloseOutputStateUseCase())
        }
    }

    fun onCancellationDialogContinue() {
        viewModelScope.launch {
            qrCancellationDialogPtmUseCase.trackDialogAction(
                QrCancellationDialogPtmMapper.DialogAction.CONTINUE
            )
            // Choosing to continue moves the state to ResultError; nothing here restarts the QR
            // job.
            emitState(ResultError)
        }
    }

    fun onCancellationDialogShown() {
        // Stores the time the dialog was shown on the same use case that later tracks the dialog
        // action.
        qrCancellationDialogPtmUseCase.startMomentMillis = System.currentTimeMillis()
    }

    override fun onCleared() {
        // Polling and fetching belong to the order use case, so they are stopped here explicitly.
        // The job is nulled after cancelling, the same teardown that deleteOrder does.
        val orderPolling = orderUseCase.orderPolling
        orderPolling.job?.cancel()
        orderPolling.job = null
        orderUseCase.orderFetcher.cancel()
        super.onCleared()
    }

    private fun deleteOrder() {
        viewModelScope.launch {
            if (!wasQrPaid) {
                // The flag is set first, so restartOrders accepts the next primary action.
                shouldRestartFlow = true
                deleteQrOrder()

                val orderPolling = orderUseCase.orderPolling
                orderPolling.job?.cancel()
                orderPolling.job = null
                orderUseCase.orderFetcher.cancel()

                // The custom exception marks this as an intended stop, so the failure it may cause
                // is dropped in handleError.
                qrJob?.cancel(QrJobsCancelledException())
                qrJob = null
            }
        }
    }

    /**
     * Fire-and-forget: the caller does not wait for the holder to be updated.
     */
    private fun emitState(state: QrPaymentResult) {
        viewModelScope.launch {
            stateHolder.updateState(state)
        }
    }

    private fun executePlugins() {
        // On success, customBack is cleared and an output is chosen. It is PAYMENT_EXTENSIONS when
        // the congrats use case has extension data, NEXT when it has none, and the local "next"
        // constant when no congrats use case was given.
        mediator.executePlugins(
            {
                navigationFramework.customBack = null

                navigationFramework.handleOutputState(
                    getCongratsOutputStateUseCase?.let { useCase ->
                        val outputState =
                            if (useCase.pluginExtension.getData() != null) {
                                PaymentOutputState.PAYMENT_EXTENSIONS
                            } else {
                                PaymentOutputState.NEXT
                            }
                        outputState.stateId
                    } ?: OUTPUT_STATE_NEXT
                )
            },
            ::handleError
        )

        // Back presses after a successful payment still go through onBackPressed.
        navigationFramework.setOnFinishListener(
            ::onBackPressed
        )
    }

    private fun handleError(throwable: Throwable) {
        // Cancellations started by deleteOrder are expected, so they produce no error screen.
        if (throwable is QrJobsCancelledException) {
            return
        }
        viewModelScope.launch {
            // customBack is cleared before the error use case runs, as on the success path.
            navigationFramework.customBack = null
            handleQrPaymentError(throwable)
        }
    }

    private fun restartOrders() {
        if (shouldRestartFlow) {
            emitState(ResultTimeout)
            shouldRestartFlow = false
            startQr()
        }
    }

    private fun startQr() {
        // A previous job is cancelled with plain cancellation, not QrJobsCancelledException,
        // before the new one is stored.
        qrJob?.cancel()
        qrJob = null
        qrJob =
            viewModelScope.launch {
                executeQrFlowUseCase()
                    .onSuccess {
                        // The flag is set before the plugins run, so a later deleteOrder call
                        // cannot delete the paid order.
                        wasQrPaid = true
                        executePlugins()
                    }
                    .onFailure(::handleError)
            }
    }

    /**
     * With no handler injected, this and configureButtonsReceiver do nothing.
     */
    fun clearButtonsReceiver(context: Context) {
        hardwareButtonsReceiverListener?.stopListening(context)
    }

    fun configureButtonsReceiver(context: Context) {
        hardwareButtonsReceiverListener?.startListening(
            context = context,
            buttons =
            listOf(
                HardwareButtons.HOME,
                HardwareButtons.SWITCH
            ),
            callback = { buttonType: String ->
                when (buttonType) {
                    "HOME", "SWITCH" -> {
                        // Both HOME and SWITCH move the state to ResultSuccess; any other button
                        // string is ignored.
                        emitState(ResultSuccess)
                    }
                }
            }
        )
    }

    /**
     * Adapts the holder's result flow to UI steps without buffering: each collect call collects
     * the source anew.
     */
    private class StateMapFlow(
        private val flow: Flow<QrPaymentResult>,
        private val model: QrPaymentViewModel
    ) : Flow<QrPaymentStep> {
        override suspend fun collect(collector: FlowCollector<QrPaymentStep>) {
            flow.collect(UiStateMappingCollector(collector, model))
        }
    }

    companion object {
        /**
         * Output state id used when no congrats use case is available.
         */
        private const val OUTPUT_STATE_NEXT = "next"
    }
}
