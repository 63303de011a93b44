/*
 * Carries everything a checkout needs: the preference, the merchant order, keys and ids, labels,
 * tip and extra cash, charges, pricing, vending data and free-form parameter maps, all as public
 * mutable fields. It travels either as Java Serializable or as an Android Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same sequence,
 * because a Parcel stores no field names. CREATOR connects that constructor to the platform's
 * unparceling. Gson maps two fields to JSON keys that differ from their Java names through
 * @SerializedName.
 */
package com.quanerex.android.instore.dtos.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.dtos.checkout.additionalitemRules.ISPXAdditionalItemRule;
import com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour.INSPXPaymentMethodBehaviour;
import com.quanerex.android.instore.dtos.checkout.pricing.PricingConfig;
import com.quanerex.android.instore.dtos.vending.VendingData;
import com.mercadopago.android.px.preferences.CheckoutPreference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Model
public final class CheckoutData implements Parcelable, Serializable {

    public CheckoutPreference checkoutPreference;

    public MerchantOrder merchantOrder;

    public boolean escEnabled;

    public String publicKey;

    public String checkoutSessionId;

    public String transactionIntentId;

    public String discriminator;

    public Object internalMetadata;

    public Set<String> labels;

    public List<ISPXAdditionalItemRule> additionalItems;

    public String productId;

    public TipData tipData;

    public ExtraCash extraCashData;

    /**
     * Gson reads and writes this map under the JSON key "context" instead of the field name.
     */
    @SerializedName("context")
    public HashMap<String, Object> contextPx;

    /**
     * Gson uses the key "payment_method_behaviours" for this list.
     */
    @SerializedName("payment_method_behaviours")
    public List<INSPXPaymentMethodBehaviour> insPxPaymentMethodBehaviours;

    public OrderExtraData orderExtraData;

    public HashMap<String, String> additionalParams;

    public HashMap<String, Object> paymentParams;

    public List<Charge> charges;

    public PricingConfig pricingConfiguration;

    public VendingData vendingData;

    public boolean twoPaymentMethodEnabled;

    /**
     * No-arg constructor for deserializers and manual setup. Every field starts at its default
     * value, null or false.
     */
    public CheckoutData() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Reordering a step on either side
     * shifts every later read onto the wrong bytes and typically fails with a cast or
     * unmarshalling error.
     */
    public CheckoutData(final Parcel in) {
        checkoutPreference = (CheckoutPreference) in.readSerializable();
        merchantOrder = (MerchantOrder) in.readSerializable();
        // Booleans travel as a single byte. Any non-zero byte reads as true, matching the 1 or 0
        // that is written.
        escEnabled = in.readByte() != 0;
        publicKey = in.readString();
        // internalMetadata is untyped, so it goes through writeValue and readValue, which store a
        // type tag next to the value.
        internalMetadata = in.readValue(null);
        vendingData = (VendingData) in.readSerializable();
        // Parcel stores string lists, not sets, so labels are copied into a list and back. A null
        // labels set is written as a null list, leaves this list empty, and comes back as an empty
        // HashSet rather than null.
        final ArrayList<String> labelsList = new ArrayList<>();
        in.readStringList(labelsList);
        labels = new HashSet<>(labelsList);
        productId = in.readString();
        twoPaymentMethodEnabled = in.readByte() != 0;
        tipData = (TipData) in.readSerializable();
        extraCashData = (ExtraCash) in.readSerializable();
        orderExtraData = in.readParcelable(OrderExtraData.class.getClassLoader());
        // readSerializable returns Serializable. The casts check only the raw HashMap type at
        // runtime, and the key and value types are not verified.
        additionalParams = (HashMap<String, String>) in.readSerializable();
        paymentParams = (HashMap<String, Object>) in.readSerializable();
        // Pairs with writeTypedList, and uses Charge.CREATOR to rebuild each element.
        charges = in.createTypedArrayList(Charge.CREATOR);
        pricingConfiguration = in.readParcelable(PricingConfig.class.getClassLoader());
        transactionIntentId = in.readString();
        discriminator = in.readString();
        contextPx = (HashMap<String, Object>) in.readSerializable();
        additionalItems = (List<ISPXAdditionalItemRule>) in.readSerializable();
        // Older parcels may end before the session id was written.
        if (in.dataAvail() > 0) {
            checkoutSessionId = in.readString();
        }
    }

    @Override
    public String toString() {
        // Debug string. Several labels use snake_case names rather than the field names.
        return "CheckoutData{" +
            ", checkoutPreference=" + checkoutPreference +
            ", merchantOrder=" + merchantOrder +
            ", escEnabled=" + escEnabled +
            ", publicKey='" + publicKey + '\'' +
            ", internalMetadata=" + internalMetadata +
            ", labels=" + labels +
            ", productId='" + productId + '\'' +
            ", tipData=" + tipData +
            ", extraCashData=" + extraCashData +
            ", orderExtraData=" + orderExtraData +
            ", additional_params=" + additionalParams +
            ", payment_params=" + paymentParams +
            ", charges=" + charges +
            ", pricing_configuration=" + pricingConfiguration +
            ", checkout_session_id=" + checkoutSessionId +
            ", transaction_intent_id=" + transactionIntentId +
            ", discriminator=" + discriminator +
            ", context=" + contextPx +
            ", payment_method_behaviours=" + insPxPaymentMethodBehaviours +
            ", additional_items=" + additionalItems +
            '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Write sequence mirrors the Parcel constructor field by field. checkoutSessionId goes
        // last, so the constructor can read it only when data remains.
        dest.writeSerializable(checkoutPreference);
        dest.writeSerializable(merchantOrder);
        dest.writeByte((byte) (escEnabled ? 1 : 0));
        dest.writeString(publicKey);
        dest.writeValue(internalMetadata);
        dest.writeSerializable(vendingData);
        // Null passes through as a null list. Otherwise the set is copied, because writeStringList
        // takes a List.
        dest.writeStringList((labels == null) ? null : new ArrayList<>(labels));
        dest.writeString(productId);
        dest.writeByte((byte) (twoPaymentMethodEnabled ? 1 : 0));
        dest.writeSerializable(tipData);
        dest.writeSerializable(extraCashData);
        dest.writeParcelable(orderExtraData, flags);
        dest.writeSerializable(additionalParams);
        dest.writeSerializable(paymentParams);
        dest.writeTypedList(charges);
        dest.writeParcelable(pricingConfiguration, flags);
        dest.writeString(transactionIntentId);
        dest.writeString(discriminator);
        dest.writeSerializable(contextPx);
        // additionalItems is declared as a List, so it is cast to Serializable. The cast throws
        // ClassCastException if the runtime list type is not Serializable.
        dest.writeSerializable((Serializable) additionalItems);
        dest.writeString(checkoutSessionId);
    }

    /**
     * The platform calls createFromParcel to unparcel one instance, and newArray to size typed
     * arrays.
     */
    public static final Creator<CheckoutData> CREATOR = new Creator<CheckoutData>() {
        @Override
        public CheckoutData createFromParcel(final Parcel in) {
            return new CheckoutData(in);
        }

        @Override
        public CheckoutData[] newArray(final int size) {
            return new CheckoutData[size];
        }
    };
}
