/*
 * Starts transaction steps: start runs a new TransactionRunnable on a fresh thread unless the
 * previous one is still active (not cancelled and not done) or the Bluetooth reader is
 * disconnected. Those cases cancel and drop the old runnable and recurse, returning null after
 * five failed retries so the caller can tell nothing started.
 */
package com.mercadopago.point.sdk.pax.protocol.tasks;

import android.content.Context;

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.pos.BluetoothReader;
import com.mercadopago.point.sdk.pax.PaxBluetoothReader;
import com.mercadopago.point.sdk.pax.protocol.PaxReaderProtocol;
import com.mercadopago.point.sdk.pax.protocol.runnables.ProtocolRunnable;
import com.mercadopago.point.sdk.pax.protocol.runnables.TransactionRunnable;

import java.util.HashMap;

public class TransactionTask extends ProtocolTask {
    public TransactionRunnable runnable;

    public TransactionTask(PaxReaderProtocol paxReaderProtocol, Context context, BluetoothReader bluetoothReader) {
        super(paxReaderProtocol, context);
    }

    public final Thread start(HashMap<String, Object> hashMap) {
        TransactionRunnable transactionRunnable = this.runnable;
        // Relies on the runnable's done flag; a busy runnable is cancelled and cleared on the
        // first retry, so later retries depend only on the connection.
        if ((transactionRunnable != null && !transactionRunnable.cancelled && !this.runnable.done) || !((PaxBluetoothReader) this.protocol.btService).isConnected()) {
            int i = this.retryCount;
            // After retries at counts 0 through 4, the check at 5 resets retryCount and returns
            // null without starting anything.
            if (i >= 5) {
                this.retryCount = 0;
                return null;
            }
            PosReadersLog.logInfo("NOT STARTING TASK");
            ProtocolRunnable protocolRunnable = this.runnable;
            if (protocolRunnable != null) {
                protocolRunnable.cancelled = true;
            }
            this.retryCount = i + 1;
            this.runnable = null;
            return start(hashMap);
        }
        PosReadersLog.logStart();
        this.retryCount = 0;
        ProtocolRunnable protocolRunnable2 = this.runnable;
        if (protocolRunnable2 != null) {
            protocolRunnable2.cancelled = true;
        }
        // The constructor reads type, amount, date, close message and mode from the map, so those
        // entries must be present before start.
        this.runnable = new TransactionRunnable(this, hashMap);
        Thread thread = new Thread(this.runnable);
        thread.start();
        return thread;
    }
}
