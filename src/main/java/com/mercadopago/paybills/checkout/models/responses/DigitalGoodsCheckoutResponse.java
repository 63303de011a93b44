/*
 * Extends the checkout response with a digital goods product, taken from the JSON key product, and
 * a utility id, carrying both through Android parceling after the base fields.
 */
package com.mercadopago.paybills.checkout.models.responses;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.paybills.checkout.dtos.DigitalGoodsProduct;

public class DigitalGoodsCheckoutResponse extends CheckoutResponse {

    public static final Creator<DigitalGoodsCheckoutResponse> CREATOR = new Creator<DigitalGoodsCheckoutResponse>() {
        @Override
        public DigitalGoodsCheckoutResponse createFromParcel(Parcel in) {
            return new DigitalGoodsCheckoutResponse(in);
        }

        @Override
        public DigitalGoodsCheckoutResponse[] newArray(int size) {
            return new DigitalGoodsCheckoutResponse[size];
        }
    };

    @SerializedName("product")
    public final DigitalGoodsProduct product;
    public final Long utilityId;

    /**
     * Reads the base fields first, then the product, then the utility id; this order mirrors
     * writeToParcel and must change with it.
     */
    protected DigitalGoodsCheckoutResponse(Parcel in) {
        super(in);
        product = in.readParcelable(DigitalGoodsProduct.class.getClassLoader());
        utilityId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(product, flags);
        // writeLong unboxes the Long, so utilityId must be non-null when the object is parceled or
        // a NullPointerException is thrown.
        dest.writeLong(utilityId);
    }

    @Override
    public String toString() {
        return "CheckoutRechargeResponse{" +
                "paymentInfo=" + paymentInfo +
                ", reviewAndConfirmData=" + reviewAndConfirmData +
                ", product=" + product +
                ", utilityId=" + utilityId +
                "}";
    }
}
