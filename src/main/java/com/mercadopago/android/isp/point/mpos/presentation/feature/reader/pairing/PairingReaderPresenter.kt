/*
 * Drives the reader-pairing screen: after the view attaches with Bluetooth and location
 * permissions granted, it looks up a previously paired device. If one exists it starts listening
 * for connection events; if not, it sends the user to onboarding. Events collected in
 * startBTConnection become PairingResult values pushed into stateHolder. A ClearEvent leads to
 * onDeviceConnected, which stores the reader, records analytics and advances the flow with next().
 * trackConnectionStatus reports each stage using a numeric status code that its callers pass in.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing

import com.google.android.gms.internal.mlkit_vision_face.S4
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.google.android.gms.internal.mlkit_vision_face.r4
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons.ReaderFlowDependencies
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons.StateHolder
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ClearEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ConnectionErrorEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ErrorEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PairingEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PoiState
import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.BluetoothNotEnable
import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.PairedState
import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.PairingState
import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.PendingState
import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.UnpairedState
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.pair.device.analytics.PairingStatusAnalytics
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.PointUtils
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionsRequest
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PairingReaderPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val analytics: PairingStatusAnalytics,
    val pairingReaderUseCase: PairingReaderUseCase,
    val sessionRepository: SessionInfoSource,
    val onBoardingModel: OnboardingStateModel
) : ActionMvpPointPresenter<PairingReaderView>(flowManager, flowStateRepository) {
    /**
     * Bundles the navigator with the pairing use case for reader-flow helpers that need both.
     */
    val readerFlowDependencies = ReaderFlowDependencies(flowManager, pairingReaderUseCase)
    /**
     * Starts as a Pairing result with no device name, so observers have a state before any
     * connection event arrives.
     */
    val stateHolder = StateHolder<PairingResult>(PairingResult.Pairing())

    override fun attachView(view: PairingReaderView) {
        super.attachView(view)
        // The cast requires the view to be a PairingReaderActivity; any other PairingReaderView
        // implementation throws ClassCastException here.
        val activity = view as PairingReaderActivity
        val hasPermission =
            activity.permissionDelegate.isGranted(PermissionsRequest.BluetoothAndLocationRequest)
        S4.a(activity, hasPermission)
        // Without the permission nothing is launched, so the state stays at its initial Pairing
        // value.
        if (hasPermission) {
            scope.launch {
                // Launched in the presenter scope because the repository lookup is suspending.
                val pairedDevice = PairingReaderFacade.getInstance().connectReader
                    .connectedReaderUseCase.repository.getPairedDevice()
                // A known paired device shows its name and immediately begins collecting
                // connection events; with none, the user goes to onboarding instead.
                if (pairedDevice != null) {
                    stateHolder.mutableState.update {
                        PairingResult.Pairing(r4.b(pairedDevice.name))
                    }
                    startBTConnection()
                } else {
                    runView { navigateToBoarding() }
                }
            }
        }
    }

    // Yields false when the facade reports the tables for the site as updated, null otherwise.
    suspend fun isTablesUpdated(siteId: SiteId): Boolean? =
        false.takeIf { PairingReaderFacade.getInstance().isTablesUpdated(siteId) }

    /**
     * If the facade has no connected reader for the session's site, the state becomes
     * PairingFailure carrying the earlier found device's name, or an empty name when that field is
     * missing or not a DeviceModel. Otherwise the steps run in order: mark onboarding, save the
     * paired fields and data, track status 2, publish the state, and only then call next() to move
     * the flow on.
     */
    suspend fun onDeviceConnected() {
        val siteId = SiteId.valueOfCheckingNullability(sessionRepository.getSessionInfo().siteId)
        val device = PairingReaderFacade.getInstance().getConnectedReader(siteId)
        if (device == null) {
            stateHolder.mutableState.update {
                val deviceName = (getField(FieldsMpos.DEVICE_FOUND) as? DeviceModel)?.name
                    ?.let { r4.b(it) }.orEmpty()
                PairingResult.PairingFailure(deviceName)
            }
            return
        }
        onBoardingModel.setUserConnectDevice()
        setPairedFields(device, SiteId.valueOfCheckingNullability(sessionRepository.getSessionInfo().siteId))
        pairingReaderUseCase.savePairedData(device)
        trackConnectionStatus(2, device)
        // Timeout is the last state published on the success path before navigation.
        stateHolder.mutableState.update { PairingResult.Timeout }
        next()
    }

    /**
     * The when is the update lambda's result and has no else branch, so every PairingState subtype
     * must be covered by the four branches listed.
     */
    fun setPairingState(pairingState: PairingState) {
        stateHolder.mutableState.update {
            when (pairingState) {
                is PendingState -> PairingResult.Cancelled
                is BluetoothNotEnable -> PairingResult.Idle
                is UnpairedState -> PairingResult.Connected
                is PairedState -> {
                    // Reached for PairedState, and also for ErrorEvent and ConnectionErrorEvent,
                    // which startBTConnection routes here; it ends as PairingFailure with the
                    // found device's name or an empty name.
                    val deviceName = (getField(FieldsMpos.DEVICE_FOUND) as? DeviceModel)?.name
                        ?.let { r4.b(it) }.orEmpty()
                    PairingResult.PairingFailure(deviceName)
                }
            }
        }
    }

    /**
     * Each call launches its own collector in scope, which runs until the event flow completes or
     * the scope is cancelled; events not matched below are ignored.
     */
    fun startBTConnection() {
        scope.launch {
            PairingReaderFacade.getInstance().connectReader.connectionEvents().collect { event ->
                when (event) {
                    is PoiState -> {
                        // A PoiState tracks status 1 and shows the name of the device that
                        // reported it.
                        stateHolder.mutableState.update {
                            trackConnectionStatus(1, null)
                            PairingResult.Pairing(r4.b(event.name))
                        }
                    }
                    is ClearEvent -> onDeviceConnected()
                    is PairingEvent -> setPairingState(event.pairingState)
                    is ErrorEvent -> setPairingState(PairedState)
                    is ConnectionErrorEvent -> setPairingState(PairedState)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Status 1 maps to "connecting", 2 to "connected" and any other value to "searching". For
     * example, trackConnectionStatus(2, device) sends "connected" plus the device details.
     */
    fun trackConnectionStatus(status: Int, device: ConnectedReaderModel?) {
        analytics.setPath("payment/point/pairing/status")
        val eventData = EventData()
        eventData.set(
            "status",
            when (status) {
                1 -> {
                    "connecting"
                }

                2 -> {
                    "connected"
                }

                else -> {
                    "searching"
                }
            }
        )
        // Assigns a fresh EventData, so values from an earlier call do not carry over.
        analytics.eventData = eventData
        // Device details and the flow tag are added only when a reader is passed. The connecting
        // call passes null, so it sends the status alone.
        device?.let { reader ->
            analytics.eventData?.let { data ->
                data.set(
                    "point_device",
                    mapOf(
                        "brand" to q4.b(reader.poiType.name),
                        "poi_type" to PointUtils.getPoiTypeLabel(reader.poiType),
                        "serial_number" to reader.poi,
                        "firmware_version" to reader.firmwareVersion
                    )
                )
                data.set("flow", "pairing_ideal")
            }
        }
        // Sends the event using the path and data set above.
        analytics.trackApp()
    }
}
