/*
 * Holds the parameters of one payment checkout and passes them on in three forms: an Android
 * Bundle with snake_case keys, a Parcel, and field updates on a PostPaymentForm. isValid checks
 * the amount against limits taken from the current AuthSession's payer cost, and also checks
 * description, installments and card type. It has side effects: it uppercases ccType, sets
 * cardTypeEnum, and clears payerEmail when it is not an email address. Calling it before toBundle
 * or writeToParcel therefore changes what those carry.
 */
package com.mercadopago.payment.flow.core.vo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.util.PatternsCompat;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.payment.flow.utils.PayerCostResolver;
import com.mercadopago.payment.flow.core.vo.payments.PayerCost;
import com.mercadopago.payment.flow.core.vo.payments.PostPaymentForm;
import com.mercadopago.payment.flow.fcu.core.vo.CardTypeEnum;

/**
 * Class containing all data related to a payment checkout.
 */
public class PaymentData implements Parcelable {

    private Double amount;
    private String description;
    private String ccType;
    /**
     * Null, -1, 0 and 1 all skip the per-installment amount check in isValid.
     */
    private Long installments;
    /**
     * updatePostPaymentForm maps 1 and 2 to the "app" integration and 3 to "api".
     */
    private Integer source;
    /**
     * Has no setter; it is filled by isValid from ccType or restored from a Parcel.
     */
    private CardTypeEnum cardTypeEnum;
    private String urlSuccess;
    private String urlFail;
    private Boolean disableBackButton;
    private Boolean enableLandForPayment;
    private Long paymentAttempt;
    private Long sponsorId;
    private String payerEmail;
    private Long identification;
    private Long collectorId;
    /**
     * Primitive, so it defaults to false; toBundle writes it only when it is true.
     */
    private boolean kioskModeEnabled;
    private String externalReference;
    private String notificationUrl;
    /**
     * Carried through the Parcel and toString; isValid returns its result without storing it here.
     */
    private boolean valid;

    /**
     * Parcelable factory; createFromParcel delegates to the protected constructor, which reads
     * fields in the exact order writeToParcel writes them.
     */
    public static final Creator<PaymentData> CREATOR = new Creator<PaymentData>() {
        @Override
        public PaymentData createFromParcel(Parcel source) {
            return new PaymentData(source);
        }

        @Override
        public PaymentData[] newArray(int size) {
            return new PaymentData[size];
        }
    };

    public String getPayerEmail() {
        return payerEmail;
    }

    public void setPayerEmail(String payerEmail) {
        this.payerEmail = payerEmail;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public void setExternalReference(final String externalReference) {
        this.externalReference = externalReference;
    }

    public String getNotificationUrl() {
        return notificationUrl;
    }

    public void setNotificationUrl(String notificationUrl) {
        this.notificationUrl = notificationUrl;
    }

    public Long getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(final Long sponsorId) {
        this.sponsorId = sponsorId;
    }

    public Long getIdentification() {
        return identification;
    }

    public void setIdentification(final Long identification) {
        this.identification = identification;
    }

    public Long getCollectorId() {
        return collectorId;
    }

    public void setCollectorId(final Long collectorId) {
        this.collectorId = collectorId;
    }

    public boolean isKioskModeEnabled() {
        return kioskModeEnabled;
    }

    public void setKioskModeEnabled(final boolean kioskModeEnabled) {
        this.kioskModeEnabled = kioskModeEnabled;
    }

    public Long getPaymentAttempt() {
        return paymentAttempt;
    }

    public void setPaymentAttempt(final Long paymentAttempt) {
        this.paymentAttempt = paymentAttempt;
    }

    public Boolean getDisableBackButton() {
        return disableBackButton;
    }

    public void setDisableBackButton(final Boolean disableBackButton) {
        this.disableBackButton = disableBackButton;
    }

    public Boolean getEnableLandForPayment() {
        return enableLandForPayment;
    }

    public void setEnableLandForPayment(final Boolean enableLandForPayment) {
        this.enableLandForPayment = enableLandForPayment;
    }

    public boolean isValid() {

        // Description must be 1 to 19 characters; null or empty fails.
        boolean isValidDescription = description != null
                && !description.isEmpty() && description.length() < 20;
        boolean isValidAmount = isValidAmount(amount);

        boolean isValidInstallments = true;
        // Installments are examined only when non-null, the amount is valid, and the value is not
        // -1, 0 or 1; otherwise they count as valid.
        if (installments != null && isValidAmount
                && (isValidAmount && installments != -1 && installments != 0 && installments != 1)) {

            // Starts as invalid, so values outside 2..12 (for example 13 or -5) fail without
            // reaching the division.
            isValidInstallments = false;
            if (installments >= 1 && installments <= 12) {
                // Each installment must exceed 5. Amount 100 with 12 installments gives 8.33 and
                // passes, while amount 60 with 12 gives exactly 5.0 and fails.
                if ((amount / installments) > 5) {
                    isValidInstallments = true;
                }
            }
        }

        // A null ccType is accepted; otherwise parsing must succeed, and parsing rewrites ccType
        // and cardTypeEnum as a side effect.
        boolean isValidCcType = ccType == null || parseAndSetCardTypeEnum() != null;

        // A malformed email does not fail validation; it is dropped, so it disappears from the
        // Bundle and the Parcel.
        if (payerEmail != null && !PatternsCompat.EMAIL_ADDRESS.matcher(payerEmail).matches()) {
            payerEmail = null;
        }

        return isValidCcType && isValidInstallments
                && isValidDescription && isValidAmount;
    }

    /**
     * Resolves the PayerCost from the current session on every call; both bounds are inclusive and
     * a null amount fails.
     */
    private boolean isValidAmount(final Double amount) {
        PayerCost payerCost = PayerCostResolver.getPayerCost(AuthSession.getCurrent());
        return amount != null && amount >= payerCost.getMinAllowedAmount()
                && amount <= payerCost.getMaxAllowedAmount();
    }

    /**
     * Uppercases ccType so a lowercase input such as "visa" can match the enum constant name
     * "VISA".
     */
    private CardTypeEnum parseAndSetCardTypeEnum() {
        CardTypeEnum cardTypeTmp = null;
        try {
            if (ccType != null) {
                ccType = ccType.toUpperCase();
                cardTypeEnum = CardTypeEnum.valueOf(ccType);
                cardTypeTmp = cardTypeEnum;
            }
        } catch (IllegalArgumentException e) {
            // unknown card type: treated as invalid
        }
        return cardTypeTmp;
    }

    /**
     * Leaves every boxed field null and every primitive false; callers fill values through the
     * setters.
     */
    public PaymentData() {

    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(final Double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Stores the raw card type only; cardTypeEnum is not updated until isValid runs.
     */
    public void setType(final String ccType) {
        this.ccType = ccType;
    }

    public Long getInstallments() {
        return installments;
    }

    public void setInstallments(final Long installments) {
        this.installments = installments;
    }

    /**
     * Builds the Bundle with one key per non-null field; cardTypeEnum and valid are not included.
     */
    public Bundle toBundle() {

        Bundle bundle = new Bundle();

        // Amount and description are written only as a pair, so if either is null neither key is
        // present.
        if (description != null && amount != null) {
            bundle.putDouble("amount", amount);
            bundle.putString("description", description);
        }

        if (ccType != null) {
            bundle.putString("card_type", ccType);
        }
        if (installments != null) {
            bundle.putLong("installments", installments);
        }

        if (urlFail != null) {
            bundle.putString("fail_url", urlFail);
        }

        if (urlSuccess != null) {
            bundle.putString("success_url", urlSuccess);
        }

        if (source != null) {
            bundle.putInt("source", source);
        }

        // This key, like enable_land_for_payment below, is always present, with null mapped to
        // false.
        if (disableBackButton != null) {
            bundle.putBoolean("disable_back_button", disableBackButton);
        } else {
            bundle.putBoolean("disable_back_button", false);
        }

        if (enableLandForPayment != null) {
            bundle.putBoolean("enable_land_for_payment", enableLandForPayment);
        } else {
            bundle.putBoolean("enable_land_for_payment", false);
        }

        if (paymentAttempt != null) {
            bundle.putLong("payment_attempt", paymentAttempt);
        }


        if(sponsorId != null) {
            bundle.putLong("sponsor_id", sponsorId);
        }

        if(payerEmail != null) {
            bundle.putString("payer_email", payerEmail);
        }

        if(identification != null) {
            bundle.putLong("identification", identification);
        }

        if(collectorId != null) {
            bundle.putLong("collector_id", collectorId);
        }

        // The is_kiosk key is absent rather than false when kiosk mode is off.
        if (kioskModeEnabled) {
            bundle.putBoolean("is_kiosk", kioskModeEnabled);
        }

        if (externalReference != null) {
            bundle.putString("external_reference", externalReference);
        }

        if (notificationUrl != null) {
            bundle.putString("notification_url", notificationUrl);
        }

        return bundle;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(final Integer source) {
        this.source = source;
    }

    public String getUrlFail() {
        return urlFail;
    }

    public String getUrlSuccess() {
        return urlSuccess;
    }

    public void setUrlFail(final String urlFail) {
        this.urlFail = urlFail;
    }

    public void setUrlSuccess(final String urlSuccess) {
        this.urlSuccess = urlSuccess;
    }

    public CardTypeEnum getCardTypeEnum() {
        return cardTypeEnum;
    }

    /**
     * Copies only the non-null attempt, sponsor, notification URL and external reference onto the
     * form, leaving the form's other values as they were.
     */
    public void updatePostPaymentForm(PostPaymentForm postPaymentForm) {

        if (getPaymentAttempt() != null) {
            postPaymentForm.setPaymentAttempt(getPaymentAttempt());
        }
        if (getSponsorId() != null) {
            postPaymentForm.setSponsorId(getSponsorId());
        }
        if(getNotificationUrl() != null) {
            postPaymentForm.setNotificationUrl(getNotificationUrl());
        }
        if (getExternalReference() != null) {
            postPaymentForm.setExternalReference(getExternalReference());
        }

        // The source must be set before this call, because unboxing a null Integer throws a
        // NullPointerException. Sources other than 1, 2 and 3 leave the integration unchanged.
        if (getSource().intValue() == 2
                || getSource().intValue() == 1) {

            postPaymentForm.setIntegration("app");
        } else if (getSource().intValue() == 3) {

            postPaymentForm.setIntegration("api");
        }
    }

    @Override
    public String toString() {
        return "PaymentData{" +
                "amount=" + amount +
                ", description='" + description + '\'' +
                ", ccType='" + ccType + '\'' +
                ", installments=" + installments +
                ", source=" + source +
                ", cardTypeEnum=" + cardTypeEnum +
                ", urlSuccess='" + urlSuccess + '\'' +
                ", urlFail='" + urlFail + '\'' +
                ", disableBackButton='" + disableBackButton + '\'' +
                ", valid=" + valid +
                ", paymentAttempt=" + paymentAttempt +
                ", sponsorId=" + sponsorId +
                ", payerEmail=" + payerEmail +
                ", collectorId=" + collectorId +
                ", kioskModeEnabled=" + kioskModeEnabled +
                ", externalReference=" + externalReference +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boxed fields go through writeValue so that null survives the round trip; the order here must
     * match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.amount);
        dest.writeString(this.description);
        dest.writeString(this.ccType);
        dest.writeValue(this.installments);
        dest.writeValue(this.source);
        // Stores the enum by ordinal, with -1 for null, so both sides depend on the same
        // CardTypeEnum declaration order.
        dest.writeInt(this.cardTypeEnum == null ? -1 : this.cardTypeEnum.ordinal());
        dest.writeValue(this.disableBackButton);
        dest.writeValue(this.enableLandForPayment);
        dest.writeString(this.urlSuccess);
        dest.writeString(this.urlFail);
        dest.writeValue(this.paymentAttempt);
        dest.writeValue(this.sponsorId);
        dest.writeValue(this.identification);
        dest.writeValue(this.collectorId);
        // Primitive booleans are written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.kioskModeEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.notificationUrl);
        dest.writeString(this.payerEmail);
        dest.writeString(this.externalReference);
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads values in the same sequence writeToParcel wrote them; reordering either side shifts
     * every later field.
     */
    protected PaymentData(Parcel in) {
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.description = in.readString();
        this.ccType = in.readString();
        this.installments = (Long) in.readValue(Long.class.getClassLoader());
        this.source = (Integer) in.readValue(Integer.class.getClassLoader());
        int tmpCardTypeEnum = in.readInt();
        // Maps the -1 marker back to null; any other value indexes CardTypeEnum.values() by
        // ordinal.
        this.cardTypeEnum = tmpCardTypeEnum == -1 ? null : CardTypeEnum.values()[tmpCardTypeEnum];
        this.disableBackButton = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.enableLandForPayment = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.urlSuccess = in.readString();
        this.urlFail = in.readString();
        this.paymentAttempt = (Long) in.readValue(Long.class.getClassLoader());
        this.sponsorId = (Long) in.readValue(Long.class.getClassLoader());
        this.identification = (Long) in.readValue(Long.class.getClassLoader());
        this.collectorId = (Long) in.readValue(Long.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1/0 encoding in writeToParcel.
        this.kioskModeEnabled = in.readByte() != 0;
        this.notificationUrl = in.readString();
        this.payerEmail = in.readString();
        this.externalReference = in.readString();
        this.valid = in.readByte() != 0;
    }
}
