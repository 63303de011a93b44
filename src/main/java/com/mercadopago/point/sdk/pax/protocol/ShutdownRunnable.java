package com.mercadopago.point.sdk.pax.protocol;

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.sdk.pax.PaxBluetoothReader;
import com.mercadopago.point.sdk.pax.PaxSession;
import com.mercadopago.point.sdk.pax.exceptions.UserAbortedException;
import com.mercadopago.point.sdk.pax.protocol.commands.CloseCommand;

/**
 * Performs a full shutdown of the reader session owned by a PaxReaderProtocol. It first tries the
 * close exchange, then disconnects and sets the cancelled flag on the sale, close and sleep task
 * runnables. It then cancels the reader lookup and marks later responses as ignored.
 */
public class ShutdownRunnable implements Runnable {

    public final PaxReaderProtocol owner;

    public ShutdownRunnable(final PaxReaderProtocol owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {

            PaxSession btService = owner.btService;
            // Only a user abort is swallowed here, so the steps below still run after it.
            try {
                ((PaxBluetoothReader) btService).sendCommand(new CloseCommand(" "));
                ((PaxBluetoothReader) btService).expectCommandStatus("CLO");
            } catch (UserAbortedException ignored) {
                // Ignore
            }

            // Any other exception from the close exchange jumps to the outer catch, which skips
            // the disconnect, the cancellations and the responsesIgnored flag.
            if (owner.btService != null) {
                ((PaxBluetoothReader) owner.btService).disconnect();
            }

            // Each task or its runnable may be absent, so each one is null-checked before its flag
            // is set.
            if (owner.saleTask != null && owner.saleTask.runnable != null) {
                owner.saleTask.runnable.cancelled = true;
            }
            if (owner.closeTask != null && owner.closeTask.runnable != null) {
                owner.closeTask.runnable.cancelled = true;
            }
            if (owner.sleepTask != null && owner.sleepTask.runnable != null) {
                owner.sleepTask.runnable.cancelled = true;
            }

            owner.cancelReaderLookup();
            // Set last, after every cancellation step has run.
            owner.responsesIgnored = true;
        } catch (final Exception e) {
            PosReadersLog.instance.logError();
        }
    }

}
