/*
 * Carries the values of one payment, filled from a PaymentBuilder's public fields or rebuilt from
 * an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in exactly
 * the same order, because a Parcel has no field names. installmentAmount and installmentRate have
 * no getters but still travel through the parcel. CREATOR is what Android, and PaymentNode's typed
 * list reading, call to rebuild instances.
 */
package com.mercadopago.android.prepaid.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.math.BigDecimal;

@Model
public class Payment implements Parcelable {
    private final Discount discount;
    private final String paymentMethodId;
    private final String paymentTypeId;
    private final BigDecimal transactionAmount;
    private final String token;
    private final Long issuerId;
    private final Integer installments;
    private final BigDecimal installmentAmount;
    private final BigDecimal installmentRate;

    /**
     * The int argument is ignored. Each field is read from the builder once, here, so later
     * reassigning builder fields does not change this object.
     */
    public Payment(PaymentBuilder paymentBuilder, int unused) {
        this(paymentBuilder);
    }

    private Payment(PaymentBuilder paymentBuilder) {
        this.discount = paymentBuilder.discount;
        this.paymentMethodId = paymentBuilder.paymentMethodId;
        this.paymentTypeId = paymentBuilder.paymentTypeId;
        this.transactionAmount = paymentBuilder.transactionAmount;
        this.token = paymentBuilder.token;
        this.issuerId = paymentBuilder.issuerId;
        this.installments = paymentBuilder.installments;
        this.installmentAmount = paymentBuilder.installmentAmount;
        this.installmentRate = paymentBuilder.installmentRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(discount, flags);
        dest.writeString(paymentMethodId);
        dest.writeString(paymentTypeId);
        // Unlike the two installment amounts, transactionAmount goes through Java serialization,
        // so the reader must use readSerializable at this position.
        dest.writeSerializable(transactionAmount);
        dest.writeString(token);
        // writeValue stores a type tag before the value, so a null Long or Integer comes back as
        // null rather than zero.
        dest.writeValue(issuerId);
        dest.writeValue(installments);
        // A flag byte marks null; otherwise the decimal text follows, e.g. 12.50 is written as
        // 0x01 then "12.50", and new BigDecimal("12.50") keeps the scale of 2.
        if (installmentAmount == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(installmentAmount.toString());
        }
        if (installmentRate == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(installmentRate.toString());
        }
    }

    /**
     * Reads must mirror writeToParcel one for one; moving or dropping any read shifts every later
     * value into the wrong field.
     */
    public Payment(Parcel in) {
        this.discount = in.readParcelable(Discount.class.getClassLoader());
        this.paymentMethodId = in.readString();
        this.paymentTypeId = in.readString();
        this.transactionAmount = (BigDecimal) in.readSerializable();
        this.token = in.readString();
        this.issuerId = (Long) in.readValue(Long.class.getClassLoader());
        this.installments = (Integer) in.readValue(Integer.class.getClassLoader());
        if (in.readByte() == 0x00) {
            this.installmentAmount = null;
        } else {
            this.installmentAmount = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0x00) {
            this.installmentRate = null;
        } else {
            this.installmentRate = new BigDecimal(in.readString());
        }
    }

    public Discount getDiscount() {
        return discount;
    }

    public Integer getInstallments() {
        return installments;
    }

    public Long getIssuerId() {
        return issuerId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getToken() {
        return token;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Every field starts as null, so any value left unset becomes null in the built Payment.
     */
    public static final class PaymentBuilder {
        public Discount discount;
        public String paymentMethodId;
        public String paymentTypeId;
        public BigDecimal transactionAmount;
        public String token;
        public Long issuerId;
        public Integer installments;
        public BigDecimal installmentAmount;
        public BigDecimal installmentRate;
    }

    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel in) {
            return new Payment(in);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };
}
