/*
 * Stand-in for the EMVCo 3DS SDK's challenge parameters (not served by any registry): what the
 * ACS gave for the challenge.
 */
package org.emvco.threeds.core;

public final class ChallengeParameters {
    private String threeDSServerTransactionID;
    private String acsRefNumber;
    private String acsSignedContent;
    private String acsTransactionID;

    public void set3DSServerTransactionID(String threeDSServerTransactionID) {
        this.threeDSServerTransactionID = threeDSServerTransactionID;
    }

    public String get3DSServerTransactionID() {
        return threeDSServerTransactionID;
    }

    public void setAcsRefNumber(String acsRefNumber) {
        this.acsRefNumber = acsRefNumber;
    }

    public String getAcsRefNumber() {
        return acsRefNumber;
    }

    public void setAcsSignedContent(String acsSignedContent) {
        this.acsSignedContent = acsSignedContent;
    }

    public String getAcsSignedContent() {
        return acsSignedContent;
    }

    public void setAcsTransactionID(String acsTransactionID) {
        this.acsTransactionID = acsTransactionID;
    }

    public String getAcsTransactionID() {
        return acsTransactionID;
    }
}
