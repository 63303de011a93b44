/*
 * Drives a Bluetooth reader connection and reports the outcome as a ConnectionState through
 * resultCallback. connectDevice resets timedOut, arms a 25000 ms ConnectionCheckTask and asks the
 * interactor to connect on dispatcher. Every success or failure then goes through
 * resolveResultConnection, whether it comes from the connect callback, a reconnection or a POS
 * event in handlePaymentEvent. The timer task and the disconnect events share the timedOut flag.
 * checkTablesConfig installs connectionListener, which later receives the tables-check result from
 * a type 27 event.
 */
package com.mercadopago.mpos.fcu.helpers

import com.google.android.gms.internal.mlkit_vision_face.J4
import com.google.android.gms.internal.mlkit_vision_face.p4
import com.mercadopago.mpos.fcu.domain.sealed.ConnectionState
import com.mercadopago.mpos.fcu.services.Message2
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import com.mercadopago.point.TablesChecker
import com.mercadopago.point.pos.BluetoothReader
import java.util.Timer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

open class ConnectionManager() {
    private var connectionInteractor: ConnectionInteractor = ConnectionInteractor()
    var connectionListener: BooleanFunctionAdapter? = null
    var resultCallback: ((ConnectionState) -> Unit)? = null
    /**
     * Must be assigned before connectDevice runs, otherwise withContext throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dispatcher: CoroutineDispatcher

    private var timedOut = false
    /**
     * Created anew on each connectDevice call, so it must not be read before the first connection
     * attempt.
     */
    private lateinit var timeoutTimer: Timer
    /**
     * reconnection retries with this reader; while it is null, reconnection reports Disconnected
     * instead.
     */
    private var pendingReader: BluetoothReader? = null
    private var connectionLost = false

    open suspend fun checkTablesConfig() {
        val listener = BooleanFunctionAdapter(::updateSettings)
        connectionListener = listener
        val deviceOrService = connectionInteractor.connectionService?.getPosDevice()
        // A TablesChecker device answers asynchronously with a type 27 event. Any other device, or
        // no device, gives the listener false at once.
        if (deviceOrService != null && deviceOrService is TablesChecker) {
            connectionInteractor.connectionService?.checkTables()
        } else {
            listener.invoke(false)
        }
    }

     open suspend fun connectDevice(device: BluetoothReader) {
        MposLogger.logVerbose()

        // Cleared before arming the timer so that only this attempt's ConnectionCheckTask can set
        // it again.
        timedOut = false
        timeoutTimer = Timer()
        timeoutTimer.schedule(ConnectionCheckTask(this, device), 25000)

        withContext(dispatcher) {
            connectionInteractor.connectToReader(
                device = device,
                callback = this@ConnectionManager::resolveResultConnection
            )
        }
    }

    private fun resolveResultConnection(isConnected: Boolean) {
        if (!isConnected) {
            // On failure the flag is recomputed from isSdkActive. An inactive SDK cancels the
            // connection, while an active one shows a retry dialog wired to cancelDeviceConnection
            // or reconnection.
            timedOut = !connectionInteractor.isSdkActive
            if (timedOut) {
                MposLogger.logMessage("Time out trying to connect to device")
                cancelDeviceConnection()
            } else {
                MposLogger.logMessage("Time out trying to connect to device")
                val retryConnectionDialog = RetryConnectionDialogFactory.newInstance(
                    ::cancelDeviceConnection, ::reconnection
                )
                // Non-cancelable, so the user must choose either cancel or reconnect.
                retryConnectionDialog.isCancelable = false
                resultCallback?.invoke(ConnectionState.RetryConnection(retryConnectionDialog))
            }
        } else {
            resultCallback?.invoke(ConnectionState.Connected)
        }
    }

    open suspend fun reconnection() {
        // Drops the tables listener, so a type 27 event that arrives during reconnection is
        // ignored.
        connectionListener = null
        pendingReader?.let {
            connectionInteractor.connectToReader(it, BooleanFunctionAdapter(::resolveResultConnection))
        } ?: run {
            resultCallback?.invoke(ConnectionState.Disconnected)
        }
    }

    private suspend fun handlePaymentEvent(message: FlowConnectionMessage?) {
        // Returns early on a null message or payload. A payload that is not a Message2 throws
        // ClassCastException.
        val conMessage = (message?.posConnectionMessage ?: return) as Message2

        MposLogger.logVerbose()

        val connectionService = connectionInteractor.connectionService
        // Events that arrive before a service is bound are ignored.
        if (connectionService == null) {
            return
        }
        val args: Array<Any?> = p4.d(conMessage.getParams())

        // Type 2 configures the connected reader and reports success. Types 3 and 12 report
        // failure only after the timer has fired. Type 11 always reports failure.
        when (conMessage.type) {
            2 -> {
                val setAdapter = connectionInteractor.getConnectedReader()
                connectionInteractor.configureNewlandAdapter(setAdapter)
                resolveResultConnection(true)
            }
            3 -> if (timedOut) {
                resolveResultConnection(false)
            }
            11 -> {
                // Stays -1 when there are no args, which leads to the log branch. For example,
                // code 89 sets connectionLost, and 115 stops the connection first.
                var code = -1
                val first = args.firstOrNull()
                if (first != null) {
                    code = J4.b(0, first)
                }
                if (code == 89) {
                    connectionLost = true
                } else if (code == 115) {
                    connectionInteractor.stopConnection()
                } else {
                    MposLogger.logMessage("Not supported specific pos error message: $code")
                }
                resolveResultConnection(false)
            }

            12 -> if (timedOut) {
                resolveResultConnection(false)
            }
            // Result of the tables check
            27 -> {
                // Expects a Boolean first argument. Empty args throw an IndexOutOfBoundsException.
                connectionListener?.invoke(args[0] as Boolean)
            }
            else -> {
                MposLogger.logVerbose()
            }
        }
    }



}
