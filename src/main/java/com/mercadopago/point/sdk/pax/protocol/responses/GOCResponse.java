/*
 * Parses a successful reply into decision flags, a PIN block with its KSN and a variable-length
 * EMV data block. The constructor runs only for command status "000" and reads fixed offsets from
 * the payload after the message's first nine characters. The size of the last field comes from the
 * three-digit length before it. Other statuses leave every field null, so callers must check the
 * status before reading any getter.
 */
package com.mercadopago.point.sdk.pax.protocol.responses;

import java.nio.charset.Charset;

import org.apache.commons.lang3.StringUtils;

public class GOCResponse extends ComplexResponse {

    private String decision;
    private String requestSignature;
    private String pinOffline;
    private String errorPinQty;
    private String pinOfflineBlocked;
    private String pinCapturedToOnline;
    private String pinBlock;
    private String pinKSN;
    private String emvDataLength;
    private String emvData;

    /**
     * Parse the response from the POS, using PAX API
     *
     * @param response the response from the POS.
     */
    public GOCResponse(final ComplexResponse response) {
        super(response);
        final Charset charset = Charset.forName("ISO-8859-1");
        final String auxMessage = new String(response.getBytes(), charset);


        if("000".equals(response.getCmdStatus())) {
            // Six one-character flags occupy positions 0 to 5 of this payload; the PIN block and
            // KSN then take the fixed slots 6 to 22 and 22 to 42.
            final String cadena = auxMessage.substring(9);
            setDecision(StringUtils.substring(cadena, 0, 1));
            setRequestSignature(StringUtils.substring(cadena, 1, 2));
            setPinOffline(StringUtils.substring(cadena, 2, 3));
            setErrorPinQty(StringUtils.substring(cadena, 3, 4));
            setPinOfflineBlocked(StringUtils.substring(cadena, 4, 5));
            setPinCapturedToOnline(StringUtils.substring(cadena, 5, 6));
            setPinBlock(StringUtils.substring(cadena, 6, 22));
            setPinKSN(StringUtils.substring(cadena, 22, 42));
            setEmvDataLength(StringUtils.substring(cadena, 42, 45));
            // Each EMV byte is two hex characters, so a length of "100" makes the data end at 45 +
            // 200 = 245. A reply cut before position 45 gives an empty length field, and
            // Integer.valueOf throws NumberFormatException. Data shorter than declared is clamped
            // by StringUtils.substring.
            final int offsetEmvData = 45 + 2*Integer.valueOf(getEmvDataLength());
            setEmvData(StringUtils.substring(cadena, 45, offsetEmvData));
        }

    }

    public String getDecision() {
        return decision;
    }

    public String getEmvData() {
        return emvData;
    }

    public String getEmvDataLength() {
        return emvDataLength;
    }

    public String getErrorPinQty() {
        return errorPinQty;
    }

    public String getPinBlock() {
        return pinBlock;
    }

    public String getPinCapturedToOnline() {
        return pinCapturedToOnline;
    }

    public String getPinKSN() {
        return pinKSN;
    }

    public String getPinOffline() {
        return pinOffline;
    }

    public String getPinOfflineBlocked() {
        return pinOfflineBlocked;
    }

    public String getRequestSignature() {
        return requestSignature;
    }

    public void setDecision(final String decision) {
        this.decision = decision;
    }

    public void setEmvData(final String emvData) {
        this.emvData = emvData;
    }

    public void setEmvDataLength(final String emvDataLength) {
        this.emvDataLength = emvDataLength;
    }

    public void setErrorPinQty(final String errorPinQty) {
        this.errorPinQty = errorPinQty;
    }

    public void setPinBlock(final String pinBlock) {
        this.pinBlock = pinBlock;
    }

    public void setPinCapturedToOnline(final String pinCapturedToOnline) {
        this.pinCapturedToOnline = pinCapturedToOnline;
    }

    public void setPinKSN(final String pinKSN) {
        this.pinKSN = pinKSN;
    }

    public void setPinOffline(final String pinOffline) {
        this.pinOffline = pinOffline;
    }

    public void setPinOfflineBlocked(final String pinOfflineBlocked) {
        this.pinOfflineBlocked = pinOfflineBlocked;
    }

    public void setRequestSignature(final String requestSignature) {
        this.requestSignature = requestSignature;
    }
}
