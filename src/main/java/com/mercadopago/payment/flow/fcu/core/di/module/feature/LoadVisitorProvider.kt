/*
 * Loader for the DI container that returns a new VisitorProvider on each call, with no
 * dependencies and no use of the scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider.VisitorProvider

internal object LoadVisitorProvider: (DiScope) -> VisitorProvider {
        override fun invoke(scope: DiScope): VisitorProvider {
                return VisitorProvider()
        }
}
