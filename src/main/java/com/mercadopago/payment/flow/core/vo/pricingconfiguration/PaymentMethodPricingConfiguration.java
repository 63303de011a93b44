/*
 * Pricing settings for one payment method: an id, a list of NamedOptions, an FAQ URL string, and a
 * ViewTexts block that Gson reads from localized_values. It is an element of PricingConfiguration
 * and parcels its children recursively, the list through NamedOptions.CREATOR and the texts
 * through writeParcelable.
 */
package com.mercadopago.payment.flow.core.vo.pricingconfiguration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentMethodPricingConfiguration implements Parcelable {

    private String id;

    private ArrayList<NamedOptions> namedOptions;

    private String faqUrl;

    /**
     * Binds the JSON key localized_values to this field, whose name does not match it.
     */
    @SerializedName(value = "localized_values")
    private ViewTexts viewTexts;

    public String getId() {
        return id;
    }

    public ArrayList<NamedOptions> getNamedOptions() {
        return namedOptions;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public ViewTexts getViewTexts() {
        return viewTexts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // A null list is written as count -1 and comes back as null, and an empty list comes back
        // empty.
        dest.writeTypedList(this.namedOptions);
        dest.writeString(this.faqUrl);
        dest.writeParcelable(this.viewTexts, flags);
    }

    /**
     * The read order must match writeToParcel exactly: id, option list, FAQ URL, then texts.
     */
    protected PaymentMethodPricingConfiguration(Parcel in) {
        this.id = in.readString();
        this.namedOptions = in.createTypedArrayList(NamedOptions.CREATOR);
        this.faqUrl = in.readString();
        // The class name stored by writeParcelable is resolved with ViewTexts' ClassLoader, and a
        // null value reads back as null.
        this.viewTexts = in.readParcelable(ViewTexts.class.getClassLoader());
    }

    public static final Creator<PaymentMethodPricingConfiguration> CREATOR = new Creator<PaymentMethodPricingConfiguration>() {
        @Override
        public PaymentMethodPricingConfiguration createFromParcel(Parcel source) {
            return new PaymentMethodPricingConfiguration(source);
        }

        @Override
        public PaymentMethodPricingConfiguration[] newArray(int size) {
            return new PaymentMethodPricingConfiguration[size];
        }
    };
}
