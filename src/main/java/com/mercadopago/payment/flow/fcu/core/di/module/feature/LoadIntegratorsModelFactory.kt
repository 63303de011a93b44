/*
 * Loader for the DI container that returns a new IntegratorsModelFactory on each call, with no
 * dependencies and no use of the scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.IntegratorsModelFactory

internal object LoadIntegratorsModelFactory: (DiScope) -> IntegratorsModelFactory {
        override fun invoke(scope: DiScope): IntegratorsModelFactory {
                return IntegratorsModelFactory()
        }
}
