/*
 * Starts one OnlineLoadRunnable at a time on a new thread, handing it the message to send. start
 * treats the slot as busy when the previous runnable is neither cancelled nor finished, and as
 * unavailable when the Bluetooth service reports no connection; either case cancels and drops the
 * old runnable and retries by recursion, using retryCount from ProtocolTask.
 */
package com.mercadopago.point.sdk.pax.protocol.tasks;

import android.content.Context;

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.pos.BluetoothReader;
import com.mercadopago.point.sdk.pax.PaxBluetoothReader;
import com.mercadopago.point.sdk.pax.protocol.PaxReaderProtocol;
import com.mercadopago.point.sdk.pax.protocol.runnables.OnlineLoadRunnable;
import com.mercadopago.point.sdk.pax.protocol.runnables.ProtocolRunnable;

public class OnlineLoadTask extends ProtocolTask {
    public OnlineLoadRunnable runnable;

    public OnlineLoadTask(PaxReaderProtocol paxReaderProtocol, Context context, BluetoothReader bluetoothReader) {
        super(paxReaderProtocol, context);
    }

    public final Thread start(String str) {
        ProtocolRunnable protocolRunnable = this.runnable;
        // A busy runnable is cleared on the first retry, so only a disconnected reader keeps
        // recursing: checks at retryCount 0 to 4 recurse, and the sixth, at 5, resets the count
        // and returns null, with no delay between tries.
        if ((protocolRunnable != null && !protocolRunnable.cancelled && !this.runnable.finished) || !((PaxBluetoothReader) this.protocol.btService).isConnected()) {
            int i = this.retryCount;
            if (i >= 5) {
                this.retryCount = 0;
                return null;
            }
            PosReadersLog.logInfo("NOT STARTING TASK");
            ProtocolRunnable protocolRunnable2 = this.runnable;
            if (protocolRunnable2 != null) {
                protocolRunnable2.cancelled = true;
            }
            this.retryCount = i + 1;
            this.runnable = null;
            return start(str);
        }
        // Reaching here resets retryCount to 0, so the next call starts with a full set of
        // retries.
        PosReadersLog.logStart();
        this.retryCount = 0;
        ProtocolRunnable protocolRunnable3 = this.runnable;
        if (protocolRunnable3 != null) {
            protocolRunnable3.cancelled = true;
        }
        // The new runnable gets this task and the message; the returned thread has already been
        // started.
        this.runnable = new OnlineLoadRunnable(this, str);
        Thread thread = new Thread(this.runnable);
        thread.start();
        return thread;
    }
}
