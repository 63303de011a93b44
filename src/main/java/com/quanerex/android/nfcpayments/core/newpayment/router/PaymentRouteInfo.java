package com.quanerex.android.nfcpayments.core.newpayment.router;

/**
 * isAvailable returns a boxed Boolean, so a null result is allowed and unboxing it would throw.
 */
public interface PaymentRouteInfo {
    /**
     * Route unique identifier
     */
    String getRouteId();

    /**
     * Human-readable route name
     */
    String getName();

    /**
     * Checks if this route is currently available
     */
    Boolean isAvailable();
}
