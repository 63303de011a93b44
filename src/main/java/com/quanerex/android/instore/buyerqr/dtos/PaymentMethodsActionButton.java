/*
 * Describes a button with an optional enabled flag, an Action and an image string, and moves it
 * through Parcels. The class is final and the Builder-based constructor is private, so outside
 * code gets instances through CREATOR.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class PaymentMethodsActionButton implements Parcelable, Serializable {

    public static final Parcelable.Creator<PaymentMethodsActionButton> CREATOR = new Parcelable.Creator<PaymentMethodsActionButton>() {
        @Override
        public PaymentMethodsActionButton createFromParcel(Parcel source) {
            return new PaymentMethodsActionButton(source);
        }

        @Override
        public PaymentMethodsActionButton[] newArray(int size) {
            return new PaymentMethodsActionButton[size];
        }
    };

    public final Boolean actionEnabled;
    public final Action action;
    public final String image;

    public PaymentMethodsActionButton(Parcel in) {
        // readValue pairs with writeValue and keeps a null actionEnabled as null, where writing a
        // primitive boolean would turn it into false.
        this.actionEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.image = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.actionEnabled);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.image);
    }

    /**
     * Private, so only this class and its nested types can call it.
     */
    private PaymentMethodsActionButton(Builder builder) {
        this.actionEnabled = builder.actionEnabled;
        this.action = builder.action;
        this.image = builder.image;
    }

    public static class Builder {
        Boolean actionEnabled;
        Action action;
        String image;
    }
}
