/*
 * Six display strings for one payment method's pricing screen, filled by Gson from the
 * localized_values key of PaymentMethodPricingConfiguration. header and faqUrl have no getters
 * here, but they are still written to and read from the parcel, so their values survive a round
 * trip.
 */
package com.mercadopago.payment.flow.core.vo.pricingconfiguration;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewTexts implements Parcelable {

    private String title;

    private String header;

    private String releaseDays;

    private String processingFee;

    private String faqUrl;

    private String faqText;

    public String getTitle() {
        return title;
    }

    public String getReleaseDays() {
        return releaseDays;
    }

    public String getProcessingFee() {
        return processingFee;
    }

    public String getFaqText() {
        return faqText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All six fields are written, including those without getters, so the parcel layout always
        // has six strings.
        dest.writeString(this.title);
        dest.writeString(this.header);
        dest.writeString(this.releaseDays);
        dest.writeString(this.processingFee);
        dest.writeString(this.faqUrl);
        dest.writeString(this.faqText);
    }

    /**
     * Each of the six strings is read in the written order, and a missing or reordered read shifts
     * every later value.
     */
    protected ViewTexts(Parcel in) {
        this.title = in.readString();
        this.header = in.readString();
        this.releaseDays = in.readString();
        this.processingFee = in.readString();
        this.faqUrl = in.readString();
        this.faqText = in.readString();
    }

    public static final Parcelable.Creator<ViewTexts> CREATOR = new Parcelable.Creator<ViewTexts>() {
        @Override
        public ViewTexts createFromParcel(Parcel source) {
            return new ViewTexts(source);
        }

        @Override
        public ViewTexts[] newArray(int size) {
            return new ViewTexts[size];
        }
    };
}
