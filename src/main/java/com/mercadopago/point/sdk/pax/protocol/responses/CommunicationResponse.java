/*
 * Copies another ComplexResponse and decodes its raw bytes as UTF-8: a three-digit length at bytes
 * 6 to 8, then the message text from byte 9 to the end.
 */
package com.mercadopago.point.sdk.pax.protocol.responses;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class CommunicationResponse extends ComplexResponse {
    private int length;
    private String msg;

    public CommunicationResponse(final ComplexResponse response) {
        super(response);
        try {
            // A non-digit length field throws NumberFormatException; fewer than six bytes throws
            // ArrayIndexOutOfBoundsException.
            this.length = Integer.valueOf(new String(Arrays.copyOfRange(getBytes(), 6, 6+3), "UTF-8"));
            this.msg = new String(Arrays.copyOfRange(getBytes(), 6+3, getBytes().length), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldCountDown() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString() + " lenght =  " + this.length + " mMessage = " + this.msg;
    }
}
