/*
 * Supplies a factory lambda that returns a new ErrorTracker on each invocation.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal val errorTrackerDefinition: (DiScope) -> ErrorTracker = {
    ErrorTracker()
}
