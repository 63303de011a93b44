/*
 * Post body for the "product" flow, pairing a product id with its required parameters, source and
 * transaction id. Unlike the other post bodies, it has a public constructor that sets the type
 * itself instead of taking it.
 */
package com.quanerex.android.singleplayer.billpayments.utility.dto;

import androidx.annotation.NonNull;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Collections;
import java.util.List;

@Model
final class PostUtilityByProductBody extends PostUtilityBody {
    private final String productId;
    private final List<RequiredParameter> requiredData;
    private final String source;
    private final String transactionId;

    public PostUtilityByProductBody(
        @NonNull final String productId,
        @NonNull final List<RequiredParameter> requiredData,
        @NonNull final String source,
        @NonNull final String transactionId,
        @NonNull final String caller) {

        // The tag is hard-coded here, so callers cannot build this body with another type.
        super("product", caller);
        this.productId = productId;
        // Wraps instead of copying, so a null list throws NullPointerException and later edits to
        // the passed list stay visible.
        this.requiredData = Collections.unmodifiableList(requiredData);
        this.source = source;
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return "PostUtilityByProductBody{" +
            "productId=" + productId +
            ", requiredData=" + requiredData +
            ", type='" + type + '\'' +
            ", source='" + source + '\'' +
            ", transactionId='" + transactionId + '\'' +
            ", caller='" + caller + '\'' +
            '}';
    }
}
