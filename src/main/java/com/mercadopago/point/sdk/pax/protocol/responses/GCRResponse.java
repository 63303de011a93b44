/*
 * Parses a card-read reply into card type, track data, PAN and chip application fields. The
 * constructor reads only status "000" replies, takes the payload after the first nine characters
 * and branches on the two-character card type. Type "00" fills a subset of fields and derives PAN
 * and service code from track 2; "03" and "06" read every field at fixed offsets. Other types
 * leave everything but cardType null. getTrack2Reformatted later resizes track 2 by its declared
 * length, which only the chip path sets.
 */
package com.mercadopago.point.sdk.pax.protocol.responses;

import java.nio.charset.Charset;

import org.apache.commons.lang3.StringUtils;

public class GCRResponse extends ComplexResponse {

    /**
     * Trailing numbers are each field's width in characters within the chip layout.
     */
    private String cardType;                     // 2
    private String status;                       // 1
    private String applicationTypeSelected;      // 2
    private String adquiererId;                  // 2
    private String idx;                          // 2
    private String track1Len;                    // 2
    private String track1;                       // 76
    private String track2Len;                    // 2
    private String track2;                       // 37
    private String track3Len;                    // 3
    private String track3;                       // 104
    private String panLength;                    // 2
    private String pan;                          // 19
    private String panSN;                        // 2
    private String applicationLabel;             // 16
    private String serviceCode;                  // 3
    private String cardHolder;                   // 26
    private String appExpirationDate;            // 6

    /**
     * Parse the response from the POS, using PAX API
     *
     * @param response the response from the POS.
     */
    public GCRResponse(final ComplexResponse response) {
        super(response);
        final Charset charset = Charset.forName("ISO-8859-1");
        final String auxMessage = new String(response.getBytes(), charset);


        if("000".equals(response.getCmdStatus())) {
            // Offsets below index this payload; substring throws StringIndexOutOfBoundsException
            // if the message is shorter than nine characters.
            String cadena = auxMessage.substring(9);

            setCardType(StringUtils.substring(cadena, 0, 2));

            // Swipe
            if("00".equals(getCardType())){
                setStatus(StringUtils.substring(cadena, 2, 3));

                setTrack1(StringUtils.substring(cadena, 11, 87));

                /** Service code and PAN are taken from track 2 around the '=' separator. **/
                setTrack2(StringUtils.substring(cadena, 89, 126));
                // The service code is the three characters starting five after the '=' separator.
                // For track 2 "1234567890123456=2912101..." the separator is at 16, so the service
                // code is positions 21 to 23, "101", and the PAN is the 16 digits before it.
                // StringUtils.substring returns "" rather than null, so track 2 is never null
                // here.
                int startServiceCode = (getTrack2() != null ? getTrack2().indexOf("=", 0) : -1)+5;
                int endServiceCode = (getTrack2() != null ? getTrack2().indexOf("=", 0) : -1)+8;
                setServiceCode(StringUtils.substring(getTrack2(), startServiceCode, endServiceCode));
                // Without '=', indexOf gives -1. The service code then comes from positions 4 to
                // 6, and a PAN end of -1 counts from the end, dropping only the last character.
                setPan(StringUtils.substring(getTrack2(),0,getTrack2() != null ? getTrack2().indexOf("=", 0) : -1));

                // Track 3 and the PAN length use the same offsets as the chip layout.
                setTrack3(StringUtils.substring(cadena, 129, 233));
                setPanLength(StringUtils.substring(cadena, 233, 235));
            }

            // Chip
            if(isChipTransaction()){
                // Re-reads cardType from the same two characters, so its value does not change.
                setCardType(StringUtils.substring(cadena, 0, 2));
                setStatus(StringUtils.substring(cadena, 2, 3));
                setApplicationTypeSelected(StringUtils.substring(cadena, 3, 5));
                setAdquiererId(StringUtils.substring(cadena, 5, 7));
                setIdx(StringUtils.substring(cadena, 7, 9));
                setTrack1Len(StringUtils.substring(cadena, 9, 11));
                setTrack1(StringUtils.substring(cadena, 11, 87));
                setTrack2Len(StringUtils.substring(cadena, 87, 89));
                setTrack2(StringUtils.substring(cadena, 89, 126));
                // Unlike the other two track lengths, the track 3 length is three characters wide,
                // which is why track 3 starts at 129.
                setTrack3Len(StringUtils.substring(cadena, 126, 129));
                setTrack3(StringUtils.substring(cadena, 129, 233));
                setPanLength(StringUtils.substring(cadena, 233, 235));
                // The PAN is read from a fixed 19-character slot regardless of panLength. A reply
                // shorter than any offset yields "" for that field rather than an exception.
                setPan(StringUtils.substring(cadena, 235, 254));
                setPanSN(StringUtils.substring(cadena, 254, 256));
                setApplicationLabel(StringUtils.substring(cadena, 256, 272));
                setServiceCode(StringUtils.substring(cadena, 272, 275));
                setCardHolder(StringUtils.substring(cadena, 275, 301));
                setAppExpirationDate(StringUtils.substring(cadena, 301, 307));
            }
        }

    }

    public String getAdquiererId() {
        return adquiererId;
    }

    public String getAppExpirationDate() {
        return appExpirationDate;
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }

    public String getApplicationTypeSelected() {
        return applicationTypeSelected;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getCardType() {
        return cardType;
    }

    public String getIdx() {
        return idx;
    }

    public String getPan() {
        return pan;
    }

    public String getPanLength() {
        return panLength;
    }

    public String getPanSN() {
        return panSN;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTrack1() {
        return track1;
    }

    public String getTrack1Len() {
        return track1Len;
    }

    public String getTrack2() {
        return this.track2;
    }

    public String getTrack2Len() {
        return this.track2Len;
    }

    /**
     * Track 2 is always stored as a 37-character slot, and the declared length decides the result.
     * A length of 40 appends "000" to give 40 characters, 24 keeps the first 24, and 37 returns
     * track 2 unchanged.
     */
    public String getTrack2Reformatted() {
        int t2MaxLength = 37;
        // parseInt throws NumberFormatException when track2Len is null, as after the swipe path or
        // a non-"000" reply, or when it is not numeric.
        int t2Len = Integer.parseInt(this.track2Len);
        String t2Reformatted = this.track2;

        if (t2Len > t2MaxLength) {
            int excessTrunc = t2Len - t2MaxLength;
            t2Reformatted = getTrack2() + StringUtils.repeat("0", excessTrunc);
        } else if (t2Len < t2MaxLength) {
            String t2AuxStr = getTrack2();
            t2Reformatted = StringUtils.substring(t2AuxStr, 0, t2Len);
        }

        return t2Reformatted;
    }

    public String getTrack3() {
        return track3;
    }

    public String getTrack3Len() {
        return track3Len;
    }

    /**
     * Card types "06" and "03" take the full fixed-offset parse in the constructor.
     */
    public boolean isChipTransaction() {
        return "06".equals(cardType) || "03".equals(cardType);
    }

    public boolean isSwipeTransaction() {
        return "00".equals(cardType) || "05".equals(cardType);
    }

    public void setAdquiererId(final String adquiererId) {
        this.adquiererId = adquiererId;
    }

    public void setAppExpirationDate(final String appExpirationDate) {
        this.appExpirationDate = appExpirationDate;
    }

    public void setApplicationLabel(final String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    public void setApplicationTypeSelected(final String applicationTypeSelected) {
        this.applicationTypeSelected = applicationTypeSelected;
    }

    public void setCardHolder(final String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setCardType(final String cardType) {
        this.cardType = cardType;
    }

    public void setIdx(final String idx) {
        this.idx = idx;
    }

    public void setPan(final String pan) {
        this.pan = pan;
    }

    public void setPanLength(final String panLength) {
        this.panLength = panLength;
    }

    public void setPanSN(final String panSN) {
        this.panSN = panSN;
    }

    public void setServiceCode(final String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setTrack1(final String track1) {
        this.track1 = track1;
    }

    public void setTrack1Len(final String track1Len) {
        this.track1Len = track1Len;
    }

    public void setTrack2(final String track2) {
        this.track2 = track2;
    }

    public void setTrack2Len(final String track2Len) {
        this.track2Len = track2Len;
    }

    public void setTrack3(final String track3) {
        this.track3 = track3;
    }

    public void setTrack3Len(final String track3Len) {
        this.track3Len = track3Len;
    }

    @Override
    public String toString() {
        // Fields not set by the branch the constructor took print as null.
        return  new StringBuilder("GCRResponse{cardType='").append(cardType)
                .append("', status='").append(status)
                .append("', applicationTypeSelected='").append(applicationTypeSelected)
                .append("', adquiererId='").append(adquiererId)
                .append("', idx='").append(idx)
                .append("").append(track1Len)
                .append("', track1='").append(track1)
                .append("").append(track2Len)
                .append("', track2='").append(track2)
                .append("").append(track3Len)
                .append("', track3='").append(track3)
                .append("', panLength='").append(panLength)
                .append("").append(pan)
                .append("").append(panSN)
                .append("', applicationLabel='").append(applicationLabel)
                .append("', serviceCode='").append(serviceCode)
                .append("', cardHolder='").append(cardHolder)
                .append("', appExpirationDate='").append(appExpirationDate)
                .append("'}")
                .toString();
    }
}
