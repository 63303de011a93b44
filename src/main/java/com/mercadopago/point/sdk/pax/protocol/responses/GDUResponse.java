package com.mercadopago.point.sdk.pax.protocol.responses;

import java.nio.charset.Charset;

import org.apache.commons.lang3.StringUtils;

public class GDUResponse extends ComplexResponse {
    private String ksn;

    /**
     * Parse the response from the POS, using PAX API
     *
     * @param response the response from the POS.
     */
    public GDUResponse(final ComplexResponse response) {
        super(response);
        final Charset charset = Charset.forName("ISO-8859-1");
        final String auxMessage = new String(response.getBytes(), charset);


        if("000".equals(response.getCmdStatus())) {
            setKSN(StringUtils.substring(auxMessage.substring(9), 0, 20));
        }
    }

    public String getKSN() {
        return ksn;
    }

    public void setKSN(final String ksn) {
        this.ksn = ksn;
    }
}
