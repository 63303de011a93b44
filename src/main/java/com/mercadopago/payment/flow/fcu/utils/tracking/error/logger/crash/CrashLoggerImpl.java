package com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash;

/**
 * Concrete implementation of the CrashLogger.
 */
public final class CrashLoggerImpl implements CrashLogger {
}
