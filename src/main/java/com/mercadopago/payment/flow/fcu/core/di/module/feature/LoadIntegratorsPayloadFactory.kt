/*
 * Loader for the DI container that builds a new IntegratorsPayloadFactory on every call; it takes
 * no dependencies and ignores the scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.IntegratorsPayloadFactory

internal object LoadIntegratorsPayloadFactory: (DiScope) -> IntegratorsPayloadFactory {
        override fun invoke(scope: DiScope): IntegratorsPayloadFactory {
                return IntegratorsPayloadFactory()
        }
}
