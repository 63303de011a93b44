/*
 * One named option within a pricing configuration: its name, a list of ReleaseOptions, and a
 * HeaderTitle that Gson reads from the JSON key localized_values. It sits inside
 * PaymentMethodPricingConfiguration. When parceled, the list is passed through typed-list calls
 * that use ReleaseOptions.CREATOR, and the title through writeParcelable.
 */
package com.mercadopago.payment.flow.core.vo.pricingconfiguration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NamedOptions implements Parcelable  {

    private String optionName;

    private ArrayList<ReleaseOptions> releaseOptions;

    /**
     * The Java field name differs from the JSON key, so SerializedName binds localized_values to
     * this field.
     */
    @SerializedName(value = "localized_values")
    private HeaderTitle headerTitle;

    public String getOptionName() {
        return optionName;
    }

    public ArrayList<ReleaseOptions> getReleaseOptions() {
        return releaseOptions;
    }

    public HeaderTitle getHeaderTitle() {
        return headerTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.optionName);
        // writeTypedList writes a count and then each element, and a null list is written as a
        // count of -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.releaseOptions);
        // writeParcelable stores the class name ahead of the data, which is why the reader passes
        // a ClassLoader to find HeaderTitle.
        dest.writeParcelable(this.headerTitle, flags);
    }

    /**
     * Reads name, list and title in the same order writeToParcel wrote them. Changing one side
     * without the other corrupts the parcel.
     */
    protected NamedOptions(Parcel in) {
        this.optionName = in.readString();
        this.releaseOptions = in.createTypedArrayList(ReleaseOptions.CREATOR);
        this.headerTitle = in.readParcelable(HeaderTitle.class.getClassLoader());
    }

    public static final Parcelable.Creator<NamedOptions> CREATOR = new Parcelable.Creator<NamedOptions>() {
        @Override
        public NamedOptions createFromParcel(Parcel source) {
            return new NamedOptions(source);
        }

        @Override
        public NamedOptions[] newArray(int size) {
            return new NamedOptions[size];
        }
    };
}
