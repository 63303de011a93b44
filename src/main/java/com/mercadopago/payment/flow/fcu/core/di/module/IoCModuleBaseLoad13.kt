/*
 * Binds the CrashLogger interface to a new CrashLoggerImpl, so anything resolving the interface
 * receives this concrete implementation.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLoggerImpl

internal val crashLoggerDefinition: (DiScope) -> CrashLogger = {
    CrashLoggerImpl()
}
