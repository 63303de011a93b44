/*
 * Parcelable value object holding two strings, with read-only getters and value-based equality.
 * Its state comes from parceling, because the class has no setters.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Additional info are the metadata values related to the payment:
 * iccRelatedData: the ICC data read from the card.
 * isoResponseCode: the ISO response code of the transaction.
 */
public class AdditionalInfo implements Parcelable {
    private String iccRelatedData;
    private String isoResponseCode;

    /**
     * Leaves both fields null.
     */
    public AdditionalInfo() {
    }

    /**
     * The fields are read in the same order writeToParcel writes them, and swapping either side
     * would exchange the two values.
     */
    protected AdditionalInfo(final Parcel in) {
        this.iccRelatedData = in.readString();
        this.isoResponseCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.iccRelatedData);
        dest.writeString(this.isoResponseCode);
    }

    /**
     * Get values:
     */
    public String getIccRelatedData() { return this.iccRelatedData; }
    public String getIsoResponseCode() { return this.isoResponseCode; }

    @Override
    public String toString() {
        return "AdditionalInfo{" +
               "iccRelatedData='" + iccRelatedData + '\'' +
               ", isoResponseCode='" + isoResponseCode + '\'' +
               '}';
    }

    @Override
    public boolean equals(final Object o) {
        // A same-class check is used instead of instanceof, so an instance of a subclass never
        // equals an AdditionalInfo.
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        final AdditionalInfo that = (AdditionalInfo) o;

        // The comparison is null-safe: two null fields count as equal, and null never equals a
        // non-null value.
        if (iccRelatedData != null ? !iccRelatedData.equals(that.iccRelatedData) : that.iccRelatedData != null) {
            return false;
        }
        return isoResponseCode != null ? isoResponseCode.equals(that.isoResponseCode) : that.isoResponseCode == null;

    }

    @Override
    public int hashCode() {
        // A null field contributes 0. For example, with both fields null the hash is 31*0+0 = 0,
        // and with only isoResponseCode set it is that string's hash, which keeps the hash
        // consistent with equals.
        int result = iccRelatedData != null ? iccRelatedData.hashCode() : 0;
        result = 31 * result + (isoResponseCode != null ? isoResponseCode.hashCode() : 0);
        return result;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<AdditionalInfo> CREATOR =
            new Parcelable.Creator<AdditionalInfo>() {
                @Override
                public AdditionalInfo createFromParcel(final Parcel source) {
                    return new AdditionalInfo(source);
                }

                @Override
                public AdditionalInfo[] newArray(final int size) {
                    return new AdditionalInfo[size];
                }
            };
}
