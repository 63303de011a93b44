/*
 * Mutable payment-method model, filled through its no-argument constructor and setters or rebuilt
 * from a Parcel, and exposed through the PaymentMethodInfo interface it implements. equals checks
 * the four primitive fields first and then the reference fields with null-safe comparisons, and
 * hashCode mixes fields through Objects.hash. writeToParcel and the Parcel constructor share one
 * fixed field order that ends with the tracking map as JSON text, so a new field must be added to
 * both at the same position.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.instore.buyerqr.paymentmethod.PaymentMethodInfo;
import com.quanerex.android.instore.buyerqr.utils.JsonMapUtils;

import j$.util.Objects;

import java.util.Map;

import org.json.JSONObject;

public class BuyerQrPaymentMethod implements PaymentMethodInfo, Parcelable {

    private CardToken cardToken;

    private String cvv;

    private String id;

    private String image;

    private BuyerQrText mainTitle;

    private BuyerQrText firstSubtitle;

    private BuyerQrText secondSubtitle;

    private int type;

    private boolean selected;

    private boolean disabled;

    private DisabledMessage disabledMsg;

    private Map<String, Object> trackData;

    private String extraCash;

    private String primaryId;

    private boolean regulationsDisabled;

    /**
     * Boxed Integer, so an absent digit count stays null instead of 0 and survives the Parcel
     * round trip as null.
     */
    private Integer cardCvvDigits;

    /**
     * Leaves every field at its default (null, 0 or false) until the setters run.
     */
    public BuyerQrPaymentMethod() {
    }

    /**
     * Objects.equals counts two nulls as equal and a null against a non-null as unequal; cvv and
     * secondSubtitle are not compared, so two methods that differ only in those fields are equal.
     */
    private boolean compareObjectFields(final BuyerQrPaymentMethod obj) {
        return  Objects.equals(cardToken, obj.cardToken)
                && Objects.equals(id, obj.id)
                && Objects.equals(image, obj.image)
                && Objects.equals(mainTitle, obj.mainTitle)
                && Objects.equals(firstSubtitle, obj.firstSubtitle)
                && Objects.equals(disabledMsg, obj.disabledMsg)
                && Objects.equals(trackData, obj.trackData)
                && Objects.equals(extraCash, obj.extraCash)
                && Objects.equals(primaryId, obj.primaryId)
                && Objects.equals(cardCvvDigits, obj.cardCvvDigits);
    }

    /**
     * The int and boolean checks are cheap, so equals runs them first and stops before the object
     * comparisons when a flag differs.
     */
    private boolean comparePrimitiveFields(final BuyerQrPaymentMethod obj) {
        return type == obj.type
                && selected == obj.selected
                && disabled == obj.disabled
                && regulationsDisabled == obj.regulationsDisabled;
    }

    /**
     * The getClass check means a subclass instance never equals a plain BuyerQrPaymentMethod, and
     * both helper checks must pass for equality.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            final BuyerQrPaymentMethod that = (BuyerQrPaymentMethod) obj;
            return comparePrimitiveFields(that) && compareObjectFields(that);
        }
    }

    @Override
    public CardToken getCardToken() {
        return cardToken;
    }

    public String getCvv() {
        return cvv;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public BuyerQrText getMainTitle() {
        return mainTitle;
    }

    public BuyerQrText getFirstSubtitle() {
        return firstSubtitle;
    }

    public BuyerQrText getSecondSubtitle() {
        return secondSubtitle;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }

    public DisabledMessage getDisabledMsg() {
        return disabledMsg;
    }

    @Override
    public Map<String, Object> getTrackData() {
        return trackData;
    }

    public String getExtraCash() {
        return extraCash;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    @Override
    public boolean isRegulationsDisabled() {
        return regulationsDisabled;
    }

    public Integer getCardCvvDigits() {
        return cardCvvDigits;
    }

    public void setCardToken(final CardToken cardToken) {
        this.cardToken = cardToken;
    }

    public void setCvv(final String cvv) {
        this.cvv = cvv;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    public void setMainTitle(final BuyerQrText mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setFirstSubtitle(final BuyerQrText firstSubtitle) {
        this.firstSubtitle = firstSubtitle;
    }

    public void setSecondSubtitle(final BuyerQrText secondSubtitle) {
        this.secondSubtitle = secondSubtitle;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public void setDisabled(final boolean disabled) {
        this.disabled = disabled;
    }

    public void setDisabledMsg(final DisabledMessage disabledMsg) {
        this.disabledMsg = disabledMsg;
    }

    public void setTrackData(final Map<String, Object> trackData) {
        this.trackData = trackData;
    }

    public void setExtraCash(final String extraCash) {
        this.extraCash = extraCash;
    }

    public void setPrimaryId(final String primaryId) {
        this.primaryId = primaryId;
    }

    public void setRegulationsDisabled(final boolean regulationsDisabled) {
        this.regulationsDisabled = regulationsDisabled;
    }

    public void setCardCvvDigits(final Integer cardCvvDigits) {
        this.cardCvvDigits = cardCvvDigits;
    }

    /**
     * Objects.hash boxes the int and booleans and hashes the fields in the listed order.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                cardToken,
                cvv,
                id,
                image,
                mainTitle,
                firstSubtitle,
                type,
                selected,
                disabled,
                disabledMsg,
                trackData,
                extraCash,
                primaryId,
                regulationsDisabled
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel format: the Parcel constructor reads these same fields in this order, and
     * trackData comes last.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Nested Parcelables are written with their class name and may be null; the reader
        // supplies the matching class loader.
        dest.writeParcelable(cardToken, flags);
        dest.writeString(cvv);
        dest.writeString(id);
        dest.writeString(image);
        dest.writeParcelable(mainTitle, flags);
        dest.writeParcelable(firstSubtitle, flags);
        dest.writeParcelable(secondSubtitle, flags);
        dest.writeInt(type);
        // Each boolean becomes byte 1 or 0, and the reader maps any nonzero byte back to true.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeByte(disabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(disabledMsg, flags);
        dest.writeString(extraCash);
        dest.writeString(primaryId);
        dest.writeByte(regulationsDisabled ? (byte) 1 : (byte) 0);
        // writeValue tags the type, so a null cardCvvDigits reads back as null rather than as 0.
        dest.writeValue(cardCvvDigits);
        // A null map is written as an empty string, so the reader always finds a string in this
        // last slot.
        dest.writeString(trackData == null ? "" : new JSONObject(trackData).toString());

    }

    public static final Creator<BuyerQrPaymentMethod> CREATOR = new Creator<BuyerQrPaymentMethod>() {
        @Override
        public BuyerQrPaymentMethod createFromParcel(Parcel source) {
            return new BuyerQrPaymentMethod(source);
        }

        @Override
        public BuyerQrPaymentMethod[] newArray(int size) {
            return new BuyerQrPaymentMethod[size];
        }
    };

    /**
     * Mirrors writeToParcel step for step, ending with the JSON tracking map; a mismatch in order
     * would shift every later field.
     */
    public BuyerQrPaymentMethod(Parcel in) {
        this.cardToken = in.readParcelable(CardToken.class.getClassLoader());
        this.cvv = in.readString();
        this.id = in.readString();
        this.image = in.readString();
        this.mainTitle = in.readParcelable(BuyerQrText.class.getClassLoader());
        this.firstSubtitle = in.readParcelable(BuyerQrText.class.getClassLoader());
        this.secondSubtitle = in.readParcelable(BuyerQrText.class.getClassLoader());
        this.type = in.readInt();
        this.selected = in.readByte() != 0;
        this.disabled = in.readByte() != 0;
        this.disabledMsg = in.readParcelable(DisabledMessage.class.getClassLoader());
        this.extraCash = in.readString();
        this.primaryId = in.readString();
        this.regulationsDisabled = in.readByte() != 0;
        // readValue returns Object, which is cast back to Integer; null is preserved.
        this.cardCvvDigits = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trackData = JsonMapUtils.parseMap(in.readString());
    }
}
