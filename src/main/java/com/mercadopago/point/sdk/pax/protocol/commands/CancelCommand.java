package com.mercadopago.point.sdk.pax.protocol.commands;

/**
 * Command whose whole payload is the single byte 24.
 */
public class CancelCommand extends BaseCommand {

    public CancelCommand() {
        this.commandId = "CAN";
    }

    @Override
    public String toString() {
        // No id or length prefix is written; "CAN" is returned only by getCommandId.
        byte[] bytes = new byte[1];
        bytes[0] = 24;
        return new String(bytes);
    }

}
