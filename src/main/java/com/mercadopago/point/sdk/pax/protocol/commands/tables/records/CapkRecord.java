/*
 * Turns a Capk into one fixed-width table record. The constructor pads each Capk field to its
 * width through FieldPadder and writes the record index back into the Capk. toString then joins
 * the TableRecord header with those fields in order and rejects any result that is not 611
 * characters long.
 */
package com.mercadopago.point.sdk.pax.protocol.commands.tables.records;

import java.nio.charset.Charset;

import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder;
import com.mercadopago.point.sdk.pax.tables.Capk;

public class CapkRecord extends TableRecord {

    public final String rid;
    public final String keyIndex;
    public final String reserved;
    public final String algorithmIndex;
    public final String hash;
    public final String modulusLength;
    public final String modulus;
    public final String exponentLength;
    public final String checkSum;
    public final String reservedPadding;

    public CapkRecord(final String identifier, final Capk capk) {
        // recIdx is parsed as a decimal string; a non-numeric value throws NumberFormatException
        // before any field is built.
        super(identifier, Integer.valueOf(capk.recIdx));

        this.recordLength = "611";
        this.recordType = "2";

        // Side effect on the caller's Capk: its recordId becomes the same zero-padded index this
        // record emits.
        capk.recordId = this.indexHex;

        this.rid = FieldPadder.padHexField(10, capk.rID, false);
        this.keyIndex = FieldPadder.padHexField(2, capk.capkIdx, false);
        this.reserved = "";
        this.algorithmIndex = FieldPadder.padNumericString(1, capk.exponentLen);
        this.hash = FieldPadder.padHexField(6, capk.exponent, false);
        this.modulusLength = FieldPadder.padNumericString(3, capk.modulusLen);
        // Keeps only the first modulusLen bytes of the modulus, at two hex characters per byte: a
        // modulusLen of 248 keeps 496 characters, the full field width. A modulus shorter than
        // twice modulusLen throws StringIndexOutOfBoundsException.
        this.modulus = FieldPadder.padHexField(496, capk.modulus.substring(0,Integer.valueOf(capk.modulusLen)*2), true);
        this.exponentLength = FieldPadder.padNumericString(1, capk.checkSumStatus);
        this.checkSum = FieldPadder.padHexField(40, capk.checkSum, false);
        this.reservedPadding = FieldPadder.padNumericString(42, "0");
    }

    @Override
    public String toString() {
        final StringBuffer result = new StringBuffer();

        result.append(new StringBuffer()
                .append(recordLength)
                .append(recordType)
                .append(identifier)
                .append(indexHex)
                .toString());

        result.append(rid);
        result.append(keyIndex);
        result.append(reserved);
        result.append(algorithmIndex);
        result.append(hash);
        result.append(modulusLength);
        result.append(modulus);
        result.append(exponentLength);
        result.append(checkSum);
        result.append(reservedPadding);


        // ISO-8859-1 encodes each character as one byte, so this byte count equals the character
        // count. With every field at its stated width the total is 607 plus the identifier's
        // length, so passing needs a four-character identifier and a two-digit index.
        final Charset charset = Charset.forName("ISO-8859-1");
        final int finalCapkLength = result.toString().getBytes(charset).length;

        // A CAPK record always has a fixed length of 611 characters.
        if(finalCapkLength != 611 ) {
            throw new IllegalArgumentException("CAPK Record length error.");
        }

        return result.toString();
    }
}
