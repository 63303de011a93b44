/*
 * Holds one parsed ABECS reply from the reader: its command id and length as strings, plus the
 * decoded blocks as a list of untyped objects, all set and read through plain accessors.
 */
package com.mercadopago.point.sdk.pax.protocol.responses.abecs;

import com.mercadopago.point.sdk.pax.protocol.commands.ProtocolMessage;

import java.util.List;

public class ABECSResponse extends ProtocolMessage {
    private String cmdId;
    private String cmdLen;
    /**
     * Package-private, unlike the other fields, so code in this package can read or replace the
     * list without the setter; element types depend on whoever fills it.
     */
    List<Object> blocks;

    public List<Object> getBlocks() {
        return this.blocks;
    }

    public String getCmdId() {
        return this.cmdId;
    }

    public String getCmdLen() {
        return this.cmdLen;
    }

    public void setBlocks(List<Object> list) {
        this.blocks = list;
    }

    public void setCmdId(String str) {
        this.cmdId = str;
    }

    public void setCmdLen(String str) {
        this.cmdLen = str;
    }
}
