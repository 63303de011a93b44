/*
 * Mutable holder for card data collected during a transaction: tracks, PIN block, ICC data, their
 * key serial values, point-of-interaction fields and entry flags. It has setters only, and each
 * one overwrites a single field with no checks.
 */
package com.mercadopago.payment.flow.core.vo.payments;

/**
 * Card information represented in the transaction.
 * Information like ICC data, KSN, PIN block and tracks can be collected for the card information.
 */
public class CardPresent {

    /**
     * String fields start null until their setter is called.
     */
    private String ksn;
    private String cardSequenceNumber;
    private String pinBlock;
    private String pinKsn;
    private String iccRelatedData;
    private String iccRelatedDataKsn;
    private String track1;
    private String track2;
    private String poi;
    private String poiType;
    /**
     * Unlike the string fields, the primitive booleans start false, so an unset flag cannot be
     * told apart from an explicit false.
     */
    private boolean fallbackIndicator;
    private String cardDataEntryMode;
    private boolean financingRateToBuyer;
    private String deviceInternalInfo;

    /**
     * The setters do no validation, and passing null to a string setter clears that field.
     */
    public void setFinancingRateToBuyer(final boolean financingRateToBuyer) {
        this.financingRateToBuyer = financingRateToBuyer;
    }
    public void setDeviceInternalInfo(final String deviceInternalInfo) {
        this.deviceInternalInfo = deviceInternalInfo;
    }
    public void setTrack1(final String track1) {
        this.track1 = track1;
    }
    public void setTrack2(final String track2) {
        this.track2 = track2;
    }
    /**
     * The ksn, pinKsn and iccRelatedDataKsn values are stored separately, so setting one does not
     * change the others.
     */
    public void setKsn(final String ksn) {
        this.ksn = ksn;
    }
    public void setCardSequenceNumber(final String cardSequenceNumber) {
        this.cardSequenceNumber = cardSequenceNumber;
    }
    public void setPinBlock(final String pinBlock) {
        this.pinBlock = pinBlock;
    }
    public void setPinKsn(final String pinKsn) {
        this.pinKsn = pinKsn;
    }
    public void setPoi(final String poi) {
        this.poi = poi;
    }
    public void setPoiType(final String poiType) {
        this.poiType = poiType;
    }
    public void setCardDataEntryMode(final String cardDataEntryMode) {
        this.cardDataEntryMode = cardDataEntryMode;
    }
    /**
     * Both boolean setters overwrite the stored flag, and calling them again replaces the earlier
     * value.
     */
    public void setFallbackIndicator(final boolean fallbackIndicator) {
        this.fallbackIndicator = fallbackIndicator;
    }
    public void setIccRelatedData(final String iccRelatedData) {
        this.iccRelatedData = iccRelatedData;
    }
    public void setIccRelatedDataKsn(final String iccRelatedDataKsn) {
        this.iccRelatedDataKsn = iccRelatedDataKsn;
    }
}
