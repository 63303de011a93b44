/*
 * String counterparts to the ReleaseOptions values (release days, processing fee and default fee)
 * plus a tax text, all read and exposed as they arrive. ReleaseOptions holds this object under the
 * JSON key localized_values, and it parcels its four strings in declaration order.
 */
package com.mercadopago.payment.flow.core.vo.pricingconfiguration;

import android.os.Parcel;
import android.os.Parcelable;

public class ReleaseOptionsRow implements Parcelable {

    private String releaseDays;

    private String processingFee;

    private String defaultProcessingFee;

    private String tax;

    public String getReleaseDays() {
        return releaseDays;
    }

    public String getProcessingFee() {
        return processingFee;
    }

    public String getDefaultProcessingFee() {
        return defaultProcessingFee;
    }

    public String getTax() {
        return tax;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as-is, and the Parcel constructor restores them as null.
        dest.writeString(this.releaseDays);
        dest.writeString(this.processingFee);
        dest.writeString(this.defaultProcessingFee);
        dest.writeString(this.tax);
    }

    /**
     * The four strings are read back in the same order they were written.
     */
    protected ReleaseOptionsRow(Parcel in) {
        this.releaseDays = in.readString();
        this.processingFee = in.readString();
        this.defaultProcessingFee = in.readString();
        this.tax = in.readString();
    }

    public static final Parcelable.Creator<ReleaseOptionsRow> CREATOR = new Parcelable.Creator<ReleaseOptionsRow>() {
        @Override
        public ReleaseOptionsRow createFromParcel(Parcel source) {
            return new ReleaseOptionsRow(source);
        }

        @Override
        public ReleaseOptionsRow[] newArray(int size) {
            return new ReleaseOptionsRow[size];
        }
    };
}
