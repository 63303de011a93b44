/*
 * Parses a successful reply payload into a decision, TLV data and issuer scripts. Fields are read
 * in sequence, and each length field sets how many hex characters the next field takes. Parsing
 * runs only in the constructor and only for command status "000"; otherwise every field stays
 * null. The data and dataLength fields are set only through their setters.
 */
package com.mercadopago.point.sdk.pax.protocol.responses;

import java.nio.charset.Charset;

import org.apache.commons.lang3.StringUtils;

public class FNCResponse extends ComplexResponse {
    private String decision;
    private String TLVDataLength;
    private String TLVData;
    private String issuerScriptsLength;
    private String issuerScripts;
    private String dataLength;
    private String data;

    /**
     * Parse the response from the POS, using PAX API
     *
     * @param response the response from the POS.
     */
    public FNCResponse(final ComplexResponse response) {
        super(response);

        // Other statuses skip parsing entirely, so callers must check the status before using the
        // getters.
        if("000".equals(response.getCmdStatus())) {
            final Charset charset = Charset.forName("ISO-8859-1");
            final String auxMessage = new String(response.getBytes(), charset);

            // end tracks a position in the whole message; nine characters precede the command
            // data, so each read subtracts 9 to index into the payload produced by substring(9),
            // which throws if the message is shorter than nine characters.
            int start, end = 9;

            /** Offset where the command data starts **/
            start = end;
            end++;

            /** DECISION **/
            setDecision(StringUtils.substring(auxMessage.substring(9), start-9, end-9));

            start = end;
            // The TLV length is three decimal digits; its value is doubled below to get a count of
            // hex characters.
            end += 3;

            /** TLV DATA LENGTH **/
            setTLVDataLength(StringUtils.substring(auxMessage.substring(9), start-9, end-9));

            start = end;
            // Example: a TLV length of "010" spans 20 characters, so TLV data occupies message
            // positions 13 to 33 and the script length starts at 33. A truncated reply yields ""
            // here, because StringUtils.substring clamps instead of throwing, and Integer.valueOf
            // then throws NumberFormatException.
            end += Integer.valueOf(getTLVDataLength())*2;

            /** TLV DATA **/
            setTLVData(StringUtils.substring(auxMessage.substring(9), start-9, end-9));

            start = end;
            end += 2;

            /** Issuer scripts length **/
            setIssuerScriptsLength(StringUtils.substring(auxMessage.substring(9), start-9, end-9));

            start = end;
            // The two-digit script length is doubled the same way: "03" takes 6 characters. Data
            // shorter than declared gives a shorter field, since the end index is clamped.
            end += Integer.valueOf(getIssuerScriptsLength())*2;

            /** ISSUER SCRIPTS **/
            setIssuerScripts(StringUtils.substring(auxMessage.substring(9), start-9, end-9));

        }

    }

    public String getData() {
        return data;
    }

    public String getDataLength() {
        return dataLength;
    }

    public String getDecision() {
        return decision;
    }

    public String getIssuerScripts() {
        return issuerScripts;
    }

    public String getIssuerScriptsLength() {
        return issuerScriptsLength;
    }

    public String getTLVData() {
        return TLVData;
    }

    public String getTLVDataLength() {
        return TLVDataLength;
    }

    public void setData(final String data) {
        this.data = data;
    }

    public void setDataLength(final String dataLength) {
        this.dataLength = dataLength;
    }

    public void setDecision(final String decision) {
        this.decision = decision;
    }

    public void setIssuerScripts(final String issuerScripts) {
        this.issuerScripts = issuerScripts;
    }

    public void setIssuerScriptsLength(final String issuerScriptsLength) {
        this.issuerScriptsLength = issuerScriptsLength;
    }

    public void setTLVData(final String TLVData) {
        this.TLVData = TLVData;
    }

    public void setTLVDataLength(final String TLVDataLength) {
        this.TLVDataLength = TLVDataLength;
    }
}
