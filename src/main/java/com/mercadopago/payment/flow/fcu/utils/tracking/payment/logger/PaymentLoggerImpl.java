/*
 * Final implementation of PaymentLogger that adds no fields or methods.
 */
package com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger;

public final class PaymentLoggerImpl implements PaymentLogger {
}
