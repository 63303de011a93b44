package com.mercadopago.point.sdk.pax.protocol.commands;

import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * GOC request: a length-prefixed transaction header, then primary and overflow optional data, each
 * preceded by its own size and byte-count fields.
 */
public class GetOnlineCommand extends BaseCommand {

    public final Double amount;

    //Header
    public String merchantId;
    public String ticketNumber;
    public String authCode;
    public String operatorId;
    public String invoiceNumber;
    public String description;
    public String receiptText;
    public String maskedCardNumber;
    public String track2Data;
    public String emvData;
    public String pinBlock;

    // Optional fields
    public ArrayList primaryItems = new ArrayList();
    public ArrayList overflowItems = new ArrayList();

    public GetOnlineCommand(final Double amount) {
        super();
        this.commandId = "GOC";
        this.amount = amount;
    }

    @Override
    public String toString() {

        //Construye el campo de informacion a enviar al POS
        StringBuffer sb = new StringBuffer();

        // amount must be non-null. It is sent in cents with any fraction truncated, e.g. 5.999
        // gives 599.
        BigDecimal bd = BigDecimal.valueOf(this.amount);
        bd = bd.multiply(BigDecimal.valueOf(100));

        //Construye la cabecera con los datos de la transaccion
        sb.append(FieldPadder.formatTwelveDigits((long) bd.doubleValue())); // Monto TOTAL
        sb.append(FieldPadder.formatNumber(0, 12)); // Monto impuesto
        sb.append(FieldPadder.padNumericString(1, merchantId)); // Merchant ID
        sb.append(FieldPadder.padNumericString(1, ticketNumber)); // Nro Tiket
        sb.append(FieldPadder.padNumericString(1, authCode)); // Codido Autorizacion
        sb.append(FieldPadder.padNumericString(1, operatorId)); // Operador ID

        sb.append(FieldPadder.padNumericString(2, invoiceNumber)); // Nro Factura
        sb.append(FieldPadder.padHexField(32, description , false)); // Descripcion
        sb.append(FieldPadder.padNumericString(1, receiptText)); // Ticket
        sb.append(FieldPadder.padHexField(8, maskedCardNumber , false));
        sb.append(FieldPadder.padNumericString(2, track2Data)); // Track 2
        sb.append(FieldPadder.padHexField(8 , emvData , false)); // EMV Data
        sb.append(FieldPadder.padNumericString(2, pinBlock));

        sb.append("000");

        // Separa los datos opcionales en primarios y en overflow
        StringBuffer primaryData = new StringBuffer();
        StringBuffer overflowData = new StringBuffer();

        // Recorre campos opcionales y agrega los datos de acuerdo a capacidad de los cofres
        for (Object object : primaryItems) {
            // Items must be Strings; any other type throws ClassCastException.
            String data = (String) object;
            // An item goes to primary only if primary stays under 128 characters; otherwise it
            // goes to overflow. A later, shorter item may still fit in primary, so item order is
            // not kept across the two sections.
            if (primaryData.length() + data.length() < 128) {
                primaryData.append(data);
            } else {
                overflowData.append(data);
            }
        }

        for (Object object : overflowItems) {
            String data = (String) object;
            overflowData.append(data);
        }

        // The length is taken before the optional sections are added, so it counts only the header
        // fields.
        sb.insert(0, FieldPadder.formatNumber(sb.toString().length(), FORMAT_LENGHT)); //Tamaño campo transacción

        // The size covers the 3-character byte count that follows plus the data. The byte count
        // halves the character length, treating the data as hex pairs, e.g. 10 characters give 013
        // then 005.
        sb.append(FieldPadder.formatNumber(primaryData.length() + 3, FORMAT_LENGHT)); // Tamaño de datos primarios
        sb.append(FieldPadder.formatNumber(primaryData.length() / 2, FORMAT_LENGHT)); // Cantidad de bytes de datos primarios
        sb.append(primaryData.toString());

        sb.append(FieldPadder.formatNumber(overflowData.length() + 3, FORMAT_LENGHT));
        sb.append(FieldPadder.formatNumber(overflowData.length() / 2, FORMAT_LENGHT));
        sb.append(overflowData.toString());

        // The id is prepended last, so it is not included in the header length.
        sb.insert(0, this.commandId);

        return sb.toString();
    }

    @Override
    public final boolean isBlockingCommand() {
        return true;
    }

}
