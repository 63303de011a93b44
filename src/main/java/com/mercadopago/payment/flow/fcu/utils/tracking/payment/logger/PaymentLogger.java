/*
 * Empty interface; PaymentLoggerImpl is the implementer of it here.
 */
package com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger;

public interface PaymentLogger {
}
