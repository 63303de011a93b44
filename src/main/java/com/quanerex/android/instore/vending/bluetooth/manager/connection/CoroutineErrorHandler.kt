package com.quanerex.android.instore.vending.bluetooth.manager.connection

import com.quanerex.android.instore.vending.bluetooth.manager.bleconnection.BleConnectionResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler for the BLE connection manager.
 *
 * This handler captures any exceptions that occur within coroutines
 * launched by [BluetoothConnectionManager], tracking the error and
 * notifying the manager's [BluetoothConnectionManager.errorListener].
 *
 * It operates as a [CoroutineExceptionHandler] context element.
 *
 */
internal class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val connectionManager: BluetoothConnectionManager,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Receives exceptions from coroutines launched with this handler; cancellation exceptions do
     * not reach it.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message gives "coroutine_exception_null".
        connectionManager.trackMachineState("coroutine_exception_${exception.message}")
        connectionManager.errorListener?.onError(BleConnectionResponse(error = exception))
    }

}
