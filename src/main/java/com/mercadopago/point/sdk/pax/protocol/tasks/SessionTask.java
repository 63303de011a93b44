/*
 * Starts session exchanges: start runs a new SessionRunnable on its own thread unless the previous
 * one is still working (not cancelled and not done) or the Bluetooth reader is disconnected. In
 * those cases it cancels and drops the old runnable and retries by recursion, giving up with null
 * after five retries.
 */
package com.mercadopago.point.sdk.pax.protocol.tasks;

import android.content.Context;

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.pos.BluetoothReader;
import com.mercadopago.point.sdk.pax.PaxBluetoothReader;
import com.mercadopago.point.sdk.pax.protocol.PaxReaderProtocol;
import com.mercadopago.point.sdk.pax.protocol.runnables.ProtocolRunnable;
import com.mercadopago.point.sdk.pax.protocol.runnables.SessionRunnable;

import java.util.HashMap;

public class SessionTask extends ProtocolTask {
    public SessionRunnable runnable;

    public SessionTask(PaxReaderProtocol paxReaderProtocol, Context context, BluetoothReader bluetoothReader) {
        super(paxReaderProtocol, context);
    }

    public final Thread start(HashMap<String, Object> hashMap) {
        SessionRunnable sessionRunnable = this.runnable;
        // Reads done, which SessionRunnable sets in a finally block, so a run that has ended
        // always counts as idle here.
        if ((sessionRunnable != null && !sessionRunnable.cancelled && !this.runnable.done) || !((PaxBluetoothReader) this.protocol.btService).isConnected()) {
            int i = this.retryCount;
            // Example: disconnected on every check, calls at retryCount 0, 1, 2, 3 and 4 recurse,
            // and the call at 5 resets the count to 0 and returns null.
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
        // The map must hold the session data SessionRunnable reads in its constructor; the caller
        // gets the started thread.
        this.runnable = new SessionRunnable(this, hashMap);
        Thread thread = new Thread(this.runnable);
        thread.start();
        return thread;
    }
}
