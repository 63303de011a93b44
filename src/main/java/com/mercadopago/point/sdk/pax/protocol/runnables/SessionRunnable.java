/*
 * Runs one session exchange with the reader on a background thread: open ("OPN"), send the session
 * data as a PSM command ("PSM"), then close ("CLO"). Only the PSM step reports its outcome, as
 * TRUE or FALSE with code 33, through the task's deliverResult. The done flag is the state
 * SessionTask reads to decide whether a new session may start.
 */
package com.mercadopago.point.sdk.pax.protocol.runnables;

import com.quanerex.android.commons.logging.Log;
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.sdk.pax.PaxBluetoothReader;
import com.mercadopago.point.sdk.pax.exceptions.UserAbortedException;
import com.mercadopago.point.sdk.pax.protocol.commands.CloseCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.OpenCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.PsmCommand;
import com.mercadopago.point.sdk.pax.protocol.tasks.SessionTask;
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolPayload;

import java.util.Map;

public class SessionRunnable extends ProtocolRunnable implements Runnable {
    /**
     * Read from the caller's map in the constructor; a null value makes run send nothing.
     */
    public final String sessionData;
    public boolean done;

    public SessionRunnable(SessionTask sessionTask, Map<String, Object> map) {
        this.task = sessionTask;
        this.cancelled = false;
        this.device = sessionTask.protocol.btService;
        this.sessionData = (String) map.get(32);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.done = false;
        String data = this.sessionData;
        try {
            // With no session data the reader is never touched, but done still becomes true
            // through the finally.
            if (data != null) {
                try {
                    if (false) {
                        throw (UserAbortedException) null;
                    }
                    ((PaxBluetoothReader) this.device).sendCommand(new OpenCommand());
                    ((PaxBluetoothReader) this.device).waitResponse("OPN");
                    // An IllegalStateException during PSM alone is turned into a FALSE result, and
                    // the close step still runs afterwards.
                    try {
                        ((PaxBluetoothReader) this.device).sendCommand(new PsmCommand(data));
                        ((PaxBluetoothReader) this.device).waitResponse("PSM");
                        this.task.deliverResult(new ProtocolPayload(Boolean.TRUE), 33);
                    } catch (IllegalStateException e) {
                        this.task.deliverResult(new ProtocolPayload(Boolean.FALSE), 33);
                    }
                    ((PaxBluetoothReader) this.device).sendCommand(new CloseCommand(""));
                    ((PaxBluetoothReader) this.device).waitResponse("CLO");
                } catch (ClassCastException e) {
                    // A ClassCastException, such as from casting the device to PaxBluetoothReader,
                    // is the only outer failure that reports a result (code 25); if it happens at
                    // close, a second result follows the PSM one.
                    PosReadersLog.logError();
                    this.task.deliverResult(new ProtocolPayload(e), 25);
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the open or close step is only logged, so the
                    // caller gets no result from this run.
                    Log.warn("POS_READERS_LOG");
                } catch (UserAbortedException e) {
                    Log.info("POS_READERS_LOG");
                } catch (Exception e) {
                    PosReadersLog.logError();
                }
            }
        } finally {
            // Set in finally so SessionTask sees the runnable as finished whatever happened above.
            this.done = true;
        }
    }
}
