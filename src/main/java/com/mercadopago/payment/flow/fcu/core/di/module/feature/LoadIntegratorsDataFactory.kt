/*
 * Loader for the DI container that returns a fresh IntegratorsDataFactory on each call, needing no
 * dependencies and ignoring the scope it receives.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.IntegratorsDataFactory

internal object LoadIntegratorsDataFactory: (DiScope) -> IntegratorsDataFactory {
        override fun invoke(scope: DiScope): IntegratorsDataFactory {
                return IntegratorsDataFactory()
        }
}
