/*
 * Four display strings (title, subtitle, footer title and footer subtitle) that
 * PricingConfiguration reads from its localized_values key. They have getters only, so the values
 * come from Gson or a parcel and never change afterwards, and they are parceled in declaration
 * order.
 */
package com.mercadopago.payment.flow.core.vo.pricingconfiguration;

import android.os.Parcel;
import android.os.Parcelable;

public class RowTexts implements Parcelable {

    private String title;

    private String subtitle;

    private String footerTitle;

    private String footerSubtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooterTitle() {
        return footerTitle;
    }

    public String getFooterSubtitle() {
        return footerSubtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the only link to the Parcel constructor's reads, since the
        // strings carry no names.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.footerTitle);
        dest.writeString(this.footerSubtitle);
    }

    /**
     * Reads title, subtitle, footerTitle and footerSubtitle in the order writeToParcel produced
     * them.
     */
    protected RowTexts(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.footerTitle = in.readString();
        this.footerSubtitle = in.readString();
    }

    public static final Creator<RowTexts> CREATOR = new Creator<RowTexts>() {
        @Override
        public RowTexts createFromParcel(Parcel source) {
            return new RowTexts(source);
        }

        @Override
        public RowTexts[] newArray(int size) {
            return new RowTexts[size];
        }
    };
}
