/*
 * Carries a refund request's payment id, card token id and amount as an immutable value that can
 * be passed between Android components as a Parcelable. The parcel constructor reads the long,
 * string and double in the order writeToParcel writes them. equals and hashCode use the same three
 * fields.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class PresencialRefund implements Parcelable {

    public static final String INTENT_INDEX = "PresencialRefund";

    /**
     * These primitives cannot hold null, so the boxed getters never return null for the id or the
     * amount.
     */
    private final long paymentId;
    private final String cardTokenId;
    private final double amount;

    public PresencialRefund(final long paymentId, final String cardTokenId, final double amount) {
        this.paymentId = paymentId;
        this.cardTokenId = cardTokenId;
        this.amount = amount;
    }

    /**
     * Reads paymentId, cardTokenId and amount in the order writeToParcel wrote them; changing only
     * one side would misread every field after the change.
     */
    protected PresencialRefund(Parcel in) {
        paymentId = in.readLong();
        cardTokenId = in.readString();
        amount = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(paymentId);
        dest.writeString(cardTokenId);
        dest.writeDouble(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PresencialRefund> CREATOR = new Creator<PresencialRefund>() {
        @Override
        public PresencialRefund createFromParcel(Parcel in) {
            return new PresencialRefund(in);
        }

        @Override
        public PresencialRefund[] newArray(final int size) {
            return new PresencialRefund[size];
        }
    };

    public Long getPaymentId() {
        return paymentId;
    }

    public String getCardTokenId() {
        return cardTokenId;
    }

    public Double getAmount() {
        return amount;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PresencialRefund that = (PresencialRefund) o;

        if (paymentId != that.paymentId) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits hash.
        if (Double.compare(that.amount, amount) != 0) {
            return false;
        }
        return cardTokenId != null ? cardTokenId.equals(that.cardTokenId) : that.cardTokenId == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, the same result as
        // Long.hashCode; an id of 5 gives 5.
        int result = (int) (paymentId ^ (paymentId >>> 32));
        result = 31 * result + (cardTokenId != null ? cardTokenId.hashCode() : 0);
        long temp = Double.doubleToLongBits(amount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
