/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics;

public interface PaymentAnalyticsTracker {
}
