/*
 * Drives the screen that connects a chosen Bluetooth card reader and records the result. Attaching
 * the view checks the Bluetooth-and-location permission and, if it is granted, starts observing
 * connection events and stores a battery alert. connectToSelectedDevice reads the reader from the
 * flow fields and hands it to the connection manager, with resolveConnectionState as the callback.
 * That callback maps each connection state to a reconnect, a table check or a view update. On
 * final success it writes the device into flow fields and local preferences, sends analytics and
 * registers the serial number, and detaching the view clears the manager's callbacks and events.
 */
package com.mercadopago.mpos.fcu.pair.device

import android.annotation.SuppressLint
import com.google.android.gms.internal.mlkit_vision_face.S4
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.domain.repositories.virtualization.VirtualizationRepositoryImpl
import com.mercadopago.mpos.fcu.domain.sealed.ConnectionResultState
import com.mercadopago.mpos.fcu.domain.usecases.virtualization.VirtualizationUseCase
import com.mercadopago.mpos.fcu.features.cardreader.vo.BatteryAlert
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.helpers.ConnectionManager
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.flowState.Pos
import com.mercadopago.mpos.fcu.pair.device.analytics.PairingStatusAnalytics
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionsRequest
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
internal class ConnectingDevicePresenter(
    private val customBluetoothAdapter: BluetoothScannerContract,
    val connectionInteractor: ConnectionInteractor,
    private val connectionManager: ConnectionManager,
    val deviceRepository: LocalRepository,
    private val onBoardingModel: OnboardingStateModel,
    val analytics: PairingStatusAnalytics,
    private val bluetoothDevicesRepository: BluetoothDevicesRepository,
    readersRepository: ReaderConfigRepository,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    private val addSerialNumberUseCase: VirtualizationUseCase
) : ActionMvpPointPresenter<ConnectingDeviceContract.View>(flowManager, flowStateRepository) {

    /**
     * Ensures the bounded-device update runs at most once per presenter, even when success is
     * reported more than once; it is set only when a connection service exists.
     */
    private var serialNumberSaved = false
    /**
     * Set by connectToSelectedDevice; while it is null, the success branch of
     * resolveConnectionState does nothing.
     */
    private var selectedReader: BluetoothReader? = null
    /**
     * Read once at construction, so a percentage reported later is not seen here; it is null when
     * there is no connection service or no reader info.
     */
    private val batteryPercentage: Float? =
        connectionInteractor.connectionService?.getReaderInfo()?.batteryPercentage
    /**
     * Evaluated at construction and requires deviceRepository to be a DeviceRepositoryImpl; with
     * any other implementation the cast throws ClassCastException.
     */
    private val readerSource: ReaderHardware =
        readersRepository.findReaderConfig((deviceRepository as DeviceRepositoryImpl).getReaderSelected())

    /**
     * Clears the listener and the result callback before the superclass detaches, so later
     * connection events no longer reach this presenter or its view.
     */
    override fun detachView(isFinishing: Boolean) {
        connectionManager.connectionListener = null
        connectionManager.resultCallback = null
        connectionManager.connectionInteractor.clearEvents()
        super.detachView(isFinishing)
    }

    override fun attachView(view: ConnectingDeviceContract.View) {
        super.attachView(view)
        // Requires the view to be a ConnectingDeviceActivity; the cast throws otherwise.
        val activity = view as ConnectingDeviceActivity
        val hasPermission =
            activity.permissionsHelper.hasPermission(PermissionsRequest.BluetoothAndLocationRequest)
        S4.a(activity, hasPermission)
        // The connection only starts once the bluetooth permission is granted
        if (hasPermission) {
            startConnection()
        }
    }

    /**
     * If the DEVICE_FOUND field is missing or is not a BluetoothReader, the view is told the
     * device is not parameterized and no connection is attempted.
     */
    fun connectToSelectedDevice() {
        selectedReader = getField(FieldsMpos.DEVICE_FOUND) as? BluetoothReader
        selectedReader?.let {
            runView {
                onAttemptToConnect(it)
            }
            // The outcome comes back through resolveConnectionState, which may launch further
            // coroutines, for example a reconnection.
            scope.launch {
                connectionManager.connectDevice(it, ::resolveConnectionState)
            }
        } ?: runView {
            onDeviceNotParameterized()
        }
    }

    fun startConnection() {
        // Observation runs in its own coroutine on the IO dispatcher, so the battery and view
        // steps below do not wait for it.
        scope.launch(Dispatchers.IO) {
            connectionManager.observeEvents()
        }

        // For example, 0.04 gives CRITICAL_LOW_BATTERY, 0.10 gives LOW_BATTERY and 0.40 clears the
        // alert; an unknown percentage also clears it.
        batteryPercentage?.let { batteryPercentage ->
            (deviceRepository as DeviceRepositoryImpl).setBatteryAlert(
                when {
                    batteryPercentage <= 0.05F -> BatteryAlert.CRITICAL_LOW_BATTERY
                    batteryPercentage <= 0.15F -> BatteryAlert.LOW_BATTERY
                    else -> null
                }
            )
        } ?: (deviceRepository as DeviceRepositoryImpl).setBatteryAlert(null)

        runView { onConnectionInit() }
    }

    /**
     * Connecting starts a reconnection, Connected starts a table configuration check, Disconnected
     * and Initial only notify the view, and IsConnectionSuccess completes the pairing.
     */
    fun resolveConnectionState(connectionResultState: ConnectionResultState) {
        when (connectionResultState) {
            ConnectionResultState.Connecting -> {
                scope.launch {
                    connectionManager.reconnection()
                }
            }

            ConnectionResultState.Disconnected -> {
                runView {
                    onConnectionFail()
                }
            }

            ConnectionResultState.Connected -> {
                scope.launch { connectionManager.checkTablesConfig() }
            }

            ConnectionResultState.Initial -> {
                runView { onDeviceNotParameterized() }
            }

            is ConnectionResultState.IsConnectionSuccess -> {
                // TABLES_UPDATED becomes null when the tables need an update and false when they
                // do not.
                setField(
                    FieldsMpos.TABLES_UPDATED,
                    if (connectionResultState.tablesNeedUpdate) null else false
                )

                selectedReader?.let { reader ->
                    onBoardingModel.setUserConnectDevice()

                    // DEVICE is cleared before the new Pos is written, so the field ends up
                    // holding the current reader's POI type and device name.
                    setField(FieldsMpos.DEVICE, null)
                    setField(
                        FieldsMpos.DEVICE, Pos(
                            reader.config.poiType, reader.device.name
                        )
                    )
                    setField(FieldsMpos.CONNECTION_COMPLETED, true)

                    // A missing or non-Boolean IS_LEGACY value counts as not legacy, so
                    // SPLASH_CONNECTION is cleared in that case too.
                    if ((getField(CommonFields.IS_LEGACY) as? Boolean) != true) {
                        setField(FieldsMpos.SPLASH_CONNECTION, null)
                    }

                    setField(FieldsMpos.HAS_TO_CHECK_CONNECTION, false)

                    val deviceName = reader.device.name
                    (deviceRepository as DeviceRepositoryImpl).setDefaultBtDevice(deviceName)
                    (deviceRepository as DeviceRepositoryImpl).setReaderSelected(reader.config.poiType)

                    // Sends the pairing status as the literal 2, together with the manager's
                    // connection interactor, before the app event.
                    analytics.trackPairingStatus(2, connectionManager.connectionInteractor)
                    analytics.trackApp()

                    // If the connection service is null, the flag stays false, so a later success
                    // can still update the bounded devices.
                    if (!serialNumberSaved) {
                        connectionManager.connectionInteractor.connectionService?.let { connectionService ->
                            bluetoothDevicesRepository.updateBoundedDevices(
                                reader, connectionService.getReaderInfo()
                            )
                            serialNumberSaved = true
                        }
                    }

                    ((deviceRepository as DeviceRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                        .putBoolean("is_device_new_connection", true)
                    // Card information is cleared on each successful connection, between the two
                    // preference writes that record a new connection and the device address.
                    setField(Fields.CARD_INFORMATION, null)
                    ((deviceRepository as DeviceRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                        .putString("device_address", reader.device.address)
                    // Serial number registration runs in a separate coroutine, so the view's
                    // success callback does not wait for it.
                    scope.launch { onDeviceConnected() }
                    runView { onConnectionSuccess() }
                }
            }
        }
    }

    /**
     * Reads the POI type and POI from the connection service, turning a missing service or value
     * into an empty string. It requires the use case's repository to be a
     * VirtualizationRepositoryImpl, because the cast throws otherwise.
     */
    private suspend fun onDeviceConnected() {
        val poiType = connectionManager.connectionInteractor.connectionService?.getPoiType()?.value.orEmpty()
        val poi = connectionManager.connectionInteractor.connectionService?.getPosDevice()?.getReaderInfo()?.poi.orEmpty()
        // The serial number is only registered when both values are known
        if (poi.isNotEmpty() && poiType.isNotEmpty()) {
            (addSerialNumberUseCase.repository as VirtualizationRepositoryImpl).addSerialNumber(poiType, poi)
        }
    }
}
