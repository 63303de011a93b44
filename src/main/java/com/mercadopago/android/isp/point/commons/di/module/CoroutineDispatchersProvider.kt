/*
 * Builds a CoroutineDispatchers instance for the DI container with no lookups.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineDispatchers

internal object CoroutineDispatchersProvider : (DiScope) -> CoroutineDispatchers {

    /**
     * Each invoke constructs a new instance, and the scope argument is unused.
     */
    override fun invoke(scope: DiScope) = CoroutineDispatchers()
}
