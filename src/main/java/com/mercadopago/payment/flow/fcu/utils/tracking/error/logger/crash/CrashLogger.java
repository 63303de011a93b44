/*
 * Empty interface, implemented by CrashLoggerImpl, with no methods to fulfil.
 */
package com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash;

public interface CrashLogger {
}
