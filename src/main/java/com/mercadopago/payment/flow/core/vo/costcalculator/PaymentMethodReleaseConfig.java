/*
 * Release settings attached to a payment method: a day value, a processing fee, and a processing
 * fee charged for installment payments. It is Parcelable, reading fields in the order they are
 * written: the int, then the two floats.
 */
package com.mercadopago.payment.flow.core.vo.costcalculator;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMethodReleaseConfig implements Parcelable {

    public static final Creator<PaymentMethodReleaseConfig> CREATOR = new Creator<PaymentMethodReleaseConfig>() {
        @Override
        public PaymentMethodReleaseConfig createFromParcel(Parcel source) {
            return new PaymentMethodReleaseConfig(source);
        }

        @Override
        public PaymentMethodReleaseConfig[] newArray(int size) {
            return new PaymentMethodReleaseConfig[size];
        }
    };
    private int day;
    private float processingFee;
    private float installmentChargeProcessingFee;

    public PaymentMethodReleaseConfig() {
    }

    /**
     * Reads day, processingFee, then installmentChargeProcessingFee, the order writeToParcel uses.
     */
    protected PaymentMethodReleaseConfig(Parcel source) {
        this.day = source.readInt();
        this.processingFee = source.readFloat();
        this.installmentChargeProcessingFee = source.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.day);
        dest.writeFloat(this.processingFee);
        dest.writeFloat(this.installmentChargeProcessingFee);
    }

    public int getDay() {
        return day;
    }

    public float getProcessingFee() {
        return processingFee;
    }

    public float getInstallmentChargeProcessingFee() {
        return installmentChargeProcessingFee;
    }

    /**
     * True only for a strictly positive installment fee; 0, negative values and NaN all give
     * false.
     */
    public boolean hasSurchargeForInstallmentPayment() {
        return installmentChargeProcessingFee > 0;
    }

    @Override
    public String toString() {
        // The text includes day and processingFee but not installmentChargeProcessingFee.
        return new StringBuffer()
                .append("PaymentMethodReleaseConfig{")
                .append("day=").append(day).append(", ")
                .append("processingFee=").append(processingFee)
                .append('}')
                .toString();
    }
}
