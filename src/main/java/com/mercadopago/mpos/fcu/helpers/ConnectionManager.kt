/*
 * Reports reader connection results as ConnectionState values on top of ConnectionInteractor.
 * connectDevice stores the reader and callback, then asks the interactor to connect. start
 * collects PaymentEventBus events and re-checks that stored reader on each event. Both paths end
 * in notifyConnectionState, so a callback reaches the caller only after connectDevice has set
 * resultCallback.
 */
package com.mercadopago.mpos.fcu.helpers

import com.mercadopago.mpos.fcu.domain.sealed.ConnectionState
import com.mercadopago.payment.flow.fcu.module.payment.PaymentEventBus
import com.mercadopago.point.pos.BluetoothReader

import java.util.Timer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class ConnectionManager(val connectionInteractor: ConnectionInteractor, val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    var connectionListener: BooleanFunctionAdapter? = null
    var resultCallback: ((ConnectionState) -> Unit)? = null
    var connectionLost = false
    var timeoutTimer: Timer? = null
    var timedOut = false
    var pendingReader: BluetoothReader? = null

    suspend fun start() {
        val sharedFlow = PaymentEventBus.getEvent()
        val filteredFlow = CollectingFlow(sharedFlow)

        // collectLatest cancels a check that is still running when a newer event arrives, so only
        // the latest event is reported.
        filteredFlow.collectLatest {
            connectionInteractor.clearEvents()
            // isReaderConnected rethrows reflection failures as IllegalStateException, which ends
            // this collection.
            notifyConnectionState(connectionInteractor.isReaderConnected(pendingReader))
        }
    }

    /**
     * Updates the tables configuration.
     */
    suspend fun checkTablesConfig() {
        withContext(dispatcher) {
            connectionInteractor.updateTables()
        }
    }

    /**
     * Connects to a reader device.
     *
     * @param reader reader device to connect.
     * @param callback returns the actual connection status.
     */
    suspend fun connectDevice(reader: BluetoothReader, callback: (ConnectionState) -> Unit) {
        pendingReader = reader
        resultCallback = callback
        withContext(Dispatchers.IO) {
            // Only a true result is reported here; a pending connection is reported later by the
            // events collected in start.
            connectionInteractor.connectToReader(reader) {
                if (it) {
                    notifyConnectionState(true)
                }
            }
        }
    }

    /**
     * Checks if is reconnection according to init params and restores the transaction session.
     */
    suspend fun reconnection(): Boolean = withContext(dispatcher) {
        // True only when the service is bound and reports no connection; the state is then
        // restored from the bound service.
        val reconnect = connectionInteractor.isReconnect()
        if (reconnect) {
            connectionInteractor.syncReaderState()
        }
        reconnect
    }

    /**
     * Notify the connection status to the calling method.
     */
    fun notifyConnectionState(success: Boolean) {
        timeoutTimer?.cancel()
        // Branch order matters: for example, success=false, connectionLost=false and a reader that
        // reports connected gives Connecting, and if that reader check also fails the result is
        // Disconnected.
        when {
            success -> {
                timedOut = true
                resultCallback?.invoke(ConnectionState.Connected)
            }

            connectionLost -> {
                resultCallback?.invoke(ConnectionState.Initial)
            }

            connectionInteractor.isReaderConnected(pendingReader) -> {
                resultCallback?.invoke(ConnectionState.Connecting)
            }

            !success -> {
                resultCallback?.invoke(ConnectionState.Disconnected)
            }
        }
    }
}
