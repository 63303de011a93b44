/*
 * Immutable serializable envelope that pairs the raw payment response with a business result and
 * tracking info. The fields are protected and final, so subclasses read them directly and nothing
 * can reassign them after construction.
 */
package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.dtos.TrackingInfo;

import java.io.Serializable;

@Model
public class WrapperResponse implements Serializable {

    private static final long serialVersionUID = 73739849725797823L;

    /**
     * Exposed through getPaymentResponse, not under its field name.
     */
    protected final PaymentResponse raw;

    protected final BusinessResult businessResult;

    protected final TrackingInfo trackingInfo;

    public WrapperResponse(final PaymentResponse raw,
                           final BusinessResult businessResult, final TrackingInfo trackingInfo) {
        this.raw = raw;
        this.businessResult = businessResult;

        this.trackingInfo = trackingInfo;
    }

    public BusinessResult getBusinessResult() {
        return businessResult;
    }

    public PaymentResponse getPaymentResponse() {
        return raw;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * Prints only raw and businessResult; trackingInfo is left out of the string.
     */
    @Override
    public String toString() {
        return "WrapperResponse{" +
                "raw=" + raw +
                "businessResult=" + businessResult +
                '}';
    }
}
