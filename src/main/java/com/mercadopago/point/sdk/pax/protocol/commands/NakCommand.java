/*
 * Command whose whole payload is the single byte 21; "NAC" only names it.
 */
package com.mercadopago.point.sdk.pax.protocol.commands;

public class NakCommand extends BaseCommand {

    public NakCommand() {
        this.commandId = "NAC";
    }

    @Override
    public String toString() {
        byte[] bytes = new byte[1];
        bytes[0] = 21;
        return new String(bytes);
    }

}
