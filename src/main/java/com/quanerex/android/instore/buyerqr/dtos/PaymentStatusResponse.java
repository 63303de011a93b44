/*
 * Holds a payment status result, copied from a Builder: a status string, retry time, tracking map,
 * CongratsPx, Landing, invalid-esc cards and PaymentInformation. toString prints every field.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.landing.Landing;
import com.quanerex.android.instore.congrats.customcheckout.model.CongratsPx;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Model
public class PaymentStatusResponse implements Serializable {

    public static final String PAYMENT_STATUS_OTHER = "other";
    private static final long serialVersionUID = 6231005047298892147L;

    public final String status;
    /**
     * A primitive long, so a builder that never sets it yields 0 rather than null.
     */
    public final long retryTime;
    public final Map<String, Object> trackData;
    public final CongratsPx congratsPx;
    public final Landing landing;
    /**
     * Gson maps the JSON key card_ids_with_invalid_esc onto this field, which lets the Java name
     * differ from the name on the wire.
     */
    @SerializedName("card_ids_with_invalid_esc")
    public final List<InvalidEscCard> invalidEscCardList;
    public final PaymentInformation paymentInformation;

    public PaymentStatusResponse(final Builder builder) {
        status = builder.status;
        retryTime = builder.retryTime;
        congratsPx = builder.congratsPx;
        trackData = builder.trackData;
        landing = builder.landing;
        invalidEscCardList = builder.invalidEscCardList;
        paymentInformation = builder.paymentInformation;
    }

    @NotNull
    @Override
    public String toString() {
        // Labels the list cardIdsWithInvalidEsc, matching the serialized name rather than the
        // field name. Nested objects print through their own toString, and null fields print as
        // "null".
        return "PaymentStatusResponse{" +
            "status='" + status + '\'' +
            ", retryTime=" + retryTime +
            ", trackData=" + trackData +
            ", congratsPx=" + congratsPx +
            ", landing=" + landing +
            ", cardIdsWithInvalidEsc=" + invalidEscCardList +
            ", paymentInformation=" + paymentInformation +
            '}';
    }

    public static class Builder {
        String status;
        long retryTime;
        Map<String, Object> trackData;
        CongratsPx congratsPx;
        Landing landing;
        List<InvalidEscCard> invalidEscCardList;
        PaymentInformation paymentInformation;
    }
}
