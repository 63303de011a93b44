/*
 * Starts card reads: each call to start cancels any earlier CardReadTask and runs a new one, built
 * from this task, the context, the stored Bluetooth reader and the caller's map, on its own
 * thread. Busy means a runnable that is neither cancelled nor finished; a disconnected reader also
 * blocks the start, and retries happen by recursion with the retryCount from ProtocolTask.
 */
package com.mercadopago.point.sdk.pax.protocol.tasks;

import android.content.Context;

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.pos.BluetoothReader;
import com.mercadopago.point.sdk.pax.PaxBluetoothReader;
import com.mercadopago.point.sdk.pax.protocol.PaxReaderProtocol;
import com.mercadopago.point.sdk.pax.protocol.runnables.CardReadTask;
import com.mercadopago.point.sdk.pax.protocol.runnables.ProtocolRunnable;

import java.util.HashMap;

public class ReaderTask extends ProtocolTask {
    /**
     * Kept because CardReadTask, unlike the other runnables, takes the reader directly.
     */
    public final BluetoothReader reader;
    public CardReadTask runnable;

    public ReaderTask(PaxReaderProtocol paxReaderProtocol, Context context, BluetoothReader bluetoothReader) {
        super(paxReaderProtocol, context);
        this.reader = bluetoothReader;
    }

    public final Thread start(HashMap<String, Object> hashMap) {
        ProtocolRunnable protocolRunnable = this.runnable;
        // First pass with a busy runnable: it is cancelled and cleared, and the recursive call
        // starts a new read if connected; while disconnected, retryCount climbs from 0 to 5 and
        // the call then returns null with the count reset.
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
            return start(hashMap);
        }
        PosReadersLog.logStart();
        this.retryCount = 0;
        ProtocolRunnable protocolRunnable3 = this.runnable;
        if (protocolRunnable3 != null) {
            protocolRunnable3.cancelled = true;
        }
        // The map is passed on as given; the runnable built from it owns the read from here.
        this.runnable = new CardReadTask(this, this.context, this.reader, hashMap);
        Thread thread = new Thread(this.runnable);
        thread.start();
        return thread;
    }
}
