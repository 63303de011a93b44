/*
 * Serializes a TableRecord once, in the constructor, as the record's toString text preceded by
 * that text's character count formatted by FieldPadder.formatNumber to width 3; toString returns
 * the stored string.
 */
package com.mercadopago.point.sdk.pax.protocol.commands.tables;

import com.mercadopago.point.sdk.pax.protocol.commands.BaseCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.tables.records.TableRecord;
import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder;

public class LengthPrefixedCommand extends BaseCommand {

    public final String encodedValue;

    public LengthPrefixedCommand(final TableRecord rec) {
        super();
        this.commandId = "";

        final StringBuilder result = new StringBuilder();
        result.append("").append(rec.toString());
        // The record's toString runs here, so any exception it throws, such as CapkRecord's length
        // check, comes out of this constructor.
        encodedValue = "" + FieldPadder.formatNumber(result.toString().length(), 3) + result.toString();
    }

    /**
     * Resulting message. The string representation of this object.
     */
    @Override
    public String toString() {
        return encodedValue;
    }
}
