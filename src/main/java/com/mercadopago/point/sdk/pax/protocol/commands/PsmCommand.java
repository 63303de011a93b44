package com.mercadopago.point.sdk.pax.protocol.commands;

import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder;

/**
 * Builds the "PSM" command with a single value padded numerically to two characters.
 */
public class PsmCommand extends BaseCommand {

    public final String value;

    public PsmCommand(final String defaultValue) {
        this.commandId = "PSM";
        this.value = defaultValue;
    }

    @Override
    public String toString() {

        StringBuffer sb1 = new StringBuffer();
        sb1.append(FieldPadder.padNumericString(2, value));

        StringBuffer sb = new StringBuffer();
        // The three-digit length prefix counts only the padded value after "PSM".
        sb.append(commandId).append(FieldPadder.formatNumber(sb1.toString().length(), FORMAT_LENGHT)).append(sb1.toString());

        return sb.toString();
    }

}
