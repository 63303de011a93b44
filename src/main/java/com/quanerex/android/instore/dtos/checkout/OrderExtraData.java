/*
 * Pairs two optional DynamicDialog objects, one for the payment and one for the charge, and moves
 * them across Android Parcels. writeToParcel writes payment and then charge. The Parcel
 * constructor reads them back in that order, using DynamicDialog's class loader, and CREATOR hands
 * that constructor to the platform. CheckoutData nests an instance with writeParcelable and
 * readParcelable.
 */
package com.quanerex.android.instore.dtos.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.instore.dtos.dynamic_modal.DynamicDialog;

import org.jetbrains.annotations.NotNull;

public class OrderExtraData implements Parcelable {

    public final DynamicDialog payment;

    public final DynamicDialog charge;

    /**
     * Both dialogs may be null. Each is fixed once set.
     */
    public OrderExtraData(DynamicDialog payment, DynamicDialog charge) {
        this.payment = payment;
        this.charge = charge;
    }

    @Override
    @NotNull
    public String toString() {
        return "OrderExtraData{" +
                ", payment= \'" + payment + '\'' +
                ", charge=" + charge +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Payment must be written first because the reading constructor expects it first. A null
        // dialog is written as a null marker and reads back as null. These calls compile only
        // because DynamicDialog is Parcelable.
        dest.writeParcelable(payment, flags);
        dest.writeParcelable(charge, flags);
    }

    public OrderExtraData(final Parcel in) {
        // The class loader lets the platform locate the DynamicDialog class while unmarshalling.
        payment = in.readParcelable(DynamicDialog.class.getClassLoader());
        charge = in.readParcelable(DynamicDialog.class.getClassLoader());
    }

    public static final Creator<OrderExtraData> CREATOR = new Creator<OrderExtraData>() {
        @Override
        public OrderExtraData createFromParcel(final Parcel in) {
            return new OrderExtraData(in);
        }

        @Override
        public OrderExtraData[] newArray(final int size) {
            return new OrderExtraData[size];
        }
    };
}
