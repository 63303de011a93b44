package com.mercadopago.point.sdk.pax.protocol.responses;

import java.nio.charset.Charset;

public class ENBResponse extends ComplexResponse {
    private String dataEncrypted;

    /**
     * Parse the response from the POS, using PAX API
     *
     * @param response the response from the POS.
     */
    public ENBResponse(final ComplexResponse response) {
        super(response);
        final Charset charset = Charset.forName("ISO-8859-1");
        final String auxMessage = new String(response.getBytes(), charset);


        if("000".equals(response.getCmdStatus())) {
            setDataEncrypted(auxMessage.substring(9));
        }


    }

    public String getDataEncrypted() {
        return dataEncrypted;
    }

    public void setDataEncrypted(String dataEncrypted) {
        this.dataEncrypted = dataEncrypted;
    }
}
