/*
 * Supplies a factory lambda that builds a new ServiceLocatorImpl and ignores the DiScope it
 * receives.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.serviceslocatorimpl.ServiceLocatorImpl

internal val servicesLocatorDefinition: (DiScope) -> ServiceLocatorImpl = {
    ServiceLocatorImpl()
}
