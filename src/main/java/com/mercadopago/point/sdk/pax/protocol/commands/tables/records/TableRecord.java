/*
 * Holds the header fields common to table records; subclasses fill recordLength and recordType and
 * write all fields in their own toString.
 */
package com.mercadopago.point.sdk.pax.protocol.commands.tables.records;

import org.apache.commons.lang3.StringUtils;

public abstract class TableRecord {
    public String recordLength;
    public String recordType;
    public String identifier;
    public String indexHex;

    public TableRecord(final String identifier, final int index) {

        this.identifier = identifier;
        // Index 5 becomes "05"; leftPad never truncates, so 123 stays "123".
        this.indexHex = StringUtils.leftPad(String.valueOf(index), 2, "0");
    }

}
