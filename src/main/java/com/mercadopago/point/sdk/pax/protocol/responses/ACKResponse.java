/*
 * Wraps an acknowledgement reply: it keeps the command and raw bytes through Response, prints as
 * its command (or "null"), and answers false to checkCommandStatus for any arguments.
 */
package com.mercadopago.point.sdk.pax.protocol.responses;

import com.mercadopago.point.sdk.pax.protocol.commands.PaxCommand;

public class ACKResponse extends Response {

    public ACKResponse(final PaxCommand command, final byte[] bytes) {
        super(command, bytes);
    }

    @Override
    public String toString() {
        return "" + getCommand();
    }

    @Override
    public boolean checkCommandStatus(final String commandId, final String num) {
        return false;
    }
}
