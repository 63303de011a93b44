/*
 * Runs the close exchange with the reader: it sends a close command and then waits for the "CLO"
 * status. A user abort is logged as a warning and any other failure as an error, so run never
 * throws. It does not disconnect or touch task state.
 */
package com.mercadopago.point.sdk.pax.protocol;

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.sdk.pax.PaxBluetoothReader;
import com.mercadopago.point.sdk.pax.PaxSession;
import com.mercadopago.point.sdk.pax.exceptions.UserAbortedException;
import com.mercadopago.point.sdk.pax.protocol.commands.CloseCommand;

public class ClosePaxRunnable implements Runnable {

    public final PaxReaderProtocol owner;

    public ClosePaxRunnable(final PaxReaderProtocol owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            // btService is cast to PaxBluetoothReader for both calls.
            PaxSession btService = owner.btService;
            ((PaxBluetoothReader) btService).sendCommand(new CloseCommand(" "));
            ((PaxBluetoothReader) owner.btService).expectCommandStatus("CLO");
            PosReadersLog.instance.logWarn();
        } catch (final UserAbortedException e) {
            PosReadersLog.instance.logWarn();
        } catch (final Exception e) {
            PosReadersLog.instance.logError();
        }
    }

}
