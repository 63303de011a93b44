/*
 * One release option: a day count, a numeric processing fee, an optional default fee, a selection
 * flag, and display strings in ReleaseOptionsRow read from localized_values. Only selected has a
 * setter, so it is the one field meant to change after loading, and it is parceled along with the
 * rest.
 */
package com.mercadopago.payment.flow.core.vo.pricingconfiguration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReleaseOptions implements Parcelable {

    private int releaseDays;

    /**
     * A primitive float reads 0 when the JSON lacks it, while defaultProcessingFee below is boxed
     * so that its absence stays null.
     */
    private float processingFee;

    private Float defaultProcessingFee;

    private boolean selected;

    @SerializedName(value = "localized_values")
    private ReleaseOptionsRow releaseOptionsRow;

    public int getReleaseDays() {
        return releaseDays;
    }

    public float getProcessingFee() {
        return processingFee;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public ReleaseOptionsRow getReleaseOptionsRow() {
        return releaseOptionsRow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.releaseDays);
        dest.writeFloat(this.processingFee);
        // writeValue is used because writeFloat cannot carry null. It records a type marker, so
        // readValue gives back the Float or null.
        dest.writeValue(this.defaultProcessingFee);
        // selected travels as one byte, 1 or 0, and reads back as true for any nonzero value.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.releaseOptionsRow, flags);
    }

    /**
     * The read order mirrors writeToParcel: int, float, boxed value, byte, then the row texts.
     */
    protected ReleaseOptions(Parcel in) {
        this.releaseDays = in.readInt();
        this.processingFee = in.readFloat();
        // readValue returns an Object, and the cast is valid because writeValue stored either a
        // Float or null.
        this.defaultProcessingFee = (Float) in.readValue(Float.class.getClassLoader());
        this.selected = in.readByte() != 0;
        this.releaseOptionsRow = in.readParcelable(ReleaseOptionsRow.class.getClassLoader());
    }

    public static final Creator<ReleaseOptions> CREATOR = new Creator<ReleaseOptions>() {
        @Override
        public ReleaseOptions createFromParcel(Parcel source) {
            return new ReleaseOptions(source);
        }

        @Override
        public ReleaseOptions[] newArray(int size) {
            return new ReleaseOptions[size];
        }
    };
}
