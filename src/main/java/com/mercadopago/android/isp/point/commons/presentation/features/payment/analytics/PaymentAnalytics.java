/*
 * Non-final subclass of CalculatorTracking that adds no members of its own.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics;

import com.mercadopago.payment.flow.fcu.module.newpayment.CalculatorTracking;

public class PaymentAnalytics extends CalculatorTracking {
}
