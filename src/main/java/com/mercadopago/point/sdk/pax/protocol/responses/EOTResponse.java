/*
 * Wraps a reply carrying a command and raw bytes. It prints as its command and returns false from
 * checkCommandStatus; unlike the Response default, it returns true from shouldCountDown.
 */
package com.mercadopago.point.sdk.pax.protocol.responses;

import com.mercadopago.point.sdk.pax.protocol.commands.PaxCommand;

public class EOTResponse extends Response {

    public EOTResponse(final PaxCommand command, final byte[] bytes) {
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

    @Override
    public boolean shouldCountDown() {
        return true;
    }
}
