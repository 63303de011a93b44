/*
 * Request body for a navigation call, bundling user, navigation, payment and checkout data with a
 * version. Before sending, prepareForEncodedCommunication can replace the structured fields with
 * one encoded string that Gson names "data". Parceling and copy carry the four nodes and the
 * version; encodedData is not part of the parcel layout.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.android.prepaid.checkout.dtos.CheckoutData;
import com.mercadopago.android.prepaid.checkout.dtos.PaymentNode;
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec;

@Model
public class NavigationRequest implements Parcelable {

    private UserNode userNode;

    private NavigationNode navigationNode;

    private PaymentNode paymentNode;

    private CheckoutData checkoutData;

    /**
     * Gson maps this to the JSON key "data". It is filled only by prepareForEncodedCommunication.
     */
    @SerializedName("data")
    private String encodedData;

    private Integer version;

    /**
     * Returns null for null input. Otherwise it makes a deep copy by writing the argument to a
     * Parcel, rewinding, and reading it back with this class's CREATOR.
     */
    public static NavigationRequest copy(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }

        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return NavigationRequest.CREATOR.createFromParcel(parcel);
    }

    /**
     * Every request built with this constructor gets version 2.
     */
    public NavigationRequest(UserNode userNode, NavigationNode navigationNode, PaymentNode paymentNode, CheckoutData checkoutData) {
        this.userNode = userNode;
        this.navigationNode = navigationNode;
        this.paymentNode = paymentNode;
        this.checkoutData = checkoutData;
        this.version = Integer.parseInt("2");
    }

    /**
     * Reads the same sequence writeToParcel writes: four Parcelables followed by the version.
     */
    public NavigationRequest(Parcel parcel) {
        userNode = parcel.readParcelable(UserNode.class.getClassLoader());
        navigationNode = parcel.readParcelable(NavigationNode.class.getClassLoader());
        paymentNode = parcel.readParcelable(NavigationNode.class.getClassLoader());
        checkoutData = parcel.readParcelable(CheckoutData.class.getClassLoader());
        // readValue mirrors writeValue, so a null version stays null.
        version = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    public CheckoutData getCheckoutData() {
        return checkoutData;
    }

    public NavigationNode getNavigationNode() {
        return navigationNode;
    }

    /**
     * Null-safe shortcut. It returns null when navigationNode is missing, including after
     * prepareForEncodedCommunication.
     */
    public String getNextStepUrl() {
        return navigationNode == null ? null : navigationNode.getNextStepUrl();
    }

    public PaymentNode getPaymentNode() {
        return paymentNode;
    }

    public UserNode getUserNode() {
        return userNode;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * Serialization runs first while every field is still set. Clearing first would encode an
     * empty request. Afterwards only encodedData holds data, and every node getter and getVersion
     * return null.
     */
    public void prepareForEncodedCommunication() {
        encodedData = PrepaidDataCodec.serialize(this);
        userNode = null;
        navigationNode = null;
        paymentNode = null;
        checkoutData = null;
        version = null;
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append(this.getClass().getSimpleName())
            .append("{")
            .append("userNode: ")
            .append(userNode)
            .append(", navigationNode: ")
            .append(navigationNode)
            .append(", paymentNode: ")
            .append(paymentNode)
            .append(", checkoutData: ")
            .append(checkoutData)
            .append(", encodedData: ")
            .append(encodedData)
            .append(", version: ")
            .append(version)
            .append("}")
            .toString();
    }

    public static final Creator<NavigationRequest> CREATOR = new Creator<NavigationRequest>() {
        @Override
        public NavigationRequest createFromParcel(Parcel in) {
            return new NavigationRequest(in);
        }

        @Override
        public NavigationRequest[] newArray(int size) {
            return new NavigationRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userNode, flags);
        dest.writeParcelable(navigationNode, flags);
        dest.writeParcelable(paymentNode, flags);
        dest.writeParcelable(checkoutData, flags);
        dest.writeValue(version);
    }
}
