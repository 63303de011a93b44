/*
 * Holds the data of a waiting response: tracking info, retry settings, a deep link, additional
 * info, checkout data and external configuration, all copied from a Builder when it is
 * constructed. The Builder's fields are package-private and it has no build method. Instances
 * therefore come from the public constructor, given a Builder whose fields were set from inside
 * this package. The copying Builder constructor lets a caller start from an existing response and
 * replace some fields. Only externalConfiguration is final; the other fields stay assignable after
 * construction.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.core.configuration.ExternalConfiguration;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;

import java.io.Serializable;

@Model
public class OnWaitingResponse implements Serializable {

    private static final long serialVersionUID = 6097819848700797431L;

    public final ExternalConfiguration externalConfiguration;

    public TrackingInfo trackingInfo;

    public RetryConfiguration retryConfiguration;

    public String deepLink;

    public AdditionalInfo additionalInfo;

    public CheckoutData checkoutData;

    public OnWaitingResponse(final Builder builder) {
        this.trackingInfo = builder.trackingInfo;
        this.retryConfiguration = builder.retryConfiguration;
        this.deepLink = builder.deepLink;
        this.additionalInfo = builder.additionalInfo;
        this.checkoutData = builder.checkoutData;
        this.externalConfiguration = builder.externalConfiguration;
    }

    @Override
    public String toString() {
        return "OnWaitingResponse{" +
            "trackingInfo=" +
            trackingInfo +
            "retryConfiguration=" +
            retryConfiguration +
            ", deepLink='" +
            deepLink +
            "', additionalInfo=" +
            additionalInfo +
            ", checkoutData=" +
            checkoutData +
            ", externalConfiguration=" +
            externalConfiguration +
            '}';
    }

    public static class Builder {

        TrackingInfo trackingInfo;

        RetryConfiguration retryConfiguration;

        String deepLink;

        AdditionalInfo additionalInfo;

        CheckoutData checkoutData;

        ExternalConfiguration externalConfiguration;

        public Builder() {
        }

        /**
         * Copies references, not contents, so the new builder and the source response share the
         * same nested objects; a null response throws NullPointerException.
         */
        public Builder(final OnWaitingResponse response) {
            this.trackingInfo = response.trackingInfo;
            this.deepLink = response.deepLink;
            this.additionalInfo = response.additionalInfo;
            this.checkoutData = response.checkoutData;
            this.retryConfiguration = response.retryConfiguration;
            this.externalConfiguration = response.externalConfiguration;
        }

    }
}
