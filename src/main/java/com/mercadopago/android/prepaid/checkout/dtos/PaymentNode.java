/*
 * Groups a merchant order and preference id, two amounts, a list of Payment objects and a
 * validation program id into one parcelable value. It is built from a PaymentNodeBuilder or
 * rebuilt from a Parcel. Amounts use a null flag byte followed by decimal text. The payments list
 * is parcelled by delegating to each Payment's own writeToParcel and Payment.CREATOR. The write
 * and read methods must keep the same field order.
 */
package com.mercadopago.android.prepaid.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.math.BigDecimal;
import java.util.ArrayList;

@Model
public class PaymentNode implements Parcelable {
    private final String merchantOrderId;
    private final String prefId;
    private final BigDecimal transactionAmount;
    private final BigDecimal rawAmount;
    private final ArrayList<Payment> payments;
    private final String validationProgramId;

    /**
     * The int argument is ignored; the values are taken from the builder at this moment.
     */
    public PaymentNode(PaymentNodeBuilder paymentNodeBuilder, int unused) {
        this(paymentNodeBuilder);
    }

    private PaymentNode(PaymentNodeBuilder paymentNodeBuilder) {
        this.merchantOrderId = paymentNodeBuilder.merchantOrderId;
        this.prefId = paymentNodeBuilder.prefId;
        this.transactionAmount = paymentNodeBuilder.transactionAmount;
        this.rawAmount = paymentNodeBuilder.rawAmount;
        // The builder's list is stored by reference, not copied, so changes made through the
        // builder's list after construction show through getPayments.
        this.payments = paymentNodeBuilder.payments;
        this.validationProgramId = paymentNodeBuilder.validationProgramId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantOrderId);
        dest.writeString(prefId);
        // For example, a transactionAmount of 100 is written as 0x01 then "100", while null writes
        // only 0x00 and no string.
        if (transactionAmount == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(transactionAmount.toString());
        }
        if (rawAmount == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(rawAmount.toString());
        }
        // writeTypedList writes the size, or -1 for a null list, then each Payment in turn;
        // createTypedArrayList reads this back with Payment.CREATOR and returns null for -1.
        dest.writeTypedList(payments);
        dest.writeString(validationProgramId);
    }

    /**
     * Reads follow writeToParcel's order exactly: two strings, two flagged amounts, the typed
     * list, then the last string.
     */
    public PaymentNode(Parcel in) {
        this.merchantOrderId = in.readString();
        this.prefId = in.readString();
        if (in.readByte() == 0x00) {
            this.transactionAmount = null;
        } else {
            this.transactionAmount = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0x00) {
            this.rawAmount = null;
        } else {
            this.rawAmount = new BigDecimal(in.readString());
        }
        this.payments = in.createTypedArrayList(Payment.CREATOR);
        this.validationProgramId = in.readString();
    }

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public ArrayList<Payment> getPayments() {
        return payments;
    }

    public String getPrefId() {
        return prefId;
    }

    public BigDecimal getRawAmount() {
        return rawAmount;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public String getValidationProgramId() {
        return validationProgramId;
    }

    /**
     * Each payment appears through Payment's own toString, which Payment does not override.
     */
    @Override
    public String toString() {
        return "PaymentNode{" +
            "merchantOrderId='" + merchantOrderId + '\'' +
            ", prefId='" + prefId + '\'' +
            ", transactionAmount=" + transactionAmount +
            ", rawAmount=" + rawAmount +
            ", payments=" + payments +
            ", validationProgramId=" + validationProgramId +
            '}';
    }

    public static final class PaymentNodeBuilder {
        public String merchantOrderId;
        public String prefId;
        public BigDecimal transactionAmount;
        public BigDecimal rawAmount;
        public ArrayList payments;
        public String validationProgramId;
    }

    public static final Creator<PaymentNode> CREATOR = new Creator<PaymentNode>() {
        @Override
        public PaymentNode createFromParcel(Parcel in) {
            return new PaymentNode(in);
        }

        @Override
        public PaymentNode[] newArray(int size) {
            return new PaymentNode[size];
        }
    };
}
