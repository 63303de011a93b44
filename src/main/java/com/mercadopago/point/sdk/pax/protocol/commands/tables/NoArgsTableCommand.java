package com.mercadopago.point.sdk.pax.protocol.commands.tables;

import com.mercadopago.point.sdk.pax.protocol.commands.BaseCommand;

public class NoArgsTableCommand extends BaseCommand {
    public NoArgsTableCommand() {
        super();
        this.commandId = "";
    }

    /**
     * Resulting message. The string representation of this object.
     */
    @Override
    public String toString() {
        return "";
    }
}
