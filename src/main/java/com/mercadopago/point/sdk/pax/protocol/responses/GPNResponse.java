/*
 * Splits a successful reply's payload, after the first nine characters, into a 16-character PIN
 * block and a KSN made of everything that follows; other command statuses leave both null.
 */
package com.mercadopago.point.sdk.pax.protocol.responses;

import java.nio.charset.Charset;

import org.apache.commons.lang3.StringUtils;

public class GPNResponse extends ComplexResponse {
    private String pinBlock;
    private String pinKSN;

    /**
     * Parse the response from the POS, using PAX API
     *
     * @param response the response from the POS.
     */
    public GPNResponse(final ComplexResponse response) {
        super(response);
        final Charset charset = Charset.forName("ISO-8859-1");
        final String auxMessage = new String(response.getBytes(), charset);


        if("000".equals(response.getCmdStatus())) {
            final String cadena = auxMessage.substring(9);

            setPinBlock(StringUtils.substring(cadena, 0, 16));
            // The KSN has no fixed width here; a payload of 16 characters or fewer yields an empty
            // KSN rather than an exception.
            setPinKSN(StringUtils.substring(cadena, 16));
        }

    }

    public String getPinBlock() {
        return pinBlock;
    }

    public String getPinKSN() {
        return pinKSN;
    }

    public void setPinBlock(final String pinBlock) {
        this.pinBlock = pinBlock;
    }

    public void setPinKSN(final String pinKSN) {
        this.pinKSN = pinKSN;
    }
}
