/*
 * Error tracker for the error module, adding nothing to ErrorTracker's behaviour.
 */
package com.mercadopago.payment.flow.fcu.module.error.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker;

public final class ErrorAnalytics extends ErrorTracker {}
