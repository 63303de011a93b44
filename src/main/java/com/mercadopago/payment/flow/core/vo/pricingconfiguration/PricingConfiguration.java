/*
 * Root of the pricing data: an id, a list of PaymentMethodPricingConfiguration entries, and
 * RowTexts read from the JSON key localized_values. Parceling this object walks the whole tree,
 * from payment methods down to NamedOptions and ReleaseOptions, through each level's CREATOR.
 */
package com.mercadopago.payment.flow.core.vo.pricingconfiguration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PricingConfiguration implements Parcelable {

    private String id;

    private ArrayList<PaymentMethodPricingConfiguration> paymentMethods;

    /**
     * SerializedName binds the JSON key localized_values to this field, whose Java name differs
     * from it.
     */
    @SerializedName(value = "localized_values")
    private RowTexts rowTexts;

    public String getId() {
        return id;
    }

    public ArrayList<PaymentMethodPricingConfiguration> getPaymentMethods() {
        return paymentMethods;
    }

    public RowTexts getRowTexts() {
        return rowTexts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Each payment method is written through its own writeToParcel, so the nested lists and
        // texts follow inline in the same parcel.
        dest.writeTypedList(this.paymentMethods);
        dest.writeParcelable(this.rowTexts, flags);
    }

    /**
     * The fields are read in the order writeToParcel wrote them, and any change there has to be
     * mirrored here.
     */
    protected PricingConfiguration(Parcel in) {
        this.id = in.readString();
        this.paymentMethods = in.createTypedArrayList(PaymentMethodPricingConfiguration.CREATOR);
        this.rowTexts = in.readParcelable(RowTexts.class.getClassLoader());
    }

    public static final Creator<PricingConfiguration> CREATOR = new Creator<PricingConfiguration>() {
        @Override
        public PricingConfiguration createFromParcel(Parcel source) {
            return new PricingConfiguration(source);
        }

        @Override
        public PricingConfiguration[] newArray(int size) {
            return new PricingConfiguration[size];
        }
    };
}
