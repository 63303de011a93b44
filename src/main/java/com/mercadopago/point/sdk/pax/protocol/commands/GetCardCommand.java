/*
 * Builds the "GCR" command text sent to the reader. The constructor fixes the type code, the
 * identifier, the extra data and a result code chosen by whether extra data exists. The amount
 * must be assigned afterwards, and toString then lays out the payload and prefixes it with the
 * command id and the payload's length.
 */
package com.mercadopago.point.sdk.pax.protocol.commands;

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GetCardCommand extends BaseCommand {

    public final String transactionFlag = "1";
    public final String resultCode;
    public final String identifier;
    public final String extraData;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd");
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");
    public final String typeCode;
    public final boolean appendFlag;
    /**
     * Must be set before toString runs; a null here fails when it is unboxed for
     * BigDecimal.valueOf.
     */
    public Double amount;

    public GetCardCommand(final String identifier, final String type, final String extraData, final boolean appendFlag) {
        super();
        PosReadersLog.INSTANCE.logWarn();
        PosReadersLog.INSTANCE.logWarn();
        PosReadersLog.INSTANCE.logWarn();
        PosReadersLog.INSTANCE.logWarn();
        this.commandId = "GCR";
        this.extraData = extraData;
        this.appendFlag = appendFlag;
        this.typeCode = FieldPadder.padNumericString(2, type);
        this.identifier = identifier;
        if (extraData != null) {
            this.resultCode = FieldPadder.padNumericString(2, "00");
        } else {
            this.resultCode = FieldPadder.padNumericString(2, "99");
        }
    }

    @Override
    public String toString() {
        // One Date feeds both the date and the time fields, so they describe the same instant.
        Date date = new Date();

        StringBuffer sb1 = new StringBuffer();
        sb1.append(typeCode) // Tipo de operación
                .append(resultCode); // Resultado de la capa acquiring
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 1.15 becomes
        // exactly 115 rather than the 114.99999999999999 a plain double multiply gives; the long
        // cast then truncates, so 1.155 yields 115.
        BigDecimal bdAmount = BigDecimal.valueOf(this.amount);
        bdAmount = bdAmount.multiply(BigDecimal.valueOf(100));

        sb1.append(FieldPadder.formatTwelveDigits((long) bdAmount.doubleValue())) // Monto
                .append(dateFormat.format(date)) // Fecha
                .append(timeFormat.format(date)) // Hora
                .append(FieldPadder.padWithSpaces(10, identifier)); // Nro de autorizacion

        if (extraData != null) {
            // Extra data is padded to its own length, so this field's width varies with the input;
            // without extra data a fixed "00" is written.
            sb1.append(FieldPadder.padNumericString(extraData.length(), extraData));
        } else {
            sb1.append(FieldPadder.padNumericString(2, "00"));
        }
        if (appendFlag) {
            sb1.append(transactionFlag);
        }

        StringBuffer sb = new StringBuffer();
        // The length field counts only the payload built above, not the command id or the length
        // field itself.
        sb.append(commandId)
                .append(FieldPadder.formatNumber(sb1.toString().length(), FORMAT_LENGHT))
                .append(sb1.toString());

        return sb.toString();
    }

    @Override
    public final boolean isBlockingCommand() {
        return true;
    }

}
