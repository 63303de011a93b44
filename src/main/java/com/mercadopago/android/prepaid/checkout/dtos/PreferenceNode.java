/*
 * Holds the checkout preference settings: keys and intent ids, two free-form maps, feature flags,
 * flow data, labels and two nested parcelable objects. Instances come from the constructor or from
 * JSON mapping, where SerializedName renames some keys. They also come from a Parcel. The write
 * and read methods must walk the fields in the same order. A null map or null label set written to
 * a parcel comes back empty, not null, so an object that has been unparcelled never returns null
 * from getContext, getFlowDetail or getLabels.
 */
package com.mercadopago.android.prepaid.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Model
public class PreferenceNode implements Parcelable {
    private final boolean postPaymentConfiguration;

    private final String deeplinkPostPaymentConfiguration;

    private final String publicKey;
    private final String setupIntentId;
    private final String transactionIntentId;
    private final Map<String, Object> context;
    private final String discriminator;

    /**
     * The JSON key "id" fills preferenceId; likewise "flow", "modal" and "pricing_configuration"
     * below map to differently named fields.
     */
    @SerializedName("id")
    private final String preferenceId;
    private final boolean expressEnabled;
    private final boolean escEnabled;
    private final boolean splitEnabled;
    private final boolean scheduledEnabled;
    private final String productId;
    @SerializedName("flow")
    private final String flowName;
    private final Map<String, Object> flowDetail;
    private final Set<String> labels;
    @SerializedName("modal")
    private final TermsAndConditions termsAndConditions;
    @SerializedName("pricing_configuration")
    private final PricingConfiguration pricingConfiguration;

    /**
     * Parameter order differs from both field order and parcel order; preferenceId comes second
     * here, so callers must match positions carefully, as most neighbours are also String or
     * boolean.
     */
    public PreferenceNode(final String publicKey,
                          final String preferenceId,
                          final String setupIntentId,
                          final String transactionIntentId,
                          final Map<String, Object> context,
                          final String discriminator,
                          final boolean expressEnabled,
                          final boolean escEnabled,
                          final boolean splitEnabled,
                          final boolean scheduledEnabled,
                          final boolean postPaymentConfiguration,
                          final String deeplinkPostPaymentConfiguration,
                          final String productId,
                          final String flowName,
                          final Map<String, Object> flowDetail,
                          final Set<String> labels,
                          final TermsAndConditions termsAndConditions,
                          final PricingConfiguration pricingConfiguration) {
        this.publicKey = publicKey;
        this.setupIntentId = setupIntentId;
        this.transactionIntentId = transactionIntentId;
        this.context = context;
        this.discriminator = discriminator;
        this.preferenceId = preferenceId;
        this.expressEnabled = expressEnabled;
        this.escEnabled = escEnabled;
        this.splitEnabled = splitEnabled;
        this.scheduledEnabled = scheduledEnabled;
        this.postPaymentConfiguration = postPaymentConfiguration;
        this.deeplinkPostPaymentConfiguration = deeplinkPostPaymentConfiguration;
        this.productId = productId;
        this.flowName = flowName;
        this.flowDetail = flowDetail;
        this.labels = labels;
        this.termsAndConditions = termsAndConditions;
        this.pricingConfiguration = pricingConfiguration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(publicKey);
        dest.writeString(setupIntentId);
        dest.writeString(transactionIntentId);
        // writeMap writes each value through Parcel.writeValue, so every map value must be a type
        // Parcel supports, or writing fails at run time; a null map is written as length -1.
        dest.writeMap(context);
        dest.writeString(discriminator);
        dest.writeString(preferenceId);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (expressEnabled ? 0x01 : 0x00));
        dest.writeByte((byte) (escEnabled ? 0x01 : 0x00));
        dest.writeByte((byte) (splitEnabled ? 0x01 : 0x00));
        dest.writeByte((byte) (scheduledEnabled ? 0x01 : 0x00));
        dest.writeByte((byte) (postPaymentConfiguration ? 0x01 : 0x00));
        dest.writeString(deeplinkPostPaymentConfiguration);
        dest.writeString(productId);
        dest.writeString(flowName);
        dest.writeMap(flowDetail);
        // A null label set is sent as an empty array, so the reader always gets a real array; the
        // array follows the set's iteration order.
        dest.writeStringArray((labels == null ? new HashSet<String>() : labels).toArray(new String[0]));
        dest.writeParcelable(termsAndConditions, flags);
        dest.writeParcelable(pricingConfiguration, flags);
    }

    @SuppressWarnings("unchecked")
    public PreferenceNode(Parcel in) {
        this.publicKey = in.readString();
        this.setupIntentId = in.readString();
        this.transactionIntentId = in.readString();
        // context is always a fresh HashMap filled by readMap; a map written with length -1 adds
        // no entries and stays empty.
        this.context = new HashMap<>();
        in.readMap(this.context, Map.class.getClassLoader());
        this.discriminator = in.readString();
        this.preferenceId = in.readString();
        this.expressEnabled = in.readByte() != 0x00;
        this.escEnabled = in.readByte() != 0x00;
        this.splitEnabled = in.readByte() != 0x00;
        this.scheduledEnabled = in.readByte() != 0x00;
        this.postPaymentConfiguration = in.readByte() != 0x00;
        this.deeplinkPostPaymentConfiguration = in.readString();
        this.productId = in.readString();
        this.flowName = in.readString();
        // Same as context: flowDetail is created empty first, then filled from the parcel.
        flowDetail = new HashMap<>();
        in.readMap(this.flowDetail, Map.class.getClassLoader());
        // Duplicates collapse here, and the resulting HashSet has its own iteration order, not the
        // order written.
        this.labels = new HashSet<>(Arrays.asList(in.createStringArray()));
        this.termsAndConditions = in.readParcelable(TermsAndConditions.class.getClassLoader());
        this.pricingConfiguration = in.readParcelable(Thread.currentThread().getContextClassLoader());
    }

    public Map<String, Object> getContext() {
        return context;
    }

    public String getDeeplinkPostPayment() {
        return deeplinkPostPaymentConfiguration;
    }

    public String getDiscriminator() {
        return discriminator;
    }

    public Map<String, Object> getFlowDetail() {
        return flowDetail;
    }

    public String getFlowName() {
        return flowName;
    }

    public Set<String> getLabels() {
        return labels;
    }

    public String getPreferenceId() {
        return preferenceId;
    }

    public PricingConfiguration getPricingConfiguration() {
        return pricingConfiguration;
    }

    public String getProductId() {
        return productId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getSetupIntentId() {
        return setupIntentId;
    }

    public TermsAndConditions getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getTransactionIntentId() {
        return transactionIntentId;
    }

    public boolean isEscEnabled() {
        return escEnabled;
    }

    public boolean isExpressEnabled() {
        return expressEnabled;
    }

    public boolean isPostPaymentConfiguration() {
        return postPaymentConfiguration;
    }

    public boolean isScheduledEnabled() {
        return scheduledEnabled;
    }

    public boolean isSplitEnabled() {
        return splitEnabled;
    }

    @Override
    public String toString() {
        return "PreferenceNode{" +
            "publicKey='" + publicKey + '\'' +
            "setupIntentId='" + setupIntentId + '\'' +
            "transactionIntentId='" + transactionIntentId + '\'' +
            "context='" + context + '\'' +
            ", discriminator='" + discriminator + '\'' +
            ", preferenceId='" + preferenceId + '\'' +
            ", expressEnabled=" + expressEnabled +
            ", escEnabled=" + escEnabled +
            ", splitEnabled=" + splitEnabled +
            ", scheduledEnabled=" + scheduledEnabled +
            ", postPaymentConfiguration=" + postPaymentConfiguration +
            ", deeplinkPostPayment='" + deeplinkPostPaymentConfiguration + '\'' +
            ", productId='" + productId + '\'' +
            ", flowName='" + flowName + '\'' +
            ", flowDetail=" + flowDetail +
            ", labels=" + labels +
            ", termsAndConditions=" + termsAndConditions +
            ", pricingConfiguration=" + pricingConfiguration +
            '}';
    }

    /**
     * Android calls this to rebuild a PreferenceNode from a parcel, or to size an array of them.
     */
    public static final Creator<PreferenceNode> CREATOR = new Creator<PreferenceNode>() {
        @Override
        public PreferenceNode createFromParcel(Parcel in) {
            return new PreferenceNode(in);
        }

        @Override
        public PreferenceNode[] newArray(int size) {
            return new PreferenceNode[size];
        }
    };
}
