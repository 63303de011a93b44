package com.quanerex.android.singleplayer.billpayments.utility.dto;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PaymentScheduleScreen;
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.CheckoutConfiguration;
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmDataDTO;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Contains all details needed to process the payment for Utility entity.
 */
@Model
public final class Utility implements Serializable {

    @SuppressWarnings("common-java:DuplicatedBlocks")
    public enum Status {
        @SerializedName("confirmation_required")
        CONFIRMATION_REQUIRED,
        @SerializedName("required_data")
        REQUIRED_DATA,
    }

    /**
     * Keep this fixed so previously serialized instances still deserialize. Every field type must
     * itself be Serializable, or writing an instance fails.
     */
    private static final long serialVersionUID = 2106174042960921315L;

    /**
     * id and remainingTime are primitives, so a missing value reads as 0 instead of null.
     */
    private final long id;
    private final long remainingTime;
    private final Status statusDetail;
    private final List<RequiredDataScreen> requiredData;
    private final String deepLink;
    private final CheckoutConfiguration checkoutConfiguration;
    private final PaymentScheduleScreen paymentScheduleScreen;
    private final Long debtId;
    private final Integer reminderId;
    private final Integer accountId;
    private final ReviewAndConfirmDataDTO reviewAndConfirm;

    /**
     * All nullable fields may be absent. Every getter except getRequiredData returns them as is,
     * including null.
     */
    private Utility(final long id,
        final long remainingTime,
        final Status statusDetail,
        @Nullable final List<RequiredDataScreen> requiredData,
        @Nullable final String deepLink,
        @Nullable final CheckoutConfiguration checkoutConfiguration,
        @Nullable final PaymentScheduleScreen paymentScheduleScreen,
        @Nullable final Long debtId,
        @Nullable final Integer reminderId,
        @Nullable final Integer accountId,
        @Nullable final ReviewAndConfirmDataDTO reviewAndConfirm) {

        this.id = id;
        this.remainingTime = remainingTime;
        this.statusDetail = statusDetail;
        this.requiredData = requiredData;
        this.deepLink = deepLink;
        this.checkoutConfiguration = checkoutConfiguration;
        this.paymentScheduleScreen = paymentScheduleScreen;
        this.debtId = debtId;
        this.reminderId = reminderId;
        this.accountId = accountId;
        this.reviewAndConfirm = reviewAndConfirm;
    }

    /**
     * Gets the user's account ID. (optional)
     *
     * @return the user's account ID.
     */
    public Integer getAccountId() {
        return accountId;
    }

    public CheckoutConfiguration getCheckoutConfiguration() {
        return checkoutConfiguration;
    }

    /**
     * Gets the debt ID to be paid.
     *
     * @return the debt ID.
     */
    public Long getDebtId() {
        return debtId;
    }

    public String getDeepLink() {
        return deepLink;
    }

    /**
     * Gets the utility ID.
     *
     * @return the utility ID.
     */
    public long getId() {
        return id;
    }

    public PaymentScheduleScreen getPaymentScheduleScreen() {
        return paymentScheduleScreen;
    }

    /**
     * Gets the time left to complete the required data screens.
     *
     * @return time left.
     */
    public long getRemainingTime() {
        return remainingTime;
    }

    /**
     * Gets the reminder ID. (optional)
     *
     * @return reminder ID.
     */
    @Nullable
    public Integer getReminderId() {
        return reminderId;
    }

    /**
     * Gets the list of screens to guide the user through a sequence of forms needed to complete the required data.
     *
     * @return list of screens.
     */
    public List<RequiredDataScreen> getRequiredData() {
        // Never returns null: a missing list yields an empty one. Callers cannot modify the
        // result, but the stored list is wrapped, not copied.
        return Collections.unmodifiableList(requiredData != null ? requiredData : new ArrayList<RequiredDataScreen>(0));
    }

    @Nullable
    public ReviewAndConfirmDataDTO getReviewAndConfirmData() {
        return reviewAndConfirm;
    }

    /**
     * Checks if more data is required.
     *
     * @return true if the status asks for more required data, false otherwise.
     */
    public boolean requireMoreData() {
        // Only REQUIRED_DATA counts. CONFIRMATION_REQUIRED and a null status (missing or
        // unrecognised value) both give false.
        return statusDetail == Status.REQUIRED_DATA;
    }

    @Override
    public String toString() {
        return "Utility{" +
            "id=" + id +
            ", remainingTime=" + remainingTime +
            ", statusDetail=" + statusDetail +
            ", requiredData=" + requiredData +
            ", deepLink='" + deepLink + '\'' +
            ", checkoutConfiguration=" + checkoutConfiguration +
            ", paymentScheduleScreen=" + paymentScheduleScreen +
            '}';
    }
}
