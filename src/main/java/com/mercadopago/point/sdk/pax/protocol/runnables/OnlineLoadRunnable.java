/*
 * Sends one SignatureCommand carrying a caller-supplied message over the task's Bluetooth reader
 * and waits for the "OL3" reply. The outcome goes back through the owning task's deliverResult,
 * which forwards it with a numeric code to the protocol's dispatchMessage.
 */
package com.mercadopago.point.sdk.pax.protocol.runnables;

import com.mercadopago.point.sdk.pax.PaxBluetoothReader;
import com.mercadopago.point.sdk.pax.exceptions.UserAbortedException;
import com.mercadopago.point.sdk.pax.protocol.commands.SignatureCommand;
import com.mercadopago.point.sdk.pax.protocol.tasks.OnlineLoadTask;
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolPayload;

public class OnlineLoadRunnable extends ProtocolRunnable implements Runnable {
    public final String message;

    /**
     * Takes the device from the task's protocol, so the task must already be wired to a Bluetooth
     * service.
     */
    public OnlineLoadRunnable(OnlineLoadTask onlineLoadTask, String str) {
        this.message = str;
        this.task = onlineLoadTask;
        this.cancelled = false;
        this.device = onlineLoadTask.protocol.btService;
    }

    /**
     * The wait for "OL3" blocks this thread; anything it throws is handled in run.
     */
    public final void sendCommand() {
        ((PaxBluetoothReader) this.device).sendCommand(new SignatureCommand(this.message));
        ((PaxBluetoothReader) this.device).waitResponse("OL3");
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (false) {
                throw (UserAbortedException) null;
            }
            // Success reports an empty payload with code 48, a user abort reports the exception
            // message with -1, and any other exception reports the exception itself with 25.
            sendCommand();
            this.task.deliverResult(new ProtocolPayload(""), 48);
        } catch (UserAbortedException e) {
            this.task.deliverResult(new ProtocolPayload(e.getMessage()), -1);
        } catch (Exception e2) {
            this.task.deliverResult(new ProtocolPayload(e2), 25);
        }
    }
}
