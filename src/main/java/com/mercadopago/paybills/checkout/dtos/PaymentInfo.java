/*
 * Immutable payment configuration carried inside PXCheckoutInfo: public key, discount, installment
 * settings, exclusions, campaign, product id, a label set and an express payment flag. The public
 * constructor fixes two settings, and the Parcel path carries whatever values the sender held.
 * writeToParcel and the parcel constructor must keep the same field order, because each read
 * consumes the next value written.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.mercadopago.android.px.model.Campaign;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PaymentInfo implements Parcelable {

    public final String publicKey;

    public final boolean escEnabled;
    public final Discount discount;

    public final int defaultInstallments;
    public final int installments;

    public final Exclusions exclusions;
    public final Campaign campaign;

    public final String productId;
    public final Set<String> labels;

    public final boolean expressPayment;

    /**
     * Reads in the same order writeToParcel writes; booleans are stored as one byte each, where
     * any nonzero byte reads as true.
     */
    protected PaymentInfo(Parcel in) {
        publicKey = in.readString();
        escEnabled = in.readByte() != 0;
        discount = in.readParcelable(Discount.class.getClassLoader());
        defaultInstallments = in.readInt();
        installments = in.readInt();
        exclusions = in.readParcelable(Exclusions.class.getClassLoader());
        campaign = in.readParcelable(Campaign.class.getClassLoader());
        productId = in.readString();
        // createStringArray returns the array that writeStringArray stored, and writeToParcel
        // never stores a null array, so for parcels made by this class labels comes back as a
        // fresh non-null HashSet.
        labels = new HashSet<>(Arrays.asList(in.createStringArray()));
        expressPayment = in.readByte() != 0;
    }

    /**
     * For instances built here escEnabled is always false and defaultInstallments always 1; only
     * the Parcel path can carry other values for those two fields.
     */
    public PaymentInfo(final String publicKey, final Discount discount,
        final int installments, final Exclusions exclusions, final Campaign campaign,
        final String productId, final Set<String> labels, final boolean expressPayment) {
        this.publicKey = publicKey;
        this.escEnabled = false;
        this.discount = discount;
        this.defaultInstallments = 1;
        this.installments = installments;
        this.exclusions = exclusions;
        this.campaign = campaign;
        this.productId = productId;
        this.labels = labels;
        this.expressPayment = expressPayment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(publicKey);
        dest.writeByte((byte) (escEnabled ? 1 : 0));
        dest.writeParcelable(discount, flags);
        dest.writeInt(defaultInstallments);
        dest.writeInt(installments);
        dest.writeParcelable(exclusions, flags);
        dest.writeParcelable(campaign, flags);
        dest.writeString(productId);
        // A null label set is sent as an empty array, so the receiver sees an empty set instead of
        // null; for example, null becomes String[0] and is read back as an empty HashSet.
        dest.writeStringArray((labels != null ? labels : new HashSet<String>())
            .toArray(new String[0]));
        dest.writeByte((byte) (expressPayment ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };

    /**
     * Prints every field; the labels appear in the iteration order of the set.
     */
    @Override
    public String toString() {
        return "PaymentInfo{" +
            ", publicKey='" + publicKey + '\'' +
            ", escEnabled=" + escEnabled +
            ", discount=" + discount +
            ", defaultInstallments=" + defaultInstallments +
            ", installments=" + installments +
            ", exclusions=" + exclusions +
            ", campaign=" + campaign +
            ", productId=" + productId +
            ", labels=" + labels +
            ", expressPayment=" + expressPayment +
            '}';
    }
}
