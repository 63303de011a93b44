/*
 * Post body for a bill identified by barcode, built only through two static factories that fix the
 * type tag. The barcode factory keeps elapsed time and attempt data, while the manual factory
 * leaves both null.
 */
package com.quanerex.android.singleplayer.billpayments.utility.dto;

import androidx.annotation.Nullable;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
final class PostUtilityByBarcodeBody extends PostUtilityBody {
    private final String barcode;
    private final String productId;
    private final List<RequiredParameter> requiredData;
    private final Long elapsedTime;
    private final Integer attempt;
    private final Integer reminderId;
    private final Long debtId;
    private final Integer accountId;
    private final String entityId;

    /**
     * Private, so the type string can only come from the factories below; requiredData is stored
     * as given, without the unmodifiable wrapping used in the product and patch bodies.
     */
    private PostUtilityByBarcodeBody(final String type, final String caller, final String barcode, final String productId,
        @Nullable final List<RequiredParameter> requiredData,
        @Nullable final Long elapsedTime,
        @Nullable final Integer attempt,
        @Nullable final Integer reminderId,
        @Nullable final Long debtId,
        @Nullable final Integer accountId,
        final String entityId) {

        super(type, caller);
        this.barcode = barcode;
        this.productId = productId;
        this.elapsedTime = elapsedTime;
        this.attempt = attempt;
        this.requiredData = requiredData;
        this.reminderId = reminderId;
        this.debtId = debtId;
        this.accountId = accountId;
        this.entityId = entityId;
    }

    /**
     * Sets the type to "manual_input" and passes null for elapsedTime and attempt; the raw List is
     * passed on unchecked into the List<RequiredParameter> field.
     */
    public static PostUtilityByBarcodeBody createManualInput(String barcode, String productId, List requiredData,
        Integer reminderId, Long debtId, Integer accountId, final String entityId, String caller) {

        return new PostUtilityByBarcodeBody("manual_input", caller, barcode, productId,
            requiredData, null, null, reminderId, debtId, accountId, entityId);
    }

    /**
     * Sets the type to "barcode" and forwards every argument, but caller, which comes last here,
     * moves to second place in the private constructor.
     */
    public static PostUtilityByBarcodeBody createFromBarcode(String barcode, String productId, List requiredData,
        Long elapsedTime, Integer attempt, Integer reminderId, Long debtId,
        Integer accountId, final String entityId, String caller) {
        return new PostUtilityByBarcodeBody(
            "barcode", caller, barcode, productId,
            requiredData, elapsedTime, attempt, reminderId, debtId, accountId, entityId);
    }

    @Override
    public String toString() {
        // Includes type and caller from the base class alongside the fields of this subclass.
        return "PostUtilityByBarcodeBody{" +
            "barcode='" + barcode + '\'' +
            "productId='" + productId + '\'' +
            "requiredData='" + requiredData + '\'' +
            ", elapsedTime=" + elapsedTime +
            ", attempt=" + attempt +
            ", type='" + type + '\'' +
            ", reminderId='" + reminderId + '\'' +
            ", debtId='" + debtId + '\'' +
            ", accountId='" + accountId + '\'' +
            ", caller='" + caller + '\'' +
            ", entityId='" + entityId +
            '\'' +
            '}';
    }
}
