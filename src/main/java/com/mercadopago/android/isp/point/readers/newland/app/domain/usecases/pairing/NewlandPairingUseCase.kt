/*
 * Turns one pairing request into a flow of events. A missing device model or Bluetooth being off
 * is reported through the retry helper. Otherwise the reader is connected within a time limit and
 * the result is sent as events. The retry helper is a single instance held by the use case, so its
 * retry count is shared by every flow this object returns, and a successful connection resets it
 * to zero. Any exception outside the inner connection block becomes a DEVICE error event.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.pairing

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.ErrorType
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ClearEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ErrorEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PairingEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PoiState
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog
import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.BluetoothNotEnable
import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.PairedState
import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.UnpairedState
import com.mercadopago.android.isp.point.readers.commons.app.discovery.data.RetryConnectionImpl
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TransactionRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.BluetoothUseCase
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.NewlandRepository
import com.mercadopago.android.isp.point.readers.newland.app.sdk.NewlandEventListener
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withTimeoutOrNull

class NewlandPairingUseCase(
    private val readerRepository: TransactionRepository,
    private val bluetoothUseCase: BluetoothUseCase
) {

    /**
     * Shared across all pairingReader calls; its retryCount is the state that a successful
     * connection sets back to zero.
     */
    private val discoverySource = RetryConnectionImpl()

    /**
     * Nothing runs until the flow is collected, and each new collection runs all the checks again.
     */
    fun pairingReader(deviceModel: DeviceModel?) =
        channelFlow {
            try {
                if (deviceModel == null) {
                    discoverySource.checkErrorRetries(this) {
                        send(PairingEvent(UnpairedState))
                    }
                } else if (!bluetoothUseCase.isBluetoothOn()) {
                    discoverySource.checkErrorRetries(this) {
                        send(PairingEvent(BluetoothNotEnable(deviceModel.name)))
                    }
                } else if (withTimeoutOrNull(NEWLAND_PAIRING_TIMEOUT) {
                        send(PoiState(deviceModel.name, deviceModel.poiType))
                        PosReadersLog.logPairing()
                        // Connects to the reader over bluetooth; any failure counts as not paired
                        val success = try {
                            // If the repository is of another type this cast throws, and the catch
                            // below turns that into false.
                            val session = (readerRepository as NewlandRepository).sdkSession
                            val listener = NewlandEventListener.ConnectionListener()
                            val device = session.deviceManager.connect(
                                session.context,
                                com.newland.mtypex.bluetooth.a(deviceModel.address),
                                listener
                            )
                            // Stored before the null check, so a null result also replaces any
                            // previously stored device.
                            NewlandRepository.connectedDevice = device
                            device != null
                        } catch (e: Exception) {
                            false
                        }
                        // Exactly one event follows the PoiState: ClearEvent when connected,
                        // PairingEvent(PairedState) when not.
                        when (success) {
                            true -> {
                                PosReadersLog.logPairing()
                                discoverySource.retryCount = 0
                                send(ClearEvent)
                            }
                            false -> send(PairingEvent(PairedState))
                        }
                    } == null) {

                    // Reached only on timeout; the event goes through the retry helper, as in the
                    // first two branches.
                    discoverySource.checkErrorRetries(this) {
                        send(PairingEvent(PairedState))
                    }
                }
            } catch (e: Exception) {
                // fillInStackTrace replaces the exception's trace with the stack at this point and
                // returns the same exception.
                send(ErrorEvent(e.fillInStackTrace(), ErrorType.DEVICE))
            }
        }

    companion object {
        /**
         * withTimeoutOrNull reads a Long as milliseconds, so 10000 is 10 seconds.
         */
        private const val NEWLAND_PAIRING_TIMEOUT: Long = 10000
    }

}
