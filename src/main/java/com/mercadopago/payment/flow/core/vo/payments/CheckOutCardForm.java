/*
 * Holds the card, cardholder and terminal data for one payment as a mutable bean that callers fill
 * through setters and read back through getters. It implements Parcelable so an instance can be
 * handed between Android components. writeToParcel and the private Parcel constructor walk all 33
 * fields in one shared order, and the nested Crypto travels through its own Parcelable code.
 * equals and hashCode cover every field, so two forms match only when all values, Crypto included,
 * are equal.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * subType, decision, chip and serviceCode have no setter or getter, and ksnIccRelatedData has only
 * a getter, so in this class only the Parcel constructor assigns them; reflective deserializers
 * such as Gson can still fill them.
 */
public class CheckOutCardForm implements Parcelable {

    /**
     * Has a setter but no getter; it is still parcelled, compared, hashed and printed like the
     * other fields.
     */
    private String siteId;
    @Expose(serialize = false)
    private String ksn;
    @Expose(serialize = false)
    private String track1;
    @Expose(serialize = false)
    private String track2;
    private String paymentMethod;
    @Expose(serialize = false)
    private String cardExpirationMonth;
    @Expose(serialize = false)
    private String cardExpirationYear;
    private String docType;
    private String docNumber;
    private String cardholderName;
    @Expose(serialize = false)
    private String securityCode;
    private String paymentTypeId;
    private String subType;
    private String cardDataEntryMode;
    @Expose(serialize = false)
    private String pinBlock;
    private String pinKsn;
    private String poi;
    private String poiType;
    @Expose(serialize = false)
    private String cardSequenceNumber;
    /**
     * A primitive, so it defaults to false and can never be null, unlike decision.
     */
    private boolean requestSignature;
    @Expose(serialize = false)
    private String emvData;
    private String bin;
    @Expose(serialize = false)
    private String iccRelatedData;
    @Expose(serialize = false)
    private String ksnIccRelatedData;
    /**
     * A boxed Integer, so null is a distinct state from any number, and writeValue below keeps
     * that null across a Parcel.
     */
    private Integer decision;
    private boolean chip;
    private boolean fallbackIndicator;
    private boolean financingRateToBuyer;
    private String serviceCode;
    private String deviceInternalInfo;
    /**
     * May be null. equals and hashCode delegate to Crypto's own methods, and the Parcel code
     * writes it as a nested Parcelable.
     */
    private Crypto crypto;
    private String lastFour;
    private String pinValidation;

    /**
     * Leaves every reference field null and every boolean false until setters run.
     */
    public CheckOutCardForm() {
    }

    public String getBin() {
        return bin;
    }

    public void setBin(final String bin) {
        this.bin = bin;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getCardExpirationMonth() {
        return cardExpirationMonth;
    }

    public void setCardExpirationMonth(String cardExpirationMonth) {
        this.cardExpirationMonth = cardExpirationMonth;
    }

    public String getCardExpirationYear() {
        return cardExpirationYear;
    }

    public void setCardExpirationYear(String cardExpirationYear) {
        this.cardExpirationYear = cardExpirationYear;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
        // Null is stored as is. Otherwise every "/" is removed and every "'" becomes "Ñ", so
        // "DOE/JOHN" is stored as "DOEJOHN" and "MU'OZ" as "MUÑOZ". The getter returns the changed
        // text, not the input.
        if (this.cardholderName != null)
            this.cardholderName = this.cardholderName.replace("/", "").replace("'", "Ñ");
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public String getTrack1() {
        return track1;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
    }

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public String getCardDataEntryMode() {
        return cardDataEntryMode;
    }

    public void setCardDataEntryMode(String cardDataEntryMode) {
        this.cardDataEntryMode = cardDataEntryMode;
    }

    public String getPinBlock() {
        return pinBlock;
    }

    public void setPinBlock(String pinBlock) {
        this.pinBlock = pinBlock;
    }

    public String getPinKsn() {
        return pinKsn;
    }

    public void setPinKsn(String pinKsn) {
        this.pinKsn = pinKsn;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getPoiType() {
        return poiType;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public void setIccRelatedData(String iccRelatedData) {
        this.iccRelatedData = iccRelatedData;
    }

    public String getIccRelatedData() {
        return iccRelatedData;
    }

    public String getCardSequenceNumber() {
        return cardSequenceNumber;
    }

    public void setCardSequenceNumber(String cardSequenceNumber) {
        this.cardSequenceNumber = cardSequenceNumber;
    }

    public boolean getRequestSignature() {
        return requestSignature;
    }

    public void setRequestSignature(boolean requestSignature) {
        this.requestSignature = requestSignature;
    }

    public String getEmvData() {
        return emvData;
    }

    public void setEmvData(String emvData) {
        this.emvData = emvData;
    }

    /**
     * No matching setter exists; the value arrives only through the Parcel constructor or
     * reflection.
     */
    public String getKsnIccRelatedData() {
        return ksnIccRelatedData;
    }

    public boolean getFallbackIndicator() {
        return fallbackIndicator;
    }

    public void setFallbackIndicator(boolean fallbackIndicator) {
        this.fallbackIndicator = fallbackIndicator;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getLastFour() {
        return lastFour;
    }

    public Crypto getCrypto() {
        return crypto;
    }

    public void setCrypto(Crypto crypto) {
        this.crypto = crypto;
    }

    public String getDeviceInternalInfo() {
        return deviceInternalInfo;
    }

    public void setDeviceInternalInfo(String deviceInternalInfo) {
        this.deviceInternalInfo = deviceInternalInfo;
    }

    public boolean isFinancingRateToBuyer() {
        return financingRateToBuyer;
    }

    public void setFinancingRateToBuyer(final boolean financingRateToBuyer) {
        this.financingRateToBuyer = financingRateToBuyer;
    }

    public String getPinValidation() {
        return pinValidation;
    }

    public void setPinValidation(String pinValidation) {
        this.pinValidation = pinValidation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes exactly rather than with instanceof, so an instance of a subclass is
        // never equal to a plain CheckOutCardForm.
        if (o == null || getClass() != o.getClass()) return false;

        CheckOutCardForm that = (CheckOutCardForm) o;

        // The primitive flags are checked first because they are cheap and cannot be null.
        if (requestSignature != that.requestSignature) return false;
        if (chip != that.chip) return false;
        if (fallbackIndicator != that.fallbackIndicator) return false;
        if (financingRateToBuyer != that.financingRateToBuyer) return false;
        // Each reference field uses the same null-safe test: two nulls count as equal, and null
        // against non-null is unequal.
        if (siteId != null ? !siteId.equals(that.siteId) : that.siteId != null) return false;
        if (ksn != null ? !ksn.equals(that.ksn) : that.ksn != null) return false;
        if (track1 != null ? !track1.equals(that.track1) : that.track1 != null) return false;
        if (track2 != null ? !track2.equals(that.track2) : that.track2 != null) return false;
        if (paymentMethod != null ? !paymentMethod.equals(that.paymentMethod) : that.paymentMethod != null)
            return false;
        if (cardExpirationMonth != null ? !cardExpirationMonth.equals(that.cardExpirationMonth) : that.cardExpirationMonth != null)
            return false;
        if (cardExpirationYear != null ? !cardExpirationYear.equals(that.cardExpirationYear) : that.cardExpirationYear != null)
            return false;
        if (docType != null ? !docType.equals(that.docType) : that.docType != null) return false;
        if (docNumber != null ? !docNumber.equals(that.docNumber) : that.docNumber != null)
            return false;
        if (cardholderName != null ? !cardholderName.equals(that.cardholderName) : that.cardholderName != null)
            return false;
        if (securityCode != null ? !securityCode.equals(that.securityCode) : that.securityCode != null)
            return false;
        if (paymentTypeId != null ? !paymentTypeId.equals(that.paymentTypeId) : that.paymentTypeId != null)
            return false;
        if (subType != null ? !subType.equals(that.subType) : that.subType != null) return false;
        if (cardDataEntryMode != null ? !cardDataEntryMode.equals(that.cardDataEntryMode) : that.cardDataEntryMode != null)
            return false;
        if (pinBlock != null ? !pinBlock.equals(that.pinBlock) : that.pinBlock != null)
            return false;
        if (pinKsn != null ? !pinKsn.equals(that.pinKsn) : that.pinKsn != null) return false;
        if (poi != null ? !poi.equals(that.poi) : that.poi != null) return false;
        if (poiType != null ? !poiType.equals(that.poiType) : that.poiType != null) return false;
        if (cardSequenceNumber != null ? !cardSequenceNumber.equals(that.cardSequenceNumber) : that.cardSequenceNumber != null)
            return false;
        if (emvData != null ? !emvData.equals(that.emvData) : that.emvData != null) return false;
        if (bin != null ? !bin.equals(that.bin) : that.bin != null) return false;
        if (lastFour != null ? !lastFour.equals(that.lastFour) : that.lastFour != null) return false;
        if (iccRelatedData != null ? !iccRelatedData.equals(that.iccRelatedData) : that.iccRelatedData != null)
            return false;
        if (ksnIccRelatedData != null ? !ksnIccRelatedData.equals(that.ksnIccRelatedData) : that.ksnIccRelatedData != null)
            return false;
        if (decision != null ? !decision.equals(that.decision) : that.decision != null)
            return false;
        if (serviceCode != null ? !serviceCode.equals(that.serviceCode) : that.serviceCode != null)
            return false;
        // Delegates to Crypto.equals, which compares pinKeyIndex and wasPinOnline.
        if (crypto != null ? !crypto.equals(that.crypto) : that.crypto != null) return false;
        if (deviceInternalInfo != null ? !deviceInternalInfo.equals(that.deviceInternalInfo) : that.deviceInternalInfo != null)
            return false;
        return pinValidation != null ? pinValidation.equals(that.pinValidation) : that.pinValidation == null;
    }

    @Override
    public int hashCode() {
        // Starts from siteId and folds in each later field as 31 * result + fieldHash, with null
        // giving 0 and booleans giving 1 or 0. For example, siteId "A" (hash 65) followed by a
        // null ksn gives 65 * 31 + 0 = 2015 after two steps. The int arithmetic wraps silently on
        // overflow. Any field added to equals must also be added here.
        int result = siteId != null ? siteId.hashCode() : 0;
        result = 31 * result + (ksn != null ? ksn.hashCode() : 0);
        result = 31 * result + (track1 != null ? track1.hashCode() : 0);
        result = 31 * result + (track2 != null ? track2.hashCode() : 0);
        result = 31 * result + (paymentMethod != null ? paymentMethod.hashCode() : 0);
        result = 31 * result + (cardExpirationMonth != null ? cardExpirationMonth.hashCode() : 0);
        result = 31 * result + (cardExpirationYear != null ? cardExpirationYear.hashCode() : 0);
        result = 31 * result + (docType != null ? docType.hashCode() : 0);
        result = 31 * result + (docNumber != null ? docNumber.hashCode() : 0);
        result = 31 * result + (cardholderName != null ? cardholderName.hashCode() : 0);
        result = 31 * result + (securityCode != null ? securityCode.hashCode() : 0);
        result = 31 * result + (paymentTypeId != null ? paymentTypeId.hashCode() : 0);
        result = 31 * result + (subType != null ? subType.hashCode() : 0);
        result = 31 * result + (cardDataEntryMode != null ? cardDataEntryMode.hashCode() : 0);
        result = 31 * result + (pinBlock != null ? pinBlock.hashCode() : 0);
        result = 31 * result + (pinKsn != null ? pinKsn.hashCode() : 0);
        result = 31 * result + (poi != null ? poi.hashCode() : 0);
        result = 31 * result + (poiType != null ? poiType.hashCode() : 0);
        result = 31 * result + (cardSequenceNumber != null ? cardSequenceNumber.hashCode() : 0);
        result = 31 * result + (requestSignature ? 1 : 0);
        result = 31 * result + (emvData != null ? emvData.hashCode() : 0);
        result = 31 * result + (bin != null ? bin.hashCode() : 0);
        result = 31 * result + (lastFour != null ? lastFour.hashCode() : 0);
        result = 31 * result + (iccRelatedData != null ? iccRelatedData.hashCode() : 0);
        result = 31 * result + (ksnIccRelatedData != null ? ksnIccRelatedData.hashCode() : 0);
        result = 31 * result + (decision != null ? decision.hashCode() : 0);
        result = 31 * result + (chip ? 1 : 0);
        result = 31 * result + (fallbackIndicator ? 1 : 0);
        result = 31 * result + (financingRateToBuyer ? 1 : 0);
        result = 31 * result + (serviceCode != null ? serviceCode.hashCode() : 0);
        result = 31 * result + (crypto != null ? crypto.hashCode() : 0);
        result = 31 * result + (deviceInternalInfo != null ? deviceInternalInfo.hashCode() : 0);
        result = 31 * result + (pinValidation != null ? pinValidation.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints 24 of the 33 fields. track1, track2, both expiration fields, securityCode,
        // emvData, iccRelatedData, ksnIccRelatedData and serviceCode are left out. Null values
        // print as the word null, and crypto prints through Crypto.toString.
        return "CheckOutCardForm{" +
                "siteId='" + siteId + '\'' +
                ", ksn='" + ksn + '\'' +
                ", paymentMethod='" + paymentMethod + '\'' +
                ", docType='" + docType + '\'' +
                ", docNumber='" + docNumber + '\'' +
                ", cardholderName='" + cardholderName + '\'' +
                ", paymentTypeId='" + paymentTypeId + '\'' +
                ", subType='" + subType + '\'' +
                ", cardDataEntryMode='" + cardDataEntryMode + '\'' +
                ", pinBlock='" + pinBlock + '\'' +
                ", pinKsn='" + pinKsn + '\'' +
                ", poi='" + poi + '\'' +
                ", poiType='" + poiType + '\'' +
                ", cardSequenceNumber='" + cardSequenceNumber + '\'' +
                ", requestSignature='" + requestSignature + '\'' +
                ", bin='" + bin + '\'' +
                ", lastFour='" + lastFour + '\'' +
                ", decision=" + decision +
                ", chip=" + chip +
                ", fallbackIndicator=" + fallbackIndicator +
                ", crypto=" + crypto +
                ", deviceInternalInfo=" + deviceInternalInfo +
                ", financingRateToBuyer=" + financingRateToBuyer +
                ", pinValidation=" + pinValidation +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The private constructor reads values back purely by position. Any change to the order or
        // count of writes here must be mirrored there, or later fields will be misread.
        dest.writeString(this.siteId);
        dest.writeString(this.ksn);
        dest.writeString(this.track1);
        dest.writeString(this.track2);
        dest.writeString(this.paymentMethod);
        dest.writeString(this.cardExpirationMonth);
        dest.writeString(this.cardExpirationYear);
        dest.writeString(this.docType);
        dest.writeString(this.docNumber);
        dest.writeString(this.cardholderName);
        dest.writeString(this.securityCode);
        dest.writeString(this.paymentTypeId);
        dest.writeString(this.subType);
        dest.writeString(this.cardDataEntryMode);
        dest.writeString(this.pinBlock);
        dest.writeString(this.pinKsn);
        dest.writeString(this.poi);
        dest.writeString(this.poiType);
        dest.writeString(this.cardSequenceNumber);
        // Parcel has no boolean writer in this code path, so each flag is stored as one byte, 1
        // for true and 0 for false.
        dest.writeByte(this.requestSignature ? (byte) 1 : (byte) 0);
        dest.writeString(this.emvData);
        dest.writeString(this.bin);
        dest.writeString(this.iccRelatedData);
        dest.writeString(this.ksnIccRelatedData);
        // writeValue records a type tag before the number and a null marker for null, which is how
        // a missing decision survives the round trip.
        dest.writeValue(this.decision);
        dest.writeByte(this.chip ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fallbackIndicator ? (byte) 1 : (byte) 0);
        dest.writeByte(this.financingRateToBuyer ? (byte) 1 : (byte) 0);
        dest.writeString(this.serviceCode);
        dest.writeString(this.deviceInternalInfo);
        // writeParcelable stores Crypto's class name and then calls Crypto.writeToParcel, or
        // writes a null marker when crypto is null.
        dest.writeParcelable(this.crypto, flags);
        dest.writeString(this.lastFour);
        dest.writeString(this.pinValidation);
    }

    /**
     * Reached only through CREATOR. It assigns cardholderName directly instead of calling
     * setCardholderName, so the name comes back exactly as written without being normalized again.
     */
    private CheckOutCardForm(final Parcel in) {
        this.siteId = in.readString();
        this.ksn = in.readString();
        this.track1 = in.readString();
        this.track2 = in.readString();
        this.paymentMethod = in.readString();
        this.cardExpirationMonth = in.readString();
        this.cardExpirationYear = in.readString();
        this.docType = in.readString();
        this.docNumber = in.readString();
        this.cardholderName = in.readString();
        this.securityCode = in.readString();
        this.paymentTypeId = in.readString();
        this.subType = in.readString();
        this.cardDataEntryMode = in.readString();
        this.pinBlock = in.readString();
        this.pinKsn = in.readString();
        this.poi = in.readString();
        this.poiType = in.readString();
        this.cardSequenceNumber = in.readString();
        // Any nonzero byte becomes true, which matches the 1/0 bytes written above.
        this.requestSignature = in.readByte() != 0;
        this.emvData = in.readString();
        this.bin = in.readString();
        this.iccRelatedData = in.readString();
        this.ksnIccRelatedData = in.readString();
        // readValue returns the tagged object or null, and the cast restores the Integer that
        // writeValue stored.
        this.decision = (Integer) in.readValue(Integer.class.getClassLoader());
        this.chip = in.readByte() != 0;
        this.fallbackIndicator = in.readByte() != 0;
        this.financingRateToBuyer = in.readByte() != 0;
        this.serviceCode = in.readString();
        this.deviceInternalInfo = in.readString();
        // Passes Crypto's class loader so the stored class name can be resolved, and returns null
        // when a null marker was written.
        this.crypto = in.readParcelable(Crypto.class.getClassLoader());
        this.lastFour = in.readString();
        this.pinValidation = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so it
     * must keep its name and modifiers.
     */
    public static final Creator<CheckOutCardForm> CREATOR = new Creator<CheckOutCardForm>() {
        @Override
        public CheckOutCardForm createFromParcel(final Parcel source) {
            return new CheckOutCardForm(source);
        }

        @Override
        public CheckOutCardForm[] newArray(final int size) {
            // Returns an array of the requested size with every slot null.
            return new CheckOutCardForm[size];
        }
    };
}
