package com.mercadopago.point.sdk.pax.protocol.commands;

import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder;

/**
 * Builds the "CLO" command with a fixed 32-wide space-padded data field.
 */
public class CloseCommand extends BaseCommand {

    public final String data;

    public CloseCommand(String data) {
        this.commandId = "CLO";
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        // The length "032" is a literal, so it must stay in step with the width 32 passed to
        // padWithSpaces.
        sb.append(commandId).append("032").append(FieldPadder.padWithSpaces(32, data));

        return sb.toString();
    }

}
