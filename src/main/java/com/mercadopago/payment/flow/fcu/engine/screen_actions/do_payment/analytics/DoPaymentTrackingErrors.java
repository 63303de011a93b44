/*
 * Error tracker for the payment step that adds only a default error code of zero.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker;

public final class DoPaymentTrackingErrors extends ErrorTracker {
    public static final int DEFAULT_CODE = 0;
}
