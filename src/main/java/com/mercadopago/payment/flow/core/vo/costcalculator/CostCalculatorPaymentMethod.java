/*
 * Payment method entry in the cost calculator: a type code, a fixed processing fee, a tax, the
 * installment options and a release configuration. It moves between Android components as a
 * Parcelable whose constructor and writeToParcel share one field order. As a CostCalculatorItem,
 * its display name is resolved from the type through TypeNameMapper. The first installment in its
 * list acts as the default that CostCalculatorSelection picks up.
 */
package com.mercadopago.payment.flow.core.vo.costcalculator;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.payment.flow.module.costcalculator.CostCalculatorItem;
import com.mercadopago.payment.flow.module.costcalculator.mapper.TypeNameMapper;

import java.util.ArrayList;

public class CostCalculatorPaymentMethod implements Parcelable, CostCalculatorItem {

    public static final Creator<CostCalculatorPaymentMethod> CREATOR = new Creator<CostCalculatorPaymentMethod>() {
        @Override
        public CostCalculatorPaymentMethod createFromParcel(Parcel source) {
            return new CostCalculatorPaymentMethod(source);
        }

        @Override
        public CostCalculatorPaymentMethod[] newArray(int size) {
            return new CostCalculatorPaymentMethod[size];
        }
    };

    private String type;
    private float fixedProcessingFee;
    private float tax;
    private ArrayList<Installment> installments;
    private PaymentMethodReleaseConfig releaseConfig;

    /**
     * Read order must mirror writeToParcel: type, fee, tax, the typed installment list, then the
     * release config. A null installment list written with writeTypedList reads back as null, not
     * as an empty list.
     */
    protected CostCalculatorPaymentMethod(Parcel source) {
        this.type = source.readString();
        this.fixedProcessingFee = source.readFloat();
        this.tax = source.readFloat();
        this.installments = source.createTypedArrayList(Installment.CREATOR);
        this.releaseConfig = source.readParcelable(PaymentMethodReleaseConfig.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeFloat(this.fixedProcessingFee);
        dest.writeFloat(this.tax);
        dest.writeTypedList(this.installments);
        dest.writeParcelable(this.releaseConfig, flags);
    }

    public String getType() {
        return type;
    }

    public float getFixedProcessingFee() {
        return fixedProcessingFee;
    }

    public float getTax() {
        return tax;
    }

    public ArrayList<Installment> getInstallments() {
        return installments;
    }

    public void setInstallments(ArrayList<Installment> installments) {
        this.installments = installments;
    }

    public PaymentMethodReleaseConfig getReleaseConfig() {
        return releaseConfig;
    }

    /**
     * The Integer name comes from TypeNameMapper applied to this method's type.
     */
    @Override
    public Integer getName() {
        return TypeNameMapper.map(type);
    }

    @Override
    public String getDescription() {
        return null;
    }

    /**
     * Tags this item as a payment method among the CostCalculatorItem kinds.
     */
    @Override
    public String getItemType() {
        return "payment_method";
    }

    /**
     * Returns the first installment, or null when the list is null or empty.
     */
    public Installment getDefaultInstallment() {
        return getInstallments() != null && !getInstallments().isEmpty() ? installments.get(0) : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CostCalculatorPaymentMethod)) return false;
        CostCalculatorPaymentMethod that = (CostCalculatorPaymentMethod) o;
        // Fees are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. Type,
        // installments and releaseConfig are compared through equals called on this object's
        // values, which throws NullPointerException if any of them is null here.
        return Float.compare(that.getFixedProcessingFee(), getFixedProcessingFee()) == 0 &&
                Float.compare(that.getTax(), getTax()) == 0 &&
                getType().equals(that.getType()) &&
                getInstallments().equals(that.getInstallments()) &&
                getReleaseConfig().equals(that.getReleaseConfig());
    }

    @Override
    public int hashCode() {
        // Hashes only the fees and the type, a subset of what equals compares, so equal objects
        // still hash alike; a null type throws NullPointerException.
        int result = 7;
        result = 31 * result + Float.floatToIntBits(fixedProcessingFee);
        result = 31 * result + Float.floatToIntBits(tax);
        result = 31 * result + type.hashCode();
        return result;
    }
}
