/*
 * Builds a command whose entire message is the given value padded by FieldPadder.padWithSpaces to
 * width 10, computed once in the constructor and returned unchanged by toString.
 */
package com.mercadopago.point.sdk.pax.protocol.commands.tables;

import com.mercadopago.point.sdk.pax.protocol.commands.BaseCommand;
import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder;

public class TableValueCommand extends BaseCommand {
    public final String paddedValue;

    public TableValueCommand(final String value) {
        super();
        this.commandId = "";
        paddedValue = "" + FieldPadder.padWithSpaces(10, value);
    }

    /**
     * Resulting message. The string representation of this object.
     */
    @Override
    public String toString() {
        return paddedValue;
    }
}
