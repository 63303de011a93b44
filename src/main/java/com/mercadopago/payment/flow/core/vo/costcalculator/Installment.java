/*
 * One installment option for a payment method: a financing fee, the number of installments,
 * whether the buyer bears the cost, and a description. It is Parcelable, with read and write order
 * kept identical. As a CostCalculatorItem, it uses the installment count as its name. Equality and
 * hashing depend only on the fee and the count.
 */
package com.mercadopago.payment.flow.core.vo.costcalculator;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.payment.flow.module.costcalculator.CostCalculatorItem;

public class Installment implements Parcelable, CostCalculatorItem {

    public static final Creator<Installment> CREATOR = new Creator<Installment>() {
        @Override
        public Installment createFromParcel(Parcel source) {
            return new Installment(source);
        }

        @Override
        public Installment[] newArray(int size) {
            return new Installment[size];
        }
    };
    private float financingFee;
    private int installment;
    private boolean inChargeOfBuyer;
    private String description;

    public Installment() {
    }

    /**
     * Reads fee, count, buyer flag and description in the same order writeToParcel writes them.
     */
    protected Installment(Parcel source) {
        this.financingFee = source.readFloat();
        this.installment = source.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        this.inChargeOfBuyer = source.readByte() != 0;
        this.description = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.financingFee);
        dest.writeInt(this.installment);
        dest.writeByte(this.inChargeOfBuyer ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
    }

    public float getFinancingFee() {
        return financingFee;
    }

    public int getInstallment() {
        return installment;
    }

    public boolean isInChargeOfBuyer() {
        return inChargeOfBuyer;
    }

    /**
     * The name is the installment count itself, so six installments give 6, boxed to Integer.
     */
    @Override
    public Integer getName() {
        return installment;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getItemType() {
        return "payment_financing";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Installment)) return false;
        Installment that = (Installment) o;
        // Description and inChargeOfBuyer are ignored, so two options with fee 1.5 and count 3 are
        // equal even if only one of them is charged to the buyer.
        return Float.compare(that.getFinancingFee(), getFinancingFee()) == 0 &&
                getInstallment() == that.getInstallment();
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Combines the same two fields equals compares, keeping hashes consistent with equality.
        result = 31 * result + installment;
        result = 31 * result + Float.floatToIntBits(financingFee);
        return result;
    }
}
