package com.mercadopago.mpos.fcu.helpers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.factories.ConfigFactory
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.flowState.Pos
import com.mercadopago.mpos.fcu.repositories.TablesRepository
import com.mercadopago.mpos.fcu.services.POSConnectionBinder
import com.mercadopago.mpos.fcu.services.POSConnectionService
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoRepo
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.payment.PaymentEventBus
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask
import com.mercadopago.point.pos.BluetoothConnectionController
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.point.sdk.newland.adapter.NewlandReaderController

import java.lang.reflect.Method
import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Manages the connection lifecycle between the payment application and the POS hardware.
 *
 * This class is responsible for:
 * - Binding to the [POSConnectionService].
 * - Managing the binding lifecycle ([ServiceConnection]).
 * - Listening to connection state changes via [PaymentEventBus].
 * - Initializing and configuring hardware-specific controllers (Newland).
 * - Synchronizing the flow state with the connected reader.
 */
open class ConnectionInteractor(
    val context: Context,
    val sessionRepository: SessionInfoRepo,
    val bluetoothDevicesRepository: BluetoothDevicesRepository,
    val flowStateRepository: FlowStateRepository,
    customBluetoothAdapter: BluetoothScannerContract,
    val paymentUseCase: PaymentUseCase,
    sellerRepository: SellerRepo,
    paymentRepository: PaymentRepo,
    val deviceRepository: LocalRepository,
    val tablesRepository: TablesRepository,
    val dispatcherProvider: CoroutineTask
): ServiceConnection {
    val serviceIntent = Intent(context, POSConnectionService::class.java)
    var connectionService: POSConnectionBinder? = null
    var isServiceConnected = false
    var onBoundAction: Runnable? = null
    var poiOwner: PoiOwner? = null

    var deviceSerialNumber: String? = null

    var isActive: Boolean = false

    // Flag to prevent state re-synchronization if we are the ones triggering the bind action
    var bindRequested = false

    /**
     * Listens to the connection events from the POS device.
     * @return The flow of connection events from [PaymentEventBus].
     */
    suspend fun listenToConnectionEvents(delayedLink: Boolean) = PaymentEventBus.getEvent().also {
        // With a delayed link the service is bound first. Otherwise the state is re-synced only
        // when the service is already bound but reports no connection. The flow is returned in
        // every case.
        if (delayedLink) {
            bindService()
        } else if (isReconnect()) {
            syncReaderState()
        }
    }

    /**
     * Clears all stacked events in [PaymentEventBus].
     */
    fun clearEvents() {
        PaymentEventBus.clear()
    }

    /**
     * Orchestrates the connection to a specific reader. Binds the service if not already bound.
     */
    fun connectToReader(device: BluetoothReader, onConnect: (Boolean) -> Unit) {
        MposLogger.instance.logVerbose()
        // While unbound, the connection waits in onBoundAction until onServiceConnected runs it.
        // Only one action is kept, so a second call before binding replaces the first.
        if (connectionService == null) {
            onBoundAction = Runnable { connectReader(device, onConnect) }
            bindService()
        } else {
            connectReader(device, onConnect)
        }
    }

    /**
     * @return The [PoiType] currently registered as selected in the local repository.
     */
    fun getPoiType2(): PoiType? {
        return (deviceRepository as DeviceRepositoryImpl).getReaderSelected()
    }

    /**
     * @return The currently connected [BluetoothReader], either from the service or from paired devices.
     */
    fun getConnectedReader(): BluetoothReader? {
        return if (connectionService?.posDevice?.reader != null) {
            connectionService?.posDevice?.reader
        } else {
            findPairedReader()
        }
    }

    /**
     * Attempts to find a reader in paired devices matching the serial number previously stored in state.
     */
    fun findPairedReader(): BluetoothReader? {
        val readers = bluetoothDevicesRepository.getAllReaders()
        val field = flowStateRepository.getFieldValue(flowStateRepository.getFinalFlowState(), FieldsMpos.DEVICE) as? Pos
        // Returns null when no DEVICE field or no serial is stored. A reader matches when its
        // Bluetooth device name equals that serial.
        val serialNumber = field?.deviceSerialNumber ?: return null
        return readers.firstOrNull { it.device.name == serialNumber }
    }

    /**
     * Initiates the reader connection process if it is not already in a connected state.
     */
    fun connectReader(reader: BluetoothReader, function: (Boolean) -> Unit) {
        if (isReaderConnected(reader)) {
            MposLogger.instance.logVerbose()
            function(true)
        } else {
            MposLogger.instance.logVerbose()
            val service = connectionService
            if (service != null) {
                // A null held reader also differs here, so connect() runs on first use as well as
                // on a vendor change.
                if (service.posDevice?.reader?.config?.vendor != reader.config.vendor) {
                    service.posConnectionService.connect()
                }
                MposLogger.instance.logVerbose()
                // Only BluetoothConnectionController devices are told about the reader. In this
                // branch the callback is never invoked, so success comes from elsewhere, such as
                // the event flow.
                if (service.posDevice is BluetoothConnectionController) {
                    (service.posDevice as BluetoothConnectionController).onReaderConnected(reader)
                }
            }
        }
    }

    /**
     * Checks if a card is currently inserted/detected by the reader.
     */
    suspend fun isCardInserted(): Boolean = withContext(Dispatchers.IO) {
        paymentUseCase.isCardInserted()
    }

    /**
     * Verifies the connection status of a [BluetoothReader].
     * Uses reflection to read the hidden `isConnected` state of the Bluetooth device.
     */
    fun isReaderConnected(reader: BluetoothReader?): Boolean {
        // With no reader given, the check falls back to the connected reader. A null device gives
        // false without reflection.
        val device = reader?.device ?: getConnectedReader()?.device
        MposLogger.instance.logVerbose()
        MposLogger.instance.logVerbose()

        return try {
            val method: Method? = device?.javaClass?.getMethod("isConnected")
            val isConnected: Any? = method?.invoke(device)

            (isConnected as? Boolean) == true
        } catch (e: Exception) {
            // Reflection failures reach callers as IllegalStateException carrying only the message
            // text. Callers such as the timer task receive it.
            throw IllegalStateException(e.message)
        }
    }

    /**
     * @return `true` if the service is bound but the underlying POS module reports no connection.
     */
    suspend fun isReconnect(): Boolean {
        if (connectionService == null) {
            return false
        } else {
            return connectionService!!.isConnect() != true
        }
    }

    /**
     * Safely binds to the [POSConnectionService].
     */
    fun bindService() {
        // Set before binding so onServiceConnected skips syncReaderState for this bind. When
        // already bound, no callback arrives and the flag stays set until the next connection.
        bindRequested = true
        if (connectionService == null) {
            context.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Synchronizes the local flow state with the actual hardware connection state.
     */
    fun syncReaderState() {
        var reader: BluetoothReader? = getConnectedReader()
        if (connectionService != null) {
            val type = getPoiType2()
            // A reader is auto-picked only when none is found, the session is flagged and exactly
            // one paired reader exists. With zero or several readers nothing is stored.
            if (reader == null && (sessionRepository as SessionInfoRepository).getSessionInfo().flagged) {
                val readers = bluetoothDevicesRepository.getAllReaders()
                if (readers.size == 1) {
                    reader = readers[0]
                    with(
                        Pos(
                            reader.config.poiType,
                            reader.device.name
                        )
                    ) {
                        // The new Pos is stored in the final flow state, so a later
                        // findPairedReader matches this reader by name.
                        deviceSerialNumber = reader.device.name
                        device = reader.config.poiType
                        flowStateRepository.setFieldValue(
                            flowStateRepository.getFinalFlowState(),
                            FieldsMpos.DEVICE,
                            this
                        )
                    }
                }
            }
            // Only fills an empty selection. An existing selected type is never overwritten.
            if (reader != null && type == null) {
                val type2 = reader.config.poiType
                (deviceRepository as DeviceRepositoryImpl).setReaderSelected(type2)
            }
            val amount = flowStateRepository.getFieldValue(flowStateRepository.getFinalFlowState(), Fields.AMOUNT) as BigDecimal?
            val service = connectionService
            if (service != null) {
                // A null amount becomes the text "null". BigDecimal 12.50 becomes "12.50".
                val amountText = amount.toString()
                // The reader passed here may still be null.
                service.posDevice?.onEvent(reader)
                service.sessionId = amountText
            }
        }
    }

    /**
     * Disconnects the hardware and unbinds from the service.
     */
    fun stopConnection() {
        // stopService runs even when nothing is bound, so a started service is still stopped.
        if (connectionService != null) {
            connectionService!!.stop()
            unbindService()
        }
        context.stopService(serviceIntent)
    }

    /**
     * Safely detaches from the service.
     */
    fun unbindService() {
        if (connectionService != null) {
            // The service is unbound only while the connected flag is set. An
            // IllegalArgumentException from unbinding is logged, not thrown.
            if (isServiceConnected) {
                try {
                    context.unbindService(this)
                    isServiceConnected = false
                } catch (e: IllegalArgumentException) {
                    MposLogger.instance.logWarning()
                }
            }
            // Cleared in every case, so the next connectToReader binds again.
            connectionService = null
        }
    }

    /**
     * Configures the Newland reader controller.
     */
    fun configureNewlandAdapter(reader: BluetoothReader?) {
        if (reader == null) {
            return
        }
        val type = reader.config.poiType
        (deviceRepository as DeviceRepositoryImpl).setReaderSelected(type)
        val configFactory = ConfigFactory(
            deviceRepository,
            sessionRepository,
            tablesRepository
        )
        val posDevice = connectionService?.posDevice
        if (posDevice is NewlandReaderController) {
            posDevice.config = configFactory.config
        }
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        MposLogger.instance.logVerbose()
        // Any binder other than POSConnectionBinder makes this cast throw.
        connectionService = service as POSConnectionBinder

        // Binds not started through bindService re-sync the flow state here. Binds requested by
        // this class do not.
        if (!bindRequested) {
            syncReaderState()
        }

        // The pending action runs once and runs before isServiceConnected becomes true.
        onBoundAction?.run()
        bindRequested = false
        onBoundAction = null
        isServiceConnected = true
    }

    override fun onServiceDisconnected(name: ComponentName) {
        MposLogger.instance.logVerbose()
        // connectionService is kept, so isReconnect still sees a bound service and asks it for the
        // connection state.
        isServiceConnected = false
    }

    suspend fun updateTables() {
        withContext(Dispatchers.IO) {
            tablesRepository.updateTables()
        }
    }
}
