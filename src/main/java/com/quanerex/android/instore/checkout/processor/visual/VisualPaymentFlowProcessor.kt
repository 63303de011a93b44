/*
 * Runs a vending checkout as a step machine driven by visualState.flow. processFlow reads the name
 * of the next step and starts the module that matches it: payment, Bluetooth read, Bluetooth
 * write, disconnect or end transaction. Most modules get a VisualResultHandler built on this
 * processor, while the disconnect step feeds its own result straight back into processFlow. A
 * failed result switches to the flow's errorFlow before the next step is read. Each ending clears
 * the flow, the parameter state and paymentInProgress, tracks the end, and posts a descriptor to
 * resultLiveData only when paymentConfiguration is set.
 */
package com.quanerex.android.instore.checkout.processor.visual

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.instore.checkout.listeners.PaymentPluginProvider
import com.quanerex.android.instore.checkout.model.PaymentProcessorType
import com.quanerex.android.instore.checkout.processor.PaymentCommand
import com.quanerex.android.instore.checkout.processor.PaymentContext
import com.quanerex.android.instore.checkout.processor.PaymentResult
import com.quanerex.android.instore.checkout.tracking.PaymentProcessorTracking
import com.quanerex.android.instore.dtos.Screen
import com.quanerex.android.instore.dtos.checkout.WrapperResponse
import com.quanerex.android.instore.dtos.vending.VendingData
import com.quanerex.android.instore.vending.bluetooth.VendingBluetoothModule
import com.quanerex.android.instore.vending.bluetooth.interactor.VendingBluetoothInteractor
import com.quanerex.android.instore.vending.bluetooth.interactor.read.ReadRequest
import com.quanerex.android.instore.vending.bluetooth.interactor.write.WriteRequest
import com.quanerex.android.instore.vending.bluetooth.manager.ISBluetoothManagerAdapter
import com.quanerex.android.instore.vending.bluetooth.repository.VendingBluetoothRepository
import com.quanerex.android.instore.vending.bluetooth.repository.read.ReadRepositoryRequest
import com.quanerex.android.instore.vending.bluetooth.repository.write.WriteRepositoryRequest
import com.quanerex.android.instore.vending.core.modules.BaseVendingModuleResult
import com.quanerex.android.instore.vending.core.modules.bluetooth.disconnection.VendingBluetoothDisconnectModuleResult
import com.quanerex.android.instore.vending.core.px.VendingPaymentConfiguration
import com.quanerex.android.instore.vending.endtransaction.EndTransactionModule
import com.quanerex.android.instore.vending.payment.ISVendingPaymentModule
import com.mercadopago.android.px.model.IPaymentDescriptor

/**
 * vendingStep is used only when both a payment response and a business result are present, where
 * it is passed on to getVendingBusinessPayment.
 */
internal class VisualPaymentFlowProcessor constructor(
    paymentContext: PaymentContext,
    private val vendingData: VendingData,
    listener: PaymentPluginProvider,
    private val vendingStep: Int,
    private val visualState: VisualState,
    private val tracker: PaymentProcessorTracking
) : PaymentCommand(paymentContext, listener) {

    internal companion object {

        /**
         * This lives in the companion object, so every instance posts to one shared stream, and
         * postValue lets a result be posted from any thread.
         */
        var resultLiveData: MutableLiveData<IPaymentDescriptor?> = MutableLiveData()
    }

    // Configuration
    var connectionError = false
    /**
     * Only its presence is checked here: when it is null, a run still resets but posts no result.
     */
    var paymentConfiguration: VendingPaymentConfiguration? = null
    /**
     * This is optional and used only by the BLUETOOTH_WRITE step, through a safe call.
     */
    var visualCallback: VisualListener? = null

    // Data
    lateinit var screen: Screen
    /**
     * These lateinit modules, and screen, must be assigned before processFlow reaches a step that
     * uses them; reading one unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var paymentModule: ISVendingPaymentModule
    lateinit var endTransactionModule: EndTransactionModule
    lateinit var bluetoothModule: VendingBluetoothModule

    // Status
    var paymentInProgress = false

    /**
     * Picks the descriptor in priority order: end-transaction data first, then the connectionError
     * flag, then a generic business error.
     */
    private fun buildPaymentResult(endParameters: WrapperResponse?): IPaymentDescriptor? {
        val listener = listener
        return when {
            // When either part is non-null, the inner when decides, and connectionError is not
            // consulted even if it is true.
            endParameters?.paymentResponse != null || endParameters?.businessResult != null -> {
                val paymentResponse = endParameters.paymentResponse
                val businessResult = endParameters.businessResult
                when {
                    // With both present, for example a payment response plus a business result,
                    // the vending business payment is built using the business result's subtitle
                    // and vendingStep.
                    paymentResponse != null && businessResult != null -> {
                        listener.getVendingBusinessPayment(endParameters, businessResult.subtitle, vendingStep)
                            .build()
                    }
                    // A business result without a payment response becomes a business error titled
                    // from that result.
                    paymentResponse == null && businessResult != null -> {
                        listener.getBusinessError(businessResult.title)
                            .build()
                    }
                    // A bare payment response maps to a PaymentResult carrying only its id, status
                    // and statusDetail, with the other fields null.
                    paymentResponse != null -> {
                        PaymentResult(paymentResponse.id, null, null, paymentResponse.status, paymentResponse.statusDetail, null)
                    }
                    else -> null
                }
            }
            // This branch is reached only when endParameters is null or has neither part, which is
            // always the case when resetFlow calls in.
            connectionError -> {
                listener.getBusinessConnectionError()
                    .build()
            }
            else -> {
                // If connectionError is false, the fallback is a business error with no title.
                listener.getBusinessError(null)
                    .build()
            }
        }
    }

    /**
     * This is the abort path: because it passes null, the posted descriptor can only be a
     * connection error or a generic error, never a payment result.
     */
    private fun resetFlow() {
        visualState.flow.reset()
        visualState.parameterState.reset()
        paymentInProgress = false
        tracker.trackPaymentProcessorEnd(PaymentProcessorType.VISUAL)
        if (paymentConfiguration != null) {
            resultLiveData.postValue(buildPaymentResult(null))
        }
    }

    /**
     * Must be called again with each module's result to advance; every call either starts one step
     * or ends the run.
     */
    fun processFlow(result: BaseVendingModuleResult) {
        if (result.isFailed) {
            // If the current flow has no errorFlow, the null check below ends the run with an
            // error result.
            visualState.flow = visualState.flow.errorFlow
        }

        if (visualState.flow == null) {
            resetFlow()
            return
        }

        // Names outside the listed cases fall into the else branch, which resets the flow.
        val next = visualState.flow.next
        when (next) {
            "PAYMENTS" -> {
                // If the parameters for a step are missing, the run ends instead of skipping that
                // step.
                visualState.parameterState.paymentParameters?.also {
                    paymentModule.startPayment(it, VisualResultHandler(this))
                } ?: run {
                    resetFlow()
                }
            }
            "BLUETOOTH_READ" -> {
                visualState.parameterState.bluetoothReadParameters?.also {
                    val bluetoothModule = bluetoothModule
                    bluetoothModule.readResultListener = VisualResultHandler(this)
                    val readRequest = ReadRequest(
                        it.vendingId, it.connectionData, it.packageInformation,
                        it.serviceUuid, it.serviceReadUuid, it.timeout
                    )
                    // The read chain is wired by hand before reading, so the result can travel
                    // back up: connection to manager, manager to repository, repository to
                    // interactor, interactor to module, and module to the handler.
                    val readInteractor = bluetoothModule.readInteractor as VendingBluetoothInteractor
                    readInteractor.readCallback = bluetoothModule
                    // This copies the read request field by field, so both requests carry the same
                    // values.
                    val repositoryRequest = ReadRepositoryRequest(
                        readRequest.vendingId, readRequest.connectionData, readRequest.packageInformation,
                        readRequest.serviceUuid, readRequest.serviceReadUuid, readRequest.timeout
                    )
                    val repository = readInteractor.readRepository as VendingBluetoothRepository
                    val bluetoothManager = repository.bluetoothManager as ISBluetoothManagerAdapter
                    // Manager errors are routed to the repository, which receives manager reads as
                    // well.
                    bluetoothManager.errorCallback = repository
                    repository.packageInformation = repositoryRequest.packageInformation
                    // 0 marks a read operation on the repository
                    repository.operationType = 0
                    repository.readCallback = readInteractor
                    bluetoothManager.readCallback = repository
                    // All four connection callbacks point at the manager before startRead, so no
                    // event from the connection goes unrouted.
                    val connection = bluetoothManager.connection
                    connection.writeCallback = bluetoothManager
                    connection.readCallback = bluetoothManager
                    connection.errorCallback = bluetoothManager
                    connection.connectCallback = bluetoothManager
                    bluetoothManager.connection.startRead(
                        repositoryRequest.vendingId, repositoryRequest.connectionData,
                        repositoryRequest.serviceUuid, repositoryRequest.readServiceUuid,
                        repositoryRequest.packageInformation
                    )
                    bluetoothManager.timeout = repositoryRequest.timeout
                } ?: run {
                    resetFlow()
                }
            }
            "BLUETOOTH_WRITE" -> {
                visualState.parameterState.bluetoothWriteParameters?.also {
                    // The loading state is hidden and the instructions for screen are shown before
                    // the write starts, which requires screen to be assigned.
                    visualCallback?.apply {
                        hideLoading()
                        screenVendingInstructions(screen)
                    }
                    val bluetoothModule = bluetoothModule
                    bluetoothModule.writeResultListener = VisualResultHandler(this)
                    val writeRequest = WriteRequest(
                        it.packageInformation, it.data, it.serviceUuid,
                        it.writeServiceUuid, it.timeout, it.trackingInfo
                    )
                    val writeInteractor = bluetoothModule.writeInteractor as VendingBluetoothInteractor
                    writeInteractor.writeCallback = bluetoothModule
                    val repositoryRequest = WriteRepositoryRequest(
                        writeRequest.packageInformation, writeRequest.data, writeRequest.serviceUuid,
                        writeRequest.writeServiceUuid, writeRequest.timeout, writeRequest.trackingInfo
                    )
                    // On the write side, the repository is handed to write as its callback, and it
                    // forwards to the interactor, then to the module, then to writeResultListener.
                    val repository = writeInteractor.writeRepository as VendingBluetoothRepository
                    repository.writeCallback = writeInteractor
                    // 1 marks a write operation on the repository
                    repository.operationType = 1
                    val bluetoothManager = repository.bluetoothManager as ISBluetoothManagerAdapter
                    bluetoothManager.write(
                        repositoryRequest.packageInformation, repositoryRequest.data,
                        repositoryRequest.serviceUuid, repositoryRequest.writeServiceUuid,
                        repositoryRequest.timeout, repositoryRequest.trackingInfo, repository
                    )
                } ?: run {
                    resetFlow()
                }
            }
            "DISCONNECT" -> {
                // Each cast throws ClassCastException if the module holds a different
                // implementation.
                val bluetoothManager =
                    ((bluetoothModule.disconnectInteractor as VendingBluetoothInteractor)
                        .disconnectRepository as VendingBluetoothRepository)
                        .bluetoothManager as ISBluetoothManagerAdapter
                // The pending operation is cleared before disconnecting.
                bluetoothManager.pendingOperation = null
                bluetoothManager.connection.disconnect()
                // The result is built here rather than by a module, and it is stored so later
                // steps can read it.
                val result = VendingBluetoothDisconnectModuleResult(0)
                visualState.parameterState.bluetoothDisconnectResult = result
                // This recursion runs the next step at once on the same call stack, so consecutive
                // DISCONNECT steps deepen the stack.
                processFlow(result)
            }
            "END_TRANSACTION" -> {
                visualState.parameterState.endTransactionParameters?.also {
                    endTransactionModule.doEndTransaction(it, VisualResultHandler(this))
                } ?: run {
                    resetFlow()
                }
            }
            "FINISH" -> {
                // These steps repeat resetFlow, but pass the real endParams, so buildPaymentResult
                // can return a payment or business result.
                visualState.parameterState.endParameters?.also { endParams ->
                    // Reset
                    visualState.flow.reset()
                    visualState.parameterState.reset()
                    paymentInProgress = false
                    tracker.trackPaymentProcessorEnd(PaymentProcessorType.VISUAL)
                    if (paymentConfiguration != null) {
                        resultLiveData.postValue(buildPaymentResult(endParams))
                    }
                } ?: run {
                    resetFlow()
                }
            }
            else -> resetFlow()
        }
    }
}
