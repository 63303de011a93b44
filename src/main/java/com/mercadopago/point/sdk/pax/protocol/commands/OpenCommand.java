/*
 * Command whose payload is just "OPN", with no length field or data.
 */
package com.mercadopago.point.sdk.pax.protocol.commands;

public class OpenCommand extends BaseCommand {

    public OpenCommand() {
        this.commandId = "OPN";
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(commandId);

        return sb.toString();
    }

}
