package com.mercadopago.mpos.fcu.helpers

import com.mercadopago.point.pos.BluetoothReader

import java.util.TimerTask

/**
 * A [TimerTask] that marks the connection attempt as timed out and stops the
 * connection if the reader is not connected by then.
 */

class ConnectionCheckTask(
    private val manager: ConnectionManager,
    private val reader: BluetoothReader
) : TimerTask(){
    override fun run() {
        // Set before the check, so the attempt counts as timed out even when the reader turned out
        // connected.
        manager.timedOut = true
        val interactor = manager.connectionInteractor

        if (!interactor.isReaderConnected(reader)) {
            interactor.stopConnection()
            manager.notifyConnectionState(false)
        }

        // Cancelling the timer afterwards keeps the task from firing again.
        manager.timeoutTimer?.cancel()
    }
}
