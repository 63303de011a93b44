/*
 * Loader for the DI container that creates a new IntegratorsEntityFactory on every call; it has no
 * dependencies and does not read the scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.IntegratorsEntityFactory

internal object LoadIntegratorsEntityFactory: (DiScope) -> IntegratorsEntityFactory {
        override fun invoke(scope: DiScope): IntegratorsEntityFactory {
                return IntegratorsEntityFactory()
        }
}
