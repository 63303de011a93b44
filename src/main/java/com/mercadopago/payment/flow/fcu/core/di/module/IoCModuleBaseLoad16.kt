/*
 * Binds the PaymentLogger interface to a new PaymentLoggerImpl, so anything resolving the
 * interface receives this implementation.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLoggerImpl

internal val paymentLoggerDefinition: (DiScope) -> PaymentLogger = {
    PaymentLoggerImpl()
}
