/*
 * Carries the server's answer to a bill-payment request and moves it between Android components as
 * a Parcelable. The protected constructor and writeToParcel must handle the same fields in the
 * same order, with matching encodings: ints for booleans, a marker byte for the nullable
 * installments, and a string array for the label set. Status checks compare the stored status text
 * with fixed state names. The labels accessor turns a null set into an empty read-only view.
 */
package com.mercadopago.paybills.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.px.model.Campaign;
import com.mercadopago.paybills.checkout.dtos.CheckoutFee;
import com.mercadopago.paybills.checkout.dtos.Disclaimer;
import com.mercadopago.paybills.checkout.dtos.SummaryFee;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UtilityPaymentResponse implements Parcelable {

    private final long id;
    private final String status;
    private final List<AdditionalInfo> additionalInfo;
    private final UtilityInfo utilityInfo;
    private boolean changePaymentMethod;
    private boolean showExpiredAmount;
    private List<String> excludedPaymentTypes;
    private List<String> excludedPaymentMethods;
    private List<String> paramsForAdditionalInfo;
    private final SummaryFee summaryFee;
    private final Disclaimer disclaimer;

    /**
     * Gson maps the JSON key coupon onto this discount field.
     */
    @SerializedName("coupon")
    private final com.mercadopago.paybills.checkout.dtos.Discount discount;

    private final String publicKey;

    private final Integer installments;

    private final CheckoutFee checkoutFee;
    private final String providerIcon;
    private final String providerLabel;
    private final Campaign campaign;
    public final String productId;
    public final Set<String> labels;
    private boolean expressPayment;

    /**
     * Reads values in the exact order writeToParcel writes them, so adding, removing or reordering
     * a field on one side only misaligns every later read. The three string lists get empty
     * instances first because readStringList fills an existing list instead of creating one. The
     * two flags are given starting values that the parcel reads then overwrite.
     */
    protected UtilityPaymentResponse(final Parcel in) {
        paramsForAdditionalInfo = new ArrayList<>();
        changePaymentMethod = true;
        showExpiredAmount = false;
        excludedPaymentTypes = new ArrayList<>();
        excludedPaymentMethods = new ArrayList<>();
        id = in.readLong();
        status = in.readString();
        additionalInfo = in.createTypedArrayList(AdditionalInfo.CREATOR);
        // readHashMap yields a plain map, so its entries are copied into a fresh UtilityInfo to
        // regain the typed getters.
        Map<String, Object> tmpUtilityInfo = in.readHashMap(UtilityInfo.class.getClassLoader());
        utilityInfo = new UtilityInfo();
        for (Map.Entry<String, Object> entry : tmpUtilityInfo.entrySet()) {
            utilityInfo.put(entry.getKey(), entry.getValue());
        }

        changePaymentMethod = in.readInt() != 0;
        showExpiredAmount = in.readInt() != 0;
        in.readStringList(excludedPaymentMethods);
        in.readStringList(excludedPaymentTypes);
        in.readStringList(paramsForAdditionalInfo);
        summaryFee = (SummaryFee) in.readSerializable();
        disclaimer = in.readParcelable(Disclaimer.class.getClassLoader());
        discount = in.readParcelable(Discount.class.getClassLoader());
        publicKey = in.readString();
        // A leading byte of 0 means installments was null; any other byte means an int follows.
        // This mirrors the marker written in writeToParcel.
        installments = in.readByte() == 0x00 ? null : in.readInt();
        checkoutFee = in.readParcelable(CheckoutFee.class.getClassLoader());
        providerIcon = in.readString();
        providerLabel = in.readString();
        campaign = in.readParcelable(Campaign.class.getClassLoader());
        productId = in.readString();
        // Rebuilding as a HashSet drops array order and duplicates. A null set was written as an
        // empty array, so it comes back as an empty set rather than null.
        labels = new HashSet<>(Arrays.asList(in.createStringArray()));
        expressPayment = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(id);
        dest.writeString(status);
        dest.writeTypedList(additionalInfo);
        dest.writeMap(utilityInfo);
        dest.writeInt(changePaymentMethod ? 1 : 0);
        dest.writeInt(showExpiredAmount ? 1 : 0);
        dest.writeStringList(excludedPaymentMethods);
        dest.writeStringList(excludedPaymentTypes);
        dest.writeStringList(paramsForAdditionalInfo);
        dest.writeSerializable(summaryFee);
        dest.writeParcelable(disclaimer, flags);
        dest.writeParcelable(discount, flags);
        dest.writeString(publicKey);
        // Integer can be null but writeInt cannot take null, so a presence byte precedes the
        // value. For example, 6 installments writes 0x01 then 6, while null writes only 0x00.
        if (installments == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(installments);
        }
        dest.writeParcelable(checkoutFee, flags);
        dest.writeString(providerIcon);
        dest.writeString(providerLabel);
        dest.writeParcelable(campaign, flags);
        dest.writeString(productId);
        // A null label set is written as an empty array, so the reader's createStringArray always
        // yields an array for Arrays.asList.
        final Set<String> labels = this.labels == null ? new HashSet<>() : this.labels;
        dest.writeStringArray(labels.toArray(new String[0]));
        dest.writeInt(expressPayment ? 1 : 0);
    }

    /**
     * Android uses this creator to rebuild instances through the protected constructor and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<UtilityPaymentResponse> CREATOR = new Parcelable.Creator<UtilityPaymentResponse>() {
        @Override
        public UtilityPaymentResponse createFromParcel(final Parcel in) {
            return new UtilityPaymentResponse(in);
        }

        @Override
        public UtilityPaymentResponse[] newArray(final int size) {
            return new UtilityPaymentResponse[size];
        }
    };

    public long getId() {
        return id;
    }

    /**
     * Case-insensitive match against the status text, so REQUIRE_ADDITIONAL_INFO also returns
     * true. A null status gives false because the literal is the receiver.
     */
    public boolean isRequiringAdditionalInfo() {
        return ("require_additional_info").equalsIgnoreCase(status);
    }

    /**
     * Uses the same case-insensitive comparison for the confirmation state; since the literals
     * differ, one status never satisfies both checks.
     */
    public boolean isWaitingForConfirmation() {
        return ("waiting_for_confirmation").equalsIgnoreCase(status);
    }

    public boolean showExpiredAmount() {
        return showExpiredAmount;
    }

    public List<AdditionalInfo> getAdditionalInfo() {
        return additionalInfo;
    }

    public UtilityInfo getUtilityInfo() {
        return utilityInfo;
    }

    public List<String> getExcludedPaymentMethods() {
        return excludedPaymentMethods;
    }

    public List<String> getExcludedPaymentTypes() {
        return excludedPaymentTypes;
    }

    public List<String> getParamsForAdditionalInfo() {
        return paramsForAdditionalInfo;
    }

    /**
     * Replaces the list reference, so a later writeToParcel carries the caller's list.
     */
    public void setParamsForAdditionalInfo(final List<String> additionalInfoParamList) {
        paramsForAdditionalInfo = additionalInfoParamList;
    }

    public SummaryFee getSummaryFee() {
        return summaryFee;
    }

    public com.mercadopago.paybills.checkout.dtos.Discount getDiscount() {
        return discount;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public Integer getInstallments() {
        return installments;
    }

    public CheckoutFee getCheckoutFee() {
        return checkoutFee;
    }

    public String getProviderIcon() {
        return providerIcon;
    }

    public String getProviderLabel() {
        return providerLabel;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns a read-only view, empty when labels is null, so callers can iterate without a null
     * check. The view still reflects the underlying set.
     */
    public Set<String> getLabels() {
        Set<String> labels = this.labels == null ? new HashSet<>() : this.labels;
        return Collections.unmodifiableSet(labels);
    }

    public boolean isExpressPayment() {
        return expressPayment;
    }

    @Override
    public String toString() {
        return "UtilityPaymentResponse{" +
                "id=" + id +
                ", status='" + status + '\'' +
                ", additionalInfo=" + additionalInfo +
                ", utilityInfo=" + utilityInfo +
                ", changePaymentMethod=" + changePaymentMethod +
                ", showExpiredAmount=" + showExpiredAmount +
                ", excludedPaymentTypes=" + excludedPaymentTypes +
                ", excludedPaymentMethods=" + excludedPaymentMethods +
                ", paramsForAdditionalInfo=" + paramsForAdditionalInfo +
                ", summaryFee=" + summaryFee +
                ", disclaimer=" + disclaimer +
                ", discount=" + discount +
                ", publicKey='" + publicKey + '\'' +
                ", installments=" + installments +
                ", checkoutFee=" + checkoutFee +
                ", providerIcon='" + providerIcon + '\'' +
                ", providerLabel='" + providerLabel + '\'' +
                ", campaign=" + campaign +
                ", productId=" + productId +
                ", labels=" + labels +
                ", expressPayment=" + expressPayment +
                '}';
    }
}
