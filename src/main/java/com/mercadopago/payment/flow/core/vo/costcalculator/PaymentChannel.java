/*
 * Payment channel in the cost calculator: a type code and the payment methods offered on it. It is
 * Parcelable, with the type written before the typed method list. As a CostCalculatorItem, it is
 * named through TypeNameMapper. Its first method and that method's first installment are the
 * defaults CostCalculatorSelection starts from, and equality depends only on the type.
 */
package com.mercadopago.payment.flow.core.vo.costcalculator;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.payment.flow.module.costcalculator.CostCalculatorItem;
import com.mercadopago.payment.flow.module.costcalculator.mapper.TypeNameMapper;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class PaymentChannel implements Parcelable, CostCalculatorItem {

    public static final Creator<PaymentChannel> CREATOR = new Creator<PaymentChannel>() {
        @Override
        public PaymentChannel createFromParcel(Parcel source) {
            return new PaymentChannel(source);
        }

        @Override
        public PaymentChannel[] newArray(int size) {
            return new PaymentChannel[size];
        }
    };
    private String type;
    private ArrayList<CostCalculatorPaymentMethod> paymentMethods;

    public PaymentChannel() {
    }

    /**
     * Mirrors writeToParcel: type first, then the typed method list, which reads back as null when
     * it was written as null.
     */
    protected PaymentChannel(Parcel source) {
        this.type = source.readString();
        this.paymentMethods = source.createTypedArrayList(CostCalculatorPaymentMethod.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeTypedList(this.paymentMethods);
    }

    public String getType() {
        return type;
    }

    public ArrayList<CostCalculatorPaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Nullable
    public CostCalculatorPaymentMethod getDefaultPaymentMethod() {
        // Null when the list is null or empty, otherwise the first method.
        return paymentMethods != null && !paymentMethods.isEmpty() ? paymentMethods.get(0) : null;
    }

    /**
     * Return the default installment for the default payment method.
     *
     * @return Can be null.
     */
    @Nullable
    public Installment getDefaultInstallment() {
        // Checks only the method list; the first method's installment list is then used directly,
        // so it must be non-null and non-empty, or this throws NullPointerException or
        // IndexOutOfBoundsException.
        return paymentMethods != null && !paymentMethods.isEmpty() ? paymentMethods.get(0)
                .getInstallments().get(0) : null;
    }

    @Override
    public Integer getName() {
        return TypeNameMapper.map(type);
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getItemType() {
        return "payment_channel";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentChannel)) return false;
        PaymentChannel that = (PaymentChannel) o;
        // Two channels with the same type are equal whatever their methods; getType() on this
        // object throws NullPointerException when its type is null.
        return getType().equals(that.getType());
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Hashes only the type, matching what equals compares.
        result = 31 * result + type.hashCode();
        return result;
    }
}
