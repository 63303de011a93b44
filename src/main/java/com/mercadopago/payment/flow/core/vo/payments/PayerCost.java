/*
 * Describes one installment option: its count, rate, allowed amount range, labels and two text
 * fields, cft and tea. The Parcel constructor and writeToParcel share a field order that differs
 * from the declaration order, so both must be changed together. equals and hashCode treat the
 * doubles by their bit patterns, which keeps the two consistent.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PayerCost implements Parcelable {

    private double maxAllowedAmount;
    private double minAllowedAmount;
    private Integer installments;
    private double installmentRate;
    private List<String> labels;
    private String cft;
    private String tea;

    /**
     * Reads in writeToParcel's order (installments, installmentRate, labels, min, max, cft, tea),
     * not the declaration order; readValue hands back null when a null installments count was
     * written.
     */
    private PayerCost(Parcel in) {
        installments = (Integer) in.readValue(Integer.class.getClassLoader());
        // The doubles were written boxed by writeValue, so each read is cast to Double and unboxed
        // into the primitive field.
        installmentRate = (Double) in.readValue(Double.class.getClassLoader());
        labels = in.createStringArrayList();
        minAllowedAmount = (Double) in.readValue(Double.class.getClassLoader());
        maxAllowedAmount = (Double) in.readValue(Double.class.getClassLoader());
        cft = in.readString();
        tea = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(installments);
        dest.writeValue(installmentRate);
        dest.writeStringList(labels);
        dest.writeValue(minAllowedAmount);
        dest.writeValue(maxAllowedAmount);
        dest.writeString(cft);
        dest.writeString(tea);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PayerCost> CREATOR = new Parcelable.Creator<PayerCost>() {
        @Override
        public PayerCost createFromParcel(Parcel in) {
            return new PayerCost(in);
        }

        @Override
        public PayerCost[] newArray(int size) {
            return new PayerCost[size];
        }
    };

    public PayerCost() {
    }

    /**
     * Sets only the amount range, leaving installments null and installmentRate 0; the parameters
     * come min first, then max, the reverse of the assignment order below.
     */
    public PayerCost(double min, double max){
        maxAllowedAmount = max;
        minAllowedAmount = min;
    }

    public String getCft() {
        return cft;
    }

    public String getTea() {
        return tea;
    }

    public Integer getInstallments() {
        return installments;
    }

    public void setInstallments(Integer mInstallments) {
        this.installments = mInstallments;
    }

    public double getInstallmentRate() {
        return installmentRate;
    }

    public void setInstallmentRate(Double mInstallmentRate) {
        this.installmentRate = mInstallmentRate;
    }

    /**
     * Boxes the primitive, so the result is never null, unlike getInstallments.
     */
    public Double getMinAllowedAmount() {
        return minAllowedAmount;
    }

    public Double getMaxAllowedAmount() {
        return maxAllowedAmount;
    }

    @Override
    public String toString() {
        // Prints only the installment count, for example "12" for 12 installments.
        return installments.toString();
    }

    /**
     * Doubles are compared with Double.compare, which treats NaN as equal to NaN and 0.0 as
     * different from -0.0, matching the bit patterns that hashCode hashes.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PayerCost payerCost = (PayerCost) o;

        if (Double.compare(payerCost.installmentRate, installmentRate) != 0) {
            return false;
        }
        if (Double.compare(payerCost.minAllowedAmount, minAllowedAmount) != 0) {
            return false;
        }
        if (Double.compare(payerCost.maxAllowedAmount, maxAllowedAmount) != 0) {
            return false;
        }
        if (installments != null ? !installments.equals(payerCost.installments) : payerCost.installments != null) {
            return false;
        }
        if (labels != null ? !labels.equals(payerCost.labels) : payerCost.labels != null) {
            return false;
        }
        if (cft != null ? !cft.equals(payerCost.cft) : payerCost.cft != null) {
            return false;
        }
        return tea != null ? tea.equals(payerCost.tea) : payerCost.tea == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = installments != null ? installments.hashCode() : 0;
        // doubleToLongBits gives the raw 64 bits, which are folded to 32 by XOR of the high and
        // low halves as for a long; a rate of 0.0 has all bits zero and folds to 0.
        temp = Double.doubleToLongBits(installmentRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (labels != null ? labels.hashCode() : 0);
        temp = Double.doubleToLongBits(minAllowedAmount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));

        temp = Double.doubleToLongBits(maxAllowedAmount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));

        result = 31 * result + (cft != null ? cft.hashCode() : 0);
        result = 31 * result + (tea != null ? tea.hashCode() : 0);
        return result;
    }
}
